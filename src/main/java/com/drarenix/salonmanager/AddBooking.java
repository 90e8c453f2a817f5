/*
 * Lets the user build a booking: choose a customer and an employee from autocomplete lists filled
 * from the database, choose a date, tick sub-services in a dialog, and submit. onCreate binds the
 * views, fills the adapters and builds one flat list of service headers, each followed by its
 * sub-service entries. The plus button opens ShowAddPopup, where each tick is stored on its
 * EntryItem; OK turns the ticked entries into maps in the static selectedserviceList, shows them
 * in the RecyclerView and recomputes tv_total through setTotal. Submit checks the three text
 * fields, joins the chosen ids, inserts the booking and opens BookingDetail with the returned id.
 */
package com.drarenix.salonmanager;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.Adapter.SubServiceAdapter;
import com.drarenix.salonmanager.DataBase.CustomerModel;
import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.DataBase.EmployeeModel;
import com.drarenix.salonmanager.DataBase.ServiceModel;
import com.drarenix.salonmanager.DataBase.SubServiceModel;
import com.drarenix.salonmanager.SectionListView.EntryItem;
import com.drarenix.salonmanager.SectionListView.Item;
import com.drarenix.salonmanager.SectionListView.SectionItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class AddBooking extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.editText_custnm)
    AutoCompleteTextView et_custnm;
    @Bind(R.id.editText_empnm)
    AutoCompleteTextView et_empnm;
    @Bind(R.id.editText_date)
    EditText et_date;

    @Bind(R.id.lv_services)
    RecyclerView lv_service;
    @Bind(R.id.button_plus)
    ImageButton btn_plus;
    @Bind(R.id.button_sub)
    ImageButton btn_sub;
    /**
     * Static so that the static setTotal can write to it; it is assigned in onCreate, so setTotal
     * relies on onCreate having run.
     */
    static TextView tv_total;
    /**
     * Static, so the same list is shared by every instance of this screen. It is emptied on create,
     * so a new booking starts with no services, and again when the dialog's OK is pressed.
     */
    public static final ArrayList<HashMap<String,String>> selectedserviceList=new ArrayList<HashMap<String, String>>();
    /**
     * Reused: in onCreate it holds one service's sub-services at a time, and the dialog's OK
     * replaces it with every sub-service.
     */
    ArrayList<SubServiceModel> subServiceList = new ArrayList<SubServiceModel>();
    ArrayList<ServiceModel> ServiceList = new ArrayList<ServiceModel>();

    /**
     * Headers and entries in service order. The dialog adapter wraps this same list each time it
     * opens, so ticks made earlier are still shown when it reopens.
     */
    ArrayList<Item> items = new ArrayList<Item>();
    /**
     * The sub-service id of each dialog entry, so a ticked entry adds only its own sub-service.
     */
    HashMap<EntryItem, String> entryIds = new HashMap<EntryItem, String>();

    @Bind(R.id.button_submit)
    Button btn_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_booking_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        selectedserviceList.clear();
        btn_submit.setOnClickListener(this);
        btn_plus.setOnClickListener(this);
        btn_sub.setOnClickListener(this);

        // Without touch focus the first tap produces a click, which opens the date picker instead
        // of the keyboard.
        et_date.setFocusableInTouchMode(false);
        et_date.setOnClickListener(this);

        Database_Handler dh = new Database_Handler(this);
        ArrayList<CustomerModel> custList = dh.getCustomer();
        ArrayList<EmployeeModel> empList = dh.getEmployee();
        Log.i("custemernm", custList.toString());
        Log.i("emp", empList.toString());
        // ArrayAdapter shows and filters entries by their toString text, and submit later saves
        // whatever text is in the field, not a record id.
        ArrayAdapter<CustomerModel> adapter1 = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, custList);
        et_custnm.setAdapter(adapter1);
        ArrayAdapter<EmployeeModel> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, empList);
        et_empnm.setAdapter(adapter);

        // Example: service A with sub-services a1 and a2, and service B with b1, gives items [A,
        // a1, a2, B, b1], with every entry unticked.
        ServiceList = dh.getSerice();
        for (ServiceModel s : ServiceList) {
            items.add(new SectionItem(s.getSernm()));
            subServiceList = dh.getSubSericeByService(s.getSer_id());
            for (SubServiceModel sm : subServiceList) {
                EntryItem entry = new EntryItem(sm.getSernm(), sm.getCharge(), false);
                items.add(entry);
                entryIds.put(entry, sm.getId());
            }
        }

        tv_total=(TextView)findViewById(R.id.textview_total);

        // No adapter is set here, so the services list stays empty until the dialog's OK is first
        // pressed.
        lv_service.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editText_date:
                setDateTimeField(et_date);
                break;
            case R.id.button_plus:
                ShowAddPopup();
                break;
            case R.id.button_submit:

                // The checks run in order, so each tap marks only the first empty field.
                if(TextUtils.isEmpty(et_custnm.getText().toString())){
                    et_custnm.setError("Required");
                }else if(TextUtils.isEmpty(et_empnm.getText().toString())){
                    et_empnm.setError("Required");
                }else if(TextUtils.isEmpty(et_date.getText().toString())){
                    et_date.setError("Required");
                }else {
                   String nm=et_custnm.getText().toString();
                    String empnm=et_empnm.getText().toString();
                    String date=et_date.getText().toString();
                    String total=tv_total.getText().toString();
                    // Example: selected ids 3 and 7 give "3,7," with a trailing comma; nothing
                    // selected gives an empty string.
                    String sub_ser="";
                    for(int i=0;i<selectedserviceList.size();i++)
                        sub_ser+=selectedserviceList.get(i).get("sub_service_id")+",";
                    Log.i("sub_ser",sub_ser);
                    Database_Handler dh = new Database_Handler(this);
                    // The returned id is handed to BookingDetail as the book_id extra.
                    String id=dh.insertBooking(nm,empnm,date,sub_ser,total);
                    if(dh!=null){
                        Intent intent=new Intent(this,BookingDetail.class);
                        intent.putExtra("book_id",id);
                        startActivity(intent);
                        // Finishing the form means back from BookingDetail does not return to it.
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Builds the dialog from the select_subservice layout with its own OK and Cancel buttons. The
     * adapter wraps the shared items list, so ticks live on the EntryItem objects. alert11 is
     * final so both button listeners can dismiss it.
     */
    private void ShowAddPopup() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.select_subservice, null);
        builder1.setView(dialogLayout);
        builder1.setTitle("Add Service Here");
        ListView sp_sbservice;
        sp_sbservice= (ListView) dialogLayout.findViewById(R.id.spinner_subservice);
        final EntryAdapter adapter=new EntryAdapter(this,items);
        sp_sbservice.setAdapter(adapter);
        // Sets the list's height to the sum of its rows, so all entries are laid out at once.
        setListViewHeightBasedOnItems(sp_sbservice);
        Button btn_cancel,btn_ok;
        btn_cancel= (Button) dialogLayout.findViewById(R.id.btn_cancel);
        btn_ok= (Button) dialogLayout.findViewById(R.id.btn_ok);
        final AlertDialog alert11 = builder1.create();
        alert11.show();

        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                Database_Handler dh=new Database_Handler(AddBooking.this);
                // Rebuilds the selection from scratch on every OK, so an entry unticked since the
                // last OK is dropped.
                subServiceList = dh.getSubSerice();
                selectedserviceList.clear();
                Log.d("size",""+subServiceList.size());
                // Entries are matched to sub-services by id, so a ticked title that two
                // sub-services share adds only the ticked one. The result follows the order of
                // getSubSerice, not the dialog order.
                for(int i=0;i<subServiceList.size();i++){
                    for (EntryItem p : adapter.getBox()) {
                        if (p.isSelected&&entryIds.get(p).equals(subServiceList.get(i).getId())){
                            HashMap<String,String> map=new HashMap<>();
                        map.put("sub_service_name",subServiceList.get(i).getSernm());
                        map.put("sub_service_detail",subServiceList.get(i).getDetail());
                        map.put("sub_service_time",subServiceList.get(i).getTime());
                        map.put("sub_service_charge",subServiceList.get(i).getCharge());
                        map.put("sub_service_id",subServiceList.get(i).getId());
                        selectedserviceList.add(map);
                        }

                    }

                }

                // A new adapter over the static list each time, then the total is recomputed from
                // that same list.
                SubServiceAdapter adapter1=new SubServiceAdapter(AddBooking.this,selectedserviceList);
                lv_service.setAdapter(adapter1);
                setTotal();
                alert11.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                // Ticks changed before Cancel stay on the EntryItems, so they reappear next time
                // and take effect on the next OK.
                alert11.dismiss();
            }
        });
    }

    /**
     * Sums each selected map's sub_service_charge as an int. Example: charges 200 and 150 show
     * 350; an empty selection shows 0. A charge that is not a whole number makes parseInt throw.
     */
    public static void setTotal(){
        int total = 0;
        for(int i=0;i<selectedserviceList.size();i++){
            total+=Integer.parseInt(selectedserviceList.get(i).get("sub_service_charge"));
        }
        tv_total.setText(""+total);
    }

    /**
     * Opens a picker set to today. The chosen date is formatted as yyyy-MM-dd. The picker's month
     * is zero-based like Calendar's, so month index 2 is written as 03.
     */
    private void  setDateTimeField(final EditText et) {
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                et.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.show();
    }

    /**
     * Returns false and leaves the height unchanged when the list has no adapter; otherwise
     * returns true after resizing.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();
            Log.i("noofittmr", "" + numberOfItems);
            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Each row is inflated fresh with a null convertView and measured with no size
                // limit. Its measured height is what gets summed.
                View item = listAdapter.getView(itemPos, null, listView);
                item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems );

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalItemsHeight + totalDividersHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }

    /**
     * The toolbar's up arrow leaves the screen in the same way as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows two row types: a header per service and a ticked-or-not entry per sub-service. A row's
     * checkbox writes its state straight into the EntryItem at the position stored in the
     * checkbox's tag.
     */
    public  class EntryAdapter extends ArrayAdapter<Item> {

        private Context context;
        private ArrayList<Item> items;
        private LayoutInflater vi;



        public EntryAdapter(Context context,ArrayList<Item> items) {
            super(context,0, items);
            this.context = context;
            this.items = items;
            vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Item i = items.get(position);
            int layout = 0;
            int type = getItemViewType(position);

            switch (type) {
                case 0:
                    layout = R.layout.list_item_section;
                    break;
                case 1:
                    layout = R.layout.list_item_entry;
                    break;
            }

            ViewHolder holder;
            // Because getViewTypeCount and getItemViewType are overridden, a recycled convertView
            // always has the layout of the row being bound. Holder fields are still looked up
            // again on every bind.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = vi.inflate(layout, null);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if(layout==R.layout.list_item_section){
                SectionItem si = (SectionItem)i;
                convertView.setOnClickListener(null);
                convertView.setOnLongClickListener(null);
                convertView.setLongClickable(false);

                holder.sectionView = (TextView) convertView.findViewById(R.id.list_item_section_text);

                if (holder.sectionView != null){
                    holder.sectionView.setText(si.getTitle());
                }
            }else{
                EntryItem ei = (EntryItem)i;

                holder.title = (TextView) convertView.findViewById(R.id.list_item_entry_title);
                holder.subtitle = (TextView) convertView.findViewById(R.id.list_item_entry_summary);
                holder.cb = (CheckBox) convertView.findViewById(R.id.checkBox1);
                if (holder.title != null){holder.title.setText(ei.title);}
                if (holder.subtitle != null){holder.subtitle.setText("Rs."+ei.price);}
                // The tag is set before setChecked, so the listener call that setChecked can
                // trigger writes to this row's own entry, with the value it already has. It cannot
                // reach the entry the recycled view showed before.
                if(holder.cb != null){
                    holder.cb.setOnCheckedChangeListener(myCheckChangList);
                    holder.cb.setTag(position);
                    holder.cb.setChecked(ei.isSelected);
                }
            }
            return convertView;
        }

        private class ViewHolder {
            TextView sectionView;
            TextView title;
            TextView subtitle;
            CheckBox cb;
        }

        /**
         * One listener is shared by every entry row. Only entry rows tag their checkbox with a
         * position, which is what makes the cast in getProduct hold.
         */
        CompoundButton.OnCheckedChangeListener myCheckChangList = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                getProduct((Integer) buttonView.getTag()).isSelected = isChecked;
            }
        };

        EntryItem getProduct(int position) {
            return ((EntryItem) getItem(position));
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            Item i = items.get(position);
            if(i.isSection()){
               return 0;
            }else{
               return 1;
            }
        }

        /**
         * Collects the ticked entries in list order and skips headers. The result is empty when
         * nothing is ticked.
         */
        ArrayList<EntryItem> getBox() {
            ArrayList<EntryItem> box = new ArrayList<EntryItem>();
            for (Item p : items) {
                if (!p.isSection()) {
                    EntryItem ei = (EntryItem) p;
                    if (ei.isSelected)
                        box.add(ei);
                }
            }
            return box;
        }

    }
}

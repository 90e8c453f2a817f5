/*
 * Lists stored customers in a two-column grid and lets the user search them by name in a dialog
 * opened from the search menu item. The customers are read twice: List is what the grid and dialog
 * show and is narrowed, while List2 stays the full set that every search and filter rebuilds from.
 * Typing in the dialog narrows List by name and refreshes both views. Tapping a name closes the
 * dialog and narrows the grid to that customer's id. The floating button opens AddCustomer.
 */
package com.drarenix.salonmanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.Adapter.CustomAlertAdapter;
import com.drarenix.salonmanager.Adapter.CustomerAdapter;
import com.drarenix.salonmanager.DataBase.CustomerModel;
import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.util.ArrayList;

public class ViewCustomer extends AppCompatActivity {

    /**
     * Read by both the grid and the dialog list. The search clears and refills it, and
     * filterCustomer may replace it with a new list.
     */
    ArrayList<CustomerModel> List;
    /**
     * Filled by its own getCustomer call so that clearing List leaves it intact; nothing here
     * changes it afterwards.
     */
    ArrayList<CustomerModel> List2;

    @Bind(R.id.recycleView_customer)
    RecyclerView recycleView;
    @Bind(R.id.textView_norecord)
    TextView tv_norecord;


    /**
     * Kept so the list's click handler can close the dialog; it is assigned by show at the end of
     * showCustomerPopup, before any click can arrive.
     */
    private AlertDialog myalertDialog = null;

    /**
     * Trimmed length of the search text at the latest keystroke.
     */
    int  textlength = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_customer_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        GridLayoutManager lLayout = new GridLayoutManager(ViewCustomer.this, 2);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(lLayout);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ViewCustomer.this, AddCustomer.class);
                startActivity(i);
            }
        });

        Database_Handler dh = new Database_Handler(ViewCustomer.this);
        List = dh.getCustomer();
        List2 = dh.getCustomer();

        // With no customers, the message takes the grid's place.
        if (List.size() == 0) {
            tv_norecord.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tv_norecord.setText(" No Customer Found");
        } else {
            tv_norecord.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            CustomerAdapter ga = new CustomerAdapter(ViewCustomer.this, List);
            recycleView.setAdapter(ga);

        }
        // An adapter over List is set in every case, so recycleView.getAdapter() in the search
        // listener is not null even when no customer was found.
        CustomerAdapter ga = new CustomerAdapter(ViewCustomer.this, List);
        recycleView.setAdapter(ga);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu provides item_search, which onOptionsItemSelected turns into the
        // search dialog.
        getMenuInflater().inflate(R.menu.menu_serach, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                finish();
                break;

            case R.id.item_search:
                showCustomerPopup();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the search dialog: a text box above a list of the current List. Both
     * listeners read and change List and use List2, so the dialog works on the same state as the
     * grid.
     */
    private void showCustomerPopup() {

        AlertDialog.Builder myDialog = new AlertDialog.Builder(this);

        final EditText editText = new EditText(this);
        ListView listview = new ListView(this);

        editText.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_search_category_default, 0, 0, 0);
        editText.setTextColor(Color.parseColor("#000000"));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText); // Notice this is an add method
        layout.addView(listview); // Another add method
        myDialog.setView(layout); // Again this is a set method, not add


        CustomAlertAdapter arrayAdapter = new CustomAlertAdapter(ViewCustomer.this,List);
        listview.setAdapter(arrayAdapter);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                myalertDialog.dismiss();
                // the popup list shows the filtered List, so the position refers to it
                String id= List.get(position).getCustid();

                // filter customer list
                filterCustomer(id);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The length check below skips names shorter than the typed text, so "anna" (4)
                // skips "Ann" (3). The length is taken after trimming, like the match below.
                textlength = editText.getText().toString().trim().length();
                // Each keystroke rebuilds List from List2, so deleting characters widens the match
                // again.
                List.clear();
                Log.d("size",""+List2.size());
                for (int i = 0; i < List2.size(); i++) {
                    if (textlength <= List2.get(i).getCustnm().length()) {
                        // A case-insensitive substring test on the trimmed text; an empty box
                        // matches every name, and "an" keeps both "Anna" and "Dan".
                        if (List2.get(i).getCustnm().toLowerCase().contains(editText.getText().toString().toLowerCase().trim())) {

                            CustomerModel cm = List2.get(i);
                            List.add(cm);
                        }
                    }
                }

                // The dialog list gets a fresh adapter on each keystroke; the old one is not
                // notified.
                listview.setAdapter(new CustomAlertAdapter(ViewCustomer.this, List));
                // The grid shows List too, so it is redrawn from the narrowed names.
                recycleView.getAdapter().notifyDataSetChanged();



            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        myDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
        myalertDialog = myDialog.show();
    }

    /**
     * Narrows the grid to customers whose id equals id, or restores the full set when id is "-1".
     * In both cases a new CustomerAdapter over the result replaces the grid's adapter.
     */
    private void filterCustomer(String id)
    {
        List.clear();
        if(id.equals("-1"))
        {
            // List becomes a copy of List2, so later clears of List never empty List2.
            List = new ArrayList<CustomerModel>(List2);
        }
        else {
            for (int i = 0; i < List2.size(); i++) {
                Log.i("billist", List2.get(i).getCustid() + "," + id);
                // Every customer with a matching id is kept, so duplicate ids all stay in the
                // grid.
                if (List2.get(i).getCustid().equals(id)) {
                    CustomerModel cm = List2.get(i);
                    List.add(cm);
                }
            }
        }


        recycleView.setAdapter(new CustomerAdapter(ViewCustomer.this, List));
    }
}

/*
 * Lists the bookings whose date falls in a chosen month and shows the sum of their charges. The
 * month field is the shared state: onCreate sets it to the current month and runs setData at once.
 * The date picker on et_date replaces it with the picked month, and setData reads it on each Go
 * press. Picking a date updates the field and the text but not the list, which changes only when
 * setData runs again. Matching bookings are reloaded by book_id and summed on tot_charge.
 */
package com.drarenix.salonmanager;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.Adapter.ViewAllReportAdapter;
import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ViewServicesByMonth extends AppCompatActivity {
    @Bind(R.id.recycleView_report)
    RecyclerView recycleView;
    @Bind(R.id.textView_norecord)
    TextView tv_norecord;
    @Bind(R.id.editText_date)
    EditText et_date;
    @Bind(R.id.button_go)
    Button btn_go;
    @Bind(R.id.tv_totamt)
    TextView tv_totamt;
    /**
     * Holds the two-digit month number, such as 03, from the MM pattern; et_date shows the short
     * month name from MMM instead.
     */
    String month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_services_by_month_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Report Month Wise");
        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        Calendar c = Calendar.getInstance();
        // SimpleDateFormat uses the default locale, so the MMM text in et_date follows the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM");
        SimpleDateFormat sd = new SimpleDateFormat("MM");
        et_date.setText(sdf.format(c.getTime()));
        month=sd.format(c.getTime());
        setData();

        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData();
            }
        });

        et_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDateTimeField(et_date);
            }
        });
    }

    private void setData() {
        int i,tot=0;

        ArrayList<HashMap<String, String>> List = new ArrayList<>();
        Database_Handler dh = new Database_Handler(ViewServicesByMonth.this);
        for   (i=0;i<dh.getBooking().size();i++){
            Log.i("date",dh.getBooking().get(i).get("datetime")+","+month);

            // the two-digit month is matched between dashes in the booking date
            if(dh.getBooking().get(i).get("datetime").contains("-"+month+"-")){
                // The year is not compared, so bookings from the same month of any year are all
                // included.
                List.add(dh.getBookingById(dh.getBooking().get(i).get("book_id")));
            }
        }

        Log.i("List", List.toString());

        // No match shows only the message; otherwise the list and the total show and the message
        // is hidden.
        if (List.size() == 0) {
            tv_totamt.setVisibility(View.GONE);
            tv_norecord.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tv_norecord.setText(" No Record Found");
        } else {
            tv_totamt.setVisibility(View.VISIBLE);
            tv_norecord.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            ViewAllReportAdapter adapter = new ViewAllReportAdapter(ViewServicesByMonth.this, List);
            recycleView.setAdapter(adapter);

            for (i=0;i<List.size();i++){
                // A tot_charge that is not an integer string throws NumberFormatException here.
                tot=tot+Integer.parseInt(List.get(i).get("tot_charge"));
            }

            tv_totamt.setText("Total Amount : "+String.valueOf(tot));
        }


    }

    /**
     * Opens a date picker set to today's date. Only the month of the picked date is kept, both as
     * a short name in et and as the two-digit month field; the day and the year are ignored.
     */
    private void setDateTimeField(final EditText et) {
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM");
        final SimpleDateFormat dateFormatter2 = new SimpleDateFormat("MM");
        Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // The picker's monthOfYear is zero-based, as Calendar's is, so it is passed
                // straight to set: picking the fourth month gives 3 here and is formatted as 04.
                newDate.set(year, monthOfYear, dayOfMonth);
                et.setText(dateFormatter.format(newDate.getTime()));
                month=(dateFormatter2.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        fromDatePickerDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Builds a per-day booking report. onCreate puts today's date in the date field and runs setData
 * at once, so the screen opens on today's bookings. Tapping the field opens a picker that rewrites
 * its text. Go runs setData again, which queries bookings for the field's text, lists them with
 * ViewAllReportAdapter and totals their charges. The date text is the only state the picker and
 * the query share, so both write it as yyyy-MM-dd.
 */
package com.drarenix.salonmanager;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class ViewReportDateWise extends AppCompatActivity {

    /**
     * Rows from the most recent query, one column-to-text map per booking.
     */
    ArrayList<HashMap<String, String>> List;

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_report_date_wise_activity);

        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Report Date Wise");

        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        Calendar c = Calendar.getInstance();
        // Uses the same pattern as the picker, so the startup query and later picks send the
        // database dates in the same format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(c.getTime());
        et_date.setText(date);

        // Runs before the listeners are set, so the first report appears without a tap.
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

        int tot = 0;

        Database_Handler dh = new Database_Handler(this);
        // The field's text is passed as is; nothing here parses or checks it.
        List = dh.getBookingByDate(et_date.getText().toString());

        if (List.size() == 0) {
            tv_totamt.setVisibility(View.GONE);
            tv_norecord.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tv_norecord.setText(" No Record Found");
        } else {
            tv_norecord.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            tv_totamt.setVisibility(View.VISIBLE);
            ViewAllReportAdapter adapter = new ViewAllReportAdapter(this, List);
            recycleView.setAdapter(adapter);

            // Each "tot_charge" must parse as an int. For example, "120" and "80" give 200, shown
            // as "Total Amount : 200". A null or non-numeric value makes parseInt throw.
            for (int i = 0; i < List.size(); i++) {
                tot += Integer.parseInt(List.get(i).get("tot_charge"));
            }
            tv_totamt.setText("Total Amount : " + tot);
        }

    }

    /**
     * Opens a date picker on the current date and writes the picked date into et as yyyy-MM-dd. It
     * does not rerun the query, so the report changes only when Go is pressed.
     */
    private void setDateTimeField(final EditText et) {
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, which matches Calendar.set, so no adjustment is
                // needed. The time-of-day fields keep the current time, but the format drops them.
                newDate.set(year, monthOfYear, dayOfMonth);
                et.setText(dateFormatter.format(newDate.getTime()));

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        fromDatePickerDialog.show();
    }


    /**
     * The up arrow acts as back and closes the screen. All items still reach the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows one booking, picked by the "book_id" intent extra: customer name, employee name, date and
 * time, and total charge as stored, followed by a vertical list of the booked sub-services. The
 * sub-service ids kept in the booking are looked up one by one and handed to SubServiceAdapter.
 */
package com.drarenix.salonmanager;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.Adapter.SubServiceAdapter;
import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.util.ArrayList;
import java.util.HashMap;

public class BookingDetail extends AppCompatActivity {

    @Bind(R.id.textView_nm)
    TextView tv_nm;
    @Bind(R.id.textView_empnm)
    TextView tv_empnm;
    @Bind(R.id.textView_date)
    TextView tv_date;
    @Bind(R.id.textview_total)
    TextView tv_total;
    @Bind(R.id.recycleView_service)
    RecyclerView recycleView;

    /**
     * Holds the rows for the adapter; it starts empty and onCreate fills it once before the
     * adapter is built, so rows follow the booking's id order.
     */
    ArrayList<HashMap<String, String>> subServiceList = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_detail_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Database_Handler dh = new Database_Handler(this);
        HashMap<String, String> hm = dh.getBookingById(getIntent().getStringExtra("book_id"));
        Log.i("hm", hm.toString());
        tv_nm.setText(hm.get("cust_fnm"));
        tv_empnm.setText(hm.get("emp_nm"));
        tv_date.setText(hm.get("datetime"));
        // tot_charge is displayed as stored text; nothing here sums the sub-service charges.
        tv_total.setText(hm.get("tot_charge"));
        // sub_service_id holds comma-separated sub-service ids; "3,7," gives the two booked
        // sub-services in that order, and "" (no service booked) finds none. Parts are not
        // trimmed, so "3, 7" looks up " 7".
        String[] subid = hm.get("sub_service_id").split(",");
        for (int i = 0; i < subid.length; i++) {
            Log.i("subid", subid[i]);
            HashMap<String, String> subService = dh.getSubService(subid[i]);
            // An empty map from the lookup is left out, so the list can hold fewer rows than there
            // are ids.
            if (!subService.isEmpty()) {
                subServiceList.add(subService);
            }
        }
        // A plain LinearLayoutManager lays the rows out vertically.
        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        SubServiceAdapter adapter=new SubServiceAdapter(this,subServiceList);
        recycleView.setAdapter(adapter);
        Log.i("subserviceLis", subServiceList.toString());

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

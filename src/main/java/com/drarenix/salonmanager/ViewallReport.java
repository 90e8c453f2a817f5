/*
 * Shows every booking from Database_Handler.getBooking in a list with a grand total, or a message
 * when there are none. setContentView must run before ButterKnife.bind, because binding looks the
 * views up in that layout.
 */
package com.drarenix.salonmanager;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.Adapter.ViewAllReportAdapter;
import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewallReport extends AppCompatActivity {
    @Bind(R.id.recycleView_report)
    RecyclerView recycleView;
    ArrayList<HashMap<String, String>> List;
    @Bind(R.id.textView_norecord)
    TextView tv_norecord;

    /**
     * Running sum of tot_charge across all bookings; it starts at 0 and is added to only in
     * onCreate.
     */
    int tot=0;
    @Bind(R.id.tv_totamt)
    TextView tv_totamt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewall_report_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("All Booking");
        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        Database_Handler dh= new Database_Handler(ViewallReport.this);
        List = dh.getBooking();

        // With no bookings, the list and total are hidden and only the message shows; otherwise
        // the message is hidden.
        if (List.size() == 0) {
            tv_totamt.setVisibility(View.GONE);
            tv_norecord.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tv_norecord.setText(" No Record Found");
        } else {
            tv_norecord.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            tv_totamt.setVisibility(View.VISIBLE);
            ViewAllReportAdapter adapter = new ViewAllReportAdapter(ViewallReport.this, List);
            recycleView.setAdapter(adapter);

            for(int i=0;i<List.size();i++){
                // Each tot_charge must be an integer string. For example, "120" and "80" sum to
                // 200, while "12.5" or a missing value makes parseInt throw NumberFormatException
                // inside onCreate.
                tot=tot+Integer.parseInt(List.get(i).get("tot_charge"));
            }
            tv_totamt.setText("Total Amount : "+tot);

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts like Back, and finish() then closes this activity.
                onBackPressed();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

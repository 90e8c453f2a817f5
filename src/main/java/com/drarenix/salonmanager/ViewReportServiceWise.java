/*
 * Shows the bookings that include the sub-service chosen in a spinner, with the sum of their
 * charges. onCreate binds the views, fills the spinner from the database's sub-service list and
 * then waits for the Go button. setData scans every booking and keeps those whose sub_service_id
 * text contains the selected id. It loads each kept booking's full record by book_id and hands the
 * list to a report adapter. subServiceList is shared state: the spinner shows it and setData
 * indexes it by the spinner's position, so the two must stay in the same order.
 */
package com.drarenix.salonmanager;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.Adapter.ViewAllReportAdapter;
import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.DataBase.SubServiceModel;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewReportServiceWise extends AppCompatActivity {

    @Bind(R.id.recycleView_report)
    RecyclerView recycleView;
    @Bind(R.id.textView_norecord)
    TextView tv_norecord;
    @Bind(R.id.editText_date)
    Spinner sp_subservice;
    @Bind(R.id.button_go)
    Button btn_go;
    @Bind(R.id.tv_totamt)
    TextView tv_totamt;

    /**
     * Starts empty and is replaced in onCreate by the database list; the spinner adapter is built
     * on that replaced list.
     */
    ArrayList<SubServiceModel> subServiceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_report_service_wise_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Report Serice Wise");
        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        Database_Handler dh = new Database_Handler(ViewReportServiceWise.this);
        subServiceList = dh.getSubSerice();
        Log.i("custemernm", subServiceList.toString());
        // ArrayAdapter shows each SubServiceModel by its toString, so that text is what appears in
        // the dropdown.
        ArrayAdapter<SubServiceModel> adapter1 = new ArrayAdapter<SubServiceModel>(ViewReportServiceWise.this,
                android.R.layout.simple_spinner_dropdown_item, subServiceList);
        sp_subservice.setAdapter(adapter1);

        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData();
            }
        });
    }

    private void setData() {
        int i,tot=0;

        ArrayList<HashMap<String, String>> List = new ArrayList<>();
        Database_Handler dh = new Database_Handler(ViewReportServiceWise.this);
        for   (i=0;i<dh.getBooking().size();i++){
            // The spinner must have a selection, because its position is used as an index into
            // subServiceList.
            Log.i("serid",dh.getBooking().get(i).get("sub_service_id")+","+subServiceList.get(sp_subservice.getSelectedItemPosition()).getId());

            // Each booked id is followed by a comma, so with a comma in front the selected id "2"
            // matches ",2," in ",2," or ",2,5," but not in ",12,".
            if(("," + dh.getBooking().get(i).get("sub_service_id")).contains("," + subServiceList.get(sp_subservice.getSelectedItemPosition()).getId() + ",")){
                // The booking is fetched again by its book_id. That fuller record, not the scanned
                // row, is what the adapter shows and what the total reads tot_charge from.
                List.add(dh.getBookingById(dh.getBooking().get(i).get("book_id")));
            }
        }

        Log.i("List", List.toString());

        // With no match the total and the list are hidden and only the message shows; otherwise
        // the reverse. Both branches set all three visibilities, so an earlier result never stays
        // visible beside a new one.
        if (List.size() == 0) {
            tv_totamt.setVisibility(View.GONE);
            tv_norecord.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tv_norecord.setText(" No Record Found");
        } else {
            tv_totamt.setVisibility(View.VISIBLE);

            tv_norecord.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            ViewAllReportAdapter adapter = new ViewAllReportAdapter(ViewReportServiceWise.this, List);
            recycleView.setAdapter(adapter);

            for (i=0;i<List.size();i++){
                // Sums whole-number charges; for example, records with 150 and 250 give Total
                // Amount : 400. A charge that is not an integer string makes parseInt throw
                // NumberFormatException.
                tot=tot+Integer.parseInt(List.get(i).get("tot_charge"));
            }

            tv_totamt.setText("Total Amount : "+String.valueOf(tot));
        }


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

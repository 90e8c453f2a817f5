/*
 * Builds a per-customer booking report. onCreate loads all customers from the database into a
 * spinner. Pressing Go runs setData, which fetches bookings for the selected customer, lists them
 * through ViewAllReportAdapter and sums their charges into a total label. When nothing matches,
 * the list and total are hidden and a no-record message shows instead.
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
import com.drarenix.salonmanager.DataBase.CustomerModel;
import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewReportCustomerWise extends AppCompatActivity {


    /**
     * Replaced in onCreate by the database's customer list, which backs the spinner.
     */
    ArrayList<CustomerModel> custList = new ArrayList<>();

    /**
     * Rows from the last setData call, one column-to-text map per booking. It stays null until Go
     * is first pressed.
     */
    ArrayList<HashMap<String, String>> List;


    @Bind(R.id.recycleView_report)
    RecyclerView recycleView;

    @Bind(R.id.textView_norecord)
    TextView tv_norecord;

    @Bind(R.id.editText_date)
    Spinner sp_customer;

    @Bind(R.id.button_go)
    Button btn_go;

    @Bind(R.id.tv_totamt)
    TextView tv_totamt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_report_customer_wise_activity);

        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Report Customer Wise");

        // The RecyclerView needs a layout manager before it can show the adapter that setData sets
        // later.
        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        Database_Handler dh = new Database_Handler(this);
        custList = dh.getCustomer();
        Log.i("custemernm", custList.toString());
        // ArrayAdapter displays each CustomerModel through its toString. getSelectedItem later
        // returns the model object itself, and that is what getBookingByCustomer receives.
        ArrayAdapter<CustomerModel> adapter1 = new ArrayAdapter<CustomerModel>(this, android.R.layout.simple_spinner_dropdown_item, custList);
        sp_customer.setAdapter(adapter1);

        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData();
            }
        });
    }


    private void setData() {

        int tot = 0;

        Database_Handler dh = new Database_Handler(this);
        // Spinner.getSelectedItem returns null when the customer list is empty.
        List = dh.getBookingByCustomer(sp_customer.getSelectedItem());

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

            // Each row's "tot_charge" must be an integer string. For example, "150" and "200" give
            // tot 350, shown as "Total Amount : 350". A missing or non-numeric value makes
            // parseInt throw NumberFormatException.
            for (int i = 0; i < List.size(); i++) {
                tot += Integer.parseInt(List.get(i).get("tot_charge"));
            }
            tv_totamt.setText("Total Amount : " + tot);
        }

    }

    /**
     * The up arrow acts as back and closes the screen. Every item is still handed to the
     * superclass.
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

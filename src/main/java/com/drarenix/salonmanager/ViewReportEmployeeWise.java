/*
 * onCreate fills a spinner with every employee from the database. Go runs setData, which fetches
 * bookings for the chosen employee, shows them with ViewAllReportAdapter and totals their charges.
 * When none match, the list and total are hidden behind a no-record message.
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
import com.drarenix.salonmanager.DataBase.EmployeeModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Same flow as the customer report, but keyed by the employee chosen in the spinner.
 */
public class ViewReportEmployeeWise extends AppCompatActivity {

    /**
     * Replaced in onCreate by the database's employee list, which backs the spinner.
     */
    ArrayList<EmployeeModel> empList = new ArrayList<>();


    ArrayList<HashMap<String, String>> List;


    @Bind(R.id.recycleView_report)
    RecyclerView recycleView;

    @Bind(R.id.textView_norecord)
    TextView tv_norecord;

    @Bind(R.id.editText_date)
    Spinner sp_employee;

    @Bind(R.id.button_go)
    Button btn_go;

    @Bind(R.id.tv_totamt)
    TextView tv_totamt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_report_employee_wise_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Report Employee Wise");

        // Binding happens after the action bar calls, but still before any field is used.
        ButterKnife.bind(this);

        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        Database_Handler dh = new Database_Handler(this);
        empList = dh.getEmployee();
        Log.i("custemernm", empList.toString());
        // Each EmployeeModel is shown via its toString, and getSelectedItem returns that model for
        // the query.
        ArrayAdapter<EmployeeModel> adapter1 = new ArrayAdapter<EmployeeModel>(this, android.R.layout.simple_spinner_dropdown_item, empList);
        sp_employee.setAdapter(adapter1);


        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setData();
            }
        });

    }


    private void setData() {

        int tot = 0;
        ArrayList<HashMap<String, String>> List = new ArrayList<>();
        Database_Handler dh = new Database_Handler(this);
        // getSelectedItem returns null when the employee list is empty, and that value goes to the
        // query as is.
        List = dh.getBookingByEmployee(sp_employee.getSelectedItem());

        if (List.size() == 0) {
            tv_totamt.setVisibility(View.GONE);
            tv_norecord.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tv_norecord.setText(" No Record Found");
        } else {
            tv_totamt.setVisibility(View.VISIBLE);
            tv_norecord.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            ViewAllReportAdapter adapter = new ViewAllReportAdapter(this, List);
            recycleView.setAdapter(adapter);

            // Each row's "tot_charge" must be an int string. For example, "300" and "50" sum to
            // 350 and show "Total Amount : 350". A non-numeric value throws NumberFormatException.
            for (int i = 0; i < List.size(); i++) {
                tot += Integer.parseInt(List.get(i).get("tot_charge"));
            }
            tv_totamt.setText("Total Amount : " + tot);
        }

    }


    /**
     * The up arrow is handled as back and closes the screen. The item is still passed to the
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

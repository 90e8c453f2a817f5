/*
 * Displays one employee, picked by the "emp_id" intent extra, with contact details and a
 * horizontal list of that employee's services. The services come from
 * Database_Handler.getEmployeeService and are shown through EployeeServiceAdapter. The menu offers
 * editing through AddEmployee, started for a result so that this screen closes when the edit comes
 * back with RESULT_OK. It also offers removal after confirmation, which returns to HomeActivity on
 * a one-row delete.
 */
package com.drarenix.salonmanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.Adapter.EployeeServiceAdapter;
import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeDetail extends AppCompatActivity {


    @Bind(R.id.textView_nm)
    TextView tv_nm;
    @Bind(R.id.textView_gender)
    TextView tv_gender;
    @Bind(R.id.textView_dob)
    TextView tv_dob;
    @Bind(R.id.textView_phone)
    TextView tv_phone;
    @Bind(R.id.textView_add)
    TextView tv_add;


    @Bind(R.id.recycleView_service)
    RecyclerView recycleView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employee_detail_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The services list scrolls sideways; the third argument, false, keeps items in normal
        // rather than reversed order.
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycleView.setLayoutManager(lm);
        final Database_Handler dh = new Database_Handler(this);
        // The map is keyed by column names such as emp_nm; a missing key gives null, which setText
        // shows as empty text.
        HashMap<String, String> hm = dh.getEmployeeDetail(getIntent().getStringExtra("emp_id"));
        tv_nm.setText(hm.get("emp_nm"));
        tv_gender.setText(hm.get("emp_gender"));
        tv_dob.setText(hm.get("emp_dob"));
        tv_phone.setText(hm.get("emp_mobile"));
        tv_add.setText(hm.get("emp_address"));
        // The same emp_id extra feeds both lookups, so the details and the services belong to one
        // employee.
        ArrayList<HashMap<String, String>> serviceList = dh.getEmployeeService(getIntent().getStringExtra("emp_id"));
        Log.i("service", serviceList.toString());
        EployeeServiceAdapter adapter = new EployeeServiceAdapter(this, serviceList);
        recycleView.setAdapter(adapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_deletecust, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;
            // The item_search item opens the removal confirmation.
            case R.id.item_search:
                showDeletePopup();
                break;

            case R.id.item_edit: {
                Intent i = new Intent(this, AddEmployee.class);
                i.putExtra("id", getIntent().getStringExtra("emp_id"));
                // Request code 0 is the value onActivityResult checks; a different code here would
                // leave this screen open after an edit.
                startActivityForResult(i, 0);
                break;
            }


        }
        return super.onOptionsItemSelected(item);
    }

    private void showDeletePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure want to remove this customer?");
        // With cancelling off, only OK or CANCEL closes the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Database_Handler dh = new Database_Handler(getApplicationContext());
                int i = dh.deleteEmployee(getIntent().getStringExtra("emp_id"));
                // Exactly one deleted row counts as success; any other count closes the dialog and
                // leaves this screen as it is.
                if (i == 1) {
                    Toast.makeText(getApplicationContext(), "Remove Successfully", Toast.LENGTH_LONG).show();
                    // HomeActivity is started and this screen closes, so Back does not show the
                    // removed employee.
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // CANCEL only closes the dialog.
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After AddEmployee returns RESULT_OK this screen finishes rather than reloading its
        // views; any other result, such as a cancelled edit, keeps it open with its current
        // values.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }
}

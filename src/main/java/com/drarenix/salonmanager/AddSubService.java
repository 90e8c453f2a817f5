/*
 * Serves one form both for adding a sub-service and for editing a stored one, with a spinner of
 * the services it can belong to. onCreate fills the spinner from the database. When the launching
 * intent carries an "id", onCreate preloads that sub-service and labels the button Update;
 * otherwise the label is Submit. The click handler reads the label to choose between update and
 * insert, and on success opens ViewServiceDetail for the saved id and closes the form.
 */
package com.drarenix.salonmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.DataBase.ServiceModel;

import java.util.ArrayList;
import java.util.HashMap;

public class AddSubService extends AppCompatActivity {

    @Bind(R.id.editText_title)
    EditText et_nm;
    @Bind(R.id.spinner_service)
    Spinner sp_service;
    @Bind(R.id.editText_detail)
    EditText et_detail;
    @Bind(R.id.editText_duration)
    EditText et_duration;
    @Bind(R.id.editText_charge)
    EditText et_charge;
    @Bind(R.id.button_submit)
    Button btn_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_sub_service_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Database_Handler dh = new Database_Handler(this);
        // serviceList is also the spinner's data, so a spinner position is an index into this
        // list; the click handler relies on that to turn the selected position into a service id.
        final ArrayList<ServiceModel> serviceList = dh.getSerice();
        ArrayAdapter<ServiceModel> adapter = new ArrayAdapter<ServiceModel>(this, android.R.layout.simple_spinner_dropdown_item, serviceList);
        sp_service.setAdapter(adapter);
        if (getIntent().hasExtra("id")) {
            HashMap<String, String> hm = dh.getSubService(getIntent().getStringExtra("id"));
            // getSubService gives the service by name, so the spinner row with that name is
            // selected.
            for (int i = 0; i < serviceList.size(); i++) {
                // The loop does not stop at a match, so with two services of the same name the
                // later row is selected; with no match the spinner keeps its first row.
                if (serviceList.get(i).getSernm().equals(hm.get("service_nm"))) {
                    sp_service.setSelection(i);
                }
            }
            et_detail.setText(hm.get("sub_service_detail"));
            et_nm.setText(hm.get("sub_service_name"));
            et_duration.setText(hm.get("sub_service_time"));
            et_charge.setText(hm.get("sub_service_charge"));
            // The button label doubles as the mode flag read in onClick, so the exact text
            // "Update" must stay in step with the comparison there.
            btn_submit.setText("Update");
        } else {
            btn_submit.setText("Submit");
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nm = et_nm.getText().toString();
                // With an empty service list nothing is selected and the position is -1, so
                // nothing is saved until a service exists.
                if (sp_service.getSelectedItemPosition() < 0) {
                    Snackbar.make(findViewById(android.R.id.content), "Add a Service First", Snackbar.LENGTH_LONG).show();
                    return;
                }
                String service_type = serviceList.get(sp_service.getSelectedItemPosition()).getSer_id();
                String detail = et_detail.getText().toString();
                String duration = et_duration.getText().toString();
                String charge = et_charge.getText().toString();
                Log.i("detail", service_type);
                String id;
                // Any other label, such as "Submit", takes the insert branch.
                if (btn_submit.getText().equals("Update")) {
                    Log.d("update","1");
                    // The id to update, and to show afterwards, comes from the launching intent,
                    // not from a form field; updateSubService returns a row count.
                    id=getIntent().getStringExtra("id");
                    dh.updateSubService(id, nm, service_type, detail, duration, charge);
                } else {
                    // The returned id is passed on as sub_service_id below; when it is null the
                    // form stays open with its input.
                    id=dh.insertSubService(nm, service_type, detail, duration, charge);
                }
                // Only a non-null id opens the detail screen; calling finish after startActivity
                // takes the form off the back stack, so Back from ViewServiceDetail does not
                // reopen it.
                if(id!=null) {
                    Intent intent = new Intent(AddSubService.this, ViewServiceDetail.class);
                    intent.putExtra("sub_service_id",id);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar behaves like Back and the activity also finishes; the result of the
        // superclass call is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}

/*
 * Builds a form for one employee and the services they give, and saves it through
 * Database_Handler. onCreate adds one CheckBox per stored service. When an "id" extra is present,
 * it also loads the stored fields and ticks that employee's services. onClick checks the fields
 * and calls save, which writes the employee and the ids of the ticked services, then opens
 * EmployeeDetail for that id. serviceList and serviceBoxes must stay index-aligned for the ticking
 * and the saving to match.
 */
package com.drarenix.salonmanager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.DataBase.ServiceModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Screen for adding an employee with the services they give, or editing one when started with an
 * "id" extra. The submit button's label ("Insert" or "Update") decides which path onClick takes.
 */
public class AddEmployee extends AppCompatActivity implements View.OnClickListener {

    EditText et_nm, et_dob, et_mobile, et_address;
    RadioGroup rg_gender;
    RadioButton rb_male, rb_female;
    Button btn_submit;

    /**
     * One CheckBox per stored service, at the same index as its ServiceModel.
     */
    ArrayList<ServiceModel> serviceList;
    /**
     * The boxes are built in code, so their number follows the services stored when the screen
     * opens; save walks this list and serviceList with one shared index.
     */
    ArrayList<CheckBox> serviceBoxes = new ArrayList<>();
    /**
     * Created as the object is initialised, before onCreate, with this activity as its context.
     */
    Database_Handler dh = new Database_Handler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_employee_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        et_nm = (EditText) findViewById(R.id.editText_nm);
        rg_gender = (RadioGroup) findViewById(R.id.RadioGroup_gender);
        rb_male = (RadioButton) findViewById(R.id.radioButton_male);
        rb_female = (RadioButton) findViewById(R.id.radioButton_female);
        et_dob = (EditText) findViewById(R.id.editText_dob);
        et_mobile = (EditText) findViewById(R.id.editText_mobile);
        et_address = (EditText) findViewById(R.id.editText_address);
        btn_submit = (Button) findViewById(R.id.button_submit);
        LinearLayout ll_services = (LinearLayout) findViewById(R.id.layout_services);

        btn_submit.setOnClickListener(this);
        et_dob.setOnClickListener(this);

        // Read once, so a service added while this screen is open gets no box.
        serviceList = dh.getSerice();
        for (ServiceModel s : serviceList) {
            CheckBox cb = new CheckBox(this);
            cb.setText(s.getSernm());
            ll_services.addView(cb);
            serviceBoxes.add(cb);
        }

        // Edit mode: the caller passes the employee id as a String under "id".
        if (getIntent().hasExtra("id")) {
            String id = getIntent().getStringExtra("id");
            HashMap<String, String> hm = dh.getEmployeeDetail(id);
            et_nm.setText(hm.get("emp_nm"));
            // Any stored gender other than "Female", null included, ticks Male; calling equals on
            // the literal avoids a NullPointerException when the value is missing.
            if ("Female".equals(hm.get("emp_gender"))) {
                rb_female.setChecked(true);
            } else {
                rb_male.setChecked(true);
            }
            et_dob.setText(hm.get("emp_dob"));
            et_mobile.setText(hm.get("emp_mobile"));
            et_address.setText(hm.get("emp_address"));

            // getEmployeeService gives service names only, so the boxes are ticked by name.
            for (HashMap<String, String> service : dh.getEmployeeService(id)) {
                // Every stored service is compared with every name from the employee, so two
                // services with the same name would both be ticked.
                for (int i = 0; i < serviceList.size(); i++) {
                    if (serviceList.get(i).getSernm().equals(service.get("service_nm"))) {
                        serviceBoxes.get(i).setChecked(true);
                    }
                }
            }
            // save compares the label with "Insert", so any other text here, including a reworded
            // "Insert", takes the update path.
            btn_submit.setText("Update");
        } else {
            btn_submit.setText("Insert");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                // Validation stops at the first empty field, checked in order: name, birth date,
                // address, mobile.
                if (TextUtils.isEmpty(et_nm.getText().toString())) {
                    et_nm.setError("Required");
                } else if (TextUtils.isEmpty(et_dob.getText().toString())) {
                    et_dob.setError("Required");
                } else if (TextUtils.isEmpty(et_address.getText().toString())) {
                    et_address.setError("Required");
                } else if (TextUtils.isEmpty(et_mobile.getText().toString())) {
                    et_mobile.setError("Required");
                } else {
                    save();
                }
                break;
            // Tapping the birth-date field opens the date picker.
            case R.id.editText_dob:
                setDateTimeField(et_dob);
                break;
        }
    }

    private void save() {
        String nm = et_nm.getText().toString();
        // The checked id is read from the group; when neither button is checked the id is -1, and
        // the gender falls back to "Male".
        String gender = rg_gender.getCheckedRadioButtonId() == R.id.radioButton_female ? "Female" : "Male";
        String dob = et_dob.getText().toString();
        String mobile = et_mobile.getText().toString();
        String address = et_address.getText().toString();

        // Collects the ser_id values of the ticked boxes in service order; the list may be empty,
        // so an employee can be saved with no services.
        ArrayList<String> selectedServiceList = new ArrayList<>();
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceBoxes.get(i).isChecked()) {
                selectedServiceList.add(serviceList.get(i).getSer_id());
            }
        }

        String empid;
        if (btn_submit.getText().toString().equals("Insert")) {
            // insertEmployee returns the new id, which links each service row and is passed on to
            // EmployeeDetail.
            empid = dh.insertEmployee(nm, gender, dob, mobile, address);
            for (String serviceId : selectedServiceList) {
                dh.insertEmpService(empid, serviceId);
            }
        } else {
            // The id comes from the same extra that onCreate loaded. updateEmpService gets the
            // whole ticked list at once, not one call per service.
            empid = getIntent().getStringExtra("id");
            dh.updateEmployee(empid, nm, gender, dob, mobile, address);
            dh.updateEmpService(empid, selectedServiceList);
            // Lets the EmployeeDetail that started this edit close, as it shows the old values.
            setResult(RESULT_OK);
        }
        // Both paths open a new EmployeeDetail and finish this form, so Back does not return to
        // it.
        Intent i = new Intent(this, EmployeeDetail.class);
        i.putExtra("emp_id", empid);
        startActivity(i);
        finish();
    }

    /**
     * Opens a picker preset to today and writes the chosen date as yyyy-MM-dd.
     */
    private void setDateTimeField(final EditText et) {
        // Gives a zero-padded date; e.g. picking year 2024, month index 2, day 5 writes
        // 2024-03-05, because DatePicker counts months from 0.
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        // The picker opens on today each time, not on the date already in the field.
        Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // Only the date is set; the time of day stays at now, and the yyyy-MM-dd format
                // drops it.
                newDate.set(year, monthOfYear, dayOfMonth);
                et.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like Back; the call then still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

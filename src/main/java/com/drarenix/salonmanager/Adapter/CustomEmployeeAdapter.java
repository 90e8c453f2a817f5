package com.drarenix.salonmanager.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.drarenix.salonmanager.DataBase.EmployeeModel;

import java.util.ArrayList;

/**
 * The names in the employee search popup; row n shows the employee at index n of the list.
 */
public class CustomEmployeeAdapter extends ArrayAdapter<EmployeeModel> {

    public CustomEmployeeAdapter(Context context, ArrayList<EmployeeModel> employeeList) {
        // EmployeeModel.toString gives the name shown in each row.
        super(context, android.R.layout.simple_list_item_1, employeeList);
    }
}

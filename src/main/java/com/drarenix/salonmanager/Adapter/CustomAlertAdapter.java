package com.drarenix.salonmanager.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.drarenix.salonmanager.DataBase.CustomerModel;

import java.util.ArrayList;

/**
 * The names in the customer search popup; row n shows the customer at index n of the list.
 */
public class CustomAlertAdapter extends ArrayAdapter<CustomerModel> {

    public CustomAlertAdapter(Context context, ArrayList<CustomerModel> customerList) {
        // CustomerModel.toString gives the name shown in each row.
        super(context, android.R.layout.simple_list_item_1, customerList);
    }
}

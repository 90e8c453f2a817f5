/*
 * Shows sub-service maps in a plain list. It reuses ArrayAdapter's simple_list_item_1 rows and
 * replaces their text.
 */
package com.drarenix.salonmanager.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The sub-services in a service's "more" dialog, one "sub_service_name" per row.
 */
public class SubServiceAlertAdapter extends ArrayAdapter<HashMap<String, String>> {

    public SubServiceAlertAdapter(Activity activity, ArrayList<HashMap<String, String>> subServiceList) {
        super(activity, android.R.layout.simple_list_item_1, subServiceList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base getView inflates or reuses the row and would show the map's toString. The cast
        // holds because simple_list_item_1's root is a TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).get("sub_service_name"));
        return row;
    }
}

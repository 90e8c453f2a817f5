/*
 * Lists one employee's service names on cards from the same content_name layout that
 * EmployeeAdapter uses; no click listener is set. Each item is a map, and only its service_nm
 * value is read.
 */
package com.drarenix.salonmanager.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarenix.salonmanager.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The services of one employee, one "service_nm" per item.
 */
public class EployeeServiceAdapter extends RecyclerView.Adapter<EployeeServiceAdapter.View_Holder> {

    ArrayList<HashMap<String, String>> arrayList;
    Context context;

    public EployeeServiceAdapter(Context context, ArrayList<HashMap<String, String>> serviceList) {
        this.context = context;
        this.arrayList = serviceList;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_name, parent, false);
        return new View_Holder(v);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, int position) {
        // A map without service_nm gives an empty card, because setText(null) shows no text.
        holder.tv_nm.setText(arrayList.get(position).get("service_nm"));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class View_Holder extends RecyclerView.ViewHolder {
        TextView tv_nm;

        View_Holder(View itemView) {
            super(itemView);
            tv_nm = (TextView) itemView.findViewById(R.id.textView_nm);
        }
    }
}

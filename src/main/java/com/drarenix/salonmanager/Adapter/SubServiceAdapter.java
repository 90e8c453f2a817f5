/*
 * Lists sub-services, each a map of string fields, as RecyclerView rows showing name, time and a
 * rupee-prefixed charge. A row's minus button removes the entry at that position from
 * AddBooking.selectedserviceList, asks AddBooking to recompute its total, and redraws the list.
 * The context must be an Activity, because the constructor casts it.
 */
package com.drarenix.salonmanager.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.AddBooking;
import com.drarenix.salonmanager.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SubServiceAdapter extends RecyclerView.Adapter<SubServiceAdapter.View_Holder> {

    ArrayList<HashMap<String,String>> arrayList = new ArrayList();
    Context context;
    Activity activity;

    public SubServiceAdapter(Context context, ArrayList<HashMap<String,String>> subServiceList) {
        this.context = context;
        this.arrayList = subServiceList;
        activity = (Activity) context;
    }

    @Override
    public SubServiceAdapter.View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_subservice, parent, false);
        SubServiceAdapter.View_Holder holder = new SubServiceAdapter.View_Holder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(SubServiceAdapter.View_Holder holder, final int position) {

        HashMap<String, String> map = arrayList.get(position);

        holder.tvname.setText(map.get("sub_service_name"));
        holder.tvtime.setText(map.get("sub_service_time"));
        holder.tvcharge.setText("\u20B9 " + map.get("sub_service_charge"));

        holder.btn_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The removal acts on AddBooking's static list, by the position captured at bind
                // time, rather than on arrayList. notifyDataSetChanged then rebinds the rows, so
                // later clicks use their current positions.
                AddBooking.selectedserviceList.remove(position);
                AddBooking.setTotal();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public class View_Holder extends RecyclerView.ViewHolder {

        @Bind(R.id.textView_nm)
        TextView tvname;
        @Bind(R.id.textView_time)
        TextView tvtime;
        @Bind(R.id.textView_charge)
        TextView tvcharge;

        @Bind(R.id.button_sub)
        ImageButton btn_minus;

        View_Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

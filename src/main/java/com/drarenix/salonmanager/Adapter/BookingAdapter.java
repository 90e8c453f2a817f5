/*
 * Binds a list of booking maps to RecyclerView cards. onCreateViewHolder inflates content_booking,
 * View_Holder looks up its four TextViews once, and onBindViewHolder fills them from the map at
 * that position and sets the click listener. The list is held by reference, not copied, so the
 * cards show whatever the caller's list holds when RecyclerView next binds.
 */
package com.drarenix.salonmanager.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarenix.salonmanager.BookingDetail;
import com.drarenix.salonmanager.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One card per booking with customer, employee, date and total; a tap opens BookingDetail with
 * "book_id".
 */
public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.View_Holder> {

    /**
     * Each map is one booking keyed by column name; the keys read here are cust_fnm, emp_nm,
     * datetime, tot_charge and book_id.
     */
    ArrayList<HashMap<String, String>> arrayList;
    Context context;

    public BookingAdapter(Context context, ArrayList<HashMap<String, String>> bookingList) {
        this.context = context;
        this.arrayList = bookingList;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_booking, parent, false);
        return new View_Holder(v);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, int position) {
        // final so the click listener below captures this position's map; when a recycled card is
        // bound again, its listener is replaced with one for the new map.
        final HashMap<String, String> booking = arrayList.get(position);
        holder.tv_custnm.setText(booking.get("cust_fnm"));
        holder.tv_empnm.setText(booking.get("emp_nm"));
        holder.tv_date.setText(booking.get("datetime"));
        // The total is shown with a rupee sign and a space in front, e.g. tot_charge "400" shows
        // as "₹ 400".
        holder.tv_total.setText("\u20B9 " + booking.get("tot_charge"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BookingDetail.class);
                // The id is passed as a String extra; the tests read it back with getStringExtra,
                // e.g. "2" for the second card.
                intent.putExtra("book_id", booking.get("book_id"));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class View_Holder extends RecyclerView.ViewHolder {
        TextView tv_custnm, tv_empnm, tv_date, tv_total;

        /**
         * The views are looked up once per inflated card, not on every bind.
         */
        View_Holder(View itemView) {
            super(itemView);
            tv_custnm = (TextView) itemView.findViewById(R.id.textView_custnm);
            tv_empnm = (TextView) itemView.findViewById(R.id.textView_empnm);
            tv_date = (TextView) itemView.findViewById(R.id.textView_date);
            tv_total = (TextView) itemView.findViewById(R.id.textview_total);
        }
    }
}

/*
 * Shows each booking map as a report row: a running number, date, customer, employee, the booked
 * sub-services with their charges, and the booking total. On every bind it resolves the
 * sub-service ids through Database_Handler.getSubService. It then joins the names and charges it
 * finds into two newline-separated columns. The list passed to the constructor is used directly,
 * so its size sets the row count.
 */
package com.drarenix.salonmanager.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewAllReportAdapter extends RecyclerView.Adapter<ViewAllReportAdapter.View_Holder> {
    Context context;
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();

    public ViewAllReportAdapter(Context context, ArrayList<HashMap<String, String>> bookingList) {
        this.context = context;
        this.arrayList = bookingList;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_report, parent, false);
        View_Holder holder = new View_Holder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(View_Holder holder, int position) {

        // Built fresh on each bind, so rows never share sub-service entries.
        ArrayList<HashMap<String, String>> subServiceList = new ArrayList<HashMap<String, String>>();
        Database_Handler dh = new Database_Handler(context);
        // "sub_service_id" holds comma-separated sub-service ids, so "3,7," gives the two booked
        // sub-services in order, and "" finds none. This runs on every bind, so the database is
        // queried each time a row is shown.
        String[] subid = arrayList.get(position).get("sub_service_id").split(",");

        for (int i = 0; i < subid.length; i++) {
            Log.i("subid", subid[i]);
            HashMap<String, String> subService = dh.getSubService(subid[i]);
            // An id that yields an empty map is skipped, so each listed name stays paired with its
            // charge.
            if (!subService.isEmpty()) {
                subServiceList.add(subService);
            }
        }

        // Numbering starts at 1: position 0 shows "NO. : 1".
        int no = position + 1;
        holder.tv_no.setText("NO. : " + no);
        holder.tv_date.setText("Booking Date : " + arrayList.get(position).get("datetime"));
        holder.tv_custnm.setText("Customer Name : " + arrayList.get(position).get("cust_fnm"));
        holder.tv_empnm.setText("Employee Name : " + arrayList.get(position).get("emp_nm"));

        String servicenm = "", serviceprice = "";
        // Each entry adds a leading newline. Sub-services "Cut"/"100" and "Wash"/"50" give
        // "\nCut\nWash" and "\n₹ 100\n₹ 50", so the first value sits on its own line below the
        // label.
        for (int i = 0; i < subServiceList.size(); i++) {
            servicenm = servicenm + "\n" + subServiceList.get(i).get("sub_service_name");
            serviceprice = serviceprice + "\n\u20B9 " + subServiceList.get(i).get("sub_service_charge");
        }
        holder.tv_servicenm.setText("Serices " + servicenm);
        holder.tv_price.setText("Charge " + serviceprice);
        // The total comes from the booking's own tot_charge, not from the sum of the charges
        // listed above.
        holder.tv_totprice.setText("\u20B9 " + arrayList.get(position).get("tot_charge"));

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
        @Bind(R.id.textView_no)
        TextView tv_no;

        @Bind(R.id.textView_date)
        TextView tv_date;

        @Bind(R.id.textView_custnm)
        TextView tv_custnm;

        @Bind(R.id.textView_empnm)
        TextView tv_empnm;

        @Bind(R.id.textView_servicenm)
        TextView tv_servicenm;

        @Bind(R.id.textView_price)
        TextView tv_price;

        @Bind(R.id.textView_totprice)
        TextView tv_totprice;

        View_Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

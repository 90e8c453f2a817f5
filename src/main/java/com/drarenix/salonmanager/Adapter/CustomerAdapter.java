/*
 * Binds CustomerModel objects to RecyclerView cards that show the name and a bitmap decoded from
 * the stored picture bytes, and a tap opens CustomerDetail for that customer. onCreateViewHolder
 * inflates content_customer, View_Holder keeps its TextView and ImageView, and onBindViewHolder
 * reads the model at the position. The caller's list is kept by reference.
 */
package com.drarenix.salonmanager.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarenix.salonmanager.CustomerDetail;
import com.drarenix.salonmanager.DataBase.CustomerModel;
import com.drarenix.salonmanager.R;
import com.drarenix.salonmanager.Utility;

import java.util.ArrayList;

/**
 * One card per customer with photo and name; a tap opens CustomerDetail with "cust_id".
 */
public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.View_Holder> {

    ArrayList<CustomerModel> arrayList;
    Context context;

    public CustomerAdapter(Context context, ArrayList<CustomerModel> customerList) {
        this.context = context;
        this.arrayList = customerList;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_customer, parent, false);
        return new View_Holder(v);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, int position) {
        final CustomerModel customer = arrayList.get(position);
        holder.tv_nm.setText(customer.getCustnm());
        // The bytes are decoded again on every bind; Utility.getImage gives null for bytes that
        // are not a picture, and setImageBitmap(null) leaves the view empty.
        holder.iv_cust.setImageBitmap(Utility.getImage(customer.getCustpic()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomerDetail.class);
                // cust_id is sent as a String; the tests compare it with the id that
                // insertCustomer returned.
                intent.putExtra("cust_id", customer.getCustid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class View_Holder extends RecyclerView.ViewHolder {
        TextView tv_nm;
        ImageView iv_cust;

        View_Holder(View itemView) {
            super(itemView);
            tv_nm = (TextView) itemView.findViewById(R.id.textView_nm);
            iv_cust = (ImageView) itemView.findViewById(R.id.imageView_cust);
        }
    }
}

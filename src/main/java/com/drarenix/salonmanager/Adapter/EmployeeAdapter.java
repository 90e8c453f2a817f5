/*
 * Binds EmployeeModel objects to name-only cards inflated from content_name, and a tap opens
 * EmployeeDetail for that employee. View_Holder keeps the one TextView. onBindViewHolder sets the
 * name and a click listener for the model at that position, which replaces any listener a recycled
 * card had.
 */
package com.drarenix.salonmanager.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarenix.salonmanager.DataBase.EmployeeModel;
import com.drarenix.salonmanager.EmployeeDetail;
import com.drarenix.salonmanager.R;

import java.util.ArrayList;

/**
 * One card per employee name; a tap opens EmployeeDetail with "emp_id".
 */
public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.View_Holder> {

    ArrayList<EmployeeModel> arrayList;
    Context context;

    public EmployeeAdapter(Context context, ArrayList<EmployeeModel> employeeList) {
        this.context = context;
        this.arrayList = employeeList;
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_name, parent, false);
        return new View_Holder(v);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, int position) {
        // final so the anonymous listener can capture the employee for this position.
        final EmployeeModel employee = arrayList.get(position);
        holder.tv_nm.setText(employee.getEmp_nm());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EmployeeDetail.class);
                // AddEmployee.save uses the same emp_id key when it opens EmployeeDetail, so both
                // routes pass the id the same way.
                intent.putExtra("emp_id", employee.getEmp_id());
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

        View_Holder(View itemView) {
            super(itemView);
            tv_nm = (TextView) itemView.findViewById(R.id.textView_nm);
        }
    }
}

/*
 * Shows a list of ServiceModel entries in a RecyclerView, one row per service with its name and
 * three buttons. Delete asks for confirmation and removes the service through Database_Handler.
 * Edit opens AddService with the service id. More loads that service's sub-services into a dialog,
 * and tapping one opens ViewServiceDetail. The context passed in is cast to Activity and used to
 * start activities and build dialogs.
 */
package com.drarenix.salonmanager.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.AddService;
import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.DataBase.ServiceModel;
import com.drarenix.salonmanager.HomeActivity;
import com.drarenix.salonmanager.R;
import com.drarenix.salonmanager.ViewServiceDetail;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.View_Holder> {

    /**
     * Holds the caller's list itself, not a copy, because the constructor assigns the reference;
     * getItemCount and every bind read it.
     */
    ArrayList<ServiceModel> arrayList = new ArrayList();
    Context context;
    Activity activity;
    /**
     * Set when the More dialog is shown and read by that dialog's item listener to close it; only
     * the most recently shown dialog is kept.
     */
    AlertDialog myalertDialog=null;

    public ServiceAdapter(Context context, ArrayList<ServiceModel> serviceList) {
        this.context = context;
        this.arrayList = serviceList;
        // The cast throws ClassCastException unless the context is an Activity.
        activity = (Activity) context;
    }

    @Override
    public ServiceAdapter.View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_employee, parent, false);
        ServiceAdapter.View_Holder holder = new ServiceAdapter.View_Holder(v);
        return holder;
    }

    /**
     * Sets the title and attaches three click listeners. The listeners capture position as it was
     * at bind time and use it to read arrayList when clicked.
     */
    @Override
    public void onBindViewHolder(ServiceAdapter.View_Holder holder, final int position) {

        holder.tv_title.setText(arrayList.get(position).getSernm());

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeletePopup(arrayList.get(position).getSer_id());
            }
        });

        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddService.class);
                intent.putExtra("id", arrayList.get(position).getSer_id());
                activity.startActivity(intent);
            }
        });

        holder.btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Database_Handler dh= new Database_Handler(activity);
                // The query runs on every click, so the dialog lists the sub-services as stored at
                // the moment More is pressed.
                final ArrayList<HashMap<String, String>> subserviceList=dh.getSubSericeByServiceId(arrayList.get(position).getSer_id());

                android.support.v7.app.AlertDialog.Builder myDialog = new android.support.v7.app.AlertDialog.Builder(activity);
                myDialog.setTitle(arrayList.get(position).getSernm());

                TextView serviceTitle = new TextView(activity);

                ListView listview = new ListView(activity);
                LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.addView(serviceTitle);
                layout.addView(listview);
                myDialog.setView(layout);

                SubServiceAlertAdapter arrayAdapter = new SubServiceAlertAdapter(activity, subserviceList);
                listview.setAdapter(arrayAdapter);

                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                        // myalertDialog is already assigned here, because show() below returns and
                        // stores the dialog before it can receive any item click.
                        myalertDialog.dismiss();

                        Intent intent= new Intent(context,ViewServiceDetail.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // This position is the listener's own parameter, which shadows the outer
                        // one. It indexes subserviceList, not arrayList.
                        intent.putExtra("sub_service_id",subserviceList.get(position).get("sub_service_id"));
                        context.startActivity(intent);
                    }
                });
                // show() both displays the dialog and returns it; storing the result is what lets
                // the item listener dismiss it.
                myalertDialog=myDialog.show();
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Builds a confirmation dialog for one service id. Only OK calls deleteService; CANCEL leaves
     * the data unchanged.
     */
    private void showDeletePopup(final String id) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        builder1.setMessage("Are you sure want to remove this service?");
        // Back presses and outside taps do not close the dialog, so the user must choose OK or
        // CANCEL.
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id1) {
                        Database_Handler dh = new Database_Handler(activity);

                        int i = dh.deleteService(id);
                        // Only a return value of 1 counts as removed; it shows a toast, starts
                        // HomeActivity and closes the list. Any other value gives no feedback.
                        if (i == 1) {
                            Toast.makeText(activity, "Remove Successfully", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(activity, HomeActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                });

        builder1.setNegativeButton(
                "CANCEL",
                new DialogInterface.OnClickListener() {
                    // An empty listener is enough, because an AlertDialog button dismisses the
                    // dialog by itself.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public class View_Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.textView_title)
        TextView tv_title;

        @Bind(R.id.button_more)
        Button btn_more;

        @Bind(R.id.ibDelete)
        ImageButton btnDelete;
        @Bind(R.id.ibEdit)
        ImageButton btnEdit;

        View_Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists all services in a two-column grid, with a floating button that opens AddService. onCreate
 * loads the services from the database once and shows a message instead of the grid when there are
 * none. It then attaches a ServiceAdapter over the loaded list. Nothing in this class reloads the
 * list after onCreate.
 */
package com.drarenix.salonmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.Adapter.ServiceAdapter;
import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.DataBase.ServiceModel;

import java.util.ArrayList;

public class ViewServices extends AppCompatActivity {

    @Bind(R.id.recycleView_customer)
    RecyclerView recycleView;
    ArrayList<ServiceModel> List;
    ArrayList<ServiceModel> List2;
    @Bind(R.id.textView_norecord)
    TextView tv_norecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_services_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The 2 is the span count, so the grid places two items per row.
        GridLayoutManager lLayout = new GridLayoutManager(ViewServices.this, 2);

        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip relaying itself out.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(lLayout);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ViewServices.this, AddService.class);
                startActivity(i);
            }
        });

        Database_Handler dh = new Database_Handler(ViewServices.this);
        List = dh.getSerice();
        List2= dh.getSerice();


        // An empty result hides the grid and shows No Service Found; the adapter is still attached
        // below, over the empty list.
        if (List.size() == 0) {
            tv_norecord.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tv_norecord.setText(" No Service Found");
        } else {
            tv_norecord.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            ServiceAdapter ga = new ServiceAdapter(ViewServices.this, List);
            recycleView.setAdapter(ga);
            }
        ServiceAdapter ga = new ServiceAdapter(ViewServices.this, List);
        recycleView.setAdapter(ga);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}

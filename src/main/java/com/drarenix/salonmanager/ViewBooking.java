/*
 * Shows every stored booking in a two-column grid, or a message when there are none, and has a
 * floating button that opens AddBooking. The bookings are read only in onCreate, so ones added on
 * the opened screen appear only when this activity is created again.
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

import com.drarenix.salonmanager.Adapter.BookingAdapter;
import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewBooking extends AppCompatActivity {

    @Bind(R.id.recycleView_customer)
    RecyclerView recycleView;
    @Bind(R.id.textView_norecord)
    TextView tv_norecord;

    /**
     * Rows from getBooking, each a String-to-String map, passed as they are to BookingAdapter.
     */
    ArrayList<HashMap<String, String>> List;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_booking_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        GridLayoutManager lLayout = new GridLayoutManager(ViewBooking.this, 2);
        // Tells the RecyclerView that its own size does not change with its content, so item
        // changes need no relayout of the grid itself.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(lLayout);


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ViewBooking.this,AddBooking.class);
                startActivity(i);
            }
        });

        Database_Handler dh = new Database_Handler(ViewBooking.this);
        List = dh.getBooking();

        // An empty result hides the grid and shows the message instead, and in that case no
        // adapter is set.
        if (List.size() == 0) {
            tv_norecord.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tv_norecord.setText(" No Booking Found");
        } else {
            tv_norecord.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            BookingAdapter ga = new BookingAdapter(ViewBooking.this, List);
            recycleView.setAdapter(ga);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Displays one sub-service's stored details and lets the user edit or delete it. onCreate reads
 * the sub_service_id extra from the starting intent, loads that record from the database and
 * copies five of its values into the text views. The options menu either opens AddSubService for
 * editing, passing the same id under the key id, or opens a confirmation dialog that deletes the
 * record and returns to HomeActivity. Each action reads the id from the intent again rather than
 * from a stored field.
 */
package com.drarenix.salonmanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.util.HashMap;

public class ViewServiceDetail extends AppCompatActivity {


    @Bind(R.id.textView_nm)
    TextView tv_nm;
    @Bind(R.id.textView_title)
    TextView tv_title;
    @Bind(R.id.textView_des)
    TextView tv_des;
    @Bind(R.id.textView_time)
    TextView tv_time;
    @Bind(R.id.textView_charge)
    TextView tv_charge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_service_detail_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String id = getIntent().getStringExtra("sub_service_id");
        Database_Handler dh = new Database_Handler(this);
        // Keys read from hm must match the names the handler puts in the map; an absent key gives
        // null and that view shows no text.
        HashMap<String, String> hm = dh.getSubService(id);
        tv_nm.setText(hm.get("service_nm"));
        tv_des.setText(hm.get("sub_service_detail"));
        tv_title.setText(hm.get("sub_service_name"));
        tv_time.setText(hm.get("sub_service_time"));
        tv_charge.setText(hm.get("sub_service_charge"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the menu_deletecust resource, whose items item_search and item_edit are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_deletecust, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;
            case R.id.item_search:
                // the "search" menu item removes this service
                showDeletePopup();
                break;
            case R.id.item_edit:
                Intent i = new Intent(this, AddSubService.class);
                i.putExtra("id", getIntent().getStringExtra("sub_service_id"));
                startActivity(i);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDeletePopup() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(ViewServiceDetail.this);
        builder1.setMessage("Are you sure want to remove this service?");
        // The dialog is not cancelable, so it closes only through OK or CANCEL.
        builder1.setCancelable(false);
        builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Database_Handler dh = new Database_Handler(getApplicationContext());
                int i = dh.deleteSubService(getIntent().getStringExtra("sub_service_id"));
                // Only a result of exactly 1 counts as removed; any other count leaves this screen
                // open with no message.
                if (i == 1) {
                    Toast.makeText(getApplicationContext(), "Remove Successfully", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    // This screen finishes after starting HomeActivity, so back navigation does
                    // not return to the removed record.
                    startActivity(intent);
                    finish();
                }
            }
        });

        builder1.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}

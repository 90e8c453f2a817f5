/*
 * Displays one customer, selected by the "cust_id" intent extra, with text fields and a picture
 * loaded through Database_Handler.getCustomerDetail. The options menu offers editing, which opens
 * AddCustomer with the same id under the key "id". It also offers removal, which asks for
 * confirmation and, on a one-row delete, returns to HomeActivity.
 */
package com.drarenix.salonmanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.DataBase.CustomerModel;
import com.drarenix.salonmanager.DataBase.Database_Handler;

public class CustomerDetail extends AppCompatActivity {


    @Bind(R.id.textView_nm)
    TextView tv_nm;
    @Bind(R.id.textVIew_gender)
    TextView tv_gender;
    @Bind(R.id.textView_dob)
    TextView tv_dob;
    @Bind(R.id.textView_phone)
    TextView tv_phone;
    @Bind(R.id.textView_add)
    TextView tv_add;
    @Bind(R.id.textView_hairtype)
    TextView tv_hairtype;
    @Bind(R.id.textView_haircolor)
    TextView tv_haircolor;
    @Bind(R.id.textView_skincolor)
    TextView tv_skincolor;
    @Bind(R.id.textView_desc)
    TextView tv_des;
    @Bind(R.id.imageView_cust)
    ImageView ivCust;
    /**
     * Set from the intent in onCreate and reused by the edit action, which passes it to
     * AddCustomer.
     */
    String custid = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_detail_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        custid = getIntent().getStringExtra("cust_id");
        final Database_Handler dh = new Database_Handler(this);
        CustomerModel hm = dh.getCustomerDetail(custid);
        tv_nm.setText(hm.getCustnm());
        tv_gender.setText(hm.getCustgen());
        tv_dob.setText(hm.getCustdob());
        tv_phone.setText(hm.getCustmbl());
        tv_add.setText(hm.getCustadd());
        tv_hairtype.setText(hm.getHairtype());
        tv_haircolor.setText(hm.getHaircolor());
        tv_skincolor.setText(hm.getSkintype());
        tv_des.setText(hm.getCustdesc());
        // Utility.getImage turns the stored picture value into the Bitmap that is shown.
        ivCust.setImageBitmap(Utility.getImage(hm.getCustpic()));


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_deletecust, whose item_search and item_edit items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_deletecust, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;
            // The item_search item opens the removal confirmation.
            case R.id.item_search:
                showDeletePopup();
                break;

            // AddCustomer gets the id under "id"; this activity stays open beneath it.
            case R.id.item_edit: {
                Intent i = new Intent(this, AddCustomer.class);
                i.putExtra("id", custid);
                startActivity(i);
                break;
            }


        }
        return super.onOptionsItemSelected(item);
    }

    private void showDeletePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure want to remove this customer?");
        // With cancelling off, only the OK and CANCEL buttons close the dialog; touching outside
        // it or pressing Back does nothing.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Database_Handler dh = new Database_Handler(getApplicationContext());
                // The customer id is read again from the intent, the same value held in custid.
                int i = dh.deleteCusomer(getIntent().getStringExtra("cust_id"));
                // Only a count of exactly one removed row is treated as success; any other count
                // closes the dialog with no message and leaves this screen open.
                if (i == 1) {
                    Toast.makeText(getApplicationContext(), "Remove Successfully", Toast.LENGTH_LONG).show();
                    // HomeActivity is started and this screen closes, so Back does not show the
                    // removed customer.
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // CANCEL only closes the dialog.
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}

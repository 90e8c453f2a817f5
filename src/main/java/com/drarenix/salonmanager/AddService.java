/*
 * Adds a salon service by name or renames an existing one. With an "id" extra, onCreate loads the
 * name through getServiceById and labels the button "Update"; otherwise the label is "Submit". The
 * click handler rejects an empty name, then uses the label to choose its path. Update saves the
 * new name and opens ViewServices. Insert stores the name and, when an id comes back, opens
 * AddSubService. Both paths finish this screen afterwards.
 */
package com.drarenix.salonmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.util.HashMap;

public class AddService extends AppCompatActivity{

    @Bind(R.id.editText_servicenm)EditText et_sernm;
    @Bind(R.id.button_submit)Button btn_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_service_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if(getIntent().hasExtra("id")){
            Database_Handler dh=new Database_Handler(this);
            HashMap<String,String> hashMap=dh.getServiceById(getIntent().getStringExtra("id"));
            // The loaded map is read under the key "service_nm".
            et_sernm.setText(hashMap.get("service_nm"));
            btn_submit.setText("Update");
        }
        else
        {
            btn_submit.setText("Submit");
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty name only gets an error mark; nothing is saved.
                if(TextUtils.isEmpty(et_sernm.getText().toString()))
                {
                    et_sernm.setError("Required");
                }
                else
                {
                    Database_Handler dh=new Database_Handler(AddService.this);
                    // The label set in onCreate decides between update and insert.
                    if(btn_submit.getText().equals("Update"))
                    {
                        dh.updateService(getIntent().getStringExtra("id"),et_sernm.getText().toString());
                        Intent intent=new Intent(AddService.this,ViewServices.class);
                        startActivity(intent);
                        finish();
                    }
                    else
                    {
                        String service_id=dh.insertService(et_sernm.getText().toString());
                        // An empty id means no row was created, so the form stays open.
                        if(!service_id.equals("")){
                            Intent intent=new Intent(AddService.this,AddSubService.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                }

            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // There is no break here, so control falls through to default and then calls super.
            case android.R.id.home: {
                onBackPressed();
                finish();
            }

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}

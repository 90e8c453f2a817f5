/*
 * Connects six buttons on home_activity to the app's main screens through one shared click handler
 * that switches on the view id. Each target screen is started with an Intent that carries no
 * extras.
 */
package com.drarenix.salonmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher. Each button opens one of the app's main screens; the delete actions come back
 * here.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        // The activity is the listener for all six buttons, so a new button needs both a line here
        // and a case in onClick.
        findViewById(R.id.button_customer).setOnClickListener(this);
        findViewById(R.id.button_employee).setOnClickListener(this);
        findViewById(R.id.button_service).setOnClickListener(this);
        findViewById(R.id.button_booking).setOnClickListener(this);
        findViewById(R.id.button_report).setOnClickListener(this);
        findViewById(R.id.button_gallery).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_customer:
                startActivity(new Intent(HomeActivity.this, ViewCustomer.class));
                break;
            case R.id.button_employee:
                startActivity(new Intent(HomeActivity.this, ViewEmployee.class));
                break;
            case R.id.button_service:
                startActivity(new Intent(HomeActivity.this, ViewServices.class));
                break;
            case R.id.button_booking:
                startActivity(new Intent(HomeActivity.this, ViewBooking.class));
                break;
            case R.id.button_report:
                startActivity(new Intent(HomeActivity.this, ViewReport.class));
                break;
            case R.id.button_gallery:
                startActivity(new Intent(HomeActivity.this, UploadGallaryPic.class));
                break;
            // A view registered above without a matching case does nothing.
            default:
                break;
        }
    }
}

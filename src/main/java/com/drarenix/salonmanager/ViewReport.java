/*
 * Shows a menu of six report buttons and opens the matching report screen when one is tapped.
 * onCreate inflates the layout, lets ButterKnife fill the button fields, and registers the
 * activity itself as every button's listener. One onClick then routes by view id to the chosen
 * report activity. The action bar's up arrow closes the screen.
 */
package com.drarenix.salonmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ViewReport extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.button_employee)
    Button btn_emp;

    @Bind(R.id.button_customer)
    Button btn_cust;

    @Bind(R.id.button_service)
    Button btn_service;

    @Bind(R.id.button_date)
    Button btn_date;

    @Bind(R.id.button_all)
    Button btn_all;

    @Bind(R.id.button_month)
    Button btn_month;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_reort_activity);
        // Must run after setContentView, because the views are looked up in the inflated layout.
        // The setOnClickListener calls below depend on the fields it fills.
        ButterKnife.bind(this);

        // getSupportActionBar returns null when the theme supplies no action bar, so these calls
        // need a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Reports");

        btn_all.setOnClickListener(this);
        btn_date.setOnClickListener(this);
        btn_cust.setOnClickListener(this);
        btn_emp.setOnClickListener(this);
        btn_service.setOnClickListener(this);
        btn_month.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Every button shares this listener, so the view id picks the target activity, and an id
        // not listed falls to default and does nothing. Each case starts the report on top of this
        // activity without finishing it, so back returns to this menu.
        switch (view.getId()) {
            case R.id.button_all:
                Intent homeintent = new Intent(ViewReport.this, ViewallReport.class);
                startActivity(homeintent);
                break;
            case R.id.button_date:
                Intent homeintent1 = new Intent(ViewReport.this, ViewReportDateWise.class);
                startActivity(homeintent1);
                break;
            case R.id.button_employee:
                Intent homeintent2 = new Intent(ViewReport.this, ViewReportEmployeeWise.class);
                startActivity(homeintent2);
                break;
            case R.id.button_customer:
                Intent homeintent3 = new Intent(ViewReport.this, ViewReportCustomerWise.class);
                startActivity(homeintent3);
                break;
            case R.id.button_service:
                Intent homeintent4 = new Intent(ViewReport.this, ViewReportServiceWise.class);
                startActivity(homeintent4);
                break;
            case R.id.button_month:
                Intent homeintent5 = new Intent(ViewReport.this, ViewServicesByMonth.class);
                startActivity(homeintent5);
                break;
            default:
                break;
        }


    }


    /**
     * The up arrow (android.R.id.home) is treated as back: onBackPressed and then finish close
     * this screen. Other items do nothing here. Every item, including home, is still passed to the
     * superclass, and its return value is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

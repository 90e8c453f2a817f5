/*
 * Lists stored employees in a two-column grid and lets the user search them by name in a dialog
 * opened from the search menu item. The employees are read twice: List is what the grid and dialog
 * show and is narrowed, while List2 keeps the full set. Typing in the dialog narrows List by name
 * and refreshes both views. Tapping a name closes the dialog and narrows the grid to that
 * employee's id. The floating button opens AddEmployee.
 */
package com.drarenix.salonmanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.Adapter.CustomEmployeeAdapter;
import com.drarenix.salonmanager.Adapter.EmployeeAdapter;
import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.DataBase.EmployeeModel;

import java.util.ArrayList;

public class ViewEmployee extends AppCompatActivity {

    /**
     * What the grid and the search dialog show. Each keystroke clears and refills it, and
     * filterEmployee may swap in a new list.
     */
    ArrayList<EmployeeModel> List;
    /**
     * Full set that the search and filterEmployee rebuild List from. List itself is cleared and
     * refilled.
     */
    ArrayList<EmployeeModel> List2;


    @Bind(R.id.recycleView_customer)
    RecyclerView recycleView;
    @Bind(R.id.textView_norecord)
    TextView tv_norecord;
    /**
     * Kept so the list's click handler can close the dialog; show at the end of showCustomerPopup
     * assigns it before any click can arrive.
     */
    private AlertDialog myalertDialog = null;
    /**
     * Trimmed length of the search text at the latest keystroke.
     */
    int  textlength = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_employee_activity);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        GridLayoutManager lLayout = new GridLayoutManager(ViewEmployee.this, 2);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(lLayout);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ViewEmployee.this, AddEmployee.class);
                startActivity(i);
            }
        });


        Database_Handler dh = new Database_Handler(ViewEmployee.this);
        List = dh.getEmployee();
        // A second getEmployee call, so List2 is a separate list from List and survives
        // List.clear().
        List2 = dh.getEmployee();

        // With no employees, the message takes the grid's place.
        if (List.size() == 0) {
            tv_norecord.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            tv_norecord.setText(" No Employee Found");
        } else {
            tv_norecord.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);

            EmployeeAdapter ga = new EmployeeAdapter(ViewEmployee.this, List);
            recycleView.setAdapter(ga);
        }

        // Set in every case, so the search listener's recycleView.getAdapter() is not null even
        // when the list started empty.
        EmployeeAdapter ga = new EmployeeAdapter(ViewEmployee.this, List);
        recycleView.setAdapter(ga);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu provides item_search, which onOptionsItemSelected turns into the
        // search dialog.
        getMenuInflater().inflate(R.menu.menu_serach, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                finish();
                break;
            case R.id.item_search:
                showCustomerPopup();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the employee search dialog: a text box above a list of the current List.
     * Its listeners read and change List and use List2, so it shares the grid's state.
     */
    private void showCustomerPopup() {

        AlertDialog.Builder myDialog = new AlertDialog.Builder(this);

        final EditText editText = new EditText(this);
        ListView listview = new ListView(this);

        editText.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_search_category_default, 0, 0, 0);
        editText.setTextColor(Color.parseColor("#000000"));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText); // Notice this is an add method
        layout.addView(listview); // Another add method
        myDialog.setView(layout); // Again this is a set method, not add


        CustomEmployeeAdapter arrayAdapter = new CustomEmployeeAdapter(ViewEmployee.this,List);
        listview.setAdapter(arrayAdapter);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                myalertDialog.dismiss();
                // the popup list shows the filtered List, so the position refers to it
                String id= List.get(position).getEmp_id();

                // filter employee list
                filterEmployee(id);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The length check below skips names shorter than the typed text, so "anna" (4)
                // skips "Ann" (3). The length is taken after trimming, like the match below.
                textlength = editText.getText().toString().trim().length();
                // Starting from an empty List on every keystroke lets a shorter query widen the
                // match again.
                List.clear();
                Log.d("size",""+List2.size());
                for (int i = 0; i < List2.size(); i++) {
                    if (textlength <= List2.get(i).getEmp_nm().length()) {
                        // A case-insensitive substring test on the trimmed text; an empty box
                        // keeps every name, and "ra" keeps both "Ravi" and "Sara".
                        if (List2.get(i).getEmp_nm().toLowerCase().contains(editText.getText().toString().toLowerCase().trim())) {

                            EmployeeModel cm = List2.get(i);
                            List.add(cm);
                        }
                    }
                }

                // The dialog list gets a new adapter on each keystroke instead of a notify on the
                // old one.
                listview.setAdapter(new CustomEmployeeAdapter(ViewEmployee.this, List));
                // The grid shows List too, so it is redrawn from the narrowed names.
                recycleView.getAdapter().notifyDataSetChanged();



            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        myDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
        myalertDialog = myDialog.show();
    }

    /**
     * Narrows the grid to employees whose id equals id, or restores everyone when id is "-1". A
     * new EmployeeAdapter over the result then replaces the grid's adapter.
     */
    private void filterEmployee(String id)
    {
        List.clear();
        if(id.equals("-1"))
        {
            // A copy of List2, so later clears of List cannot empty the full set.
            List = new ArrayList<EmployeeModel>(List2);
        }
        else {
            for (int i = 0; i < List2.size(); i++) {
                Log.i("billist", List2.get(i).getEmp_id() + "," + id);
                // Every employee with a matching id is kept, so duplicate ids all stay in the
                // grid.
                if (List2.get(i).getEmp_id().equals(id)) {
                    EmployeeModel cm = List2.get(i);
                    List.add(cm);
                }
            }
        }


        recycleView.setAdapter(new EmployeeAdapter(ViewEmployee.this, List));
    }
}

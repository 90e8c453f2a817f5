/*
 * Creates or edits one salon customer record on a single form. onCreate binds the views, fills the
 * two hair spinners and, when the starting intent carries an "id", loads that customer into the
 * form and labels the button "Update"; otherwise the label is "Insert". onClick serves the submit
 * button, the birth-date field, the photo and the three skin-tone images, and the button label
 * picks between insert and update. An insert needs a picked photo, stores the row, schedules a
 * birthday alarm for MyReceiver and opens CustomerDetail. skin_color and selectedImageUri carry
 * state between clicks, the picker result and the save.
 */
package com.drarenix.salonmanager;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.DataBase.CustomerModel;
import com.drarenix.salonmanager.DataBase.Database_Handler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class AddCustomer extends AppCompatActivity implements View.OnClickListener {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until that call.
     */
    @Bind(R.id.editText_nm)
    EditText et_nm;
    @Bind(R.id.RadioGroup_gender)
    RadioGroup rg_gender;
    @Bind(R.id.radioButton_male)
    RadioButton rb_male;
    @Bind(R.id.radioButton_female)
    RadioButton rb_female;
    @Bind(R.id.editText_dob)
    EditText et_dob;
    @Bind(R.id.editText_mobile)
    EditText et_mobile;
    @Bind(R.id.editText_address)
    EditText et_address;
    @Bind(R.id.spinner_hairtype)
    Spinner sp_hairtype;
    @Bind(R.id.spinner_haircolor)
    Spinner sp_haircolor;
    @Bind(R.id.imageView_white)
    ImageView iv_white;
    @Bind(R.id.imageView_midblack)
    ImageView iv_midblack;
    @Bind(R.id.imageView_black)
    ImageView iv_black;
    @Bind(R.id.editText_type)
    EditText et_type;

    @Bind(R.id.button_submit)
    Button btn_submit;
    /**
     * The chosen skin tone is shown by making exactly one of these three labels visible and hiding
     * the other two.
     */
    @Bind(R.id.true_black)
    TextView iv_trueblack;
    @Bind(R.id.true_midblack)
    TextView iv_truemidblack;
    @Bind(R.id.true_white)
    TextView iv_truewhite;
    @Bind(R.id.ivImage)
    ImageView ivImage;

    /**
     * Request code that lets onActivityResult tell the image-picker result from other results.
     */
    private static final int SELECT_PICTURE = 1;

    /**
     * Stays "" until a tone image is clicked, or until an edited record has one of the three known
     * tones; it is saved as it stands.
     */
    String skin_color = "";

    /**
     * The order of these lists is the spinner order, so indexOf on a stored value gives its
     * spinner position.
     */
    ArrayList<String> hairTpe = new ArrayList<>();
    ArrayList<String> hairColor = new ArrayList<>();
    /**
     * Stays null until the picker returns an image; an insert requires it, while an update falls
     * back to the stored picture.
     */
    Uri selectedImageUri;
    Database_Handler dh = new Database_Handler(this);
    /**
     * Set only when editing; an update without a new photo reuses hm.getCustpic().
     */
    CustomerModel hm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_customer_activity);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every click goes to onClick, which tells the views apart by id.
        btn_submit.setOnClickListener(this);
        iv_black.setOnClickListener(this);
        iv_midblack.setOnClickListener(this);
        iv_white.setOnClickListener(this);
        et_dob.setOnClickListener(this);
        ivImage.setOnClickListener(this);

        hairTpe.add("Curly");
        hairTpe.add("Straight");
        hairTpe.add("Wavy");

        hairColor.add("Black");
        hairColor.add("Brown");
        hairColor.add("Red");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hairTpe);
        sp_hairtype.setAdapter(adapter);

        ArrayAdapter<String> adapter_color = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, hairColor);
        sp_haircolor.setAdapter(adapter_color);

        // An "id" extra means edit mode: the form is filled from the stored record.
        if (getIntent().hasExtra("id")) {
            hm = dh.getCustomerDetail(getIntent().getStringExtra("id"));

            et_nm.setText(hm.getCustnm());

            // Any stored gender other than "male" (case ignored) checks the female button.
            if (hm.getCustgen().equalsIgnoreCase("male")) {
                rb_male.setChecked(true);
            } else {
                rb_female.setChecked(true);
            }

            et_dob.setText(hm.getCustdob());

            et_mobile.setText(hm.getCustmbl());

            et_address.setText(hm.getCustadd());

            // indexOf gives -1 when the stored value is not one of the three list entries.
            sp_hairtype.setSelection(hairTpe.indexOf(hm.getHairtype()));

            sp_haircolor.setSelection(hairColor.indexOf(hm.getHaircolor()));

            // A stored tone other than these three leaves skin_color at "" and the labels as the
            // layout sets them.
            if (hm.getSkintype().equals("White")) {
                skin_color = "White";
                iv_truewhite.setVisibility(View.VISIBLE);
                iv_truemidblack.setVisibility(View.GONE);
                iv_trueblack.setVisibility(View.GONE);
                iv_truewhite.setText("White");
            } else if (hm.getSkintype().equals("Mid Black")) {
                skin_color = "Mid Black";
                iv_truemidblack.setVisibility(View.VISIBLE);
                iv_truewhite.setVisibility(View.GONE);
                iv_trueblack.setVisibility(View.GONE);
                iv_truemidblack.setText("Mid Black");
            } else if (hm.getSkintype().equals("Black")) {
                skin_color = "Black";
                iv_trueblack.setVisibility(View.VISIBLE);
                iv_truemidblack.setVisibility(View.GONE);
                iv_truewhite.setVisibility(View.GONE);
                iv_trueblack.setText("Black");
            }

            ivImage.setImageBitmap(Utility.getImage(hm.getCustpic()));

            et_type.setText(hm.getCustdesc());

            // onClick compares this label with "Insert" to choose its branch, so the two texts
            // must match exactly.
            btn_submit.setText("Update");

        } else {
            btn_submit.setText("Insert");
        }

    }

    @Override
    public void onClick(View view) {
        // All inputs are read on every click, including clicks on the tone images and the date
        // field.
        final String nm = et_nm.getText().toString();
        int genderId = rg_gender.getCheckedRadioButtonId();
        String gender;
        // Any checked id other than the female button, including none checked (-1), gives "Male".
        if (R.id.radioButton_female == genderId) {
            gender = "Female";
        } else {
            gender = "Male";
        }

        final String dob = et_dob.getText().toString();
        final String mobile = et_mobile.getText().toString();
        String address = et_address.getText().toString();

        final String hairtype = sp_hairtype.getSelectedItem().toString();

        final String haircolor = sp_haircolor.getSelectedItem().toString();

        String type = et_type.getText().toString();

        switch (view.getId()) {
            case R.id.button_submit:
                // Checks go name, birth date, address, mobile; only the first empty field gets an
                // error and nothing is saved. The type text is not checked.
                if (TextUtils.isEmpty(et_nm.getText().toString())) {
                    et_nm.setError("Required");
                } else if (TextUtils.isEmpty(et_dob.getText().toString())) {
                    et_dob.setError("Required");
                } else if (TextUtils.isEmpty(et_address.getText().toString())) {
                    et_address.setError("Required");
                } else if (TextUtils.isEmpty(et_mobile.getText().toString())) {
                    et_mobile.setError("Required");
                } else if (btn_submit.getText().toString().equals("Insert")) {

                    if (selectedImageUri != null) {
                        try {
                            // This local handler shadows the field dh for the insert only.
                            Database_Handler dh = new Database_Handler(this);
                            InputStream iStream = getContentResolver().openInputStream(selectedImageUri);
                            byte[] inputData = Utility.getBytes(iStream);
                            // A null id means nothing was stored, so the alarm and navigation
                            // below are skipped and the form stays open.
                            String custid = dh.insertCustomer(nm, gender, dob, mobile, address, hairtype, haircolor, skin_color, type, inputData);

                            if (custid != null) {
                                Calendar calendar = Calendar.getInstance();
                                Calendar cal = Calendar.getInstance();

                                // birthday in the current year, from the yyyy-MM-dd birth date
                                cal.set(cal.get(Calendar.YEAR), Integer.parseInt(dob.substring(5, 7)) - 1, Integer.parseInt(dob.substring(8, 10)));
                                Log.d("bdate", cal.toString());
                                Log.d("currentdate", calendar.toString());
                                Log.d("compare", calendar.equals(cal) + "");
                                if (calendar.equals(cal)) {
                                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR));
                                    calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                                    calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
                                    calendar.set(Calendar.AM_PM, calendar.get(Calendar.AM_PM));
                                } else if (calendar.after(cal)) {
                                    calendar.set(Calendar.YEAR, cal.get(Calendar.YEAR) + 1);
                                    calendar.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                                    calendar.set(Calendar.DATE, cal.get(Calendar.DATE));
                                    calendar.set(Calendar.HOUR_OF_DAY, 10);
                                    calendar.set(Calendar.MINUTE, 0);
                                    calendar.set(Calendar.SECOND, 0);
                                } else {
                                    calendar.set(Calendar.YEAR, cal.get(Calendar.YEAR));
                                    calendar.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                                    calendar.set(Calendar.DATE, cal.get(Calendar.DATE));
                                    calendar.set(Calendar.HOUR_OF_DAY, 10);
                                    calendar.set(Calendar.MINUTE, 0);
                                    calendar.set(Calendar.SECOND, 0);
                                }
                                Log.d("calendar reminder", calendar.toString());
                                // MyReceiver gets the customer's name and new id as extras.
                                Intent myIntent = new Intent(this, MyReceiver.class);
                                myIntent.putExtra("cust_fnm", et_nm.getText().toString());
                                myIntent.putExtra("cust_id", custid);
                                // Intent matching ignores extras, so the customer id is the request
                                // code: each customer gets a PendingIntent and an alarm of its own.
                                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, Integer.parseInt(custid), myIntent, 0);
                                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                                // RTC uses wall-clock time without waking the device, and set
                                // schedules a single firing, not a yearly one.
                                alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);

                                Intent i = new Intent(this, CustomerDetail.class);
                                i.putExtra("cust_id", custid);
                                // finish removes the form, so going back from the detail screen
                                // does not return to it.
                                startActivity(i);
                                finish();
                            }
                        } catch (IOException ioe) {
                            // A failed read of the picture is only logged; no row is stored and
                            // the form stays open.
                            Log.e("", "<saveImageInDB> Error : " + ioe.getLocalizedMessage());
                        }
                    } else {
                        // Without a picked photo an insert only shows this message.
                        Snackbar.make(findViewById(android.R.id.content), "Select Image to Upload", Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    // custid stays null if reading the picture throws, so nothing is saved and the
                    // form stays open.
                    String custid = null;
                    if (selectedImageUri != null) {
                        InputStream iStream;
                        try {
                            iStream = getContentResolver().openInputStream(selectedImageUri);
                            byte[] inputData = Utility.getBytes(iStream);
                            // The record is updated under the id from the starting intent, with
                            // the new picture bytes.
                            custid = dh.UpdateCustomer(getIntent().getStringExtra("id"), nm, gender, dob, mobile, address, hairtype, haircolor, skin_color, type, inputData);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no new photo the stored picture bytes are written back unchanged.
                        custid = dh.UpdateCustomer(getIntent().getStringExtra("id"), nm, gender, dob, mobile, address, hairtype, haircolor, skin_color, type,hm.getCustpic());
                    }
                    // An update does not reschedule the birthday alarm, even if the birth date
                    // changed.
                    if (custid != null) {
                        Intent i = new Intent(this, CustomerDetail.class);
                        i.putExtra("cust_id", getIntent().getStringExtra("id"));
                        startActivity(i);
                        finish();
                    }
                }
                break;
            // Tapping the birth-date field opens a date picker, and the field is filled from the
            // picker.
            case R.id.editText_dob:
                setDateTimeField(et_dob);
                break;
            case R.id.ivImage:
                openImageChooser();
                break;
            // These three cases show the tone the same way onCreate does for a loaded record, so
            // the two must be kept in step.
            case R.id.imageView_white:
                skin_color = "White";
                iv_truewhite.setVisibility(View.VISIBLE);
                iv_truemidblack.setVisibility(View.GONE);
                iv_trueblack.setVisibility(View.GONE);
                iv_truewhite.setText("White");
                break;
            case R.id.imageView_midblack:
                skin_color = "Mid Black";
                iv_truemidblack.setVisibility(View.VISIBLE);
                iv_truewhite.setVisibility(View.GONE);
                iv_trueblack.setVisibility(View.GONE);
                iv_truemidblack.setText("Mid Black");
                break;
            case R.id.imageView_black:
                skin_color = "Black";
                iv_trueblack.setVisibility(View.VISIBLE);
                iv_truemidblack.setVisibility(View.GONE);
                iv_truewhite.setVisibility(View.GONE);
                iv_trueblack.setText("Black");
                break;
        }
    }

    void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick keeps any earlier selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                // Only the URI is kept; the bytes are read at submit time, so the content must
                // still be readable then.
                selectedImageUri = data.getData();
                if (null != selectedImageUri) {
                    ivImage.setImageURI(selectedImageUri);
                }
            }
        }
    }

    /**
     * The picker opens on today's date and writes the chosen date as yyyy-MM-dd, the layout the
     * insert path parses by position.
     */
    private void setDateTimeField(final EditText et) {
        final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");

        Calendar newCalendar = Calendar.getInstance();
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, like Calendar.MONTH, so it passes straight through.
                newDate.set(year, monthOfYear, dayOfMonth);
                // A rejected date leaves et_dob unchanged, and the insert alarm reads et_dob.
                if (year < newCalendar.get(Calendar.YEAR)) {// dates in this year or later are rejected
                    et.setText(dateFormatter.format(newDate.getTime()));
                } else {
                    et.setError("Enter Valid Birth Date");
                }
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        fromDatePickerDialog.show();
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

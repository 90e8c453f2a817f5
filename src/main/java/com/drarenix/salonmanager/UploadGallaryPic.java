/*
 * Lets the user pick an image on the device and store its bytes in the database under a service
 * chosen from a spinner. onCreate binds the views and fills the spinner with the stored services.
 * Tapping the round image opens a chooser, and its result is kept in selectedImageUri and shown as
 * a preview. Tapping the choose-image text then reads that URI and saves it. Nothing is saved
 * until an image has been picked.
 */
package com.drarenix.salonmanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.DataBase.ServiceModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class UploadGallaryPic extends AppCompatActivity implements View.OnClickListener {


    @Bind(R.id.spinner_service)
    Spinner sp_service;
    @Bind(R.id.textView_chooseimg)
    TextView upload_pic;
    @Bind(R.id.imageView_cust)
    RoundedImageView iv_pic;
    @Bind(R.id.imageView_pic)
    ImageView iv_camera;
    /**
     * Kept in the same order as the spinner's adapter, so a spinner position indexes straight into
     * it when saving.
     */
    ArrayList<ServiceModel> serviceList;
    /**
     * Set only in onActivityResult and null until an image is chosen; onClick ignores the save tap
     * while it is null.
     */
    Uri selectedImageUri;
    Bitmap bitmap = null;
    /**
     * Request code that onActivityResult checks to recognise the chooser's result.
     */
    private static final int SELECT_PICTURE = 1;
    private Uri filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_gallary_pic_activity);
        // Must follow setContentView, because the bound views are looked up in the inflated layout
        // and the listeners below need them non-null.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        upload_pic.setOnClickListener(this);
        iv_pic.setOnClickListener(this);

        Database_Handler dh = new Database_Handler(this);
        serviceList = dh.getSerice();

        ArrayAdapter<ServiceModel> adapter = new ArrayAdapter<ServiceModel>(this,
                android.R.layout.simple_spinner_dropdown_item, serviceList);
        sp_service.setAdapter(adapter);
    }

    void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The picked image arrives later in onActivityResult, tagged with SELECT_PICTURE.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_cust:
                openImageChooser();
                break;
            case R.id.textView_chooseimg: {
                // With no image picked, the tap does nothing and shows no message.
                if (selectedImageUri != null) {
                    if (saveImageInDB(selectedImageUri))
                        showMessage("Image Saved in Database...");
                    else
                        showMessage("Error");
                }
            }
            break;
        }
    }

    /**
     * Returns false on IOException, or when no service exists: with an empty list the spinner
     * position is -1 and there is no service to save against.
     */
    Boolean saveImageInDB(Uri selectedImageUri) {
        if (sp_service.getSelectedItemPosition() < 0) {
            return false;
        }
        try {
            Database_Handler dh = new Database_Handler(this);

            // The chooser returns a content URI, so the bytes are read through the content
            // resolver, not a file path.
            InputStream iStream = getContentResolver().openInputStream(selectedImageUri);
            byte[] inputData = Utility.getBytes(iStream);

            // The service id comes from the entry at the spinner's current position, which the
            // check at the top keeps from being -1.
            dh.uploadGallaryImage(serviceList.get(sp_service.getSelectedItemPosition()).getSer_id(), inputData);
            return true;
        } catch (IOException ioe) {
            Log.e("", "<saveImageInDB> Error : " + ioe.getLocalizedMessage());
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser gives another result code, so any earlier selection and preview stay
        // as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                // A null result is still stored, so it clears an earlier selection, but the old
                // preview is left showing.
                selectedImageUri = data.getData();
                if (null != selectedImageUri) {
                    iv_pic.setImageURI(selectedImageUri);
                }
            }
        }
    }

    void showMessage(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message,
                Snackbar.LENGTH_LONG);
        snackbar.show();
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

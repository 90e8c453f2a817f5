/*
 * Checks UploadGallaryPic end to end: with no services, choosing a picture and saving shows
 * "Error" and stores nothing. Once two services exist, the picture is stored with the id of the
 * service chosen in the spinner, and the stored bytes equal the ones handed to the chooser.
 */
package com.drarenix.salonmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.drarenix.salonmanager.DataBase.Database_Handler;
import com.drarenix.salonmanager.DataBase.GalleryModel;

import org.junit.Test;

import java.util.List;

public class GalleryJobsTest extends ScreenTest {

    /** A picture chosen for the second service is saved against that service. */
    @Test
    public void uploadSavesPictureForService() {
        // No service is stored yet, so the spinner is empty and the save must fail.
        UploadGallaryPic none = start(UploadGallaryPic.class);
        tap(none, R.id.imageView_cust);
        choosePicture(none, redPicture());
        tap(none, R.id.textView_chooseimg);
        assertEquals("Error", text(none, android.support.design.R.id.snackbar_text));
        assertTrue(db().getGallaryPic().isEmpty());
        Database_Handler db = db();
        db.insertService("Cut");
        String colour = db.insertService("Colour");
        // A fresh screen is started so that its spinner loads the two services just inserted.
        UploadGallaryPic upload = start(UploadGallaryPic.class);
        Spinner services = (Spinner) upload.findViewById(R.id.spinner_service);
        services.setSelection(1);
        assertEquals("Colour", services.getSelectedItem().toString());
        tap(upload, R.id.imageView_cust);
        byte[] pic = redPicture();
        choosePicture(upload, pic);
        tap(upload, R.id.textView_chooseimg);
        assertEquals("Image Saved in Database...", text(upload, android.support.design.R.id.snackbar_text));
        List<GalleryModel> saved = db().getGallaryPic();
        assertEquals(1, saved.size());
        // The gallery row holds the service id that insertService returned, not the name shown in
        // the spinner.
        assertEquals(colour, saved.get(0).getService());
        assertArrayEquals(pic, saved.get(0).getImage());
    }
}

/*
 * Robolectric tests for the customer screens: the ViewCustomer grid and its search popup, the
 * AddCustomer form in insert and edit mode, CustomerDetail, delete, and the birthday alarms that
 * lead to MyReceiver's notification. The helpers create data either straight in the database
 * (seed) or through the form (insert). The checks compare the fields the detail shows, the stored
 * row and the scheduled alarms. One test changes the default time zone and puts it back in
 * finally, since other code reads Calendar in the default zone.
 */
package com.drarenix.salonmanager;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CustomerJobsTest extends ScreenTest {

    /**
     * Detail TextView ids in the order shown() reads them: name, gender, birth date, phone,
     * address, hair type, hair colour, skin colour, description.
     */
    private static final int[] SHOWN = {R.id.textView_nm, R.id.textVIew_gender, R.id.textView_dob,
            R.id.textView_phone, R.id.textView_add, R.id.textView_hairtype, R.id.textView_haircolor,
            R.id.textView_skincolor, R.id.textView_desc};

    private static List<String> shown(Activity detail) {
        List<String> texts = new ArrayList<>();
        for (int id : SHOWN) texts.add(text(detail, id));
        return texts;
    }

    /**
     * A photo counts as shown only when the ImageView holds a BitmapDrawable, which setImageBitmap
     * produces.
     */
    private static boolean hasPhoto(View root, int id) {
        return ((ImageView) root.findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }

    /**
     * Writes straight to the database with fixed fields and returns the new customer id.
     */
    private String seed(String name) {
        return db().insertCustomer(name, "Female", "1990-03-05", "555", "Street", "Wavy", "Red",
                "Mid Black", "Fringe", redPicture());
    }

    /**
     * Always opens the first card, so callers seed a single customer or want the first one.
     */
    private static CustomerDetail openDetail() {
        ViewCustomer list = start(ViewCustomer.class);
        tap(row(list, R.id.recycleView_customer, 0));
        return follow(list, CustomerDetail.class);
    }

    /**
     * Drives the whole add form from the grid's fab. The month is zero-based. Hair type position 2
     * and hair colour position 1 appear in the detail as Wavy and Brown, and the Mid Black skin
     * colour is picked through its image.
     */
    private static AddCustomer insert(String name, int year, int month, int day, byte[] pic) {
        ViewCustomer list = start(ViewCustomer.class);
        tap(list, R.id.fab);
        AddCustomer add = follow(list, AddCustomer.class);
        type(add, R.id.editText_nm, name);
        tap(add, R.id.radioButton_female);
        tap(add, R.id.editText_dob);
        pickDate(year, month, day);
        type(add, R.id.editText_mobile, "555");
        type(add, R.id.editText_address, "Street");
        ((Spinner) add.findViewById(R.id.spinner_hairtype)).setSelection(2);
        ((Spinner) add.findViewById(R.id.spinner_haircolor)).setSelection(1);
        tap(add, R.id.imageView_midblack);
        type(add, R.id.editText_type, "Fringe");
        // Tapping the photo view starts the picking; choosePicture hands the form the given bytes.
        tap(add, R.id.ivImage);
        choosePicture(add, pic);
        tap(add, R.id.button_submit);
        return add;
    }

    /** The grid shows each customer's photo and name; the fab opens AddCustomer; a card opens its detail. */
    @Test
    public void listShowsCustomersAndOpensThem() {
        seed("Ann");
        String id = seed("Bob");
        ViewCustomer list = start(ViewCustomer.class);
        // Cards follow insertion order.
        assertEquals(asList("Ann", "Bob"), rows(list, R.id.recycleView_customer));
        assertEquals(View.GONE, list.findViewById(R.id.textView_norecord).getVisibility());
        // Index 1 is Bob, the second customer seeded.
        assertTrue(hasPhoto(row(list, R.id.recycleView_customer, 1), R.id.imageView_cust));
        tap(list, R.id.fab);
        opened(list, AddCustomer.class);
        tap(row(list, R.id.recycleView_customer, 1));
        // The tapped card passes the id that insertCustomer returned for Bob.
        assertEquals(id, opened(list, CustomerDetail.class).getStringExtra("cust_id"));
    }

    /** With no customers the list says so. */
    @Test
    public void emptyListSaysNoCustomer() {
        ViewCustomer list = start(ViewCustomer.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.textView_norecord).getVisibility());
        // The expected text starts with a space.
        assertEquals(" No Customer Found", text(list, R.id.textView_norecord));
    }

    /** Typing in the search popup narrows the names; tapping one narrows the grid. */
    @Test
    public void searchNarrowsGrid() {
        seed("Ann");
        seed("Bob");
        seed("Bobby");
        ViewCustomer list = start(ViewCustomer.class);
        clickMenu(list, R.id.item_search);
        View popup = latestDialog().getWindow().getDecorView();
        // Typing "bo" keeps Bob and Bobby and drops Ann, so the match ignores case, and the grid
        // narrows while typing, before any name is picked.
        find(popup, EditText.class).setText("bo");
        ListView names = find(popup, ListView.class);
        assertEquals(2, names.getAdapter().getCount());
        assertEquals(asList("Bob", "Bobby"), rows(list, R.id.recycleView_customer));
        assertEquals("Bobby", names.getAdapter().getItem(1).toString());
        // Picking the popup's second name, at position 1, narrows the grid to that customer alone;
        // idle runs the pending main-looper work before the grid is read.
        names.performItemClick(null, 1, 1);
        idle();
        assertEquals(asList("Bobby"), rows(list, R.id.recycleView_customer));
    }

    /** The form saves every field and the picked photo, and opens the detail. */
    @Test
    public void addSavesCustomer() {
        // A green picture, unlike seed's red one, so the stored bytes must be the ones picked
        // here.
        byte[] pic = picture(0xFF00FF00);
        CustomerDetail detail = follow(insert("Ann", 1990, 2, 5, pic), CustomerDetail.class);
        // Brown comes from hair colour position 1, and 03 comes from zero-based month 2.
        assertEquals(asList("Ann", "Female", "1990-03-05", "555", "Street", "Wavy", "Brown",
                "Mid Black", "Fringe"), shown(detail));
        String id = detail.getIntent().getStringExtra("cust_id");
        assertArrayEquals(pic, db().getCustomerDetail(id).getCustpic());
    }

    /** A birth date picked before the screen turns still saves the customer and its alarm. */
    @Test
    public void addAfterRotationKeepsBirthDate() {
        // Built through a controller, so the same screen can be recreated as on a rotation.
        ActivityController<AddCustomer> screen = Robolectric.buildActivity(AddCustomer.class).setup();
        tap(screen.get(), R.id.editText_dob);
        pickDate(1990, 2, 5);
        // recreate gives a new activity instance; the date picked before it must still be in use
        // when the form is submitted.
        AddCustomer add = screen.recreate().get();
        type(add, R.id.editText_nm, "Ann");
        type(add, R.id.editText_mobile, "555");
        type(add, R.id.editText_address, "Street");
        tap(add, R.id.ivImage);
        choosePicture(add, redPicture());
        tap(add, R.id.button_submit);
        assertEquals("1990-03-05", text(follow(add, CustomerDetail.class), R.id.textView_dob));
        Context context = RuntimeEnvironment.getApplication();
        // peekNextScheduledAlarm gives the earliest pending alarm; with one customer saved, that
        // is its birthday alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Only month and day are compared: month 2, day 5 is the picked 5 March.
        assertEquals(asList(2, 5), asList(at.get(Calendar.MONTH), at.get(Calendar.DATE)));
    }

    /** "Required" on the first empty field, then "Select Image to Upload" without a photo; nothing saved. */
    @Test
    public void addChecksFieldsAndPhoto() {
        AddCustomer add = start(AddCustomer.class);
        // The fields in the order the form checks them; each pass fills one more, and the error
        // must move on to the next.
        int[] ids = {R.id.editText_nm, R.id.editText_dob, R.id.editText_address, R.id.editText_mobile};
        for (int i = 0; i < 4; i++) {
            tap(add, R.id.button_submit);
            // Fields after the current one must have no error, so only the first empty field is
            // marked.
            for (int j = i; j < 4; j++) assertEquals(j == i ? "Required" : null, error(add, ids[j]));
            // The birth date is filled through the picker and the other fields by typing.
            if (i == 1) {
                tap(add, ids[i]);
                pickDate(1990, 2, 5);
            } else type(add, ids[i], "x");
        }
        tap(add, R.id.button_submit);
        // With every field filled, the missing photo is reported in a Snackbar, read through the
        // design library's snackbar_text id.
        assertEquals("Select Image to Upload", text(add, android.support.design.R.id.snackbar_text));
        assertEquals(0, db().getCustomer().size());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /** The detail shows every stored field and the photo. */
    @Test
    public void detailShowsCustomer() {
        seed("Ann");
        CustomerDetail detail = openDetail();
        assertEquals(asList("Ann", "Female", "1990-03-05", "555", "Street", "Wavy", "Red",
                "Mid Black", "Fringe"), shown(detail));
        assertTrue(hasPhoto(detail.getWindow().getDecorView(), R.id.imageView_cust));
    }

    /** Edit opens the filled form; Update keeps the photo and the detail shows the new values. */
    @Test
    public void editUpdatesCustomer() {
        String id = seed("Ann");
        // The bytes stored before the edit, used to check that Update keeps the photo when no new
        // one is picked.
        byte[] pic = db().getCustomerDetail(id).getCustpic();
        CustomerDetail detail = openDetail();
        clickMenu(detail, R.id.item_edit);
        AddCustomer edit = follow(detail, AddCustomer.class);
        assertEquals("Update", text(edit, R.id.button_submit));
        type(edit, R.id.editText_nm, "Anna");
        type(edit, R.id.editText_mobile, "777");
        tap(edit, R.id.radioButton_male);
        ((Spinner) edit.findViewById(R.id.spinner_haircolor)).setSelection(0);
        tap(edit, R.id.imageView_black);
        tap(edit, R.id.button_submit);
        CustomerDetail after = follow(edit, CustomerDetail.class);
        assertEquals(asList("Anna", "Male", "1990-03-05", "777", "Street", "Wavy", "Black",
                "Black", "Fringe"), shown(after));
        assertArrayEquals(pic, db().getCustomerDetail(id).getCustpic());
        // Still one customer: Update changed the row instead of adding one.
        assertEquals(1, db().getCustomer().size());
    }

    /** An Update whose new photo cannot be read saves nothing and stays on the form. */
    @Test
    public void editWithUnreadablePhotoSavesNothing() {
        String id = seed("Ann");
        // Opens the form straight in edit mode by passing the customer id as the "id" extra.
        AddCustomer edit = start(AddCustomer.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCustomer.class).putExtra("id", id));
        type(edit, R.id.editText_nm, "Anna");
        tap(edit, R.id.ivImage);
        // The supplied stream throws on its first read, so the picked photo yields no bytes.
        choosePicture(edit, () -> new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("unreadable");
            }
        });
        tap(edit, R.id.button_submit);
        // The form stays open and the stored name is still Ann, so the failed read stopped the
        // whole update, name included.
        assertFalse(edit.isFinishing());
        assertEquals("Ann", db().getCustomerDetail(id).getCustnm());
    }

    /** Delete, OK: the customer is gone, "Remove Successfully", HomeActivity opens. */
    @Test
    public void deleteRemovesCustomer() {
        seed("Ann");
        CustomerDetail detail = openDetail();
        // Delete is reached through the detail menu item with id item_search.
        clickMenu(detail, R.id.item_search);
        confirmDialog();
        assertEquals(0, db().getCustomer().size());
        assertEquals("Remove Successfully", ShadowToast.getTextOfLatestToast());
        opened(detail, HomeActivity.class);
    }

    /**
     * Each customer's birthday alarm is due at 10:00 on that birthday and posts a notification
     * naming that customer, whose tap opens its detail.
     */
    @Test
    public void birthdayAlarmsNotifyAndOpenDetail() {
        // The current default zone is kept so that finally can put it back.
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now 15:xx, so that the current 12-hour clock's hour is not 10.
        int offset = (39 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24;
        // Offsets above 14 are turned negative, e.g. 20 at 19:xx UTC becomes GMT-4, still 15:xx
        // locally; positive offsets need the explicit + sign in the zone id.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (offset > 14 ? offset - 24 : "+" + offset)));
        try {
            String[] names = {"Ann", "Bob"};
            int[][] born = {{1990, 2, 5}, {1985, 11, 24}};
            String[] ids = new String[2];
            for (int i = 0; i < 2; i++) {
                AddCustomer add = insert(names[i], born[i][0], born[i][1], born[i][2], redPicture());
                // The id is read from the intent the form opened, so it can be matched with the
                // notification ids below.
                ids[i] = opened(add, CustomerDetail.class).getStringExtra("cust_id");
            }
            Context context = RuntimeEnvironment.getApplication();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
            List<ShadowAlarmManager.ScheduledAlarm> scheduled = new ArrayList<>(alarms.getScheduledAlarms());
            // Two customers give two alarms, one scheduled per insert.
            assertEquals(2, scheduled.size());
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(alarm.getTriggerAtMs());
                // Alarms are matched to customers by month, March or December, so the order of the
                // list does not matter.
                int i = at.get(Calendar.MONTH) == born[0][1] ? 0 : 1;
                // Each alarm is due at 10:00:00 on the birthday's month and day, whatever the
                // local hour was when it was set.
                assertEquals(asList(born[i][1], born[i][2], 10, 0, 0), asList(at.get(Calendar.MONTH),
                        at.get(Calendar.DATE), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)));
                // Firing the alarm sends its broadcast; idle lets MyReceiver run before the
                // notification is read.
                alarms.fireAlarm(alarm);
                idle();
                // The notification is looked up by the customer id parsed as an int, the same
                // number MyReceiver passes to notify.
                Notification n = shadowOf(nm).getNotification(Integer.parseInt(ids[i]));
                assertEquals("Today is " + names[i] + "'s birthday", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
                Intent open = shadowOf(n.contentIntent).getSavedIntent();
                assertEquals(ids[i], open.getStringExtra("cust_id"));
                // The saved intent starts a CustomerDetail that shows this customer's name.
                assertEquals(names[i], text(start(CustomerDetail.class, open), R.id.textView_nm));
            }
        } finally {
            // Restored even when an assertion fails, so later tests run in the original zone.
            TimeZone.setDefault(zone);
        }
    }
}

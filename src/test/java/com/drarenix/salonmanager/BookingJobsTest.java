/*
 * Robolectric tests for the booking screens: the ViewBooking list, the AddBooking form with its
 * sub-service dialog, its checks for required fields, and BookingDetail. Each test starts from the
 * data seedSalon writes, then drives the screens with ScreenTest's helpers. It checks both what
 * the screens show and what db() holds. The seeded sub-services used here are Facial (id 1), Cut
 * and Colour (id 3), as the stored "1,3," lists show.
 */
package com.drarenix.salonmanager;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;


import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;

public class BookingJobsTest extends ScreenTest {

    /**
     * Expected list rows as name | duration | ₹ price, the way AddBooking and BookingDetail show
     * these sub-services.
     */
    private static final String FACIAL = "Facial | 30 min | \u20B9 400";
    private static final String CUT = "Cut | 20 min | \u20B9 100";
    private static final String COLOUR = "Colour | 60 min | \u20B9 250";

    /**
     * Runs before each test, so every test sees the same customers, employees and sub-services.
     */
    @Before
    public void seed() {
        seedSalon();
    }

    /**
     * Reads an AutoCompleteTextView's suggestions through its adapter; String.valueOf turns each
     * item into its toString text.
     */
    private static List<String> names(AddBooking a, int id) {
        Adapter adapter = ((AutoCompleteTextView) a.findViewById(id)).getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }

    /** The grid of bookings, its empty message, + opens AddBooking, a card opens its detail. */
    @Test
    public void listsBookings() {
        // Checked before any insert, so the empty message shows on a blank booking table; the
        // leading space is part of the expected text.
        assertEquals(" No Booking Found", text(start(ViewBooking.class), R.id.textView_norecord));
        // sub_service_id holds ids, each followed by a comma, e.g. "2,3," for two sub-services.
        db().insertBooking("Asha", "Ravi", "2024-03-05", "1,", "400");
        db().insertBooking("Bina", "Mona", "2024-04-06", "2,3,", "350");
        ViewBooking v = start(ViewBooking.class);
        assertEquals(View.GONE, v.findViewById(R.id.textView_norecord).getVisibility());
        // Each expected line is a card's customer, employee, date and ₹ total, in insert order.
        assertEquals(asList("Asha | Ravi | 2024-03-05 | \u20B9 400", "Bina | Mona | 2024-04-06 | \u20B9 350"),
                rows(v, R.id.recycleView_customer));
        tap(v, R.id.fab);
        opened(v, AddBooking.class);
        // The second card is the second insert, so its book_id is "2".
        tap(row(v, R.id.recycleView_customer, 1));
        assertEquals("2", opened(v, BookingDetail.class).getStringExtra("book_id"));
    }

    /** Names, date, services ticked in the dialog, one removed, Submit saves and shows it. */
    @Test
    public void addsBooking() {
        ViewBooking v = start(ViewBooking.class);
        tap(v, R.id.fab);
        AddBooking a = follow(v, AddBooking.class);
        // Ravi comes before Mona, so the employee suggestions are not sorted by name.
        assertEquals(asList("Asha", "Bina"), names(a, R.id.editText_custnm));
        assertEquals(asList("Ravi", "Mona"), names(a, R.id.editText_empnm));
        type(a, R.id.editText_custnm, "Bina");
        type(a, R.id.editText_empnm, "Mona");
        tap(a, R.id.editText_date);
        // The month is zero-based as in DatePicker, so month 2 is March and the field reads
        // 2024-03-05.
        pickDate(2024, 2, 5);
        assertEquals("2024-03-05", text(a, R.id.editText_date));

        // The plus button opens the sub-service dialog, whose list mixes service headers with
        // sub-service rows that show Rs. prices.
        tap(a, R.id.button_plus);
        Dialog dialog = latestDialog();
        ListView list = dialog.findViewById(R.id.spinner_subservice);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            shown.add(allText(row));
            // Rows 0 and 3 are the Hair and Skin headers and are left alone; rows 1, 2 and 4 are
            // Cut, Colour and Facial.
            if (i != 0 && i != 3) {
                tap(row.findViewById(R.id.checkBox1));
            }
        }
        assertEquals(asList("Hair", "Cut | Rs.100", "Colour | Rs.250", "Skin", "Facial | Rs.400"), shown);
        tap(dialog.findViewById(R.id.btn_ok));
        // The rows come back as Facial, Cut, Colour, not in the order they were ticked, and the
        // total is 400 + 100 + 250 = 750.
        assertEquals(asList(FACIAL, CUT, COLOUR), rows(a, R.id.lv_services));
        assertEquals("750", text(a, R.id.textview_total));
        // Removing the Cut row at index 1 takes 100 off the total: 750 - 100 = 650.
        tap(row(a, R.id.lv_services, 1).findViewById(R.id.button_sub));
        assertEquals(asList(FACIAL, COLOUR), rows(a, R.id.lv_services));
        assertEquals("650", text(a, R.id.textview_total));

        tap(a, R.id.button_submit);
        BookingDetail d = follow(a, BookingDetail.class);
        // TreeMap sorts the keys so the whole stored row can be compared as one string;
        // sub_service_id 1,3, is Facial and Colour.
        assertEquals("{book_id=1, cust_fnm=Bina, datetime=2024-03-05, emp_nm=Mona, sub_service_id=1,3,, "
                + "tot_charge=650}", new TreeMap<>(db().getBookingById("1")).toString());
        assertEquals("650", text(d, R.id.textview_total));
        assertEquals(asList(FACIAL, COLOUR), rows(d, R.id.recycleView_service));

        // A second booking with no sub-services ticked is stored with an empty sub_service_id, and
        // its detail lists nothing.
        AddBooking next = start(AddBooking.class);
        type(next, R.id.editText_custnm, "Asha");
        type(next, R.id.editText_empnm, "Ravi");
        tap(next, R.id.editText_date);
        pickDate(2024, 2, 6);
        tap(next, R.id.button_submit);
        assertEquals("", db().getBookingById("2").get("sub_service_id"));
        assertEquals(0, rows(follow(next, BookingDetail.class), R.id.recycleView_service).size());
    }

    /** Ticking one of two same-titled sub-services of different services adds only that one. */
    @Test
    public void addsOnlyTheTickedOfSameTitles() {
        // Adds a second sub-service titled Cut, priced 300, under another service id, so two rows
        // carry the same title.
        db().insertSubService("Cut", "2", "", "15 min", "300");
        AddBooking a = start(AddBooking.class);
        tap(a, R.id.button_plus);
        Dialog dialog = latestDialog();
        ListView list = dialog.findViewById(R.id.spinner_subservice);
        tap(list.getAdapter().getView(1, null, list).findViewById(R.id.checkBox1));
        tap(dialog.findViewById(R.id.btn_ok));
        // Only the ticked Cut at 100 is listed and added up; picking the 300 one as well would
        // change the total.
        assertEquals(asList(CUT), rows(a, R.id.lv_services));
        assertEquals("100", text(a, R.id.textview_total));
    }

    /** Submit marks the first empty of customer, employee, date "Required" and saves nothing. */
    @Test
    public void requiresCustomerEmployeeDate() {
        AddBooking a = start(AddBooking.class);
        // Each submit marks just the first empty field, in the order customer, employee, date.
        tap(a, R.id.button_submit);
        assertEquals("Required", error(a, R.id.editText_custnm));
        type(a, R.id.editText_custnm, "Asha");
        tap(a, R.id.button_submit);
        assertEquals("Required", error(a, R.id.editText_empnm));
        type(a, R.id.editText_empnm, "Ravi");
        tap(a, R.id.button_submit);
        assertEquals("Required", error(a, R.id.editText_date));
        // After three rejected submits, no activity was started and the booking table is still
        // empty.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(db().getBooking().isEmpty());
    }

    /** A card's detail shows the booking and exactly its sub-services; none when it has none. */
    @Test
    public void showsBookingDetail() {
        // Booking 1 lists two sub-services; booking 2 lists none and has a total of 0.
        db().insertBooking("Asha", "Ravi", "2024-03-05", "1,3,", "650");
        db().insertBooking("Bina", "Mona", "2024-04-06", "", "0");
        ViewBooking v = start(ViewBooking.class);
        tap(row(v, R.id.recycleView_customer, 0));
        BookingDetail d = follow(v, BookingDetail.class);
        assertEquals(asList("Asha", "Ravi", "2024-03-05", "650"), asList(text(d, R.id.textView_nm),
                text(d, R.id.textView_empnm), text(d, R.id.textView_date), text(d, R.id.textview_total)));
        assertEquals(asList(FACIAL, COLOUR), rows(d, R.id.recycleView_service));
        // The same list screen v is tapped again, this time on the second card.
        tap(row(v, R.id.recycleView_customer, 1));
        d = follow(v, BookingDetail.class);
        assertEquals("Bina", text(d, R.id.textView_nm));
        assertEquals(0, rows(d, R.id.recycleView_service).size());
    }
}

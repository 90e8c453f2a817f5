/*
 * Checks the six booking reports against bookings written straight to the database on top of
 * seedSalon's rows. book stores a booking and records, in cards, the text its report card must
 * show, indexed by booking number; shows builds the expected numbered list from chosen card
 * indexes and compares it and the total with the screen. select and pickAndGo drive a report's
 * spinner or date picker and press Go, and dates are set relative to today through day.
 */
package com.drarenix.salonmanager;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ReportJobsTest extends ScreenTest {

    /**
     * Sub-service names and charges indexed by sub-service id minus 1, matching the order in which
     * seedSalon stores Facial (400), Cut (100) and Colour (250).
     */
    private static final String[] SUB = {"Facial", "Cut", "Colour"};
    private static final int[] RS = {400, 100, 250};
    /**
     * JUnit makes a new instance for each test, so this list starts empty and index n is the card
     * of the n-th booking made in that test.
     */
    private final List<String> cards = new ArrayList<>();

    @Before
    public void seed() {
        seedSalon();
    }

    /** Today moved by some months, on a given day of that month. */
    private static Calendar day(int months, int day) {
        Calendar c = Calendar.getInstance();
        // Months are added before the day is set, so day(6, 5) is the fifth of the month six
        // months ahead.
        c.add(Calendar.MONTH, months);
        c.set(Calendar.DAY_OF_MONTH, day);
        return c;
    }

    private static String format(String pattern, Calendar c) {
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    /**
     * Ids are stored comma-terminated, as in "2,3," for Cut and Colour, which gives the names
     * "\nCut\nColour" and a total of 350.
     */
    private void book(String cust, String emp, Calendar date, int... subs) {
        String ids = "", names = "", charges = "";
        int total = 0;
        for (int s : subs) {
            ids += s + ",";
            names += "\n" + SUB[s - 1];
            charges += "\n\u20B9 " + RS[s - 1];
            total += RS[s - 1];
        }
        String d = format("yyyy-MM-dd", date);
        db().insertBooking(cust, emp, d, ids, "" + total);
        cards.add(" | Booking Date : " + d + " | Customer Name : " + cust + " | Employee Name : " + emp
                + " | Serices " + names + " | Charge " + charges + " | \u20B9 " + total);
    }

    /** Bookings 0..3 on two customers, two employees, three sub-services and three months. */
    private void bookAll() {
        // Totals: booking 0 is 400 today, 1 is 100 and 2 is 350 six months ahead, and 3 is 250
        // three months ahead, 1100 in all.
        book("Asha", "Ravi", Calendar.getInstance(), 1);
        book("Bina", "Ravi", day(6, 5), 2);
        book("Asha", "Mona", day(6, 20), 2, 3);
        book("Bina", "Mona", day(3, 11), 3);
    }

    /** The report shows exactly the cards of these bookings, in order, and their total. */
    private void shows(Activity a, int total, Integer... bookings) {
        List<String> expected = new ArrayList<>();
        for (int b : bookings) {
            // Cards are numbered from 1 in the order given, so shows(a, 350, 1, 3) expects "NO. :
            // 1" before card 1 and "NO. : 2" before card 3.
            expected.add("NO. : " + (expected.size() + 1) + cards.get(b));
        }
        assertEquals(expected, rows(a, R.id.recycleView_report));
        assertEquals("Total Amount : " + total, text(a, R.id.tv_totamt));
    }

    private static void select(Activity a, int position, String... items) {
        // The choice spinner of these reports carries the id editText_date.
        Spinner s = a.findViewById(R.id.editText_date);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < s.getCount(); i++) {
            shown.add(s.getItemAtPosition(i).toString());
        }
        // The items are checked before a position is chosen.
        assertEquals(asList(items), shown);
        s.setSelection(position);
        tap(a, R.id.button_go);
    }

    private static void pickAndGo(Activity a, Calendar c) {
        tap(a, R.id.editText_date);
        // Calendar.MONTH is zero-based like the picker's month, so the values pass straight
        // through.
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        tap(a, R.id.button_go);
    }

    /** Each of the six report buttons opens its report. */
    @Test
    public void reportButtonsOpenReports() {
        ViewReport menu = start(ViewReport.class);
        int[] buttons = {R.id.button_all, R.id.button_date, R.id.button_customer, R.id.button_employee,
                R.id.button_service, R.id.button_month};
        List<Class<? extends Activity>> reports = asList(ViewallReport.class, ViewReportDateWise.class,
                ViewReportCustomerWise.class, ViewReportEmployeeWise.class, ViewReportServiceWise.class,
                ViewServicesByMonth.class);
        for (int i = 0; i < 6; i++) {
            tap(menu, buttons[i]);
            follow(menu, reports.get(i));
        }
    }

    /** All bookings, each card with its sub-services, and their total. */
    @Test
    public void allReport() {
        bookAll();
        shows(start(ViewallReport.class), 1100, 0, 1, 2, 3);
    }

    /** With no bookings every report says " No Record Found" and hides the total. */
    @Test
    public void reportsWithoutBookings() {
        for (Class<? extends Activity> report : asList(ViewallReport.class, ViewReportDateWise.class,
                ViewReportCustomerWise.class, ViewReportEmployeeWise.class, ViewReportServiceWise.class,
                ViewServicesByMonth.class)) {
            Activity a = start(report);
            View go = a.findViewById(R.id.button_go);
            // Only reports with a Go button get it tapped; the others must show the empty state
            // right after starting.
            if (go != null) {
                tap(go);
            }
            assertEquals(report.getSimpleName(), " No Record Found", text(a, R.id.textView_norecord));
            assertEquals(View.GONE, a.findViewById(R.id.tv_totamt).getVisibility());
        }
    }

    /** Today's bookings at start; a picked date and Go show that date's. */
    @Test
    public void dateWiseReport() {
        bookAll();
        ViewReportDateWise a = start(ViewReportDateWise.class);
        assertEquals(format("yyyy-MM-dd", Calendar.getInstance()), text(a, R.id.editText_date));
        // Only booking 0 falls on today.
        shows(a, 400, 0);
        pickAndGo(a, day(6, 5));
        shows(a, 100, 1);
    }

    /** The chosen customer's bookings. */
    @Test
    public void customerWiseReport() {
        bookAll();
        ViewReportCustomerWise a = start(ViewReportCustomerWise.class);
        // Position 1 is Bina, whose bookings 1 and 3 total 100 + 250 = 350.
        select(a, 1, "Asha", "Bina");
        shows(a, 350, 1, 3);
    }

    /** The chosen employee's bookings. */
    @Test
    public void employeeWiseReport() {
        bookAll();
        ViewReportEmployeeWise a = start(ViewReportEmployeeWise.class);
        // Position 1 is Mona, whose bookings 2 and 3 total 350 + 250 = 600.
        select(a, 1, "Ravi", "Mona");
        shows(a, 600, 2, 3);
    }

    /** The bookings holding the chosen sub-service, not those of another whose id holds its digits. */
    @Test
    public void serviceWiseReport() {
        List<String> subs = new ArrayList<>(asList(SUB));
        // Extra 4 to Extra 12 take sub-service ids 4 to 12, so id 12 holds the digit 2 of Cut's
        // id.
        for (int s = 4; s <= 12; s++) {
            subs.add("Extra " + s);
            db().insertSubService("Extra " + s, "1", "", "10 min", "50");
        }
        bookAll();
        // This booking holds only id 12; it is not in cards, and its 50 must not count toward Cut.
        db().insertBooking("Asha", "Ravi", format("yyyy-MM-dd", day(1, 1)), "12,", "50");
        ViewReportServiceWise a = start(ViewReportServiceWise.class);
        // Position 1 is Cut (id 2), held by bookings 1 and 2: 100 + 350 = 450.
        select(a, 1, subs.toArray(new String[0]));
        shows(a, 450, 1, 2);
    }

    /** This month's bookings at start; a date of another month and Go show that month's. */
    @Test
    public void monthWiseReport() {
        bookAll();
        ViewServicesByMonth a = start(ViewServicesByMonth.class);
        assertEquals(format("MMM", Calendar.getInstance()), text(a, R.id.editText_date));
        // Only booking 0 falls in the current month.
        shows(a, 400, 0);
        pickAndGo(a, day(6, 5));
        assertEquals(format("MMM", day(6, 5)), text(a, R.id.editText_date));
        // Bookings 1 and 2 fall six months ahead, on the 5th and the 20th; booking 3 falls in
        // another month and is left out.
        shows(a, 450, 1, 2);
    }
}

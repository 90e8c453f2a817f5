/*
 * Robolectric tests that drive the salon's service screens from start to finish. ViewServices
 * lists services, AddService creates or renames one, and AddSubService with ViewServiceDetail
 * create, show, edit and delete sub-services. Most tests call seed first so rows get predictable
 * ids. Each test then starts a screen, acts on its views and follows the started activity to the
 * next screen. It checks both the visible text and what the database handler returns. Row indexes,
 * spinner positions and id strings in the assertions all rest on the insertion order in seed.
 */
package com.drarenix.salonmanager;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.drarenix.salonmanager.DataBase.Database_Handler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceJobsTest extends ScreenTest {

    /** Services Hair (1: Trim, Wash), Nails (2: Polish, Gel) and Spa (3: none). */
    private void seed() {
        Database_Handler db = db();
        for (String s : new String[] {"Hair", "Nails", "Spa"}) db.insertService(s);
        // Arguments run title, parent service id, detail, duration, charge, as
        // detailShowsSubService reads them back. Parent ids 1 and 2 assume the three services got
        // ids 1 to 3 in insertion order. These four rows then become sub-service ids 1 to 4.
        db.insertSubService("Trim", "1", "Short trim", "20", "100");
        db.insertSubService("Wash", "1", "Shampoo", "10", "50");
        db.insertSubService("Polish", "2", "Plain polish", "30", "150");
        db.insertSubService("Gel", "2", "Gel nails", "45", "300");
    }

    private static ViewServiceDetail detail(String id) {
        // The id goes in as a String extra under sub_service_id; for example detail("3") opens
        // Polish, the third seeded sub-service.
        return start(ViewServiceDetail.class, new Intent(RuntimeEnvironment.getApplication(),
                ViewServiceDetail.class).putExtra("sub_service_id", id));
    }

    private static List<String> shown(ViewServiceDetail d) {
        // The order is service name, title, description, time, charge, so expected lists in the
        // tests must follow the same order.
        return asList(text(d, R.id.textView_nm), text(d, R.id.textView_title),
                text(d, R.id.textView_des), text(d, R.id.textView_time), text(d, R.id.textView_charge));
    }

    private static List<String> titles(ViewServices list) {
        List<String> titles = new ArrayList<>();
        // Titles come out in grid order, which the tests expect to match the order in which
        // services were inserted.
        for (int i = 0; i < rows(list, R.id.recycleView_customer).size(); i++) {
            titles.add(((TextView) row(list, R.id.recycleView_customer, i).findViewById(R.id.textView_title)).getText().toString());
        }
        return titles;
    }

    /** Each service shows its name with edit, delete and more; + opens AddService. */
    @Test
    public void listShowsServicesWithButtons() {
        seed();
        ViewServices list = start(ViewServices.class);
        assertEquals(View.GONE, list.findViewById(R.id.textView_norecord).getVisibility());
        assertEquals(asList("Hair", "Nails", "Spa"), titles(list));
        // Index 1 is Nails, so the buttons are checked on a middle row rather than only the first.
        View row = row(list, R.id.recycleView_customer, 1);
        for (int id : new int[] {R.id.ibEdit, R.id.ibDelete, R.id.button_more}) {
            assertTrue(row.findViewById(id).isShown());
        }
        tap(list, R.id.fab);
        opened(list, AddService.class);
    }

    /** With no service the grid hides and " No Service Found" shows. */
    @Test
    public void emptyListSaysNoService() {
        ViewServices list = start(ViewServices.class);
        assertEquals(" No Service Found", text(list, R.id.textView_norecord));
        assertEquals(View.VISIBLE, list.findViewById(R.id.textView_norecord).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recycleView_customer).getVisibility());
    }

    /** AddService saves the name and goes on to AddSubService, which offers it. */
    @Test
    public void addServiceSavesName() {
        ViewServices list = start(ViewServices.class);
        tap(list, R.id.fab);
        AddService add = follow(list, AddService.class);
        assertEquals("Submit", text(add, R.id.button_submit));
        type(add, R.id.editText_servicenm, "Makeup");
        tap(add, R.id.button_submit);
        AddSubService sub = follow(add, AddSubService.class);
        assertEquals("Makeup", db().getSerice().get(0).getSernm());
        assertEquals("Makeup", ((Spinner) sub.findViewById(R.id.spinner_service)).getSelectedItem().toString());
    }

    /** An empty name is "Required" and nothing is saved. */
    @Test
    public void addServiceRequiresName() {
        AddService add = start(AddService.class);
        tap(add, R.id.button_submit);
        assertEquals("Required", error(add, R.id.editText_servicenm));
        // Besides the field error, no activity may start and the table must stay empty.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertTrue(db().getSerice().isEmpty());
    }

    /** A row's edit opens AddService as Update; the list then shows the new name. */
    @Test
    public void editRenamesService() {
        seed();
        ViewServices list = start(ViewServices.class);
        tap(row(list, R.id.recycleView_customer, 1).findViewById(R.id.ibEdit));
        AddService edit = follow(list, AddService.class);
        assertEquals("Update", text(edit, R.id.button_submit));
        // The edit form arrives filled with the current name of the tapped row.
        assertEquals("Nails", text(edit, R.id.editText_servicenm));
        type(edit, R.id.editText_servicenm, "Manicure");
        tap(edit, R.id.button_submit);
        assertEquals(asList("Hair", "Manicure", "Spa"), titles(follow(edit, ViewServices.class)));
    }

    /** A row's delete, OK, removes the service whatever its sub-service count. */
    @Test
    public void deleteRemovesService() {
        seed();
        // Each pass deletes the current last row, and left lists the names expected to remain
        // afterwards.
        for (String[] left : new String[][] {{"Hair", "Nails"}, {"Hair"}}) {
            ViewServices list = start(ViewServices.class);
            // left.length equals the index of the last row. The first pass uses index 2 (Spa, no
            // sub-services) and the second uses index 1 (Nails, two sub-services).
            tap(row(list, R.id.recycleView_customer, left.length).findViewById(R.id.ibDelete));
            // Resetting here makes the asserted toast come from this deletion, not an earlier one.
            ShadowToast.reset();
            confirmDialog();
            assertEquals("Remove Successfully", ShadowToast.getTextOfLatestToast());
            opened(list, HomeActivity.class);
            // A fresh ViewServices is started because the previous one moved on to HomeActivity.
            assertEquals(asList(left), titles(start(ViewServices.class)));
            assertEquals(left.length, db().getSerice().size());
        }
        // Hair keeps Trim and Wash, while Polish and Gel went with Nails, so deleting a service
        // also drops its sub-services.
        assertEquals(2, db().getSubSericeByServiceId("1").size());
        assertTrue(db().getSubSericeByServiceId("2").isEmpty());
    }

    /** A row's more lists that service's sub-services; tapping one opens its detail. */
    @Test
    public void moreListsSubServices() {
        seed();
        ViewServices list = start(ViewServices.class);
        tap(row(list, R.id.recycleView_customer, 1).findViewById(R.id.button_more));
        Dialog dialog = latestDialog();
        // The dialog title is the service name, read through the appcompat alertTitle id.
        assertEquals("Nails", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        ListView subs = find(dialog.getWindow().getDecorView(), ListView.class);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < subs.getCount(); i++) {
            // Each item is read by asking the adapter for its view, which here is a TextView
            // holding the sub-service name.
            names.add(((TextView) subs.getAdapter().getView(i, null, subs)).getText().toString());
        }
        assertEquals(asList("Polish", "Gel"), names);
        // Position 1 is Gel, sub-service id 4, so the detail must show Gel.
        subs.performItemClick(null, 1, 1);
        // Idling runs the queued dismissal and activity start before they are checked.
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Gel", text(follow(list, ViewServiceDetail.class), R.id.textView_title));
    }

    /** AddSubService saves the form under the chosen service and opens its detail. */
    @Test
    public void addSubServiceSavesAndShows() {
        // Before seeding no service exists, so submit shows a snackbar and starts nothing.
        AddSubService none = start(AddSubService.class);
        tap(none, R.id.button_submit);
        assertEquals("Add a Service First", text(none, android.support.design.R.id.snackbar_text));
        assertNull(shadowOf(none).getNextStartedActivity());
        seed();
        AddSubService add = start(AddSubService.class);
        assertEquals("Submit", text(add, R.id.button_submit));
        // The setSelection below picks position 1, which is Nails (service id 2), because the
        // spinner lists services in insertion order.
        type(add, R.id.editText_title, "Pedicure");
        ((Spinner) add.findViewById(R.id.spinner_service)).setSelection(1);
        type(add, R.id.editText_detail, "Feet care");
        type(add, R.id.editText_duration, "40");
        type(add, R.id.editText_charge, "250");
        tap(add, R.id.button_submit);
        ViewServiceDetail detail = follow(add, ViewServiceDetail.class);
        // Four sub-services were seeded, so the new row gets id 5.
        assertEquals("5", detail.getIntent().getStringExtra("sub_service_id"));
        assertEquals(asList("Nails", "Pedicure", "Feet care", "40", "250"), shown(detail));
        List<HashMap<String, String>> nails = db().getSubSericeByServiceId("2");
        // Index 2 is the third Nails entry, after Polish and Gel, so the new row went under the
        // chosen service.
        assertEquals("Pedicure", nails.get(2).get("sub_service_name"));
    }

    /** The detail shows service name, title, detail, time and charge of its sub-service. */
    @Test
    public void detailShowsSubService() {
        seed();
        assertEquals(asList("Nails", "Polish", "Plain polish", "30", "150"), shown(detail("3")));
    }

    /** Edit opens the form with its own service; Update shows that sub-service changed. */
    @Test
    public void editSubServiceUpdatesIt() {
        seed();
        // Sub-service 4 is Gel, which belongs to Nails.
        ViewServiceDetail detail = detail("4");
        clickMenu(detail, R.id.item_edit);
        AddSubService edit = follow(detail, AddSubService.class);
        assertEquals("Update", text(edit, R.id.button_submit));
        // Position 1 is Nails, so the form selects the sub-service's own service, not the first
        // entry.
        assertEquals(1, ((Spinner) edit.findViewById(R.id.spinner_service)).getSelectedItemPosition());
        assertEquals(asList("Gel", "Gel nails", "45", "300"), asList(text(edit, R.id.editText_title),
                text(edit, R.id.editText_detail), text(edit, R.id.editText_duration), text(edit, R.id.editText_charge)));
        type(edit, R.id.editText_title, "Gel Art");
        type(edit, R.id.editText_detail, "Painted gel");
        type(edit, R.id.editText_duration, "60");
        type(edit, R.id.editText_charge, "400");
        tap(edit, R.id.button_submit);
        ViewServiceDetail updated = follow(edit, ViewServiceDetail.class);
        assertEquals("4", updated.getIntent().getStringExtra("sub_service_id"));
        assertEquals(asList("Nails", "Gel Art", "Painted gel", "60", "400"), shown(updated));
        // Trim is unchanged, showing the update touched only row 4.
        assertEquals("Trim", db().getSubService("1").get("sub_service_name"));
    }

    /** Delete, OK: the sub-service is gone, "Remove Successfully", HomeActivity opens. */
    @Test
    public void deleteRemovesSubService() {
        seed();
        ViewServiceDetail detail = detail("3");
        // The menu item with id item_search is the one whose confirmation deletes the shown
        // sub-service, here Polish.
        clickMenu(detail, R.id.item_search);
        confirmDialog();
        assertEquals("Remove Successfully", ShadowToast.getTextOfLatestToast());
        opened(detail, HomeActivity.class);
        assertTrue(db().getSubService("3").isEmpty());
        // Four seeded minus the deleted one leaves three.
        assertEquals(3, db().getSubSerice().size());
    }
}

/*
 * Exercises the employee screens through ScreenTest's helpers: the ViewEmployee grid and its
 * search popup, the AddEmployee form for inserting and editing, and the EmployeeDetail view and
 * its delete. Each test writes its rows through db(), starts a screen, taps or types as a user
 * would, and checks the screen that opens with follow or opened. The edit test also hands
 * AddEmployee's result back to the detail by hand, so that both the old detail's closing and the
 * new detail it opens are checked.
 */
package com.drarenix.salonmanager;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.drarenix.salonmanager.DataBase.Database_Handler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class EmployeeJobsTest extends ScreenTest {

    /** Stores services Cut, Color, Shave and employees Ann (Cut, Shave) and Bob (Color). */
    private String[] seed() {
        // Service ids are taken to follow insertion order, so "1" and "3" below link Ann to Cut
        // and Shave, and "2" links Bob to Color.
        Database_Handler db = db();
        for (String s : new String[] {"Cut", "Color", "Shave"}) db.insertService(s);
        String ann = db.insertEmployee("Ann", "Female", "1990-05-17", "555", "Main St");
        String bob = db.insertEmployee("Bob", "Male", "1985-01-02", "777", "Elm St");
        db.insertEmpService(ann, "1");
        db.insertEmpService(ann, "3");
        db.insertEmpService(bob, "2");
        return new String[] {ann, bob};
    }

    /**
     * EmployeeDetail reads the employee to show from the "emp_id" extra, so the intent carries the
     * id that insertEmployee returned.
     */
    private static EmployeeDetail detail(String id) {
        return start(EmployeeDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeDetail.class).putExtra("emp_id", id));
    }

    /**
     * Collects the five detail fields in a fixed order (name, gender, birth date, phone, address),
     * so one list comparison checks them all.
     */
    private static List<String> shown(Activity a) {
        return asList(text(a, R.id.textView_nm), text(a, R.id.textView_gender),
                text(a, R.id.textView_dob), text(a, R.id.textView_phone), text(a, R.id.textView_add));
    }

    /**
     * The service checkboxes are the children of layout_services in service order, so index 0 is
     * Cut, 1 is Color and 2 is Shave.
     */
    private static CheckBox box(Activity a, int i) {
        return (CheckBox) ((LinearLayout) a.findViewById(R.id.layout_services)).getChildAt(i);
    }

    /** The grid lists the names; + opens AddEmployee; a card opens that employee's detail. */
    @Test
    public void listOpensAddAndDetail() {
        String[] ids = seed();
        ViewEmployee list = start(ViewEmployee.class);
        assertEquals(View.GONE, list.findViewById(R.id.textView_norecord).getVisibility());
        // Ann and Bob appear in the order they were stored.
        assertEquals(asList("Ann", "Bob"), rows(list, R.id.recycleView_customer));
        tap(list, R.id.fab);
        opened(list, AddEmployee.class);
        // Row 1 is Bob's card, so the detail that opens must carry Bob's id.
        tap(row(list, R.id.recycleView_customer, 1));
        EmployeeDetail detail = follow(list, EmployeeDetail.class);
        assertEquals(ids[1], detail.getIntent().getStringExtra("emp_id"));
        assertEquals("Bob", text(detail, R.id.textView_nm));
    }

    /** With no employee the grid hides and " No Employee Found" shows. */
    @Test
    public void emptyListSaysNoEmployee() {
        ViewEmployee list = start(ViewEmployee.class);
        assertEquals(" No Employee Found", text(list, R.id.textView_norecord));
        assertEquals(View.VISIBLE, list.findViewById(R.id.textView_norecord).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recycleView_customer).getVisibility());
    }

    /** Typing in the search popup narrows the names; tapping one narrows the grid. */
    @Test
    public void searchNarrowsGrid() {
        db().insertEmployee("Anna", "Female", "1990-05-17", "1", "A");
        db().insertEmployee("Bob", "Male", "1990-05-17", "2", "B");
        db().insertEmployee("Hanna", "Female", "1990-05-17", "3", "C");
        ViewEmployee list = start(ViewEmployee.class);
        clickMenu(list, R.id.item_search);
        View popup = latestDialog().getWindow().getDecorView();
        // Upper-case "ANNA" still matches "Anna" and "Hanna", so the search ignores case and
        // matches anywhere in the name.
        find(popup, EditText.class).setText("ANNA");
        idle();
        ListView names = find(popup, ListView.class);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < names.getCount(); i++) found.add(names.getItemAtPosition(i).toString());
        assertEquals(asList("Anna", "Hanna"), found);
        // Typing alone already narrows the grid, before any name is tapped.
        assertEquals(asList("Anna", "Hanna"), rows(list, R.id.recycleView_customer));
        // Position 1 of the narrowed list is "Hanna"; the click closes the popup and leaves only
        // her card.
        names.performItemClick(null, 1, 1);
        idle();
        assertFalse(latestDialog().isShowing());
        assertEquals(asList("Hanna"), rows(list, R.id.recycleView_customer));
    }

    /** AddEmployee saves the form and the ticked services, then opens the detail. */
    @Test
    public void addSavesEmployeeWithServices() {
        seed();
        ViewEmployee list = start(ViewEmployee.class);
        tap(list, R.id.fab);
        AddEmployee add = follow(list, AddEmployee.class);
        assertEquals("Insert", text(add, R.id.button_submit));
        type(add, R.id.editText_nm, "Cara");
        tap(add, R.id.radioButton_female);
        tap(add, R.id.editText_dob);
        // The picker's month is zero-based, so month 2 shows as "03" and the expected date is
        // "1992-03-09".
        pickDate(1992, 2, 9);
        type(add, R.id.editText_mobile, "999");
        type(add, R.id.editText_address, "Oak St");
        // Index 2 is Shave, which shows the boxes follow service order; ticking 1 and 2 selects
        // Color and Shave.
        assertEquals("Shave", box(add, 2).getText().toString());
        tap(box(add, 1));
        tap(box(add, 2));
        tap(add, R.id.button_submit);
        EmployeeDetail detail = follow(add, EmployeeDetail.class);
        // Ann and Bob hold the first two ids, so Cara is expected under "3".
        assertEquals("3", detail.getIntent().getStringExtra("emp_id"));
        assertEquals(asList("Cara", "Female", "1992-03-09", "999", "Oak St"), shown(detail));
        assertEquals(asList("Color", "Shave"), rows(detail, R.id.recycleView_service));
        assertEquals(3, db().getEmployee().size());
    }

    /** "Required" marks the first empty of name, birth date, address, mobile; nothing saved. */
    @Test
    public void addRequiresFieldsInOrder() {
        AddEmployee add = start(AddEmployee.class);
        int[] fields = {R.id.editText_nm, R.id.editText_dob, R.id.editText_address, R.id.editText_mobile};
        // Each pass submits and expects "Required" on only the first empty field, then fills it;
        // the order checked is name, birth date, address, mobile.
        for (int i = 0; i < fields.length; i++) {
            tap(add, R.id.button_submit);
            assertEquals("Required", error(add, fields[i]));
            if (i + 1 < fields.length) {
                assertNull(error(add, fields[i + 1]));
            }
            type(add, fields[i], "x");
        }
        // The last submit ran while mobile was still empty, so no detail may have opened and no
        // row may have been stored.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertTrue(db().getEmployee().isEmpty());
    }

    /** EmployeeDetail shows the employee's fields and own services. */
    @Test
    public void detailShowsFieldsAndServices() {
        String[] ids = seed();
        EmployeeDetail detail = detail(ids[0]);
        assertEquals(asList("Ann", "Female", "1990-05-17", "555", "Main St"), shown(detail));
        assertEquals(asList("Cut", "Shave"), rows(detail, R.id.recycleView_service));
        assertEquals(asList("Color"), rows(detail(ids[1]), R.id.recycleView_service));
    }

    /** Edit fills the form; Update replaces fields and services and closes the old detail. */
    @Test
    public void editReplacesFieldsAndServices() {
        String[] ids = seed();
        EmployeeDetail detail = detail(ids[0]);
        clickMenu(detail, R.id.item_edit);
        // The detail opens AddEmployee for a result, and the test takes that request in order to
        // start the edit form itself.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AddEmployee.class.getName(), request.intent.getComponent().getClassName());
        AddEmployee edit = start(AddEmployee.class, request.intent);
        assertEquals("Update", text(edit, R.id.button_submit));
        assertEquals(asList("Ann", "1990-05-17", "555", "Main St"), asList(text(edit, R.id.editText_nm),
                text(edit, R.id.editText_dob), text(edit, R.id.editText_mobile), text(edit, R.id.editText_address)));
        assertTrue(((RadioButton) edit.findViewById(R.id.radioButton_female)).isChecked());
        // Ann's stored services tick Cut and Shave but not Color.
        assertEquals(asList(true, false, true), asList(box(edit, 0).isChecked(), box(edit, 1).isChecked(), box(edit, 2).isChecked()));
        type(edit, R.id.editText_nm, "Annie");
        tap(edit, R.id.radioButton_male);
        type(edit, R.id.editText_mobile, "556");
        type(edit, R.id.editText_address, "High St");
        // Unticking Cut and ticking Color leaves Color and Shave, as checked after the update.
        tap(box(edit, 0));
        tap(box(edit, 1));
        tap(edit, R.id.button_submit);
        // Hands the result code that AddEmployee set back to the old detail, which must then
        // finish.
        shadowOf(detail).receiveResult(request.intent, shadowOf(edit).getResultCode(), null);
        assertTrue(detail.isFinishing());
        EmployeeDetail updated = follow(edit, EmployeeDetail.class);
        // The birth date is not retyped, so it keeps "1990-05-17".
        assertEquals(asList("Annie", "Male", "1990-05-17", "556", "High St"), shown(updated));
        assertEquals(asList("Color", "Shave"), rows(updated, R.id.recycleView_service));
        assertEquals(2, db().getEmployee().size());
        // Bob's row must be untouched by Ann's update.
        assertEquals("Bob", db().getEmployeeDetail(ids[1]).get("emp_nm"));
    }

    /** Delete, OK: the employee is gone, "Remove Successfully", HomeActivity opens. */
    @Test
    public void deleteRemovesEmployee() {
        String[] ids = seed();
        EmployeeDetail detail = detail(ids[1]);
        clickMenu(detail, R.id.item_search);
        confirmDialog();
        assertEquals("Remove Successfully", ShadowToast.getTextOfLatestToast());
        opened(detail, HomeActivity.class);
        assertEquals(1, db().getEmployee().size());
        // Bob was deleted, so only Ann is left.
        assertEquals("Ann", db().getEmployee().get(0).getEmp_nm());
    }
}

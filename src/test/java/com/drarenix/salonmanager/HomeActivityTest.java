/*
 * Starts HomeActivity and taps its six buttons in turn, checking that each one opens its screen
 * and that the screen starts.
 */
package com.drarenix.salonmanager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HomeActivityTest extends ScreenTest {

    /** The launcher opens, and each of its buttons opens its screen. */
    @Test
    public void eachButtonOpensItsScreen() {
        HomeActivity home = start(HomeActivity.class);
        int[] buttons = {R.id.button_customer, R.id.button_employee, R.id.button_service,
                R.id.button_booking, R.id.button_report, R.id.button_gallery};
        Class<?>[] screens = {ViewCustomer.class, ViewEmployee.class, ViewServices.class,
                ViewBooking.class, ViewReport.class, UploadGallaryPic.class};
        // buttons and screens are parallel arrays, and follow takes the next started intent, so
        // each tap is checked against its own screen.
        for (int i = 0; i < buttons.length; i++) {
            tap(home, buttons[i]);
            // The array holds Class<?>, so the cast is needed to pass each class to follow.
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Activity> screen = (Class<? extends android.app.Activity>) screens[i];
            // The opened screen starts too.
            assertEquals(screen, follow(home, screen).getClass());
        }
    }
}

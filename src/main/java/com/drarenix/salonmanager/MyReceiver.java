package com.drarenix.salonmanager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Receives the birthday alarm that AddCustomer sets, with "cust_fnm" and "cust_id", and posts a
 * notification naming the customer; tapping it opens that customer's CustomerDetail.
 */
public class MyReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "birthday";

    @Override
    public void onReceive(Context context, Intent intent) {
        String name = intent.getStringExtra("cust_fnm");
        String custid = intent.getStringExtra("cust_id");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Birthdays", NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent detail = new Intent(context, CustomerDetail.class);
        detail.putExtra("cust_id", custid);
        detail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The customer id is the request code, so each customer's notification opens its own
        // detail.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(custid), detail, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle("Birthday Reminder")
                .setContentText("Today is " + name + "'s birthday")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(Integer.parseInt(custid), builder.build());
    }
}

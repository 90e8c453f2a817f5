/*
 * Column names for pictures, linked to a service via service_id.
 */
package com.drarenix.salonmanager.DataBase;

import android.provider.BaseColumns;

public interface Gallary extends BaseColumns {
    String KEY_ID = "gallary_id";
    String KEY_PIC = "gallary_pic";
    String KEY_SER_ID = "service_id";
}

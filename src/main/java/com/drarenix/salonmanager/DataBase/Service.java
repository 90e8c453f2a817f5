/*
 * Column names for services: an id and a display name.
 */
package com.drarenix.salonmanager.DataBase;

import android.provider.BaseColumns;

public interface Service extends BaseColumns {
    String KEY_ID = "service_id";
    String KEY_SERVICE_NM = "service_nm";
}

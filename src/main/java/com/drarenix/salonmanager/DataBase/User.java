/*
 * Column names for user records: an id plus first, middle and last name columns.
 */
package com.drarenix.salonmanager.DataBase;

import android.provider.BaseColumns;

public interface User extends BaseColumns {
    String KEY_ID = "user_id";
    String KEY_USER_FIRSTNM = "user_fnm";
    String KEY_USER_MIDNM = "user_mnm";
    String KEY_USER_LASTNM = "user_lnm";

}

/*
 * Column name constants for a booking record; KEY_SUBSER_ID uses the same column name as
 * SubService.KEY_SUB_SER_ID.
 */
package com.drarenix.salonmanager.DataBase;

import android.provider.BaseColumns;

public interface Booking extends BaseColumns{
    String KEY_ID = "book_id";
    String KEY_EMP_NM = "emp_nm";
    String KEY_CUST_FIRSTNM = "cust_fnm";
    String KEY_TOT_CHARGE = "tot_charge";
    String KEY_SUBSER_ID = "sub_service_id";
    String KEY_DATE = "datetime";
}

/*
 * Column name constants for employee records; KEY_ID and KEY_EMP_NM share their strings with
 * EmpService.KEY_EMP_ID and Booking.KEY_EMP_NM.
 */
package com.drarenix.salonmanager.DataBase;

import android.provider.BaseColumns;

public interface Employee extends BaseColumns {
    String KEY_ID = "emp_id";
    String KEY_EMP_NM = "emp_nm";
    String KEY_EMP_DOB = "emp_dob";
    String KEY_EMP_GENDER = "emp_gender";
    String KEY_EMP_ADDRESS = "emp_address";
    String KEY_EMP_MOBILE = "emp_mobile";

}

/*
 * Column names pairing emp_id with service_id, the same names Employee and Service use.
 */
package com.drarenix.salonmanager.DataBase;

import android.provider.BaseColumns;

public interface EmpService extends BaseColumns {
    String KEY_ID = "emp_ser_id";
    String KEY_EMP_ID = "emp_id";
    String KEY_SER_ID = "service_id";
}

/*
 * Column names for sub-services; here KEY_ID is the parent service_id, while the sub-service's own
 * id column is KEY_SUB_SER_ID.
 */
package com.drarenix.salonmanager.DataBase;

import android.provider.BaseColumns;

public interface SubService extends BaseColumns {
    String KEY_SUB_SER_ID = "sub_service_id";
    String KEY_ID = "service_id";
    String KEY_SUB_SER_NAME = "sub_service_name";
    String KEY_SUB_SER_DETAIL = "sub_service_detail";
    String KEY_SUB_SER_TIME = "sub_service_time";
    String KEY_SUB_SER_CHARGE = "sub_service_charge";
}

/*
 * Column name constants for customer records, alongside the _ID and _COUNT names inherited from
 * BaseColumns; KEY_CUST_FIRSTNM shares its string with Booking.KEY_CUST_FIRSTNM.
 */
package com.drarenix.salonmanager.DataBase;

import android.provider.BaseColumns;

public interface Customer extends BaseColumns {
    String KEY_ID = "cust_id";
    String KEY_CUST_FIRSTNM = "cust_fnm";
    String KEY_CUST_DOB = "cust_dob";
    String KEY_CUST_GENDER = "cust_gender";
    String KEY_CUST_ADDRESS = "cust_add";
    String KEY_HAIR_COLOR = "cust_hair_color";
    String KEY_HAIR_TYPE = "cust_hair_type";
    String KEY_SKIN_TYPE = "cust_skin_type";
    String KEY_DESC = "cust_desc";
    String KEY_CUST_MOBILE = "cust_mobile";
    /**
     * Column for the customer picture, which CustomerModel carries as a byte array.
     */
    String KEY_PIC = "cust_pic";
}

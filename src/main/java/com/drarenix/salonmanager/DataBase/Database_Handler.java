/*
 * Keeps the salon's records (employees, customers, service categories, sub-services,
 * employee-to-service links, bookings and gallery pictures) in one local SQLite database.
 * SQLiteOpenHelper builds the tables from the schema strings on first open and, when the version
 * number rises, drops and rebuilds them. Every public method opens the database, does one piece of
 * work and closes it again, so callers share no open handle or cursor. Inserts return the new row
 * id as text, updates return the affected row count as text, and reads turn each cursor row into a
 * model object or a string map.
 */
package com.drarenix.salonmanager.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class Database_Handler extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already hold an
     * older database, which wipes every table.
     */
    private static final int DATABASE_VERSION = 5;
    /**
     * File name of the database in the app's private storage; changing it starts an empty database
     * and leaves the old file behind.
     */
    private static final String DATABASE_NAME = "saloon";
    // Table Name
    public static final String TABLE_EMPLOYEE = "employee";
    /**
     * These constants are used by the write, delete and drop statements, but the CREATE strings
     * below spell the table names out, so renaming a table means changing both places.
     */
    public static final String TABLE_CUSTOMER = "customer";
    public static final String TABLE_SERVICE = "service";
    public static final String TABLE_SUB_SERVICE = "sub_service";
    public static final String TABLE_EMP_SERVICE= "emp_service";
    public static final String  TABLE_BOOKING = "booking";
    public static final String  TABLE_GALLARY = "pic_gallary";
    static Context context;

    /**
     * SELECT * readers below read columns by position, so column order here is part of the
     * contract: emp_id 0, emp_nm 1, emp_gender 2, emp_dob 3, emp_mobile 4, emp_address 5.
     */
    String CREATE_TABLE_EMPLOYEE = "CREATE TABLE employee" +
            "(emp_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "emp_nm TEXT," +
            "emp_gender TEXT," +
            "emp_dob TEXT," +
            "emp_mobile TEXT," +
            "emp_address TEXT)";
    /**
     * Positions matter to getCustomer and getCustomerDetail: cust_id is 0, the text fields run
     * from 1 to 9 in the order written, and cust_pic is 10; inserting a column before cust_pic
     * shifts that index.
     */
    String CREATE_TABLE_CUSTMER = "CREATE TABLE customer" +
            "(cust_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "cust_fnm TEXT," +
            "cust_gender TEXT," +
            "cust_dob TEXT," +
            "cust_mobile TEXT," +
            "cust_add TEXT," +
            "cust_hair_type TEXT," +
            "cust_hair_color TEXT," +
            "cust_skin_type TEXT," +
            "cust_desc TEXT," +
            "cust_pic blob)";
    /**
     * A service is only an id and a name; sub-services point at it through their own service_id
     * column.
     */
    String CREATE_TABLE_SERVICE = "CREATE TABLE service" +
            "(service_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "service_nm TEXT" +
            " )";
    /**
     * service_id here is declared TEXT, unlike the INTEGER key in the service table, and the
     * column order is id 0, name 1, detail 2, time 3, charge 4, service_id 5.
     */
    String CREATE_TABLE_SUBSERVICE = "CREATE TABLE sub_service" +
            "(sub_service_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "sub_service_name TEXT," +
            "sub_service_detail TEXT," +
            "sub_service_time TEXT," +
            "sub_service_charge TEXT," +
            "service_id TEXT" +
            " )";
    /**
     * Link table between employees and services: one row per employee and service pair, rewritten
     * as a whole by updateEmpService.
     */
    String CREATE_TABLE_EMP_SERVICE = "CREATE TABLE emp_service" +
            "(emp_ser_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "emp_id INTEGER, "+
            "service_id INTEGER" +
            " )";
    /**
     * A booking stores the customer and employee by name, not by id, so the by-customer and
     * by-employee lookups compare names as text.
     */
    String CREATE_TABLE_BOOKING="CREATE TABLE booking" +
            "(book_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "cust_fnm TEXT," +
            "emp_nm TEXT," +
            "datetime TEXT," +
            "sub_service_id TEXT," +
            "tot_charge TEXT" +
            " )";
    /**
     * Gallery rows tie an image blob to a service id kept as text; getGallaryPic reads them at
     * positions 0, 1 and 2.
     */
    String CREATE_TABLE_GALLARY="CREATE TABLE pic_gallary" +
            "(gallary_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "service_id TEXT ," +
            "gallary_pic blob" +
            " )";
    /**
     * The database file is opened lazily on the first getReadableDatabase or getWritableDatabase
     * call, not here.
     */
    public  Database_Handler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs once, when no database file exists yet; each statement creates a table with no IF
        // NOT EXISTS, so it relies on the tables being absent.
        sqLiteDatabase.execSQL(CREATE_TABLE_EMPLOYEE);
        sqLiteDatabase.execSQL(CREATE_TABLE_CUSTMER);
        sqLiteDatabase.execSQL(CREATE_TABLE_SERVICE);
        sqLiteDatabase.execSQL(CREATE_TABLE_SUBSERVICE);
        sqLiteDatabase.execSQL(CREATE_TABLE_EMP_SERVICE);
        sqLiteDatabase.execSQL(CREATE_TABLE_BOOKING);
        sqLiteDatabase.execSQL(CREATE_TABLE_GALLARY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any version change, in either direction, drops every table with its data before the
        // schema is rebuilt.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_EMPLOYEE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CUSTOMER);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SERVICE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SUB_SERVICE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_EMP_SERVICE);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKING);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_GALLARY);
        // Recreates the tables from the same strings as a fresh install, so after an upgrade the
        // schema always matches the current CREATE statements.
        onCreate(sqLiteDatabase);
    }


    /**
     * Adds one employee row and returns its new emp_id as text, e.g. "7"; the android insert call
     * gives -1 on failure, so a caller sees "-1" then.
     */
    public String insertEmployee(String nm, String gender, String dob, String mobile, String address) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("emp_nm",nm);
        values.put("emp_gender",gender);
        values.put("emp_dob",dob);
        values.put("emp_mobile",mobile);
        values.put("emp_address",address);
        // The id is turned into a string before db.close() so the caller never needs the handle.
        String empid = String.valueOf(db.insert(TABLE_EMPLOYEE, null, values));
        Log.i("jij", values.toString());
        db.close();
        return empid;
    }
    /**
     * Overwrites all five fields of the row whose emp_id equals id and returns how many rows
     * changed as text, so "0" means no such employee.
     */
    public String updateEmployee(String id,String nm, String gender, String dob, String mobile, String address) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("emp_nm",nm);
        values.put("emp_gender",gender);
        values.put("emp_dob",dob);
        values.put("emp_mobile",mobile);
        values.put("emp_address",address);
        // The id goes in as a bound argument, so it is matched as a value rather than pasted into
        // the SQL.
        String empid = String.valueOf(db.update(TABLE_EMPLOYEE, values,  "emp_id=?",new String[]{id}));
        Log.i("jij", values.toString());
        db.close();
        return empid;
    }
    /**
     * Inserts a customer with a photo blob and returns the new cust_id as text, or "-1" if the
     * insert fails; the skincolor argument is stored in the cust_skin_type column.
     */
    public String insertCustomer(String nm, String gender, String dob, String mobile, String address ,String hairtype,String haircolor,String skincolor,String desc,byte[] image) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("cust_fnm", nm);
        values.put("cust_gender",gender);
        values.put("cust_dob",dob);
        values.put("cust_mobile",mobile);
        values.put("cust_add",address);
        values.put("cust_hair_type",hairtype);
        values.put("cust_hair_color",haircolor);
        values.put("cust_skin_type",skincolor);
        values.put("cust_desc",desc);
        // The image bytes go straight into the blob column that getCustomer later reads back at
        // index 10.
        values.put("cust_pic",image);
        String custid = String.valueOf(db.insert(TABLE_CUSTOMER , null, values));
        Log.i("jij", values.toString());
        db.close();
        return custid;
    }
    /**
     * Replaces every customer field, the picture included, for cust_id = id and returns the
     * changed-row count as text; a caller that wants to keep the old picture must pass it back in.
     */
    public String UpdateCustomer(String id,String nm, String gender, String dob, String mobile, String address ,String hairtype,String haircolor,String skincolor,String desc,byte[] image) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("cust_fnm", nm);
        values.put("cust_gender",gender);
        values.put("cust_dob",dob);
        values.put("cust_mobile",mobile);
        values.put("cust_add",address);
        values.put("cust_hair_type",hairtype);
        values.put("cust_hair_color",haircolor);
        values.put("cust_skin_type",skincolor);
        values.put("cust_desc",desc);
        values.put("cust_pic",image);

        // A count of "1" means the customer was found and rewritten; "0" means the id matched no
        // row.
        String count = String.valueOf(db.update(TABLE_CUSTOMER , values,"cust_id = ?",new String[]{id}));
        Log.i("jij", values.toString());
        db.close();
        return count;

    }
    /**
     * Adds a service category with only a name and returns its generated service_id as text.
     */
    public String insertService(String fnm) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("service_nm", fnm);
        String serviceid = String.valueOf(db.insert(TABLE_SERVICE, null, values));
        Log.i("jij", values.toString());
        db.close();
        return serviceid;
    }
    /**
     * Renames the service with the given id; the return value is the count of updated rows, not an
     * id, despite the local variable's name.
     */
    public String updateService(String id,String fnm) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("service_nm", fnm);
        String serviceid = String.valueOf(db.update(TABLE_SERVICE, values,"service_id=?",new String[]{id}));
        Log.i("jij", values.toString());
        db.close();
        return serviceid;
    }
    /**
     * Inserts a sub-service under the service whose id is passed as service_type, with time and
     * charge kept as text, and returns the new sub_service_id.
     */
    public String insertSubService( String nm, String service_type, String detail,String duration,String charge) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sub_service_name", nm);
        // This value is the link that getSubSericeByService, getSubService and deleteService match
        // against.
        values.put("service_id", service_type);
        values.put("sub_service_detail", detail);
        values.put("sub_service_time", duration);
        values.put("sub_service_charge", charge);
        String subserviceid = String.valueOf(db.insert(TABLE_SUB_SERVICE, null, values));
        Log.i("jij", subserviceid);
        db.close();
        return subserviceid;
    }
    /**
     * Rewrites every column of the sub-service with this id, its parent service included, and
     * returns the changed-row count as text.
     */
    public String updateSubService(String id, String nm, String service_type, String detail,String duration,String charge) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sub_service_name", nm);
        values.put("service_id", service_type);
        values.put("sub_service_detail", detail);
        values.put("sub_service_time", duration);
        values.put("sub_service_charge", charge);
        String count = String.valueOf(db.update(TABLE_SUB_SERVICE, values, "sub_service_id=?",new String[]{id}));
        Log.i("jij", count);
        db.close();
        return count;
    }
    /**
     * Adds one employee and service link and returns its new emp_ser_id; it opens and closes the
     * database itself, so it can be called alone or from updateEmpService.
     */
    public String insertEmpService(String emp_id, String s) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("emp_id", emp_id);
        values.put("service_id", s);
        String empserid = String.valueOf(db.insert(TABLE_EMP_SERVICE, null, values));
        Log.i("jij", empserid);
        db.close();
        return empserid;
    }
    /**
     * Replaces an employee's whole set of service links: old links are deleted first, then one row
     * is inserted per list entry, so duplicates in the list become duplicate rows.
     */
    public String updateEmpService(String emp_id, ArrayList<String> selectedServiceList) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting before inserting means services removed from the selection are gone afterwards;
        // with an empty list the employee ends up with no links.
        db.delete(TABLE_EMP_SERVICE, "emp_id=?",new String[]{emp_id} );
        String empserid = "";
        // Each pass goes through insertEmpService, which opens and closes the database on its own.
        for (int i = 0; i < selectedServiceList.size(); i++) {
            empserid = insertEmpService(emp_id,selectedServiceList.get(i));
            Log.i("empserid",emp_id);
        }
        db.close();
        // Returns the id of the last row inserted, or the empty string when the list was empty;
        // for [a, b] it is b's emp_ser_id.
        return empserid;


    }
    /**
     * Stores one booking with customer name, employee name, date text, sub-service id and total
     * charge exactly as given, and returns the new book_id.
     */
    public String insertBooking(String nm, String empnm, String date, String sub_ser, String total)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("cust_fnm", nm);
        values.put("emp_nm", empnm);
        values.put("datetime", date);
        values.put("sub_service_id", sub_ser);
        values.put("tot_charge", total);
        String bookid = String.valueOf(db.insert(TABLE_BOOKING , null, values));
        Log.i("jij", bookid);
        db.close();
        return bookid;
    }
    /**
     * Reads every service into a ServiceModel built from column 0 (service_id) and column 1
     * (service_nm); with no rows it returns an empty list.
     */
    public ArrayList<ServiceModel> getSerice(){
        ArrayList<ServiceModel>ServiceList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_SERVICE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty result, which skips the do-while; without this check
        // the loop body would read from a cursor with no row.
        if (cursor.moveToFirst()) {
            do {
                // A new model per row keeps the list entries separate; the cursor's values are
                // read as text even for the integer id.
                ServiceModel sm=new ServiceModel(cursor.getString(0),cursor.getString(1));
                ServiceList.add(sm);
            } while (cursor.moveToNext());
        }
        Log.i("service", ServiceList.toString());
        cursor.close();
        db.close();
        return  ServiceList;

    }
    /**
     * Returns all sub-services of every service, each built from the six columns in table order:
     * id, name, detail, time, charge, service_id.
     */
    public ArrayList<SubServiceModel> getSubSerice(){
        ArrayList<SubServiceModel>SubServiceList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_SUB_SERVICE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // The constructor argument order must follow the CREATE_TABLE_SUBSERVICE column
                // order; a schema change that reorders columns would silently swap fields.
                SubServiceModel sm=new SubServiceModel(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5));
                SubServiceList.add(sm);
            } while (cursor.moveToNext());
        }
        Log.i("service", SubServiceList.toString());
        cursor.close();
        db.close();
        return  SubServiceList;

    }
    /**
     * Same mapping as getSubSerice, limited to rows whose service_id equals the given id; an
     * unknown id gives an empty list.
     */
    public ArrayList<SubServiceModel> getSubSericeByService(String serviceid){
        ArrayList<SubServiceModel>SubServiceList=new ArrayList<>();
        // The service id is bound through the ? placeholder, and String.valueOf turns a null
        // argument into the text "null", which matches no row.
        String selectQuery = "SELECT  * FROM " + TABLE_SUB_SERVICE + " where " + "service_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(serviceid)});
        if (cursor.moveToFirst()) {
            do {
                SubServiceModel sm =new SubServiceModel(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5));
                SubServiceList.add(sm);
            } while (cursor.moveToNext());
        }
        Log.i("service", SubServiceList.toString());
        cursor.close();
        db.close();
        return  SubServiceList;

    }

    /**
     * Lists employees with only their id and name for EmployeeModel; the other columns are read
     * only by getEmployeeDetail.
     */
    public ArrayList<EmployeeModel> getEmployee() {
        ArrayList<EmployeeModel>EmployeeList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_EMPLOYEE ;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // Column 0 is emp_id and column 1 is emp_nm by table order.
                EmployeeModel sm =new EmployeeModel(cursor.getString(0),cursor.getString(1));
                EmployeeList.add(sm);
            } while (cursor.moveToNext());
        }
        Log.i("service", EmployeeList.toString());
        cursor.close();
        db.close();
        return  EmployeeList;

    }
    /**
     * Lists every customer as id, name and picture; the other text fields are loaded only by
     * getCustomerDetail.
     */
    public ArrayList<CustomerModel> getCustomer() {
        ArrayList<CustomerModel>CustomerList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_CUSTOMER ;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                // Index 10 is cust_pic, the last column of the customer table.
                CustomerModel sm=new CustomerModel(cursor.getString(0),cursor.getString(1),cursor.getBlob(10));
                CustomerList.add(sm);
            } while (cursor.moveToNext());
        }
        Log.i("service", CustomerList.toString());
        cursor.close();
        db.close();
        return  CustomerList;

    }
    /**
     * Fills one CustomerModel from the row with the given cust_id; when no row matches, the model
     * comes back exactly as its no-argument constructor left it, not null.
     */
    public CustomerModel getCustomerDetail(String custid) {
        // Because cust_id is the primary key, the loop below runs at most once, so each setter is
        // called at most one time.
        CustomerModel hm=new CustomerModel();
        String selectQuery = "SELECT  * FROM " + TABLE_CUSTOMER + " WHERE cust_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(custid)});
        if (cursor.moveToFirst()) {
            do {
                hm.setCustid((cursor.getString(0)));
                hm.setCustnm(cursor.getString(1));
                hm.setCustgen(cursor.getString(2));
                hm.setCustdob(cursor.getString(3));
                hm.setCustmbl(cursor.getString(4));
                hm.setCustadd(cursor.getString(5));
                hm.setHairtype(cursor.getString(6));
                hm.setHaircolor(cursor.getString(7));
                hm.setSkintype(cursor.getString(8));
                hm.setCustdesc(cursor.getString(9));
                hm.setCustpic(cursor.getBlob(10));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return   hm;
    }
    /**
     * Returns service_id and service_nm in a map for one service, or an empty map if the id
     * matches nothing.
     */
    public HashMap<String,String> getServiceById(String id){
        HashMap<String,String>hm=new HashMap<>();
        String selectQuery = "SELECT  * FROM " + TABLE_SERVICE + " WHERE service_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            do {
                hm.put("service_id",cursor.getString(0));
                hm.put("service_nm",cursor.getString(1));
            } while (cursor.moveToNext());
        }
        Log.i("service", hm.toString());
        cursor.close();
        db.close();
        return  hm;

    }
    /**
     * Loads one employee into a map keyed by the column names; an unknown id gives an empty map,
     * so callers should check before reading keys.
     */
    public HashMap<String,String> getEmployeeDetail(String empid){
        HashMap<String,String>hm=new HashMap<>();
        String selectQuery = "SELECT  * FROM " + TABLE_EMPLOYEE + " WHERE emp_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(empid)});
        if (cursor.moveToFirst()) {
            do {
                hm.put("emp_id",cursor.getString(0));
                hm.put("emp_nm",cursor.getString(1));
                hm.put("emp_gender",cursor.getString(2));
                hm.put("emp_dob",cursor.getString(3));
                hm.put("emp_mobile",cursor.getString(4));
                hm.put("emp_address",cursor.getString(5));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        Log.i("service", hm.toString());
        return  hm;

    }
    /**
     * Returns, for one employee, one map per linked service that holds only its service_nm.
     */
    public ArrayList<HashMap<String,String>> getEmployeeService(String empid){
        ArrayList<HashMap<String,String>>ServiceList=new ArrayList<>();
        // The inner join drops link rows whose service no longer exists, and an employee linked
        // twice to a service gets that name twice.
        String selectQuery = "SELECT service.service_nm FROM " + TABLE_EMP_SERVICE+" INNER JOIN service ON (emp_service.service_id=service.service_id) WHERE emp_service.emp_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(empid)});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String>hm =new HashMap<>();
                hm.put("service_nm",cursor.getString(0));
                ServiceList.add(hm);
            } while (cursor.moveToNext());
        }
        Log.i("service", ServiceList.toString());
        cursor.close();
        db.close();
        return  ServiceList;
    }


    /**
     * Saves one gallery image under a service id and returns the new gallery_id as text.
     */
    public String uploadGallaryImage(String ser_id, byte[] imageBytes) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("service_id",ser_id);
        values.put("gallary_pic",imageBytes);
        // imageBytes must not be null here, since calling toString on it for the log would throw
        // before any insert.
        Log.d("imagebytes",imageBytes.toString());
        String gallaryid = String.valueOf(db.insert(TABLE_GALLARY, null, values));
        Log.i("jij", gallaryid);
        db.close();
        return gallaryid;
    }
    /**
     * Loads every gallery row, blob included, into GalleryModel objects in the order SQLite
     * returns them, with no filter by service.
     */
    public ArrayList<GalleryModel> getGallaryPic() {
        ArrayList<GalleryModel>GallaryList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_GALLARY ;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                GalleryModel hm =new GalleryModel();
                hm.setId(cursor.getString(0));
                hm.setService(cursor.getString(1));
                hm.setImage(cursor.getBlob(2));
                GallaryList.add(hm);
            } while (cursor.moveToNext());
        }
        Log.i("service", GallaryList.toString());
        cursor.close();
        db.close();
        return  GallaryList;
    }
    /**
     * Returns one sub-service's name, detail, time and charge together with its parent service's
     * name, keyed by column name.
     */
    public HashMap<String,String> getSubService(String id){
        HashMap<String,String>hm=new HashMap<>();
        // Because it is an inner join, a sub-service whose service_id has no matching service row
        // yields an empty map even though the sub-service exists.
        String selectQuery = "SELECT service.service_nm,sub_service.sub_service_name,sub_service.sub_service_detail,sub_service.sub_service_time,sub_service.sub_service_charge FROM " + TABLE_SUB_SERVICE + " INNER JOIN "+TABLE_SERVICE+" ON (sub_service.service_id=service.service_id) "+" WHERE sub_service.sub_service_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            do {
                hm.put("service_nm",cursor.getString(0));
                hm.put("sub_service_name",cursor.getString(1));
                hm.put("sub_service_detail",cursor.getString(2));
                // The select list puts time at index 3 and charge at 4, so the indexes here follow
                // that list, not the table's own column order.
                hm.put("sub_service_charge",cursor.getString(4));
                hm.put("sub_service_time",cursor.getString(3));

            } while (cursor.moveToNext());
        }
        Log.i("service", hm.toString());
        cursor.close();
        db.close();
        return  hm;

    }
    /**
     * Like getSubSericeByService but returns string maps with the sub-service id, name, detail,
     * charge and time, leaving out the parent service id.
     */
    public ArrayList<HashMap<String,String>> getSubSericeByServiceId(String ser_id){
        ArrayList<HashMap<String,String>>arrayList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_SUB_SERVICE + " WHERE service_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ser_id)});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String>hm =new HashMap<>();
                hm.put("sub_service_id",cursor.getString(0));
                hm.put("sub_service_name",cursor.getString(1));
                hm.put("sub_service_detail",cursor.getString(2));
                hm.put("sub_service_charge",cursor.getString(4));
                hm.put("sub_service_time",cursor.getString(3));

                arrayList.add(hm);
            } while (cursor.moveToNext());
        }
        Log.i("service", arrayList.toString());
        cursor.close();
        db.close();
        return  arrayList;

    }
    /**
     * Reads every booking into a map keyed by the booking column names; the order is whatever
     * SQLite returns, since the query has no ORDER BY.
     */
    public ArrayList<HashMap<String,String>> getBooking(){
        ArrayList<HashMap<String,String>>arrayList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_BOOKING ;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String>hm =new HashMap<>();


                hm.put("book_id",cursor.getString(0));
                hm.put("cust_fnm",cursor.getString(1));
                hm.put("emp_nm",cursor.getString(2));
                hm.put("datetime",cursor.getString(3));
                hm.put("sub_service_id",cursor.getString(4));
                hm.put("tot_charge",cursor.getString(5));

                arrayList.add(hm);
            } while (cursor.moveToNext());
        }
        Log.i("service", arrayList.toString());
        cursor.close();
        db.close();
        return  arrayList;

    }
    /**
     * Loads one booking by book_id into a map, or returns an empty map if none matches.
     */
    public HashMap<String,String> getBookingById(String bookid){
        HashMap<String,String> hm=new HashMap<>();
        String selectQuery = "SELECT  * FROM " + TABLE_BOOKING + " WHERE book_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(bookid)});
        if (cursor.moveToFirst()) {
            do {
                hm.put("book_id",cursor.getString(0));
                hm.put("cust_fnm",cursor.getString(1));
                hm.put("emp_nm",cursor.getString(2));
                hm.put("datetime",cursor.getString(3));
                hm.put("sub_service_id",cursor.getString(4));
                hm.put("tot_charge",cursor.getString(5));

            } while (cursor.moveToNext());
        }
        Log.i("service", hm.toString());
        cursor.close();
        db.close();
        return  hm;

    }
    /**
     * Finds bookings whose datetime text is exactly the argument, so the caller must pass the same
     * format the booking was stored with; a date-only string does not match a stored value that
     * also has a time.
     */
    public ArrayList<HashMap<String,String>> getBookingByDate(String date){
        ArrayList<HashMap<String,String>>arrayList=new ArrayList<>();
        // The comparison is plain text equality, with no date parsing or range.
        String selectQuery = "SELECT  * FROM " + TABLE_BOOKING + " WHERE datetime=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String>hm =new HashMap<>();
                hm.put("book_id",cursor.getString(0));
                hm.put("cust_fnm",cursor.getString(1));
                hm.put("emp_nm",cursor.getString(2));
                hm.put("datetime",cursor.getString(3));
                hm.put("sub_service_id",cursor.getString(4));
                hm.put("tot_charge",cursor.getString(5));

                arrayList.add(hm);
            } while (cursor.moveToNext());
        }
        Log.i("service", arrayList.toString());
        cursor.close();
        db.close();
        return  arrayList;

    }
    /**
     * Takes any object, such as a spinner's selected item, and matches its String.valueOf text
     * against the stored customer name, so the name must match exactly, case included.
     */
    public ArrayList<HashMap<String,String>> getBookingByCustomer(Object selectedItem){
        ArrayList<HashMap<String,String>>arrayList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_BOOKING + " WHERE cust_fnm=?";
        SQLiteDatabase db = this.getReadableDatabase();
        // A null selection becomes the literal text "null" here, which matches no real booking.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(selectedItem)});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String>hm =new HashMap<>();
                hm.put("book_id",cursor.getString(0));
                hm.put("cust_fnm",cursor.getString(1));
                hm.put("emp_nm",cursor.getString(2));
                hm.put("datetime",cursor.getString(3));
                hm.put("sub_service_id",cursor.getString(4));
                hm.put("tot_charge",cursor.getString(5));

                arrayList.add(hm);
            } while (cursor.moveToNext());
        }
        Log.i("service", arrayList.toString());
        cursor.close();
        db.close();
        return  arrayList;

    }
    /**
     * Matches bookings by the stored employee name, using the selected object's text form in the
     * same way as getBookingByCustomer.
     */
    public ArrayList<HashMap<String,String>> getBookingByEmployee(Object selectedItem){
        ArrayList<HashMap<String,String>>arrayList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_BOOKING + " WHERE emp_nm=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(selectedItem)});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String>hm =new HashMap<>();
                hm.put("book_id",cursor.getString(0));
                hm.put("cust_fnm",cursor.getString(1));
                hm.put("emp_nm",cursor.getString(2));
                hm.put("datetime",cursor.getString(3));
                hm.put("sub_service_id",cursor.getString(4));
                hm.put("tot_charge",cursor.getString(5));

                arrayList.add(hm);
            } while (cursor.moveToNext());
        }
        Log.i("service", arrayList.toString());
        cursor.close();
        db.close();
        return  arrayList;

    }
    /**
     * Compares the selected item's text against the stored sub_service_id, so the caller must pass
     * the id rather than the sub-service's name.
     */
    public ArrayList<HashMap<String,String>> getBookingByServices(Object selectedItem){
        ArrayList<HashMap<String,String>>arrayList=new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_BOOKING + " WHERE sub_service_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(selectedItem)});
        if (cursor.moveToFirst()) {
            do {
                HashMap<String,String>hm =new HashMap<>();
                hm.put("book_id",cursor.getString(0));
                hm.put("cust_fnm",cursor.getString(1));
                hm.put("emp_nm",cursor.getString(2));
                hm.put("datetime",cursor.getString(3));
                hm.put("sub_service_id",cursor.getString(4));
                hm.put("tot_charge",cursor.getString(5));

                arrayList.add(hm);
            } while (cursor.moveToNext());
        }
        Log.i("service", arrayList.toString());
        cursor.close();
        db.close();
        return  arrayList;

    }
    /**
     * Removes the customer with this cust_id and returns the number of rows deleted, 0 if none
     * matched; bookings keep the customer's name as text.
     */
    public int deleteCusomer(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        int count=db.delete(TABLE_CUSTOMER, "cust_id = ?",
                new String[]{id});
        Log.i("delete",""+count);
        db.close();
        return count;
    }
    /**
     * Removes the employee row and returns the deleted count; bookings holding the name and
     * emp_service link rows are left in place.
     */
    public int deleteEmployee(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        int count= db.delete(TABLE_EMPLOYEE, "emp_id = ?",
                new String[]{id});
        Log.i("delete",""+count);
        db.close();
       return count;

    } public int deleteSubService(String id) {
        // Deletes one sub-service by id and returns how many rows were removed, 0 or 1 since the
        // id is the primary key.
        SQLiteDatabase db = this.getWritableDatabase();
        int count=db.delete(TABLE_SUB_SERVICE, "sub_service_id = ?",
                new String[]{id});
        Log.i("delete", ""+count);
        db.close();
        return  count;

    } public int deleteService(String id) {
        // Both deletes run on the same open handle, one after the other, with no transaction
        // around them.
        SQLiteDatabase db = this.getWritableDatabase();
        // The service's sub-services go with it; the count is of service rows.
        db.delete(TABLE_SUB_SERVICE, "service_id = ?",
                new String[]{id});
        int count=db.delete(TABLE_SERVICE, "service_id = ?",
                new String[]{id});
        Log.i("delete", "" + count);
        db.close();
        return  count;
    }
}

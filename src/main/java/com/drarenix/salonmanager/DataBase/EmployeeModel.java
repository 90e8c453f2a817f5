/*
 * Mutable holder for one employee, built from an id and a name only; the other details start null
 * and are set afterwards through setters, and toString returns the name.
 */
package com.drarenix.salonmanager.DataBase;

public class EmployeeModel {

    /**
     * Package-private fields; dob, gender, mobile and address remain null unless their setters are
     * called.
     */
    String emp_id,emp_nm,emp_dob,emp_gendr,emp_mbl,emp_address;

    public EmployeeModel(String emp_id, String emp_nm) {
        this.emp_id = emp_id;
        this.emp_nm = emp_nm;
    }

    /**
     * Returns only the name, so text rendering of this object shows the name, or null if a null
     * name was passed in.
     */
    public String toString(){
        return emp_nm;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getEmp_nm() {
        return emp_nm;
    }

    public void setEmp_nm(String emp_nm) {
        this.emp_nm = emp_nm;
    }

    public String getEmp_dob() {
        return emp_dob;
    }

    public void setEmp_dob(String emp_dob) {
        this.emp_dob = emp_dob;
    }

    public String getEmp_gendr() {
        return emp_gendr;
    }

    public void setEmp_gendr(String emp_gendr) {
        this.emp_gendr = emp_gendr;
    }

    public String getEmp_mbl() {
        return emp_mbl;
    }

    public void setEmp_mbl(String emp_mbl) {
        this.emp_mbl = emp_mbl;
    }

    public String getEmp_address() {
        return emp_address;
    }

    public void setEmp_address(String emp_address) {
        this.emp_address = emp_address;
    }
}

/*
 * Holds a service id and name, both as strings; toString returns only the name, so text rendering
 * of this object shows the name and not the id.
 */
package com.drarenix.salonmanager.DataBase;

public class ServiceModel {

    String ser_id,sernm;

    public ServiceModel(String ser_id, String sernm) {
        this.ser_id = ser_id;
        this.sernm = sernm;
    }
    public String toString(){
        return sernm;
    }

    public String getSer_id() {
        return ser_id;
    }

    public void setSer_id(String ser_id) {
        this.ser_id = ser_id;
    }

    public String getSernm() {
        return sernm;
    }

    public void setSernm(String sernm) {
        this.sernm = sernm;
    }
}

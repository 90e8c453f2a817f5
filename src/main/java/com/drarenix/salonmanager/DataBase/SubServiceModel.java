/*
 * Mutable holder for one sub-service row, with every value, including time and charge, kept as a
 * string; toString returns the name.
 */
package com.drarenix.salonmanager.DataBase;

public class SubServiceModel {
    /**
     * id is the sub-service's own id and service_id the parent service's; charge and time are not
     * parsed here, so any arithmetic on them must convert the strings first.
     */
    String id,sernm,detail,time,charge,service_id;

    /**
     * Arguments map in order to id, sernm, detail, time, charge and service_id; swapping strtime
     * and strcharge would still compile because all six are strings.
     */
    public SubServiceModel(String sub_id, String stringnm, String stringdetail, String strtime, String strcharge, String serid) {

        this.id = sub_id;
        this.sernm = stringnm;
        this.detail = stringdetail;
        this.time = strtime;
        this.charge = strcharge;
        this.service_id = serid;
    }

    public String toString(){
        return sernm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSernm() {
        return sernm;
    }

    public void setSernm(String sernm) {
        this.sernm = sernm;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}

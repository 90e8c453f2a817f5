/*
 * Mutable holder for one customer's details, with the picture kept as raw bytes; it is filled
 * either through setters or through the three-argument constructor, and toString returns only the
 * name, so anything that renders the object as text shows that name.
 */
package com.drarenix.salonmanager.DataBase;

public class CustomerModel {
    /**
     * Fields are package-private, so classes in this package can read them without the getters;
     * every field starts as null until a constructor or setter assigns it.
     */
    String custid,custnm,custdob,custgen,custadd,custmbl,custdesc,hairtype,haircolor,skintype;
    byte[] custpic;

    /**
     * Leaves every field null; callers fill it afterwards through the setters.
     */
    public CustomerModel() {
    }

    public String getCustdesc() {
        return custdesc;
    }

    public void setCustdesc(String custdesc) {
        this.custdesc = custdesc;
    }

    public String getHairtype() {
        return hairtype;
    }

    public void setHairtype(String hairtype) {
        this.hairtype = hairtype;
    }

    public String getHaircolor() {
        return haircolor;
    }

    public void setHaircolor(String haircolor) {
        this.haircolor = haircolor;
    }

    public String getSkintype() {
        return skintype;
    }

    public void setSkintype(String skintype) {
        this.skintype = skintype;
    }

    /**
     * Returns the same array reference that was stored, so changes made to the returned array
     * change this model's picture too.
     */
    public byte[] getCustpic() {
        return custpic;
    }

    /**
     * Stores the caller's array reference itself, not a copy, so later edits to that array show
     * through this model.
     */
    public void setCustpic(byte[] custpic) {

        this.custpic = custpic;
    }

    /**
     * Sets only id, name and picture; the other fields stay null, so for example getCustdob()
     * returns null after this constructor until setCustdob is called.
     */
    public CustomerModel(String custid, String custnm,byte[] custpic) {
        this.custid = custid;
        this.custnm = custnm;
        this.custpic = custpic;
    }

    /**
     * Returns the name alone; if custnm was never set, this returns null rather than a string.
     */
    public String toString(){
        return custnm;
    }

    public String getCustid() {
        return custid;
    }

    public void setCustid(String custid) {
        this.custid = custid;
    }

    public String getCustnm() {
        return custnm;
    }

    public void setCustnm(String custnm) {
        this.custnm = custnm;
    }

    public String getCustdob() {
        return custdob;
    }

    public void setCustdob(String custdob) {
        this.custdob = custdob;
    }

    public String getCustgen() {
        return custgen;
    }

    public void setCustgen(String custgen) {
        this.custgen = custgen;
    }

    public String getCustadd() {
        return custadd;
    }

    public void setCustadd(String custadd) {
        this.custadd = custadd;
    }

    public String getCustmbl() {
        return custmbl;
    }

    public void setCustmbl(String custmbl) {
        this.custmbl = custmbl;
    }
}

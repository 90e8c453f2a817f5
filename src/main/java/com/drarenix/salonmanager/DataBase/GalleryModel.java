package com.drarenix.salonmanager.DataBase;

/**
 * One pic_gallary row: its id, the id of its service and the picture bytes.
 */
public class GalleryModel {

    String id, service;
    byte[] image;

    public void setId(String id) {
        this.id = id;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}

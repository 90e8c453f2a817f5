/*
 * A non-section list row holding a title, a price string and a mutable selection flag.
 */
package com.drarenix.salonmanager.SectionListView;

public class EntryItem implements Item{

    public final String title;
    public final String price;
    /**
     * Only field that can change after construction; setSelected overwrites it.
     */
    public boolean isSelected;

    public EntryItem(String title, String price, boolean isSelected) {
        this.title = title;
        this.price = price;
this.isSelected=isSelected;
    }
    @Override
    public boolean isSection() {
        return false;
    }
    public void setSelected(boolean isSel){
this.isSelected=isSel;
    }
}

package com.drarenix.salonmanager.SectionListView;

/**
 * A header row in a sectioned list, such as a service name above its sub-services.
 */
public class SectionItem implements Item {

    private final String title;

    public SectionItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSection() {
        return true;
    }
}

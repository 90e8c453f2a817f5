/*
 * Marks list rows as section rows or not; EntryItem always answers false.
 */
package com.drarenix.salonmanager.SectionListView;

public interface Item {
    public boolean isSection();
}

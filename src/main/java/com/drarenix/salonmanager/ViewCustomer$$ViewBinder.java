/*
 * Connects ViewCustomer's grid and no-record text to its fields, looking each up by id in source.
 * unbind nulls both fields so the activity stops holding the views.
 */
package com.drarenix.salonmanager;

import android.view.View;

public class ViewCustomer$$ViewBinder<T extends com.drarenix.salonmanager.ViewCustomer> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails rather than returning null if the layout has no view with this id.
        view = finder.findRequiredView(source, R.id.recycleView_customer, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycleView_customer, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.textView_norecord, "field 'tv_norecord'");
        target.tv_norecord = finder.castView(view, R.id.textView_norecord, "field 'tv_norecord'");
    }

    @Override
    public void unbind(T target) {
        target.recycleView = null;
        target.tv_norecord = null;
    }
}

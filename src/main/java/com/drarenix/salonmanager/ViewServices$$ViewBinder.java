/*
 * Assigns the RecyclerView and the no-record TextView of ViewServices from the layout ids
 * recycleView_customer and textView_norecord, requiring both views to exist in source. unbind sets
 * both fields back to null.
 */
package com.drarenix.salonmanager;

import android.view.View;

import butterknife.ButterKnife;

public class ViewServices$$ViewBinder<T extends ViewServices> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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

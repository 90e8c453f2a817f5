/*
 * Fills the five TextView fields of ViewServiceDetail from the layout by id and clears them again.
 * bind requires every view to be present in source and casts each one to TextView. unbind nulls
 * the same five fields, so it must come after the activity's last use of them.
 */
package com.drarenix.salonmanager;

import android.view.View;

import butterknife.ButterKnife;

public class ViewServiceDetail$$ViewBinder<T extends ViewServiceDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textView_nm, "field 'tv_nm'");
        target.tv_nm = finder.castView(view, R.id.textView_nm, "field 'tv_nm'");
        view = finder.findRequiredView(source, R.id.textView_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.textView_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.textView_des, "field 'tv_des'");
        target.tv_des = finder.castView(view, R.id.textView_des, "field 'tv_des'");
        view = finder.findRequiredView(source, R.id.textView_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.textView_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.textView_charge, "field 'tv_charge'");
        target.tv_charge = finder.castView(view, R.id.textView_charge, "field 'tv_charge'");
    }

    @Override
    public void unbind(T target) {
        target.tv_nm = null;
        target.tv_title = null;
        target.tv_des = null;
        target.tv_time = null;
        target.tv_charge = null;
    }
}

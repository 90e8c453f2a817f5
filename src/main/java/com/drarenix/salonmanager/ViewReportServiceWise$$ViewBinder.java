/*
 * Connects the five view fields of ViewReportServiceWise to their layout views and releases them
 * again. bind looks up each view by id in source, requiring it to exist, then casts it to the
 * field's declared type. unbind sets the same five fields back to null, so the activity must not
 * use them after that call.
 */
package com.drarenix.salonmanager;

import android.view.View;

import butterknife.ButterKnife;

public class ViewReportServiceWise$$ViewBinder<T extends ViewReportServiceWise> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycleView_report, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycleView_report, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.textView_norecord, "field 'tv_norecord'");
        target.tv_norecord = finder.castView(view, R.id.textView_norecord, "field 'tv_norecord'");
        // The spinner field sp_subservice is filled from the view whose id is editText_date, so in
        // this layout that view must be a Spinner for the cast to succeed.
        view = finder.findRequiredView(source, R.id.editText_date, "field 'sp_subservice'");
        target.sp_subservice = finder.castView(view, R.id.editText_date, "field 'sp_subservice'");
        view = finder.findRequiredView(source, R.id.button_go, "field 'btn_go'");
        target.btn_go = finder.castView(view, R.id.button_go, "field 'btn_go'");
        view = finder.findRequiredView(source, R.id.tv_totamt, "field 'tv_totamt'");
        target.tv_totamt = finder.castView(view, R.id.tv_totamt, "field 'tv_totamt'");
    }

    @Override
    public void unbind(T target) {
        target.recycleView = null;
        target.tv_norecord = null;
        target.sp_subservice = null;
        target.btn_go = null;
        target.tv_totamt = null;
    }
}

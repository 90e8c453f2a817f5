/*
 * Wires the five view fields of ViewServicesByMonth to layout views by id and clears them again.
 * bind requires each view in source and casts it to the field's declared type, so here
 * editText_date must be an EditText. In ViewReportServiceWise's binder the same id holds a
 * spinner; each activity inflates its own layout. unbind nulls all five fields.
 */
package com.drarenix.salonmanager;

import android.view.View;

import butterknife.ButterKnife;

public class ViewServicesByMonth$$ViewBinder<T extends ViewServicesByMonth> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycleView_report, "field 'recycleView'");
        target.recycleView = finder.castView(view, R.id.recycleView_report, "field 'recycleView'");
        view = finder.findRequiredView(source, R.id.textView_norecord, "field 'tv_norecord'");
        target.tv_norecord = finder.castView(view, R.id.textView_norecord, "field 'tv_norecord'");
        view = finder.findRequiredView(source, R.id.editText_date, "field 'et_date'");
        target.et_date = finder.castView(view, R.id.editText_date, "field 'et_date'");
        view = finder.findRequiredView(source, R.id.button_go, "field 'btn_go'");
        target.btn_go = finder.castView(view, R.id.button_go, "field 'btn_go'");
        view = finder.findRequiredView(source, R.id.tv_totamt, "field 'tv_totamt'");
        target.tv_totamt = finder.castView(view, R.id.tv_totamt, "field 'tv_totamt'");
    }

    @Override
    public void unbind(T target) {
        target.recycleView = null;
        target.tv_norecord = null;
        target.et_date = null;
        target.btn_go = null;
        target.tv_totamt = null;
    }
}

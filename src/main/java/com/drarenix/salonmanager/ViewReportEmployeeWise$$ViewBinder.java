/*
 * Looks up the employee report's list, empty-state text, employee spinner, Go button and total
 * label in a ViewReportEmployeeWise layout and assigns them to its fields. unbind nulls the five
 * fields.
 */
package com.drarenix.salonmanager;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ViewReportEmployeeWise$$ViewBinder<T extends ViewReportEmployeeWise> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so any absent id stops bind with an error naming the field.
    view = finder.findRequiredView(source, R.id.recycleView_report, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView_report, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.textView_norecord, "field 'tv_norecord'");
    target.tv_norecord = finder.castView(view, R.id.textView_norecord, "field 'tv_norecord'");
    // The spinner comes from the editText_date id, so a Spinner must sit there or castView fails
    // naming 'sp_employee'.
    view = finder.findRequiredView(source, R.id.editText_date, "field 'sp_employee'");
    target.sp_employee = finder.castView(view, R.id.editText_date, "field 'sp_employee'");
    view = finder.findRequiredView(source, R.id.button_go, "field 'btn_go'");
    target.btn_go = finder.castView(view, R.id.button_go, "field 'btn_go'");
    view = finder.findRequiredView(source, R.id.tv_totamt, "field 'tv_totamt'");
    target.tv_totamt = finder.castView(view, R.id.tv_totamt, "field 'tv_totamt'");
  }

  /**
   * Leaves the five view fields null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.recycleView = null;
    target.tv_norecord = null;
    target.sp_employee = null;
    target.btn_go = null;
    target.tv_totamt = null;
  }
}

/*
 * Finds the customer report's list, empty-state text, customer spinner, Go button and total label
 * in a ViewReportCustomerWise layout and stores them in its fields. unbind nulls those five fields
 * again.
 */
package com.drarenix.salonmanager;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ViewReportCustomerWise$$ViewBinder<T extends ViewReportCustomerWise> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a missing id makes bind fail at once.
    view = finder.findRequiredView(source, R.id.recycleView_report, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView_report, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.textView_norecord, "field 'tv_norecord'");
    target.tv_norecord = finder.castView(view, R.id.textView_norecord, "field 'tv_norecord'");
    // The spinner field is read from the editText_date id. The layout must hold a Spinner there,
    // or castView fails with a message naming 'sp_customer'.
    view = finder.findRequiredView(source, R.id.editText_date, "field 'sp_customer'");
    target.sp_customer = finder.castView(view, R.id.editText_date, "field 'sp_customer'");
    view = finder.findRequiredView(source, R.id.button_go, "field 'btn_go'");
    target.btn_go = finder.castView(view, R.id.button_go, "field 'btn_go'");
    view = finder.findRequiredView(source, R.id.tv_totamt, "field 'tv_totamt'");
    target.tv_totamt = finder.castView(view, R.id.tv_totamt, "field 'tv_totamt'");
  }

  /**
   * After this the five view fields are null until another bind refills them.
   */
  @Override public void unbind(T target) {
    target.recycleView = null;
    target.tv_norecord = null;
    target.sp_customer = null;
    target.btn_go = null;
    target.tv_totamt = null;
  }
}

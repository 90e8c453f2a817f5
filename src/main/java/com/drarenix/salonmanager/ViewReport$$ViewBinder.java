/*
 * Wires a ViewReport's six report buttons to the views in its layout, and unwires them again. bind
 * finds each button by resource id in the source, casts it to the field's type and stores it on
 * the target. unbind nulls the same six fields.
 */
package com.drarenix.salonmanager;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ViewReport$$ViewBinder<T extends ViewReport> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id, and castView fails if the
    // view is not a Button. The quoted text names the field in either error.
    view = finder.findRequiredView(source, R.id.button_all, "field 'btn_all'");
    target.btn_all = finder.castView(view, R.id.button_all, "field 'btn_all'");
    view = finder.findRequiredView(source, R.id.button_date, "field 'btn_date'");
    target.btn_date = finder.castView(view, R.id.button_date, "field 'btn_date'");
    view = finder.findRequiredView(source, R.id.button_customer, "field 'btn_cust'");
    target.btn_cust = finder.castView(view, R.id.button_customer, "field 'btn_cust'");
    view = finder.findRequiredView(source, R.id.button_employee, "field 'btn_emp'");
    target.btn_emp = finder.castView(view, R.id.button_employee, "field 'btn_emp'");
    view = finder.findRequiredView(source, R.id.button_service, "field 'btn_service'");
    target.btn_service = finder.castView(view, R.id.button_service, "field 'btn_service'");
    view = finder.findRequiredView(source, R.id.button_month, "field 'btn_month'");
    target.btn_month = finder.castView(view, R.id.button_month, "field 'btn_month'");
  }

  /**
   * Sets every field that bind filled back to null, so the button fields must not be used until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.btn_all = null;
    target.btn_date = null;
    target.btn_cust = null;
    target.btn_emp = null;
    target.btn_service = null;
    target.btn_month = null;
  }
}

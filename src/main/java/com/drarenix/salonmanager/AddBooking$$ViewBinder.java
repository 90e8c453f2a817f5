/*
 * Copies the seven views the AddBooking screen uses from its inflated layout into that screen's
 * fields, and clears them again. bind looks each id up with findRequiredView, which fails with an
 * error naming the field if the view is absent, then casts it to the field's type. unbind nulls
 * the same seven fields so the screen's views are no longer held. bind must run after the layout
 * has been set.
 */
package com.drarenix.salonmanager;

import android.view.View;

import butterknife.ButterKnife;

public class AddBooking$$ViewBinder<T extends com.drarenix.salonmanager.AddBooking> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is paired with a cast, so a view whose type does not match its field fails here
   * rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText_custnm, "field 'et_custnm'");
    target.et_custnm = finder.castView(view, R.id.editText_custnm, "field 'et_custnm'");
    view = finder.findRequiredView(source, R.id.editText_empnm, "field 'et_empnm'");
    target.et_empnm = finder.castView(view, R.id.editText_empnm, "field 'et_empnm'");
    view = finder.findRequiredView(source, R.id.editText_date, "field 'et_date'");
    target.et_date = finder.castView(view, R.id.editText_date, "field 'et_date'");
    view = finder.findRequiredView(source, R.id.lv_services, "field 'lv_service'");
    target.lv_service = finder.castView(view, R.id.lv_services, "field 'lv_service'");
    view = finder.findRequiredView(source, R.id.button_plus, "field 'btn_plus'");
    target.btn_plus = finder.castView(view, R.id.button_plus, "field 'btn_plus'");
    view = finder.findRequiredView(source, R.id.button_sub, "field 'btn_sub'");
    target.btn_sub = finder.castView(view, R.id.button_sub, "field 'btn_sub'");
    view = finder.findRequiredView(source, R.id.button_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.button_submit, "field 'btn_submit'");
  }

  /**
   * Clears exactly the fields bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.et_custnm = null;
    target.et_empnm = null;
    target.et_date = null;
    target.lv_service = null;
    target.btn_plus = null;
    target.btn_sub = null;
    target.btn_submit = null;
  }
}

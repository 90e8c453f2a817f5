/*
 * Binds AddService's service-name field and submit button by id and casts each to its field type;
 * unbind nulls both fields again.
 */
package com.drarenix.salonmanager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class AddService$$ViewBinder<T extends AddService> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText_servicenm, "field 'et_sernm'");
    target.et_sernm = finder.castView(view, R.id.editText_servicenm, "field 'et_sernm'");
    view = finder.findRequiredView(source, R.id.button_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.button_submit, "field 'btn_submit'");
  }

  /**
   * Each field bound above is nulled here, so the two lists must match.
   */
  @Override public void unbind(T target) {
    target.et_sernm = null;
    target.btn_submit = null;
  }
}

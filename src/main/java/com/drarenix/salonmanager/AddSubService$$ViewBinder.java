/*
 * Connects the six form views of the sub-service screen to AddSubService's fields and clears them
 * again. ButterKnife.bind(this) in AddSubService.onCreate reaches bind after setContentView, so
 * the layout views already exist; unbind only drops the references.
 */
package com.drarenix.salonmanager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

public class AddSubService$$ViewBinder<T extends AddSubService> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and cast to the field's type; findRequiredView fails with the
   * quoted field name if the layout lacks that id, so a renamed layout id stops the screen at
   * start.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText_title, "field 'et_nm'");
    target.et_nm = finder.castView(view, R.id.editText_title, "field 'et_nm'");
    view = finder.findRequiredView(source, R.id.spinner_service, "field 'sp_service'");
    target.sp_service = finder.castView(view, R.id.spinner_service, "field 'sp_service'");
    view = finder.findRequiredView(source, R.id.editText_detail, "field 'et_detail'");
    target.et_detail = finder.castView(view, R.id.editText_detail, "field 'et_detail'");
    view = finder.findRequiredView(source, R.id.editText_duration, "field 'et_duration'");
    target.et_duration = finder.castView(view, R.id.editText_duration, "field 'et_duration'");
    view = finder.findRequiredView(source, R.id.editText_charge, "field 'et_charge'");
    target.et_charge = finder.castView(view, R.id.editText_charge, "field 'et_charge'");
    view = finder.findRequiredView(source, R.id.button_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.button_submit, "field 'btn_submit'");
  }

  @Override public void unbind(T target) {
    target.et_nm = null;
    target.sp_service = null;
    target.et_detail = null;
    target.et_duration = null;
    target.et_charge = null;
    target.btn_submit = null;
  }
}

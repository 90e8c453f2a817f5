/*
 * Binds the AddCustomer form's views to its fields and clears them again. bind looks up each view
 * in source by resource id with findRequiredView, then casts it to the field's declared type with
 * castView. The quoted text names the field that a failed lookup or cast is reported against.
 * unbind nulls the same eighteen fields that bind fills, so the two methods must be kept in step
 * when a field is added or removed.
 */
package com.drarenix.salonmanager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * The type parameter lets one binder serve AddCustomer and any subclass of it, since every
 * assignment goes through target.
 */
public class AddCustomer$$ViewBinder<T extends AddCustomer> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is ButterKnife's required lookup: a layout without one of these ids stops
   * binding instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText_nm, "field 'et_nm'");
    target.et_nm = finder.castView(view, R.id.editText_nm, "field 'et_nm'");
    view = finder.findRequiredView(source, R.id.RadioGroup_gender, "field 'rg_gender'");
    target.rg_gender = finder.castView(view, R.id.RadioGroup_gender, "field 'rg_gender'");
    view = finder.findRequiredView(source, R.id.radioButton_male, "field 'rb_male'");
    target.rb_male = finder.castView(view, R.id.radioButton_male, "field 'rb_male'");
    view = finder.findRequiredView(source, R.id.radioButton_female, "field 'rb_female'");
    target.rb_female = finder.castView(view, R.id.radioButton_female, "field 'rb_female'");
    view = finder.findRequiredView(source, R.id.editText_dob, "field 'et_dob'");
    target.et_dob = finder.castView(view, R.id.editText_dob, "field 'et_dob'");
    view = finder.findRequiredView(source, R.id.editText_mobile, "field 'et_mobile'");
    target.et_mobile = finder.castView(view, R.id.editText_mobile, "field 'et_mobile'");
    view = finder.findRequiredView(source, R.id.editText_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.editText_address, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.spinner_hairtype, "field 'sp_hairtype'");
    target.sp_hairtype = finder.castView(view, R.id.spinner_hairtype, "field 'sp_hairtype'");
    view = finder.findRequiredView(source, R.id.spinner_haircolor, "field 'sp_haircolor'");
    target.sp_haircolor = finder.castView(view, R.id.spinner_haircolor, "field 'sp_haircolor'");
    view = finder.findRequiredView(source, R.id.imageView_white, "field 'iv_white'");
    target.iv_white = finder.castView(view, R.id.imageView_white, "field 'iv_white'");
    view = finder.findRequiredView(source, R.id.imageView_midblack, "field 'iv_midblack'");
    target.iv_midblack = finder.castView(view, R.id.imageView_midblack, "field 'iv_midblack'");
    view = finder.findRequiredView(source, R.id.imageView_black, "field 'iv_black'");
    target.iv_black = finder.castView(view, R.id.imageView_black, "field 'iv_black'");
    // The three true_ ids are cast into TextView fields even though their names start with iv_,
    // because castView follows the declared field type.
    view = finder.findRequiredView(source, R.id.true_black, "field 'iv_trueblack'");
    target.iv_trueblack = finder.castView(view, R.id.true_black, "field 'iv_trueblack'");
    view = finder.findRequiredView(source, R.id.true_midblack, "field 'iv_truemidblack'");
    target.iv_truemidblack = finder.castView(view, R.id.true_midblack, "field 'iv_truemidblack'");
    view = finder.findRequiredView(source, R.id.true_white, "field 'iv_truewhite'");
    target.iv_truewhite = finder.castView(view, R.id.true_white, "field 'iv_truewhite'");
    view = finder.findRequiredView(source, R.id.editText_type, "field 'et_type'");
    target.et_type = finder.castView(view, R.id.editText_type, "field 'et_type'");
    view = finder.findRequiredView(source, R.id.button_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.button_submit, "field 'btn_submit'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
  }

  /**
   * Dropping the references lets the views be released once the target no longer needs them; any
   * field used after this call is null.
   */
  @Override public void unbind(T target) {
    target.et_nm = null;
    target.rg_gender = null;
    target.rb_male = null;
    target.rb_female = null;
    target.et_dob = null;
    target.et_mobile = null;
    target.et_address = null;
    target.sp_hairtype = null;
    target.sp_haircolor = null;
    target.iv_white = null;
    target.iv_midblack = null;
    target.iv_black = null;
    target.iv_trueblack = null;
    target.iv_truemidblack = null;
    target.iv_truewhite = null;
    target.et_type = null;
    target.btn_submit = null;
    target.ivImage = null;
  }
}

/*
 * Binds the nine text views and the picture view of the customer detail layout to CustomerDetail's
 * fields, and clears the same ten fields in unbind. ButterKnife.bind(this) in
 * CustomerDetail.onCreate calls bind after setContentView.
 */
package com.drarenix.salonmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CustomerDetail$$ViewBinder<T extends CustomerDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the content view and hold a view of the field's type, or
   * findRequiredView or castView fails with the quoted field name; the gender id is spelled
   * textVIew_gender and must match the layout exactly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_nm, "field 'tv_nm'");
    target.tv_nm = finder.castView(view, R.id.textView_nm, "field 'tv_nm'");
    view = finder.findRequiredView(source, R.id.textVIew_gender, "field 'tv_gender'");
    target.tv_gender = finder.castView(view, R.id.textVIew_gender, "field 'tv_gender'");
    view = finder.findRequiredView(source, R.id.textView_dob, "field 'tv_dob'");
    target.tv_dob = finder.castView(view, R.id.textView_dob, "field 'tv_dob'");
    view = finder.findRequiredView(source, R.id.textView_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.textView_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.textView_add, "field 'tv_add'");
    target.tv_add = finder.castView(view, R.id.textView_add, "field 'tv_add'");
    view = finder.findRequiredView(source, R.id.textView_hairtype, "field 'tv_hairtype'");
    target.tv_hairtype = finder.castView(view, R.id.textView_hairtype, "field 'tv_hairtype'");
    view = finder.findRequiredView(source, R.id.textView_haircolor, "field 'tv_haircolor'");
    target.tv_haircolor = finder.castView(view, R.id.textView_haircolor, "field 'tv_haircolor'");
    view = finder.findRequiredView(source, R.id.textView_skincolor, "field 'tv_skincolor'");
    target.tv_skincolor = finder.castView(view, R.id.textView_skincolor, "field 'tv_skincolor'");
    view = finder.findRequiredView(source, R.id.textView_desc, "field 'tv_des'");
    target.tv_des = finder.castView(view, R.id.textView_desc, "field 'tv_des'");
    view = finder.findRequiredView(source, R.id.imageView_cust, "field 'ivCust'");
    target.ivCust = finder.castView(view, R.id.imageView_cust, "field 'ivCust'");
  }

  /**
   * unbind nulls every field that bind set, so none of the views stays reachable through the
   * activity afterwards.
   */
  @Override public void unbind(T target) {
    target.tv_nm = null;
    target.tv_gender = null;
    target.tv_dob = null;
    target.tv_phone = null;
    target.tv_add = null;
    target.tv_hairtype = null;
    target.tv_haircolor = null;
    target.tv_skincolor = null;
    target.tv_des = null;
    target.ivCust = null;
  }
}

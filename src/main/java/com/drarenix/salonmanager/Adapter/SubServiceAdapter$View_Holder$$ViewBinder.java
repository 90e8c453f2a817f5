/*
 * Connects the name, time and charge TextViews and the minus ImageButton of a
 * SubServiceAdapter.View_Holder to the views in a sub-service row, and sets all four fields to
 * null on unbind.
 */
package com.drarenix.salonmanager.Adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarenix.salonmanager.R;

public class SubServiceAdapter$View_Holder$$ViewBinder<T extends SubServiceAdapter.View_Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, and the first missing id stops bind with an exception that names
    // that field; each found view is cast to the field's type.
    view = finder.findRequiredView(source, R.id.textView_nm, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.textView_nm, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.textView_time, "field 'tvtime'");
    target.tvtime = finder.castView(view, R.id.textView_time, "field 'tvtime'");
    view = finder.findRequiredView(source, R.id.textView_charge, "field 'tvcharge'");
    target.tvcharge = finder.castView(view, R.id.textView_charge, "field 'tvcharge'");
    view = finder.findRequiredView(source, R.id.button_sub, "field 'btn_minus'");
    target.btn_minus = finder.castView(view, R.id.button_sub, "field 'btn_minus'");
  }

  @Override public void unbind(T target) {
    target.tvname = null;
    target.tvtime = null;
    target.tvcharge = null;
    target.btn_minus = null;
  }
}

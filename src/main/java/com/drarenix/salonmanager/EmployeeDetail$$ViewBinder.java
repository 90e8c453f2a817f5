/*
 * Binds the five employee text views and the services RecyclerView from the activity's content
 * view to EmployeeDetail's fields when ButterKnife.bind(this) runs in its onCreate, and nulls them
 * in unbind.
 */
package com.drarenix.salonmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class EmployeeDetail$$ViewBinder<T extends EmployeeDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_nm, "field 'tv_nm'");
    target.tv_nm = finder.castView(view, R.id.textView_nm, "field 'tv_nm'");
    view = finder.findRequiredView(source, R.id.textView_gender, "field 'tv_gender'");
    target.tv_gender = finder.castView(view, R.id.textView_gender, "field 'tv_gender'");
    view = finder.findRequiredView(source, R.id.textView_dob, "field 'tv_dob'");
    target.tv_dob = finder.castView(view, R.id.textView_dob, "field 'tv_dob'");
    view = finder.findRequiredView(source, R.id.textView_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.textView_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.textView_add, "field 'tv_add'");
    target.tv_add = finder.castView(view, R.id.textView_add, "field 'tv_add'");
    view = finder.findRequiredView(source, R.id.recycleView_service, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView_service, "field 'recycleView'");
  }

  @Override public void unbind(T target) {
    target.tv_nm = null;
    target.tv_gender = null;
    target.tv_dob = null;
    target.tv_phone = null;
    target.tv_add = null;
    target.recycleView = null;
  }
}

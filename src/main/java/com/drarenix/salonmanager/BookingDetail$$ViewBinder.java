/*
 * Fills BookingDetail's four text views and its sub-service RecyclerView from the layout by id
 * when ButterKnife.bind runs in BookingDetail.onCreate, and nulls those fields in unbind.
 */
package com.drarenix.salonmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BookingDetail$$ViewBinder<T extends BookingDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field, when an id is missing, and castView checks
   * that the view matches the field type, such as RecyclerView for recycleView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView_nm, "field 'tv_nm'");
    target.tv_nm = finder.castView(view, R.id.textView_nm, "field 'tv_nm'");
    view = finder.findRequiredView(source, R.id.textView_empnm, "field 'tv_empnm'");
    target.tv_empnm = finder.castView(view, R.id.textView_empnm, "field 'tv_empnm'");
    view = finder.findRequiredView(source, R.id.textView_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.textView_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.textview_total, "field 'tv_total'");
    target.tv_total = finder.castView(view, R.id.textview_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.recycleView_service, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView_service, "field 'recycleView'");
  }

  @Override public void unbind(T target) {
    target.tv_nm = null;
    target.tv_empnm = null;
    target.tv_date = null;
    target.tv_total = null;
    target.recycleView = null;
  }
}

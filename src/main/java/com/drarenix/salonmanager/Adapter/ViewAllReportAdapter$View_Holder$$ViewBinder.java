/*
 * Attaches the seven TextViews of a ViewAllReportAdapter.View_Holder to the views in a report row,
 * and detaches them again. bind finds each view by id, requires it to exist, and casts it to the
 * field's type. unbind nulls the same seven fields, so the holder no longer refers to the row's
 * views.
 */
package com.drarenix.salonmanager.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarenix.salonmanager.R;

public class ViewAllReportAdapter$View_Holder$$ViewBinder<T extends ViewAllReportAdapter.View_Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the exception message, when the id is not found or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.textView_no, "field 'tv_no'");
    target.tv_no = finder.castView(view, R.id.textView_no, "field 'tv_no'");
    view = finder.findRequiredView(source, R.id.textView_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.textView_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.textView_custnm, "field 'tv_custnm'");
    target.tv_custnm = finder.castView(view, R.id.textView_custnm, "field 'tv_custnm'");
    view = finder.findRequiredView(source, R.id.textView_empnm, "field 'tv_empnm'");
    target.tv_empnm = finder.castView(view, R.id.textView_empnm, "field 'tv_empnm'");
    view = finder.findRequiredView(source, R.id.textView_servicenm, "field 'tv_servicenm'");
    target.tv_servicenm = finder.castView(view, R.id.textView_servicenm, "field 'tv_servicenm'");
    view = finder.findRequiredView(source, R.id.textView_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.textView_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.textView_totprice, "field 'tv_totprice'");
    target.tv_totprice = finder.castView(view, R.id.textView_totprice, "field 'tv_totprice'");
  }

  /**
   * After unbind the holder's fields are null until it is bound again.
   */
  @Override public void unbind(T target) {
    target.tv_no = null;
    target.tv_date = null;
    target.tv_custnm = null;
    target.tv_empnm = null;
    target.tv_servicenm = null;
    target.tv_price = null;
    target.tv_totprice = null;
  }
}

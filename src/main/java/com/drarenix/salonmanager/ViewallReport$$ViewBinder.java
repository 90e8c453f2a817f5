/*
 * Binds the report screen's list, empty-state label and total label to ViewallReport's fields, and
 * nulls them on unbind. Each view must exist in the activity's layout, or bind throws with the
 * quoted field name in its message.
 */
package com.drarenix.salonmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ViewallReport$$ViewBinder<T extends ViewallReport> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView_report, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView_report, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.textView_norecord, "field 'tv_norecord'");
    target.tv_norecord = finder.castView(view, R.id.textView_norecord, "field 'tv_norecord'");
    view = finder.findRequiredView(source, R.id.tv_totamt, "field 'tv_totamt'");
    target.tv_totamt = finder.castView(view, R.id.tv_totamt, "field 'tv_totamt'");
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
    target.tv_norecord = null;
    target.tv_totamt = null;
  }
}

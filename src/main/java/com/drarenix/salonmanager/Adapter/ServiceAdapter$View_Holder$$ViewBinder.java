/*
 * Fills the four view fields of a ServiceAdapter.View_Holder from an inflated row, and clears them
 * again. bind looks up each view by its resource id and casts it to the type of its field. unbind
 * sets the same four fields to null.
 */
package com.drarenix.salonmanager.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarenix.salonmanager.R;

public class ServiceAdapter$View_Holder$$ViewBinder<T extends ServiceAdapter.View_Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is absent from the row, the finder throws, and the quoted
    // field name appears in the exception message.
    view = finder.findRequiredView(source, R.id.textView_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.textView_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.button_more, "field 'btn_more'");
    target.btn_more = finder.castView(view, R.id.button_more, "field 'btn_more'");
    view = finder.findRequiredView(source, R.id.ibDelete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.ibDelete, "field 'btnDelete'");
    view = finder.findRequiredView(source, R.id.ibEdit, "field 'btnEdit'");
    target.btnEdit = finder.castView(view, R.id.ibEdit, "field 'btnEdit'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.btn_more = null;
    target.btnDelete = null;
    target.btnEdit = null;
  }
}

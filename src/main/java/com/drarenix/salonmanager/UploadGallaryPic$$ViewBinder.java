/*
 * Connects the four views that UploadGallaryPic uses to its fields, looking each one up by id, and
 * releases them again. bind finds each view in source, casts it to the field's declared type and
 * assigns it. unbind nulls the same four fields so the activity stops holding its views.
 */
package com.drarenix.salonmanager;

import android.view.View;

public class UploadGallaryPic$$ViewBinder<T extends com.drarenix.salonmanager.UploadGallaryPic> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the layout lacks the id, and the
        // quoted text names the field in that failure.
        view = finder.findRequiredView(source, R.id.spinner_service, "field 'sp_service'");
        target.sp_service = finder.castView(view, R.id.spinner_service, "field 'sp_service'");
        view = finder.findRequiredView(source, R.id.textView_chooseimg, "field 'upload_pic'");
        target.upload_pic = finder.castView(view, R.id.textView_chooseimg, "field 'upload_pic'");
        view = finder.findRequiredView(source, R.id.imageView_cust, "field 'iv_pic'");
        target.iv_pic = finder.castView(view, R.id.imageView_cust, "field 'iv_pic'");
        view = finder.findRequiredView(source, R.id.imageView_pic, "field 'iv_camera'");
        target.iv_camera = finder.castView(view, R.id.imageView_pic, "field 'iv_camera'");
    }

    @Override
    public void unbind(T target) {
        target.sp_service = null;
        target.upload_pic = null;
        target.iv_pic = null;
        target.iv_camera = null;
    }
}

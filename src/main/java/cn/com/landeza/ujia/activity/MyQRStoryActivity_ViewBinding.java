/*
 * Binds MyQRStoryActivity's title, QR image and store text views from the inflated layout and
 * routes back-icon clicks to onViewClicked. The constructor assigns each required view to the
 * target's field and keeps the back view. That lets unbind detach its listener and then clear the
 * fields and the target.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class MyQRStoryActivity_ViewBinding<T extends MyQRStoryActivity> implements Unbinder {
    protected T target;

    private View viewBack;

    @UiThread
    public MyQRStoryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A missing id or a view of the wrong class throws here with the quoted field name, rather
        // than leaving the field null.
        target.mImgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'mImgQr'", ImageView.class);
        target.mTxStore = Utils.findRequiredViewAsType(source, R.id.tx_store, "field 'mTxStore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.mImgQr = null;
        target.mTxStore = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

        this.target = null;
    }
}

/*
 * Binds WebActivity's four view fields from the inflated layout and routes back-icon clicks to its
 * onClick. unbind undoes this and may run only once.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener set below.
     */
    private View view2131231070;

    @UiThread
    public WebActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing, so a layout lacking any of these views
        // fails at bind time.
        target.llTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231070 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
        // reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llTitle = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.wv = null;

        view2131231070.setOnClickListener(null);
        view2131231070 = null;

        this.target = null;
    }
}

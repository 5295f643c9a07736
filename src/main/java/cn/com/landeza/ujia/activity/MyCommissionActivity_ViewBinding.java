/*
 * Binds MyCommissionActivity's title, two reward texts, record list and empty view from source.
 * Clicks on iv_back go through a debounced listener to the activity's no-argument onViewClicked.
 * unbind nulls the five fields, removes the listener and clears target, and throws if it is called
 * again.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class MyCommissionActivity_ViewBinding<T extends MyCommissionActivity> implements Unbinder {
    protected T target;

    private View viewBack;

    @UiThread
    public MyCommissionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mAlrAward = Utils.findRequiredViewAsType(source, R.id.tx_alr_award, "field 'mAlrAward'", TextView.class);
        target.mPreAward = Utils.findRequiredViewAsType(source, R.id.tx_pre_award, "field 'mPreAward'", TextView.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvOrder'", RecyclerView.class);
        // mEmpty is bound as a plain View because the activity only toggles its visibility.
        target.mEmpty = Utils.findRequiredView(source, R.id.data_empty, "field 'mEmpty'");
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no arguments, so the clicked view p0 is dropped; only the
                // back view uses this listener.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.mAlrAward = null;
        target.mPreAward = null;
        target.rvOrder = null;
        target.mEmpty = null;

        // Removing the listener stops a late tap from calling finish through an unbound activity.
        viewBack.setOnClickListener(null);
        viewBack = null;

        this.target = null;
    }
}

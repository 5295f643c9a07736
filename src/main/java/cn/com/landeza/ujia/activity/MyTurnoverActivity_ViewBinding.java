/*
 * Binds MyTurnoverActivity's title, three figure text views, list and empty view to the views
 * under source, and wires the back view to onViewClicked. The lookups throw during construction if
 * an id is missing or its view has the wrong type. The back view is stored so unbind can remove
 * its listener before nulling it, the fields and the target. A second unbind throws.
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

public class MyTurnoverActivity_ViewBinding<T extends MyTurnoverActivity> implements Unbinder {
    protected T target;

    /**
     * Back view reference, kept only so unbind can detach its click listener.
     */
    private View view2131231070;

    @UiThread
    public MyTurnoverActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mCurrBalance = Utils.findRequiredViewAsType(source, R.id.tx_curr_balance, "field 'mCurrBalance'", TextView.class);
        target.mAllBalance = Utils.findRequiredViewAsType(source, R.id.tx_all_balance, "field 'mAllBalance'", TextView.class);
        target.mAllSume = Utils.findRequiredViewAsType(source, R.id.tx_all_sum, "field 'mAllSume'", TextView.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvOrder'", RecyclerView.class);
        target.mData = Utils.findRequiredView(source, R.id.data_empty, "field 'mData'");
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131231070 = view;
        // The debouncing listener ignores a click that arrives too soon after the last handled
        // one, and passes the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitle = null;
        target.mCurrBalance = null;
        target.mAllBalance = null;
        target.mAllSume = null;
        target.rvOrder = null;
        target.mData = null;

        // The listener is removed first so the back view stops calling into the activity, and then
        // the reference is dropped.
        view2131231070.setOnClickListener(null);
        view2131231070 = null;

        this.target = null;
    }
}

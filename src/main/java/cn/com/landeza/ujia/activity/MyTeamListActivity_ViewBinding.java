/*
 * Assigns MyTeamListActivity's title, list and empty-view fields from the ids under source, and
 * wires the back view to onViewClicked through a debouncing listener. The back view is kept in a
 * field so unbind can detach its listener. unbind also nulls the three fields and the target, and
 * throws if called again.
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

public class MyTeamListActivity_ViewBinding<T extends MyTeamListActivity> implements Unbinder {
    protected T target;

    /**
     * Back view reference, held only so unbind can remove its listener.
     */
    private View view2131231070;

    @UiThread
    public MyTeamListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvList'", RecyclerView.class);
        // findRequiredView throws during construction if the layout lacks this id.
        target.mData = Utils.findRequiredView(source, R.id.data_empty, "field 'mData'");
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131231070 = view;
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
        // Throws on a second unbind, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTitle = null;
        target.rvList = null;
        target.mData = null;

        view2131231070.setOnClickListener(null);
        view2131231070 = null;

        this.target = null;
    }
}

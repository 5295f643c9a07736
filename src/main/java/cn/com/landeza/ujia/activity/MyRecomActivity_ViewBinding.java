/*
 * Connects MyRecomActivity's annotated fields and click handler to the views under a given root
 * view, and undoes that on unbind. The constructor looks up each id in source, assigns the view to
 * the matching field, and wires the back and ll_time_right views to onViewClicked. It keeps those
 * two views so that unbind can remove their listeners. unbind then clears every field and the
 * target, and a second call throws.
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
import cn.com.landeza.ujia.ui.HorizontalProgressBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class MyRecomActivity_ViewBinding<T extends MyRecomActivity> implements Unbinder {
    protected T target;

    /**
     * View found for iv_back, kept only so unbind can detach its listener.
     */
    private View view2131231070;

    /**
     * View found for ll_time_right, kept for the same reason.
     */
    private View view2131231176;

    @UiThread
    public MyRecomActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or its view
        // has another type, so a layout without these ids cannot be bound.
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvOrder'", RecyclerView.class);
        target.mNick = Utils.findRequiredViewAsType(source, R.id.tx_nick, "field 'mNick'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mAvta = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mAvta'", RoundedImageView.class);
        target.mRole = Utils.findRequiredViewAsType(source, R.id.tx_role, "field 'mRole'", TextView.class);
        target.mCondition = Utils.findRequiredViewAsType(source, R.id.tx_condition, "field 'mCondition'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.tx_count, "field 'mCount'", TextView.class);
        target.horizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.tcl_hot_record, "field 'horizontalProgressBar'", HorizontalProgressBar.class);
        target.mData = Utils.findRequiredView(source, R.id.data_empty, "field 'mData'");
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131231070 = view;
        // The debouncing listener drops a click that arrives too soon after one it has just
        // handled, and passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time_right, "method 'onViewClicked'");
        view2131231176 = view;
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
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvOrder = null;
        target.mNick = null;
        target.mTitle = null;
        target.mAvta = null;
        target.mRole = null;
        target.mCondition = null;
        target.mCount = null;
        target.horizontalProgressBar = null;
        target.mData = null;

        // Each listener is removed before its view reference is dropped, so these views no longer
        // call into the activity.
        view2131231070.setOnClickListener(null);
        view2131231070 = null;
        view2131231176.setOnClickListener(null);
        view2131231176 = null;

        this.target = null;
    }
}

/*
 * Links SelectCouponActivity to its views. The constructor finds and casts the title, coupon list,
 * empty view and empty text into target's fields, and sends back-button clicks through a
 * debouncing listener to onViewClicked. unbind clears those fields and that listener, and a second
 * call throws IllegalStateException.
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

public class SelectCouponActivity_ViewBinding<T extends SelectCouponActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the back button's listener.
     */
    private View view2131231070;

    @UiThread
    public SelectCouponActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rvCoupon'", RecyclerView.class);
        // viewEmpty is a plain View field, so no cast is needed.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // The back button gets only a listener and no field on the activity.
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
        // target is null after the first unbind, so calling it twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvCoupon = null;
        target.viewEmpty = null;
        target.tvEmpty = null;

        view2131231070.setOnClickListener(null);
        view2131231070 = null;
    }
}

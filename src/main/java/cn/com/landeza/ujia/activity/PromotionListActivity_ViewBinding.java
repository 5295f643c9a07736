/*
 * Attaches PromotionListActivity's title, tab bar and pager fields to the inflated layout and
 * routes back-icon clicks to onViewClicked. The constructor looks up each required view by id and
 * keeps the back view so that unbind can remove its listener. unbind then clears the three fields
 * and the target.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class PromotionListActivity_ViewBinding<T extends PromotionListActivity> implements Unbinder {
    protected T target;

    private View viewBack;

    @UiThread
    public PromotionListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The typed lookup throws with the quoted field name when the id is missing or the view is
        // not a TabLayout, so tab setup does not run on a null field.
        target.tabPromotion = Utils.findRequiredViewAsType(source, R.id.tab_promotion, "field 'tabPromotion'", TabLayout.class);
        target.vpPromotion = Utils.findRequiredViewAsType(source, R.id.vp_promotion, "field 'vpPromotion'", ViewPager.class);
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
        // A second unbind call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tabPromotion = null;
        target.vpPromotion = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

        this.target = null;
    }
}

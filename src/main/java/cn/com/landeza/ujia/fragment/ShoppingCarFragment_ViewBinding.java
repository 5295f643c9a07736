/*
 * Connects ShoppingCarFragment to its layout. The constructor looks up each required view by id in
 * the inflated root, casts it to the field's type and stores it on the fragment. It also routes
 * clicks on the edit, checkout, select-all and delete views to the single onViewClicked method.
 * unbind reverses this by clearing the fragment's view fields and detaching the listeners, so the
 * views can be released once the fragment's view is gone.
 */
package cn.com.landeza.ujia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.ajguan.library.EasyRefreshLayout;

public class ShoppingCarFragment_ViewBinding<T extends ShoppingCarFragment> implements Unbinder {
    protected T target;

    /**
     * Views that own a click listener are kept here so unbind can detach those listeners later.
     */
    private View tvEditView;
    private View goPayView;
    private View allCheckBoxView;
    private View goDeleteView;

    @UiThread
    public ShoppingCarFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout; the quoted text names the
        // field and method in that error message.
        tvEditView = Utils.findRequiredView(source, R.id.tv_edit, "field 'mEdit' and method 'onViewClicked'");
        target.mEdit = Utils.castView(tvEditView, R.id.tv_edit, "field 'mEdit'", TextView.class);
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
        // double tap on checkout or delete reaches onViewClicked once.
        tvEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mAllPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mAllPrice'", TextView.class);
        goPayView = Utils.findRequiredView(source, R.id.go_pay, "field 'mGoPay' and method 'onViewClicked'");
        target.mGoPay = Utils.castView(goPayView, R.id.go_pay, "field 'mGoPay'", TextView.class);
        goPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mRela = Utils.findRequiredViewAsType(source, R.id.ll_main_message, "field 'mRela'", RelativeLayout.class);
        allCheckBoxView = Utils.findRequiredView(source, R.id.all_checkBox, "field 'mCheck' and method 'onViewClicked'");
        target.mCheck = Utils.castView(allCheckBoxView, R.id.all_checkBox, "field 'mCheck'", CheckBox.class);
        allCheckBoxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mEmptyData = Utils.findRequiredView(source, R.id.data_empty, "field 'mEmptyData'");
        target.rvShopCar = Utils.findRequiredViewAsType(source, R.id.rv_shop_car, "field 'rvShopCar'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", EasyRefreshLayout.class);
        target.mRlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'mRlCount'", LinearLayout.class);
        target.mRlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'mRlDelete'", RelativeLayout.class);
        // go_delete has no field on the fragment; it is looked up only to attach its click.
        goDeleteView = Utils.findRequiredView(source, R.id.go_delete, "method 'onViewClicked'");
        goDeleteView.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind call fails fast because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEdit = null;
        target.mAllPrice = null;
        target.mGoPay = null;
        target.mRela = null;
        target.mCheck = null;
        target.mEmptyData = null;
        target.rvShopCar = null;
        target.refreshLayout = null;
        target.mRlCount = null;
        target.mRlDelete = null;

        // Detaching the anonymous listeners, which reference the fragment, stops the views from
        // keeping the fragment reachable.
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        goPayView.setOnClickListener(null);
        goPayView = null;
        allCheckBoxView.setOnClickListener(null);
        allCheckBoxView = null;
        goDeleteView.setOnClickListener(null);
        goDeleteView = null;

        this.target = null;
    }
}

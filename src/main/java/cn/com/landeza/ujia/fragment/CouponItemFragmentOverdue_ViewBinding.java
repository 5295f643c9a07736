/*
 * Connects CouponItemFragmentOverdue's rvCoupon and mEmpty fields to views in its layout through
 * Butter Knife's required-view lookup. unbind sets both fields back to null.
 */
package cn.com.landeza.ujia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class CouponItemFragmentOverdue_ViewBinding<T extends CouponItemFragmentOverdue> implements Unbinder {
  protected T target;

  @UiThread
  public CouponItemFragmentOverdue_ViewBinding(T target, View source) {
    this.target = target;

    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvCoupon'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredView(source, R.id.data_empty, "field 'mEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCoupon = null;
    target.mEmpty = null;

    this.target = null;
  }
}

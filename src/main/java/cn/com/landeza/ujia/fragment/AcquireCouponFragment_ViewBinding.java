/*
 * Connects AcquireCouponFragment's rvCoupon, viewEmpty and tvEmpty fields to views found by id in
 * the inflated layout, and clears them again on unbind so the fragment drops its view references.
 */
package cn.com.landeza.ujia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class AcquireCouponFragment_ViewBinding<T extends AcquireCouponFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AcquireCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong type throws instead of leaving the
    // field null.
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rvCoupon'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCoupon = null;
    target.viewEmpty = null;
    target.tvEmpty = null;

    this.target = null;
  }
}

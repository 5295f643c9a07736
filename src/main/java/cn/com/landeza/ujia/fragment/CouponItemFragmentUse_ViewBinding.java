/*
 * ButterKnife binding for CouponItemFragmentUse. The constructor looks up the RecyclerView and the
 * empty-state view in the inflated layout and assigns them to the fragment's fields. unbind nulls
 * those fields and drops the target.
 */
package cn.com.landeza.ujia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class CouponItemFragmentUse_ViewBinding<T extends CouponItemFragmentUse> implements Unbinder {
  protected T target;

  @UiThread
  public CouponItemFragmentUse_ViewBinding(T target, View source) {
    this.target = target;

    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvCoupon'", RecyclerView.class);
    // findRequiredView throws IllegalStateException when the layout lacks this id.
    target.mEmpty = Utils.findRequiredView(source, R.id.data_empty, "field 'mEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCoupon = null;
    target.mEmpty = null;

    this.target = null;
  }
}

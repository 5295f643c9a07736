/*
 * Binds the five views of a coupon row. The constructor looks each one up by id in the row view
 * and stores it in the matching holder field. unbind nulls those fields and drops the target, so
 * it must come after the constructor and may run only once per binding.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class CouponListAdapter$ViewHolder_ViewBinding<T extends CouponListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source, or if
    // the view is not a TextView where one is asked for.
    target.rlCoupon = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon'");
    target.tvCouponFee = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fee, "field 'tvCouponFee'", TextView.class);
    target.tvCouponDescription = Utils.findRequiredViewAsType(source, R.id.tv_coupon_description, "field 'tvCouponDescription'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlCoupon = null;
    target.tvCouponFee = null;
    target.tvCouponDescription = null;
    target.tvUse = null;
    target.tvDate = null;

    this.target = null;
  }
}

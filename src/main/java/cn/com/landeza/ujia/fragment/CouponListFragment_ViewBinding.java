/*
 * ButterKnife binding for CouponListFragment. The constructor finds the RecyclerView, the
 * EasyRefreshLayout, the empty-state container and its TextView, and assigns each to the matching
 * fragment field, casting where a type is given. unbind nulls all four and the target.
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

import com.ajguan.library.EasyRefreshLayout;

public class CouponListFragment_ViewBinding<T extends CouponListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rvCoupon'", RecyclerView.class);
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the requested class.
    target.esl = Utils.findRequiredViewAsType(source, R.id.esl, "field 'esl'", EasyRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the fragment's hold on the destroyed view hierarchy.
    target.rvCoupon = null;
    target.esl = null;
    target.viewEmpty = null;
    target.tvEmpty = null;

    this.target = null;
  }
}

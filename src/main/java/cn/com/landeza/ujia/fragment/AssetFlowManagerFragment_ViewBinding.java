/*
 * Binds AssetFlowManagerFragment's rvCoupon and mEmpty to views found by id in the inflated
 * layout, throwing if either cannot be found; unbind resets both to null. unbind may run only
 * once, because it clears target and a repeat call throws IllegalStateException.
 */
package cn.com.landeza.ujia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class AssetFlowManagerFragment_ViewBinding<T extends AssetFlowManagerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AssetFlowManagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvCoupon'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredView(source, R.id.data_empty, "field 'mEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCoupon = null;
    target.mEmpty = null;

    this.target = null;
  }
}

/*
 * Connects the time, money and status TextViews of a MyWidAdapter row holder to the inflated row
 * in the constructor, and clears them again in unbind, which works only once per instance.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class MyWidAdapter$OrderListViewHolder_ViewBinding<T extends MyWidAdapter.OrderListViewHolder> implements Unbinder {

  protected T target;

  @UiThread
  public MyWidAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or is not a
    // TextView.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'mMoney'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.tx_status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mMoney = null;
    target.mStatus = null;

    this.target = null;
  }
}

/*
 * Connects the name, condition, type and time TextViews of a MyYieldAdapter row holder to the
 * inflated row. unbind nulls all four fields and the holder reference, so each instance can be
 * unbound once.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class MyYieldAdapter$OrderListViewHolder_ViewBinding<T extends MyYieldAdapter.OrderListViewHolder> implements Unbinder {

  protected T target;

  @UiThread
  public MyYieldAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws IllegalStateException naming the
    // field.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'mName'", TextView.class);
    target.mCont = Utils.findRequiredViewAsType(source, R.id.tx_cont, "field 'mCont'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'mType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Second unbind: target is already null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mCont = null;
    target.mType = null;
    target.mTime = null;

    this.target = null;
  }
}

/*
 * Fills the five TextView fields of a MyTurniverAdapter row holder from the inflated row, and
 * later clears them. The constructor looks up each id under the source view and writes the result
 * straight into the holder's package-visible fields. unbind nulls those fields and drops the
 * holder reference, so each instance can be unbound only once.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class MyTurniverAdapter$OrderListViewHolder_ViewBinding<T extends MyTurniverAdapter.OrderListViewHolder> implements Unbinder {

  protected T target;

  @UiThread
  public MyTurniverAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field text, when an id is
    // absent from source or is not a TextView, so a row layout without any of these ids fails here
    // at bind time.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'mTime'", TextView.class);
    target.mTypes = Utils.findRequiredViewAsType(source, R.id.tx_types, "field 'mTypes'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'mType'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tx_num, "field 'mNum'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.tx_status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mTypes = null;
    target.mType = null;
    target.mNum = null;
    target.mStatus = null;

    this.target = null;
  }
}

/*
 * Wires the three TextViews of one row to the fields of MySliverAdapter.OrderListViewHolder, and
 * clears them on unbind. ButterKnife.bind in the holder constructor finds this class by name and
 * calls the constructor on the inflated row.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class MySliverAdapter$OrderListViewHolder_ViewBinding<T extends MySliverAdapter.OrderListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MySliverAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not a TextView.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'mTime'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'mType'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tx_num, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding again after the target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTime = null;
    target.mType = null;
    target.mNum = null;

    this.target = null;
  }
}

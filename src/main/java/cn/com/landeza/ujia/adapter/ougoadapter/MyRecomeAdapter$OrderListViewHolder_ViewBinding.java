/*
 * Wires the four TextViews of one row to the fields of MyRecomeAdapter.OrderListViewHolder, and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name and calls the constructor with the inflated row.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class MyRecomeAdapter$OrderListViewHolder_ViewBinding<T extends MyRecomeAdapter.OrderListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyRecomeAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or its view is not a
    // TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'mName'", TextView.class);
    target.mCont = Utils.findRequiredViewAsType(source, R.id.tx_cont, "field 'mCont'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'mType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mCont = null;
    target.mType = null;
    target.mTime = null;

    this.target = null;
  }
}

/*
 * Binds the store list row's views to the holder's fields and later clears them. The constructor
 * finds each view under source by its id, checks its type and stores it on the target holder.
 * unbind sets the same fields back to null and drops the target, so it can run only once for each
 * binding.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class StoreAdapter$OrderListViewHolder_ViewBinding<T extends StoreAdapter.OrderListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StoreAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If a view is missing from source or has another type, the lookup throws, and the quoted
    // field name appears in that error.
    target.mTxaddress = Utils.findRequiredViewAsType(source, R.id.tx_detail_address, "field 'mTxaddress'", TextView.class);
    target.txDistance = Utils.findRequiredViewAsType(source, R.id.tx_acty_distance, "field 'txDistance'", TextView.class);
    target.mTxName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'mTxName'", TextView.class);
    target.img_store = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'img_store'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.btn_nig, "field 'linearLayout'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.root_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxaddress = null;
    target.txDistance = null;
    target.mTxName = null;
    target.img_store = null;
    target.linearLayout = null;
    target.view = null;

    // Because target is cleared last, a second unbind call reaches the already-cleared check and
    // throws.
    this.target = null;
  }
}

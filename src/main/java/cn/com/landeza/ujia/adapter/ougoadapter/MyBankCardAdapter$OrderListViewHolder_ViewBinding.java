/*
 * Wires one bank card row's views to the fields of MyBankCardAdapter.OrderListViewHolder, and
 * clears those fields later. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding. It then calls this constructor with the inflated row.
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

public class MyBankCardAdapter$OrderListViewHolder_ViewBinding<T extends MyBankCardAdapter.OrderListViewHolder> implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public MyBankCardAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id, or if that view is not of
    // the given class, so the layout must hold all five ids.
    target.mCard = Utils.findRequiredViewAsType(source, R.id.ll_card_root, "field 'mCard'", LinearLayout.class);
    target.mBank = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'mBank'", TextView.class);
    target.mBank_logo = Utils.findRequiredViewAsType(source, R.id.img_bank_logo, "field 'mBank_logo'", ImageView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'mNum'", TextView.class);
    target.isDefault = Utils.findRequiredViewAsType(source, R.id.tx_is_default, "field 'isDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCard = null;
    target.mBank = null;
    target.mBank_logo = null;
    target.mNum = null;
    target.isDefault = null;

    this.target = null;
  }
}

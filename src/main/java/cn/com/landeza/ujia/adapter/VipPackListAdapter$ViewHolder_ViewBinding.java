/*
 * Fills the seven view fields of a VipPackListAdapter.ViewHolder from a goods row by id and clears
 * them on unbind. The target is held between the two calls, so a binding can be unbound only once.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class VipPackListAdapter$ViewHolder_ViewBinding<T extends VipPackListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipPackListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a row layout lacking one of these ids, or holding a different view
    // type there, fails here, and the message names the field.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivGoodsImg'", ImageView.class);
    target.mTxGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'mTxGoodsName'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'mOrderNum'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'mAmount'", TextView.class);
    target.mOrAmount = Utils.findRequiredViewAsType(source, R.id.tx_fin_money, "field 'mOrAmount'", TextView.class);
    target.txSku = Utils.findRequiredViewAsType(source, R.id.tx_sku, "field 'txSku'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_min_order_info, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.mTxGoodsName = null;
    target.mOrderNum = null;
    target.mAmount = null;
    target.mOrAmount = null;
    target.txSku = null;
    target.linearLayout = null;

    // Clearing target along with the fields is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}

/*
 * Binds the member order row's views to the holder's fields and later clears them. The constructor
 * finds each of the seven views under source by its id, checks its type and stores it on the
 * target holder. unbind sets all seven fields back to null and then drops the target, which makes
 * it a one-time call.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class SuperMarketOrderAdapter$OrderListViewHolder_ViewBinding<T extends SuperMarketOrderAdapter.OrderListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SuperMarketOrderAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If a view is missing from source or has another type, the lookup throws, and the quoted
    // field name appears in that error.
    target.mTxOrderAmount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'mTxOrderAmount'", TextView.class);
    target.mTxGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'mTxGoodsName'", TextView.class);
    target.mTxMoney = Utils.findRequiredViewAsType(source, R.id.tx_fin_money, "field 'mTxMoney'", TextView.class);
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
    target.mTxNum = Utils.findRequiredViewAsType(source, R.id.tx_num, "field 'mTxNum'", TextView.class);
    target.mTxAddress = Utils.findRequiredViewAsType(source, R.id.tx_order_address, "field 'mTxAddress'", TextView.class);
    target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_order_time, "field 'mTxTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxOrderAmount = null;
    target.mTxGoodsName = null;
    target.mTxMoney = null;
    target.mImgGoods = null;
    target.mTxNum = null;
    target.mTxAddress = null;
    target.mTxTime = null;

    // Because target is cleared last, the null check above throws on any repeated unbind.
    this.target = null;
  }
}

/*
 * Fills the six TextViews and the goods ImageView of a PromotionAdapter row holder from the
 * inflated row, and clears them all in unbind. The target field marks whether bindings are live,
 * so unbind works only once.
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

public class PromotionAdapter$OrderListViewHolder_ViewBinding<T extends PromotionAdapter.OrderListViewHolder> implements Unbinder {

  protected T target;

  @UiThread
  public PromotionAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Field and id names differ: mTxOrderAmount comes from tx_goods_amount, mTxMoney from
    // tx_fin_money, and mTxAddress from tx_order_address. Keep these ids in step with the holder's
    // @BindView ids.
    target.mTxOrderAmount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'mTxOrderAmount'", TextView.class);
    target.mTxGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'mTxGoodsName'", TextView.class);
    target.mTxMoney = Utils.findRequiredViewAsType(source, R.id.tx_fin_money, "field 'mTxMoney'", TextView.class);
    // The ImageView is looked up like the TextViews; a view of another type under img_goods throws
    // IllegalStateException.
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
    target.mTxNum = Utils.findRequiredViewAsType(source, R.id.tx_num, "field 'mTxNum'", TextView.class);
    target.mTxAddress = Utils.findRequiredViewAsType(source, R.id.tx_order_address, "field 'mTxAddress'", TextView.class);
    target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_order_time, "field 'mTxTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxOrderAmount = null;
    target.mTxGoodsName = null;
    target.mTxMoney = null;
    target.mImgGoods = null;
    target.mTxNum = null;
    target.mTxAddress = null;
    target.mTxTime = null;

    this.target = null;
  }
}

/*
 * Looks up the views of an after-sale order row by resource id inside the row's root view and
 * stores each in the matching field of the OrderListViewHolder passed in. unbind later nulls those
 * same fields. The constructor must run first, and unbind works only once: it clears the stored
 * target, so a second call finds it empty and throws.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class AfterOrderListAdapter$OrderListViewHolder_ViewBinding<T extends AfterOrderListAdapter.OrderListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AfterOrderListAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvGoodsStatus'", TextView.class);
    target.txGoodsNum = Utils.findRequiredViewAsType(source, R.id.tx_googs_num, "field 'txGoodsNum'", TextView.class);
    target.txGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'txGoodsMoney'", TextView.class);
    target.txCommit = Utils.findRequiredViewAsType(source, R.id.tv_receive_goods, "field 'txCommit'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", PorterShapeImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSkustr = Utils.findRequiredViewAsType(source, R.id.tv_skustr, "field 'tvSkustr'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.linearLayoutRoot = Utils.findRequiredViewAsType(source, R.id.ll_rv, "field 'linearLayoutRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so the holder keeps no views after it is
    // released.
    target.tvOrderNum = null;
    target.tvGoodsStatus = null;
    target.txGoodsNum = null;
    target.txGoodsMoney = null;
    target.txCommit = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvSkustr = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNumber = null;
    target.linearLayoutRoot = null;

    // Clearing the reference last lets the next call detect that the bindings are already gone.
    this.target = null;
  }
}

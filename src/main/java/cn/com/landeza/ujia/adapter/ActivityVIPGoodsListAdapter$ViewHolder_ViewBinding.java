/*
 * Wires each view field of an ActivityVIPGoodsListAdapter.ViewHolder to its widget in an inflated
 * item layout, and clears those references later. The constructor looks up eight ids in the source
 * view and casts each one to its field's type. unbind reverses this and can run only once, because
 * a second call finds target already null and throws.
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

public class ActivityVIPGoodsListAdapter$ViewHolder_ViewBinding<T extends ActivityVIPGoodsListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  protected T target;

  @UiThread
  public ActivityVIPGoodsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different class, so the layout must contain all eight ids with these types.
    target.tx_goods_amount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'tx_goods_amount'", TextView.class);
    target.ivSpecialImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivSpecialImg'", ImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'ivFlag'", ImageView.class);
    target.tx_goods_name = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'tx_goods_name'", TextView.class);
    target.tx_num = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'tx_num'", TextView.class);
    target.tx_Sku = Utils.findRequiredViewAsType(source, R.id.tx_order_sku, "field 'tx_Sku'", TextView.class);
    target.mllRootView = Utils.findRequiredViewAsType(source, R.id.ll_min_order_info, "field 'mllRootView'", LinearLayout.class);
    target.mvipPrice = Utils.findRequiredViewAsType(source, R.id.tx_pricet, "field 'mvipPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_goods_amount = null;
    target.ivSpecialImg = null;
    target.ivFlag = null;
    target.tx_goods_name = null;
    target.tx_num = null;
    target.tx_Sku = null;
    target.mllRootView = null;
    target.mvipPrice = null;

    this.target = null;
  }
}

/*
 * Looks up seven views by id in a row layout and stores them in a
 * SearchGoodsListAdapter.ViewHolder. Each lookup is required: ButterKnife's findRequiredViewAsType
 * throws if the id is absent or the view has another type. Some fields take ids with other names,
 * such as ivSpecialImg from img_goods and mRootView from ll_min_order_info. unbind clears the
 * fields once, and a second call throws.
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

public class SearchGoodsListAdapter$ViewHolder_ViewBinding<T extends SearchGoodsListAdapter.ViewHolder> implements Unbinder {
  /**
   * This stays set until unbind. A null value means the bindings have already been cleared.
   */
  protected T target;

  @UiThread
  public SearchGoodsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tx_goods_amount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'tx_goods_amount'", TextView.class);
    target.ivSpecialImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivSpecialImg'", ImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'ivFlag'", ImageView.class);
    target.tx_goods_name = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'tx_goods_name'", TextView.class);
    // tx_num reads the tx_order_num view and tx_Sku reads tx_order_sku, so a change to a layout id
    // must match these lines.
    target.tx_num = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'tx_num'", TextView.class);
    target.tx_Sku = Utils.findRequiredViewAsType(source, R.id.tx_order_sku, "field 'tx_Sku'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_min_order_info, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_goods_amount = null;
    target.ivSpecialImg = null;
    target.ivFlag = null;
    target.tx_goods_name = null;
    target.tx_num = null;
    target.tx_Sku = null;
    target.mRootView = null;

    this.target = null;
  }
}

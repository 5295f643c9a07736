/*
 * Looks up the seven views of a goods row by id and stores them in the holder's fields, and unbind
 * clears them again. Several fields read from ids that differ from their names: ivSpecialImg comes
 * from img_goods, ivFlag from img_flag, tx_num from tx_order_num, tx_Sku from tx_order_sku and
 * mllRootView from ll_min_order_info. Renaming a layout id therefore means changing both this
 * lookup and the adapter's @BindView.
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

public class GoodsListAdapter$ViewHolder_ViewBinding<T extends GoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tx_goods_amount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'tx_goods_amount'", TextView.class);
    target.ivSpecialImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivSpecialImg'", ImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'ivFlag'", ImageView.class);
    target.tx_goods_name = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'tx_goods_name'", TextView.class);
    target.tx_num = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'tx_num'", TextView.class);
    target.tx_Sku = Utils.findRequiredViewAsType(source, R.id.tx_order_sku, "field 'tx_Sku'", TextView.class);
    // mllRootView must be a LinearLayout in the layout, or this lookup fails with an exception
    // naming the field.
    target.mllRootView = Utils.findRequiredViewAsType(source, R.id.ll_min_order_info, "field 'mllRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_goods_amount = null;
    target.ivSpecialImg = null;
    target.ivFlag = null;
    target.tx_goods_name = null;
    target.tx_num = null;
    target.tx_Sku = null;
    target.mllRootView = null;

    this.target = null;
  }
}

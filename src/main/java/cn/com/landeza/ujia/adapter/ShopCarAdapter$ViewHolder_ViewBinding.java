/*
 * Looks up each view of a shopping-cart row by id and stores it in the matching field of a
 * ShopCarAdapter.ViewHolder, then clears those fields again on unbind. The constructor fills all
 * eleven fields at once, and unbind clears the same eleven. The binder keeps the holder in target
 * between the two calls, so each binding can be unbound only once.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class ShopCarAdapter$ViewHolder_ViewBinding<T extends ShopCarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or holds a view of another type,
    // construction fails, and the quoted string names the field in that error.
    target.mCheckOutSide = Utils.findRequiredViewAsType(source, R.id.rl_cb_product, "field 'mCheckOutSide'", RelativeLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_product, "field 'mCheckBox'", CheckBox.class);
    target.mllAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'mllAdd'", LinearLayout.class);
    target.mllsub = Utils.findRequiredViewAsType(source, R.id.ll_sub, "field 'mllsub'", LinearLayout.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmount'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mPrice'", TextView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mGoodsName'", TextView.class);
    target.mSku = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku, "field 'mSku'", TextView.class);
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mGoodsImg'", ImageView.class);
    target.tvGoodsIntegrals = Utils.findRequiredViewAsType(source, R.id.tv_goods_integrals, "field 'tvGoodsIntegrals'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckOutSide = null;
    target.mCheckBox = null;
    target.mllAdd = null;
    target.mllsub = null;
    target.mAmount = null;
    target.mPrice = null;
    target.mGoodsName = null;
    target.mSku = null;
    target.mGoodsImg = null;
    target.tvGoodsIntegrals = null;
    target.llRight = null;

    // Clearing target as well as the fields is what lets the null check above catch a repeated
    // unbind.
    this.target = null;
  }
}

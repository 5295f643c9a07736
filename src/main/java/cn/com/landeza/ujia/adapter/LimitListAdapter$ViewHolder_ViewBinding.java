/*
 * Looks up each view of a LimitListAdapter row by its id in source and stores it in the matching
 * holder field, then sets those fields back to null in unbind. The constructor runs on the UI
 * thread with the inflated row as source. Each lookup names its field in the error it raises when
 * an id is absent or the view has another type. unbind works once: afterwards target is null and a
 * second call throws IllegalStateException.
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

public class LimitListAdapter$ViewHolder_ViewBinding<T extends LimitListAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public LimitListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivGoodsImg'", ImageView.class);
    target.mTxGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'mTxGoodsName'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'mOrderNum'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'mAmount'", TextView.class);
    target.mOrAmount = Utils.findRequiredViewAsType(source, R.id.tx_fin_money, "field 'mOrAmount'", TextView.class);
    target.txSku = Utils.findRequiredViewAsType(source, R.id.tx_sku, "field 'txSku'", TextView.class);
    target.mLineLayout = Utils.findRequiredViewAsType(source, R.id.ll_min_order_info, "field 'mLineLayout'", LinearLayout.class);
    // Field txJump is bound to id tx_junmp, spelled as it is here, so the layout id must keep that
    // exact spelling.
    target.txJump = Utils.findRequiredViewAsType(source, R.id.tx_junmp, "field 'txJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.mTxGoodsName = null;
    target.mOrderNum = null;
    target.mAmount = null;
    target.mOrAmount = null;
    target.txSku = null;
    target.mLineLayout = null;
    target.txJump = null;

    this.target = null;
  }
}

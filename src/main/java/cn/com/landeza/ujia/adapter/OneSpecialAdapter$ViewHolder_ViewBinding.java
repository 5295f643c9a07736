/*
 * Finds each view of a OneSpecialAdapter row by id in source and assigns it to the holder, then
 * nulls those fields again in unbind. Construction happens on the UI thread. unbind works once:
 * after it target is null and a repeated call throws IllegalStateException.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class OneSpecialAdapter$ViewHolder_ViewBinding<T extends OneSpecialAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  protected T target;

  @UiThread
  public OneSpecialAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tx_goods_amount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'tx_goods_amount'", TextView.class);
    target.ivSpecialImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivSpecialImg'", ImageView.class);
    target.tx_goods_name = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'tx_goods_name'", TextView.class);
    target.tx_num = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'tx_num'", TextView.class);
    target.tx_Inter = Utils.findRequiredViewAsType(source, R.id.tx_integra, "field 'tx_Inter'", TextView.class);
    // ivJump is looked up as an ImageView under id tx_junmp, so the layout must hold an image view
    // with that id or the lookup throws.
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.tx_junmp, "field 'ivJump'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_goods_amount = null;
    target.ivSpecialImg = null;
    target.tx_goods_name = null;
    target.tx_num = null;
    target.tx_Inter = null;
    target.ivJump = null;

    this.target = null;
  }
}

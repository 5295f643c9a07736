/*
 * Connects the fields of HomeNewAdapter.ViewHolder to the views of an inflated row. The
 * constructor looks up five views by resource id and assigns them to the holder. unbind nulls
 * those fields and drops the holder reference, and a binding instance can be unbound only once.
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

public class HomeNewAdapter$ViewHolder_ViewBinding<T extends HomeNewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeNewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class,
    // so the row layout must supply all five views with these types.
    target.tx_goods_amount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'tx_goods_amount'", TextView.class);
    target.ivSpecialImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivSpecialImg'", ImageView.class);
    target.tx_goods_name = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'tx_goods_name'", TextView.class);
    target.tx_num = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'tx_num'", TextView.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.tx_junmp, "field 'ivJump'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_goods_amount = null;
    target.ivSpecialImg = null;
    target.tx_goods_name = null;
    target.tx_num = null;
    target.ivJump = null;

    this.target = null;
  }
}

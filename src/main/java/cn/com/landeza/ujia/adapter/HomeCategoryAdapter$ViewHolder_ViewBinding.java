/*
 * Looks up the four views of a home category row by id and stores them in the holder's fields;
 * unbind clears them again. ivNameImg is read from img_goods, while the other fields use ids
 * matching their names. unbind may run once per binding; a second call throws
 * IllegalStateException because target is already null.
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

public class HomeCategoryAdapter$ViewHolder_ViewBinding<T extends HomeCategoryAdapter.ViewHolder> implements
    Unbinder {
  protected T target;

  @UiThread
  public HomeCategoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tx_goods_name = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'tx_goods_name'", TextView.class);
    target.ivNameImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivNameImg'", ImageView.class);
    target.tx_goods_text = Utils.findRequiredViewAsType(source, R.id.tx_goods_text, "field 'tx_goods_text'", TextView.class);
    // The tx_more view gets the adapter's click handler, so it must stay a TextView with this id.
    target.tx_more = Utils.findRequiredViewAsType(source, R.id.tx_more, "field 'tx_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_goods_name = null;
    target.ivNameImg = null;
    target.tx_goods_text = null;
    target.tx_more = null;

    this.target = null;
  }
}

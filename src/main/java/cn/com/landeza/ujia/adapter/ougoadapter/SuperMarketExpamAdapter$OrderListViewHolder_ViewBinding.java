/*
 * Binds the expand list row's views to the holder's fields and later clears them. The constructor
 * finds each view under source by its id, checks its type and stores it on the target holder.
 * unbind nulls those fields and then the target, so a second call throws.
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

public class SuperMarketExpamAdapter$OrderListViewHolder_ViewBinding<T extends SuperMarketExpamAdapter.OrderListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SuperMarketExpamAdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If a view is missing from source or has another type, the lookup throws, and the quoted
    // field name appears in that error.
    target.mTxStory = Utils.findRequiredViewAsType(source, R.id.tx_story, "field 'mTxStory'", TextView.class);
    target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_acty_time, "field 'mTxTime'", TextView.class);
    target.mTxName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'mTxName'", TextView.class);
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
    target.mTxAddress = Utils.findRequiredViewAsType(source, R.id.tx_address, "field 'mTxAddress'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.root_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxStory = null;
    target.mTxTime = null;
    target.mTxName = null;
    target.mImgGoods = null;
    target.mTxAddress = null;
    target.view = null;

    // Because target is cleared last, the null check above catches any repeated unbind.
    this.target = null;
  }
}

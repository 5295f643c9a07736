/*
 * Looks up the six views of a favourites row and stores them in the matching fields of the
 * CollectAdapter.ViewHolder passed in. unbind nulls those same fields afterwards. The constructor
 * must run first, and unbind can run only once, because it clears the stored target.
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

public class CollectAdapter$ViewHolder_ViewBinding<T extends CollectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if an id is missing from the row
    // layout or the view has another class. For example, img_collect_delete must be an ImageView.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mPrice'", TextView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mGoodsName'", TextView.class);
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mGoodsImg'", ImageView.class);
    target.tvGoodsIntegrals = Utils.findRequiredViewAsType(source, R.id.tv_goods_integrals, "field 'tvGoodsIntegrals'", TextView.class);
    target.mlineRoot = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mlineRoot'", LinearLayout.class);
    target.mCollectDelete = Utils.findRequiredViewAsType(source, R.id.img_collect_delete, "field 'mCollectDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrice = null;
    target.mGoodsName = null;
    target.mGoodsImg = null;
    target.tvGoodsIntegrals = null;
    target.mlineRoot = null;
    target.mCollectDelete = null;

    // Clearing the reference last is what the null check above relies on.
    this.target = null;
  }
}

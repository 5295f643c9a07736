/*
 * Stores the five views of a grid cell, found by id in the cell view, into the holder's fields.
 * unbind nulls them and the target. The constructor must run first, and a second unbind throws
 * IllegalStateException.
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

public class GrouponListAdapter$GridGoodsViewHolder_ViewBinding<T extends GrouponListAdapter.GridGoodsViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public GrouponListAdapter$GridGoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception naming the field if the id is
    // missing or the view is not of the requested class. The cell layout must therefore keep these
    // ids with these view types.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvOriginalFee = Utils.findRequiredViewAsType(source, R.id.tv_goods_original_fee, "field 'tvOriginalFee'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvOriginalFee = null;
    target.tvDescription = null;

    this.target = null;
  }
}

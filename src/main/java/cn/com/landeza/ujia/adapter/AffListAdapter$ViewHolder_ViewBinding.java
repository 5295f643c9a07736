/*
 * Fills the six view fields of an AffListAdapter.ViewHolder from an order goods item layout, and
 * clears them on unbind. Each lookup in the constructor throws if its id is missing or the view
 * has a different class. unbind nulls the fields and the target, so calling it a second time
 * throws.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class AffListAdapter$ViewHolder_ViewBinding<T extends AffListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AffListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ivGoodsImg must be a PorterShapeImageView in the layout, not a plain ImageView, or the
    // lookup fails.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", PorterShapeImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    // The field tvGoodsTyper is bound to the tv_receive_goods id, so the field name and the id
    // name differ here.
    target.tvGoodsTyper = Utils.findRequiredViewAsType(source, R.id.tv_receive_goods, "field 'tvGoodsTyper'", TextView.class);
    target.tvGoodsIntegrals = Utils.findRequiredViewAsType(source, R.id.tv_goods_integrals, "field 'tvGoodsIntegrals'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNumber = null;
    target.tvGoodsTyper = null;
    target.tvGoodsIntegrals = null;

    this.target = null;
  }
}

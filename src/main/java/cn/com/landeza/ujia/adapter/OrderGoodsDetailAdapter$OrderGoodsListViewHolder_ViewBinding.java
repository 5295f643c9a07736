/*
 * Binds the nine views of an OrderGoodsDetailAdapter order-line row to holder fields by id, and
 * clears them again in unbind. The image is looked up as a PorterShapeImageView and the rest as
 * TextView or LinearLayout, so each id in the row layout must carry that type. Creation belongs on
 * the UI thread. unbind runs only once; after that target is null and further calls throw
 * IllegalStateException.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class OrderGoodsDetailAdapter$OrderGoodsListViewHolder_ViewBinding<T extends OrderGoodsDetailAdapter.OrderGoodsListViewHolder>
    implements Unbinder {
  /**
   * Null after unbind, which is what the check in unbind relies on.
   */
  protected T target;

  @UiThread
  public OrderGoodsDetailAdapter$OrderGoodsListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", PorterShapeImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSkustr = Utils.findRequiredViewAsType(source, R.id.tv_skustr, "field 'tvSkustr'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOriginalFee = Utils.findRequiredViewAsType(source, R.id.tv_goods_original_fee, "field 'tvGoodsOriginalFee'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    // tvGoodsTyper is bound to id tv_receive_goods; the field name and the id name differ.
    target.tvGoodsTyper = Utils.findRequiredViewAsType(source, R.id.tv_receive_goods, "field 'tvGoodsTyper'", TextView.class);
    target.txIntegr = Utils.findRequiredViewAsType(source, R.id.tx_interg, "field 'txIntegr'", TextView.class);
    // mRootView is the layout with id root_view, looked up like the other views; its click handler
    // is set separately from the holder's itemView handler.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvSkustr = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOriginalFee = null;
    target.tvGoodsNumber = null;
    target.tvGoodsTyper = null;
    target.txIntegr = null;
    target.mRootView = null;

    this.target = null;
  }
}

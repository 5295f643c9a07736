/*
 * Looks up the ten views of a coupon row by id and stores them in a
 * SelectCouponListAdapter.CouponListViewHolder. Each lookup is required: ButterKnife throws if a
 * view is missing or has a different class. Several fields take ids with other names, such as
 * mTxOrderAmount from tx_goods_amount, mImage from img_goods, mOrdreType from tx_order_num,
 * linearLayout from ucrop_frame and llprice from ll_pric. unbind clears all ten fields and the
 * target. After that the binding cannot be used again, and a second unbind throws
 * IllegalStateException.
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

public class SelectCouponListAdapter$CouponListViewHolder_ViewBinding<T extends SelectCouponListAdapter.CouponListViewHolder> implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. The null is what lets unbind detect a
   * repeated call.
   */
  protected T target;

  @UiThread
  public SelectCouponListAdapter$CouponListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTxOrderAmount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'mTxOrderAmount'", TextView.class);
    target.mTxmoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'mTxmoney'", TextView.class);
    target.mTxTime = Utils.findRequiredViewAsType(source, R.id.tx_coupon_time, "field 'mTxTime'", TextView.class);
    target.mTxType = Utils.findRequiredViewAsType(source, R.id.tx_coupon_type, "field 'mTxType'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImage'", ImageView.class);
    target.mOrdreType = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'mOrdreType'", TextView.class);
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.tx_flag, "field 'mFlag'", TextView.class);
    target.mGet = Utils.findRequiredViewAsType(source, R.id.tx_get, "field 'mGet'", TextView.class);
    // The row's background container is bound from the ucrop_frame id. The adapter changes its
    // background drawable for each coupon type.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ucrop_frame, "field 'linearLayout'", LinearLayout.class);
    target.llprice = Utils.findRequiredViewAsType(source, R.id.ll_pric, "field 'llprice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxOrderAmount = null;
    target.mTxmoney = null;
    target.mTxTime = null;
    target.mTxType = null;
    target.mImage = null;
    target.mOrdreType = null;
    target.mFlag = null;
    target.mGet = null;
    target.linearLayout = null;
    target.llprice = null;

    this.target = null;
  }
}

/*
 * Binds the detail activity's annotated fields to views in the Butter Knife manner: the
 * constructor looks up each view by id in source, checks its type, and assigns it to the target's
 * field. It also attaches a debouncing click listener to the back button that forwards to
 * onViewClicked. unbind reverses all of this by nulling the fields, detaching the listener and
 * dropping the target, so it can run only once per binding.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class OrderAfterDetailActivity_ViewBinding<T extends OrderAfterDetailActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener it added.
   */
  private View backView;

  @UiThread
  public OrderAfterDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the requested class; the
    // description string names the field in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTxStatus = Utils.findRequiredViewAsType(source, R.id.tv_coff, "field 'mTxStatus'", TextView.class);
    target.mTxStatusTw = Utils.findRequiredViewAsType(source, R.id.tx_after_status, "field 'mTxStatusTw'", TextView.class);
    target.mTxReturnMoney = Utils.findRequiredViewAsType(source, R.id.tx_return_money, "field 'mTxReturnMoney'", TextView.class);
    target.mTxReturnRed = Utils.findRequiredViewAsType(source, R.id.tx_price_or, "field 'mTxReturnRed'", TextView.class);
    target.mGoodsImag = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mGoodsImag'", PorterShapeImageView.class);
    target.mTxGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTxGoodsName'", TextView.class);
    target.mTxGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'mTxGoodsNum'", TextView.class);
    target.mTxGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTxGoodsPrice'", TextView.class);
    target.mTxAfterNo = Utils.findRequiredViewAsType(source, R.id.tx_order_no, "field 'mTxAfterNo'", TextView.class);
    target.mTxAfterTime = Utils.findRequiredViewAsType(source, R.id.tx_order_time, "field 'mTxAfterTime'", TextView.class);
    target.mTxAfterType = Utils.findRequiredViewAsType(source, R.id.tx_type_after, "field 'mTxAfterType'", TextView.class);
    target.mTxAfterReason = Utils.findRequiredViewAsType(source, R.id.ll_after_reason, "field 'mTxAfterReason'", TextView.class);
    target.mTxAfterprice = Utils.findRequiredViewAsType(source, R.id.ll_after_price, "field 'mTxAfterprice'", TextView.class);
    target.mTxAfterNum = Utils.findRequiredViewAsType(source, R.id.ll_after_number, "field 'mTxAfterNum'", TextView.class);
    target.mTxAfterMoney = Utils.findRequiredViewAsType(source, R.id.tx_after_money, "field 'mTxAfterMoney'", TextView.class);
    target.mTxAfterReturn = Utils.findRequiredViewAsType(source, R.id.tx_ret_address, "field 'mTxAfterReturn'", TextView.class);
    target.mRejectReason = Utils.findRequiredViewAsType(source, R.id.tx_reject_reason, "field 'mRejectReason'", TextView.class);
    target.mllReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'mllReturn'", LinearLayout.class);
    // The description names the handler method so a missing back button produces a readable error.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call it so the activity's fields and the back listener are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, since every reference below has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitle = null;
    target.mTxStatus = null;
    target.mTxStatusTw = null;
    target.mTxReturnMoney = null;
    target.mTxReturnRed = null;
    target.mGoodsImag = null;
    target.mTxGoodsName = null;
    target.mTxGoodsNum = null;
    target.mTxGoodsPrice = null;
    target.mTxAfterNo = null;
    target.mTxAfterTime = null;
    target.mTxAfterType = null;
    target.mTxAfterReason = null;
    target.mTxAfterprice = null;
    target.mTxAfterNum = null;
    target.mTxAfterMoney = null;
    target.mTxAfterReturn = null;
    target.mRejectReason = null;
    target.mllReturn = null;

    // Removing the listener drops its reference to the target, so the activity is no longer held
    // through the back view.
    backView.setOnClickListener(null);
    backView = null;

    // Clearing target last is what makes any later unbind call fail fast.
    this.target = null;
  }
}

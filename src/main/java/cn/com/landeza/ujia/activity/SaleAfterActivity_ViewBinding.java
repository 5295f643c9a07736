/*
 * Connects SaleAfterActivity's annotated view fields to views in its layout and routes clicks on
 * six views to onViewClicked. The constructor looks up each view by id through the butterknife
 * Utils helpers, which fail with an exception if a required view is missing or has the wrong type.
 * unbind reverses both steps, clearing the fields and detaching the listeners. The clickable views
 * are kept in private fields only so that unbind can reach them.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

/**
 * The type parameter lets the same binding serve SaleAfterActivity or any subclass of it.
 */
public class SaleAfterActivity_ViewBinding<T extends SaleAfterActivity> implements Unbinder {
  protected T target;

  /**
   * These six fields hold the clickable views only so that unbind can remove their listeners
   * later.
   */
  private View view2131231021;

  private View view2131231070;

  private View view2131231668;

  private View view2131231667;

  private View view2131231666;

  private View view2131230817;

  @UiThread
  public SaleAfterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // im_image and the three tx_after views are bound both as fields and as click targets, while
    // iv_back and btn_change are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.im_image, "field 'mImage' and method 'onViewClicked'");
    target.mImage = Utils.castView(view, R.id.im_image, "field 'mImage'", ImageView.class);
    view2131231021 = view;
    // DebouncingOnClickListener drops a rapid second tap, so for example a double tap on the
    // submit button does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mGoodsImage'", ImageView.class);
    target.mTxGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTxGoodsName'", TextView.class);
    target.mTxGoodsSku = Utils.findRequiredViewAsType(source, R.id.tv_skustr, "field 'mTxGoodsSku'", TextView.class);
    target.mTxGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'mTxGoodsNum'", TextView.class);
    target.mTxGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTxGoodsPrice'", TextView.class);
    target.mTxOrderNum = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'mTxOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_after_type, "field 'mType' and method 'onViewClicked'");
    target.mType = Utils.castView(view, R.id.tx_after_type, "field 'mType'", TextView.class);
    view2131231668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_after_status, "field 'mStatus' and method 'onViewClicked'");
    target.mStatus = Utils.castView(view, R.id.tx_after_status, "field 'mStatus'", TextView.class);
    view2131231667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_after_reason, "field 'mReason' and method 'onViewClicked'");
    target.mReason = Utils.castView(view, R.id.tx_after_reason, "field 'mReason'", TextView.class);
    view2131231666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tx_after_money, "field 'mPrice'", EditText.class);
    target.mEditRes = Utils.findRequiredViewAsType(source, R.id.tx_detail, "field 'mEditRes'", EditText.class);
    // iv_back has no matching field, so its view is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled at the end of unbind, so calling it a second time reaches this check and
    // throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from keeping references to the layout's views after
    // unbinding.
    target.tvTitle = null;
    target.mImage = null;
    target.mGoodsImage = null;
    target.mTxGoodsName = null;
    target.mTxGoodsSku = null;
    target.mTxGoodsNum = null;
    target.mTxGoodsPrice = null;
    target.mTxOrderNum = null;
    target.mType = null;
    target.mStatus = null;
    target.mReason = null;
    target.mPrice = null;
    target.mEditRes = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold target.
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
    view2131231667.setOnClickListener(null);
    view2131231667 = null;
    view2131231666.setOnClickListener(null);
    view2131231666 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;

    // This is cleared last so that the guard above catches any repeated unbind.
    this.target = null;
  }
}

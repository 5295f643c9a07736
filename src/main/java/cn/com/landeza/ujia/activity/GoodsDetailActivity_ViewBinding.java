/*
 * Connects GoodsDetailActivity to its layout. The constructor looks up each view id, casts the
 * view and stores it in the matching activity field. It also gives four views a click listener
 * that forwards to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ui.SwitchButton;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  protected T target;

  /**
   * These fields keep the clicked views so unbind can remove their listeners: view2131231681 holds
   * tx_copon_num, view2131231070 iv_back, view2131231684 tx_coupon_money and view2131230766
   * affir_order.
   */
  private View view2131231070;

  private View view2131231684;

  private View view2131230766;

  private View view2131231681;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTxOrderNum = Utils.findRequiredViewAsType(source, R.id.tx_order_number, "field 'mTxOrderNum'", TextView.class);
    target.mTxOrderAmountNext = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount2, "field 'mTxOrderAmountNext'", TextView.class);
    target.mTxOrderAmountResult = Utils.findRequiredViewAsType(source, R.id.tx_amount_result, "field 'mTxOrderAmountResult'", TextView.class);
    target.mTxOrderAmount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'mTxOrderAmount'", TextView.class);
    target.mTxGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'mTxGoodsName'", TextView.class);
    // tx_copon_num is both a field and a click target, so it is found once and then cast, letting
    // one lookup serve both.
    view = Utils.findRequiredView(source, R.id.tx_copon_num, "field 'mTxGoodsCoup' and method 'onViewClicked'");
    target.mTxGoodsCoup = Utils.castView(view, R.id.tx_copon_num, "field 'mTxGoodsCoup'", TextView.class);
    view2131231681 = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCouLineMoney = Utils.findRequiredViewAsType(source, R.id.tx_gw_money, "field 'mCouLineMoney'", TextView.class);
    target.mCouMoneyYh = Utils.findRequiredViewAsType(source, R.id.tx_coupon_yh, "field 'mCouMoneyYh'", TextView.class);
    target.mCouMoneyGw = Utils.findRequiredViewAsType(source, R.id.tx_coupon_gw, "field 'mCouMoneyGw'", TextView.class);
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
    target.mSwitchBut = Utils.findRequiredViewAsType(source, R.id.sw_money, "field 'mSwitchBut'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_coupon_money, "method 'onViewClicked'");
    view2131231684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affir_order, "method 'onViewClicked'");
    view2131230766 = view;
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
    T target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mTxOrderNum = null;
    target.mTxOrderAmountNext = null;
    target.mTxOrderAmountResult = null;
    target.mTxOrderAmount = null;
    target.mTxGoodsName = null;
    target.mTxGoodsCoup = null;
    target.mCouLineMoney = null;
    target.mCouMoneyYh = null;
    target.mCouMoneyGw = null;
    target.mImgGoods = null;
    target.mSwitchBut = null;

    // Detaching each listener drops the anonymous listener's reference to the activity.
    view2131231681.setOnClickListener(null);
    view2131231681 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231684.setOnClickListener(null);
    view2131231684 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;

    this.target = null;
  }
}

/*
 * Binds StoreAffirmOrderActivity's views and click handling. The constructor looks up each view in
 * the source layout, assigns it to the matching activity field, and registers click listeners on
 * four views, all of which call onViewClicked with the clicked view. Those four views are kept in
 * view2131231684, view2131231070, view2131230995 and view2131231614 so that unbind can detach
 * their listeners. unbind clears every bound field, then the listeners, then the target, so a
 * second call throws IllegalStateException.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ui.SwitchButton;

public class StoreAffirmOrderActivity_ViewBinding<T extends StoreAffirmOrderActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is what makes a repeated unbind
   * fail.
   */
  protected T target;

  private View view2131231684;

  private View view2131231070;

  private View view2131230995;

  private View view2131231614;

  @UiThread
  public StoreAffirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes binding fail instead
    // of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.address_tx, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'tvAddressDetail'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.tx_goods_num, "field 'mGoodsNum'", TextView.class);
    target.mPostMoney = Utils.findRequiredViewAsType(source, R.id.tx_pog_status, "field 'mPostMoney'", TextView.class);
    // tx_coupon_money is both a field and a click target, so it is found once as a plain View,
    // cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tx_coupon_money, "field 'mTxCouponMoney' and method 'onViewClicked'");
    target.mTxCouponMoney = Utils.castView(view, R.id.tx_coupon_money, "field 'mTxCouponMoney'", TextView.class);
    view2131231684 = view;
    // Clicks go through DebouncingOnClickListener, which ignores a click that arrives right after
    // another, before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCouLineMoney = Utils.findRequiredViewAsType(source, R.id.tx_after_money, "field 'mCouLineMoney'", TextView.class);
    target.tvFinMoney = Utils.findRequiredViewAsType(source, R.id.tx_fin_money, "field 'tvFinMoney'", TextView.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'tvCountMoney'", TextView.class);
    target.mRlIntegra = Utils.findRequiredViewAsType(source, R.id.rl_integrals, "field 'mRlIntegra'", RelativeLayout.class);
    target.mMyIntegra = Utils.findRequiredViewAsType(source, R.id.tx_pog_my_integra, "field 'mMyIntegra'", TextView.class);
    target.mPersIntegra = Utils.findRequiredViewAsType(source, R.id.tx_pers_integra, "field 'mPersIntegra'", TextView.class);
    target.mRlPersIntegra = Utils.findRequiredViewAsType(source, R.id.rl_pers_integrals, "field 'mRlPersIntegra'", RelativeLayout.class);
    target.tvIntgra = Utils.findRequiredViewAsType(source, R.id.tx_pog_integra, "field 'tvIntgra'", TextView.class);
    target.mSwitchBut = Utils.findRequiredViewAsType(source, R.id.sw_money, "field 'mSwitchBut'", SwitchButton.class);
    // iv_back, go_address_list and tv_receive_goods have no field in the activity; they are kept
    // here only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_address_list, "method 'onViewClicked'");
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_goods, "method 'onViewClicked'");
    view2131231614 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressDetail = null;
    target.rvGoods = null;
    target.mGoodsNum = null;
    target.mPostMoney = null;
    target.mTxCouponMoney = null;
    target.mCouLineMoney = null;
    target.tvFinMoney = null;
    target.tvCountMoney = null;
    target.mRlIntegra = null;
    target.mMyIntegra = null;
    target.mPersIntegra = null;
    target.mRlPersIntegra = null;
    target.tvIntgra = null;
    target.mSwitchBut = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target activity.
    view2131231684.setOnClickListener(null);
    view2131231684 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131231614.setOnClickListener(null);
    view2131231614 = null;

    this.target = null;
  }
}

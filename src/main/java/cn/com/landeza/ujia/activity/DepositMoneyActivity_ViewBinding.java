/*
 * Binds a DepositMoneyActivity to its layout. The constructor finds each required view under
 * source and stores it in the activity's fields. Clicks on five views go to the one onViewClicked
 * method, which must tell them apart by view id. The five clicked views are also kept here so
 * unbind can detach their listeners. unbind reverses the constructor and may run only once.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class DepositMoneyActivity_ViewBinding<T extends DepositMoneyActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the four view fields below serve
   * the same purpose.
   */
  private View view2131231183;

  private View view2131231132;

  private View view2131231070;

  private View view2131231137;

  private View view2131231135;

  @UiThread
  public DepositMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error. A layout change therefore fails at bind time
    // rather than later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tx_detail, "field 'tvDetail'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.etx_money, "field 'mEtMoney'", EditText.class);
    target.mExCommiss = Utils.findRequiredViewAsType(source, R.id.etx_commiss, "field 'mExCommiss'", TextView.class);
    // ll_waisend is both a field and a click source, so it is found once as a plain View and then
    // cast, and one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.ll_waisend, "field 'mLine' and method 'onViewClicked'");
    target.mLine = Utils.castView(view, R.id.ll_waisend, "field 'mLine'", LinearLayout.class);
    view2131231183 = view;
    // The debouncing listener drops taps that come in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_root, "field 'mCard' and method 'onViewClicked'");
    target.mCard = Utils.castView(view, R.id.ll_card_root, "field 'mCard'", LinearLayout.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBank = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'mBank'", TextView.class);
    target.mBank_logo = Utils.findRequiredViewAsType(source, R.id.img_bank_logo, "field 'mBank_logo'", ImageView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'mNum'", TextView.class);
    // iv_back, ll_confirm and ll_change_bank have no activity field; they are looked up only to
    // attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_bank, "method 'onViewClicked'");
    view2131231135 = view;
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
    target.tvDetail = null;
    target.mEtMoney = null;
    target.mExCommiss = null;
    target.mLine = null;
    target.mCard = null;
    target.mBank = null;
    target.mBank_logo = null;
    target.mNum = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target.
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231135.setOnClickListener(null);
    view2131231135 = null;

    this.target = null;
  }
}

/*
 * Binds a FrogetPayPasswordActivity to its layout. tx_password, tx_aff_password and
 * tv_get_auth_code are stored in activity fields and made clickable. txPhone and mEtCode are plain
 * fields, while iv_back and tx_forgetpaypass only get click handling. All five clicks go through
 * debouncing listeners to onViewClicked. unbind nulls the six fields, strips the five listeners
 * and clears target, and throws if called again.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class FrogetPayPasswordActivity_ViewBinding<T extends FrogetPayPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so unbind can remove their listeners, which capture target.
   */
  private View view2131231747;

  private View view2131231663;

  private View view2131231573;

  private View view2131231070;

  private View view2131231698;

  @UiThread
  public FrogetPayPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click source is found once as a View and then cast, so a
    // lookup error names both uses.
    view = Utils.findRequiredView(source, R.id.tx_password, "field 'tvPassword' and method 'onViewClicked'");
    target.tvPassword = Utils.castView(view, R.id.tx_password, "field 'tvPassword'", TextView.class);
    view2131231747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_aff_password, "field 'txPasswordAff' and method 'onViewClicked'");
    target.txPasswordAff = Utils.castView(view, R.id.tx_aff_password, "field 'txPasswordAff'", TextView.class);
    view2131231663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txPhone is bound to tx_old_password; the activity reads the phone number from this view.
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.tx_old_password, "field 'txPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode' and method 'onViewClicked'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    view2131231573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_forgetpaypass, "method 'onViewClicked'");
    view2131231698 = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvPassword = null;
    target.txPasswordAff = null;
    target.txPhone = null;
    target.mEtCode = null;
    target.tvGetAuthCode = null;

    // Removing the listeners stops taps on these views from reaching the activity after unbind.
    view2131231747.setOnClickListener(null);
    view2131231747 = null;
    view2131231663.setOnClickListener(null);
    view2131231663 = null;
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;

    this.target = null;
  }
}

/*
 * Looks up the bind-phone screen's views inside a source view, stores them in the target
 * activity's fields, and gives three of them click listeners that all forward to the target's
 * onViewClicked(View). The constructor sets fields and listeners, and unbind undoes both. unbind
 * works only once, because it leaves target null and a second call throws. The three View fields
 * keep the clicked views so unbind can detach their listeners.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  private View view2131231573;

  private View view2131231070;

  private View view2131230819;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    // One lookup serves both the field and the click handler, so the same view is cast into
    // tvGetAuthCode and is also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode' and method 'onViewClicked'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    view2131231573 = view;
    // DebouncingOnClickListener filters repeated rapid clicks before doClick passes the view on,
    // so onViewClicked can tell the senders apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInteveCode = Utils.findRequiredViewAsType(source, R.id.et_auth_invite_code, "field 'tvInteveCode'", TextView.class);
    target.mRlView = Utils.findRequiredViewAsType(source, R.id.rl_invte, "field 'mRlView'", RelativeLayout.class);
    // iv_back and btn_confirm are bound only for clicks, and no target field receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131230819 = view;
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
    // Guards against a double unbind, which would otherwise fail on the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.etPhone = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.tvInteveCode = null;
    target.mRlView = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold target and would keep the activity reachable through the views.
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;

    this.target = null;
  }
}

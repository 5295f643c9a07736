/*
 * Binds LoginActivity's login form. The constructor fills thirteen view fields, sets debounced
 * listeners on eight clickable views that all call target.onClick with the tapped view, and
 * finally reads three colors into the activity's green, transparent and gray fields. unbind clears
 * the thirteen view fields and the eight listeners but leaves the color ints as they are. A second
 * unbind throws.
 */
package cn.com.landeza.ujia.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Listener views kept for unbind; tv_register, tv_forget_pwd and iv_wx_login have no activity
   * field, so these are the only references to them.
   */
  private View btnLoginView;

  private View ivServiceStatusView;

  private View ivBackView;

  private View txGetcodeView;

  private View tvForgetMessView;

  private View tvRegisterView;

  private View tvForgetPwdView;

  private View ivWxLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRlPass = Utils.findRequiredViewAsType(source, R.id.rl_login_pass, "field 'mRlPass'", RelativeLayout.class);
    target.mRlType = Utils.findRequiredViewAsType(source, R.id.rl_login_type, "field 'mRlType'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // The same view becomes the field and the click source; castView throws if btn_login is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // rlWxLogin is kept as a plain View and gets no listener; the clickable login icon is the
    // separate iv_wx_login bound below.
    target.rlWxLogin = Utils.findRequiredView(source, R.id.rl_wx_login, "field 'rlWxLogin'");
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'tvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_service_status, "field 'ivServiceStatus' and method 'onClick'");
    target.ivServiceStatus = Utils.castView(view, R.id.iv_service_status, "field 'ivServiceStatus'", ImageView.class);
    ivServiceStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow goes through the same onClick as the login actions, so onClick must handle
    // iv_back itself.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageBck' and method 'onClick'");
    target.mImageBck = Utils.castView(view, R.id.iv_back, "field 'mImageBck'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_getcode, "field 'mCode' and method 'onClick'");
    target.mCode = Utils.castView(view, R.id.tx_getcode, "field 'mCode'", TextView.class);
    txGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_forget_mess is stored as mLoginType and is also clickable.
    view = Utils.findRequiredView(source, R.id.tv_forget_mess, "field 'mLoginType' and method 'onClick'");
    target.mLoginType = Utils.castView(view, R.id.tv_forget_mess, "field 'mLoginType'", TextView.class);
    tvForgetMessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Colors are resolved against the source view's context and theme; they are plain ints, so
    // they stay valid after unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.green = Utils.getColor(res, theme, R.color.green);
    // This color comes from the platform's resources, not the app's.
    target.transparent = Utils.getColor(res, theme, android.R.color.transparent);
    target.gray = Utils.getColor(res, theme, R.color.dark_gray);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlPass = null;
    target.mRlType = null;
    target.mTitle = null;
    target.btnLogin = null;
    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.rlWxLogin = null;
    target.tvService = null;
    target.ivServiceStatus = null;
    target.mImageBck = null;
    target.mCode = null;
    target.mLoginType = null;

    // Each of the eight views loses its listener before its reference is dropped.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivServiceStatusView.setOnClickListener(null);
    ivServiceStatusView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txGetcodeView.setOnClickListener(null);
    txGetcodeView = null;
    tvForgetMessView.setOnClickListener(null);
    tvForgetMessView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;

    this.target = null;
  }
}

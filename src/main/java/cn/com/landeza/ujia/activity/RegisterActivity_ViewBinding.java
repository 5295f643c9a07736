/*
 * Connects a RegisterActivity to its layout. The constructor looks up each required view under
 * source, stores it in the activity's fields, and routes every tap on the six clickable views to
 * target.onClick through debounced listeners. It also resolves three colours through the source
 * context's resources and theme into the activity's int fields. unbind clears the view fields,
 * detaches and drops the six listeners, and then clears target. A second call throws.
 */
package cn.com.landeza.ujia.activity;

import android.content.Context;
import android.content.res.Resources;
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View view2131231573;

  private View view2131231089;

  private View view2131231099;

  private View view2131231070;

  private View view2131230826;

  private View view2131231641;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    // The code label is both kept on the activity, where its countdown text is updated, and wired
    // to onClick, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode' and method 'onClick'");
    target.tvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    view2131231573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_switch, "field 'ivPasswordSwitch' and method 'onClick'");
    target.ivPasswordSwitch = Utils.castView(view, R.id.iv_password_switch, "field 'ivPasswordSwitch'", ImageView.class);
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'tvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_service_status, "field 'ivServiceStatus' and method 'onClick'");
    target.ivServiceStatus = Utils.castView(view, R.id.iv_service_status, "field 'ivServiceStatus'", ImageView.class);
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.et_auth_invite_code, "field 'mInviteCode'", TextView.class);
    // The back, register and to-login views are only wired for clicks. The fields below are their
    // only references, which unbind needs to detach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'onClick'");
    view2131231641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The colours are resolved once, using the source view's theme, and copied as plain ints. They
    // do not track later resource changes.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.gray = Utils.getColor(res, theme, R.color.dark_gray);
    target.green = Utils.getColor(res, theme, R.color.green);
    target.transparent = Utils.getColor(res, theme, android.R.color.transparent);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared last, so its being null shows that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // green, gray and transparent are not reset because they are ints and hold no view.
    target.etPhone = null;
    target.etAuthCode = null;
    target.tvGetAuthCode = null;
    target.etNewPassword = null;
    target.ivPasswordSwitch = null;
    target.tvService = null;
    target.ivServiceStatus = null;
    target.tvTitle = null;
    target.mInviteCode = null;

    // Detaching each listener drops the reference from that view back to the activity before the
    // field itself is cleared.
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131231641.setOnClickListener(null);
    view2131231641 = null;

    this.target = null;
  }
}

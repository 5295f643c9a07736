/*
 * Wires MineInfoActivity's annotated fields to views found in the source layout and sends clicks
 * from six views to onViewClicked. The constructor must run before any bound field is read. unbind
 * reverses it by clearing the fields, detaching the listeners and dropping the target, and it can
 * run only once. Each required lookup fails if its id is missing from the layout.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class MineInfoActivity_ViewBinding<T extends MineInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners.
   */
  private View userValidateView;

  private View backView;

  private View changePhotoView;

  private View nickNameView;

  private View addressView;

  private View bankView;

  @UiThread
  public MineInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field lookups check the view's type as well as its presence.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tx_user_nick, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvPhone'", TextView.class);
    target.mTxValidate = Utils.findRequiredViewAsType(source, R.id.tv_validate, "field 'mTxValidate'", TextView.class);
    target.mImageValidate = Utils.findRequiredViewAsType(source, R.id.img_validate, "field 'mImageValidate'", ImageView.class);
    target.mBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'mBankNo'", TextView.class);
    target.mRule = Utils.findRequiredViewAsType(source, R.id.tx_rule_info, "field 'mRule'", TextView.class);
    // rl_user_validate is both the mRelValidate field and a click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.rl_user_validate, "field 'mRelValidate' and method 'onViewClicked'");
    target.mRelValidate = Utils.castView(view, R.id.rl_user_validate, "field 'mRelValidate'", RelativeLayout.class);
    userValidateView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap does
    // not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_photo, "method 'onViewClicked'");
    changePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onViewClicked'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onViewClicked'");
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.mTxValidate = null;
    target.mImageValidate = null;
    target.mBankNo = null;
    target.mRule = null;
    target.mRelValidate = null;

    // Listeners are removed because each one holds the activity through target.
    userValidateView.setOnClickListener(null);
    userValidateView = null;
    backView.setOnClickListener(null);
    backView = null;
    changePhotoView.setOnClickListener(null);
    changePhotoView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    bankView.setOnClickListener(null);
    bankView = null;

    this.target = null;
  }
}

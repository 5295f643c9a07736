/*
 * Connects JoinAuthActivity to its layout. The constructor finds each required id in source, casts
 * it when the field has a concrete widget type and assigns it to the activity's field. Five
 * clickable views (image, rule row, address text, back and change) get debounced listeners that
 * all call onViewClicked with the tapped view. The class keeps its own references to those five
 * views so that unbind can remove their listeners after it nulls the activity fields. Binding
 * fails at once if an id is missing from source, because findRequiredView throws.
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

public class JoinAuthActivity_ViewBinding<T extends JoinAuthActivity> implements Unbinder {
  protected T target;

  /**
   * The five views that carry listeners are kept here because back and change have no activity
   * field, and unbind needs all five to detach them.
   */
  private View imImageView;

  private View llCheckRuleView;

  private View txAddressView;

  private View ivBackView;

  private View btnChangeView;

  @UiThread
  public JoinAuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field and for the listener; castView throws
    // if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.im_image, "field 'mImgInfo' and method 'onViewClicked'");
    target.mImgInfo = Utils.castView(view, R.id.im_image, "field 'mImgInfo'", ImageView.class);
    imImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields typed as plain View are not cast, so any widget under these ids binds.
    target.mLDetail = Utils.findRequiredView(source, R.id.rl_detail, "field 'mLDetail'");
    target.mLAddress = Utils.findRequiredView(source, R.id.rl_address, "field 'mLAddress'");
    target.mLName = Utils.findRequiredView(source, R.id.rl_name, "field 'mLName'");
    target.tx_type = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'tx_type'", TextView.class);
    target.mExPhoneName = Utils.findRequiredViewAsType(source, R.id.ex_phone_num, "field 'mExPhoneName'", EditText.class);
    target.mPhone = Utils.findRequiredView(source, R.id.rl_phone_num, "field 'mPhone'");
    view = Utils.findRequiredView(source, R.id.ll_check_rule, "field 'mRule' and method 'onViewClicked'");
    target.mRule = view;
    llCheckRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_address, "field 'mAddress' and method 'onViewClicked'");
    target.mAddress = Utils.castView(view, R.id.tx_address, "field 'mAddress'", TextView.class);
    txAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maddressDetail = Utils.findRequiredViewAsType(source, R.id.tx_address_detail, "field 'maddressDetail'", EditText.class);
    target.mExName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'mExName'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txRule = Utils.findRequiredViewAsType(source, R.id.tx_ougo_rule, "field 'txRule'", TextView.class);
    // view1 through view5 are plain views with no listeners.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.mExRule = Utils.findRequiredViewAsType(source, R.id.ex_rule, "field 'mExRule'", TextView.class);
    // Back and change get only a click method and no field, so the activity reaches them only
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    btnChangeView = view;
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

    // Every field assigned in the constructor is nulled here, so a newly bound field must be added
    // in both places.
    target.mImgInfo = null;
    target.mLDetail = null;
    target.mLAddress = null;
    target.mLName = null;
    target.tx_type = null;
    target.mExPhoneName = null;
    target.mPhone = null;
    target.mRule = null;
    target.mAddress = null;
    target.maddressDetail = null;
    target.mExName = null;
    target.tvTitle = null;
    target.txRule = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.mExRule = null;

    // Removing the listeners stops a late click from calling onViewClicked on an activity whose
    // fields are already null.
    imImageView.setOnClickListener(null);
    imImageView = null;
    llCheckRuleView.setOnClickListener(null);
    llCheckRuleView = null;
    txAddressView.setOnClickListener(null);
    txAddressView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;

    this.target = null;
  }
}

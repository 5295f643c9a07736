/*
 * Wires the auth screen's views to fields of the target activity and sends clicks on four views to
 * its onViewClicked method. The constructor looks up each view under source and assigns it to the
 * target. It keeps the four clickable views in private fields so that unbind can detach their
 * listeners later. unbind clears the target's bound fields, removes the four listeners and drops
 * target, and a second call throws IllegalStateException because target is already null.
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

public class AuthActivity_ViewBinding<T extends AuthActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  private View view2131231037;

  private View view2131231038;

  private View view2131231070;

  private View view2131230814;

  @UiThread
  public AuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at binding time if the id is missing from source or the view
    // has another type, so the layout must contain every id used here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_card_a, "field 'mImageCardA' and method 'onViewClicked'");
    target.mImageCardA = Utils.castView(view, R.id.img_card_a, "field 'mImageCardA'", ImageView.class);
    view2131231037 = view;
    // DebouncingOnClickListener passes clicks to doClick, so all four listeners share
    // target.onViewClicked, and that method must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_b, "field 'mImageCardB' and method 'onViewClicked'");
    target.mImageCardB = Utils.castView(view, R.id.img_card_b, "field 'mImageCardB'", ImageView.class);
    view2131231038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageSmallA = Utils.findRequiredViewAsType(source, R.id.img_smalla, "field 'mImageSmallA'", ImageView.class);
    target.mImageSmallB = Utils.findRequiredViewAsType(source, R.id.img_smallb, "field 'mImageSmallB'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.iv_phone_right_arrow, "field 'mName'", EditText.class);
    target.mCardNo = Utils.findRequiredViewAsType(source, R.id.ed_card_no, "field 'mCardNo'", EditText.class);
    // This view is kept only for its click listener; no field of target receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_aff, "method 'onViewClicked'");
    view2131230814 = view;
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
    target.mImageCardA = null;
    target.mImageCardB = null;
    target.mImageSmallA = null;
    target.mImageSmallB = null;
    target.mName = null;
    target.mCardNo = null;

    // The listeners are removed before the references are dropped, so clicks that arrive after
    // unbind no longer reach the target.
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;

    this.target = null;
  }
}

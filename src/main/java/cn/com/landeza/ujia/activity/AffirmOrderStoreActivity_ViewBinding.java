/*
 * Wires an AffirmOrderStoreActivity to its layout through Butter Knife. The constructor finds the
 * title text and three payment check boxes by id and stores them in the activity's fields. It also
 * attaches debounced click listeners to the back and confirm views, and both forward to the
 * activity's onViewClicked. unbind drops those references and detaches the listeners, and a second
 * call to it throws.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class AffirmOrderStoreActivity_ViewBinding<T extends AffirmOrderStoreActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can clear its listener; the activity has no field for this view,
   * so this is the only reference to it.
   */
  private View view2131231070;

  private View view2131231137;

  @UiThread
  public AffirmOrderStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mCkzfpay = Utils.findRequiredViewAsType(source, R.id.tv_zfpay, "field 'mCkzfpay'", CheckBox.class);
    target.mCkwx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mCkwx'", CheckBox.class);
    target.mCkye = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'mCkye'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    // Back and confirm both call the same onViewClicked, so the activity must tell them apart by
    // the view it is passed. The debouncing listener ignores a click that arrives before its reset
    // runs, so a quick double tap triggers one call.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here stops a second call from calling
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mCkzfpay = null;
    target.mCkwx = null;
    target.mCkye = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;

    this.target = null;
  }
}

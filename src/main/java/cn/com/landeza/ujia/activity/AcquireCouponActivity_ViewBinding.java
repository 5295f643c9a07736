/*
 * View binding for AcquireCouponActivity. The constructor assigns the required title view and
 * wires the back icon, through a debouncing listener, to onViewClicked. unbind clears the field,
 * detaches the listener and nulls the target, and it throws if called again.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class AcquireCouponActivity_ViewBinding<T extends AcquireCouponActivity> implements Unbinder {
  protected T target;

  private View view2131231070;

  @UiThread
  public AcquireCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the handler switches on its id.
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

    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

/*
 * Binds an EarningsActivity to its layout. The constructor sets tvTitle and attaches a debouncing
 * click listener to iv_back, img_tw_sy and img_xf_sy, each forwarding to onViewClicked. The three
 * clicked views are kept so unbind can strip their listeners, null tvTitle and clear target. A
 * second unbind throws.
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

public class EarningsActivity_ViewBinding<T extends EarningsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind. The images have no activity field, so without these references their
   * listeners could not be removed.
   */
  private View view2131231070;

  private View view2131231049;

  private View view2131231053;

  @UiThread
  public EarningsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if the layout lacks this id, so a missing back button fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tw_sy, "method 'onViewClicked'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xf_sy, "method 'onViewClicked'");
    view2131231053 = view;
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
    // target doubles as the already-unbound flag, since the first unbind sets it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;

    this.target = null;
  }
}

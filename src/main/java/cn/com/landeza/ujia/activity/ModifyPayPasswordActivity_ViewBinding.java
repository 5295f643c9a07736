/*
 * Wires ModifyPayPasswordActivity to its layout. The title is bound as a plain field. The old, new
 * and confirm password views are each found once and used both as a TextView field and as a click
 * source, while the back and commit views are click sources only. Every listener forwards to
 * target.onViewClicked, which branches on the view id. unbind nulls the four fields, detaches all
 * five listeners and clears target, so calling it twice throws IllegalStateException.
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

public class ModifyPayPasswordActivity_ViewBinding<T extends ModifyPayPasswordActivity> implements Unbinder {
  protected T target;

  private View view2131231747;

  private View view2131231663;

  private View view2131231748;

  private View view2131231070;

  private View view2131231677;

  @UiThread
  public ModifyPayPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView returns the view and castView checks that it is a TextView, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tx_password, "field 'tvPassword' and method 'onViewClicked'");
    target.tvPassword = Utils.castView(view, R.id.tx_password, "field 'tvPassword'", TextView.class);
    view2131231747 = view;
    // The debouncing listener ignores rapid repeat taps, which keeps a double tap from opening two
    // password sheets.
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
    
    view = Utils.findRequiredView(source, R.id.tx_password_old, "field 'mExoldPass' and method 'onViewClicked'");
    target.mExoldPass = Utils.castView(view, R.id.tx_password_old, "field 'mExoldPass'", TextView.class);
    view2131231748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    
    // Back and commit have no field in the activity, so their views live only in this binding's
    // fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.tx_commit_change, "method 'onViewClicked'");
    view2131231677 = view;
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
    // A null target means unbind already ran; the check stops a second pass from dereferencing the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.tvPassword = null;
    target.txPasswordAff = null;
    target.mExoldPass = null;

    view2131231747.setOnClickListener(null);
    view2131231747 = null;

    view2131231663.setOnClickListener(null);
    view2131231663 = null;

    view2131231748.setOnClickListener(null);
    view2131231748 = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    view2131231677.setOnClickListener(null);
    view2131231677 = null;

    this.target = null;
  }
}

/*
 * Connects a ReceiveAddressActivity to the views found under source. The constructor looks up each
 * required view, stores it in the activity's fields, and attaches debounced click listeners that
 * forward to target.onClick. unbind undoes this. The two views that have listeners are also kept
 * in this object so that unbind can detach those listeners later.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class ReceiveAddressActivity_ViewBinding<T extends ReceiveAddressActivity> implements Unbinder {
  /**
   * Also serves as the bound flag: it is non-null from construction until the end of unbind.
   */
  protected T target;

  private View view2131231070;

  private View view2131231537;

  @UiThread
  public ReceiveAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // One lookup serves two purposes: the same view is cast into mAddTx and also given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_add_new_address, "field 'mAddTx' and method 'onClick'");
    target.mAddTx = Utils.castView(view, R.id.tv_add_new_address, "field 'mAddTx'", TextView.class);
    view2131231537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back button only gets a listener and is never stored on the activity, so view2131231070
    // is the only reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws here instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.mAddTx = null;
    target.rvAddress = null;
    target.viewEmpty = null;
    target.tvEmpty = null;

    // Each anonymous listener holds the activity, so removing it releases that reference from the
    // view.
    view2131231537.setOnClickListener(null);
    view2131231537 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

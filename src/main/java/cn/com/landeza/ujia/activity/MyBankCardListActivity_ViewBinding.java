/*
 * Wires MyBankCardListActivity to its layout. The title, card list, right icon and empty-state
 * view are looked up into the target's fields. Debouncing click listeners on the right icon and
 * back view forward to target.onViewClicked. unbind nulls the four fields, detaches both listeners
 * and clears target, so a second call throws IllegalStateException.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class MyBankCardListActivity_ViewBinding<T extends MyBankCardListActivity> implements Unbinder {
  protected T target;

  private View view2131231095;

  private View view2131231070;

  @UiThread
  public MyBankCardListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvBnckRc = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvBnckRc'", RecyclerView.class);
    // The right icon is found once and serves as both the mImageRight field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = Utils.castView(view, R.id.iv_right, "field 'mImageRight'", ImageView.class);
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    
    // mData is bound as a plain View with no type cast, since the activity only toggles its
    // visibility.
    target.mData = Utils.findRequiredView(source, R.id.data_empty, "field 'mData'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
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
    target.rvBnckRc = null;
    target.mImageRight = null;
    target.mData = null;

    // Detaching the listeners drops the views' hold on listener objects that reference the
    // activity.
    view2131231095.setOnClickListener(null);
    view2131231095 = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

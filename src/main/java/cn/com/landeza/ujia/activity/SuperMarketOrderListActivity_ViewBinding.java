/*
 * Binds SuperMarketOrderListActivity's title, RecyclerView and empty view to views found in the
 * source view. Clicks on the back button go through a debouncing listener to the no-argument
 * onViewClicked. The back button is kept so unbind can remove its listener after nulling the
 * target's fields; a second unbind throws because target is then null.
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

public class SuperMarketOrderListActivity_ViewBinding<T extends SuperMarketOrderListActivity> implements Unbinder {
  protected T target;

  private View view2131231070;

  @UiThread
  public SuperMarketOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvOrder'", RecyclerView.class);
    target.mData = Utils.findRequiredView(source, R.id.data_empty, "field 'mData'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This activity's onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.rvOrder = null;
    target.mData = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

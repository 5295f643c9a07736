/*
 * Connects IntegralActivity's annotated fields to views looked up by id in source, and routes
 * back-arrow clicks to onViewClicked; unbind undoes both. The required-view lookups throw if an id
 * is missing from the layout. The debouncing listener ignores a click that follows another too
 * quickly.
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

public class IntegralActivity_ViewBinding<T extends IntegralActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked view is kept so unbind can remove its listener.
   */
  private View view2131231070;

  @UiThread
  public IntegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mCurr = Utils.findRequiredViewAsType(source, R.id.tx_curr_inter, "field 'mCurr'", TextView.class);
    target.mSumCurr = Utils.findRequiredViewAsType(source, R.id.tx_sum_inter, "field 'mSumCurr'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvOrder'", RecyclerView.class);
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
    // A cleared target marks the binding as already undone, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mCurr = null;
    target.mSumCurr = null;
    target.rvOrder = null;
    target.mData = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

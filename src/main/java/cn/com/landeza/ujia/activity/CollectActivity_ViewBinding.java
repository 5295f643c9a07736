/*
 * Binds the collect screen's title, empty-state view, RecyclerView and refresh layout into the
 * target, and routes iv_back clicks to its no-argument onViewClicked. unbind nulls these fields,
 * removes the listener, and may be called only once.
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

import com.ajguan.library.EasyRefreshLayout;

public class CollectActivity_ViewBinding<T extends CollectActivity> implements Unbinder {
  protected T target;

  private View view2131231070;

  @UiThread
  public CollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // mEmptyData is stored as a plain View, so no cast is done for it.
    target.mEmptyData = Utils.findRequiredView(source, R.id.data_empty, "field 'mEmptyData'");
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_shop_car, "field 'rvCollect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", EasyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mEmptyData = null;
    target.rvCollect = null;
    target.refreshLayout = null;

    // The listener is removed before the view reference is dropped, because the listener holds
    // target.
    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

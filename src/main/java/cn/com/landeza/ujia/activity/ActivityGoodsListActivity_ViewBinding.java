/*
 * Binds the views of the goods-list layout to the fields of ActivityGoodsListActivity and routes
 * clicks on the back and right icons to its onViewClicked, which tells them apart by view id. The
 * constructor looks up each view in the source hierarchy and attaches debouncing click listeners.
 * unbind reverses this by clearing the target's fields and the listeners, and it may be called
 * only once.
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

import com.ajguan.library.EasyRefreshLayout;

public class ActivityGoodsListActivity_ViewBinding<T extends ActivityGoodsListActivity> implements Unbinder {
  protected T target;

  /**
   * The right icon's view, held only so unbind can remove its click listener.
   */
  private View view2131231095;

  /**
   * The back icon's view, held for the same reason; the target has no field for it.
   */
  private View view2131231070;

  @UiThread
  public ActivityGoodsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type, so a layout change shows up at bind time rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.esl = Utils.findRequiredViewAsType(source, R.id.esl, "field 'esl'", EasyRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mImaRight' and method 'onViewClicked'");
    target.mImaRight = Utils.castView(view, R.id.iv_right, "field 'mImaRight'", ImageView.class);
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvGoods = null;
    target.esl = null;
    target.viewEmpty = null;
    target.tvEmpty = null;
    target.mImaRight = null;

    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

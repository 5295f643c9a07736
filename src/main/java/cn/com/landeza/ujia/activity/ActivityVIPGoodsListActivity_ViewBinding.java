/*
 * Wires ActivityVIPGoodsListActivity to its layout. It assigns the title, grid, refresh layout and
 * empty-state views to the target and sends back-icon clicks to onViewClicked through a debouncing
 * listener. unbind clears those fields, the listener and then the target, after which any further
 * unbind call throws.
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

public class ActivityVIPGoodsListActivity_ViewBinding<T extends ActivityVIPGoodsListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back icon's listener, since the target has no field for
   * this view.
   */
  private View view2131231070;

  @UiThread
  public ActivityVIPGoodsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.esl = Utils.findRequiredViewAsType(source, R.id.esl, "field 'esl'", EasyRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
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
    target.rvGoods = null;
    target.esl = null;
    target.viewEmpty = null;
    target.tvEmpty = null;

    // Detaching the listener stops the anonymous class, which holds target, from reaching the
    // activity after unbinding.
    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

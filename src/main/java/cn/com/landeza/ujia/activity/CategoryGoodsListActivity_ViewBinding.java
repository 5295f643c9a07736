/*
 * Binds the category screen's title TextView into the target and forwards iv_back clicks to its
 * onViewClicked(View). unbind clears both and may run only once.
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

public class CategoryGoodsListActivity_ViewBinding<T extends CategoryGoodsListActivity> implements Unbinder {
  protected T target;

  private View view2131231070;

  @UiThread
  public CategoryGoodsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back is looked up only to attach the listener. The view is kept in the field so unbind
    // can remove the listener again.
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
    // A second unbind finds target already null and throws instead of failing on the cleared view
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

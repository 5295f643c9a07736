/*
 * Binds the list screen's views to the activity's fields and sends taps on the back and right
 * icons to onViewClicked; unbind clears the fields and detaches the listeners.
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

/**
 * Holds the target activity until unbind; the two clickable views are stored only so their
 * listeners can be removed later.
 */
public class ActivityVIPPackGroupListActivity_ViewBinding<T extends ActivityVIPPackGroupListActivity> implements Unbinder {
  protected T target;

  private View viewIvRight;

  private View viewIvBack;

  @UiThread
  public ActivityVIPPackGroupListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails, with a message naming the field, if the view is missing from the
    // layout or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.esl = Utils.findRequiredViewAsType(source, R.id.esl, "field 'esl'", EasyRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    View view;
    // The right icon is both a bound field and a click source, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mImaRight' and method 'onViewClicked'");
    target.mImaRight = Utils.castView(view, R.id.iv_right, "field 'mImaRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding to
    // onViewClicked, where the view id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvGoods = null;
    target.esl = null;
    target.viewEmpty = null;
    target.tvEmpty = null;
    target.mImaRight = null;

    // Removing the listeners drops the anonymous classes' references to the target, which they
    // captured as a final parameter.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

/*
 * Connects OrderManagementFragment's annotated fields to its layout. The constructor, which
 * ButterKnife.bind calls, finds the list, refresh layout, empty view and empty text by id and
 * reads the divider color through the current theme. unbind nulls the four view fields;
 * dividerColor is a primitive and keeps its value.
 */
package cn.com.landeza.ujia.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.ajguan.library.EasyRefreshLayout;

public class OrderManagementFragment_ViewBinding<T extends OrderManagementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderManagementFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_all_order, "field 'rvOrder'", RecyclerView.class);
    target.esl = Utils.findRequiredViewAsType(source, R.id.esl, "field 'esl'", EasyRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    Context context = source.getContext();
    target.dividerColor = Utils.getColor(context.getResources(), context.getTheme(), R.color.light_gray);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvOrder = null;
    target.esl = null;
    target.viewEmpty = null;
    target.tvEmpty = null;

    this.target = null;
  }
}

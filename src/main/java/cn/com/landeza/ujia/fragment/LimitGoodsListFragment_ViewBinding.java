/*
 * Looks up LimitGoodsListFragment's four required views by id and assigns them to its fields.
 * unbind sets those fields and the stored target back to null. There are no click bindings, so
 * unbind has no listeners to detach, and a second unbind throws IllegalStateException.
 */
package cn.com.landeza.ujia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.ajguan.library.EasyRefreshLayout;

public class LimitGoodsListFragment_ViewBinding<T extends LimitGoodsListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LimitGoodsListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.esl = Utils.findRequiredViewAsType(source, R.id.esl, "field 'esl'", EasyRefreshLayout.class);
    // view_empty is bound as a plain View, so no type check against a specific widget class is
    // made.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings already cleared; throwing here stops unbind from running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvGoods = null;
    target.esl = null;
    target.viewEmpty = null;
    target.tvEmpty = null;

    this.target = null;
  }
}

/*
 * Connects SuperMarketExpanListActivity's annotated fields and click handler to views found in the
 * given source view. The constructor looks up each view by id and stores it in the target's field.
 * For the two address labels and the back button, it installs a ButterKnife debouncing listener
 * that forwards the clicked view to onViewClicked, and keeps those three views so unbind can
 * detach them. unbind reverses this: it nulls the target's fields, removes the listeners and
 * clears the target, after which a second call throws.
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

public class SuperMarketExpanListActivity_ViewBinding<T extends SuperMarketExpanListActivity> implements Unbinder {
  protected T target;

  private View view2131231070;

  private View view2131231660;

  private View view2131231733;

  @UiThread
  public SuperMarketExpanListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequiredView methods throw with a message naming the described field when the id is
    // missing, so every id bound here must exist in the activity's layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_address_chose, "field 'mTexAddress' and method 'onViewClicked'");
    target.mTexAddress = Utils.castView(view, R.id.tx_address_chose, "field 'mTexAddress'", TextView.class);
    view2131231660 = view;
    // The clicked view is passed through so onViewClicked can branch on its id; the debouncing
    // listener drops clicks that come too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_my_address, "field 'mTxMyAddress' and method 'onViewClicked'");
    target.mTxMyAddress = Utils.castView(view, R.id.tx_my_address, "field 'mTxMyAddress'", TextView.class);
    view2131231733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvOrder'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.data_empty, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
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
    // target is null only after an earlier unbind, so this check rejects unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.mTexAddress = null;
    target.mTxMyAddress = null;
    target.rvOrder = null;
    target.mEmptyView = null;

    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231733.setOnClickListener(null);
    view2131231733 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    this.target = null;
  }
}

/*
 * Binds HotGoodsListAdapter.ViewHolder to its row. The constructor assigns nine views found by
 * resource id and installs a debouncing click listener on the row's root view, which forwards
 * clicks to the holder's onViewVlick. unbind nulls those fields, removes that root listener and
 * drops the holder, and it throws if called a second time.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class HotGoodsListAdapter$ViewHolder_ViewBinding<T extends HotGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the root click listener, which otherwise keeps a reference
   * to the holder.
   */
  private View viewSource;

  @UiThread
  public HotGoodsListAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'ivGoodsImg'", ImageView.class);
    target.mTxGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'mTxGoodsName'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.tx_order_num, "field 'mOrderNum'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tx_goods_amount, "field 'mAmount'", TextView.class);
    target.mOrAmount = Utils.findRequiredViewAsType(source, R.id.tx_fin_money, "field 'mOrAmount'", TextView.class);
    target.tx_time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'tx_time'", TextView.class);
    // In this row's layout, the tx_junmp view must be a TextView.
    target.txJump = Utils.findRequiredViewAsType(source, R.id.tx_junmp, "field 'txJump'", TextView.class);
    target.txActivity = Utils.findRequiredViewAsType(source, R.id.tx_activity, "field 'txActivity'", TextView.class);
    target.mViewRoot = Utils.findRequiredViewAsType(source, R.id.ll_min_order_info, "field 'mViewRoot'", LinearLayout.class);
    viewSource = source;
    view = source;
    // The listener captures target, so clicks reach the holder's handler until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewVlick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoodsImg = null;
    target.mTxGoodsName = null;
    target.mOrderNum = null;
    target.mAmount = null;
    target.mOrAmount = null;
    target.tx_time = null;
    target.txJump = null;
    target.txActivity = null;
    target.mViewRoot = null;

    // Runs before viewSource is nulled, because this is the only reference to the view that
    // carries the listener.
    viewSource.setOnClickListener(null);
    viewSource = null;

    this.target = null;
  }
}

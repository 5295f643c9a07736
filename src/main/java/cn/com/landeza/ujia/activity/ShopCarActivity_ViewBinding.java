/*
 * Connects ShopCarActivity to its layout. The constructor looks up each view by id in the given
 * source view, stores it in the activity's fields, and routes clicks from five of them to
 * onViewClicked. Every lookup is required, so a missing id or a wrong view type fails at binding
 * time with the quoted field name in the error. The clickable views are also kept in this object
 * so unbind can later detach their listeners and null the activity's fields; unbind works once
 * only.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.ajguan.library.EasyRefreshLayout;

/**
 * The type parameter lets the binding serve ShopCarActivity or a subclass while keeping the
 * fields' declared types.
 */
public class ShopCarActivity_ViewBinding<T extends ShopCarActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener set on this view; the same holds for the other
   * four view fields below.
   */
  private View editView;

  private View payView;

  private View checkView;

  private View backView;

  private View deleteView;

  @UiThread
  public ShopCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // tv_edit is both stored in mEdit and clickable, so one lookup serves both, and castView
    // checks its type.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mEdit' and method 'onViewClicked'");
    target.mEdit = Utils.castView(view, R.id.tv_edit, "field 'mEdit'", TextView.class);
    editView = view;
    // The debouncing listener drops a further click that arrives before its posted re-enable runs,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAllPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'mGoPay' and method 'onViewClicked'");
    target.mGoPay = Utils.castView(view, R.id.go_pay, "field 'mGoPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_checkBox, "field 'mCheck' and method 'onViewClicked'");
    target.mCheck = Utils.castView(view, R.id.all_checkBox, "field 'mCheck'", CheckBox.class);
    checkView = view;
    // all_checkBox gets a click listener, not a checked-change listener, so setting mCheck from
    // code does not call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // data_empty is stored as a plain View, so any view type is accepted for it.
    target.mEmptyData = Utils.findRequiredView(source, R.id.data_empty, "field 'mEmptyData'");
    target.rvShopCar = Utils.findRequiredViewAsType(source, R.id.rv_shop_car, "field 'rvShopCar'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", EasyRefreshLayout.class);
    target.mRlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'mRlCount'", LinearLayout.class);
    target.mRlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'mRlDelete'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'mTitle'", RelativeLayout.class);
    // iv_back and go_delete have no field in the activity; they are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_delete, "method 'onViewClicked'");
    deleteView = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding; any later use of
    // them by the activity throws a NullPointerException.
    target.tvTitle = null;
    target.mEdit = null;
    target.mAllPrice = null;
    target.mGoPay = null;
    target.mCheck = null;
    target.mEmptyData = null;
    target.rvShopCar = null;
    target.refreshLayout = null;
    target.mRlCount = null;
    target.mRlDelete = null;
    target.mTitle = null;

    // Listeners are removed because each one holds the target activity.
    editView.setOnClickListener(null);
    editView = null;
    payView.setOnClickListener(null);
    payView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // Clearing target last marks this binding as finished for the check at the top of unbind.
    this.target = null;
  }
}

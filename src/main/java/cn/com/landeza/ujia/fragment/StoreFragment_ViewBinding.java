/*
 * Connects StoreFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the fragment's fields. It attaches click listeners that forward to
 * onViewClicked and resolves the two colors against the context's theme. The four clickable views
 * are also kept here so unbind can detach their listeners and null every reference. unbind can run
 * once per binder, and a second call throws.
 */
package cn.com.landeza.ujia.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ui.NoScrollViewPager;

/**
 * Because T is bounded by StoreFragment, the same binder also serves subclasses of it.
 */
public class StoreFragment_ViewBinding<T extends StoreFragment> implements Unbinder {
  protected T target;

  private View tvComprehensiveView;

  private View tvCategoryView;

  private View ivRightView;

  private View llPriceView;

  @UiThread
  public StoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // This variable is reused for each clickable lookup. The description strings passed to the
    // lookups appear in the exception thrown when an id is missing or has the wrong type.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'onViewClicked'");
    target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    tvComprehensiveView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them, so a double
    // tap does not switch pages or flip the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivDirection = Utils.findRequiredViewAsType(source, R.id.iv_direction, "field 'ivDirection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mImaRight' and method 'onViewClicked'");
    target.mImaRight = Utils.castView(view, R.id.iv_right, "field 'mImaRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The price container has no field on the fragment, so it is looked up only to receive the
    // click listener and is kept only so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Resolved with the theme, so a color defined through theme attributes yields the themed
    // value.
    target.green = Utils.getColor(res, theme, R.color.green);
    target.gray = Utils.getColor(res, theme, R.color.login_gray);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvComprehensive = null;
    target.tvPrice = null;
    target.ivDirection = null;
    target.tvCategory = null;
    target.vp = null;
    target.mImaRight = null;

    // Removing the listeners matters: each anonymous listener references the fragment, and the
    // views would otherwise keep it reachable.
    tvComprehensiveView.setOnClickListener(null);
    tvComprehensiveView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;

    this.target = null;
  }
}

/*
 * Connects SearchGoodsFragment's fields, click handler and colours to its inflated layout, and
 * undoes the view and listener wiring on unbind. The constructor looks up each id in source and
 * fails fast if a required view is missing or has the wrong type. It routes the three clickable
 * views to the single onViewClicked through debouncing listeners, and resolves both colours
 * against the context's theme. unbind nulls the fragment's view fields, detaches the listeners and
 * clears target, so a second call throws.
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

public class SearchGoodsFragment_ViewBinding<T extends SearchGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * These three references let unbind detach click listeners after the fragment's fields are
   * nulled. ll_price has no fragment field, so llPriceView is its only reference.
   */
  private View tvComprehensiveView;

  private View tvCategoryView;

  private View llPriceView;

  @UiThread
  public SearchGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent. The local view is reused
    // below for the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'onViewClicked'");
    target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    tvComprehensiveView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // cannot run onViewClicked twice, for example toggling the price direction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivDirection = Utils.findRequiredViewAsType(source, R.id.iv_direction, "field 'ivDirection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    // ll_price is bound only for clicks; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colours are resolved once at bind time with the current theme, so later theme changes do not
    // reach these ints.
    target.green = Utils.getColor(res, theme, R.color.green);
    target.gray = Utils.getColor(res, theme, R.color.login_gray);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields below are already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvComprehensive = null;
    target.tvPrice = null;
    target.ivDirection = null;
    target.tvCategory = null;
    target.vp = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    tvComprehensiveView.setOnClickListener(null);
    tvComprehensiveView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;

    this.target = null;
  }
}

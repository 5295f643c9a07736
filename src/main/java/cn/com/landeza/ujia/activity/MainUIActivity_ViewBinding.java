/*
 * Connects MainUIActivity to its layout. The constructor finds each required view by id and stores
 * it in the activity's fields. It gives the four tab containers click listeners that all forward
 * to onViewClicked, and resolves the two tab colours against the context's theme. unbind reverses
 * this by clearing fields and listeners; it nulls target, so it can succeed only once. The
 * field-name strings passed to Utils only label the error raised when a view is missing.
 */
package cn.com.landeza.ujia.activity;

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

public class MainUIActivity_ViewBinding<T extends MainUIActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Tab containers are kept only so unbind can remove their listeners.
   */
  private View viewHomeTab;

  private View viewHealthTestTab;

  private View viewShoppingCarTab;

  private View viewMineTab;

  @UiThread
  public MainUIActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.mainTabIvHome = Utils.findRequiredViewAsType(source, R.id.main_tab_iv_home, "field 'mainTabIvHome'", ImageView.class);
    target.mainTabTvHome = Utils.findRequiredViewAsType(source, R.id.main_tab_tv_home, "field 'mainTabTvHome'", TextView.class);
    target.mainTabIvHealthTest = Utils.findRequiredViewAsType(source, R.id.main_tab_iv_health_test, "field 'mainTabIvHealthTest'", ImageView.class);
    target.mainTabTvHealthTest = Utils.findRequiredViewAsType(source, R.id.main_tab_tv_health_test, "field 'mainTabTvHealthTest'", TextView.class);
    target.mainTabIvShoppingCar = Utils.findRequiredViewAsType(source, R.id.main_tab_iv_shopping_car, "field 'mainTabIvShoppingCar'", ImageView.class);
    target.mainTabTvShoppingCar = Utils.findRequiredViewAsType(source, R.id.main_tab_tv_shopping_car, "field 'mainTabTvShoppingCar'", TextView.class);
    target.mainTabIvMine = Utils.findRequiredViewAsType(source, R.id.main_tab_iv_mine, "field 'mainTabIvMine'", ImageView.class);
    target.mainTabTvMine = Utils.findRequiredViewAsType(source, R.id.main_tab_tv_mine, "field 'mainTabTvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_tab_home, "method 'onViewClicked'");
    viewHomeTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_tab_health_test, "method 'onViewClicked'");
    viewHealthTestTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_tab_shopping_car, "method 'onViewClicked'");
    viewShoppingCarTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_tab_mine, "method 'onViewClicked'");
    viewMineTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Colours are resolved through the context's theme, so theme-dependent colour values resolve
    // for this activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.green = Utils.getColor(res, theme, R.color.green_ougo);
    target.gray = Utils.getColor(res, theme, R.color.cccccc);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpMain = null;
    target.mainTabIvHome = null;
    target.mainTabTvHome = null;
    target.mainTabIvHealthTest = null;
    target.mainTabTvHealthTest = null;
    target.mainTabIvShoppingCar = null;
    target.mainTabTvShoppingCar = null;
    target.mainTabIvMine = null;
    target.mainTabTvMine = null;

    // Listeners are removed before the references are dropped, so the tab containers no longer
    // reach the activity through them.
    viewHomeTab.setOnClickListener(null);
    viewHomeTab = null;
    viewHealthTestTab.setOnClickListener(null);
    viewHealthTestTab = null;
    viewShoppingCarTab.setOnClickListener(null);
    viewShoppingCarTab = null;
    viewMineTab.setOnClickListener(null);
    viewMineTab = null;

    this.target = null;
  }
}

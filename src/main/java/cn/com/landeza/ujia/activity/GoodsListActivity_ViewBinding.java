/*
 * Connects GoodsListActivity to its layout. The constructor stores each required view in its
 * activity field, gives six views a click listener that forwards to onViewClicked, and reads the
 * two tab colors. unbind nulls the view fields and detaches the listeners but leaves the color
 * ints untouched.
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

public class GoodsListActivity_ViewBinding<T extends GoodsListActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then refuses to run again.
   */
  protected T target;

  /**
   * These fields keep the clicked views for unbind: view2131231097 is iv_search, view2131231553
   * tv_comprehensive, view2131231162 ll_price, view2131231070 iv_back, view2131231548 tv_category
   * and view2131231095 iv_right.
   */
  private View view2131231097;

  private View view2131231553;

  private View view2131231162;

  private View view2131231070;

  private View view2131231548;

  private View view2131231095;

  @UiThread
  public GoodsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both fields and click targets are found once and then cast, so one lookup
    // serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'onViewClicked'");
    target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", TextView.class);
    view2131231553 = view;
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
    view2131231548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mImaRight' and method 'onViewClicked'");
    target.mImaRight = Utils.castView(view, R.id.iv_right, "field 'mImaRight'", ImageView.class);
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back, iv_search and ll_price are click targets only and get no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Colors are resolved against the context's theme as well as its resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.green = Utils.getColor(res, theme, R.color.green);
    target.gray = Utils.getColor(res, theme, R.color.login_gray);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvComprehensive = null;
    target.tvPrice = null;
    target.ivDirection = null;
    target.tvCategory = null;
    target.vp = null;
    target.mImaRight = null;

    // Removing each listener drops its reference to the activity.
    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231548.setOnClickListener(null);
    view2131231548 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;

    this.target = null;
  }
}

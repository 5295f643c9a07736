/*
 * Connects CategoryFragment's bound fields to views in the inflated layout and resolves the green
 * and dark gray colors against the current theme. Clicks on img_up go through a debouncing
 * listener to onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package cn.com.landeza.ujia.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ui.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  protected T target;

  private View viewImgUp;

  @UiThread
  public CategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.miCategory = Utils.findRequiredViewAsType(source, R.id.mi_category, "field 'miCategory'", MagicIndicator.class);
    target.vpCategory = Utils.findRequiredViewAsType(source, R.id.vp_category, "field 'vpCategory'", NoScrollViewPager.class);
    // img_up is both the mImageUp field and the click source. It is kept in viewImgUp so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_up, "field 'mImageUp' and method 'onViewClicked'");
    target.mImageUp = Utils.castView(view, R.id.img_up, "field 'mImageUp'", ImageView.class);
    viewImgUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTopView = Utils.findRequiredView(source, R.id.rl_topview, "field 'mTopView'");

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.green = Utils.getColor(res, theme, R.color.green);
    target.gray = Utils.getColor(res, theme, R.color.dark_gray);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.miCategory = null;
    target.vpCategory = null;
    target.mImageUp = null;
    target.mTopView = null;

    // Removing the listener stops the view from holding the fragment through the anonymous click
    // class.
    viewImgUp.setOnClickListener(null);
    viewImgUp = null;

    this.target = null;
  }
}

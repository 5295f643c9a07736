/*
 * Binds GuideActivity's mViewpage field to the in_viewpager ViewPager found in the source view,
 * and unbind clears it again. It sets no listeners, and calling unbind a second time throws
 * IllegalStateException because target is already null.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewpage = Utils.findRequiredViewAsType(source, R.id.in_viewpager, "field 'mViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewpage = null;

    this.target = null;
  }
}

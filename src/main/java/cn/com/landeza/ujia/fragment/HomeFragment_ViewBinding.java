/*
 * Binds HomeFragment's views, divider colour and click handler to the inflated layout. The
 * constructor looks up each required view by id and assigns it to the fragment's fields. It routes
 * clicks on iv_to_top, et_search and rl_infomation to onViewClicked through debouncing listeners,
 * and reads the light_gray colour. The three clicked views are kept so unbind can detach their
 * listeners before nulling the fragment fields and the target.
 */
package cn.com.landeza.ujia.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.ajguan.library.EasyRefreshLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the next two fields serve the same purpose
   * for the other clickable views.
   */
  private View view2131231102;

  private View view2131230959;

  private View view2131231345;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the string names the field in that error.
    target.rvMainHome = Utils.findRequiredViewAsType(source, R.id.rv_main_home, "field 'rvMainHome'", RecyclerView.class);
    // iv_to_top is both a field and a click target, so it is found once, then cast for the field
    // and wired for clicks.
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onViewClicked'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    view2131231102 = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.img_mine_message, "field 'mSearch'", ImageView.class);
    target.esl = Utils.findRequiredViewAsType(source, R.id.esl, "field 'esl'", EasyRefreshLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rx_search, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_infomation, "method 'onViewClicked'");
    view2131231345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    Context context = source.getContext();
    // Resolved against the current theme here so initView can use dividerColor as a plain int.
    target.dividerColor = Utils.getColor(context.getResources(), context.getTheme(), R.color.light_gray);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMainHome = null;
    target.ivToTop = null;
    target.mSearch = null;
    target.esl = null;
    target.relativeLayout = null;

    // Listeners are removed through the stored views because et_search and rl_infomation have no
    // fragment fields.
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131231345.setOnClickListener(null);
    view2131231345 = null;

    this.target = null;
  }
}

/*
 * Connects MyYieldActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id under source and stores it in the matching target field. It
 * also attaches debounced click listeners to the two clickable views and keeps those views in
 * fields. unbind reverses all of this and may run only once per instance.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ui.HorizontalProgressBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class MyYieldActivity_ViewBinding<T extends MyYieldActivity> implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the back icon.
   */
  private View view2131231070;

  /**
   * Kept only so unbind can remove the listener from ll_time_right.
   */
  private View view2131231176;

  @UiThread
  public MyYieldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup takes the id, a description used in the error message if the view is absent,
    // and, for the typed form, the class to cast to. A missing view fails here rather than later
    // as a null field.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_home, "field 'rvOrder'", RecyclerView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.tx_nick, "field 'mNick'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAvta = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mAvta'", RoundedImageView.class);
    target.mRole = Utils.findRequiredViewAsType(source, R.id.tx_role, "field 'mRole'", TextView.class);
    // mData is declared as a plain View, so the untyped lookup is enough.
    target.mData = Utils.findRequiredView(source, R.id.data_empty, "field 'mData'");
    target.mLinOne = Utils.findRequiredViewAsType(source, R.id.ll_root_one, "field 'mLinOne'", LinearLayout.class);
    target.mLinTwo = Utils.findRequiredViewAsType(source, R.id.ll_root_two, "field 'mLinTwo'", LinearLayout.class);
    target.mLinThree = Utils.findRequiredViewAsType(source, R.id.ll_root_three, "field 'mLinThree'", LinearLayout.class);
    target.mLinRoot = Utils.findRequiredViewAsType(source, R.id.rr_con_root, "field 'mLinRoot'", LinearLayout.class);
    target.mTxLevelOne = Utils.findRequiredViewAsType(source, R.id.tx_levelone, "field 'mTxLevelOne'", TextView.class);
    target.mTxLevelTwo = Utils.findRequiredViewAsType(source, R.id.tx_level_two, "field 'mTxLevelTwo'", TextView.class);
    target.mTxLevelThree = Utils.findRequiredViewAsType(source, R.id.tx_level_three, "field 'mTxLevelThree'", TextView.class);
    target.horizontalProgressBarOne = Utils.findRequiredViewAsType(source, R.id.tx_levelone_press, "field 'horizontalProgressBarOne'", HorizontalProgressBar.class);
    target.tx_level_two_pressTwo = Utils.findRequiredViewAsType(source, R.id.tx_level_two_press, "field 'tx_level_two_pressTwo'", HorizontalProgressBar.class);
    target.horizontalProgressBarThree = Utils.findRequiredViewAsType(source, R.id.tcl_hot_three_press, "field 'horizontalProgressBarThree'", HorizontalProgressBar.class);
    target.mTxNumOne = Utils.findRequiredViewAsType(source, R.id.tx_levelone_num, "field 'mTxNumOne'", TextView.class);
    target.mTxNumTwo = Utils.findRequiredViewAsType(source, R.id.tx_level_two_num, "field 'mTxNumTwo'", TextView.class);
    target.mTxNumThree = Utils.findRequiredViewAsType(source, R.id.tx_levelthree_num, "field 'mTxNumThree'", TextView.class);
    target.mTxConditionOne = Utils.findRequiredViewAsType(source, R.id.tx_levelone_condition, "field 'mTxConditionOne'", TextView.class);
    target.mTxConditionTwo = Utils.findRequiredViewAsType(source, R.id.tx_leveltwo_condition, "field 'mTxConditionTwo'", TextView.class);
    target.mTxConditionThree = Utils.findRequiredViewAsType(source, R.id.tx_levelthree_condition, "field 'mTxConditionThree'", TextView.class);
    // The local view is reused for both clickable views. Each one is copied to its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    // The listener ignores repeat taps until the current one has been handled, then passes the
    // tapped view to onViewClicked, which tells the two ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_right, "method 'onViewClicked'");
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the field clearing below use the same
    // reference.
    T target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops this binding's hold on the views. Any later use of them in the
    // activity then fails with a NullPointerException.
    target.rvOrder = null;
    target.mNick = null;
    target.mTitle = null;
    target.mAvta = null;
    target.mRole = null;
    target.mData = null;
    target.mLinOne = null;
    target.mLinTwo = null;
    target.mLinThree = null;
    target.mLinRoot = null;
    target.mTxLevelOne = null;
    target.mTxLevelTwo = null;
    target.mTxLevelThree = null;
    target.horizontalProgressBarOne = null;
    target.tx_level_two_pressTwo = null;
    target.horizontalProgressBarThree = null;
    target.mTxNumOne = null;
    target.mTxNumTwo = null;
    target.mTxNumThree = null;
    target.mTxConditionOne = null;
    target.mTxConditionTwo = null;
    target.mTxConditionThree = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;

    // Cleared last, so any later call to unbind hits the check above.
    this.target = null;
  }
}

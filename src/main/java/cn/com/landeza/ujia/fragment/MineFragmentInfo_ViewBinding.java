/*
 * Connects MineFragmentInfo's fields and clicks to its inflated layout. The constructor finds each
 * required view in source, casts it and stores the seven bound fields in the target, and for each
 * clickable view it installs a DebouncingOnClickListener that forwards to target.onViewClicked.
 * Each view that gets a listener is also kept in its own private field so that unbind can remove
 * the listener later. unbind nulls the target's fields, clears every listener and drops the
 * target, so it works once and a second call throws IllegalStateException.
 */
package cn.com.landeza.ujia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragmentInfo_ViewBinding<T extends MineFragmentInfo> implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how unbind detects a repeated
   * call.
   */
  protected T target;

  /**
   * These view fields each keep one view that received a click listener, paired one to one with
   * the setOnClickListener(null) calls in unbind.
   */
  private View view2131231105;

  private View view2131231737;

  private View view2131230823;

  private View view2131231671;

  private View view2131231182;

  private View view2131231183;

  private View view2131231184;

  private View view2131231181;

  private View view2131230840;

  private View view2131231044;

  private View view2131231043;

  private View view2131231268;

  private View view2131231160;

  private View view2131231156;

  private View view2131231791;

  private View view2131231790;

  private View view2131231155;

  private View view2131231143;

  /**
   * Must run on the UI thread. findRequiredView fails, using the given description in its message,
   * if an id is missing from source, and castView fails if the view is not of the expected class.
   */
  @UiThread
  public MineFragmentInfo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar is both a bound field and a click source, so it is looked up once, cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.iv_user_avatar, "field 'circleImageView'", RoundedImageView.class);
    view2131231105 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name text is a field and a click source, handled by the tx_nickname case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tx_nickname, "field 'mTxNickName' and method 'onViewClicked'");
    target.mTxNickName = Utils.castView(view, R.id.tx_nickname, "field 'mTxNickName'", TextView.class);
    view2131231737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invitation-code row is a field and a click source, handled by the btn_nig copy case.
    view = Utils.findRequiredView(source, R.id.btn_nig, "field 'mLineCode' and method 'onViewClicked'");
    target.mLineCode = Utils.castView(view, R.id.btn_nig, "field 'mLineCode'", LinearLayout.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are fields only and get no listener, so no view reference is kept for
    // unbind.
    target.mTxCode = Utils.findRequiredViewAsType(source, R.id.tx_role, "field 'mTxCode'", TextView.class);
    target.mTxIntveCode = Utils.findRequiredViewAsType(source, R.id.tx_invet_code, "field 'mTxIntveCode'", TextView.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImageBack'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mScrollView'", ScrollView.class);
    // From here on the views are click sources only: no target field is set, only the saved
    // reference used by unbind.
    view = Utils.findRequiredView(source, R.id.tx_allorder, "method 'onViewClicked'");
    view2131231671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order status rows forward the same way, and the id of p0 selects the order index in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_waipay, "method 'onViewClicked'");
    view2131231182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waisend, "method 'onViewClicked'");
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waisign, "method 'onViewClicked'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waicomment, "method 'onViewClicked'");
    view2131231181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onViewClicked'");
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings and message icons; their ids select the matching IntentManager calls in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mine_message, "method 'onViewClicked'");
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining rows lead to onViewClicked cases that start activities directly with
    // startActivity.
    view = Utils.findRequiredView(source, R.id.ougo_sale_after, "method 'onViewClicked'");
    view2131231268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pre_sy, "method 'onViewClicked'");
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_earnings, "method 'onViewClicked'");
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uj_ys, "method 'onViewClicked'");
    view2131231791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uj_jf, "method 'onViewClicked'");
    view2131231790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_buy, "method 'onViewClicked'");
    view2131231155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Together the constructor wires eighteen click sources, matching the eighteen ids listed in
    // the @OnClick annotation.
    view = Utils.findRequiredView(source, R.id.ll_integ, "method 'onViewClicked'");
    view2131231143 = view;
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
    // target also serves as the bound flag: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the old view tree, so afterwards those
    // fields read as null in the fragment.
    target.circleImageView = null;
    target.mTxNickName = null;
    target.mLineCode = null;
    target.mTxCode = null;
    target.mTxIntveCode = null;
    target.mImageBack = null;
    target.mScrollView = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture the target.
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231737.setOnClickListener(null);
    view2131231737 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131231671.setOnClickListener(null);
    view2131231671 = null;
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131231181.setOnClickListener(null);
    view2131231181 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231268.setOnClickListener(null);
    view2131231268 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131231791.setOnClickListener(null);
    view2131231791 = null;
    view2131231790.setOnClickListener(null);
    view2131231790 = null;
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
    view2131231143.setOnClickListener(null);
    view2131231143 = null;

    // Cleared last, after the steps that use it, which also marks this binding as unbound.
    this.target = null;
  }
}

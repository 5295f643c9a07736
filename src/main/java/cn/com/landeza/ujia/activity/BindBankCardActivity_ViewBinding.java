/*
 * Binds the bank card screen's title and four input fields to the target activity and sends clicks
 * on the back and confirm views to its onViewClicked. Only these two views are stored, since only
 * they carry listeners that unbind must remove. unbind nulls the five fields, detaches both
 * listeners and clears target, and a second call throws IllegalStateException.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class BindBankCardActivity_ViewBinding<T extends BindBankCardActivity> implements Unbinder {
  protected T target;

  private View view2131231070;

  private View view2131230814;

  @UiThread
  public BindBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout passed to
    // setContentView must define all of them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.ex_name, "field 'tvName'", EditText.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.ex_bank_num, "field 'tvBankNum'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.ex_bank_name, "field 'tvBankName'", EditText.class);
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.ex_bank_address, "field 'tvBankAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_aff, "method 'onViewClicked'");
    view2131230814 = view;
    // Both listeners call the same method, which tells the two views apart by their id.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvName = null;
    target.tvBankNum = null;
    target.tvBankName = null;
    target.tvBankAddress = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;

    // Clearing target last marks the binding as released for the null check above.
    this.target = null;
  }
}

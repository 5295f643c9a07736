/*
 * Wires the password screen's title and three input fields and sends taps on the back and change
 * buttons to onViewClicked. unbind clears the fields and detaches both listeners, and it throws if
 * the bindings were already cleared.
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

public class ModifyLoginPasswordActivity_ViewBinding<T extends ModifyLoginPasswordActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View changeView;

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A lookup fails at once if an id is missing or the view has the wrong type; for example,
    // tx_password_old must be an EditText.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mExoldPass = Utils.findRequiredViewAsType(source, R.id.tx_password_old, "field 'mExoldPass'", EditText.class);
    target.mExnewPassword = Utils.findRequiredViewAsType(source, R.id.tx_password, "field 'mExnewPassword'", EditText.class);
    target.mExPasswordAff = Utils.findRequiredViewAsType(source, R.id.tx_aff_password, "field 'mExPasswordAff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mExoldPass = null;
    target.mExnewPassword = null;
    target.mExPasswordAff = null;

    // Detaching the listeners removes their hold on the activity through target.
    backView.setOnClickListener(null);
    backView = null;
    changeView.setOnClickListener(null);
    changeView = null;

    this.target = null;
  }
}

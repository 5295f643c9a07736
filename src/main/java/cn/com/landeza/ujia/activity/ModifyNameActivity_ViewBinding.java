/*
 * Wires ModifyNameActivity to its layout. The constructor looks up the title and name views into
 * the target's fields and puts a debouncing click listener on the back, save and delete views.
 * Each listener forwards to target.onClick, which tells them apart by view id. unbind undoes this
 * by nulling the fields and detaching every listener, and a second call throws
 * IllegalStateException because target is already null.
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

public class ModifyNameActivity_ViewBinding<T extends ModifyNameActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View view2131231070;

  private View view2131231628;

  private View view2131231073;

  @UiThread
  public ModifyNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231070 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap on save does not queue the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131231628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.etUserName = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;

    view2131231628.setOnClickListener(null);
    view2131231628 = null;

    view2131231073.setOnClickListener(null);
    view2131231073 = null;

    this.target = null;
  }
}

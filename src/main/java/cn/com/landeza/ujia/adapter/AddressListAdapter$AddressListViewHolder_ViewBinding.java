/*
 * Connects the seven view fields of an AddressListAdapter.AddressListViewHolder to widgets in an
 * address item layout, and drops them again on unbind. The constructor resolves each id in source
 * and casts it to the field's type. unbind nulls every field and the target, so a second call
 * throws.
 */
package cn.com.landeza.ujia.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

import com.zhy.autolayout.AutoLinearLayout;

public class AddressListAdapter$AddressListViewHolder_ViewBinding<T extends AddressListAdapter.AddressListViewHolder> implements Unbinder {
  /**
   * Holds the holder being bound until unbind clears it; null here means the bindings are already
   * released.
   */
  protected T target;

  @UiThread
  public AddressListAdapter$AddressListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvAddressee'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // tvDefault is looked up as an AutoLinearLayout rather than a TextView, so the layout element
    // with this id must be of that type or the lookup throws.
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", AutoLinearLayout.class);
    target.llModifyAddress = Utils.findRequiredViewAsType(source, R.id.ll_modify_address, "field 'llModifyAddress'", AutoLinearLayout.class);
    target.llDeleteAddress = Utils.findRequiredViewAsType(source, R.id.ll_delete_address, "field 'llDeleteAddress'", AutoLinearLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressee = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDefault = null;
    target.llModifyAddress = null;
    target.llDeleteAddress = null;
    target.mRootView = null;

    this.target = null;
  }
}

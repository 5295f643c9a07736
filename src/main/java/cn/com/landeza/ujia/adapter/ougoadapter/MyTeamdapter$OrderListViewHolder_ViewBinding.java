/*
 * Wires three TextViews and one ImageView of a team row to the fields of
 * MyTeamdapter.OrderListViewHolder, and nulls them on unbind. ButterKnife.bind in the holder's
 * constructor locates this class by name and calls the constructor with the inflated row.
 */
package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class MyTeamdapter$OrderListViewHolder_ViewBinding<T extends MyTeamdapter.OrderListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyTeamdapter$OrderListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks the id or the view is of a different class.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tx_phone_num, "field 'mPhone'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tx_pe_num, "field 'mNum'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind meets the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mPhone = null;
    target.mNum = null;
    target.mImage = null;

    this.target = null;
  }
}

package cn.com.landeza.ujia.adapter.ougoadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class Logisdapter$OrderListViewHolder_ViewBinding<T extends Logisdapter.OrderListViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public Logisdapter$OrderListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the row has no TextView with this id, so the layout must keep both ids.
        target.tx_cont = Utils.findRequiredViewAsType(source, R.id.tx_cont, "field 'tx_cont'", TextView.class);
        target.tx_time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'tx_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The second call to unbind fails here, because target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tx_cont = null;
        target.tx_time = null;

        this.target = null;
    }
}

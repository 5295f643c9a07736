/*
 * Connects SetPayPasswordActivity's annotated fields and click method to views in its layout, and
 * undoes that on unbind. The constructor looks up each required view by id and assigns the three
 * TextView fields. It routes clicks from four views through DebouncingOnClickListener to the
 * single onViewClicked method, which switches on the view id. It keeps its own references to the
 * clicked views so unbind can clear their listeners. unbind may run only once.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class SetPayPasswordActivity_ViewBinding<T extends SetPayPasswordActivity> implements Unbinder {
    /**
     * Becomes null after unbind, which also marks the bindings as cleared.
     */
    protected T target;

    private View tvPasswordView;

    private View txPasswordAffView;

    private View ivBackView;

    private View txSetpasswordView;

    @UiThread
    public SetPayPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted description names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The password field is both a bound field and a click source, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.tx_password, "field 'tvPassword' and method 'onViewClicked'");
        target.tvPassword = Utils.castView(view, R.id.tx_password, "field 'tvPassword'", TextView.class);
        tvPasswordView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not open two
        // keypad sheets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_aff_password, "field 'txPasswordAff' and method 'onViewClicked'");
        target.txPasswordAff = Utils.castView(view, R.id.tx_aff_password, "field 'txPasswordAff'", TextView.class);
        txPasswordAffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back and submit views only need a listener, so no activity field is assigned for
        // them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_setpassword, "method 'onViewClicked'");
        txSetpasswordView = view;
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
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvPassword = null;
        target.txPasswordAff = null;

        // Clearing listeners drops the anonymous listeners that capture target, so the views stop
        // referencing the activity.
        tvPasswordView.setOnClickListener(null);
        tvPasswordView = null;
        txPasswordAffView.setOnClickListener(null);
        txPasswordAffView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        txSetpasswordView.setOnClickListener(null);
        txSetpasswordView = null;

        this.target = null;
    }
}

/*
 * Binds two buttons of an activity, btn_login and btn_canc, to its onViewClick(View) method
 * through debounced click listeners, with no view fields on the target. Both views are kept so
 * unbind can clear their listeners. unbind throws IllegalStateException once the target has
 * already been cleared.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class OugoSystemActivity_ViewBinding<T extends OugoSystemActivity> implements Unbinder {
    protected T target;
    private View btnLoginView;
    private View btnCancView;

    @UiThread
    public OugoSystemActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClick'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_canc, "method 'onViewClick'");
        btnCancView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and fails here. The listeners are detached before
        // target is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        btnCancView.setOnClickListener(null);
        btnCancView = null;


        this.target = null;
    }
}

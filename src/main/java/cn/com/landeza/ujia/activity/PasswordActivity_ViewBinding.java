/*
 * Connects the password screen's layout to PasswordActivity. The constructor fills eight view
 * fields on the target from source and attaches a debounced click listener to five views, each one
 * calling onViewClicked(View), which branches on the view id. Views that both fill a field and
 * take clicks are fetched once with findRequiredView and then cast, so a missing id or a wrong
 * type fails at bind time with an error naming the field. unbind, allowed once, nulls the eight
 * fields, removes the five listeners and releases the target.
 */
package cn.com.landeza.ujia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.landeza.ujia.R;

public class PasswordActivity_ViewBinding<T extends PasswordActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind. A null value afterwards marks the binding as cleared.
     */
    protected T target;
    /**
     * The five clickable views, retained only so unbind can detach their listeners.
     */
    private View getAuthCodeView;
    private View passwordSwitchView;
    private View passwordSwitchAgenView;
    private View ivBackView;
    private View btnConfirmView;

    @UiThread
    public PasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
        View view;
        // tv_get_auth_code is needed as a field too, because PasswordActivity enables and disables
        // it around the code request and countdown.
        view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode' and method 'onViewClicked'");
        target.tvGetAuthCode = Utils.castView(view, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
        getAuthCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_switch, "field 'ivPasswordSwitch' and method 'onViewClicked'");
        target.ivPasswordSwitch = Utils.castView(view, R.id.iv_password_switch, "field 'ivPasswordSwitch'", ImageView.class);
        passwordSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNewPasswordAgen = Utils.findRequiredViewAsType(source, R.id.et_new_password_agen, "field 'etNewPasswordAgen'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_password_switch_agen, "field 'ivPasswordSwitchAgen' and method 'onViewClicked'");
        target.ivPasswordSwitchAgen = Utils.castView(view, R.id.iv_password_switch_agen, "field 'ivPasswordSwitchAgen'", ImageView.class);
        passwordSwitchAgenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back and btn_confirm are click-only. btn_confirm starts the validation and submit
        // path in onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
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
        // Guards against a second unbind, since target is cleared last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvTitle = null;
        target.etPhone = null;
        target.etAuthCode = null;
        target.tvGetAuthCode = null;
        target.etNewPassword = null;
        target.ivPasswordSwitch = null;
        target.etNewPasswordAgen = null;
        target.ivPasswordSwitchAgen = null;

        // Each listener captures target, so it is removed from its view before the view reference
        // is dropped.
        getAuthCodeView.setOnClickListener(null);
        getAuthCodeView = null;
        passwordSwitchView.setOnClickListener(null);
        passwordSwitchView = null;
        passwordSwitchAgenView.setOnClickListener(null);
        passwordSwitchAgenView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;


        this.target = null;
    }
}

/*
 * Base class for the app's fragments: it shows toasts while skipping empty messages, and it keeps
 * one loading dialog that is created on first use and reused afterwards. Subclasses store their
 * binding in unbinder. onDestroy then sets isKilled, releases the bindings, closes the dialog and
 * finally calls the destroy hook.
 */
package cn.com.landeza.ujia.fragment;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import butterknife.Unbinder;

import cn.com.landeza.ujia.R;
import cn.com.landeza.ujia.ui.ougoview.OugoProDialog;
import cn.com.landeza.ujia.util.Utils;

public class BaseFragment extends Fragment {
    protected Unbinder unbinder;
    public boolean isKilled;

    protected void showToast(String toast) {
        if (TextUtils.isEmpty(toast))
            return;
        Utils.showToast(getContext(), toast);
    }

    private OugoProDialog loadingDialog;

    protected void showLoadingDialog() {
        if (getActivity() == null)
            return;
        // The dialog is built once against the current activity and kept in loadingDialog, so
        // later calls only show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = new OugoProDialog(getActivity(), R.style.CustomProgressDialog);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    protected void closeLoadingDialog() {
        if (loadingDialog != null)
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        isKilled = true;
        if (unbinder != null) {
            unbinder.unbind();
        }
        closeLoadingDialog();
        destroy();
    }

    /**
     * Empty hook for subclasses. onDestroy calls it last, after the views are unbound and the
     * dialog is closed.
     */
    protected void destroy() {
    }
}

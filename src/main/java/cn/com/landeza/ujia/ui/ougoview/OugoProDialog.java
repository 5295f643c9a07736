/*
 * Shows R.layout.dialog_ougo_pro in the caller's theme. Taps outside the dialog do not dismiss it.
 */
package cn.com.landeza.ujia.ui.ougoview;

import android.app.Dialog;
import android.content.Context;

import cn.com.landeza.ujia.R;

/**
 * 加载中对话框：转圈加“加载中...”
 */
public class OugoProDialog extends Dialog {

    public OugoProDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_ougo_pro);
        setCanceledOnTouchOutside(false);
    }
}

/*
 * Shows a dialog explaining a denied permission. Its confirm button opens the system application
 * details page for this app, where permissions can be granted; cancel just closes the dialog. The
 * method is an instance method, so callers need an OSUtils object.
 */
package cn.com.landeza.ujia.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * 系统相关操作
 */
public class OSUtils {

    /**
     * 权限被拒绝时提示，可跳到本应用的“应用信息”页去开启权限
     */
    public void showPermissionDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI built from getPackageName targets this app's own details
                        // page.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

package cn.com.landeza.ujia.util;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * 通用工具：提示、版本、目录、格式校验
 */
public class Utils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    /**
     * 版本名（如 1.0.0），从不为null
     */
    public static String getVersion(Context context) {
        String name = packageInfo(context).versionName;
        return name == null ? "" : name;
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /**
     * 当前进程名，取不到时为null
     */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list == null)
            return null;
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (info.pid == pid)
                return info.processName;
        }
        return null;
    }

    /**
     * 应用自己的目录（外部私有目录，没有时用内部files），按需创建
     */
    private static String appDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null)
            base = context.getFilesDir();
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getDBDir(Context context) {
        return appDir(context, "db");
    }

    public static String getPicDir(Context context) {
        return appDir(context, "pictures");
    }

    public static String getApkDir(Context context) {
        return appDir(context, "apk");
    }

    public static String getPicassoCacheDir(Context context) {
        return appDir(context, "picasso-cache");
    }

    /**
     * Uri转文件路径，失败返回null
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null)
            return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme))
            return uri.getPath();
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst())
                    path = cursor.getString(0);
                cursor.close();
            }
        }
        return path;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 大陆手机号：11位，1开头，第二位3-9
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 短信验证码：4-6位数字
     */
    public static boolean checkAuthCode(String code) {
        return code != null && code.matches("\\d{4,6}");
    }

    /**
     * 密码：6-16位字母或数字
     */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("[a-zA-Z0-9]{6,16}");
    }

    public static String getMoney(float money) {
        return String.format(Locale.CHINA, "¥%.2f", money);
    }

    /**
     * 去掉小数末尾的0和小数点，如 10.50→10.5，10.0→10
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0)
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        return s;
    }
}

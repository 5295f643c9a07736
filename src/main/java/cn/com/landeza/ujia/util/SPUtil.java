package cn.com.landeza.ujia.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具，全部数据存在一个文件里
 */
public class SPUtil {
    private static final String FILE_NAME = "ujia_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存：String、Boolean、Integer、Long、Float、Double（存为字符串），其它存toString()
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * 没有时返回""
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void delete(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clearAll(Context context) {
        sp(context).edit().clear().apply();
    }
}

/*
 * Singleton over a private SharedPreferences file named huanxin_im, storing the user name, phone,
 * nick name and avatar as strings. init must run before getInstance, which returns null until
 * then. Calling init again replaces the instance.
 */
package cn.com.landeza.ujia.huanxinIm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 客服会话用到的用户资料
 */
public class Preferences {
    private static Preferences instance;
    private final SharedPreferences sp;

    private Preferences(Context context) {
        sp = context.getSharedPreferences("huanxin_im", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new Preferences(context);
    }

    public static Preferences getInstance() {
        return instance;
    }

    private void put(String key, String value) {
        // apply writes to disk in the background but updates the in-memory values at once, so
        // getPhone sees a new phone immediately.
        sp.edit().putString(key, value).apply();
    }

    public void setUserName(String userName) {
        put("user_name", userName);
    }

    public String getPhone() {
        return sp.getString("phone", "");
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public void setNickName(String nickName) {
        put("nick_name", nickName);
    }

    public void setAvt(String avt) {
        put("avt", avt);
    }
}

package cn.com.landeza.ujia.util;

import java.util.Locale;

public class StringUtil {

    /**
     * null或""为空
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 保留两位小数
     */
    public static String retainTwoDouble(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * 是否为大于0的数字，null或不是数字时为false
     */
    public static boolean isPositiveNumber(String s) {
        try {
            return s != null && Double.parseDouble(s) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

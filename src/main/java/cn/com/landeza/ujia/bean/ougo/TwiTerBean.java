/*
 * One earnings record: date, name, the isRole flag and a price. All are strings, so isRole has to
 * be parsed before it can act as a flag.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 推广收益明细
 */
public class TwiTerBean {
    String date;
    String name;
    String isRole;
    String price;

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getIsRole() {
        return isRole;
    }

    public String getPrice() {
        return price;
    }
}

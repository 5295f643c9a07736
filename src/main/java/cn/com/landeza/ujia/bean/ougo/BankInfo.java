/*
 * Read-only bank card entry. color, icon and active are Strings passed through as received, so
 * active is a text flag, not a boolean.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 银行卡
 */
public class BankInfo {
    String id;
    String bankName;
    String bankCard;
    String bankIco;
    String color;
    String active;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankIco() {
        return bankIco;
    }

    public String getColor() {
        return color;
    }

    public String getActive() {
        return active;
    }
}

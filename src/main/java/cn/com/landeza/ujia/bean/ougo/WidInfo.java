/*
 * One withdrawal record: creation time, cash amount and state, kept as unparsed strings.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 提现记录
 */
public class WidInfo {
    String createTime;
    String cashAmount;
    String state;

    public String getCreateTime() {
        return createTime;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public String getState() {
        return state;
    }
}

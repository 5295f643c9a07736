/*
 * Event carrying one boolean, isDefault, fixed at construction and read through isDefault().
 */
package cn.com.landeza.ujia.bean.event;

/**
 * 选中了银行卡
 */
public class BankSelect {
    private boolean isDefault;

    public BankSelect(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }
}

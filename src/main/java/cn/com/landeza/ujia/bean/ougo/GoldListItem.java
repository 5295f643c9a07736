/*
 * Read-only ledger row whose five fields, price included, are all Strings; IntegraBean extends it
 * without adding fields.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 金矿明细
 */
public class GoldListItem {
    String createAt;
    String businessType;
    String type;
    String price;
    String status;

    public String getCreateAt() {
        return createAt;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }
}

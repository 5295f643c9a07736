/*
 * Read-only after-sale detail with an int type plus refund, timing, reason, product and
 * return-contact data. Only type is numeric; every other field is a String to be parsed or shown
 * as received.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 售后详情
 */
public class AftrtObject {
    /**
     * A primitive int, so it reads 0 when the response leaves it out.
     */
    int type;
    String reFundAmount;
    String applyTime;
    String reasonString;
    String failureReason;
    String productName;
    String productImg;
    String productRefundUser;
    String productRefundTel;
    String productRefundAddress;
    /**
     * price and productPrice are separate Strings; nothing here relates one to the other.
     */
    String price;
    String productPrice;
    String amount;
    String id;
    String refundIntegral;

    public int getType() {
        return type;
    }

    public String getReFundAmount() {
        return reFundAmount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getReasonString() {
        return reasonString;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductRefundUser() {
        return productRefundUser;
    }

    public String getProductRefundTel() {
        return productRefundTel;
    }

    public String getProductRefundAddress() {
        return productRefundAddress;
    }

    public String getPrice() {
        return price;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getRefundIntegral() {
        return refundIntegral;
    }
}

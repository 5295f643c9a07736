/*
 * Create-order request body assembled through setters, with no getters, so only serialization
 * reads it.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 下单请求
 */
public class CreateOrderList {
    String coupenId;
    String shoppingTicketNo;
    String shopAddress;
    String submitWay;
    /**
     * Holds the list given to setProSkuCounts itself, so changing that list before sending changes
     * the request.
     */
    List<CreateOrderBean> proSkuCounts;

    public void setCoupenId(String coupenId) {
        this.coupenId = coupenId;
    }

    public void setShoppingTicketNo(String shoppingTicketNo) {
        this.shoppingTicketNo = shoppingTicketNo;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setSubmitWay(String submitWay) {
        this.submitWay = submitWay;
    }

    public void setProSkuCounts(List<CreateOrderBean> proSkuCounts) {
        this.proSkuCounts = proSkuCounts;
    }
}

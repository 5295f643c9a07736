/*
 * Read-only pair of goodsId and machineCode; it is Serializable, so it can be put whole into an
 * Intent or Bundle.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.io.Serializable;

/**
 * 扫码购买的商品
 */
public class GoodsInfo implements Serializable {
    String goodsId;
    String machineCode;

    public String getGoodsId() {
        return goodsId;
    }

    public String getMachineCode() {
        return machineCode;
    }
}

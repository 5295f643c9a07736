/*
 * A GoodsBean with one more String field, promotionPrice, read from the same response.
 */
package cn.com.landeza.ujia.bean;

/**
 * 搜索结果
 */
public class SearchGoodsBean extends GoodsBean {
    private String promotionPrice;

    public String getPromotionPrice() {
        return promotionPrice;
    }
}

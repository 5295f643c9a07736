/*
 * One shopping-cart line with product data, quantity, stock and a check flag. amount and check are
 * the only fields with setters, so they are the values the app changes locally.
 */
package cn.com.landeza.ujia.bean.cart;

/**
 * 购物车商品
 */
public class CartItem {
    private String productName;
    private String productImage;
    private String skuName;
    private double productPrice;
    private int amount;
    private int inventory;
    /**
     * A boxed Integer is null when absent, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer integral;
    /**
     * The ids are boxed Longs that can be null; compare them with equals, not ==, because boxed
     * values outside the small cache are distinct objects.
     */
    private Long cartId;
    private Long activityId;
    private Long productId;
    private Long skuId;
    /**
     * Selection flag; like amount, it can change after loading.
     */
    private boolean check;

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getSkuName() {
        return skuName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Stores any value given; nothing here checks it against inventory.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getInventory() {
        return inventory;
    }

    public Integer getIntegral() {
        return integral;
    }

    public Long getCartId() {
        return cartId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

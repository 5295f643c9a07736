/*
 * Describes one item line of an order: product name, image and links, quantity, SKU text, prices,
 * commission and a nested RefundProduct. It travels between Android components as a Parcelable.
 * OrderBean parcels lists of it through writeTypedList and rebuilds them through CREATOR, so this
 * class's write and read order is also part of OrderBean's parcel layout.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderItemVOsBean implements Parcelable {
    private String productName;
    private String productImgUrl;
    /**
     * Quantity is an int, and price and marketPrice are separate floats; no line total is computed
     * here, so amount 3 at price 2.5 gives 7.5 only if a caller multiplies them.
     */
    private int amount;
    private String skuStr;
    private float price;
    private float commission;
    private float marketPrice;
    private String productUrl;
    private String b2bProductUrl;
    private RefundProduct product;

    public RefundProduct getProduct() {
        return product;
    }

    public void setProduct(RefundProduct product) {
        this.product = product;
    }

    public void setB2bProductUrl(String b2bProductUrl) {
        this.b2bProductUrl = b2bProductUrl;
    }

    public String getB2bProductUrl() {
        return b2bProductUrl;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public float getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(float marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getSkuStr() {
        return skuStr;
    }

    public void setSkuStr(String skuStr) {
        this.skuStr = skuStr;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getCommission() {
        return commission;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public OrderItemVOsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in an order that differs from declaration order, with the three URLs and
        // the nested product before amount, and the Parcel constructor mirrors it exactly;
        // swapping two writes without swapping the matching reads corrupts every field that
        // follows.
        dest.writeString(this.productName);
        dest.writeString(this.productImgUrl);
        dest.writeString(this.productUrl);
        dest.writeString(this.b2bProductUrl);
        // The nested RefundProduct is written with its class name so readParcelable can find its
        // CREATOR; a null product is written as null and reads back as null.
        dest.writeParcelable(this.product, flags);
        dest.writeInt(this.amount);
        dest.writeString(this.skuStr);
        dest.writeFloat(this.price);
        dest.writeFloat(this.marketPrice);
        dest.writeFloat(this.commission);
    }

    protected OrderItemVOsBean(Parcel in) {
        this.productName = in.readString();
        this.productImgUrl = in.readString();
        this.productUrl = in.readString();
        this.b2bProductUrl = in.readString();
        // RefundProduct's class loader resolves the class name written alongside the nested
        // object.
        this.product = in.readParcelable(RefundProduct.class.getClassLoader());
        this.amount = in.readInt();
        this.skuStr = in.readString();
        this.price = in.readFloat();
        this.marketPrice = in.readFloat();
        this.commission = in.readFloat();
    }

    public static final Creator<OrderItemVOsBean> CREATOR = new Creator<OrderItemVOsBean>() {
        @Override
        public OrderItemVOsBean createFromParcel(Parcel source) {
            return new OrderItemVOsBean(source);
        }

        @Override
        public OrderItemVOsBean[] newArray(int size) {
            return new OrderItemVOsBean[size];
        }
    };
}

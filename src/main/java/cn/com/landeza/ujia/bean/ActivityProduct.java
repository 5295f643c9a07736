/*
 * Holds one product offer within an activity, with numbers kept as float, int or long and times
 * kept both as long values and as separate strings. Beyond plain accessors, it implements
 * Parcelable: writeToParcel writes all 26 fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Any field added to the
 * class has to be added at the same position in both methods.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityProduct implements Parcelable {

    private float discount;
    private int numbers;
    private String productId;
    private int amount;
    private int sales;
    /**
     * validFrom and validFromStr, like validTo and validToStr, are stored independently; setting
     * the long does not refresh the string, so both must be set to keep them in step.
     */
    private long validFrom;
    private String validFromStr;
    private long validTo;
    private String validToStr;
    private String title;
    private int paidCount;
    private float productPrice;
    private String productName;
    private String productImg;
    private String targetUrl;
    private String shareUrl;
    private float maxDiscount;
    private float maxTimes;
    private String detailId;
    private int discountRate;
    private String status;
    private String img;
    /**
     * isPriceEnd is a flag while priceEnd below is an amount; both are set through a method named
     * setPriceEnd, and only the parameter type decides which one is changed.
     */
    private boolean isPriceEnd;
    private boolean isTimesEnd;
    private float priceEnd;
    private int level;

    public String getValidFromStr() {
        return validFromStr;
    }

    public void setValidFromStr(String validFromStr) {
        this.validFromStr = validFromStr;
    }

    public String getValidToStr() {
        return validToStr;
    }

    public void setValidToStr(String validToStr) {
        this.validToStr = validToStr;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isPriceEnd() {
        return isPriceEnd;
    }

    /**
     * Takes a boolean and sets the flag. A call such as setPriceEnd(1) does not come here: the int
     * literal widens to float and selects the other overload.
     */
    public void setPriceEnd(boolean priceEnd) {
        isPriceEnd = priceEnd;
    }

    public boolean isTimesEnd() {
        return isTimesEnd;
    }

    public void setTimesEnd(boolean timesEnd) {
        isTimesEnd = timesEnd;
    }

    public float getPriceEnd() {
        return priceEnd;
    }

    /**
     * Sets the float amount; setPriceEnd(true) goes to the boolean overload instead.
     */
    public void setPriceEnd(float priceEnd) {
        this.priceEnd = priceEnd;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public float getMaxDiscount() {
        return maxDiscount;
    }

    public void setMaxDiscount(float maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public float getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(float maxTimes) {
        this.maxTimes = maxTimes;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    /**
     * Leaves numbers at 0, booleans false and references null until setters are called.
     */
    public ActivityProduct() {
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each field in a fixed order that the Parcel constructor reads back one for one.
        // Adding, removing or reordering a field here without the same change there shifts every
        // later value, for example reading a float where an int was written.
        dest.writeFloat(this.discount);
        dest.writeInt(this.numbers);
        dest.writeString(this.productId);
        dest.writeInt(this.amount);
        dest.writeInt(this.sales);
        dest.writeLong(this.validFrom);
        dest.writeString(this.validFromStr);
        dest.writeLong(this.validTo);
        dest.writeString(this.validToStr);
        dest.writeString(this.title);
        dest.writeInt(this.paidCount);
        dest.writeFloat(this.productPrice);
        dest.writeString(this.productName);
        dest.writeString(this.productImg);
        dest.writeString(this.targetUrl);
        dest.writeString(this.shareUrl);
        dest.writeFloat(this.maxDiscount);
        dest.writeFloat(this.maxTimes);
        dest.writeString(this.detailId);
        dest.writeInt(this.discountRate);
        dest.writeString(this.status);
        dest.writeString(this.img);
        // Booleans go out as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isPriceEnd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTimesEnd ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.priceEnd);
        dest.writeInt(this.level);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a String written as null comes
     * back as null.
     */
    protected ActivityProduct(Parcel in) {
        this.discount = in.readFloat();
        this.numbers = in.readInt();
        this.productId = in.readString();
        this.amount = in.readInt();
        this.sales = in.readInt();
        this.validFrom = in.readLong();
        this.validFromStr = in.readString();
        this.validTo = in.readLong();
        this.validToStr = in.readString();
        this.title = in.readString();
        this.paidCount = in.readInt();
        this.productPrice = in.readFloat();
        this.productName = in.readString();
        this.productImg = in.readString();
        this.targetUrl = in.readString();
        this.shareUrl = in.readString();
        this.maxDiscount = in.readFloat();
        this.maxTimes = in.readFloat();
        this.detailId = in.readString();
        this.discountRate = in.readInt();
        this.status = in.readString();
        this.img = in.readString();
        this.isPriceEnd = in.readByte() != 0;
        this.isTimesEnd = in.readByte() != 0;
        this.priceEnd = in.readFloat();
        this.level = in.readInt();
    }

    /**
     * Parcelable requires a static field with this name; Android calls it to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<ActivityProduct> CREATOR = new Parcelable.Creator<ActivityProduct>() {
        @Override
        public ActivityProduct createFromParcel(Parcel source) {
            return new ActivityProduct(source);
        }

        @Override
        public ActivityProduct[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ActivityProduct[size];
        }
    };
}

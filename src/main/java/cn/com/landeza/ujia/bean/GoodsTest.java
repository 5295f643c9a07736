/*
 * Holds three text fields and a flag string, and can be passed through an Android Parcel, though
 * only the three text fields travel in it. Its only constructor reads from a Parcel, so instances
 * come from CREATOR or from code that already holds a Parcel.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsTest implements Parcelable {

    /**
     * The only constructor overwrites these initial empty strings with the values read from the
     * Parcel.
     */
    String body="";
    String out_trade_no="";
    String total_fee="";

    /**
     * Not written to the parcel and not read back, so an object rebuilt by CREATOR has it null
     * until setIsEmptyPayPassWord is called.
     */
    String isEmptyPayPassWord;

    public String getIsEmptyPayPassWord() {
        return isEmptyPayPassWord;
    }

    public void setIsEmptyPayPassWord(String isEmptyPayPassWord) {
        this.isEmptyPayPassWord = isEmptyPayPassWord;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order body, out_trade_no, total_fee must match the reads in the Parcel constructor.
        dest.writeString(this.body);
        dest.writeString(this.out_trade_no);
        dest.writeString(this.total_fee);
    }

    /**
     * With no no-argument constructor, this is the only way to create an instance, and only code
     * in this package or a subclass can call it. It reads the three strings in the order
     * writeToParcel wrote them.
     */
    protected GoodsTest(Parcel in) {
        this.body = in.readString();
        this.out_trade_no = in.readString();
        this.total_fee = in.readString();
    }

    public static final Parcelable.Creator<GoodsTest> CREATOR = new Parcelable.Creator<GoodsTest>() {
        @Override
        public GoodsTest createFromParcel(Parcel source) {
            return new GoodsTest(source);
        }

        @Override
        public GoodsTest[] newArray(int size) {
            return new GoodsTest[size];
        }
    };
}

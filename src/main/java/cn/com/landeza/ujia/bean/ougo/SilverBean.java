/*
 * Holds two silver-coin figures as text, silverCoin and the total sumSilverCoin. Any arithmetic on
 * them needs parsing by the caller, and nothing here links the two values.
 */
package cn.com.landeza.ujia.bean.ougo;

public class SilverBean {
    String silverCoin;
    String sumSilverCoin;

    public String getSilverCoin() {
        return silverCoin;
    }

    public void setSilverCoin(String silverCoin) {
        this.silverCoin = silverCoin;
    }

    public String getSumSilverCoin() {
        return sumSilverCoin;
    }

    public void setSumSilverCoin(String sumSilverCoin) {
        this.sumSilverCoin = sumSilverCoin;
    }
}

/*
 * Holds two independent boolean flags, needUpdateIdcardImg and needUpdateLifeImg, with getters and
 * setters; both default to false and change only through their setters.
 */
package cn.com.landeza.ujia.bean;

public class ServerParams {
    private boolean needUpdateIdcardImg;
    private boolean needUpdateLifeImg;

    public boolean isNeedUpdateIdcardImg() {
        return needUpdateIdcardImg;
    }

    public void setNeedUpdateIdcardImg(boolean needUpdateIdcardImg) {
        this.needUpdateIdcardImg = needUpdateIdcardImg;
    }

    public boolean isNeedUpdateLifeImg() {
        return needUpdateLifeImg;
    }

    public void setNeedUpdateLifeImg(boolean needUpdateLifeImg) {
        this.needUpdateLifeImg = needUpdateLifeImg;
    }
}

/*
 * Carries one image URL string, given to the constructor and held publicly.
 */
package cn.com.landeza.ujia.bean.event;

public class IDCardCompleteEvent {
    public IDCardCompleteEvent(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String imgUrl;
}

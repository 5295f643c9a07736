/*
 * Carries one image URL string, set by the constructor and kept in a public field.
 */
package cn.com.landeza.ujia.bean.event;

public class SignatureCompleteEvent {

    public SignatureCompleteEvent(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String imgUrl;

}

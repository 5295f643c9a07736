/*
 * Exposes the public tag string as this TagBean's text through getTagText.
 */
package cn.com.landeza.ujia.bean;

import co.lujun.androidtagview.TagBean;

public class Tag extends TagBean {
    public Tag(String tag) {
        this.tag = tag;
    }

    public String tag;

    @Override
    protected String getTagText() {
        return tag;
    }

}

/*
 * Immutable event posted by GoodsCategroyAdapter when a child category is tapped. position carries
 * that adapter's traceCode.
 */
package cn.com.landeza.ujia.bean.event;

/**
 * 选中了三级分类，position 为一级分类的id
 */
public class OuGoCategoryEvent {
    private String position;
    private String cateGoryId;

    public OuGoCategoryEvent(String position, String cateGoryId) {
        this.position = position;
        this.cateGoryId = cateGoryId;
    }

    public String getPosition() {
        return position;
    }

    public String getCateGoryId() {
        return cateGoryId;
    }
}

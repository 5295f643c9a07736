// Stand-in for AndroidTagView's TagBean (co.lujun.androidtagview), written from this app's callers.
package co.lujun.androidtagview;

/** 标签数据，TagContainerLayout 显示 getTagText() */
public abstract class TagBean {
    protected abstract String getTagText();
}

/*
 * Wraps a list of QuizBean; getList returns the stored list itself, or null if none was set.
 */
package cn.com.landeza.ujia.bean;

import java.util.List;

public class GetQuizsResp {
    private List<QuizBean> list;

    public List<QuizBean> getList() {
        return list;
    }

    public void setList(List<QuizBean> list) {
        this.list = list;
    }
}

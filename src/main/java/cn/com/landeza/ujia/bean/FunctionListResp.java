/*
 * Pairs a ServerParams object with a list of FunctionBean items; both stay null until set, and the
 * getters return the stored references.
 */
package cn.com.landeza.ujia.bean;

import java.util.List;

public class FunctionListResp {
    private ServerParams params;
    private List<FunctionBean> list;

    public ServerParams getParams() {
        return params;
    }

    public void setParams(ServerParams params) {
        this.params = params;
    }

    public List<FunctionBean> getList() {
        return list;
    }

    public void setList(List<FunctionBean> list) {
        this.list = list;
    }
}

/*
 * Carries one list of ActivityResp entries and implements HomeFunction with getFunctionType
 * returning 0, as HomeSeckillAndBargain and ProductTopResp also do.
 */
package cn.com.landeza.ujia.bean;

import cn.com.landeza.ujia.inter.HomeFunction;

import java.util.List;

public class SpecialListResp implements HomeFunction {

    private List<ActivityResp> list;

    public List<ActivityResp> getList() {
        return list;
    }

    public void setList(List<ActivityResp> list) {
        this.list = list;
    }

    @Override
    public int getFunctionType() {
        return 0;
    }
}

/*
 * Carries one UserInfoBean, reachable both through the public field and through the getter and
 * setter. Both ways read and write the same reference.
 */
package cn.com.landeza.ujia.bean.event;

import cn.com.landeza.ujia.bean.UserInfoBean;

public class RefreshHomeUserInfoEvent {
    public UserInfoBean userInfoBean;

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public RefreshHomeUserInfoEvent(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}

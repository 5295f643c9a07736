/*
 * Contains no fields; its only member is an empty public constructor.
 */
package cn.com.landeza.ujia.bean.event;

public class GetUserInfo {
    public GetUserInfo() {
    }
}

/*
 * One role of the user, exposing only its role name.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 角色
 */
public class OugoRoles {
    String roleName;

    public String getRoleName() {
        return roleName;
    }
}

/*
 * Keeps a role name and its tId as strings. The accessors gettId and settId keep the field's
 * lower-case t right after get or set.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 奥购规则类
 */
public class RuleInfo
{
    String roleName;
    String tId;

    public String getRoleName()
    {
        return roleName;
    }

    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }

    public String gettId()
    {
        return tId;
    }

    public void settId(String tId)
    {
        this.tId = tId;
    }
}

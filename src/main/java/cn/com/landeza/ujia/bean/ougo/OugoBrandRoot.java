/*
 * Holds an OugoActivityList and a list of OugoBrandSeries, and implements HomeFunction with the
 * fixed function type 2. The two fields are set separately and either may be null.
 */
package cn.com.landeza.ujia.bean.ougo;

import cn.com.landeza.ujia.inter.HomeFunction;

import java.util.List;

public class OugoBrandRoot implements HomeFunction
{
    OugoActivityList activityInfoList;
    List<OugoBrandSeries> brandSeriesList;

    public OugoActivityList getActivityInfoList()
    {
        return activityInfoList;
    }

    public void setActivityInfoList(OugoActivityList activityInfoList)
    {
        this.activityInfoList = activityInfoList;
    }

    public List<OugoBrandSeries> getBrandSeriesList()
    {
        return brandSeriesList;
    }

    public void setBrandSeriesList(List<OugoBrandSeries> brandSeriesList)
    {
        this.brandSeriesList = brandSeriesList;
    }

    /**
     * Returns 2 for every instance, even when both fields are null.
     */
    @Override
    public int getFunctionType()
    {
        return 2;
    }
}

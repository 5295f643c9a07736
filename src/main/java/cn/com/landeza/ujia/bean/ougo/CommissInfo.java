/*
 * Pairs an AwardObj of award totals with a CommissList page of commission rows; the two fields are
 * independent and either may be null.
 */
package cn.com.landeza.ujia.bean.ougo;

public class CommissInfo
{
    AwardObj award;
    CommissList pageInfo;

    public AwardObj getAward()
    {
        return award;
    }

    public void setAward(AwardObj award)
    {
        this.award = award;
    }

    public CommissList getPageInfo()
    {
        return pageInfo;
    }

    public void setPageInfo(CommissList pageInfo)
    {
        this.pageInfo = pageInfo;
    }
}

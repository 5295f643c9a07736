/*
 * Holds a list of OugoBannerBean entries and implements HomeFunction, reporting the fixed function
 * type 1.
 */
package cn.com.landeza.ujia.bean.ougo;

import cn.com.landeza.ujia.inter.HomeFunction;

import java.util.List;

public class OugoBannerRoot implements HomeFunction
{
    List<OugoBannerBean> bannerImgList;

    public List<OugoBannerBean> getBannerImgList()
    {
        return bannerImgList;
    }

    public void setBannerImgList(List<OugoBannerBean> bannerImgList)
    {
        this.bannerImgList = bannerImgList;
    }

    /**
     * The value is constant, so every instance reports 1 whatever its list holds.
     */
    @Override
    public int getFunctionType()
    {
        return 1;
    }
}

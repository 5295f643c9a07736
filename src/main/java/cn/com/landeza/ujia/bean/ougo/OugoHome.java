/*
 * Groups the four lists shown on the home page into one object: banner images, activities, brand
 * series and categories. Each list is set and read as a whole through its accessor pair.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * O折购首页显示
 */
public class OugoHome {
   /**
    * The list fields start as null. A screen that reads a section before it is set, or when it is
    * absent, gets null rather than an empty list.
    */
   List<OugoBannerBean> bannerImgList;
    List<OugoActivityList> activityInfoList;
    List<OugoBrandSeries> brandSeriesList;
    List<OugoCategoryBean> categoryList;

    public List<OugoBannerBean> getBannerImgList() {
        return bannerImgList;
    }

    public void setBannerImgList(List<OugoBannerBean> bannerImgList) {
        this.bannerImgList = bannerImgList;
    }

    public List<OugoActivityList> getActivityInfoList() {
        return activityInfoList;
    }

    public void setActivityInfoList(List<OugoActivityList> activityInfoList) {
        this.activityInfoList = activityInfoList;
    }

    public List<OugoBrandSeries> getBrandSeriesList() {
        return brandSeriesList;
    }

    public void setBrandSeriesList(List<OugoBrandSeries> brandSeriesList) {
        this.brandSeriesList = brandSeriesList;
    }

    public List<OugoCategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<OugoCategoryBean> categoryList) {
        this.categoryList = categoryList;
    }
}

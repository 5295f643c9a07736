/*
 * Holds the five fields of a version check result, three strings and two Integer values, with
 * plain getters and setters.
 */
package cn.com.landeza.ujia.bean;

public class CheckVersionBean {

    private String versionBta;
    /**
     * versionAudit and versionForce are boxed Integer values and can be null. Unboxing a null one
     * into an int throws NullPointerException, so check for null before comparing.
     */
    private Integer versionAudit;
    private String versionTips;
    private Integer versionForce;
    private String versionUrl;

    public String getVersionTips() {
        return versionTips;
    }

    public void setVersionTips(String versionTips) {
        this.versionTips = versionTips;
    }




    public Integer getVersionAudit() {
        return versionAudit;
    }

    public void setVersionAudit(Integer versionAudit) {
        this.versionAudit = versionAudit;
    }

    public Integer getVersionForce() {
        return versionForce;
    }

    public void setVersionForce(Integer versionForce) {
        this.versionForce = versionForce;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public String getVersionBta() {
        return versionBta;
    }

    public void setVersionBta(String versionBta) {
        this.versionBta = versionBta;
    }
}

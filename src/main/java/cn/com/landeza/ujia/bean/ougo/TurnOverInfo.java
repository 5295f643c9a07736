/*
 * Gathers one user's settlement figures for an asset: the amount already settled and the amount
 * still to settle. It also holds settlement log data in two shapes. lstTShareSettleLog is a paged
 * TurnObj of TurnBean entries, while otshareSettleLog holds a single TurnBean. Nothing here ties
 * the single entry to the list.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 订单的结算
 */
public class TurnOverInfo {
    /**
     * Both settlement amounts are Strings, so adding the already-settled and still-to-settle
     * values needs parsing first.
     */
    String alreadySettleAmount;
    String assetId;
    String id;
    TurnObj lstTShareSettleLog;
    TurnBean otshareSettleLog;
    String staySettleAmount;
    String userId;

    public TurnBean getOtshareSettleLog() {
        return otshareSettleLog;
    }

    public void setOtshareSettleLog(TurnBean otshareSettleLog) {
        this.otshareSettleLog = otshareSettleLog;
    }

    public String getAlreadySettleAmount() {
        return alreadySettleAmount;
    }

    public void setAlreadySettleAmount(String alreadySettleAmount) {
        this.alreadySettleAmount = alreadySettleAmount;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TurnObj getLstTShareSettleLog() {
        return lstTShareSettleLog;
    }

    public void setLstTShareSettleLog(TurnObj lstTShareSettleLog) {
        this.lstTShareSettleLog = lstTShareSettleLog;
    }

    public String getStaySettleAmount() {
        return staySettleAmount;
    }

    public void setStaySettleAmount(String staySettleAmount) {
        this.staySettleAmount = staySettleAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

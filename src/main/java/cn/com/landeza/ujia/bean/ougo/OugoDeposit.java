/*
 * Holds one user's deposit record for the micro-shop: balance, cash type, commission, cycle,
 * withdrawal bounds and the owning user id. Each value has a plain getter and setter pair, and
 * none of them checks or converts anything.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 奥购微店保证金
 */
public class OugoDeposit {
    /**
     * Every field is a String. Amounts such as balance and commission stay as text and must be
     * parsed by whoever does arithmetic on them.
     */
    String balance;
    String cashType;
    String commission;
    String cycle;
    String id;
    /**
     * The withdrawal bounds are stored separately, and nothing here checks that the minimum does
     * not exceed the maximum.
     */
    String maxwithdrawal;
    String minwithdrawal;
    String userId;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCashType() {
        return cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaxwithdrawal() {
        return maxwithdrawal;
    }

    public void setMaxwithdrawal(String maxwithdrawal) {
        this.maxwithdrawal = maxwithdrawal;
    }

    public String getMinwithdrawal() {
        return minwithdrawal;
    }

    public void setMinwithdrawal(String minwithdrawal) {
        this.minwithdrawal = minwithdrawal;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

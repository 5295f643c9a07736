/*
 * Groups three commission amounts, named for all, today and month, as floats that stay at 0.0 when
 * never set.
 */
package cn.com.landeza.ujia.bean;

public class CommissionInfo {

    /**
     * A float keeps only about seven significant digits, so a large total loses its last decimal
     * places.
     */
    private float allCommission;
    private float todayCommission;
    private float monthCommission;

    public float getAllCommission() {
        return allCommission;
    }

    public void setAllCommission(float allCommission) {
        this.allCommission = allCommission;
    }

    public float getTodayCommission() {
        return todayCommission;
    }

    public void setTodayCommission(float todayCommission) {
        this.todayCommission = todayCommission;
    }

    public float getMonthCommission() {
        return monthCommission;
    }

    public void setMonthCommission(float monthCommission) {
        this.monthCommission = monthCommission;
    }
}

/*
 * Carries one activity name, which stays null until setActivityName runs.
 */
package cn.com.landeza.ujia.bean.event;

public class ExitActivity {

    String activityName;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

}

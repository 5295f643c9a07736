/*
 * Pairs an agent type string with an int count. Both are set by the constructor and can be changed
 * through setters. The count has no range check, so a negative value is stored as given.
 */
package cn.com.landeza.ujia.bean.event;

/**
 * 刷新代理人数
 */
public class RefreshAgentCountEvent {
    private String agentType;
    private int count;

    public String getAgentType() {
        return agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RefreshAgentCountEvent(String agentType, int count) {
        this.agentType = agentType;
        this.count = count;
    }
}

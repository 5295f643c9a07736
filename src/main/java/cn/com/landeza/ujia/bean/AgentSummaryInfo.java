/*
 * Carries a summary made of two MonthGains lists and two integer team totals, each reached through
 * its own accessors.
 */
package cn.com.landeza.ujia.bean;

import java.util.List;

public class AgentSummaryInfo {

    private List<MonthGains> list;
    private List<MonthGains> teamAgents;



    private int teamTotal;
    private int teamAgentCount;

    public List<MonthGains> getList() {
        return list;
    }

    public void setList(List<MonthGains> list) {
        this.list = list;
    }

    public int getTeamTotal() {
        return teamTotal;
    }

    public void setTeamTotal(int teamTotal) {
        this.teamTotal = teamTotal;
    }

    /**
     * Despite its name, this reads teamAgentCount, and setMonthGainsCount below writes that same
     * field.
     */
    public int getMonthGainsCount() {
        return teamAgentCount;
    }

    public void setMonthGainsCount(int monthGainsCount) {
        this.teamAgentCount = monthGainsCount;
    }

    public List<MonthGains> getTeamAgents() {
        return teamAgents;
    }

    /**
     * Sets teamAgents, the list returned by getTeamAgents.
     */
    public void setMonthGainss(List<MonthGains> teamAgents) {
        this.teamAgents = teamAgents;
    }
}

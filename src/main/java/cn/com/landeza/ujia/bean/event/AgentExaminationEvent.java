/*
 * Wraps one AgentBean. It is given at construction and can be replaced later through setAgentBean;
 * the constructor does not reject null.
 */
package cn.com.landeza.ujia.bean.event;

import cn.com.landeza.ujia.bean.AgentBean;

public class AgentExaminationEvent {
    private AgentBean agentBean;

    public AgentBean getAgentBean() {
        return agentBean;
    }

    public void setAgentBean(AgentBean agentBean) {
        this.agentBean = agentBean;
    }

    public AgentExaminationEvent(AgentBean agentBean) {
        this.agentBean = agentBean;
    }
}

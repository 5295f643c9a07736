// Stand-in for Meiqia's MQMessage: a customer-service message.
package com.meiqia.core.bean;

public class MQMessage {
    private final String id;
    private final String agent_nickname;
    private final String content;

    public MQMessage(String id, String agent_nickname, String content) {
        this.id = id;
        this.agent_nickname = agent_nickname;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getAgent_nickname() {
        return agent_nickname;
    }

    public String getContent() {
        return content;
    }
}

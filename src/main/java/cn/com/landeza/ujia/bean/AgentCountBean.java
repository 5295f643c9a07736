package cn.com.landeza.ujia.bean;

/**
 * 代理人数
 */
public class AgentCountBean {
}

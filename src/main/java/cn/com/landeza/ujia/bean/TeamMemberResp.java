package cn.com.landeza.ujia.bean;

/**
 * 团队成员
 */
public class TeamMemberResp {
}

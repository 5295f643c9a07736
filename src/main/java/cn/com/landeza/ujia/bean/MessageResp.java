/*
 * Read-only system message; MessageNotificationAdapter shows title, content and createAt exactly
 * as stored.
 */
package cn.com.landeza.ujia.bean;

/**
 * 系统消息
 */
public class MessageResp {
    private String title;
    private String content;
    private String createAt;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }
}

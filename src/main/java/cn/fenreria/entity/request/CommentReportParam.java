/*
 * Carries a report against one comment: its id, accusation category and free-text reason.
 */
package cn.fenreria.entity.request;

public class CommentReportParam {
    public int comment_id;
    public int reason_type;
    /**
     * 1：其他 2: 垃圾广告 3: 辱骂攻击
     */
    public int accusation_type;
    public String reason;
}

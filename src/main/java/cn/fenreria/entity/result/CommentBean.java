/*
 * Plain holder for one comment with public fields and no logic; the reply target's name and team
 * logo sit beside the commenter's own.
 */
package cn.fenreria.entity.result;

public class CommentBean {
    public int s_flag;
    public int rank_type;
    public int comment_id;
    public String avatar;
    public String content;
    public String name;
    public String time;
    public String reply_user_name;
    public String team_logo;
    public String reply_team_logo;
}

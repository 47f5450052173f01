/*
 * List of comment bullets whose fields are named as their JSON keys, each with content plus sender
 * and reply user details.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class BulletResult {

    public List<Bullet> rows;

    public static class Bullet {
        public int comment_id;
        public String content;
        public String avatar;
        public String name;
        public int is_self;
        public String full_name;
        public String send_user_id;
        public String reply_user_id;
        public String reply_user_name;

        /**
         * Only the value 1 counts as self; 0 or any other number gives false.
         */
        public boolean isSelf() {
            return is_self == 1;
        }
    }

}

package cn.fenreria.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * Accounts found for a password reset, and the string that confirms the check.
 */
public class ForgetPwdVerifyResult implements Serializable {
    private List<UserList> user_list;
    private String confirm_str;

    public List<UserList> getUser_list() {
        return user_list;
    }

    public String getConfirm_str() {
        return confirm_str;
    }

    /**
     * An account.
     */
    public static class UserList implements Serializable {
        private int user_id;
        private String user_name;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}

package cn.fenreria.entity.result;

/**
 * Answer of the reset-phone code call: when the new phone is already used, the account using it and since when.
 */
public class ResetPhoneSendCodeResult {
    private String user_name;
    private String time;

    public String getUser_name() {
        return user_name;
    }

    public String getTime() {
        return time;
    }
}

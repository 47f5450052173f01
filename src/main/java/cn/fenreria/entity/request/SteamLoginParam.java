package cn.fenreria.entity.request;

/**
 * check_type starts at 0, which is neither 1 nor 2, so callers must set it.
 */
public class SteamLoginParam {

    /**
     * 请使用参数获取接口返回的参数
     */
    public String steam_account;
    /**
     * 1 原始验证码，2 自动填充验证码
     */
    public int check_type;
    /**
     * 验证码 type 传值为 1 ,check_code 需要传原始验证码
     */
    public String check_code;
    /**
     * 密码
     */
    public String password;
    /**
     * steam uid
     */
    public String steam_uid;

}

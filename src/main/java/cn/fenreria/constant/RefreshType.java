/*
 * Refresh event codes added on top of PageType; 1000 to 1002 also equal MALL, MALL_PRODUCT and
 * MALL_FOCUS.
 */
package cn.fenreria.constant;

public class RefreshType extends PageType {
    public static final int LOGIN = 1000;       //登录
    public static final int LOGOUT = 1001;       //登出
    public static final int REG_NEW_USER = 1002;       //新用户注册
}

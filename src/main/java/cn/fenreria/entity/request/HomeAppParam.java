package cn.fenreria.entity.request;

public class HomeAppParam {
    /**
     * Defaults to 1, the Android value according to the field comment.
     */
    public int client_type = 1;//终端类型: 1=安卓, 0=ios
}

package cn.fenreria.entity.request;

/**
 * 网络游戏参数类
 */
public class CdkOrderInfo {
    public int order_id;
    /**
     * An unset show_type is 0, which is neither listed option.
     */
    public int show_type; //1卡密 2二维码
}

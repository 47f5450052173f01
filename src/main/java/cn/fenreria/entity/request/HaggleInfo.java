package cn.fenreria.entity.request;

/**
 * Holds a trade and its haggle status; the status codes are listed beside the field.
 */
public class HaggleInfo {
    public long trade_id;
    public int status;// 0待砍价 1出价完成 2已拒绝
}

package cn.fenreria.entity.result;

/**
 * 余额预警类
 */
public class BalanceWarn {
    //rank_warn  1提示
    public int rank_warn;
}

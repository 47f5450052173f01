package cn.fenreria.pay;

/**
 * Three display states. Each constant's meaning is given beside it.
 */
public enum ShowStatus {
    NA, // 不展示
    ALL, // 全展示
    MORE // 可展示更多
}

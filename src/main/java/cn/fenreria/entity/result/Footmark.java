/*
 * Visit record that pairs a product id with the source it was opened from. source takes one of the
 * Type constants, numbered 1 through 9. Both fields are set by the constructor but stay public, so
 * callers can change them later.
 */
package cn.fenreria.entity.result;

/**
 * 足迹统计
 */

public class Footmark {

    public int product_id;
    public int source;

    public Footmark(int product_id, int source) {
        this.product_id = product_id;
        this.source = source;
    }

    public final static class Type {

        public static final int MALL = 1;            // 商城纯属统计
        public static final int SHOPPING_CART = 2;   // 信栏纯属统计
        public static final int QUICK_FUNCTION = 3;  // 快速下购买
        public static final int CLASS_COLLECT = 4;   // 分类和收藏集
        public static final int SINGLE_COLLECT = 5;  // 单件发布
        public static final int SEND_HAGGLE = 6;     // 发布砍价
        public static final int HAGGLE = 7;          // 砍价请求
        public static final int PC_MALL = 8;         // PC商城
        public static final int LEASE = 9;         // 租赁
    }

}

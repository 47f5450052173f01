/*
 * Posts a push switch plus a list of market reminder entries. Each entry holds its prices as text
 * and its type, status and id codes as nullable Integers.
 */
package cn.fenreria.entity.request;

import cn.fenreria.util.MoneyFormatUtils;

import java.util.List;

public class UserMarketRemindPostParam {
    public Integer push_open;
    public List<MarkRemindPost> remind_obj;

    public static class MarkRemindPost {
        public int index;
        public String add_price;
        public String min_price;
        public String remind_price;
        public String paint_type;
        public Integer price_type;
        public Integer status;
        public Integer remind_type;
        public Integer product_id;
        public Integer remind_id;

        /**
         * 获取 MarkRemindPost.java 的对象索引
         */
        public int getIndex() {
            return index;
        }

        public Integer getPrice_type() {
            return price_type;
        }

        /**
         * Passes the raw remind_price to MoneyFormatUtils.formatAmount for display.
         */
        public String getRemind_price_f() {
            return MoneyFormatUtils.formatAmount(remind_price);
        }

        /**
         * Treats both null and 0 as no price type, so callers do not have to check each case.
         */
        public boolean isPriceTypeNull() {
            return price_type == null || price_type == 0;
        }

        public Integer getRemind_type() {
            return remind_type;
        }

        /**
         * Applies the same rule as isPriceTypeNull to remind_type: null or 0 counts as unset.
         */
        public boolean isRemindTypeNull() {
            return remind_type == null || remind_type == 0;
        }

    }
}

/*
 * Parsed check response listing products with their prices as Strings and an int super_long flag.
 */
package cn.fenreria.entity.result;

import java.util.List;

/**
 * 购物车下单请求
 */
public class LeaseCheckResult {

    /**
     * 具体商品信息列表
     */
    public List<CheckBean> products;



    public static class CheckBean {

        /**
         * 皮肤名称
         */
        public String name;

        /**
         * 皮肤唯一码
         */
        public String market_hash_name;

        /**
         * 皮肤押金
         */
        public String cash_pledge;

        public String unit_price;

        public String warn_price;

        public String new_sale_price;

        public String new_rent;

        /**
         * 是否为超长磨损
         */
        public int super_long;

        /**
         * 是否为超长磨损
         *
         * @return true 是超长
         */
        public boolean isSuperLong() {
            // Only the exact value 1 counts; 0, the default when the key is missing, and any other
            // number give false.
            return super_long == 1;
        }
    }
}

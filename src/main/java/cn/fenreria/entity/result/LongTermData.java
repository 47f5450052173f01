/*
 * Holds long-term lease pricing data, with a description and a help link. Each Data row gives
 * rent, deposit, fee rate and several reference prices for one item. No SerializedName annotations
 * are used, so the snake_case field names must match the response keys.
 */
package cn.fenreria.entity.result;

import java.math.BigDecimal;
import java.util.List;

public class LongTermData {
    public List<Data> rows;
    public String desc;
    public String help_url;

    public static class Data {
        public String steam_pid;
        public String rent;
        /**参考日租金*/
        public String ref_rent;
        /**采购价*/
        public BigDecimal purchase_price;
        /**成交保证金*/
        public String cash_pledge;
        /**费率*/
        public String fee_rate_pct;
        public String sale_price;
        /**长期出租最低价*/
        public String min_price;
        /**参考价格*/
        public String lease_ref_price;
        public List<Compensation> redress_list;
        /**长租参考均值*/
        public String lease_ref_long_price;
        /**超长租最低价*/
        public String super_long_min_price;
        public List<PriceRefDataResult.ComparisonData> comparison_list;
    }

}

/*
 * Carries a batch of lease listings: top-level switches (app, entrust, single, pre-publish, type)
 * and a Steam uid, plus two lists, products and trades, that hold the same LeasePublishBean shape.
 * Each bean mixes item identity (product id, Steam pid, paint fields, wear) with lease terms and
 * sublet switches. Prices, pledges, discounts and rates are strings, so amounts travel as text. No
 * field has a default, so unset ints stay 0 and unset strings stay null.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class LeasePublishRequest {
    public int app_id;
    public int is_entrust;
    public int is_single;
    public int pre_publish;
    public int type;
    public String stock_steam_uid;
    public List<LeasePublishBean> products;
    public List<LeasePublishBean> trades;

    /**
     * One bean type serves both products and trades; nothing here limits which fields are filled
     * for either list.
     */
    public static class LeasePublishBean {
        public int cash_pledge_protect;//押金保护
        public int fee_reduce;//手续费减免
        public int max_lease_days;
        public int paint_index;
        public int paint_seed;
        public int paint_type;
        public int super_long;
        public int super_long_sublet;//超长租是否允许转租
        public int sublet;//转租是否允许
        public int sublet_rent_set;//转租是否允许自定义续租押金规则
        public int price_protect;
        public int product_id;
        public int lease_order_id;
        public int is_service;
        public int service_id;
        public String market_hash_name;
        public String market_name;
        public String id;
        public String order_id;
        public String stock_steam_uid;
        public String actions_link;
        public String steam_pid;
        public String desc;
        public String long_term_price;//日租最低单价
        public String unit_price;
        public String icon_url;
        public String cash_pledge;//押金
        public String exterior_wear;
        public String rent_discount;//折扣
        public String sale_price;
        public String sublet_long_term_price;//转租日租最低单价
        public String sublet_unit_price;//转租拌带超长租单价
        public String fee_rate;
    }
}

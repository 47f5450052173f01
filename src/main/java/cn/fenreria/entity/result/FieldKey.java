/*
 * String constants naming the columns of price and holding tables. Each value is a key compared
 * against the field property of a column description, as FieldTitleItem.getGravity does with
 * PLATFORM and REMARK. The constants hold no state and are only read, so changing a value changes
 * which incoming column it matches. Keys are lower-case with underscores, and one value joins two
 * keys with a slash.
 */
package cn.fenreria.entity.result;

/**
 * Description:字段的常量
 */
public class FieldKey {
    public static final String HOLD = "hold";//持有
    public static final String ON_SALE = "on_sale";//在售
    public static final String EXTANT = "extant";//存世
    public static final String MIN_PRICE = "min_price";//磨损价格
    public static final String WANTED_PRICE = "wanted_price";//求购价格
    public static final String RISE_24H = "rise_24h";//24H涨幅
    public static final String TREND_30D = "trend_30d";//30日价格走势图
    public static final String TREND = "trend";//价格走势图
    public static final String FAV_PRICE = "fav_price";//首次收藏时的价格
    public static final String FAV_RISE = "fav_rise";//自收藏涨幅
    public static final String FAV_RISE_PCT = "fav_rise_pct";//自收藏涨幅百分比
    public static final String PLATFORM = "platform";//平台
    public static final String UP_DOWN = "up_down";//涨跌
    public static final String IG_SALE_COUNT = "ig_sale_count";//igxe在售
    public static final String R8_SALE_COUNT = "r8_sale_count";//r8在售
    public static final String YYYP_SALE_COUNT = "yyyp_sale_count";//悠悠有品在售
    public static final String BUFF_SALE_COUNT = "buff_sale_count";//buff在售
    public static final String LEASE_MIN_PRICE = "lease_min_price";//最低租赁价
    public static final String LEASE_PRICE = "lease_price";//日租赁价
    public static final String LEASE_PRICE_YEAR = "lease_price_year";//年租赁价
    public static final String CASH_PLEDGE = "cash_pledge";//押金
    public static final String PURCHASE_PRICE = "purchase_price";//买入价格
    public static final String MIN_PRICE_AVG = "min_price_avg";//磨损均价
    /**
     * The value is the literal text of MIN_PRICE, a slash and PURCHASE_PRICE, so it matches only a
     * column whose field is that exact combined string, never either key alone.
     */
    public static final String MIN_PURCHASE_PRICE = "min_price/purchase_price";//磨损价格/买入价格
    public static final String PROFIT = "profit";//盈亏
    public static final String RESALE_PRICE = "resale_price";//转售价格
    public static final String REMARK = "remark";//备注
    public static final String STEAM_PRICE = "steam_price";//steam挂刀价
    public static final String STEAM_PRICE_DIFF = "steam_price_diff";//steam/igxe差价
    public static final String WANTED_QUANTITY = "wanted_quantity";//求购数量
    public static final String SERVICE_TYPE = "service_type";//产品服务


}

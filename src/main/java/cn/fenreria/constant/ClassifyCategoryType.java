/*
 * Defines the field keys that the filter screens use to name each filter category, such as
 * sticker, weapon, price or sort.
 */
package cn.fenreria.constant;

/**
 * <pre>
 *     desc   : 筛选的字段
 * </pre>
 */
public final class ClassifyCategoryType {

    /**
     * Differs from STICKER below only by the v_ prefix, and the two are separate keys that cannot
     * stand in for each other.
     */
    public static final String STICKER_LIST = "sticker";


    public static final String STICKER = "v_sticker";//贴纸
    public static final String GOLDEN_STICKER = "v_golden_sticker";
    public static final String HERO = "v_hero";//hero:英雄
    public static final String WEAPON = "v_weapon";//种类
    public static final String PATCH = "patch";
    public static final String ITEM_SET = "v_itemset";
    public static final String SCHEME = "self_scheme";
    public static final String TRADE_STATUS = "trade_status";//禁止交易
    public static final String COLOR_THEME = "color_id";//品质颜色
    /**
     * Unlike the other values, this is a Chinese label rather than a lowercase field key.
     */
    public static final String PRICE1 = "价格区间";//价格区间
    public static final String PRICE = "v_price";//价格
    public static final String FRAUD_WARNINGS = "fraudwarnings";
    public static final String MODULE = "paint_seed";//模板
    public static final String TAG_ITEM_SET = "tags_itemset_id";//套装
    public static final String FADE = "fade_area";//淬火范围
    public static final String EXTERIOR = "exterior_area";
    public static final String BLUE_PROPORTION = "blue_proportion";//蓝宝石占比
    public static final String RED_PERCENT = "red_line_trigger";
    public static final String FINISH_DATE = "finish_date";//完成日期
    public static final String SORT = "sort";//排序
    public static final String RENAME = "rename";//命名
    public static final String NORMAL = "";//综合/最新
    public static final String META_CATEGORY = "meta_category";//品质
    /**
     * This is the only camel-case value here. Like the others it is a literal key, so its spelling
     * and letter case must be kept exactly.
     */
    public static final String LEASE_PRICE = "leasePrice";
    public static final String LEASE_METAPHYSICS = "lease_metaphysics";
    public static final String CDK_TYPE = "category"; //cdk 优惠券所属类目筛选

}

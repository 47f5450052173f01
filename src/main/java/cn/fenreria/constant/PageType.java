/*
 * Integer page type codes passed as a type key so screens and list queries can tell pages apart.
 * Codes are grouped by feature in numeric blocks: low hundreds for search and detail lists, 1000s
 * for the mall, 2000s for CDK, 3000s for selling and 5000s for the personal centre. Five-digit
 * values such as 10041 or 30090 mark sub-tabs. The blocks are not strict: 999 sits beside the mall
 * codes, and 1061 and 1080 extend 106 and 108. The class is not final, and RefreshType inherits
 * every value here.
 */
package cn.fenreria.constant;

/**
 * 页面类型
 * 带type的key
 */
public class PageType {

    public static final int STEAM = 100;

    public static final int SHARE = 101;
    //商品详情接口的type值
    public static final int PRODUCT_DETAIL = 102;
    public static final int FISHPOND_UPLOAD = 103;
    public static final int ELITE_PRODUCT = 104;
    public static final int DISCOUNTS_MARKET = 105;
    public static final int DECORATION_LIST = 106;      //饰品列表筛选type值
    /**
     * Extends DECORATION_LIST (106) with a trailing digit for its price variant.
     */
    public static final int DECORATION_LIST_PRICE = 1061;
    public static final int FISHPOND_UPLOAD_SHOP = 107; //自己店铺上架搜商城
    public static final int FISHPOND_UPLOAD_SHOP_CLASSIFY = 108; //自己店铺分类上架搜商城
    /**
     * Same description as FISHPOND_UPLOAD_SHOP_CLASSIFY, but the value is 1080, so the two codes
     * compare unequal and are handled as separate types.
     */
    public static final int FISHPOND_UPLOAD_SHOP_CLASSIFY2 = 1080; //自己店铺分类上架搜商城
    public static final int SHOP_ELITE_PRODUCT = 109;

    public static final int CONTRACT_WEAR = 111;

    public static final int CONTRACT_NONE_WEAR = 112;
    public static final int DECORATION_LEASE = 113;      //饰品-饰品租赁搜索type值
    public static final int DECORATION_LEASE_RESALE = 114;//饰品-饰品租赁搜索type值
    public static final int FISHPOND_LIST = 110;
    //商场
    public static final int MALL = 1000;
    /**
     * Sits just below MALL (1000), outside the 1000 to 1010 mall block.
     */
    public static final int MALL_QUOTATIONS = 999;
    public static final int MALL_PRODUCT = 1001;
    public static final int MALL_FOCUS = 1002;
    public static final int MALL_DATA = 1003;           //数据中心
    public static final int MALL_LEASE = 1004;          //租赁
    public static final int MALL_GOLD = 1005;           //肝金专区
    public static final int MALL_FOUR = 1006;           //四大金刚
    public static final int MALL_NAMECHOICE = 1007;     //命名
    public static final int MALL_SPECIAL_WEAR = 1008;   //特制品
    public static final int MALL_ZERO_LEASE = 1009;     //0元租
    public static final int MALL_FISH = 1010;           //求购鱼塘
    /**
     * Lease sub-tab codes add a trailing digit to MALL_LEASE (1004), giving 10041 and 10042; the
     * month lease codes below extend MALL_ZERO_LEASE (1009) the same way, giving 10091 and 10092.
     */
    public static final int MALL_LEASE_LOW_PRICE = 10042;//特价
    public static final int MALL_LEASE_WEAR = 10041;    //租赁磨损
    public static final int MALL_MONTH_LEASE = 10091;   //白屏-月租
    public static final int MALL_MONTH_LEASE_VIP = 10092;   //白屏-尊享月租
    //商场筛选
    public static final int MALL_SEARCH = 1100;         //商场—搜索主页
    public static final int MALL_SEARCH_PRODUCT = 1101; //商场—搜索商品
    public static final int MALL_SEARCH_SHOP = 1102;    //商场—搜索店铺
    public static final int MARKET_FOCUS = 1103;          //市场走势

    //饰品贴纸
    public static final int PRODUCT_STICKER = 1200;
    public static final int PRODUCT_DETAIL_PATCH = 1201;

    //店铺主页
    public static final int SHOP_HOMEPAGE = 1300;
    public static final int SHOP_HOMEPAGE_CURRENT_SALE = 1301;
    public static final int SHOP_HOMEPAGE_CURRENT_PRESALE = 1303;

    //出售角
    public static final int SELL = 3000;
    public static final int SELL_STOCK = 3001;
    public static final int SELL_SALE = 3002;
    public static final int SELL_SEC_SALE = 3003;
    public static final int SELL_PRIVATE_DEAL = 3004;
    public static final int SELL_CUNRU = 3005;
    public static final int SELL_ZISHOU = 3006;
    /**
     * Equals SELL_ZISHOU (3006), so the two names compare equal and cannot be told apart by value.
     */
    public static final int SELL_ZISHOUING = 3006;
    public static final int SELL_CDK_STOCK = 3007;    //出售cdk库存预留位置
    public static final int SELL_PRIVATE = 3008;        //非steam饰品私buff上架
    public static final int SELL_RANK = 3009;           //出售记录
    public static final int SELL_LEASE = 3010;          //出租列表
    public static final int SELL_RANK_LEASE = 3011;     // 租赁记录
    public static final int SELL_SALE_SUPPLYPURCHASE= 3022;     // 出售&供货商采购记录
    //个人中心
    public static final int PERSONAL = 5000;
    public static final int PERSONAL_MESSAGE = 5001;
    public static final int PERSONAL_CUSTOMER_SERVICE = 5002;
    public static final int PERSONAL_BUY_ORDER = 5003;
    public static final int PERSONAL_SELL_ORDER = 5004;
    public static final int PERSONAL_BUY_LEASE_ORDER = 5005;        //买家租赁订单
    public static final int PERSONAL_SELL_LEASE_ORDER = 5006;       //卖家租赁订单
    /**
     * Five-digit code formed from PERSONAL_MESSAGE (5001) plus a trailing 1, outside the 5001 to
     * 5006 run.
     */
    public static final int PERSONAL_MONEY = 50011;           //我的资金

    //售出交接卖家
    public static final int MY_HAGGLE_REQUEST = 5101;                   //我的申请
    public static final int MY_HAGGLE_RECEIVE = 5102;                   //购买我的申请
    //我的砍价
    public static final int MY_PURCHASE_ALL = 5201;                     //全部
    public static final int MY_PURCHASE_ING = 5202;                     //转让中
    public static final int MY_PURCHASE_SUPPLY = 5203;                  //求购中
    public static final int MY_ORDER_LIST_BUYER = 5204;                  //我的订单购买订单
    public static final int MY_ORDER_LIST_SELL = 5205;                  //我的订单出售订单
    public static final int MY_PURCHASE_BATCH = 5206;                  //我的订单 批量下单

    //购物车
    public static final int SHOPPING_CART = 4000;
    /**
     * 41000 lies outside the 4000 shopping cart block by value, although it is grouped with it.
     */
    public static final int SHOPPING_CART_FOOT_MARK = 41000;

    //CDK
    public static final int CDK = 2000;
    public static final int CDK_HOT = 2001;
    public static final int CDK_NEWEST = 2002;
    public static final int CDK_ZONE = 2003;   // CDK专区传这个type
    public static final int CDK_STOCK_STOCK = 2004;           //CDK库存
    public static final int CDK_STOCK_SELL = 2005;           //CDK出售
    public static final int CDK_STOCK_SEARCH = 2006;           //CDK搜索
    public static final int CDK_FAVORITE = 2007;              //CDK搜索第一个收藏
    //收藏
    public static final int COLLECT_CLASS = 6001;               //直接加入收藏分类
    public static final int COLLECT_SINGLE = 6002;              //点击加入收藏，选择分类后加入收藏

    //计价合约
    public static final int CONTRACT_MALL = 7001;       //计价合约商城
    public static final int CONTRACT_STOCK = 7002;      //持有仓库
    public static final int CONTRACT_MALL_DETAIL = 7003;//合约商品详情

    //板块波动榜
    public static final int SECTOR_FLUCTUATION_RANK = 8000;
    //竞猜
    public static final int COMPETITION = 40001;
    public static final int COMPETITION_QUESTION = 40003;
    public static final int COMPETITION_CHAMPION = 40004;

    //租赁 列表筛选
    public static final int LEASE_CHU_ZU= 30090;   //租赁初租
    public static final int LEASE_ZAI_JIA =30091;  //仔加
    public static final int LEASE_ENTRUST =30092;  //委托出租
    public static final int LEASE_RANK =30093;     //租赁记录
    public static final int LEASE_PRE =30094;     //租赁预约
    public static final int LEASE_GUOHU =30095;     //租赁过户
    public static final int LEASE_OUT =30096;     //租赁记录


    //可视化看盘求购 和饰品商城展示不同
    public static final int LEASE_RARE_METAPHYSICS=2021;
    public static final int LEASE_RARE_STICKER=2022;


    /**
     * Negative, so it cannot collide with any of the positive page codes above.
     */
    public static final int UNKNOWN = -99;

}

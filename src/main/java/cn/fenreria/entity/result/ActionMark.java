/*
 * Builds behaviour-tracking records, each a flat set of public fields named like the reported
 * keys. The constructor is private, so every record comes from a createN factory, which sets type
 * and fills only the fields that type uses. All other fields keep Java defaults, or the initial
 * values of client_type and phone_model. Timestamps come in as epoch milliseconds and are
 * formatted by DateUtil.getDefaultDate, while durations are stored as whole seconds.
 */
package cn.fenreria.entity.result;

import android.os.Build;

import cn.fenreria.util.DateUtil;
import cn.fenreria.util.UserInfoManager;

import com.belbeto.steam.util.SteamOkhttpUtil;

/**
 * 用于大数据用户行为统计
 */
public class ActionMark {

    public int user_id;
    public int type;
    public String into_time;
    public String leave_time;
    /**
     * Whole seconds, from integer division of a millisecond difference. For example, into 1000 and
     * leave 3999 give (2999)/1000 = 2.
     */
    public long duration;
    public int seller_order_id;
    public double product_price;
    public String product_name;
    public double purchase_price;
    public int send_offer_succ_count;
    public int send_offer_count;
    public int product_id;
    public int send_offer_result;
    public String send_offer_time;
    public int app_page;
    /**
     * Starts at 2 for every record; create5 sets the same value again.
     */
    public int client_type = 2;
    /**
     * Set only by create5: 1 when a positive leave time was given, otherwise 0.
     */
    public int steam_cookie;
    /**
     * Only create5 sets this, to 1 or 2, so records of other types carry 0.
     */
    public int accelerator;     //是否使用steam加速器 steam_accelerate
    /**
     * Taken from the device model string when the record is built.
     */
    public String phone_model = Build.MODEL;
    public float order_bonus;
    public float order_amount;
    public int share_type;      //本地记录字段

    /**
     * Constants for the type field. The factories write their numbers as literals instead of using
     * these names. create9 always writes type 9 and stores its shareType argument separately in
     * share_type.
     */
    public static class Type {
        public final static int SHARE_VIDEO_PLAY = 9; //视频播放分享
        public final static int SHARE_PRODUCT_DETAIL = 10; //饰品详情页分享
        public final static int SHARE_IGXE_POOL = 11;      //发现分享
        public final static int SHARE_INVITE = 12;         //邀请注册分享
        public final static int SHARE_CDK_DETAIL = 13;     //CDK包分享详情
        public final static int SHARE_OTHER = 14;          //其他分享
        public final static int VIP_SALE = 7;     // vip权益
        public final static int PLAY_VIDEO = 6;     // 视频播放
        public final static int LOGIN_STEAM = 5;     // 登录时间
        public final static int PURCHASE_GO_ON = 4;      //购买详情页
        public final static int PURCHASE_DIALOG = 3;      //1收藏夹出价购买 2搜索结果页出价购买 3求购出价 4市场购买
        public final static int SEND_TRADE = 2;         //发送黄标
        public final static int PERSONAL_FOOT_MARK = 1; //个人足迹
    }

    /**
     * Private, so callers must use the factories, which guarantee that type is set.
     */
    private ActionMark() {
    }

    /**
     * 创建类型1 个人足迹
     *
     * @param userId
     * @param intoTime
     * @param leaveTime
     * @return
     */
    public static ActionMark create1(int userId, long intoTime, long leaveTime) {
        // Type 1 record with both times and a duration of (leaveTime - intoTime) / 1000. A leave
        // time earlier than the into time yields a negative duration.
        ActionMark actionMark = new ActionMark();
        actionMark.type = 1;
        actionMark.user_id = userId;
        actionMark.into_time = DateUtil.getDefaultDate(intoTime);
        actionMark.leave_time = DateUtil.getDefaultDate(leaveTime);
        actionMark.duration = (leaveTime - intoTime) / 1000;
        return actionMark;
    }

    /**
     * 创建类型2 发送黄标上报
     *
     * @param userId
     * @param sellerOrderId
     * @param sendOfferTime
     * @param sendOfferResult 0发送失败 1发送成功
     * @return
     */
    public static ActionMark create2(int userId, int sellerOrderId, long sendOfferTime, int sendOfferResult) {
        // Type 2 record. It sets no duration and no into or leave time, only the order id, the
        // formatted send time and the result code.
        ActionMark actionMark = new ActionMark();
        actionMark.type = 2;
        actionMark.seller_order_id = sellerOrderId;
        actionMark.send_offer_time = DateUtil.getDefaultDate(sendOfferTime);
        actionMark.user_id = userId;
        actionMark.send_offer_result = sendOfferResult;
        return actionMark;
    }

    /**
     * 创建类型4
     *
     * @param userId
     * @param productName
     * @param productPrice
     * @param purchasePrice
     * @return
     */
    public static ActionMark create4(int userId, int productId, String productName, double productPrice, double purchasePrice) {
        // Type 4 record with product id, name and the two prices; no timestamps are set.
        ActionMark actionMark = new ActionMark();
        actionMark.type = 4;
        actionMark.user_id = userId;
        actionMark.product_name = productName;
        actionMark.product_price = productPrice;
        actionMark.product_id = productId;
        actionMark.purchase_price = purchasePrice;
        return actionMark;
    }

    /**
     * 创建类型5
     *
     * @param userId
     * @param appPage
     * @param intoTime
     * @param leaveTime
     * @return
     */
    public static ActionMark create5(int userId, int appPage, long intoTime, long leaveTime) {
        // Type 5 record. A leaveTime of 0 or less means no leave time, so duration and
        // steam_cookie are both 0. For example, into 10000 and leave 70000 give a duration of 60
        // and steam_cookie 1.
        ActionMark actionMark = new ActionMark();
        actionMark.type = 5;
        actionMark.into_time = DateUtil.getDefaultDate(intoTime);
        actionMark.app_page = appPage;
        actionMark.user_id = userId;
        actionMark.client_type = 2;
        if (leaveTime > 0) {
            actionMark.duration = (leaveTime - intoTime) / 1000;
            actionMark.steam_cookie = 1;
        } else {
            actionMark.duration = 0;
            actionMark.steam_cookie = 0;
        }

        // accelerator is 1 only when the user setting is on, a proxy result exists and the device
        // runs API level 24 (N) or higher. If any of these checks fails, it is 2.
        if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            actionMark.accelerator = 1;
        } else {
            actionMark.accelerator = 2;
        }
        return actionMark;
    }

    /**
     * 创建类型6 视频播放时长
     *
     * @param userId
     * @param fishPondId
     * @param videoUrl
     * @param intoTime
     * @param leaveTime
     * @return
     */
    public static ActionMark create6(int userId, int fishPondId, String videoUrl, long intoTime, long leaveTime) {
        // Type 6 reuses product_name for the video url and app_page for the fishpond id, so
        // readers must interpret these fields by type.
        ActionMark actionMark = new ActionMark();
        actionMark.type = 6;
        actionMark.product_name = videoUrl;
        actionMark.app_page = fishPondId;
        actionMark.user_id = userId;
        actionMark.into_time = DateUtil.getDefaultDate(intoTime);
        // Unlike create5, there is no guard on leaveTime, so a leave time of 0 gives a negative
        // duration.
        actionMark.duration = (leaveTime - intoTime) / 1000;
        return actionMark;
    }

    /**
     * 创建类型7
     *
     * @param userId
     * @param orderBonus
     * @param orderAmount
     * @return
     */
    public static ActionMark create7(int userId, float orderBonus, float orderAmount) {
        // Type 7 record holding only the user id and the two float amounts.
        ActionMark actionMark = new ActionMark();
        actionMark.type = 7;
        actionMark.user_id = userId;
        actionMark.order_bonus = orderBonus;
        actionMark.order_amount = orderAmount;
        return actionMark;
    }

    /**
     * 创建类型8
     *
     * @param userId
     * @param sellerOrderId
     * @param sendOfferCount
     * @param sendOfferSuccCount
     * @param sendOfferTime
     * @return
     */
    public static ActionMark create8(int userId, int sellerOrderId, int sendOfferCount,
                                     int sendOfferSuccCount, long sendOfferTime) {
        // Type 8 has no constant in Type. It records both the attempt count and the success count
        // with one formatted time.
        ActionMark actionMark = new ActionMark();
        actionMark.type = 8;
        actionMark.user_id = userId;
        actionMark.seller_order_id = sellerOrderId;
        actionMark.send_offer_count = sendOfferCount;
        actionMark.send_offer_succ_count = sendOfferSuccCount;
        actionMark.send_offer_time = DateUtil.getDefaultDate(sendOfferTime);
        return actionMark;
    }

    /**
     * 创建分享
     *
     * @param userId
     * @param appPage
     * @param shareType
     * @return
     */
    public static ActionMark create9(int userId, int appPage, int shareType) {
        // Every share kind is written as type 9; shareType keeps the distinction and app_page
        // names the page.
        ActionMark actionMark = new ActionMark();
        actionMark.user_id = userId;
        actionMark.type = 9;
        actionMark.app_page = appPage;
        actionMark.share_type = shareType;
        return actionMark;
    }

}

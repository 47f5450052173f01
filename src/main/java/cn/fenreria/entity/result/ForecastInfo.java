/*
 * Match prediction details decoded from JSON. rows lists each prediction with its selections, and
 * points_goods describes a points prize together with the user's own points and whether it can be
 * exchanged. box_id, service_sale_id and service_level each use 0 to mean no conversion. Each
 * Selections entry holds per-option handicap, factor and bet counts, and status fields follow the
 * codes in their inline comments.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForecastInfo {

    /**
     * 赛果预测详情Response
     * protocol_url : /forecastProtocol.html
     * box_id : 17
     * service_sale_id : 0
     * service_level : 0
     */

    @SerializedName("box_id")
    public int boxId;//盲盒id，0为不转为盲盒
    @SerializedName("service_sale_id")
    public int serviceSaleId;//皮肤id，0时不转为皮肤
    @SerializedName("service_level")
    public int serviceLevel;//最低奖励,0时不转为大额优惠卷
    public String protocol_url;//IGXE竞猜服务协议
    public PointsGoods points_goods;

    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows {
        /**
         * name : 总击杀数(含反补)
         * is_lock : 0
         * play_type : 3
         * select_id : 1828
         * handicap : 小于 39.5
         * factor : 2
         * status : 0
         * is_ended : 0
         * result : 0
         * user_bet_count : 0
         * forecast_id : 393
         */
        @SerializedName("forecast_id")
        public int forecastId;
        @SerializedName("name")
        public String name;//名称
        @SerializedName("is_lock")
        public int isLock;//0未锁定 1锁定
        @SerializedName("play_type")
        public int playType;
        @SerializedName("status")
        public int status;//竞彩类型 0-投注中 1-已结算 2-平局退款
        @SerializedName("selections")
        public List<Selections> selections;
        @SerializedName("user_bet_count")
        public int userBetCount;//投注数

        public static class Selections {
            @SerializedName("select_id")
            public int selectId;
            @SerializedName("handicap")
            public String handicap;
            /**
             * factor and userCount are strings while odds and joinTotal are ints, so factor and
             * userCount need parsing before any arithmetic.
             */
            @SerializedName("factor")
            public String factor;
            @SerializedName("odds")
            public int odds;
            @SerializedName("name")
            public String name;
            /**
             * When the key is absent the int stays 0, which falls outside the single settled code
             * 1 and so reads as unsettled.
             */
            @SerializedName("status")
            public int status;//结算结果 1-已结算 未定义则为未结算
            @SerializedName("result")
            public int result;//比赛结果
            @SerializedName("play_type")
            public int playType;//竞彩类型
            @SerializedName("user_bet_count")
            public int userBetCount;
            @SerializedName("user_count")
            public String userCount;//总投注人数
            @SerializedName("join_total")
            public int joinTotal;
        }
    }

    public static class PointsGoods {

        @SerializedName("amount")
        public String amount;//奖品金额或特权时间 次数
        @SerializedName("duration")
        public String duration;
        @SerializedName("points")
        public int points;
        @SerializedName("user_points")
        public int user_points;//用户已有积分
        /**
         * state is a String, so it must be compared with string codes such as "2", not with int
         * values.
         */
        @SerializedName("state")
        public String state;//当前状态 0-盲盒未开启 1-盲盒已领取 2-免费领取 3-用户竞彩积分为0
        @SerializedName("exchange")
        public int exchange;//是否可以兑换1为可以兑换，0为不可兑换
        @SerializedName("image")
        public String image;//奖品图片
        @SerializedName("description")
        public String description;
        @SerializedName("name")
        public String name;//名称
    }

}

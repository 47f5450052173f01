/*
 * Holds a user's violation history: rows of ViolationRecordRow plus nickname, avatar, protocol URL
 * and a total violation count that reads 0 when absent. Only startTime and endTime have null-safe
 * getters; createTime, deliveryTime, buyerOfferTime and the other Strings are read directly and
 * may be null.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * 靠谱违规记录列表
 */
public class LeasePunctualViolationRecordResult {

    @SerializedName("rows")
    public List<ViolationRecordRow> rows;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("protocol_url")
    public String protocolUrl;
    /**
     * 累计违规次数
     */
    @SerializedName("violation_count")
    public int violationCount;

    /**
     * All times stay Strings as sent; nothing here parses or sorts them, so rows keep the order
     * the server returned.
     */
    public class ViolationRecordRow {

        /**
         * 违规时间
         */
        @SerializedName("create_time")
        public String createTime;
        /**
         * 违规描述信息
         */
        @SerializedName("desc")
        public String desc;
        /**
         * 起租时间
         */
        @SerializedName("start_time")
        public String startTime;
        /**
         * 到期时间
         */
        @SerializedName("end_time")
        public String endTime;

        /**
         * 租赁订单号
         */
        @SerializedName("lease_order_id")
        public String leaseOrderId;
        /**
         * 买家下单时间
         */
        @SerializedName("buyer_offer_time")
        public String buyerOfferTime;
        /**
         * 代售侠响应时间
         */
        @SerializedName("delivery_time")
        public String deliveryTime;



        /**
         * Same null-to-empty rule as LeasePunctualResult.PunctualInfo: a missing start time
         * becomes an empty string.
         */
        public String getStartTime() {
            if (Objects.isNull(startTime)) {
                return "";
            }
            return startTime;
        }

        public String getEndTime() {
            if (Objects.isNull(endTime)) {
                return "";
            }
            return endTime;
        }
    }
}

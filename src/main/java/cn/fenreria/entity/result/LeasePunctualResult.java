/*
 * Holds the punctual status page: a product with price and protocol URL, the punctual period with
 * status and violation count, and the user's nickname and avatar. Getters on the nested classes
 * turn a null string into an empty one; fields read directly can still be null.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LeasePunctualResult {

    @SerializedName("product")
    public PunctualProduct product;
    @SerializedName("punctual")
    public PunctualInfo punctual;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;

    public class PunctualProduct {
        @SerializedName("unit_price")
        public String unitPrice;
        /**
         * 靠谱协议
         */
        @SerializedName("protocol_url")
        public String protocolUrl;

        /**
         * Returns an empty string for a missing price, so callers can put it straight into text
         * without a null check.
         */
        public String getUnitPrice() {
            if (Objects.isNull(unitPrice)) {
                return "";
            }
            return unitPrice;
        }
    }

    /**
     * status is a boxed Integer, so a missing key leaves null, distinct from 0; unboxing it
     * without a null check throws NullPointerException.
     */
    public class PunctualInfo {
        /**
         * 开始时间
         */
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("end_time")
        public String endTime;

        /**
         * 靠谱状态 1: 有效 0: 失效
         */
        @SerializedName("status")
        public Integer status;

        /**
         * 累计违规次数
         */
        @SerializedName("violation_count")
        public int violationCount;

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

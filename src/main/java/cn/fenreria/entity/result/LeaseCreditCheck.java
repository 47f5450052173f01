/*
 * Credit check response: total and remaining score as Strings plus per-item results, each judged
 * by its passed flag.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 信用校验结果
 */
public class LeaseCreditCheck {

    public String rent;

    public int exceed_days;

    /**
     * 校验结果列表
     */
    @SerializedName("check_result_list")
    public List<CheckItem> checkResultList;

    /**
     * 校验时间
     */
    @SerializedName("check_time")
    public String checkTime;

    /**
     * 信用分总分
     */
    @SerializedName("total")
    public String total;

    /**
     * 此次剩余分数
     */
    @SerializedName("remain")
    public String remain;

    public static class CheckItem {

        /**
         * 名称
         */
        public String name;

        /**
         * 值
         */
        public String value;

        /**
         * 是否通过，1：是，0：否
         */
        public int passed;

        public int rondomNum;

        public String valuePad;



        /**
         * Any value other than 1, including the 0 left by a missing key, counts as not passed.
         */
        public boolean isPass() {
            return passed == 1;
        }
    }
}

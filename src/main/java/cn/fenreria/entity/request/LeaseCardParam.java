/*
 * Holds one VIP grade, written to JSON as vip_grade.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LeaseCardParam {
    /**
     * Vip等级
     */
    @SerializedName("vip_grade")
    public int vipGrade;

}

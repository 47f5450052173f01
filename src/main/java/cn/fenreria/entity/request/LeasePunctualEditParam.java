/*
 * Holds a start and end time as strings and a status, for editing a lease's timed setting, sent
 * under snake_case keys.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class LeasePunctualEditParam {
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    /**
     * Boxed, so it stays null until set; Gson by default leaves null fields out of the JSON.
     */
    @SerializedName("status")
    public Integer status;

}

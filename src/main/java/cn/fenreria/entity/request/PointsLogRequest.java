/*
 * Pages a points log from a start date, filtered by state; paging fields default to 0, so callers
 * must set them.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PointsLogRequest {
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("page_no")
    public int pageNo;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("state")
    public int state;
}

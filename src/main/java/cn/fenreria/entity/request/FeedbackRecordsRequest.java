/*
 * Feedback list query; pageNo is boxed and null by default, so Gson leaves page_no out unless it
 * is set, while client_type defaults to 1.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackRecordsRequest {
    /**
     * 功能id (通过功能配置信息查询）
     */
    @SerializedName("optimization_id")
    public int optimizationId;
    /**
     * 页码（默认1）
     */
    @SerializedName("page_no")
    public Integer pageNo = null;
    /**
     * 客户端类型 1app 2微信小程序
     */
    @SerializedName("client_type")
    public int clientType = 1;
}

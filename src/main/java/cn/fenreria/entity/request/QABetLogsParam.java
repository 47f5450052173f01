/*
 * Paged query for bet logs, starting at query_type 30, status -1, page 1 and a page size of 30.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class QABetLogsParam {
    /**
     *         "query_type":查询类型 10竞猜中，20待揭晓，30已结束,0全部
     *         "status":状态 收益状态 0全部 1收益中 2 待提取
     */
    @SerializedName("query_type")
    public int queryType=30;
    @SerializedName("status")
    public int status=-1;
    @SerializedName("page_no")
    public int pageNo = 1;
    @SerializedName("page_size")
    public int pageSize = 30;

}

package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class QueryUserLeaseOrderParam {
    /**
     * type: 查询类型 0：所有，1：默认，2：合同未签订，3：逾期
     * status : 状态 0 全部，10 待发货 20待归还 30租赁中 40超时 50已归还 60已取消 70待转租
     */
    @SerializedName("type")
    public int type=1;
    /**
     * status starts at 0, which the note above lists as all.
     */
    @SerializedName("status")
    public int status;
}

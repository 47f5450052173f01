/*
 * Paged query for the orders of one purchase filtered by status; the constructor sets all three
 * fields, and puriId goes out under the key pur_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PurchaseOrderListRequest {

    /**
     * puriId : 123
     * status : 2
     * page_no : 1
     */

    @SerializedName("pur_id")
    public int puriId;
    @SerializedName("status")
    public int status;
    @SerializedName("page_no")
    public int pageNo;

    public PurchaseOrderListRequest(int puriId, int status, int pageNo) {
        this.puriId = puriId;
        this.status = status;
        this.pageNo = pageNo;
    }
}

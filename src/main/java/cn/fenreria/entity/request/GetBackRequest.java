package cn.fenreria.entity.request;

/**
 * Body of the get-back call: the order, the fetch ids and the reason.
 */
public class GetBackRequest {
    private int order_id;
    private int[] fetch_ids;
    private int reason_id;

    public GetBackRequest(int order_id, int[] fetch_ids, int reason_id) {
        this.order_id = order_id;
        this.fetch_ids = fetch_ids;
        this.reason_id = reason_id;
    }
}

package cn.fenreria.entity.request;

/**
 * Body of the get-back call for items kept on the platform.
 */
public class GetIgxeBackRequest {
    private int[] ids;
    private int app_id;

    public GetIgxeBackRequest(int[] ids, int app_id) {
        this.ids = ids;
        this.app_id = app_id;
    }
}

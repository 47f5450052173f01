package cn.fenreria.entity.request;

import java.util.List;

/**
 * Body of the cart update and delete calls: the cart row ids.
 */
public class DeleteCartRequestBean {
    private Integer[] ids;

    public void setIds(Integer[] ids) {
        this.ids = ids;
    }

    /**
     * Body of the old cart trade check call.
     */
    public static class CartTradeCheckRequest {
        private List<Integer> cart_ids;
    }
}

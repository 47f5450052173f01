/*
 * Query for lease listings by app, product, name, ids, tag groups and price range. Paging defaults
 * to page 1 of 60 with is_page 1, and only_golden_sticker starts at 0.
 */
package cn.fenreria.entity.request;

import java.util.List;
import java.util.Map;

public class LeaseRequest {
    public int app_id;
    public int product_id;
    public String name;
    public List<Integer> ids;
    public Map<String, List<Integer>> tags;
    public String bot_steam_uid;
    public int only_golden_sticker = 0;
    /**
     * Both bounds are floats that stay 0.0 unless set.
     */
    public float min_price;
    public float max_price;
    public int sort;
    public int page_size = 60;
    public int page_no = 1;
    public int is_page = 1;
}

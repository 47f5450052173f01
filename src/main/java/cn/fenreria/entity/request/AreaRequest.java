/*
 * Area listing filters with paging; page_size starts at 20, page_no at 0 and tags at null.
 */
package cn.fenreria.entity.request;

import java.util.List;
import java.util.Map;

public class AreaRequest {
    public int area_id;
    public Map<String, List<Integer>> tags;
    public int page_no;
    public int page_size = 20;
    public int sort;
    public int type;
    public String name;
}

package cn.fenreria.entity.request;

import java.util.List;
import java.util.Map;

/**
 * Query of the fish pond list (game, category, name, tag filters, paging).
 */
public class FishPondQuery {
    private int app_id;
    private int ctg_id;
    private int page_no;
    private String name;
    private Map<String, List<Integer>> tags;

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setCtg_id(int ctg_id) {
        this.ctg_id = ctg_id;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(Map<String, List<Integer>> tags) {
        this.tags = tags;
    }
}

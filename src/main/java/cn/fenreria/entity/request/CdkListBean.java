package cn.fenreria.entity.request;

import java.util.List;
import java.util.Map;

/**
 * Query of the CDK list (paging, type, sort, name search and tag filters).
 */
public class CdkListBean {
    private int page_no;
    private int type;
    private int sort;
    private String name;
    private Map<String, List<Integer>> tags;

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(Map<String, List<Integer>> tags) {
        this.tags = tags;
    }
}

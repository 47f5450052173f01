/*
 * Carries paging, name, type, tag and sort parameters for a list request, with a getter and setter
 * for each field.
 */
package cn.fenreria.entity.request;

import java.util.List;
import java.util.Map;

public class CdkListRequestBean {

    /**
     * Page size defaults to 20. page_no, type and sort default to 0, and name and tags to null,
     * until set.
     */
    private int page_size = 20;
    private int page_no;
    private String name;
    private int type;
    /**
     * Maps each key to a list of integer ids. setTags stores the caller's map itself, so later
     * changes to that map show through here.
     */
    private Map<String, List<Integer>> tags;
    private int sort;

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Map<String, List<Integer>> getTags() {
        return tags;
    }

    public void setTags(Map<String, List<Integer>> tags) {
        this.tags = tags;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

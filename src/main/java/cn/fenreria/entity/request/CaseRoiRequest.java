/*
 * Holds a keyword, sort rule and field, and product type ids, behind plain getters and setters.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class CaseRoiRequest {
    private String keyword;
    private int sort_rule;
    private String sort_field;
    private List<Integer> product_type_id;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * sort_rule is 0 and the other fields are null until set.
     */
    public int getSort_rule() {
        return sort_rule;
    }

    public void setSort_rule(int sort_rule) {
        this.sort_rule = sort_rule;
    }

    public String getSort_field() {
        return sort_field;
    }

    public void setSort_field(String sort_field) {
        this.sort_field = sort_field;
    }

    public List<Integer> getProduct_type_id() {
        return product_type_id;
    }

    /**
     * Stores the given list itself, so later changes to it show through this request.
     */
    public void setProduct_type_id(List<Integer> product_type_id) {
        this.product_type_id = product_type_id;
    }
}

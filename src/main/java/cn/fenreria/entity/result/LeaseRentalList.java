/*
 * Holds one page of lease listings with sort, style, wear, category and exterior filter lists,
 * plus tips and super-long wear notes. page may be absent, so the helper methods below check it
 * before use.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.LimitWear;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaseRentalList {
    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;

    @SerializedName("list_sort")
    public List<SortBean> sortList;

    @SerializedName("free_count")
    public int freeCount;

    /**
     * Annotated with its own snake_case name, while category_list and exterior_list depend on
     * their field names as keys.
     */
    @SerializedName("style_list")
    public List<PaintBean> style_list;

    @SerializedName("rows")
    public List<GoodsLeaseItem> rows;

    @SerializedName("wear_list")
    public List<WearListBean> wearList;

    @SerializedName("rebate_rules")
    public String rebateRules;

    /**
     *  租赁类型，1：寄售，2：代售
     */
    @SerializedName("send_mode")
    public int sendMode;

    /**
     * 租赁皮肤分类
     */
    public List<LimitWear> category_list;

    public List<LimitWear> exterior_list;

    @SerializedName("super_long_desc_subs")
    public List<Subs> superLongDescSubs;
    @SerializedName("super_long_desc")
    public String superLongDesc;

    /**
     * tips说明按钮
     */
    @SerializedName("tips_btn")
    public String tipsBtn;
    @SerializedName("tips")
    public String tips;

    public cn.fenreria.entity.PageBean getPage() {
        return page;
    }

    /**
     * Returns 0 when page is null, otherwise whatever page.getTotal() reports; hasMore likewise
     * returns false when there is no page.
     */
    public int getRowsTotal() {
        return page != null ? page.getTotal() : 0;
    }

    public boolean hasMore() {
        return page != null && page.hasMore();
    }
}

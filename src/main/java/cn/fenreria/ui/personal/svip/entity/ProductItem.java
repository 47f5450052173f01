/*
 * Titled list of product beans; vipIconBg is not set by the constructor, so it stays null until it
 * is assigned.
 */
package cn.fenreria.ui.personal.svip.entity;

import cn.fenreria.entity.result.SvipMemberInfoResult;

import java.util.List;

public class ProductItem {
    public String title;
    public List<SvipMemberInfoResult.ProductBean> list;
    public String vipIconBg;

    public ProductItem(String title, List<SvipMemberInfoResult.ProductBean> list) {
        this.title = title;
        this.list = list;
    }
}

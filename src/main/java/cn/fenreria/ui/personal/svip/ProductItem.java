/*
 * Pairs a title with a list of SvipMemberInfoResult.ProductBean entries, keeping both as public
 * fields assigned as passed, with no checks.
 */
package cn.fenreria.ui.personal.svip;

import cn.fenreria.entity.result.SvipMemberInfoResult;

import java.util.List;

public class ProductItem {
    public String title;
    public List<SvipMemberInfoResult.ProductBean> list;

    public ProductItem(String title, List<SvipMemberInfoResult.ProductBean> list) {
        this.title = title;
        this.list = list;
    }
}

/*
 * Titled group of SvipContentBean entries, both set through the constructor.
 */
package cn.fenreria.ui.personal.svip.entity;

import java.util.List;

public class SaleItem {
    public String title;
    public List<SvipContentBean> list;

    public SaleItem(String title, List<SvipContentBean> list) {
        this.title = title;
        this.list = list;
    }
}

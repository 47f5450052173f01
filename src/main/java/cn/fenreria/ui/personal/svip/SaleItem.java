/*
 * Holds a public title and a list of SvipContentBean entries, both assigned directly from the
 * constructor.
 */
package cn.fenreria.ui.personal.svip;

import java.util.List;

public class SaleItem {
    public String title;
    public List<SvipContentBean> list;

    public SaleItem(String title, List<SvipContentBean> list) {
        this.title = title;
        this.list = list;
    }
}

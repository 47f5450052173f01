/*
 * Titled group of SvipContentBean entries, both passed to the constructor.
 */
package cn.fenreria.ui.personal.svip.entity;

import java.util.List;

public class MoreItem {

    public String title;
    public List<SvipContentBean> list;

    /**
     * Maps each named kind to a fixed integer code, 1003 through 1007, which getType returns.
     */
    public enum MoreType {
        ORDER_MSG(1003),
        RENEW(1004),
        VIP_ICON(1005),
        BLIND_BOX(1006),
        SPLIT_TICKET(1007),
        ;

        private int type;

        MoreType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public MoreItem(String title, List<SvipContentBean> list) {
        this.title = title;
        this.list = list;
    }
}

/*
 * Pairs a public title with a list of SvipContentBean entries, stored as passed. It also defines
 * MoreType, which gives each of five constants a fixed integer code from 1003 to 1007.
 */
package cn.fenreria.ui.personal.svip;

import java.util.List;

public class MoreItem {
    public String title;
    public List<SvipContentBean> list;

    public MoreItem(String title, List<SvipContentBean> list) {
        this.title = title;
        this.list = list;
    }

    public enum MoreType {
        ORDER_MSG(1003),//通知提醒
        RENEW(1004),//自动续费
        VIP_ICON(1005),//专属头像框
        BLIND_BOX(1006),//盲盒详情
        SPLIT_TICKET(1007),//拆卖
        ;

        /**
         * Set only by the enum constructor and read through getType; the five codes are distinct
         * and consecutive.
         */
        private int type;

        MoreType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}

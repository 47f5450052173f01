/*
 * Plain data holder for one section of the "mine" page: a title, its entries, and a parent type
 * code that starts as TITLE.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.MineContentBean;

import java.util.List;

public class MineContentList {
    public final class ParentType {
        public final static int TITLE = 0;
        public final static int ADV = 1;
    }

    public int parentType = ParentType.TITLE;
    public String title;
    public List<MineContentBean> beans;
}

/*
 * Mine list item of type PLAY that holds a section title and its content entries.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.MineContentBean;

import java.util.List;

public class MinePlayItem extends MineItem {
    public String title;
    public List<MineContentBean> beans;

    public MinePlayItem() {
        this.type = Type.PLAY;
    }
}

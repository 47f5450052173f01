/*
 * Mine list item of type TASK that holds a section title and its task content entries.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.MineTaskContentBean;

import java.util.List;

public class MineTaskItem extends MineItem {
    public String title;
    public List<MineTaskContentBean> beans;
    public MineTaskItem(){
        this.type =Type.TASK;
    }
}

/*
 * Mine list item of type SERVICE that holds a section title and its content entries.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.MineContentBean;

import java.util.List;

public class MineServiceItem extends MineItem {
    public String title;
    public List<MineContentBean> beans;
    public MineServiceItem(){
        this.type =Type.SERVICE;
    }
}

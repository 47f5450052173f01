/*
 * Mine list item of type DEAL that holds a section title and its content entries.
 */
package cn.fenreria.provider;

import cn.fenreria.entity.MineContentBean;

import java.util.List;

public class MineDealItem extends MineItem {
    public String title;
    public List<MineContentBean> beans;
    public MineDealItem(){
        this.type =Type.DEAL;
    }
}

package cn.fenreria.ui.personal.svip.entity;

import cn.fenreria.entity.result.SvipMemberInfoResult;

import java.util.List;

/**
 * A titled group of privilege cards on the member page.
 */
public class PrivilegeItem {
    public String title;
    public List<SvipMemberInfoResult.PrivilegeListBean> list;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public String vipIconBg;

    public PrivilegeItem(String title, List<SvipMemberInfoResult.PrivilegeListBean> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<SvipMemberInfoResult.PrivilegeListBean> getList() {
        return list;
    }
}

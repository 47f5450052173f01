package cn.fenreria.ui.personal.svip.entity;

import cn.fenreria.entity.result.SvipMemberInfoResult;

import java.util.List;

/**
 * The "more privileges" group on the member page.
 */
public class MorePrivilegeItem {
    public String title;
    public List<SvipMemberInfoResult.MorePrivilegeListBean> list;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public String vipIconBg;

    public MorePrivilegeItem(String title, List<SvipMemberInfoResult.MorePrivilegeListBean> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<SvipMemberInfoResult.MorePrivilegeListBean> getList() {
        return list;
    }
}

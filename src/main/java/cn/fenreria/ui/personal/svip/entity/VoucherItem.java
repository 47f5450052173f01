/*
 * Titled list of voucher categories together with membership and trial flags.
 */
package cn.fenreria.ui.personal.svip.entity;

import cn.fenreria.entity.result.SvipMemberInfoResult;

import java.util.List;

/**
 * title and list are reachable only through their getters and setters, while vipIconBg and the two
 * flags are public fields.
 */
public class VoucherItem {
    private String title;
    private List<SvipMemberInfoResult.VoucherCategory> list;
    public String vipIconBg;
    public int isTrial;
    public int isVip;

    /**
     * The constructor takes isVip before isTrial; vipIconBg is left null.
     */
    public VoucherItem(String title, int isVip, int isTrial, List<SvipMemberInfoResult.VoucherCategory> list) {
        this.title = title;
        this.list = list;
        this.isTrial = isTrial;
        this.isVip = isVip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setList(List<SvipMemberInfoResult.VoucherCategory> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<SvipMemberInfoResult.VoucherCategory> getList() {
        return list;
    }
}

/*
 * Holds a title, a list of SvipMemberInfoResult.VoucherCategory entries and two int flags. The
 * title and list are private, with getters and setters, while isTrial and isVip are public fields
 * that callers read directly.
 */
package cn.fenreria.ui.personal.svip;

import cn.fenreria.entity.result.SvipMemberInfoResult;

import java.util.List;

/**
 * 代金券
 */
public class VoucherItem {
    private String title;
    private List<SvipMemberInfoResult.VoucherCategory> list;
    /**
     * Kept as an int rather than a boolean, so any integer value passes through unchecked.
     */
    public int isTrial;
    public int isVip;

    /**
     * The parameters take isVip before isTrial, which is the reverse of the field order below, so
     * callers must pass isVip as the second argument.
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

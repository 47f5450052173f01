/*
 * Subclass of VoucherItem with no added state; its distinct class lets a type-keyed adapter tell
 * it apart from a plain VoucherItem.
 */
package cn.fenreria.ui.personal.svip.entity;

import cn.fenreria.entity.result.SvipMemberInfoResult;

import java.util.List;

public class ExtraVoucherItem extends VoucherItem {

    public ExtraVoucherItem(String title, int isVip, int isTrial, List<SvipMemberInfoResult.VoucherCategory> list) {
        super(title, isVip, isTrial, list);
    }
}

/*
 * Subclass of VoucherItem that adds no fields or methods; its constructor passes all four
 * arguments to VoucherItem unchanged, so only its runtime type sets it apart.
 */
package cn.fenreria.ui.personal.svip;

import cn.fenreria.entity.result.SvipMemberInfoResult;

import java.util.List;

/**
 * 多出来的标题
 */
public class ExtraVoucherItem extends VoucherItem {


    public ExtraVoucherItem(String title, int isVip, int isTrial, List<SvipMemberInfoResult.VoucherCategory> list) {
        super(title, isVip, isTrial, list);
    }
}

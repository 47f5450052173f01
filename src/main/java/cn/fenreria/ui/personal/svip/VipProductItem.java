/*
 * Wraps a public list of MallFocusAndVipInfo.ProductItem entries; with no constructor, the list
 * starts null.
 */
package cn.fenreria.ui.personal.svip;

import cn.fenreria.entity.result.MallFocusAndVipInfo;

import java.util.List;

public class VipProductItem {
    public List<MallFocusAndVipInfo.ProductItem> list;
}

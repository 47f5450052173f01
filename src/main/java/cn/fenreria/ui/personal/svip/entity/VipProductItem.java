/*
 * Wraps a list of product items for rendering as one row.
 */
package cn.fenreria.ui.personal.svip.entity;

import cn.fenreria.entity.result.MallFocusAndVipInfo;

import java.util.List;

public class VipProductItem {
    public List<MallFocusAndVipInfo.ProductItem> list;
}

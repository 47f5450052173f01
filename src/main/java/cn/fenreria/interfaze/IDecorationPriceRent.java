/*
 * Contract with a view-setup hook and an init that takes SteamGoodsResult rows.
 */
package cn.fenreria.interfaze;

import cn.fenreria.entity.result.SteamGoodsResult;

import java.util.List;

public interface IDecorationPriceRent {
    void initView();

/**
 * 初始化数据
 * @param stemList 租赁stemId的对应数据
 */
    void init(List<SteamGoodsResult.RowsBean> stemList);
}

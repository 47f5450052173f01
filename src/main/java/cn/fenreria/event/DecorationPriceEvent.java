/*
 * Holds a public list of goods rows that starts null, with no constructor logic.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.SteamGoodsResult;

import java.util.ArrayList;

public class DecorationPriceEvent {
    public ArrayList<SteamGoodsResult.RowsBean> list;
}

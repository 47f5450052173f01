/*
 * Carries a LinkedHashMap from Integer to sticker row, which iterates in insertion order. The
 * constructor stores the caller's map reference itself, and leaves type at 0.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.StickerListResult;

import java.util.LinkedHashMap;

public class StickerSelectEvent {
    public LinkedHashMap<Integer, StickerListResult.RowsBean> onlyStickerMap;
    public int type;

    public StickerSelectEvent(LinkedHashMap<Integer, StickerListResult.RowsBean> onlyStickerMap) {
        this.onlyStickerMap = onlyStickerMap;
    }

}

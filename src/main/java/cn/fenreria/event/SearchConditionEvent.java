/*
 * Collects a set of search filters: a price bean, a map from string keys to integer lists, module
 * data, a sticker list, an ordered sticker map, a wear bean and a range bean, along with an int
 * type passed to the only constructor. Every field except type and selectStickerMode starts null
 * and is filled through setters, so a reader has to expect null. getPriceBean and getTagMap return
 * the same objects as getBean and getListMap. Because the class implements Serializable, each
 * non-null referenced object must itself be serializable when the event is written.
 */
package cn.fenreria.event;

import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.RangeRightBean;
import cn.fenreria.entity.WearRightBean;
import cn.fenreria.entity.result.StickerListResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchConditionEvent implements Serializable {

    private PriceBuyRightBean bean;
    private Map<String, List<Integer>> listMap;
    private String moduleData;
    private ArrayList<StickerListResult.RowsBean> stickers;
    private WearRightBean wearRightBean;
    /**
     * Starts at 1 rather than 0, so an event that never calls the setter reports mode 1.
     */
    private int selectStickerMode = 1;
    /**
     * A LinkedHashMap keyed by Integer, so iterating it returns stickers in the order they were
     * put in.
     */
    private LinkedHashMap<Integer,StickerListResult.RowsBean> hashSelectStickers;

    private RangeRightBean rangeRightBean;

    public RangeRightBean getRangeRightBean() {
        return rangeRightBean;
    }

    public void setRangeRightBean(RangeRightBean rangeRightBean) {
        this.rangeRightBean = rangeRightBean;
    }

    /**
     * The initializer 0 runs first and the constructor then overwrites it, so type always holds
     * whatever the caller passed.
     */
    private int type = 0;

    public SearchConditionEvent(int type) {
        this.type = type;
    }

    public int getSelectStickerMode() {
        return selectStickerMode;
    }

    public void setSelectStickerMode(int selectStickerMode) {
        this.selectStickerMode = selectStickerMode;
    }

    public WearRightBean getWearRightBean() {
        return wearRightBean;
    }

    public void setWearRightBean(WearRightBean wearRightBean) {
        this.wearRightBean = wearRightBean;
    }

    public LinkedHashMap<Integer, StickerListResult.RowsBean> getHashSelectStickers() {
        return hashSelectStickers;
    }

    public void setHashSelectStickers(LinkedHashMap<Integer, StickerListResult.RowsBean> hashSelectStickers) {
        this.hashSelectStickers = hashSelectStickers;
    }

    public String getModuleData() {
        return moduleData;
    }

    public void setModuleData(String moduleData) {
        this.moduleData = moduleData;
    }

    public ArrayList<StickerListResult.RowsBean> getStickers() {
        return stickers;
    }

    public void setStickers(ArrayList<StickerListResult.RowsBean> stickers) {
        this.stickers = stickers;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Map<String, List<Integer>> getListMap() {
        return listMap;
    }

    public void setListMap(Map<String, List<Integer>> listMap) {
        this.listMap = listMap;
    }

    public PriceBuyRightBean getBean() {
        return bean;
    }

    public void setBean(PriceBuyRightBean bean) {
        this.bean = bean;
    }

    // The older market screen reads the price and tags under these names.

    public PriceBuyRightBean getPriceBean() {
        // Returns the same field as getBean, so a bean stored through setBean is seen under both
        // names.
        return bean;
    }

    public Map<String, List<Integer>> getTagMap() {
        // Returns the same map object as getListMap; no copy is made.
        return listMap;
    }


    @Override
    public String toString() {
        // Prints only listMap and bean, so two events that differ only in stickers, wear, range,
        // type or module data print alike.
        return "SearchConditionEvent{" +
                "listMap=" + listMap +
                ", bean=" + bean +
                '}';
    }
}

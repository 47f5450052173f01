/*
 * Turns the filter tree built on a classify-select screen into one flat set of public filter
 * values. The constructor walks each enabled top-level ClassifyItem once. For each one it joins
 * the display labels, gathers selected grandchild values into tags by field name, and then
 * switches on the item's field to copy price, sticker, wear, fade, blue-percentage, patch,
 * pattern-module and date settings. setStickerData and addMetaphysicsValue are called from that
 * loop and write to the same fields and tags map, so a later item can overwrite range values set
 * by an earlier one. isHasSelect turns true as soon as any branch finds a set value.
 */
package cn.fenreria.ui.filter;

import android.text.TextUtils;

import cn.fenreria.entity.StickerUnlimited;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.GoodsCommonItem;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FilterParam {
    //类型
    public int pageType = 0;
    public int appId = 0;
    public int customTag = 0;
    //1.价格
    public float minPrice = 0, maxPrice = 0;
    public float leaseLongMinPrice, leaseLongMaxPrice;
    /**
     * Only ever set to true during construction, never reset, so it reports whether any item in
     * the whole list carried a selection.
     */
    public boolean isHasSelect = false;
    //2.武器贴纸
    public int searchStickerType = 0;
    public int stickerIndex = -1;
    /**
     * Keys are 1-based slot numbers (the selection map's key plus one), and values are sticker
     * product ids. Entries keep the iteration order of hashSelectStickers.
     */
    public LinkedHashMap<Integer, Integer> stickerSlot = new LinkedHashMap<>();
    public ArrayList<Integer> productIds = new ArrayList<>();
    public ArrayList<Integer> patchProductIds = new ArrayList<>();
    /**
     * Maps a field name to every value selected for it. Values are appended as found, so the same
     * value can appear twice if two items select it.
     */
    public Map<String, List<Integer>> tags = new HashMap<>();
    //官方包“无限制”
    public StickerUnlimited stickerUnlimited;
    //3.磨损度
    public float exteriorStart = 0, exteriorEnd = 0;
    //4.红线/人民神
    public int fadeStart;
    public int fadeEnd;
    //5.蓝钻百分比
    public int bpFbStart = -1, bpFbEnd = -1;
    /**
     * -1 means the bound is unset: a pair counts as a selection when either end is 0 or more.
     */
    public int bpFrontStart = -1, bpFrontEnd = -1;
    public int bpBackStart = -1, bpBackEnd = -1;
    public boolean isBluePercentDefault = true;
    /**
     * Comma-joined labels of enabled items, excluding exterior_area, with newlines removed. It
     * stays null when no label was found.
     */
    public String totalSelectLabel;
    //期数
    public String startDate;
    public String endDate;
    //模版
    public String module;

    /**
     * exterior_start and exterior_end are the allowed wear bounds used for clamping.
     * totalSelectLabelMinPrice seeds minPrice, and a price item replaces it only with a positive
     * value.
     */
    public FilterParam(int pageType, int appId, int customTag, List<ClassifyItem> adapterData, float exterior_start, float exterior_end, float totalSelectLabelMinPrice) {
        this.pageType = pageType;
        this.appId = appId;
        this.customTag = customTag;
        this.minPrice = totalSelectLabelMinPrice;
        this.maxPrice = 0;
        totalSelectLabel = null;
        StringBuilder totalSelectLabelSb = new StringBuilder();
        // Empty before the first label, so there is no leading comma: labels "A" then "B" give
        // "A,B".
        String splitStr = "";
        for (ClassifyItem mData : adapterData) {
            // A disabled item adds nothing: no label, no tags and no field values.
            if (!mData.enable) continue;
            if (!TextUtils.isEmpty(mData.selectLabel)) {
                if (!Objects.equals(mData.field, "exterior_area")) {
                    totalSelectLabelSb.append(splitStr).append(mData.selectLabel);
                    splitStr = ",";
                }
            }
            // Rebuilt on every pass, so after the loop it holds all labels gathered so far.
            if (totalSelectLabelSb.length() > 0) {
                totalSelectLabel = totalSelectLabelSb.toString();
                totalSelectLabel = totalSelectLabel.replace("\n", "");
            }
            // Selected values sit two levels down. Each is filed under the grandchild's own field,
            // not the top-level item's field.
            if (mData.child != null) {
                for (ClassifyItem child : mData.child) {
                    if (child.child == null) continue;
                    for (ClassifyItem item : child.child) {
                        if (item.isSelected) {
                            List<Integer> valueList = tags.get(item.field);
                            if (valueList == null) {
                                valueList = new ArrayList<>();
                                tags.put(item.field, valueList);
                            }
                            valueList.add(item.value);
                            //元素标签处理
                            if (TextUtils.equals(item.field, "meta_category")) {
                                // meta_category grandchildren also carry fade and blue-percentage
                                // ranges and nested children of their own.
                                addMetaphysicsValue(item);
                            }
                        }
                    }
                }
                // Pattern choices are not kept in tags; the paint_seed case below carries them in
                // module instead.
                tags.remove("paint_seed");
            }
            // tags accumulates across items, so once it is non-empty every later pass sets this
            // again.
            if (tags.size() > 0) isHasSelect = true;
            // An item without a field still contributes its label and tags before being skipped
            // here.
            if (mData.field == null) continue;
            switch (mData.field) {
                case "v_sticker":
                case "sticker":
                    setStickerData(mData);
                    searchStickerType = mData.searchStickerType;
                    stickerIndex = mData.stickerIndex;
                    break;
                // Only positive values override. With seed 0 and an item holding min 0 and max
                // 500, minPrice stays 0 and maxPrice becomes 500.
                case "v_price":
                case "leasePrice":
                case "价格区间": {
                    if (mData.minPrice > 0) {
                        minPrice = mData.minPrice;
                        isHasSelect = true;
                    }
                    if (mData.maxPrice > 0) {
                        maxPrice = mData.maxPrice;
                        isHasSelect = true;
                    }
                    if (mData.leaseLongMinPrice > 0) {
                        leaseLongMinPrice = mData.leaseLongMinPrice;
                        isHasSelect = true;
                    }
                    if (mData.leaseLongMaxPrice > 0) {
                        leaseLongMaxPrice = mData.leaseLongMaxPrice;
                        isHasSelect = true;
                    }
                    break;
                }
                case "exterior_area":
                    //超出范围的起止值修正为范围边界
                    if (mData.exterior_start > 0 && (mData.exterior_start < exterior_start || mData.exterior_start > exterior_end))
                        mData.exterior_start = exterior_start;
                    // A value outside the bounds, on either side, is reset: a start goes to the
                    // lower bound and an end to the upper. With bounds 0.15–0.38, a start of 0.5
                    // becomes 0.15. The clamped values are written back into the adapter item
                    // itself.
                    if (mData.exterior_end > 0 && (mData.exterior_end < exterior_start || mData.exterior_end > exterior_end))
                        mData.exterior_end = exterior_end;
                    exteriorStart = mData.exterior_start;
                    exteriorEnd = mData.exterior_end;
                    // 0 counts as unset for wear, unlike the fade and blue-percentage ranges.
                    if (mData.exterior_start > 0) isHasSelect = true;
                    if (mData.exterior_end > 0) isHasSelect = true;
                    break;
                case "fade_area":
                case "red_line_trigger":
                    fadeEnd = mData.fadeEnd;
                    fadeStart = mData.fadeStart;
                    // The values are copied even when unset. A 0 bound counts as selected, so only
                    // a negative value means no choice.
                    if (mData.fadeStart >= 0 || mData.fadeEnd >= 0) {
                        isHasSelect = true;
                    }
                    break;
                case "blue_proportion":
                    bpFbStart = mData.bpFbStart;
                    bpFbEnd = mData.bpFbEnd;
                    bpFrontStart = mData.bpFrontStart;
                    bpFrontEnd = mData.bpFrontEnd;
                    bpBackStart = mData.bpBackStart;
                    bpBackEnd = mData.bpBackEnd;
                    isBluePercentDefault = mData.isBluePercentDefault;
                    if (bpFbStart >= 0 || bpFbEnd >= 0) {
                        isHasSelect = true;
                    }
                    if (bpFrontStart >= 0 || bpFrontEnd >= 0) {
                        isHasSelect = true;
                    }
                    if (bpBackStart >= 0 || bpBackEnd >= 0) {
                        isHasSelect = true;
                    }
                    break;
                case "patch":
                    // Every patch product id is appended in list order.
                    if (mData.patchList != null) {
                        for (GoodsCommonItem items : mData.patchList) {
                            patchProductIds.add(items.productId);
                        }
                        if (patchProductIds.size() > 0) {
                            isHasSelect = true;
                        }
                    }
                    break;
                case "paint_seed":
                    module = mData.module;
                    // module is copied even when empty; isEmptyModule alone decides whether it
                    // counts as a selection.
                    if (!mData.isEmptyModule()) isHasSelect = true;
                    break;
                case "finish_date":
                    // Both dates are copied together, and only when at least one is non-empty, so
                    // otherwise both stay null.
                    if (!TextUtils.isEmpty(mData.startDate) || !TextUtils.isEmpty(mData.endDate)) {
                        startDate = mData.startDate;
                        endDate = mData.endDate;
                        isHasSelect = true;
                    }
                    break;
            }
        }
    }

    /**
     * Searches of type 0 fill stickerUnlimited, productIds and stickerSlot from the item's
     * selections. Type 1 writes capsule, team and player ids into tags. Any other type leaves
     * everything unchanged.
     */
    private void setStickerData(ClassifyItem mData) {
        if (mData.searchStickerType == 0) {
            // stickerUnlimited is cleared only when stickerIndex is 0. It is rebuilt from the
            // first selected sticker when hasUnlimitedSticker reports one in the list.
            if (mData.stickerIndex == 0) {
                stickerUnlimited = null;
                if (CommonUtil.unEmpty(mData.selectStickers) && CommonUtil.hasUnlimitedSticker(mData.selectStickers)) {
                    stickerUnlimited = new StickerUnlimited();
                    StickerListResult.RowsBean rowsBean = mData.selectStickers.get(0);
                    stickerUnlimited.type = rowsBean.type + "";
                    stickerUnlimited.typeId = rowsBean.getProduct_id();
                    isHasSelect = true;
                }
            }
            // Every selected sticker's id is added, including the one used for stickerUnlimited
            // above.
            for (StickerListResult.RowsBean item : mData.selectStickers) {
                productIds.add(item.getProduct_id());
            }
            if (productIds.size() > 0) isHasSelect = true;
            for (Map.Entry<Integer, StickerListResult.RowsBean> entry : mData.hashSelectStickers.entrySet()) {
                Integer key = entry.getKey();
                StickerListResult.RowsBean sticker = entry.getValue();
                if (sticker.isValid()) {
                    // Invalid stickers are skipped, and slot key 0 is stored as 1.
                    int index = key + 1;
                    stickerSlot.put(index, sticker.getProduct_id());
                }
            }
            if (stickerSlot.size() > 0) isHasSelect = true;
        } else if (mData.searchStickerType == 1) {
            // Keys 0, 1 and 2 of onlyStickerMap map to the capsule, team and player tag fields. A
            // missing or invalid entry adds nothing.
            StickerListResult.RowsBean stickerPack = mData.onlyStickerMap.get(0);
            if (stickerPack != null && stickerPack.isValid()) {
                addTagsField(this.tags, "tags_sticker_capsule_id", stickerPack.getProduct_id());
            }
            StickerListResult.RowsBean mapTeam = mData.onlyStickerMap.get(1);
            if (mapTeam != null && mapTeam.isValid()) {
                addTagsField(this.tags, "tags_team_id", mapTeam.getProduct_id());
            }
            StickerListResult.RowsBean player = mData.onlyStickerMap.get(2);
            if (player != null && player.isValid()) {
                addTagsField(this.tags, "tags_player_id", player.getProduct_id());
            }
        }
    }

    /**
     * Seeds minPrice with 0, so it stays 0 unless a price item supplies a positive minimum.
     */
    public FilterParam(int pageType, int appId, int customTag, List<ClassifyItem> adapterData, float exterior_start, float exterior_end) {
        this(pageType, appId, customTag, adapterData, exterior_start, exterior_end, 0);
    }

    /**
     * Copies the fade and blue-percentage ranges without any condition, overwriting values set by
     * earlier items. The same "0 or more counts" rule applies. It then adds the item's own
     * selected grandchildren to tags.
     */
    private void addMetaphysicsValue(ClassifyItem mData) {
        if (mData == null) return;
        fadeEnd = mData.fadeEnd;
        fadeStart = mData.fadeStart;
        if (mData.fadeStart >= 0 || mData.fadeEnd >= 0) {
            isHasSelect = true;
        }
        bpFbStart = mData.bpFbStart;
        bpFbEnd = mData.bpFbEnd;
        bpFrontStart = mData.bpFrontStart;
        bpFrontEnd = mData.bpFrontEnd;
        bpBackStart = mData.bpBackStart;
        bpBackEnd = mData.bpBackEnd;
        isBluePercentDefault = mData.isBluePercentDefault;
        if (bpFbStart >= 0 || bpFbEnd >= 0) {
            isHasSelect = true;
        }
        if (bpFrontStart >= 0 || bpFrontEnd >= 0) {
            isHasSelect = true;
        }
        if (bpBackStart >= 0 || bpBackEnd >= 0) {
            isHasSelect = true;
        }

        if (mData.child == null) return;
        for (ClassifyItem child : mData.child) {
            if (child.child == null) continue;
            for (ClassifyItem item : child.child) {
                if (item.isSelected) {
                    List<Integer> valueList = tags.get(item.field);
                    if (valueList == null) {
                        valueList = new ArrayList<>();
                        tags.put(item.field, valueList);
                    }
                    valueList.add(item.value);
                }
            }
        }
    }

    /**
     * Gets or creates the list for field, appends value, and stores the list back under field.
     */
    private void addTagsField(Map<String, List<Integer>> tags, String field, Integer value) {
        List<Integer> valueList = tags.get(field);
        if (valueList == null) {
            valueList = new ArrayList<>();
        }
        valueList.add(value);
        tags.put(field, valueList);
    }
}

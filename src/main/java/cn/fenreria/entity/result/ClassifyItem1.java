/*
 * Gson-mapped top node of a three-level filter tree (ClassifyItem1 holds ClassifyItem2 sections,
 * which hold ClassifyItem3 options), which also keeps the user's current filter state. reset walks
 * down the tree clearing selections, restores range and sticker defaults, and for some field kinds
 * re-selects the first section. updateSelectLabel has each section rebuild its own label and then
 * joins those labels with commas. isCanSelect counts selected options across all sections against
 * a threshold. Sticker state lives in a list and two integer-keyed maps, which resetSticker
 * refills with blank placeholder rows.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.util.CommonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ClassifyItem1 extends ClassifyItem {
    @SerializedName("name")
    public String name;
    @SerializedName("level")
    public int level;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("label")
    public String label;
    @SerializedName("field")
    public String field;
    @SerializedName("value")
    public int value;
    /**
     * Comma-joined summary of the labels selected in the sections, rebuilt by updateSelectLabel.
     * It is null after reset or when child is null, and an empty string when nothing is selected.
     */
    public String selectLabel;

    @SerializedName("multiple")
    public int multiple;
    @SerializedName("child")
    public List<ClassifyItem2> child;
    /*
    选择的贴纸
     */
    public ArrayList<StickerListResult.RowsBean> selectStickers;
    /**
     * 当前搜索贴纸类型
     */
    public int searchStickerType = 0;
    public int stickerIndex = 0;

    /**
     * Keyed by slot index. After resetSticker it holds five empty rows, in slots 0 to 4.
     */
    public LinkedHashMap<Integer, StickerListResult.RowsBean> hashSelectStickers;


    /**
     * Uses the same slot scheme as hashSelectStickers, but resetSticker fills only slots 0 to 2.
     */
    public LinkedHashMap<Integer, StickerListResult.RowsBean> onlyStickerMap;


    public float min_price = 0;
    public float max_price = 0;
    public int decorationListType = 0;
    /**
     * The initializer can use INIT_MODULE even though it is declared below, because it is a
     * compile-time constant. isEmptyModule treats this value the same as null or empty.
     */
    public String module = INIT_MODULE;
    public static final String INIT_MODULE = "-1"; // 默认值
    public float exterior_start = 0;
    public float exterior_end = 0;
    /**
     * -1 is the unset value for the fade and bp bounds, while 0 is the unset value for the price
     * and exterior bounds; reset restores both.
     */
    public int fade_start = -1;
    public int fade_end = -1;
    public int bpFbStart = -1;
    public int bpFbEnd = -1;
    public int bpFrontStart = -1;
    public int bpFrontEnd = -1;
    public int bpBackStart = -1;
    public int bpBackEnd = -1;
    public boolean isBlueDefault = true;

    public boolean isEmptyModule() {
        return TextUtils.isEmpty(module) || INIT_MODULE.equals(module);
    }

    /**
     * When false, ClassifyLeftViewBinder collapses this row to zero height and hides it.
     */
    public boolean enable = true;


    /**
     * The order of steps matters. Sections are reset first, which clears every option's isSelect.
     * Then this node's ranges are restored. Last, the field-specific step runs, so select(0)
     * leaves the first section as the only selected one. Neither enable nor the sticker search
     * state is touched unless the field is a sticker field.
     */
    public void reset() {
        if (child != null) {
            for (ClassifyItem2 itemBean : child) {
                itemBean.reset();
            }
        }

        selectLabel = null;
        min_price = 0;
        max_price = 0;
        module = INIT_MODULE;
        exterior_start = 0;
        exterior_end = 0;
        fade_start = -1;
        fade_end = -1;
        decorationListType = 0;
        bpFbStart = -1;
        bpFbEnd = -1;
        bpFrontStart = -1;
        bpFrontEnd = -1;
        bpBackStart = -1;
        bpBackEnd = -1;

        isBlueDefault = true;

        // With a null field the switch is skipped. Any field not listed keeps every section
        // unselected after the reset above.
        if (field == null) return;
        switch (field) {
            case "v_itemset":
            case "color_id":
            case "v_hero":
            case "v_weapon":
            case "tags_itemset_id":
                // For example, with three sections this leaves their isSelect flags as true,
                // false, false.
                select(0);
                break;
            case "v_sticker":
            case "sticker":
                resetSticker();
                break;
        }
    }

    /**
     * Sets exactly one section as selected and clears all the others. A null list or an
     * out-of-range index returns early and leaves every flag as it was, rather than clearing them.
     */
    private void select(int index) {
        if (this.child == null || index < 0 || index >= this.child.size()) return;
        for (int i = 0; i < this.child.size(); i++) {
            this.child.get(i).isSelect = i == index;
        }
    }


    /**
     * Each section rebuilds its own label first, then the non-empty ones are joined. For example,
     * section labels "A", "" and "B" give "A,B", and a section whose label is null is skipped.
     */
    public void updateSelectLabel() {
        selectLabel = null;
        if (child == null) return;

        StringBuilder indexLabelBuilder = new StringBuilder();
        for (int i = 0; i < child.size(); i++) {
            ClassifyItem2 itemBean = child.get(i);
            itemBean.updateSelectLabel();
            String indexLabel = itemBean.selectLabel;
            if (!TextUtils.isEmpty(indexLabel)) {

                if (indexLabelBuilder.length() == 0) {
                    indexLabelBuilder.append(indexLabel);
                } else {
                    indexLabelBuilder.append(",");
                    indexLabelBuilder.append(indexLabel);
                }
            }
        }

        selectLabel = indexLabelBuilder.toString();
    }

    /**
     * 可选项>=指定数量 逻辑
     */
    public boolean isCanSelect(int conditionNo) {

        // Counts selected options across all sections and returns true as soon as the count
        // reaches conditionNo. For example, with conditionNo 2, one selected option in the first
        // section and one in the second give true. If no option is selected the result is false,
        // even when conditionNo is 0.
        if (!CommonUtil.unEmpty(child)) {
            return false;
        }

        int count = 0;
        boolean canSelect = false;

        // The labelled break leaves both loops at once when the threshold is met, so the remaining
        // options are not counted.
        all:
        for (ClassifyItem2 classifyItem2 : child) {
            if (CommonUtil.unEmpty(classifyItem2.child)) {
                for (ClassifyItem3 classifyItem3 : classifyItem2.child) {
                    if (classifyItem3.isSelect) {
                        count++;
                        if (count >= conditionNo) {
                            canSelect = true;
                            break all;
                        }
                    }
                }
            }
        }
        return canSelect;

    }

    /**
     * Creates the list and both maps on first use, so they are non-null after this call. Each call
     * then clears them and puts fresh, separate placeholder rows in every slot.
     */
    public void resetSticker() {
        searchStickerType = 0;
        stickerIndex = 0;
        if (selectStickers == null) {
            selectStickers = new ArrayList<>();
        }
        selectStickers.clear();

        if (hashSelectStickers == null) {
            hashSelectStickers = new LinkedHashMap<>();
        }
        hashSelectStickers.clear();
        hashSelectStickers.put(0, new StickerListResult.RowsBean());
        hashSelectStickers.put(1, new StickerListResult.RowsBean());
        hashSelectStickers.put(2, new StickerListResult.RowsBean());
        hashSelectStickers.put(3, new StickerListResult.RowsBean());
        hashSelectStickers.put(4, new StickerListResult.RowsBean());

        if (onlyStickerMap == null) {
            onlyStickerMap = new LinkedHashMap<>();
        }
        onlyStickerMap.clear();
        onlyStickerMap.put(0, new StickerListResult.RowsBean());
        onlyStickerMap.put(1, new StickerListResult.RowsBean());
        onlyStickerMap.put(2, new StickerListResult.RowsBean());
    }
}

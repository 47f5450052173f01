/*
 * Models one node of a filter tree: the root item holds groups in child, and each group holds
 * selectable options in its own child, which the selection helpers walk two levels deep. Besides
 * the tree, a node carries filter state that depends on its field name: price bounds for "v_price"
 * and "价格区间", sticker choices for "sticker" and "v_sticker", plus wear, fade, blue-share and lease
 * ranges. syncIsSelect carries an earlier selection onto a fresh tree, and isSchemeValid tells
 * whether any condition is chosen. reset, resetSticker and copy restore or duplicate this state.
 * The sticker fields rely on resetSticker having created their collections before anything fills
 * them.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.util.CommonUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ClassifyItem extends ClassifyType {
    /**
     * Sentinel for module meaning no module is chosen; reset writes it back and isEmptyModule
     * treats it like an empty string.
     */
    public static final String INIT_MODULE = "-1";

    /**
     * 报价筛选 磨损搜索参数：searchStickerType，selectStickers，stickerIndex
     */
    @SerializedName("searchStickerType")
    @Expose()
    public int searchStickerType = 0;//0:不限，1：磨损，2：印花、吊饰
    /**
     * Only resetSticker and copy create this list; syncIsSelect calls resetSticker first so that
     * addAll has a list to add to.
     */
    @SerializedName("selectStickers")
    @Expose()
    public ArrayList<StickerListResult.RowsBean> selectStickers;
    /**
     * 0/null:默认筛选条件，1：磨损1»3筛选，2：质押价筛选，3：以租代购天数价格范围筛选,4,5
     */
    @SerializedName("stickerIndex")
    @Expose()
    public int stickerIndex = 0;
    /**
     * Zero means unset: isSchemeValid treats a price item as chosen only when this, maxPrice or
     * one of the lease bounds is above zero.
     */
    @SerializedName("min_price")
    @Expose
    public float minPrice = 0;
    /**
     * reset still clears this flag, but copy does not carry it over.
     */
    @Deprecated
    public boolean hasMinPrice = false;
    @SerializedName("max_price")
    @Expose
    public float maxPrice = 0;
    @Deprecated
    public boolean hasMaxPrice = false;

    /**
     * startDate and endDate are cleared by reset and are not carried over by copy.
     */
    public String startDate;
    public String endDate;

    /**
     * reset puts this back to 0; copy keeps it.
     */
    public int decorationListType = 0;//按钮预设类型
    public String module = INIT_MODULE;

    /**
     * 磨损筛选
     */
    public float exterior_start = 0;
    public float exterior_end = 0;
    /**
     * -1 on both ends marks no fade range, and reset restores that value.
     */
    public int fadeStart = -1;//淬火值最小不为0，默认-1
    public int fadeEnd = -1;//淬火最大值

    /**
     * 磨损1&3新增蓝色 买家端专用参数做特殊处理
     */
    @SerializedName("hashSelectStickers")
    @Expose()
    public LinkedHashMap<Integer, StickerListResult.RowsBean> hashSelectStickers;
    /**
     * resetSticker fills this with three empty placeholder beans under keys 0 to 2, against five
     * under keys 0 to 4 in hashSelectStickers.
     */
    @SerializedName("onlyStickerMap")
    @Expose()
    public LinkedHashMap<Integer, StickerListResult.RowsBean> onlyStickerMap;
    public boolean isBluePercentDefault = true;//磨损3默认选择第一项（蓝色宝石占比）
    /**
     * Each of the six blue bounds uses -1 for unset, which reset restores; copy carries all six
     * over.
     */
    public int bpFbStart = -1;//蓝色占比
    public int bpFbEnd = -1;
    public int bpFrontStart = -1;//蓝色位置
    public int bpFrontEnd = -1;
    public int bpBackStart = -1;
    public int bpBackEnd = -1;

    /**
     * 租赁天数用于联动传输
     */
    public float leaseLongMinPrice;
    /**
     * Both lease bounds count toward isSchemeValid for price fields and are zeroed by reset, but
     * copy does not carry them over.
     */
    public float leaseLongMaxPrice;
    /**
     * Neither reset nor copy touches this flag, so a copy starts enabled.
     */
    public boolean enable = true;//是否可用
    /**
     * reset creates this list if it is missing and then empties it, so after reset it is never
     * null.
     */
    public ArrayList<GoodsCommonItem> patchList;//租赁物品列表

    /**
     * resetAllChild clears this at every level of the subtree.
     */
    public String selectLabel;//自定义筛选条项展示的文字
    @SerializedName("child")
    @Expose
    public List<ClassifyItem> child;

    /**
     * Appends a non-null child and creates the list on first use; a null item is ignored.
     */
    public void addItem(ClassifyItem item) {
        if (item == null) {
            return;
        }
        if (child == null) {
            child = new ArrayList<>();
        }
        child.add(item);
    }

    /**
     * Walks the whole subtree depth first and clears isSelected and selectLabel on each node, this
     * one included; prices, stickers and other ranges are left untouched.
     */
    public void resetAllChild() {
        if (child != null) {
            for (ClassifyItem item : child) {
                item.isSelected = false;
                item.resetAllChild();
            }
        }
        isSelected = false;
        selectLabel = null;
    }

    /**
     * Marks this node selected when item has the same value and field, then copies the matching
     * filter state: both price bounds, or the sticker state after clearing it. For any other field
     * it recurses by pairing each of this node's children with each of item's children, so only
     * pairs whose value and field agree get selected. Nodes that do not match keep their current
     * state and are not deselected.
     */
    public void syncIsSelect(ClassifyItem item) {
        if (item == null) {
            return;
        }

        if (this.value == item.value && TextUtils.equals(this.field, item.field)) {
            isSelected = true;

            switch (item.field) {
                case "v_price":
                case "价格区间":
                    this.minPrice = item.minPrice;
                    this.maxPrice = item.maxPrice;
                    break;
                case "v_sticker":
                case "sticker":
                    // Clearing first both drops old sticker choices and creates the three
                    // collections, which the addAll and putAll calls below need to be non-null.
                    resetSticker();
                    stickerIndex = item.stickerIndex;
                    this.searchStickerType = item.searchStickerType;
                    if (item.selectStickers != null) {
                        selectStickers.addAll(item.selectStickers);
                    }
                    if (item.hashSelectStickers != null) {
                        // Entries from item overwrite the placeholders under the same keys, so a
                        // key present in both ends up holding item's bean.
                        hashSelectStickers.putAll(item.hashSelectStickers);
                    }
                    if (item.onlyStickerMap != null) {
                        onlyStickerMap.putAll(item.onlyStickerMap);
                    }
                    break;
                default:
                    // Every pair is tried: two children here and three in item give six
                    // syncIsSelect calls.
                    if (this.child != null) {
                        for (ClassifyItem thisItem : this.child) {
                            if (item.child != null) {
                                for (ClassifyItem i : item.child) {
                                    thisItem.syncIsSelect(i);
                                }
                            }
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Deselects only direct children whose unlimited flag equals 1; deeper levels and all other
     * children keep their state.
     */
    public void resetChildUnlimited() {
        if (this.child != null) {
            for (ClassifyItem i : this.child) {
                if (i.unlimited == 1) {
                    i.isSelected = false;
                }
            }
        }
    }

    /**
     * 根据限制判断是否可进行点击选中
     */
    public boolean isCanSelect(int limit) {
        // Counts selected options two levels down and refuses as soon as the count reaches limit.
        // Example: with limit 3 and options A, B and C selected, it returns false on reaching C;
        // with only A and B selected it returns true. With no option selected it returns true even
        // for a limit of 0, because the test runs only after a count.
        int count = 0;
        if (CommonUtil.unEmpty(this.child)) {
            for (ClassifyItem item : this.child) {
                if (CommonUtil.unEmpty(item.child)) {
                    for (ClassifyItem i : item.child) {
                        if (i.isSelected) {
                            count++;
                            if (count >= limit) {
                                return false;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * True when module is null, empty or still the -1 sentinel.
     */
    public boolean isEmptyModule() {
        return TextUtils.isEmpty(module) || INIT_MODULE.equals(module);
    }

    /**
     * Returns this node to its default filter state: selection flags of the whole subtree through
     * resetAllChild, price, lease, wear, fade and blue bounds, module, dates and the patch list.
     * Sticker collections are rebuilt only for sticker fields, while enable, child and the base
     * attributes are kept.
     */
    public void reset() {
        resetAllChild();
        this.isSelected = false;
        this.maxPrice = 0;
        this.hasMaxPrice = false;
        this.minPrice = 0;
        this.hasMinPrice = false;
        this.leaseLongMinPrice = 0;
        this.leaseLongMaxPrice = 0;
        this.module = INIT_MODULE;
        this.exterior_start = 0;
        this.exterior_end = 0;
        this.fadeStart = -1;
        this.fadeEnd = -1;
        this.decorationListType = 0;
        this.bpFbStart = -1;
        this.bpFbEnd = -1;
        this.bpFrontStart = -1;
        this.bpFrontEnd = -1;
        this.bpBackStart = -1;
        this.bpBackEnd = -1;
        this.isBluePercentDefault = true;
        this.startDate = null;
        this.endDate = null;
        if (this.patchList == null) {
            this.patchList = new ArrayList<>();
        }
        this.patchList.clear();

        // A node with a null field skips this step, so its sticker collections keep whatever they
        // held.
        if (this.field != null) {
            switch (this.field) {
                case "sticker":
                case "v_sticker":
                    resetSticker();
                    break;
                default:
                    break;
            }
        }
    }

    //浅度copy自己
    @Override
    public ClassifyItem copy() {
        // Children are not copied, so the copy's child stays null.
        return copy(false);
    }

    /**
     * @param isRecursion 是否递归拷贝child
     */
    public ClassifyItem copy(boolean isRecursion) {
        // super.copy fills the shared attributes such as name, label, field and value, and the
        // remaining fields are copied one by one below. hashSelectStickers and onlyStickerMap get
        // new maps that hold the same bean objects, while each selectStickers entry goes through
        // its own copy(). With isRecursion set, children are copied the same way all the way down;
        // otherwise the copy has no children.
        ClassifyItem item = new ClassifyItem();
        super.copy(item);
        item.searchStickerType = searchStickerType;
        item.stickerIndex = stickerIndex;
        item.minPrice = minPrice;
        item.maxPrice = maxPrice;
        item.isBluePercentDefault = isBluePercentDefault;
        item.bpFbStart = bpFbStart;
        item.bpFbEnd = bpFbEnd;
        item.bpFrontStart = bpFrontStart;
        item.bpFrontEnd = bpFrontEnd;
        item.bpBackStart = bpBackStart;
        item.bpBackEnd = bpBackEnd;

        if (selectStickers != null) {
            item.selectStickers = new ArrayList<>();
            for (StickerListResult.RowsBean sticker : selectStickers) {
                item.selectStickers.add(sticker.copy());
            }
        }
        if (hashSelectStickers != null) {
            item.hashSelectStickers = new LinkedHashMap<>();
            for (Map.Entry<Integer, StickerListResult.RowsBean> entry : hashSelectStickers.entrySet()) {
                Integer key = entry.getKey();
                StickerListResult.RowsBean val = entry.getValue();
                item.hashSelectStickers.put(key, val);
            }
        }
        if (onlyStickerMap != null) {
            item.onlyStickerMap = new LinkedHashMap<>();
            for (Map.Entry<Integer, StickerListResult.RowsBean> entry : onlyStickerMap.entrySet()) {
                Integer key = entry.getKey();
                StickerListResult.RowsBean val = entry.getValue();
                item.onlyStickerMap.put(key, val);
            }
        }

        if (isRecursion && this.child != null) {
            item.child = new ArrayList<>();
            for (ClassifyItem c : this.child) {
                item.child.add(c.copy(isRecursion));
            }
        }
        item.selectLabel = selectLabel;
        item.decorationListType = decorationListType;
        item.module = module;
        item.exterior_start = exterior_start;
        item.exterior_end = exterior_end;
        item.fadeStart = fadeStart;
        item.fadeEnd = fadeEnd;

        return item;
    }

    /**
     * Restores sticker defaults: type and index go to 0, the selection list is emptied,
     * hashSelectStickers gets five empty beans under keys 0 to 4 and onlyStickerMap gets three
     * under keys 0 to 2. Each collection is created if it is missing, so none is null after this
     * call.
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
        hashSelectStickers.put(3, new StickerListResult.RowsBean());//新增蓝色前侧
        hashSelectStickers.put(4, new StickerListResult.RowsBean());//新增蓝色后侧
        if (onlyStickerMap == null) {
            onlyStickerMap = new LinkedHashMap<>();
        }
        onlyStickerMap.clear();
        onlyStickerMap.put(0, new StickerListResult.RowsBean());
        onlyStickerMap.put(1, new StickerListResult.RowsBean());
        onlyStickerMap.put(2, new StickerListResult.RowsBean());
    }

    /**
     * 判断是否选择了条件
     */
    public boolean isSchemeValid() {
        // With a null field nothing counts as chosen.
        if (this.field == null) {
            return false;
        }
        switch (this.field) {
            case "sticker":
            case "v_sticker":
                // For sticker fields the item counts as chosen when any bean in any of the three
                // collections has a non-empty market name; otherwise it falls through to the final
                // false.
                if (this.selectStickers != null && this.selectStickers.size() > 0) {
                    for (StickerListResult.RowsBean bean : selectStickers) {
                        if (!TextUtils.isEmpty(bean.getMarket_name())) {
                            return true;
                        }
                    }
                }
                if (this.hashSelectStickers != null && this.hashSelectStickers.size() > 0) {
                    for (Map.Entry<Integer, StickerListResult.RowsBean> entry : this.hashSelectStickers.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue().getMarket_name())) {
                            return true;
                        }
                    }
                }
                if (this.onlyStickerMap != null && this.onlyStickerMap.size() > 0) {
                    for (Map.Entry<Integer, StickerListResult.RowsBean> entry : this.onlyStickerMap.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue().getMarket_name())) {
                            return true;
                        }
                    }
                }
                break;
            case "v_price":
            case "价格区间":
            case "leasePrice":
                // Any bound above zero counts; with all four at zero or below the result is false.
                return this.minPrice > 0
                        || this.maxPrice > 0
                        || this.leaseLongMinPrice > 0
                        || this.leaseLongMaxPrice > 0;
            default:
                // Other fields look two levels down and return true on the first selected option.
                if (this.child != null) {
                    for (ClassifyItem thisItem : this.child) {
                        if (thisItem.child != null) {
                            for (ClassifyItem i : thisItem.child) {
                                if (i.isSelected) return true;
                            }
                        }
                    }
                }
                break;

        }
        return false;
    }

    /**
     * For each group, finds the first option that matches both value and field, resets that whole
     * group through reset, then sets the option's flag. The break ends only the inner loop, so
     * every group holding a match is reset and set, and groups without a match are untouched.
     */
    public void selectValue(String field, int value, boolean isSelect) {
        if (this.child != null) {
            for (ClassifyItem thisItem : this.child) {
                if (thisItem.child != null) {
                    for (ClassifyItem i : thisItem.child) {
                        if (i.value == value && Objects.equals(field, i.field)) {
                            thisItem.reset();
                            i.isSelected = isSelect;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like the method above but matches on value alone and resets nothing, so earlier
     * selections in each group stay.
     */
    public void selectValue(int value, boolean isSelect) {
        if (this.child != null) {
            for (ClassifyItem thisItem : this.child) {
                if (thisItem.child != null) {
                    for (ClassifyItem i : thisItem.child) {
                        if (i.value == value) {
                            i.isSelected = isSelect;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears this node entirely first, then selects the first option with this value in each
     * group, so those are the only options left selected.
     */
    public void selectValue(int value) {
        reset();
        if (this.child != null) {
            for (ClassifyItem thisItem : this.child) {
                if (thisItem.child != null) {
                    for (ClassifyItem i : thisItem.child) {
                        if (i.value == value) {
                            i.isSelected = true;
                            break;
                        }
                    }
                }
            }
        }
    }
}

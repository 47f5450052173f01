/*
 * Builds the list serialized under "scheme" from a list of filter conditions, keeping only copies
 * of what each valid condition has selected. Price conditions are copied whole. Sticker conditions
 * are copied and cut down to the selection of their current search mode. Other conditions are
 * reduced to the branches that contain selected items, and a condition with nothing selected is
 * left out.
 */
package cn.fenreria.ui.filter;

import cn.fenreria.entity.result.ClassifyItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClassifyItemToScheme {
    @Expose
    @SerializedName("scheme")
    public ArrayList<ClassifyItem> scheme = new ArrayList<>();

    public ClassifyItemToScheme(List<ClassifyItem> mConditions) {
        for (ClassifyItem condition : mConditions) {
            // Conditions with no field, or that fail isSchemeValid, are skipped entirely.
            if (condition.field != null && condition.isSchemeValid()) {
                switch (condition.field) {
                    case "v_price":
                    case "价格区间":
                    case "leasePrice":
                        scheme.add(condition.copy());
                        break;
                    case "v_sticker":
                    case "sticker":
                        copyStickerItem(condition);
                        break;
                    default:
                        findSelectItem(scheme, condition);
                        break;
                }
            }
        }
    }

    private void copyStickerItem(ClassifyItem stickerItem) {
        ClassifyItem copy = stickerItem.copy();
        scheme.add(copy);
        int type = -1;
        // searchStickerType 0 with stickerIndex 0 keeps selectStickers, and with any other index
        // keeps hashSelectStickers. Type 1 keeps onlyStickerMap. Any other type clears all three.
        if (copy.searchStickerType == 0) {
            type = copy.stickerIndex == 0 ? 0 : 1;
        } else if (copy.searchStickerType == 1) {
            type = 2;
        }

        // Keep only the sticker selection matching the current search mode
        switch (type) {
            case 0:
                copy.hashSelectStickers = null;
                copy.onlyStickerMap = null;
                break;
            case 1:
                copy.selectStickers = null;
                copy.onlyStickerMap = null;
                break;
            case 2:
                copy.selectStickers = null;
                copy.hashSelectStickers = null;
                break;
            default:
                copy.selectStickers = null;
                copy.hashSelectStickers = null;
                copy.onlyStickerMap = null;
                break;
        }
    }

    private void findSelectItem(ArrayList<ClassifyItem> schemeList, ClassifyItem condition) {
        ClassifyItem copy = findItem(condition);
        if (copy != null) {
            schemeList.add(copy);
        }
    }

    /**
     * Recursive: a child with selected descendants is added as its pruned copy, even if the child
     * itself is also marked selected.
     */
    private ClassifyItem findItem(ClassifyItem condition) {
        if (condition.child == null) {
            return null;
        }
        ClassifyItem copy = null;
        for (ClassifyItem child2 : condition.child) {
            // Example: for children A (child x selected, y not) and B (nothing selected), a copy
            // of A holding a copy of x is added to the condition's copy, and B is not added.
            ClassifyItem itemFind = findItem(child2);
            if (itemFind != null) {
                if (copy == null) {
                    copy = condition.copy();
                }
                copy.addItem(itemFind);
            } else if (child2.isSelected) {
                if (copy == null) {
                    copy = condition.copy();
                }
                copy.addItem(child2.copy());
            }
        }
        // Null when nothing in the subtree is selected, so findSelectItem adds nothing.
        return copy;
    }

}

/*
 * Renders one saved filter condition as a row showing its title and a summary of what was chosen.
 * update writes the item's label, then getItem3Label picks a summary builder by the item's field.
 * Sticker fields list the chosen sticker names and price fields format a min/max range. Every
 * other field joins the names of the third-level children found under each second-level child.
 * Each builder starts from an empty StringBuilder, so it returns an empty string when nothing
 * applies.
 */
package cn.fenreria.provider;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemClassifySchemeChildBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.util.CommonUtil;

import java.util.HashMap;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifySchemeChildViewBinder extends ItemViewBinder<ClassifyItem, ClassifySchemeChildViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ClassifySchemeChildViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemClassifySchemeChildBinding binding = ItemClassifySchemeChildBinding.inflate(inflater, parent, false);
        return new ClassifySchemeChildViewBinder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ClassifySchemeChildViewBinder.ViewHolder holder, @NonNull ClassifyItem item) {
        holder.update(item);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemClassifySchemeChildBinding viewBinding;
        /**
         * Maps slot indexes 0 to 4 to a circled-digit prefix, used when stickers are listed by
         * slot. The map is filled once per holder in the constructor.
         */
        private final HashMap<Integer, String> positionMap = new HashMap<>();

        public ViewHolder(@NonNull ItemClassifySchemeChildBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            positionMap.put(0, "①");
            positionMap.put(1, "②");
            positionMap.put(2, "③");
            positionMap.put(3, "④");
            positionMap.put(4, "⑤");
        }

        @SuppressLint("SetTextI18n")
        private void update(ClassifyItem classifyItem) {
            // A null item leaves the title and summary exactly as the previous bind set them on
            // this recycled holder.
            if (classifyItem != null) {
                CommonUtil.setText(viewBinding.item1TitleView, classifyItem.label);
                CommonUtil.setText(viewBinding.item3LabelView, getItem3Label(classifyItem));
            }
        }

        private String getItem3Label(ClassifyItem classifyItem) {
            // Two field names lead to each special builder; for example, "v_price" and the plain
            // price-range name both reach getPriceLabel.
            switch (classifyItem.field) {
                case "v_sticker":
                case "sticker":
                    return getStickerLabel(classifyItem);
                case "v_price":
                case "价格区间":
                    return getPriceLabel(classifyItem);
                default:
                    return getNormalLabel(classifyItem);
            }
        }

        /**
         * 贴纸的
         */
        private String getStickerLabel(ClassifyItem classifyItem) {
            StringBuilder label = new StringBuilder();
            // Repeats the field check from getItem3Label, so a call with any other field returns
            // an empty string.
            if (TextUtils.equals("v_sticker", classifyItem.field) || TextUtils.equals("sticker", classifyItem.field)) {
                // searchStickerType 0 lists chosen stickers in selection order when stickerIndex
                // is 0, and by numbered slot otherwise. Type 1 lists up to three entries from
                // onlyStickerMap. Any other type gives an empty label.
                if (classifyItem.searchStickerType == 0) {
                    if (classifyItem.stickerIndex == 0) {
                        if (classifyItem.selectStickers != null) {
                            // The separator starts empty and becomes a newline after the first
                            // name, so names appear one per line with no leading break.
                            CharSequence separator = "";
                            for (StickerListResult.RowsBean bean : classifyItem.selectStickers) {
                                label.append(separator).append(bean.getMarket_name());
                                separator = "\n";
                            }
                        }
                    } else {
                        if (classifyItem.hashSelectStickers != null) {
                            CharSequence separator = "";
                            // Only entries 0 to 4 are read, and null entries or empty market names
                            // are skipped without leaving a gap. For example, stickers A in slot 0
                            // and C in slot 2 give "①A", a newline, then "③C".
                            for (int i = 0; i < 5; i++) {
                                StickerListResult.RowsBean bean = classifyItem.hashSelectStickers.get(i);
                                if (bean != null && !TextUtils.isEmpty(bean.getMarket_name())) {
                                    label.append(separator).append(positionMap.get(i)).append(bean.getMarket_name());
                                    separator = "\n";
                                }
                            }
                        }
                    }
                } else if (classifyItem.searchStickerType == 1) {
                    if (classifyItem.onlyStickerMap != null) {
                        CharSequence separator = "";
                        // Reads entries 0 to 2 only, with no number prefix, skipping null entries
                        // and empty market names.
                        for (int i = 0; i < 3; i++) {
                            StickerListResult.RowsBean bean = classifyItem.onlyStickerMap.get(i);
                            if (bean != null && !TextUtils.isEmpty(bean.getMarket_name())) {
                                label.append(separator).append(bean.getMarket_name());
                                separator = "\n";
                            }
                        }
                    }
                }
            }


            return label.toString();
        }

        /**
         * 价格区间
         */
        private String getPriceLabel(ClassifyItem classifyItem) {
            StringBuilder label = new StringBuilder();

            // A zero bound means that side is open. Min 10 and max 0 gives "≥¥10.0", and min 0 and
            // max 50 gives "≤¥50.0". Both bounds zero, or any negative bound, matches no branch
            // and gives an empty string.
            if (classifyItem.minPrice > 0f && classifyItem.maxPrice == 0f) {
                label.append("≥").append("¥").append(classifyItem.minPrice);
            } else if (classifyItem.minPrice == 0f && classifyItem.maxPrice > 0f) {
                label.append("≤").append("¥").append(classifyItem.maxPrice);
            } else if (classifyItem.minPrice > 0f && classifyItem.maxPrice > 0f) {
                // With both bounds set, min 10 and max 50 gives "¥10.0-¥50.0".
                label.append("¥").append(classifyItem.minPrice).append("-").append("¥").append(classifyItem.maxPrice);
            }

            return label.toString();
        }

        private String getNormalLabel(ClassifyItem classifyItem) {
            StringBuilder label = new StringBuilder();

            // Walks two levels down: each second-level child's own children become space-separated
            // words. Second-level children without a child list add nothing.
            if (classifyItem.child != null) {
                CharSequence separator = "";
                for (ClassifyItem item2 : classifyItem.child) {
                    if (item2.child != null) {
                        for (ClassifyItem item3 : item2.child) {
                            // The separator is written before every third-level entry; it is empty
                            // for the first entry and a space after that, so there is no leading
                            // space.
                            label.append(separator);
                            // A third-level entry marked unlimited whose label contains the
                            // no-limit text is shown by its parent's label instead. For example,
                            // picking it under "Color" shows "Color". Otherwise name is used when
                            // non-empty, falling back to label.
                            if (item3.unlimited == 1 && item3.label.contains("不限")) {
                                label.append(item2.label);
                            } else if (!TextUtils.isEmpty(item3.name)) {
                                label.append(item3.name);
                            } else {
                                label.append(item3.label);
                            }
                            separator = " ";
                        }
                    }
                }
            }


            return label.toString();
        }


    }
}

package cn.fenreria.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.DialogBottomStampBinding;
import cn.fenreria.databinding.ItemPopStampBinding;
import cn.fenreria.databinding.ItemStampCustomEmptyBinding;
import cn.fenreria.entity.StampCustomEmpty;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.interfaze.StickerPopupListener;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Pop-up over the sticker picker's bottom bar listing the chosen stickers. In list mode (setData)
 * a sticker's delete mark reports its index; in slot mode (setHashData) each slot is shown by its
 * key: a filled slot's delete mark reports the key, an empty slot reports it through onEmptyClick.
 * The clear button reports clear; closing the pop-up reports dismiss.
 */
public class StampSelectDialog {

    private final StickerPopupListener listener;
    private final PopupWindow popupWindow;
    private final Items items = new Items();
    /**
     * The value each row reports: its index in list mode, its slot key in slot mode.
     */
    private final List<Integer> keys = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

    public StampSelectDialog(Context context, StickerPopupListener listener) {
        this.listener = listener;
        DialogBottomStampBinding viewBinding = DialogBottomStampBinding.inflate(LayoutInflater.from(context));
        adapter.register(StickerListResult.RowsBean.class, new StickerViewBinder());
        adapter.register(StampCustomEmpty.class, new EmptySlotViewBinder());
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.rvList.setAdapter(adapter);
        popupWindow = new PopupWindow(viewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        viewBinding.tvClear.setOnClickListener(v -> {
            if (listener != null) {
                listener.clear();
            }
            popupWindow.dismiss();
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
    }

    public void setData(List<StickerListResult.RowsBean> stickers) {
        items.clear();
        keys.clear();
        if (stickers != null) {
            for (int i = 0; i < stickers.size(); i++) {
                items.add(stickers.get(i));
                keys.add(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setHashData(Map<Integer, StickerListResult.RowsBean> slots) {
        items.clear();
        keys.clear();
        if (slots != null) {
            for (Map.Entry<Integer, StickerListResult.RowsBean> slot : slots.entrySet()) {
                StickerListResult.RowsBean sticker = slot.getValue();
                if (sticker == null || TextUtils.isEmpty(sticker.getIcon_url())) {
                    items.add(new StampCustomEmpty(slot.getKey()));
                } else {
                    items.add(sticker);
                }
                keys.add(slot.getKey());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the pop-up right above the anchor (the bottom bar).
     */
    public void showPopupWindow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int offsetFromBottom = anchor.getRootView().getHeight() - location[1];
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offsetFromBottom);
    }

    private int keyAt(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position >= 0 && position < keys.size() ? keys.get(position) : -1;
    }

    class StickerViewBinder extends ItemViewBinder<StickerListResult.RowsBean, StickerViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(ItemPopStampBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StickerListResult.RowsBean item) {
            ImageUtil.loadImage(holder.viewBinding.ivSticker, item.getIcon_url());
            holder.viewBinding.tvName.setText(item.getMarket_name());
            holder.viewBinding.tvPrice.setText("¥" + MoneyFormatUtils.formatAmount(item.getMin_price()));
            holder.viewBinding.frameDelete.setOnClickListener(v -> {
                int key = keyAt(holder);
                if (listener != null && key >= 0) {
                    listener.delete(key);
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemPopStampBinding viewBinding;

            ViewHolder(ItemPopStampBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }

    class EmptySlotViewBinder extends ItemViewBinder<StampCustomEmpty, EmptySlotViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(ItemStampCustomEmptyBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StampCustomEmpty item) {
            holder.viewBinding.tvNumber.setText(item.getNumber());
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEmptyClick(item.getKey());
                }
                popupWindow.dismiss();
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemStampCustomEmptyBinding viewBinding;

            ViewHolder(ItemStampCustomEmptyBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }
}

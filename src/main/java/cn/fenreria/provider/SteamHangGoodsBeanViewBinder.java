/*
 * Shows one Steam goods row (SteamGoodsResult.RowsBean) in a multitype RecyclerView list and lets
 * the user toggle its selection. onCreateViewHolder inflates the row and builds a ViewHolder whose
 * fields ButterKnife binds and which owns a horizontal nested sticker list. onBindViewHolder fills
 * labels, colors, icons, price, wear bar and sale state from the item, choosing the layout by app
 * id. Selection state lives on the item: a click on the select area flips it, updates the overlay
 * and calls the SelectionBarView callback, and the next bind reads the same flag. Tapping the row
 * opens WebBrowserActivity with the item's detail URL and ids.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.listener.SelectionBarView;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.ToastUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * steam挂刀饰品Adapter
 */
public class SteamHangGoodsBeanViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, SteamHangGoodsBeanViewBinder.ViewHolder> {

    /**
     * Context given at construction. It is used for toasts and is cast to Activity to read the
     * screen width; inflation and navigation use the holder's own context instead.
     */
    private Context mContext;
    /**
     * Optional callback that runs after each successful selection toggle. It may be null, and the
     * click handler checks for that.
     */
    private SelectionBarView updateListener;

    public SteamHangGoodsBeanViewBinder(Context context, SelectionBarView updateListener) {
        mContext = context;
        this.updateListener = updateListener;
    }

    /**
     * Most views that change with the item are set on both branches of each check. Holders are
     * reused across rows and would otherwise keep the previous item's state.
     */
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SteamGoodsResult.RowsBean item) {
        Context context = holder.itemView.getContext();
        // Both label texts are cleared first, so an app id with no label branch shows blank labels
        // rather than a previous row's labels.
        ListUtils.setText(holder.iFloatTv, "");
        ListUtils.setText(holder.iFloatCsgoTv, "");
        // A color may arrive with or without a leading '#', so one is added when missing: "ff8800"
        // becomes "#ff8800". Color.parseColor throws on a string it cannot parse.
        if (!TextUtils.isEmpty(item.getColor())) {
            if (!item.getColor().contains("#")) {
                holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + item.getColor()));
            } else {
                holder.iFloatTv.setBackgroundColor(Color.parseColor(item.getColor()));
            }
        }
        if (!TextUtils.isEmpty(item.getTags_type_color())) {
            if (!item.getTags_type_color().contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + item.getTags_type_color()));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(item.getTags_type_color()));
            }
        }
        // This runs after the tags-type color, so when both are set the quality color becomes the
        // second label's background.
        if (!TextUtils.isEmpty(item.getQuality_color())) {
            if (!item.getQuality_color().contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + item.getQuality_color()));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(item.getQuality_color()));
            }
        }

        if (item.getApp_id() == 570) {
            ListUtils.setText(holder.iFloatTv, item.getRarity_name());
        }
        if (item.getApp_id() == 730) {
            ListUtils.setText(holder.iFloatTv, item.getExterior_name());
            // The type name takes priority. The quality name is used only when the type name is
            // empty, and if both are empty the label stays blank from the reset above.
            if (!TextUtils.isEmpty(item.getType_name())) {
                ListUtils.setText(holder.iFloatCsgoTv, item.getType_name());
            } else if (!TextUtils.isEmpty(item.getQuality_name())) {
                ListUtils.setText(holder.iFloatCsgoTv, item.getQuality_name());
            }
        }
        // For app id 6 the second label shows the level and the first shows the current quality.
        // Their colors are applied last, so they override the colors set above, and the stock text
        // replaces the alpha block.
        if (item.getApp_id() == 6) {
            holder.linearAlpha.setVisibility(View.GONE);
            holder.itemGoodsStockTv.setVisibility(View.VISIBLE);
            ListUtils.setText(holder.iFloatCsgoTv, item.getDib_level());
            if (!TextUtils.isEmpty(item.getDib_level_color())) {
                if (!item.getDib_level_color().contains("#")) {
                    holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + item.getDib_level_color()));
                } else {
                    holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(item.getDib_level_color()));
                }
            }
            ListUtils.setText(holder.iFloatTv, item.getNow_quality_name());
            if (!TextUtils.isEmpty(item.getNow_quality_color())) {
                if (!item.getNow_quality_color().contains("#")) {
                    holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + item.getNow_quality_color()));
                } else {
                    holder.iFloatTv.setBackgroundColor(Color.parseColor(item.getNow_quality_color()));
                }
            }
            // The quantity is shown after the "库存 " prefix.
            ListUtils.setTextValue(holder.itemGoodsStockTv, "库存 " + item.getQty());
        } else {
            // Other app ids hide the stock text and show the alpha block again, undoing what an
            // app id 6 row may have left on a recycled holder.
            holder.itemGoodsStockTv.setVisibility(View.GONE);
            holder.linearAlpha.setVisibility(View.VISIBLE);
        }

        List<StickerBean> entities = item.getDesc();
        if (!ListUtils.isNotEmpty(entities)) {
            holder.stickerRecyclerView.setVisibility(View.GONE);
        } else {
            holder.stickerRecyclerView.setVisibility(View.VISIBLE);
        }
        // setData runs even when the list is hidden, so the nested list drops the stickers this
        // holder showed for an earlier row.
        holder.setData(entities);
        if (!TextUtils.isEmpty(item.getLock_span_str())) {
            holder.ivLock.setVisibility(View.VISIBLE);
        } else {
            holder.ivLock.setVisibility(View.GONE);
        }
        // The price is always formatted and set; the sale check further down decides whether it is
        // visible.
        ListUtils.setTextValue(holder.itemGoodsPriceTv, MoneyFormatter.format(item.getReference_price()));

        // App id 570 uses a separate image view loaded without a placeholder. Other app ids use
        // the placeholder loader on ivIcon, and the unused image view is hidden.
        if (item.getApp_id() == 570) {
            holder.ivIcon.setVisibility(View.GONE);
            holder.itemGoodsImageDota.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, holder.itemGoodsImageDota, item.getIcon_url());
        } else {
            holder.itemGoodsImageDota.setVisibility(View.GONE);
            holder.ivIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadImageWithPlaceholder(context, holder.ivIcon, item.getIcon_url());
        }
        ListUtils.setTextValue(holder.tvName, item.getMarket_name());

        if (item.isSelected()) {
            holder.frameSelect.setVisibility(View.VISIBLE);
        } else {
            holder.frameSelect.setVisibility(View.GONE);
        }

        // A wear string made only of spaces counts as absent and hides the wear text, the marker
        // and the progress bar.
        if (item.getWear() != null && !TextUtils.isEmpty(item.getWear().trim())) {
            holder.tvWear.setVisibility(View.VISIBLE);
            holder.ivWear.setVisibility(View.VISIBLE);
            holder.ivWearProgress.setVisibility(View.VISIBLE);
            // The marker is 6dp by 4dp; its left margin moves it along the bar in proportion to
            // the wear percent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(6), DensityUtil.dp2px(4));
            if (item.getWear_percent() > 0) {
                int screenWidth = DensityUtil.getScreenSize((Activity) mContext)[0];
                // The bar length is taken as half of the screen width minus 40dp. For example, a
                // 1080px screen with dp2px(40) returning 120 gives 480px, and a wear percent of 25
                // places the marker 120px from the left. mContext must be an Activity here or the
                // cast throws.
                int leftMargin = (screenWidth - DensityUtil.dp2px(40)) / 2;
                layoutParams.leftMargin = (int) (leftMargin * (item.getWear_percent() / 100d));
            } else {
                layoutParams.leftMargin = 0;
            }
            holder.ivWear.setLayoutParams(layoutParams);
            holder.tvWear.setText("磨损值:" + item.getWear());
        } else {
            holder.ivWearProgress.setVisibility(View.GONE);
            holder.ivWear.setVisibility(View.GONE);
            holder.tvWear.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, so a click always acts on the item currently bound.
        holder.view.setOnClickListener(v -> {
            // 跳转到商品详情页
            Intent intent = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
            intent.putExtra("extra_url", item.getProduct_detail_url());
            intent.putExtra("type", 3);
            intent.putExtra("product_id", item.getProduct_id());
            intent.putExtra("app_id", item.getApp_id());
            holder.itemView.getContext().startActivity(intent);
        });
        // An on-sale item (is_sale 1) hides the price and currency views and shows "在售中" instead.
        // Otherwise the sale label is emptied and the price views are shown.
        if (item.getIs_sale() == 1) {
            holder.itemGoodsRmbTv.setVisibility(View.GONE);
            holder.itemGoodsPriceTv.setVisibility(View.GONE);
            holder.itemGoodsSelling.setVisibility(View.VISIBLE);
            holder.itemGoodsSelling.setText("在售中");
        } else {
            holder.itemGoodsSelling.setText("");
            holder.itemGoodsSelling.setVisibility(View.GONE);
            holder.itemGoodsRmbTv.setVisibility(View.VISIBLE);
            holder.itemGoodsPriceTv.setVisibility(View.VISIBLE);
        }

        holder.frameSelectLayout.setOnClickListener(v -> {
            // On-sale and locked items cannot be selected; a tap on them only shows the item's
            // prompt text as a toast.
            if (item.getIs_sale() == 1) {
                ToastUtil.show(mContext, item.getPrompt());
                return;
            }
            if (!TextUtils.isEmpty(item.getLock_span_str())) {
                ToastUtil.show(mContext, item.getPrompt());
                return;
            }

            // The flag is flipped on the item itself, so the overlay is right after a rebind and
            // code that reads the list's items sees the choice.
            if (item.isSelected()) {
                item.setSelected(false);
                holder.frameSelect.setVisibility(View.GONE);
            } else {
                item.setSelected(true);
                holder.frameSelect.setVisibility(View.VISIBLE);
            }
            // The listener runs only after a real toggle, never in the blocked cases above.
            if (updateListener != null) {
                updateListener.onChanged();
            }
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_steam_hang_goods_layout, parent, false);
        return new ViewHolder(root);
    }


    /**
     * ButterKnife.bind in the constructor fills the annotated fields, so each annotated id must
     * exist in the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_icon_iv)
        ImageView ivIcon;

        @BindView(R.id.linear_alpha)
        LinearLayout linearAlpha;

        @BindView(R.id.frame_select_layout)
        FrameLayout frameSelectLayout;

        @BindView(R.id.frame_select)
        FrameLayout frameSelect;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_wear)
        TextView tvWear;

        @BindView(R.id.iv_lock)
        ImageView ivLock;

        @BindView(R.id.item_goods_price_tv)
        TextView itemGoodsPriceTv;

        @BindView(R.id.item_goods_stock_tv)
        TextView itemGoodsStockTv;

        @BindView(R.id.sticker_recycler_view)
        RecyclerView stickerRecyclerView;

        @BindView(R.id.tv_alpha)
        TextView tvAlpha;

        @BindView(R.id.iv_wear_progress)
        ImageView ivWearProgress;

        @BindView(R.id.iv_wear)
        ImageView ivWear;

        @BindView(R.id.i_float_tv)
        TextView iFloatTv;

        @BindView(R.id.i_float_csgo_tv)
        TextView iFloatCsgoTv;

        @BindView(R.id.item_goods_rmb_tv)
        TextView itemGoodsRmbTv;

        @BindView(R.id.item_goods_image_dota)
        ImageView itemGoodsImageDota;

        @BindView(R.id.item_goods_selling)
        TextView itemGoodsSelling;

        /**
         * Same object as itemView; it is the whole row's click target.
         */
        View view;
        /**
         * Backing list of the nested sticker adapter; setData replaces its contents.
         */
        Items items;
        MultiTypeAdapter multiTypeAdapter;

        /**
         * Each holder creates its own adapter and horizontal layout manager once, so a bind only
         * swaps the data instead of rebuilding the nested list.
         */
        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, view);

            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            // Only StickerBean is registered, so the nested list shows stickers only.
            multiTypeAdapter.register(StickerBean.class, new StickerBeanViewBinder());
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            stickerRecyclerView.setLayoutManager(layoutManager);
            stickerRecyclerView.setAdapter(multiTypeAdapter);
        }


        /**
         * Clears the list, refills it from result, then refreshes the whole nested list. A result
         * that ListUtils.isNotEmpty rejects leaves the list empty.
         */
        public void setData(List<StickerBean> result) {
            items.clear();
            if (ListUtils.isNotEmpty(result)) {
                items.addAll(result);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }


    }
}

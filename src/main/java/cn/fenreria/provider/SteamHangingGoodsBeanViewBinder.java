/*
 * Displays one OnSellBean.RowsBean listing as a row in a MultiTypeAdapter list. onCreateViewHolder
 * inflates the item layout, and the ViewHolder binds its views and builds its own horizontal
 * sticker list. onBindViewHolder first resets the two label views, then picks labels, background
 * colours, visibility and image loader by the bean's app id, and finally attaches two click
 * handlers. The select handler flips the bean's select flag and tells the SelectionBarView, so
 * that flag is state shared with whoever counts selections. The row handler opens
 * WebBrowserActivity for the listing.
 */
package cn.fenreria.provider;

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
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.listener.SelectionBarView;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.MoneyFormatter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SteamHangingGoodsBeanViewBinder extends ItemViewBinder<OnSellBean.RowsBean, SteamHangingGoodsBeanViewBinder.ViewHolder> {

    private Context mContext;
    /**
     * Notified after every selection toggle. It may be null, and the click handler checks for that
     * before calling it.
     */
    private SelectionBarView updateListener;

    public SteamHangingGoodsBeanViewBinder(Context context, SelectionBarView updateListener) {
        this.mContext = context;
        this.updateListener = updateListener;
    }


    @NonNull
    @Override
    protected SteamHangingGoodsBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.steam_hanging_goods_item_layout, parent, false);
        return new SteamHangingGoodsBeanViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final SteamHangingGoodsBeanViewBinder.ViewHolder holder,
                                    @NonNull final OnSellBean.RowsBean bean) {
        Context context = holder.itemView.getContext();
        // Holders are recycled, so both labels are cleared first; without this, a row whose app id
        // sets no label would show the previous row's text.
        ListUtils.setLabel(holder.iFloatTv, "");
        ListUtils.setLabel(holder.iFloatCsgoTv, "");
        if (bean.getStatus() == 17) {
            holder.ivStatus.setVisibility(View.VISIBLE);
        } else {
            holder.ivStatus.setVisibility(View.GONE);
        }

        // Colours are accepted with or without a leading '#'. For example, "ff8800" is parsed as
        // "#ff8800". Color.parseColor throws IllegalArgumentException for text it cannot read.
        if (!TextUtils.isEmpty(bean.getColor())) {
            if (!bean.getColor().contains("#")) {
                holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + bean.getColor()));
            } else {
                holder.iFloatTv.setBackgroundColor(Color.parseColor(bean.getColor()));
            }
        }
        if (!TextUtils.isEmpty(bean.getTags_type_color())) {
            if (!bean.getTags_type_color().contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + bean.getTags_type_color()));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(bean.getTags_type_color()));
            }
        }
        // This runs after the type colour, so when both colours are present the quality colour is
        // the one left on iFloatCsgoTv.
        if (!TextUtils.isEmpty(bean.getTags_quality_color())) {
            if (!bean.getTags_quality_color().contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + bean.getTags_quality_color()));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(bean.getTags_quality_color()));
            }
        }


        // 570: Dota 2
        if (bean.getApp_id() == 570) {
            ListUtils.setLabel(holder.iFloatTv, bean.getTags_rarity_name());
        }
        // 730: CS:GO
        if (bean.getApp_id() == 730) {
            ListUtils.setLabel(holder.iFloatTv, bean.getTags_exterior_name());
            if (!TextUtils.isEmpty(bean.getTags_type_name())) {
                ListUtils.setLabel(holder.iFloatCsgoTv, bean.getTags_type_name());
            }
            // As with the colours, the quality name is set after the type name and replaces it
            // when both are non-empty.
            if (!TextUtils.isEmpty(bean.getTags_quality_name())) {
                ListUtils.setLabel(holder.iFloatCsgoTv, bean.getTags_quality_name());
            }
        }
        // The app id 6 branch hides the alpha block and shows a stock count. Its level and quality
        // values overwrite whatever label or colour the earlier steps put on the two label views.
        if (bean.getApp_id() == 6) {
            holder.linearAlpha.setVisibility(View.GONE);
            holder.itemGoodsStockTv.setVisibility(View.VISIBLE);
            ListUtils.setLabel(holder.iFloatCsgoTv, bean.getDib_level());
            if (!TextUtils.isEmpty(bean.getDib_level_color())) {
                if (!bean.getDib_level_color().contains("#")) {
                    holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + bean.getDib_level_color()));
                } else {
                    holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(bean.getDib_level_color()));
                }
            }
            ListUtils.setLabel(holder.iFloatTv, bean.getNow_quality_name());
            if (!TextUtils.isEmpty(bean.getNow_quality_color())) {
                if (!bean.getNow_quality_color().contains("#")) {
                    holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + bean.getNow_quality_color()));
                } else {
                    holder.iFloatTv.setBackgroundColor(Color.parseColor(bean.getNow_quality_color()));
                }
            }
            // The stock count is "x" followed by the quantity, so a quantity of 3 shows "x3".
            ListUtils.setText(holder.itemGoodsStockTv, "x" + bean.getQty());
        } else {
            // Visibility is set in both branches because a recycled holder may still carry the
            // other branch's state.
            holder.itemGoodsStockTv.setVisibility(View.GONE);
            holder.linearAlpha.setVisibility(View.VISIBLE);
        }

        // An empty or null sticker list hides the strip, but setData is still called so stickers
        // left from the previous bean are cleared.
        List<StickerBean> desc = bean.getDesc();
        if (!ListUtils.isNotEmpty(desc)) {
            holder.stickerRecyclerView.setVisibility(View.GONE);
        } else {
            holder.stickerRecyclerView.setVisibility(View.VISIBLE);
        }
        holder.setData(desc);

        ListUtils.setText(holder.itemGoodsPriceTv, MoneyFormatter.format(bean.getUnit_price()));
        // App id 570 swaps to a separate image view and loader. Both views are toggled on every
        // bind so a recycled holder never shows two images.
        if (bean.getApp_id() == 570) {
            holder.ivIcon.setVisibility(View.GONE);
            holder.itemGoodsImageDota.setVisibility(View.VISIBLE);
            ImageLoader2.loadDotaImage(context, holder.itemGoodsImageDota, bean.getIcon_url());
        } else {
            holder.itemGoodsImageDota.setVisibility(View.GONE);
            holder.ivIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadGoodsImage(context, holder.ivIcon, bean.getIcon_url());
        }

        ListUtils.setText(holder.tvName, bean.getName());
        // The overlay mirrors the bean's flag, which the select click handler changes; this is
        // what keeps selection correct after scrolling.
        if (bean.isSelect()) {
            holder.frameSelect.setVisibility(View.VISIBLE);
        } else {
            holder.frameSelect.setVisibility(View.GONE);
        }
        // A wear value that is null or only whitespace hides all three wear views. Otherwise the
        // value is shown after a fixed text prefix.
        if (bean.getExterior_wear() == null || TextUtils.isEmpty(bean.getExterior_wear().trim())) {
            holder.ivWearProgress.setVisibility(View.GONE);
            holder.ivWear.setVisibility(View.GONE);
            holder.tvWear.setVisibility(View.GONE);
        } else {
            holder.tvWear.setVisibility(View.VISIBLE);
            holder.ivWear.setVisibility(View.VISIBLE);
            holder.ivWearProgress.setVisibility(View.VISIBLE);
            holder.tvWear.setText("磨损值:" + bean.getExterior_wear());
        }

        // A new listener replaces the old one on each bind and captures this bean. The flag is
        // toggled on the bean itself, so the choice survives recycling, and the overlay is updated
        // directly without a rebind.
        holder.frameSelectLayout.setOnClickListener(view -> {
            if (bean.isSelect()) {
                bean.setSelect(false);
                holder.frameSelect.setVisibility(View.GONE);
            } else {
                bean.setSelect(true);
                holder.frameSelect.setVisibility(View.VISIBLE);
            }
            if (updateListener != null)
                updateListener.updateSelection();
        });

        // Opens the detail page, passing the listing's URL, product id and app id, plus a fixed
        // type of 3, as extras read by WebBrowserActivity.
        holder.view.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
            intent.putExtra("extra_url", bean.getProduct_detail_url());
            intent.putExtra("type", 3);
            intent.putExtra("product_id", bean.getProduct_id());
            intent.putExtra("app_id", bean.getApp_id());
            holder.itemView.getContext().startActivity(intent);
        });
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor. Each holder owns its
     * own sticker adapter, so sticker lists of different rows never share data.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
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
        @BindView(R.id.sticker_recyclerView)
        RecyclerView stickerRecyclerView;
        @BindView(R.id.tv_alpha)
        TextView tvAlpha;
        @BindView(R.id.iv_wear_progress)
        ImageView ivWearProgress;
        @BindView(R.id.iv_wear)
        ImageView ivWear;
        @BindView(R.id.iFloatTv)
        TextView iFloatTv;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.iFloatCsgoTv)
        TextView iFloatCsgoTv;
        @BindView(R.id.item_goods_image_dota)
        ImageView itemGoodsImageDota;
        /**
         * The inflated item root; the constructor binds views from it and the row click listener
         * is attached to it.
         */
        View view;
        /**
         * The backing list given to multiTypeAdapter. setData changes this same instance, which is
         * how new stickers reach the adapter.
         */
        Items items;
        MultiTypeAdapter multiTypeAdapter;

        /**
         * ButterKnife.bind must run before stickerRecyclerView is used below, because until then
         * the field is null.
         */
        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, this.view);
            this.items = new Items();
            this.multiTypeAdapter = new MultiTypeAdapter(items);
            // Only StickerBean items are registered, so the list passed to setData must contain
            // StickerBean elements.
            this.multiTypeAdapter.register(StickerBean.class, new StickerBeanViewBinder());
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.stickerRecyclerView.setLayoutManager(layoutManager);
            this.stickerRecyclerView.setAdapter(multiTypeAdapter);
        }

        /**
         * Replaces the whole sticker list and then requests a full refresh. A null or empty list
         * leaves the adapter with no items.
         */
        public void setData(List<StickerBean> stickerList) {
            this.items.clear();
            if (ListUtils.isNotEmpty(stickerList)) {
                this.items.addAll(stickerList);
            }
            this.multiTypeAdapter.notifyDataSetChanged();
        }

    }
}

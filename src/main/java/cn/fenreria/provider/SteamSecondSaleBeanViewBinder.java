/*
 * Turns one result row bean into a list row for a MultiType list. onCreateViewHolder inflates the
 * row. onBindViewHolder fills it from the bean, choosing labels, colours, the image view and the
 * stock line by the bean's app id, then showing or hiding the sticker strip, lock icon, selection
 * mark and wear bar. Each ViewHolder owns a nested horizontal list whose Items and adapter are
 * created once and refilled through setData on every bind. Clicking the row opens
 * WebBrowserActivity for the item; clicking the select area flips the bean's selected flag and
 * notifies the BottomUpdateListener.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.BottomUpdateListener;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SteamSecondSaleBeanViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, SteamSecondSaleBeanViewBinder.ViewHolder> {
    /**
     * Used to measure the screen for the wear marker, where it is cast to Activity, so this binder
     * must be built with an Activity when rows carry a positive wear percent.
     */
    private Context mContext;
    /**
     * May be null; the select click checks for that before calling updateBottom.
     */
    private BottomUpdateListener updateListener;

    public SteamSecondSaleBeanViewBinder(Context mContext, BottomUpdateListener updateListener) {
        this.mContext = mContext;
        this.updateListener = updateListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed with attachToRoot false so the row gets the parent's layout params
        // while the RecyclerView itself attaches the row.
        View rootView = inflater.inflate(R.layout.item_sell_layout, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, SteamGoodsResult.RowsBean item) {

        Context context = holder.itemView.getContext();
        // Both labels are first given empty text, so a recycled holder whose new item matches none
        // of the app id branches below does not keep the text of the row it showed before.
        CommonUtil.setTextViewContentGone(holder.iFloatTv, "");
        CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv, "");
        holder.itemMiaoshouTv.setVisibility(View.VISIBLE);
        // Server colours may come with or without a leading '#'; without it one is added, so
        // "FF0000" becomes "#FF0000" before Color.parseColor, which throws on a string it cannot
        // parse.
        if(!TextUtils.isEmpty(item.getColor())) {
            if(!item.getColor().contains("#")) {
                holder.iFloatTv.setBackgroundColor(Color.parseColor("#"+item.getColor()));
            } else {
                holder.iFloatTv.setBackgroundColor(Color.parseColor(item.getColor()));
            }
        }
        if(!TextUtils.isEmpty(item.getTags_type_color())) {
            if(!item.getTags_type_color().contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#"+item.getTags_type_color()));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(item.getTags_type_color()));
            }
        }
        // This runs after the tags_type_color block and sets the same view, so when both colours
        // are present the quality colour is the one shown.
        if(!TextUtils.isEmpty(item.getQuality_color())) {
            if(!item.getQuality_color().contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#"+item.getQuality_color()));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(item.getQuality_color()));
            }
        }
        if(item.getApp_id() == 570) {
            CommonUtil.setTextViewContentGone(holder.iFloatTv, item.getRarity_name());
        }
        // For app id 730 the second label takes type_name and falls back to quality_name only when
        // type_name is empty; if both are empty it keeps the empty text set at the top.
        if(item.getApp_id() == 730) {
            CommonUtil.setTextViewContentGone(holder.iFloatTv, item.getExterior_name());
            if(!TextUtils.isEmpty(item.getType_name())){
                CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv, item.getType_name());
            } else if(!TextUtils.isEmpty(item.getQuality_name())) {
                CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv, item.getQuality_name());
            }
        }
        // App id 6 replaces both label texts and colours with its own fields and swaps the alpha
        // row for the stock line; every other app id hides the stock line and shows the alpha row
        // again.
        if (item.getApp_id() == 6) {
            holder.linearAlpha.setVisibility(View.GONE);
            holder.itemGoodsStockTv.setVisibility(View.VISIBLE);
            CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv, item.getDib_level());
            if(!TextUtils.isEmpty(item.getDib_level_color())) {
                if(!item.getDib_level_color().contains("#")) {
                    holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#"+item.getDib_level_color()));
                } else {
                    holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(item.getDib_level_color()));
                }
            }
            CommonUtil.setTextViewContentGone(holder.iFloatTv, item.getNow_quality_name());
            if(!TextUtils.isEmpty(item.getNow_quality_color())) {
                if(!item.getNow_quality_color().contains("#")) {
                    holder.iFloatTv.setBackgroundColor(Color.parseColor("#"+item.getNow_quality_color()));
                } else {
                    holder.iFloatTv.setBackgroundColor(Color.parseColor(item.getNow_quality_color()));
                }
            }
            CommonUtil.setTextViewContent(holder.itemGoodsStockTv, "库存 " + item.getQty());
        } else {
            holder.itemGoodsStockTv.setVisibility(View.GONE);
            holder.linearAlpha.setVisibility(View.VISIBLE);
        }
        //贴纸
        List<StickerBean> desc = item.getDesc();
        // The strip is hidden when there are no stickers, but setData still runs so the nested
        // adapter is emptied rather than left holding the previous row's stickers.
        if (!CommonUtil.unEmpty(desc)) {
            holder.stickerRecyclerView.setVisibility(View.GONE);
        } else {
            holder.stickerRecyclerView.setVisibility(View.VISIBLE);
        }
        holder.setData(desc);
        //锁定
        if (TextUtils.isEmpty(item.getLock_span_str())) {
            holder.ivLock.setVisibility(View.GONE);
        } else {
            holder.ivLock.setVisibility(View.VISIBLE);
        }

        // 设置item数据
        CommonUtil.setTextViewContent(holder.itemGoodsPriceTv, MoneyFormatUtils.formatAmount(item.getReference_price()));
        // App id 570 uses a separate image view loaded with fit-XY scaling; the other image view
        // is hidden so only one icon is visible per row.
        if (item.getApp_id() == 570) {
            holder.ivIcon.setVisibility(View.GONE);
            holder.itemGoodsImageDota.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithFitXY(holder.itemGoodsImageDota, item.getIcon_url());
        } else {
            holder.itemGoodsImageDota.setVisibility(View.GONE);
            holder.ivIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(holder.ivIcon, item.getIcon_url());
        }
        CommonUtil.setTextViewContent(holder.tvName, item.getMarket_name());

        // Selection lives on the bean, so a recycled row redraws the mark from item state, and the
        // select click below keeps view and bean in step.
        if (item.isSelected()) {
            holder.frameSelect.setVisibility(View.VISIBLE);
        } else {
            holder.frameSelect.setVisibility(View.GONE);
        }

        // A wear value of only spaces counts as missing and hides the label, marker and bar
        // together.
        if (item.getWear() == null || TextUtils.isEmpty(item.getWear().trim())) {
            holder.ivWearProgress.setVisibility(View.GONE);
            holder.ivWear.setVisibility(View.GONE);
            holder.tvWear.setVisibility(View.GONE);
        } else {
            holder.tvWear.setVisibility(View.VISIBLE);
            holder.ivWear.setVisibility(View.VISIBLE);
            holder.ivWearProgress.setVisibility(View.VISIBLE);

            // The marker is a fixed 6 dp by 4 dp view; only its left margin moves it along the
            // bar.
            LinearLayout.LayoutParams wearParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(6), ScreenUtils.dpToPx(4));
            if (item.getWear_percent() > 0) {
                // The margin is half of (screen width minus 40 dp) scaled by wear_percent out of
                // 100; for example a 1080 px screen with 40 dp = 120 px and 25 percent gives 480 *
                // 0.25 = 120 px. Zero or negative percentages pin the marker to the left edge.
                wearParams.leftMargin = (int) ((((ScreenUtils.getScreenSize((Activity) mContext))[0] - ScreenUtils.dpToPx(40)) / 2) * (item.getWear_percent() / 100.0));
            } else {
                wearParams.leftMargin = 0;
            }

            holder.ivWear.setLayoutParams(wearParams);
            holder.tvWear.setText("磨损值:" + item.getWear());
        }

        // A new listener is set on each bind and captures this bind's item, so a recycled row
        // opens the item it now shows.
        holder.view.setOnClickListener(view -> {
            Intent tempIntent = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
            tempIntent.putExtra("extra_url", item.getProduct_detail_url());
            // Besides the detail URL the browser receives type 3 and the product and app ids under
            // these keys, which WebBrowserActivity reads by the same names.
            tempIntent.putExtra("type", 3);
            tempIntent.putExtra("product_id", item.getProduct_id());
            tempIntent.putExtra("app_id", item.getApp_id());
            holder.itemView.getContext().startActivity(tempIntent);
            // Any Throwable from the tracking call is swallowed, so a tracking failure never
            // undoes or interrupts the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });

        // Toggles the bean's selected flag and the mark together so they never disagree, then asks
        // the listener to refresh whatever depends on the selection.
        holder.frameSelectLayout.setOnClickListener(view -> {
            if (item.isSelected()) {
                item.setSelected(false);
                holder.frameSelect.setVisibility(View.GONE);
            } else {
                item.setSelected(true);
                holder.frameSelect.setVisibility(View.VISIBLE);
            }
            if (updateListener != null) updateListener.updateBottom();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * Static nested class so holders keep no reference to the binder; its field names must match
     * those set by the generated binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_image)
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
        @BindView(R.id.tv_alpha)
        TextView tvAlpha;
        @BindView(R.id.iv_wear_progress)
        ImageView ivWearProgress;
        @BindView(R.id.iv_wear)
        ImageView ivWear;
        @BindView(R.id.item_float_tv)
        TextView iFloatTv;
        @BindView(R.id.item_float_csgo_tv)
        TextView iFloatCsgoTv;
        @BindView(R.id.item_miaoshou_tv)
        TextView itemMiaoshouTv;
        @BindView(R.id.item_goods_image_dota)
        ImageView itemGoodsImageDota;

        //贴纸
        @BindView(R.id.sticker_recyclerView)
        RecyclerView stickerRecyclerView;


        /**
         * Same object as itemView; the row click listener is set on it.
         */
        View view;
        /**
         * Backing list of the nested sticker adapter, reused for the holder's whole life and
         * refilled by setData.
         */
        Items items;
        MultiTypeAdapter multiTypeAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Binding must come before the sticker list setup below, which uses the
            // stickerRecyclerView field that bind fills.
            ButterKnife.bind(this, itemView);

            // Each holder gets its own Items and adapter, so rows never share sticker data.
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(StickerBean.class, new StickerBeanViewBinder());

            // Stickers are laid out in one horizontal row inside the item.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            stickerRecyclerView.setLayoutManager(layoutManager);
            stickerRecyclerView.setAdapter(multiTypeAdapter);


        }

        /**
         * Clears first so null or empty data leaves the strip empty, then adds the stickers and
         * notifies the adapter so the nested list redraws.
         */
        public void setData(List<StickerBean> data) {
            items.clear();
            if (CommonUtil.unEmpty(data)) {
                items.addAll(data);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

    }
}

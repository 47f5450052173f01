/*
 * Renders one SteamGoodsResult.RowsBean row in a MultiType list and turns taps into navigation or
 * selection events. onCreateViewHolder inflates item_sell_layout into a ViewHolder, whose own
 * nested adapter shows the row's stickers. onBindViewHolder resets and refills the views from the
 * bean, branching on the app id for tag text, tag colours, the stock versus alpha block and which
 * image view is used. A tap on the row opens WebBrowserActivity on the product page, and a tap on
 * the select frame flips the bean's selected flag and posts a CheckSteamGoodsEvent on the default
 * EventBus.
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
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.CheckSteamGoodsEvent;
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

import org.greenrobot.eventbus.EventBus;

public class SteamGoodsBeanViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, SteamGoodsBeanViewBinder.ViewHolder> {
    private Context mContext;
    /**
     * Copied unchanged into every CheckSteamGoodsEvent this binder posts.
     */
    private int goodType;

    public SteamGoodsBeanViewBinder(Context context, int goodType) {
        this.mContext = context;
        this.goodType = goodType;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.item_sell_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        holder.itemView.getContext();
        // Both tag views are reset with an empty string before the per-app branches, so a recycled
        // holder does not keep the previous row's tag text when no branch below writes it.
        CommonUtil.setTextViewContentGone(holder.iFloatTv,"");
        CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv,"");

        // Colour strings may arrive with or without a leading '#': a bare value such as ff8800
        // becomes #ff8800 before Color.parseColor, which throws IllegalArgumentException for
        // anything it cannot parse. An empty colour leaves the previous background untouched.
        if(!TextUtils.isEmpty(rowsBean.getColor())){
            if(!rowsBean.getColor().contains("#")){
                holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + rowsBean.getColor()));
            }else{
                holder.iFloatTv.setBackgroundColor(Color.parseColor(rowsBean.getColor()));
            }
        }

        if(!TextUtils.isEmpty(rowsBean.getTags_type_color())){
            if(!rowsBean.getTags_type_color().contains("#")){
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + rowsBean.getTags_type_color()));
            }else{
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(rowsBean.getTags_type_color()));
            }
        }

        // Runs after the tags_type_color block and writes the same view, so when both colours are
        // present the quality colour is the one shown.
        if(!TextUtils.isEmpty(rowsBean.getQuality_color())){
            if(!rowsBean.getQuality_color().contains("#")){
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + rowsBean.getQuality_color()));
            }else{
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(rowsBean.getQuality_color()));
            }
        }

        // Only app ids 570, 730 and 6 set tag text; any other app id leaves both tags with the
        // empty text set above.
        if(rowsBean.getApp_id()==570){
            CommonUtil.setTextViewContentGone(holder.iFloatTv,rowsBean.getRarity_name());
        }
        if(rowsBean.getApp_id()==730){
            CommonUtil.setTextViewContentGone(holder.iFloatTv,rowsBean.getExterior_name());
            // The second tag prefers type_name and falls back to quality_name only when type_name
            // is empty.
            if(!TextUtils.isEmpty(rowsBean.getType_name())){
                CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv,rowsBean.getType_name());
            }else if(!TextUtils.isEmpty(rowsBean.getQuality_name())) {
                CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv,rowsBean.getQuality_name());
            }
        }

        // For app id 6, both tags are overwritten with the dib level and now-quality values and
        // their colours, replacing whatever the colour blocks above applied, and the stock line
        // takes the place of the alpha block. Every other app id hides the stock line and shows
        // the alpha block, so both visibilities are set on each bind.
        if(rowsBean.getApp_id()==6){
            holder.linearAlpha.setVisibility(View.GONE);
            holder.itemGoodsStockTv.setVisibility(View.VISIBLE);
            CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv,rowsBean.getDib_level());

            if(!TextUtils.isEmpty(rowsBean.getDib_level_color())){
                if(!rowsBean.getDib_level_color().contains("#")){
                    holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + rowsBean.getDib_level_color()));
                }else{
                    holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(rowsBean.getDib_level_color()));
                }
            }

            CommonUtil.setTextViewContentGone(holder.iFloatTv,rowsBean.getNow_quality_name());

            if(!TextUtils.isEmpty(rowsBean.getNow_quality_color())){
                if(!rowsBean.getNow_quality_color().contains("#")){
                    holder.iFloatTv.setBackgroundColor(Color.parseColor("#" + rowsBean.getNow_quality_color()));
                }else{
                    holder.iFloatTv.setBackgroundColor(Color.parseColor(rowsBean.getNow_quality_color()));
                }
            }
            CommonUtil.setTextViewContent(holder.itemGoodsStockTv, "库存 " + rowsBean.getQty());
        }else{
            holder.itemGoodsStockTv.setVisibility(View.GONE);
            holder.linearAlpha.setVisibility(View.VISIBLE);
        }

        // When the list is empty the sticker row is hidden, but setData is still called so the
        // nested adapter drops stickers left from a previous row.
        List<StickerBean> list = rowsBean.getDesc();
        if(!CommonUtil.unEmpty(list)){
            holder.stickerRecyclerView.setVisibility(View.GONE);
        }else {
            holder.stickerRecyclerView.setVisibility(View.VISIBLE);
        }
        holder.setData(list);
        CommonUtil.setTextViewContent(holder.itemGoodsPriceTv, MoneyFormatUtils.formatAmount(rowsBean.getReference_price()));

        // App id 570 uses a separate image view loaded with the fit-XY loader. The other image
        // view is hidden in each branch, so only one image shows.
        if(rowsBean.getApp_id()==570){
            holder.ivIcon.setVisibility(View.GONE);
            holder.itemGoodsImageDota.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithFitXY(holder.itemGoodsImageDota, rowsBean.getIcon_url());
        }else {
            holder.itemGoodsImageDota.setVisibility(View.GONE);
            holder.ivIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(holder.ivIcon, rowsBean.getIcon_url());
        }

        CommonUtil.setTextViewContent(holder.tvName, rowsBean.getMarket_name());
        // The marker mirrors the bean's flag, which the select-frame click below mutates, so the
        // selection survives recycling.
        if (rowsBean.isSelected()) {
            holder.frameSelect.setVisibility(View.VISIBLE);
        } else {
            holder.frameSelect.setVisibility(View.GONE);
        }
        //磨损
        if (rowsBean.getWear() != null && !TextUtils.isEmpty(rowsBean.getWear().trim())) {
            holder.tvWear.setVisibility(View.VISIBLE);
            holder.ivWear.setVisibility(View.VISIBLE);
            holder.ivWearProgress.setVisibility(View.VISIBLE);

            // The 6dp by 4dp marker slides along the bar by its left margin, and the bar is taken
            // as half of the screen width less 40dp. For example, if the width minus 40dp is
            // 960px, a wear_percent of 25 gives 480 × 0.25 = 120px. A percent of zero or below
            // puts the marker at the start. Only the positive case reads the screen size, which
            // casts mContext to Activity, so that context must be an Activity.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(6), ScreenUtils.dpToPx(4));
            if (rowsBean.getWear_percent() > 0) {
                double v = (ScreenUtils.getScreenSize((Activity) mContext)[0] - ScreenUtils.dpToPx(40)) / 2 * (rowsBean.getWear_percent() / 100.0);
                lp.leftMargin = (int) (v);
            } else {
                lp.leftMargin = 0;
            }
            holder.ivWear.setLayoutParams(lp);
            holder.tvWear.setText("磨损值:" + rowsBean.getWear());
        } else {
            // A null, blank or whitespace-only wear string hides the text, marker and bar
            // together.
            holder.ivWearProgress.setVisibility(View.GONE);
            holder.ivWear.setVisibility(View.GONE);
            holder.tvWear.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, replacing the previous ones, so a recycled holder
        // acts on the bean it currently shows rather than an earlier one.
        holder.view.setOnClickListener(v -> {
            Intent intent = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
            intent.putExtra("extra_url", rowsBean.getProduct_detail_url());
            intent.putExtra("type", 3);
            intent.putExtra("product_id", rowsBean.getProduct_id());
            intent.putExtra("app_id", rowsBean.getApp_id());
            holder.itemView.getContext().startActivity(intent);
            // Click tracking runs after navigation has started, and any Throwable from it is
            // swallowed, so a tracking failure cannot block the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
        // Toggles the bean's flag and the marker view directly, without notifying the adapter. It
        // then posts an event carrying selectType 1 for selected or 2 for deselected, the adapter
        // position from getPosition(holder), and this binder's goodType.
        holder.frameSelectLayout.setOnClickListener(v -> {
            if (rowsBean.isSelected()) {
                rowsBean.setSelected(false);
                holder.frameSelect.setVisibility(View.GONE);
                CheckSteamGoodsEvent event = new CheckSteamGoodsEvent();
                event.setPosition(getPosition(holder));
                event.setSelectType(2);
                event.setGoodType(goodType);
                EventBus.getDefault().post(event);
            } else {
                rowsBean.setSelected(true);
                holder.frameSelect.setVisibility(View.VISIBLE);
                CheckSteamGoodsEvent event = new CheckSteamGoodsEvent();
                event.setPosition(getPosition(holder));
                event.setSelectType(1);
                event.setGoodType(goodType);
                EventBus.getDefault().post(event);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }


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

        @BindView(R.id.item_float_tv) TextView iFloatTv;
        @BindView(R.id.item_float_csgo_tv)
        TextView iFloatCsgoTv;
        @BindView(R.id.item_goods_image_dota)
        ImageView itemGoodsImageDota;

        /**
         * Same object as itemView; it is the target of the row click listener.
         */
        View view;

        /**
         * Each holder owns its own sticker list and adapter, built once in the constructor and
         * refilled by setData on every bind.
         */
        Items items;
        MultiTypeAdapter multiTypeAdapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            // Binding must come before the RecyclerView setup below, because it is what fills
            // stickerRecyclerView.
            ButterKnife.bind(this, itemView);
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            // Stickers are laid out in a single horizontal row.
            multiTypeAdapter.register(StickerBean.class, new StickerBeanViewBinder());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            stickerRecyclerView.setLayoutManager(linearLayoutManager);
            stickerRecyclerView.setAdapter(multiTypeAdapter);
        }

        public void setData(List<StickerBean> list) {
            // Clearing first means a null or empty list leaves the sticker row empty instead of
            // showing the previous row's stickers; notifyDataSetChanged then redraws the whole
            // nested list.
            items.clear();
            if (CommonUtil.unEmpty(list)) {
                items.addAll(list);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}

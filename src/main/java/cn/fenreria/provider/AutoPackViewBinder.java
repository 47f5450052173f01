/*
 * Renders one goods row of a MultiTypeAdapter list: a wear bar and text, a stock count, stickers,
 * the price, an image, a coloured label and a selection mark. Selection is stored in the row's
 * bean, so tapping the select area flips the bean's flag, posts an IgxeProductCheckEvent and
 * rebinds every row of the owning adapter, while tapping elsewhere opens a browser screen for the
 * product. Each ViewHolder owns a horizontal sticker list with its own adapter, and that list is
 * refilled on every bind. The activity is used only to measure the screen when placing the wear
 * marker.
 */
package cn.fenreria.provider;

import android.annotation.SuppressLint;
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
import cn.fenreria.event.IgxeProductCheckEvent;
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

public class AutoPackViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, AutoPackViewBinder.ViewHolder> {
    /**
     * Read only to get the screen size when positioning the wear marker in onBindViewHolder.
     */
    private Activity activity;

    public AutoPackViewBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the root's layout params resolve against it.
        View view = inflater.inflate(R.layout.item_sell_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        Context context = holder.itemView.getContext();

        if (!TextUtils.isEmpty(rowsBean.getWear())) {
            holder.tvWear.setVisibility(View.VISIBLE);
            holder.ivWear.setVisibility(View.VISIBLE);
            holder.ivWearProgress.setVisibility(View.VISIBLE);
            // The marker is 8 by 6 dp, and only its left margin changes, so it slides along the
            // bar.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(6));
            //求图片宽度
            int imageWidth = (ScreenUtils.getScreenSize(activity)[0] - ScreenUtils.dpToPx(40)) / 2;
            // The margin is wear_percent of the image width. For example, if dpToPx(40) gives 120
            // px on a 1080 px wide screen, imageWidth is (1080 - 120) / 2 = 480, and a
            // wear_percent of 25 puts the marker 480 * 0.25 = 120 px in. A zero or negative
            // percentage pins it at 0.
            double wear_percent = rowsBean.getWear_percent();
            if (wear_percent > 0) {
                layoutParams.leftMargin = (int) (imageWidth * (wear_percent / 100));
            } else {
                layoutParams.leftMargin = 0;
            }
            holder.ivWear.setLayoutParams(layoutParams);
        } else {
            holder.ivWearProgress.setVisibility(View.GONE);
            holder.ivWear.setVisibility(View.GONE);
            holder.tvWear.setVisibility(View.GONE);
        }

        // For app id 6 the quantity replaces the alpha area as an "x n" count; other apps hide the
        // count and show the alpha area.
        if (rowsBean.getApp_id() == 6) {
            holder.linearAlpha.setVisibility(View.GONE);
            holder.itemGoodsStockTv.setVisibility(View.VISIBLE);
            CommonUtil.setTextViewContent(holder.itemGoodsStockTv, "x " + rowsBean.getQty());
        } else {
            holder.itemGoodsStockTv.setVisibility(View.GONE);
            holder.linearAlpha.setVisibility(View.VISIBLE);
        }

        // This can override the choice above. With sameCount 4 and a nonzero combainNumber the
        // count shows "x 4", and a combainNumber of 0 hides the count even for app id 6. When
        // sameCount is 0 or less and combainNumber is nonzero, the earlier choice stands.
        int sameCount = rowsBean.getSameCount();
        int combainNumber = rowsBean.getCombainNumber();
        if (sameCount > 0 && combainNumber != 0) {
            CommonUtil.setTextViewContentGone(holder.itemGoodsStockTv, "x " + rowsBean.getSameCount());
        } else if (combainNumber == 0) {
            holder.itemGoodsStockTv.setVisibility(View.GONE);
        }
        // Stickers are shown only for a non-empty list, but setData still runs for an empty or
        // null list so the recycled sticker list is emptied.
        List<StickerBean> desc = rowsBean.getDesc();
        if (CommonUtil.unEmpty(desc)) {
            holder.stickerRecyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.stickerRecyclerView.setVisibility(View.GONE);
        }
        holder.setData(desc);
        CommonUtil.setTextViewContent(holder.itemGoodsPriceTv, MoneyFormatUtils.formatAmount(rowsBean.getReference_price()));

        // App id 570 uses the separate fit-XY image view with the rarity name as its label; other
        // apps use the fit-center icon with the exterior name.
        if (rowsBean.getApp_id() == 570) {
            holder.ivIcon.setVisibility(View.GONE);
            holder.itemGoodsImageDota.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithFitXY(holder.itemGoodsImageDota, rowsBean.getIcon_url());
            CommonUtil.setTextViewContentGone(holder.itemFloatTv, rowsBean.getRarity_name());
        } else {
            holder.itemGoodsImageDota.setVisibility(View.GONE);
            holder.ivIcon.setVisibility(View.VISIBLE);

            ImageUtil.loadImageWithFitCenter(holder.ivIcon, rowsBean.getIcon_url());
            CommonUtil.setTextViewContentGone(holder.itemFloatTv, rowsBean.getExterior_name());

            // When both names are present, the quality name is written last and wins. When neither
            // is present, the view keeps its previous text, and the colour check below decides its
            // visibility.
            if (!TextUtils.isEmpty(rowsBean.getTags_type_name())) {
                CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv, rowsBean.getTags_type_name());
            }

            if (!TextUtils.isEmpty(rowsBean.getQuality_name())) {
                CommonUtil.setTextViewContentGone(holder.iFloatCsgoTv, rowsBean.getQuality_name());
            }
        }
        CommonUtil.setTextViewContent(holder.tvName, rowsBean.getMarket_name());

        //磨损等级
        String color = rowsBean.getColor();
        // A colour without "#" gets one prefixed before parsing, so values sent with or without
        // the leading "#" are treated the same.
        if (!TextUtils.isEmpty(color)) {
            if (color.contains("#")) {
                holder.itemFloatTv.setBackgroundColor(Color.parseColor(rowsBean.getColor()));
            } else {
                holder.itemFloatTv.setBackgroundColor(Color.parseColor("#" + rowsBean.getColor()));
            }
        }

        String tags_type_color = rowsBean.getTags_type_color();
        String quality_color = rowsBean.getQuality_color();
        // The tag type colour takes precedence over the quality colour. The label is shown only
        // when one of the two is present, even if a name was written to it above.
        if (!TextUtils.isEmpty(tags_type_color)) {
            holder.iFloatCsgoTv.setVisibility(View.VISIBLE);
            if (tags_type_color.contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(tags_type_color));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + tags_type_color));
            }
        } else if (!TextUtils.isEmpty(quality_color)) {
            holder.iFloatCsgoTv.setVisibility(View.VISIBLE);
            if (quality_color.contains("#")) {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor(quality_color));
            } else {
                holder.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + quality_color));
            }
        } else {
            holder.iFloatCsgoTv.setVisibility(View.GONE);
        }
        //选择
        if (rowsBean.isSelected()) {
            holder.frameSelect.setVisibility(View.VISIBLE);
        } else {
            holder.frameSelect.setVisibility(View.GONE);
        }
        //设置磨损值:(float_value:浮漂)
        if (!TextUtils.isEmpty(rowsBean.getWear())) {
            // Visibility follows the same rule as the wear check at the top, and this branch also
            // writes the wear text as the "磨损值:" prefix followed by the raw wear string.
            holder.tvWear.setVisibility(View.VISIBLE);
            holder.ivWear.setVisibility(View.VISIBLE);
            holder.ivWearProgress.setVisibility(View.VISIBLE);
            holder.tvWear.setText("磨损值:" + rowsBean.getWear());
        } else {
            holder.ivWearProgress.setVisibility(View.GONE);
            holder.ivWear.setVisibility(View.GONE);
            holder.tvWear.setVisibility(View.GONE);
        }

        //商品详情
        holder.itemView.setOnClickListener(view -> {
            // Passes the detail URL, the fixed type 3, the product id and the app id as extras for
            // WebBrowserActivity to read.
            Intent intent = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
            intent.putExtra("extra_url", rowsBean.getProduct_detail_url());
            intent.putExtra("type", 3);
            intent.putExtra("product_id", rowsBean.getProduct_id());
            intent.putExtra("app_id", rowsBean.getApp_id());
            holder.itemView.getContext().startActivity(intent);
            // Click reporting to ASMProbeHelp is wrapped so that any Throwable it raises cannot
            // affect the navigation already started.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
        // The listener captures this bind's rowsBean and is replaced on each rebind, so a recycled
        // holder always toggles the bean it currently shows.
        holder.frameSelectLayout.setOnClickListener(v -> {

            // Flipping the flag on the bean keeps the selection while scrolling, since the next
            // bind reads isSelected.
            if (rowsBean.isSelected()) {
                rowsBean.setSelected(false);
                holder.frameSelect.setVisibility(View.GONE);
            } else {
                rowsBean.setSelected(true);
                holder.frameSelect.setVisibility(View.VISIBLE);
            }
            // The event is posted on the default EventBus with loadMore set to false, after the
            // bean has already been updated.
            IgxeProductCheckEvent igxeProductCheckEvent = new IgxeProductCheckEvent();
            igxeProductCheckEvent.setLoadMore(false);
            EventBus.getDefault().post(igxeProductCheckEvent);

            // Refreshes every row of the owning adapter, not only this one, so each row rebinds
            // from its bean.
            this.getAdapter().notifyDataSetChanged();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * Holds the row's views, bound by ButterKnife, plus a horizontal sticker list whose adapter
     * reads from items.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_image)
        ImageView ivIcon;
        @BindView(R.id.tv_wear)
        TextView tvWear;
        @BindView(R.id.sticker_recyclerView)
        RecyclerView stickerRecyclerView;
        @BindView(R.id.iv_wear)
        ImageView ivWear;
        @BindView(R.id.iv_wear_progress)
        ImageView ivWearProgress;
        @BindView(R.id.linear_alpha)
        LinearLayout linearAlpha;
        @BindView(R.id.tv_alpha)
        TextView tvAlpha;
        @BindView(R.id.frame_select)
        FrameLayout frameSelect;
        @BindView(R.id.frame_select_layout)
        FrameLayout frameSelectLayout;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.item_goods_rmb_tv)
        TextView itemGoodsRmbTv;
        @BindView(R.id.item_goods_price_tv)
        TextView itemGoodsPriceTv;
        @BindView(R.id.item_goods_stock_tv)
        TextView itemGoodsStockTv;
        @BindView(R.id.item_float_tv)
        TextView itemFloatTv;
        @BindView(R.id.item_float_csgo_tv)
        TextView iFloatCsgoTv;
        @BindView(R.id.item_goods_image_dota)
        ImageView itemGoodsImageDota;

        /**
         * Backs multiTypeAdapter; setData changes this same list instead of replacing it, so the
         * adapter always sees the current contents.
         */
        Items items;
        MultiTypeAdapter multiTypeAdapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The sticker adapter is built once per holder, not once per bind.
            // StickerBeanViewBinder is its only registered type, so items should hold only
            // StickerBean instances.
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(StickerBean.class, new StickerBeanViewBinder());
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);

            stickerRecyclerView.setLayoutManager(manager);
            stickerRecyclerView.setAdapter(multiTypeAdapter);
        }

        public void setData(List<StickerBean> data) {
            // Clearing first means a null or empty list leaves no stickers from the previous row;
            // the notify runs in both cases.
            items.clear();
            if (CommonUtil.unEmpty(data)) {
                items.addAll(data);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}

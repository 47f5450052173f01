/*
 * Renders each product in the shop management list: image, price rounded to two places, lock tip,
 * tags, name, colored mark, wear text and bar, a paint tag and sticker thumbnails. The delete icon
 * posts the product's eliteId to the owning activity's deleteProduct on the main looper, so
 * deletion runs after the current click dispatch finishes. Holders are recycled, so each branch
 * sets visibility explicitly and the sticker row is cleared before refilling.
 */
package cn.fenreria.ui.personal.deal.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.ShopProductMngResult;
import cn.fenreria.ui.personal.deal.shop.ShopProductManageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.GraphicalLabelTextView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ShopProductMngViewBinder extends ItemViewBinder<ShopProductMngResult.ShopProductMng, ShopProductMngViewBinder.ViewHolder> {
    /**
     * Receiver of deleteProduct; it is read only when the posted delete runs.
     */
    private ShopProductManageActivity activity;

    public ShopProductMngViewBinder(ShopProductManageActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_shop_mng_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ShopProductMngResult.ShopProductMng bean) {
        Context context = holder.itemView.getContext();
        // The delete is posted to the main looper instead of run inline, so deleteProduct executes
        // after the current click dispatch returns. It passes this row's eliteId, captured at bind
        // time.
        holder.deleteIv.setOnClickListener(v -> {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> ShopProductMngViewBinder.this.activity.deleteProduct(bean.eliteId));
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        ImageUtil.loadImage(holder.mGoodsImageIv, bean.iconUrl);
        // The price is rounded half-up to two places before printing, e.g. 12.345 shows as 12.35
        // and 7 as 7.00.
        CommonUtil.setTextViewContent(holder.mGoodsPriceTv, bean.unitPrice.setScale(2, BigDecimal.ROUND_HALF_UP) + "");

        CommonUtil.setTextViewContentGone(holder.mGoodsTipsTv, bean.lockSpanStr);

        CommonUtil.setLinearTages(context, holder.tagLayout, bean.tagList);

        CommonUtil.setTextViewContent(holder.mGoodsNameTv, bean.marketName);

        // Only non-empty mark colors are parsed; a string that Color.parseColor cannot read
        // throws.
        if (!TextUtils.isEmpty(bean.markColor)) {
            holder.graphTv.setVisibility(View.VISIBLE);
            holder.graphTv.setColor(Color.parseColor(bean.markColor));
        } else {
            holder.graphTv.setVisibility(View.GONE);
        }

        //磨损值显示
        if (TextUtils.isEmpty(bean.wear)) { //没有磨损值
            holder.mTvWear.setVisibility(View.GONE);
            holder.mIvWear.setVisibility(View.GONE);
            holder.mIvWearProgress.setVisibility(View.GONE);
        } else { //有磨损值
            CommonUtil.setTextViewContentGone(holder.mTvWear, "磨损：" + bean.wear);
            holder.mTvWear.setVisibility(View.VISIBLE);
            holder.mIvWear.setVisibility(View.VISIBLE);
            holder.mIvWearProgress.setVisibility(View.VISIBLE);
            // The bar's measured width is only known after layout, so the call is posted to run
            // after it; during bind the width can still be 0. setWearPercent receives the wear
            // icon, that width and bean.wearPercent.
            holder.mIvWearProgress.post(() -> CommonUtil.setWearPercent(holder.mIvWear, holder.mIvWearProgress.getMeasuredWidth(), bean.wearPercent));

            holder.linearWearLeft.setVisibility(View.VISIBLE);
        }

        setStyleBg(holder.tagTv, bean.paintShortTitle, bean.paintColor);

        // listDesc is a raw List; each element is cast to StickerBean when read, so any other
        // element type throws ClassCastException.
        final List listDesc = bean.listDesc;
        // Cleared first because holders are recycled, and stickers from the previous row would
        // otherwise remain.
        holder.linearIcon.removeAllViews();
        if (!CommonUtil.unEmpty(listDesc)) {
            holder.linearIcon.setVisibility(View.GONE);
        } else {
            holder.linearIcon.setVisibility(View.VISIBLE);
            for (int i = 0; i < listDesc.size(); i++) {
                ImageView st = new ImageView(context);
                st.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageUtil.loadImage(st, ((StickerBean) listDesc.get(i)).getSticker_img());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Same sizing as the elite list: CSGO uses the sticker width and width / 1.3 for
                // height plus a 4 dp bottom margin, DOTA2 uses width / 1.5, and others keep
                // WRAP_CONTENT.
                if (bean.appId == GameAppEnum.CSGO.getCode()) {
                    params.width = ScreenUtils.getStickerWidth();
                    params.height = (int) (params.width / 1.3);
                    params.bottomMargin = ScreenUtils.dpToPx(4);
                }
                if (bean.appId == GameAppEnum.DOTA2.getCode()) {
                    params.width = ScreenUtils.getStickerWidth();
                    params.height = (int) (params.width / 1.5);
                }
                st.setLayoutParams(params);
                holder.linearIcon.addView(st);
            }
        }
    }

    /**
     * Shows paintShortTitle through setTextGone and, when a color is given, styles the tag as a
     * rounded pill: text and a 0.6 dp outline in that color, and a fill in the same color at alpha
     * 0x26 (38 of 255, about 15 %). Example: "FF8800" becomes "#FF8800" for text and stroke, and
     * "#26FF8800" for the fill.
     */
    private void setStyleBg(TextView tagTv, String paintShortTitle, String paintColor) {
        CommonUtil.setTextGone(tagTv, paintShortTitle);

        if (!TextUtils.isEmpty(paintColor)) {
            if (!paintColor.startsWith("#")) {
                paintColor = "#" + paintColor;
            }

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ScreenUtils.dpToPx(40));
            int dpToPx = ScreenUtils.dpToPx(0.6f);
            int colorId = Color.parseColor(paintColor);
            drawable.setStroke(dpToPx, colorId);
            // Every # is replaced by #26, which places 0x26 in front as the alpha byte of an
            // #AARRGGBB color.
            String tempColor = paintColor.replaceAll("#", "#26");
            drawable.setColor(Color.parseColor(tempColor));
            tagTv.setTextColor(colorId);
            tagTv.setBackground(drawable);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        MultiTypeAdapter adapter;
        Items items;
        @BindView(R.id.item_goods_image_iv)
        ImageView mGoodsImageIv;
        @BindView(R.id.item_goods_tips_tv)
        TextView mGoodsTipsTv;
        @BindView(R.id.item_goods_name_tv)
        TextView mGoodsNameTv;
        @BindView(R.id.tv_wear)
        TextView mTvWear;
        @BindView(R.id.iv_wear)
        ImageView mIvWear;
        @BindView(R.id.iv_wear_progress)
        ImageView mIvWearProgress;
        @BindView(R.id.item_goods_price_tv)
        TextView mGoodsPriceTv;
        @BindView(R.id.linear_wear_left)
        LinearLayout linearWearLeft;
        @BindView(R.id.tv_send)
        TextView mTvSend;
        @BindView(R.id.tag_list_ll)
        LinearLayout tagLayout;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;
        @BindView(R.id.tv_tag)
        TextView tagTv;
        @BindView(R.id.linear_icon)
        LinearLayout linearIcon;
        @BindView(R.id.graph_tv)
        GraphicalLabelTextView graphTv;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}

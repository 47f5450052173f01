/*
 * Draws one GoodsBean as a row or grid cell and wires the cell's click. On each bind it picks one
 * of two image views by game id, then fills the name and the price. It also fills two coloured tag
 * labels, with a separate branch for DIB items, and a stock line. The two flags showStock and
 * isWantBuy live on the binder, so every row it draws shares them. GoodsListBeanViewBinder turns
 * showStock off for its nested grids. The ViewHolder gets its views from ButterKnife.bind in its
 * constructor.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.ui.activity.stamp.CsgoStampListActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ImageLoader2;

import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsBeanViewBinder extends ItemViewBinder<GoodsBean, GoodsBeanViewBinder.ViewHolder> {

    /**
     * Defaults to true. When false, the stock label is given an empty string instead of a count.
     */
    private boolean showStock = true;

    /**
     * 前两个字符使用 floatValueColor，其余字符使用 valueColor。
     * flags 有两种类型：{@link Spanned#SPAN_INCLUSIVE_EXCLUSIVE}，
     * {@link Spanned#SPAN_INCLUSIVE_INCLUSIVE}。
     */
    private void setString(String content, TextView view, String floatValueColor, String valueColor) {
        // The content must be at least two characters long, because SpannableString.setSpan throws
        // when the span end passes the text length. For example, "0.15" shows "0." in
        // floatValueColor and "15" in valueColor. Both colours must be strings that
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        SpannableString foregroundColorSpan = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(floatValueColor));
        foregroundColorSpan.setSpan(colorSpan, 0, 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor(valueColor));
        foregroundColorSpan.setSpan(colorSpan2, 2, foregroundColorSpan.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        view.setText(foregroundColorSpan);
    }

    @Override
    protected @NonNull
    ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // item view itself.
        View root = layoutInflater.inflate(R.layout.item_goods, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * Switches the stock wording and the "wantBuy" extra sent to the detail screen. The click
     * listener reads this field when the cell is tapped, not when it is bound.
     */
    private boolean isWantBuy;

    /**
     * Package-private. GoodsListBeanViewBinder calls it right after creating its nested binder.
     */
    void setShowStock(boolean showStock) {
        this.showStock = showStock;
    }

    public void setWantBuy(boolean wantBuy) {
        isWantBuy = wantBuy;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder hodler, @NonNull GoodsBean bean) {
        Context context = hodler.itemView.getContext();

        int app_id = bean.getApp_id();
        int product_id = bean.getProduct_id();
        String icon_url = bean.getIcon_url();
        String product_tags_name = bean.getProduct_tags_name();
        String quality_name = bean.getQuality_name();
        String tags_type_name = bean.getTags_type_name();
        String color = bean.getColor();
        String tags_type_color = bean.getTags_type_color();
        String tags_quality_color = bean.getTags_quality_color();
        String now_quality_color = bean.getNow_quality_color();
        String max_quality_name = bean.getMax_quality_name();
        String max_quality_color = bean.getMax_quality_color();
        String dib_level = bean.getDib_level();
        String dib_level_color = bean.getDib_level_color();

        // DOTA2 items use a separate image view and loader. Both views get their visibility set on
        // every bind, because a recycled holder may still show the other game's view.
        if (app_id == GameAppEnum.DOTA2.getCode()) {
            hodler.iImage.setVisibility(View.GONE);
            hodler.itemGoodsImageDota.setVisibility(View.VISIBLE);
            ImageLoader2.loadDotaImage(context, hodler.itemGoodsImageDota, icon_url);
        } else {
            hodler.itemGoodsImageDota.setVisibility(View.GONE);
            hodler.iImage.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, hodler.iImage, icon_url);
        }

        //对于求购的判断
        hodler.itemView.setOnClickListener(v -> {
            // An exterior id of 0 opens DecorationDetailActivity with the want-buy flag as read at
            // tap time. Any other id opens CsgoStampListActivity.
            if (bean.getTags_exterior_id() == 0) {
                if (isWantBuy) {
                    Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", app_id);
                    intent.putExtra("product_id", product_id);
                    intent.putExtra("wantBuy", true);
                    v.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", app_id);
                    intent.putExtra("product_id", product_id);
                    intent.putExtra("wantBuy", false);
                    v.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(v.getContext(), CsgoStampListActivity.class);
                intent.putExtra("app_id", app_id);
                intent.putExtra("product_id", product_id);
                // The trade id list is passed as a single JSON string made by Gson, so the
                // receiving screen has to parse it back.
                intent.putExtra("trade_ids", new Gson().toJson(bean.getTrade_ids()));
                intent.putExtra("name", bean.getMarket_name());
                v.getContext().startActivity(intent);
            }
        });

        ListUtils.setText(hodler.iNameTv, bean.getMarket_name());

        // Non-DIB items force the float label text to white and put product_tags_name on it. The
        // second label prefers tags_type_name and falls back to quality_name. DIB items show
        // product_tags_name and dib_level instead.
        if (app_id != GameAppEnum.DIB.getCode()) {
            hodler.iFloatTv.setTextColor(Color.parseColor("#ffffff"));
            ListUtils.showText(hodler.iFloatTv, product_tags_name);
            if (TextUtils.isEmpty(tags_type_name)) {
                ListUtils.showText(hodler.iFloatCsgoTv, quality_name);
            } else {
                ListUtils.showText(hodler.iFloatCsgoTv, tags_type_name);
            }
        } else {
            ListUtils.showText(hodler.iFloatTv, product_tags_name);
            ListUtils.showText(hodler.iFloatCsgoTv, dib_level);
        }

        // 显示磨损度
        if (app_id == GameAppEnum.DIB.getCode()) {
            // For DIB, the float label background changes only when now_quality_color is present.
            // Its visibility is not set in this branch.
            if (!TextUtils.isEmpty(now_quality_color)) {
                hodler.iFloatTv.setBackgroundColor(Color.parseColor(now_quality_color));
            }
        } else if (!TextUtils.isEmpty(color)) {
            // Non-DIB items show the float label only when a colour is given. Otherwise it is
            // hidden, even though its text was set above.
            hodler.iFloatTv.setVisibility(View.VISIBLE);
            hodler.iFloatTv.setBackgroundColor(Color.parseColor(color));
        } else {
            hodler.iFloatTv.setVisibility(View.GONE);
        }
        // 显示品质tag
        if (TextUtils.isEmpty(tags_type_color)) {
            // Missing colours fall back to #CF6A32, so the parseColor calls below always receive a
            // value.
            tags_type_color = "#CF6A32";
        }
        if (TextUtils.isEmpty(tags_quality_color)) {
            tags_quality_color = "#CF6A32";
        }

        // Colour strings may come with or without a leading '#', and Color.parseColor needs it.
        // For example, "CF6A32" becomes "#CF6A32", while "#CF6A32" is used as is. The check uses
        // contains, not startsWith.
        if (app_id != GameAppEnum.DIB.getCode()) {
            if (!TextUtils.isEmpty(tags_type_name)) {
                hodler.iFloatCsgoTv.setVisibility(View.VISIBLE);
                if (tags_type_color.contains("#")) {
                    hodler.iFloatCsgoTv.setBackgroundColor(Color.parseColor(tags_type_color));
                } else {
                    hodler.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + tags_type_color));
                }
            } else if (!TextUtils.isEmpty(quality_name)) {
                hodler.iFloatCsgoTv.setVisibility(View.VISIBLE);
                if (tags_quality_color.contains("#")) {
                    hodler.iFloatCsgoTv.setBackgroundColor(Color.parseColor(tags_quality_color));
                } else {
                    hodler.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + tags_quality_color));
                }
            } else {
                // Hidden when the item has neither a type name nor a quality name.
                hodler.iFloatCsgoTv.setVisibility(View.GONE);
            }
        } else {
            // For DIB, the second label gets a background only when dib_level is non-empty. A
            // missing level colour falls back to the same default orange.
            if (!TextUtils.isEmpty(dib_level)) {
                hodler.iFloatCsgoTv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(dib_level_color)) {
                    if (dib_level_color.contains("#")) {
                        hodler.iFloatCsgoTv.setBackgroundColor(Color.parseColor(dib_level_color));
                    } else {
                        hodler.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#" + dib_level_color));
                    }
                } else {
                    hodler.iFloatCsgoTv.setBackgroundColor(Color.parseColor("#CF6A32"));
                }
            }
        }

        // The minimum price is formatted by ListUtils.formatDecimal with 2 as the second argument.
        ListUtils.setText(hodler.iPriceTv, ListUtils.formatDecimal(bean.getMin_price(), 2));

        // With a sale count of 5, want-buy mode shows "求购5件" and normal mode shows "5件在售".
        if (showStock) {
            if (isWantBuy) {
                ListUtils.showText(hodler.iStockTv, "求购" + bean.getSale_count() + "件");
            } else {
                ListUtils.showText(hodler.iStockTv, bean.getSale_count() + "件在售");
            }
        } else {
            ListUtils.showText(hodler.iStockTv, "");
        }

    }

    /**
     * Static holder whose annotated fields are filled by ButterKnife.bind in the constructor. They
     * stay null until that call returns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iImage)
        ImageView iImage;
        @BindView(R.id.iNameTv)
        TextView iNameTv;
        @BindView(R.id.iPriceTv)
        TextView iPriceTv;
        @BindView(R.id.iStockTv)
        TextView iStockTv;
        @BindView(R.id.iFloatTv)
        TextView iFloatTv;
        @BindView(R.id.iFloatCsgoTv)
        TextView iFloatCsgoTv;
        @BindView(R.id.item_goods_image_Dota)
        ImageView itemGoodsImageDota;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

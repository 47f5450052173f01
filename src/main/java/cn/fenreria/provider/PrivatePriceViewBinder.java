/*
 * Binds one Steam goods row into a full card: image, wear and sticker strip, market name,
 * shortened remark, reference price, tag list and colour mark. A tap on the card opens the
 * product's detail URL in the in-app browser. The separate mall button opens the decoration detail
 * screen, with the icon and name passed ahead as JSON. ViewHolder.update sets every view and both
 * listeners on each bind, and takes the Context for starting activities from the bound view.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemPrivatePriceBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class PrivatePriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, PrivatePriceViewBinder.ViewHolder> {

    private Context mContext;

    public PrivatePriceViewBinder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemPrivatePriceBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        holder.update(rowsBean);
    }

    /**
     * The holder is static, so it cannot reach the binder's fields; everything it needs comes from
     * the bound row and from the view's own context.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private ItemPrivatePriceBinding viewBinding;

        ViewHolder(ItemPrivatePriceBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(SteamGoodsResult.RowsBean trade) {
            Context context = viewBinding.getRoot().getContext();

            // A product id of 0 makes the tap do nothing but reach the click tracker. Any other id
            // opens WebBrowserActivity with the detail URL, a type of 3, the product id and the
            // app id as extras.
            viewBinding.itemLayout.setOnClickListener(view -> {
                if (trade.getProduct_id() == 0) {

                } else {
                    Intent intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("extra_url", trade.getProduct_detail_url());
                    intent.putExtra("type", 3);
                    intent.putExtra("product_id", trade.getProduct_id());
                    intent.putExtra("app_id", trade.getApp_id());
                    context.startActivity(intent);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            });

            if (trade.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                viewBinding.itemGoodsImage.setVisibility(View.GONE);
                viewBinding.itemGoodsImageDota.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithFitXY(viewBinding.itemGoodsImageDota, trade.getIcon_url());
            } else {
                viewBinding.itemGoodsImageDota.setVisibility(View.GONE);
                viewBinding.itemGoodsImage.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithFitCenter(viewBinding.itemGoodsImage, trade.getIcon_url());
            }

            // The wear, wear percent, description and paint fields all go to WidgetUtil, which
            // fills wearStickerLayout for this app id.
            WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, trade.getApp_id(),
                    trade.getWear(), trade.getWear_percent(), trade.getDesc(), trade.getPaint_short_title(),
                    trade.getPaint_color(), false);
            CommonUtil.setTextViewContent(viewBinding.nameTv, trade.getMarket_name());
            CommonUtil.setText(viewBinding.remarkTv, trade.remark, 8);
            String price = MoneyFormatUtils.formatAmount(trade.getReference_price());
            viewBinding.tvPrice.setText(price);
            // Opens the decoration detail screen with isHideAutoDeliver set. The provisional icon
            // and name travel as a Gson JSON string under provisionalData, so the receiving screen
            // must parse it back into a matching type.
            viewBinding.tvMall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DecorationDetailActivity.class);
                    intent.putExtra("app_id", trade.getApp_id());
                    intent.putExtra("product_id", trade.getProduct_id());
                    intent.putExtra("isHideAutoDeliver", true);

                    DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(trade.getIcon_url(), trade.getMarket_name());
                    String s = new Gson().toJson(provisionalData);
                    intent.putExtra("provisionalData", s);
                    context.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable throwable) {     }
                }
            });
            // The tag row is rebuilt from this row's tag list on every bind.
            CommonUtil.setLinearTages(context, viewBinding.linearTag, trade.getTag_list());

            // The colour rule matches the compact tile: a null or empty value hides the mark, and
            // a value without '#' gets one prepended before parsing. A value Color.parseColor
            // cannot parse makes it throw.
            if (!TextUtils.isEmpty(trade.getMark_color())){
                viewBinding.graphTv.setVisibility(View.VISIBLE);
                if (trade.getMark_color().contains("#")) {
                    int color = Color.parseColor(trade.getMark_color());
                    viewBinding.graphTv.setColor(color);
                } else {
                    int color = Color.parseColor("#" + trade.getMark_color());
                    viewBinding.graphTv.setColor(color);
                }
            }else {
                viewBinding.graphTv.setVisibility(View.GONE);
            }

        }
    }
}

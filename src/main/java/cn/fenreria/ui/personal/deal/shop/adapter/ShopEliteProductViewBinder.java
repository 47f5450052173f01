/*
 * Renders each on-sell row of a multitype list: the row layout is inflated once per holder, then
 * every bind fills tags, a colored mark, the stock or alpha area, sticker thumbnails, price, icon,
 * name, wear text and a selection frame from the row bean. Tapping the select area flips the
 * bean's select flag, updates the frame at once and passes the bean to the owning activity's
 * itemClick, so selection lives in the bean and survives rebinding. Because holders are recycled,
 * each branch sets visibility both ways and the sticker row is emptied before refilling.
 */
package cn.fenreria.ui.personal.deal.shop.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.ui.personal.deal.shop.ShopEliteProductActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.GraphicalLabelTextView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ShopEliteProductViewBinder extends ItemViewBinder<OnSellBean.RowsBean, ShopEliteProductViewBinder.ViewHolder> {
    /**
     * Serves as the Context for new sticker ImageViews and as the receiver of itemClick on
     * selection taps.
     */
    private ShopEliteProductActivity activity;

    public ShopEliteProductViewBinder(ShopEliteProductActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view;
           // attachToRoot is false because RecyclerView adds the item view to the parent itself.
           view  = inflater.inflate(R.layout.iteme_elite_shop_two, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final OnSellBean.RowsBean symbol) {
        CommonUtil.setLinearTages(holder.itemView.getContext(), holder.linearTag, symbol.getTag_list());
        // Only non-empty mark colors are parsed; Color.parseColor throws IllegalArgumentException
        // for a string it cannot read.
        if (!TextUtils.isEmpty(symbol.getMark_color())) {
            holder.graphTv.setVisibility(View.VISIBLE);
            holder.graphTv.setColor(Color.parseColor(symbol.getMark_color()));
        } else {
            holder.graphTv.setVisibility(View.GONE);
        }
        // Rows with app id 6 show the quantity instead of the alpha area, e.g. qty 3 renders as
        // "x3"; every other app id hides the stock text and shows the alpha area.
        if (symbol.getApp_id() == 6) {
            holder.linearAlpha.setVisibility(View.GONE);
            holder.itemGoodsStockTv.setVisibility(View.VISIBLE);
            CommonUtil.setTextViewContent(holder.itemGoodsStockTv, "x"+symbol.getQty());
        } else {
            holder.itemGoodsStockTv.setVisibility(View.GONE);
            holder.linearAlpha.setVisibility(View.VISIBLE);
        }
        List<StickerBean> stickerBeans = symbol.getDesc();
        // Holders are recycled, so stickers left from the previously bound row must be removed
        // before adding this row's set; without this they would pile up.
        holder.linearIcon.removeAllViews();
        if (!CommonUtil.unEmpty(stickerBeans)){
            holder.linearIcon.setVisibility(View.GONE);
        }else{
            holder.linearIcon.setVisibility(View.VISIBLE);
            for (int i=0;i<stickerBeans.size();i++){
                ImageView st = new ImageView(activity);
                st.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageUtil.loadImage(st,stickerBeans.get(i).getSticker_img());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // CSGO stickers get the shared sticker width and a height of width / 1.3
                // truncated, e.g. 52 px wide gives 40 px high, plus a 4 dp bottom margin; DOTA2
                // uses width / 1.5, e.g. 60 gives 40; other app ids keep WRAP_CONTENT.
                if (symbol.getApp_id() == GameAppEnum.CSGO.getCode()){
                    params.width = ScreenUtils.getStickerWidth();
                    params.height =(int)( params.width / 1.3);
                    params.bottomMargin = ScreenUtils.dpToPx(4);
                }
                if (symbol.getApp_id() == GameAppEnum.DOTA2.getCode()){
                    params.width = ScreenUtils.getStickerWidth();
                    params.height = (int)(params.width / 1.5);
                }
                st.setLayoutParams(params);
                holder.linearIcon.addView(st);
            }
        }

        holder.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(symbol.getUnit_price())));
        // Both branches show the icon; only the scaling differs, fit-XY for app id 570 and
        // fit-center for the rest.
        if (symbol.getApp_id() == 570) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithFitXY(holder.ivIcon, symbol.getIcon_url());
        } else {
            holder.ivIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithFitCenter(holder.ivIcon, symbol.getIcon_url());
        }

        CommonUtil.setTextViewContent(holder.tvName, symbol.getName());
        // The frame mirrors the bean's select flag so a recycled holder shows this row's own
        // selection, not the last row's.
        if (symbol.isSelect()) {
            holder.frameSelect.setVisibility(View.VISIBLE);
        } else {
            holder.frameSelect.setVisibility(View.GONE);
        }
        //磨损值显示
        if (symbol.getExterior_wear() == null || TextUtils.isEmpty(symbol.getExterior_wear().trim())) { //无磨损值
            holder.ivWearProgress.setVisibility(View.GONE);
            holder.ivWear.setVisibility(View.GONE);
            holder.tvWear.setVisibility(View.GONE);
        } else { //有磨损值
            holder.tvWear.setVisibility(View.VISIBLE);
            holder.ivWear.setVisibility(View.VISIBLE);
            holder.ivWearProgress.setVisibility(View.VISIBLE);
            holder.tvWear.setText("磨损值:" + symbol.getExterior_wear());
        }
        // The listener is replaced on every bind and captures this row's bean; it flips the flag
        // and the frame first, so itemClick receives the bean already in its new state. The
        // tracking call is wrapped in a catch of Throwable so its failure never breaks the tap.
        holder.frameSelectLayout.setOnClickListener(v -> {
            if (symbol.isSelect()) {
                symbol.setSelect(false);
                holder.frameSelect.setVisibility(View.GONE);
            } else {
                symbol.setSelect(true);
                holder.frameSelect.setVisibility(View.VISIBLE);
            }
            if (activity != null) {
                activity.itemClick(symbol);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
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
        @BindView(R.id.linear_icon)
        LinearLayout linearIcon;
        @BindView(R.id.tv_alpha)
        TextView tvAlpha;
        @BindView(R.id.iv_wear_progress)
        ImageView ivWearProgress;
        @BindView(R.id.iv_wear)
        ImageView ivWear;
        @BindView(R.id.graph_tv)
        GraphicalLabelTextView graphTv;
        @BindView(R.id.tag_list_ll)
        LinearLayout linearTag;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the @BindView fields through the generated
            // ShopEliteProductViewBinder$ViewHolder_ViewBinding; it must run here, before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}

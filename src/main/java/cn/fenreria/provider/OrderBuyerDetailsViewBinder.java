/*
 * Binds an OrderItems.RowsBean into an order detail row. The row shows the product image loaded
 * per game, price and quantity, name, lock-period text, tags, a wear and sticker strip, the
 * status, and a horizontal voucher list. A tap on the row opens a web page for the sold object and
 * then calls viewProductDetailsTrack. The buy-again button opens DecorationDetailActivity for the
 * same product. orderType and referrer belong to the binder and apply to every row, while each
 * ViewHolder owns a nested voucher adapter that notifyData refills on each bind.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemOrderBuyerDetailsBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.OrderItems;
import cn.fenreria.entity.result.SvipVoucherPackResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.svip.provider.SvipMoreDiscountViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WidgetUtil;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OrderBuyerDetailsViewBinder extends ItemViewBinder<OrderItems.RowsBean, OrderBuyerDetailsViewBinder.ViewHolder> {
    /**
     * Set through setOrderType; the value 6 hides the price block on every row.
     */
    int orderType;
    /**
     * Passed to tracking; when it is null or empty, tracking uses "订单详情页" instead.
     */
    String referrer;

    public OrderBuyerDetailsViewBinder(String referrer){
        this.referrer=referrer;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemOrderBuyerDetailsBinding viewBinding = ItemOrderBuyerDetailsBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }


    /**
     * Calls YG.getTradList with saleId through an AppObserver bound to context. On a successful
     * response it passes the returned rows to YG.viewProductDetailsTrack together with the page
     * label and the resolved referrer. Responses that are not successful are skipped here.
     */
    private void viewProductDetailsTrack(String saleId,Context context) {
        YG.getTradList(new AppObserver<BaseResult<ObtarenTradeInfo>>(context) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> result) {
                // The referrer is read when the response arrives, not when the row was tapped.
                String referrer = TextUtils.isEmpty(OrderBuyerDetailsViewBinder.this.referrer) ? "订单详情页" : OrderBuyerDetailsViewBinder.this.referrer;
                if(result.isSuccess()){
                    YG.viewProductDetailsTrack(context, result.getData().rows, "饰品详情页", referrer);
                }

            }
        }, saleId);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderItems.RowsBean item) {

        // DOTA2 and CSGO each use their own image loader; every other app id falls back to a plain
        // center-crop load.
        if(item.getApp_id()==GameAppEnum.DOTA2.getCode()){
            ImageUtil.loadImageWithCenterCrop(holder.viewBinding.productIv, item.getIcon_url(),R.drawable.img_bg);
        }else if(item.getApp_id()==GameAppEnum.CSGO.getCode()){
            ImageUtil.loadInspectImgDefaultWithFitCenter(holder.viewBinding.productIv, null, item.getIcon_url());
        }else {
            ImageUtil.loadImageWithCenterCrop(holder.viewBinding.productIv, item.getIcon_url());
        }

        if (orderType == 6) {
            holder.viewBinding.layoutPrice.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layoutPrice.setVisibility(View.VISIBLE);
        }

        // The block is hidden only when both values are missing. Price "" with quantity 2 stays
        // visible, and so does price "5" with quantity 0.
        if (TextUtils.isEmpty(item.getPrice()) && item.getQuantity() <= 0) {
            holder.viewBinding.priceNumLayout.setVisibility(View.GONE);
        } else {
            holder.viewBinding.priceNumLayout.setVisibility(View.VISIBLE);
        }

        holder.viewBinding.unitPriceTv.setText(item.getPrice());
        holder.viewBinding.numTv.setText(String.valueOf(item.getQuantity()));
        holder.viewBinding.productNameTv.setText(item.getMarket_name());



        // Only the button's visibility depends on buy_again; the listener below is set on every
        // row.
        if(item.getBuy_again()>0){
            holder.viewBinding.buyAgainTv.setVisibility(View.VISIBLE);
        }else{
            holder.viewBinding.buyAgainTv.setVisibility(View.GONE);
        }
            holder.viewBinding.buyAgainTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(holder.itemView.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", item.getApp_id());
                    intent.putExtra("product_id", item.getProduct_id());
                    // The icon and name travel as a Gson JSON string under provisionalData,
                    // alongside app_id and product_id.
                    DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(item.getIcon_url(), item.getMarket_name());
                    intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                    holder.itemView.getContext().startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });


        CommonUtil.setTextViewContentGone(holder.viewBinding.detailsLockSpanTv, item.getLock_span_str());

        holder.viewBinding.tagLayout.setTagData(item.getMark_color(), item.getTag_list());

        List<StickerBean> stickers = item.getSticker();
        // DOTA2 descriptions are appended as image-only StickerBeans. The merged list is a copy
        // used only for drawing, so the item itself does not change.
        if (item.getApp_id() == GameAppEnum.DOTA2.getCode() && item.minkeDesc != null && item.minkeDesc.size() > 0) {
            stickers = stickers == null ? new ArrayList<>() : new ArrayList<>(stickers);
            for (String minkDesc : item.minkeDesc) {
                StickerBean stickerBean = new StickerBean();
                stickerBean.setSticker_img(minkDesc);
                stickers.add(stickerBean);
            }
        }

        WidgetUtil.updateHorizontalWearSticker(holder.viewBinding.wearStickerLayout, item.getApp_id(), item.getExterior_wear(),
                item.getWear_percent(), stickers, item.getPaint_short_title(), item.getPaint_color());

        holder.viewBinding.orderStatusTv.setText(item.getStatus_desc());

        // When the list is empty, the voucher layout is only hidden, and the nested list keeps its
        // previous contents until the next non-empty bind.
        if(CommonUtil.unEmpty(item.vouchers)){
            holder.viewBinding.voucherLayout.setVisibility(View.VISIBLE);
            holder.notifyData(item.vouchers);
        }else{
            holder.viewBinding.voucherLayout.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            // Rows with app id 6 never open a page. For example, app id 570 with sale object id
            // "88" gives the configured API base followed by "570/88".
            if (item.getApp_id()!= 6 && !TextUtils.isEmpty(item.getSale_object_id())) {
                String url=Config.getAppConfig().getHttpApi()+item.getApp_id()+"/"+item.getSale_object_id();
                Intent intent = new Intent(holder.itemView.getContext(), WebBrowserActivity.class);
                intent.putExtra("extra_url", url);
                intent.putExtra("type", 3);
                intent.putExtra("product_id", item.getProduct_id());
                intent.putExtra("app_id", item.getApp_id());
                holder.itemView.getContext().startActivity(intent);
                // Runs only inside the same check, so the sale object id passed to tracking is
                // never empty.
                viewProductDetailsTrack(item.getSale_object_id(), holder.itemView.getContext());
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });
    }

    /**
     * Holds one nested voucher list per row. Its adapter, layout manager and spacing decoration
     * are set up once here, because adding the decoration on every bind would stack the spacing.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrderBuyerDetailsBinding viewBinding;

        Items items;
        private MultiTypeAdapter adapter;

        ViewHolder(ItemOrderBuyerDetailsBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            this.items=new Items();
            // The adapter keeps this same Items instance, so notifyData has to change it in place
            // rather than replace it.
            this.adapter = new MultiTypeAdapter(items);


            this.viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(viewBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            SvipMoreDiscountViewBinder.SvipMoreDiscountVoucherItemViewBinder voucherViewBinder=new SvipMoreDiscountViewBinder.SvipMoreDiscountVoucherItemViewBinder();
            adapter.register(SvipVoucherPackResult.Voucher.class,voucherViewBinder);


            //设置item 间距
            int space = ScreenUtils.dpToPx(7);
            // Puts 7 dp of space between voucher cards, converted to pixels by ScreenUtils.
            this.viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(space,false));

            this.viewBinding.recyclerView.setAdapter(adapter);

        }

        /**
         * Replaces every nested item with data and redraws the whole list. onBindViewHolder calls
         * it only after CommonUtil.unEmpty has accepted the list.
         */
        public void notifyData(List<SvipVoucherPackResult.Voucher> data){
            items.clear();
            items.addAll(data);
            adapter.notifyDataSetChanged();
        }

    }

}

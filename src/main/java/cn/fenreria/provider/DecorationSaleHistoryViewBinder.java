/*
 * Binds rows of an item's sale history: image, price, style tag, time and sale type. The app id
 * passed to the constructor chooses how the image is loaded and becomes part of the detail URL.
 * Tapping a row that has a trade id opens InventoryDecorationScrollActivity. The activity receives
 * a one-entry JSON list holding that URL together with the app id and product id.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.app.Config;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationSaleHistoryBinding;
import cn.fenreria.entity.result.GoodsSaleHistoryResult;
import cn.fenreria.ui.sale.InventoryDecorationScrollActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationSaleHistoryViewBinder extends ItemViewBinder<GoodsSaleHistoryResult, DecorationSaleHistoryViewBinder.ViewHolder> {
    Context mContext;
    int appId;
    /**
     * Boxed, so it may be null; it is copied into the detail entry as is.
     */
    Integer productId;

    public DecorationSaleHistoryViewBinder(Context mContext, int appId, Integer productId) {
        this.mContext = mContext;
        this.appId = appId;
        this.productId = productId;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemDecorationSaleHistoryBinding viewBinding = ItemDecorationSaleHistoryBinding.inflate(inflater, parent,false);
        return new ViewHolder(viewBinding);
    }


    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, GoodsSaleHistoryResult goodsSaleHistoryResult) {
        viewHolder.update(goodsSaleHistoryResult);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDecorationSaleHistoryBinding viewBinding;

        ViewHolder(ItemDecorationSaleHistoryBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }


        public void update(GoodsSaleHistoryResult goodsSaleHistoryResult) {
            // Dota 2 rows use fit-XY without padding, CS:GO rows use the inspect-image loader with
            // fit-center and a null second argument, and all other games use fit-center without
            // padding.
            if(appId == GameAppEnum.DOTA2.getCode()){
                ImageUtil.loadImageNoPaddingWithFitXY(viewBinding.imageView, goodsSaleHistoryResult.getIcon_url());
            }else if(appId == GameAppEnum.CSGO.getCode()){
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageView, null, goodsSaleHistoryResult.getIcon_url());
            }else {
                ImageUtil.loadImageNoPaddingWithFitCenter(viewBinding.imageView, goodsSaleHistoryResult.getIcon_url());
            }

            // A null or empty price shows a formatted "0.00" instead.
            if (!TextUtils.isEmpty(goodsSaleHistoryResult.getUnit_price())) {
                viewBinding.tvPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(goodsSaleHistoryResult.getUnit_price())));
            } else {
                viewBinding.tvPrice.setText(CommonUtil.formatMoneyStyle("0.00"));
            }
            CommonUtil.setTag(viewBinding.tvPaint.getContext(), viewBinding.tvPaint, goodsSaleHistoryResult.getStyle_name(),
                    goodsSaleHistoryResult.getStyle_color());

            CommonUtil.setTextViewContentGone(viewBinding.tvTime, goodsSaleHistoryResult.getTime());
            CommonUtil.setTextViewContentGone(viewBinding.tvType, goodsSaleHistoryResult.getSale_type_name());

            // Rows without a trade id open nothing, but the tap is still tracked.
            viewBinding.getRoot().setOnClickListener((v) -> {
                if (!TextUtils.isEmpty(goodsSaleHistoryResult.getTrade_id())) {
                    // Example: app id 5 and trade id "88" give the configured base followed by
                    // "5/88".
                    String detailUrl = Config.getAppConfig().getHttpApi() + appId +
                            "/" + goodsSaleHistoryResult.getTrade_id();
                    List<WebBrowserBean> detailUrls = new ArrayList<>();
                    WebBrowserBean webBrowserBean = new WebBrowserBean();
                    webBrowserBean.app_id = appId;
                    webBrowserBean.product_id = productId;
                    webBrowserBean.url = detailUrl;
                    detailUrls.add(webBrowserBean);

                    Intent intent = new Intent(viewBinding.getRoot().getContext(), InventoryDecorationScrollActivity.class);
                    // Position 0 selects the single entry in the list.
                    intent.putExtra("position", 0);
                    // The list is passed as a Gson JSON string, so the activity must read back the
                    // same field names.
                    intent.putExtra("detailUrls", new Gson().toJson(detailUrls));
                    viewBinding.getRoot().getContext().startActivity(intent);
                }

                // Any throwable from the tracking call is swallowed, so it cannot break the tap.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable throwable) {

                }
            });
        }
    }
}

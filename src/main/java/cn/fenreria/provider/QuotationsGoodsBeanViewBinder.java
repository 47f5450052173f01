/*
 * Binds GoodsBean quote rows that show an image, name, mall-formatted price and a stock or
 * want-buy count. Three settings shape each row: isWantBuy, showStock and an optional interceptor
 * listener, read at bind or click time. Each ViewHolder installs one shared listener on itemLayout
 * and menuView in its constructor, and that listener reads the bean stored by the latest
 * successful update. A tap on the item posts a QuotationAccessoriesItemEvent on the default
 * EventBus; a tap on the menu opens PriceTrendActivity for that product.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemQuotationsGoodsLayoutBinding;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.event.QuotationAccessoriesItemEvent;
import cn.fenreria.ui.market.trend.PriceTrendActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class QuotationsGoodsBeanViewBinder extends ItemViewBinder<GoodsBean, QuotationsGoodsBeanViewBinder.ViewHolder> {

    private MultiTypeAdapter adapter;
    /**
     * Chooses the wording of the count label: want-buy wording when true, on-sale wording
     * otherwise.
     */
    private boolean isWantBuy;
    /**
     * Defaults to true. When false, the count label is handed an empty string.
     */
    private boolean showStock = true;
    /**
     * When set, it receives every click on both views, and the default event and activity handling
     * is skipped entirely.
     */
    private View.OnClickListener interceptorClickListener;

    public QuotationsGoodsBeanViewBinder(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    public void setWantBuy(boolean wantBuy) {
        isWantBuy = wantBuy;
    }

    /**
     * Package-private, so only code in this package can turn the count label off.
     */
    void setShowStock(boolean showStock) {
        this.showStock = showStock;
    }

    public void setInterceptorClickListener(View.OnClickListener interceptorClickListener) {
        this.interceptorClickListener = interceptorClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemQuotationsGoodsLayoutBinding viewBinding = ItemQuotationsGoodsLayoutBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GoodsBean goodsBean) {
        viewHolder.update(goodsBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemQuotationsGoodsLayoutBinding viewBinding;
        /**
         * Null until update first succeeds, and the click handler returns early while it is null.
         */
        private GoodsBean goodsBean;

        ViewHolder(ItemQuotationsGoodsLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            View.OnClickListener onClickListener = view -> {
                // The interceptor runs first and then returns, so neither branch below runs while
                // one is set.
                if (interceptorClickListener != null) {
                    interceptorClickListener.onClick(view);
                    return;
                }
                if (view == viewBinding.itemLayout) {
                    if (goodsBean == null) return;
                    QuotationAccessoriesItemEvent event = new QuotationAccessoriesItemEvent();
                    event.moudelName = goodsBean.moudleName;
                    event.appId = goodsBean.getApp_id();
                    // This is the adapter position at tap time, which can be
                    // RecyclerView.NO_POSITION (-1) if the row is being removed.
                    event.position = getAdapterPosition();
                    EventBus.getDefault().post(event);
                } else if (view == viewBinding.menuView) {
                    if (goodsBean == null) return;
                    // The trend screen gets the game and product ids under the keys "app_id" and
                    // "product_id".
                    Intent intent = new Intent(view.getContext(), PriceTrendActivity.class);
                    intent.putExtra("app_id", goodsBean.getApp_id());
                    intent.putExtra("product_id", goodsBean.getProduct_id());
                    view.getContext().startActivity(intent);
                }
            };
            viewBinding.itemLayout.setOnClickListener(onClickListener);
            viewBinding.menuView.setOnClickListener(onClickListener);
        }

        public void update(GoodsBean goodsBean) {
            // A null bean or a null market name returns before anything is touched, so the views
            // and goodsBean keep whatever the previous bind set.
            if (goodsBean == null) {
                return;
            }
            if (goodsBean.getMarket_name() == null) {
                return;
            }

            // Shows the content layout and hides loadBg, in case this holder last showed the
            // loading background.
            viewBinding.itemLayout.setVisibility(View.VISIBLE);
            viewBinding.loadBg.setVisibility(View.GONE);
            this.goodsBean = goodsBean;
            int appId = goodsBean.getApp_id();
            int productId = goodsBean.getProduct_id();
            String imgUrl = goodsBean.getIcon_url();

            WidgetUtil.updateGoodsItem(viewBinding.imageLayout, goodsBean);

            // The trend menu appears only for CSGO items and is hidden for every other app id.
            viewBinding.menuView.setVisibility(appId != GameAppEnum.CSGO.getCode() ? View.GONE : View.VISIBLE);

            CommonUtil.setTextViewContent(viewBinding.itemGoodsNameTv, goodsBean.getMarket_name());

            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmountMall(goodsBean.getUnit_price())));

            // The label reads "求购N件" in want-buy mode and "N件在售" otherwise. App id 6 gets the same
            // on-sale text with two trailing spaces.
            if (showStock) {
                if (isWantBuy) {
                    CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv, "求购" + goodsBean.getSale_count_str() + "件");
                } else {
                    if (appId==6){
                        CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv,goodsBean.getSale_count_str() + "件在售  ");
                    }else{
                        CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv, goodsBean.getSale_count_str() + "件在售");
                    }
                }
            } else {
                // With showStock off, the same helper receives an empty string instead of a count.
                CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv, "");
            }
        }
    }
}

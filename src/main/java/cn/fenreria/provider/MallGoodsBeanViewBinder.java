/*
 * Binds GoodsBean entries into mall product cards with a price, a stock label, a favourite star
 * and a batch-select marker. Taps on the card, its menu view and its collect icon all go through
 * one shared listener. The binder flags (showStock, isWantBuy, isSearch and an optional
 * interceptor) are read on every bind or click, so a change affects rows bound or tapped
 * afterwards. update stores the bound GoodsBean on the holder for the listener to read. Collect
 * actions go to clickIvCollect and clickBatchCollect, which do nothing unless a subclass overrides
 * them.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemMallGoodsLayoutBinding;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.ui.activity.stamp.CsgoStampListActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.trend.PriceTrendActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class MallGoodsBeanViewBinder extends ItemViewBinder<GoodsBean, MallGoodsBeanViewBinder.ViewHolder> {

    /**
     * The stock text is shown by default; when this is false, bind writes an empty string instead.
     */
    private boolean showStock = true;
    /**
     * Switches the stock label from the on-sale wording to a wanted-to-buy count.
     */
    private boolean isWantBuy;
    /**
     * update sets up the collect star and the batch-select views only in search mode.
     */
    private boolean isSearch;
    /**
     * When set, this listener takes every tap on the three clickable views, before batch mode and
     * normal navigation are checked.
     */
    private View.OnClickListener interceptorClickListener;
    private MultiTypeAdapter adapter;

    public MallGoodsBeanViewBinder(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    public void setShowStock(boolean showStock) {
        this.showStock = showStock;
    }

    public void setWantBuy(boolean wantBuy) {
        this.isWantBuy = wantBuy;
    }

    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public void setInterceptorClickListener(View.OnClickListener interceptorClickListener) {
        this.interceptorClickListener = interceptorClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMallGoodsLayoutBinding mallGoodsLayoutBinding = ItemMallGoodsLayoutBinding.inflate(inflater, parent, false);
        return new ViewHolder(mallGoodsLayoutBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsBean item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMallGoodsLayoutBinding viewBinding;
        private GoodsBean goodsBean;

        ViewHolder(@NonNull ItemMallGoodsLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // The checks run in a fixed order: the interceptor first, then batch-follow mode, then
            // which view was tapped. Each earlier case returns before the later ones are reached.
            View.OnClickListener listener = v -> {

                if (interceptorClickListener != null) {
                    interceptorClickListener.onClick(v);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    return;
                }

                // In batch-follow mode, a tap on any of the three views hands the item to
                // clickBatchCollect instead of navigating.
                if (goodsBean.batchFollowMode) {
                    clickBatchCollect(goodsBean);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    return;
                }

                if (v == viewBinding.ivCollect) {
                    clickIvCollect(goodsBean);

                } else if (v == viewBinding.itemLayout) {
                    if (goodsBean == null) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }

                    int appId = goodsBean.getApp_id();
                    int productId = goodsBean.getProduct_id();
                    // A Footmark built from the product id and 1 is added before navigating, on
                    // both the detail branch and the stamp-list branch.
                    Footmark footmark = new Footmark(productId, 1);
                    FootmarkManger.getInstance().addFootmark(footmark);
                    // A tags_exterior_id of 0 opens DecorationDetailActivity with the icon and
                    // name as Gson JSON provisional data. Any other value opens
                    // CsgoStampListActivity with the item's trade ids serialised to JSON.
                    if (goodsBean.getTags_exterior_id() == 0) {
                        Intent intent = new Intent(v.getContext(), DecorationDetailActivity.class);
                        intent.putExtra("referrer", "饰品市场页");
                        intent.putExtra("app_id", appId);
                        intent.putExtra("product_id", productId);
                        intent.putExtra("from_page", 1001);
                        DecorationDetailActivity.ProvisionalData data = DecorationDetailActivity.withData(goodsBean.getIcon_url(), goodsBean.getMarket_name());
                        intent.putExtra("provisionalData", new Gson().toJson(data));
                        v.getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(v.getContext(), CsgoStampListActivity.class);
                        intent.putExtra("app_id", appId);
                        intent.putExtra("product_id", productId);
                        intent.putExtra("trade_ids", new Gson().toJson(goodsBean.getTrade_ids()));
                        intent.putExtra("name", goodsBean.getMarket_name());
                        v.getContext().startActivity(intent);
                    }
                } else if (v == viewBinding.menuView) {
                    if (goodsBean == null) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    Intent intent = new Intent(v.getContext(), PriceTrendActivity.class);
                    intent.putExtra("app_id", goodsBean.getApp_id());
                    intent.putExtra("product_id", goodsBean.getProduct_id());
                    v.getContext().startActivity(intent);
                }
                // Reached only by taps that neither the interceptor nor batch mode handled.
                // Tracking failures are caught and discarded.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            };
            // One listener instance serves all three views and tells them apart by comparing v
            // with each view.
            viewBinding.itemLayout.setOnClickListener(listener);
            viewBinding.menuView.setOnClickListener(listener);
            viewBinding.ivCollect.setOnClickListener(listener);
        }

        public void update(GoodsBean goodsBean) {
            if (goodsBean == null) {
                return;
            }
            this.goodsBean = goodsBean;
            int appId = goodsBean.getApp_id();
            int productId = goodsBean.getProduct_id();
            String iconUrl = goodsBean.getIcon_url();
            WidgetUtil.updateGoodsItem(this.viewBinding.imageLayout, goodsBean);
            CommonUtil.setTextViewContent(viewBinding.itemGoodsNameTv, goodsBean.getMarket_name());
            // The price uses formatAmountMall on getMin_price and is styled with two 15sp sizes
            // converted to pixels.
            viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmountMall(goodsBean.getMin_price()), ScreenUtils.spToPx(15), ScreenUtils.spToPx(15)));
            // Stock label choice: showStock false gives an empty string, and isWantBuy gives the
            // want-to-buy count. Otherwise the label is the on-sale count, with two extra trailing
            // spaces when appId is 6.
            if (showStock) {
                if (isWantBuy) {
                    CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv, "求购" + goodsBean.getSale_count_str() + "件");
                } else {
                    if (appId == 6) {
                        CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv, goodsBean.getSale_count_str() + "件在售  ");
                    } else {
                        CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv, goodsBean.getSale_count_str() + "件在售");
                    }
                }
            } else {
                CommonUtil.setTextViewContentGone(viewBinding.itemGoodsStockTv, "");
            }

            if (isSearch) {
                // Batch mode hides the star and shows the select marker. Items already favourited
                // (favorite_id > 0) get the light circle and always show the background. Other
                // items use the selector drawable, and their background and selected state follow
                // batchFollowItemSelect.
                if (goodsBean.batchFollowMode) {
                    viewBinding.ivCollect.setVisibility(View.GONE);
                    viewBinding.batchSelectIv.setVisibility(View.VISIBLE);
                    if (goodsBean.favorite_id > 0) {
                        viewBinding.batchSelectIv.setImageResource(R.drawable.select_circle_light);
                        viewBinding.batchSelectBg.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.batchSelectIv.setImageResource(R.drawable.selector_circle_more2);
                        if (goodsBean.batchFollowItemSelect) {
                            viewBinding.batchSelectBg.setVisibility(View.VISIBLE);
                            viewBinding.batchSelectIv.setSelected(true);
                        } else {
                            viewBinding.batchSelectBg.setVisibility(View.GONE);
                            viewBinding.batchSelectIv.setSelected(false);
                        }
                    }

                } else {
                    // Outside batch mode the star shows favorite_id: filled when it is positive,
                    // hollow otherwise.
                    viewBinding.batchSelectBg.setVisibility(View.GONE);
                    viewBinding.batchSelectIv.setVisibility(View.GONE);
                    viewBinding.ivCollect.setVisibility(View.VISIBLE);
                    viewBinding.ivCollect.setImageResource(goodsBean.favorite_id > 0
                            ? R.drawable.sc_splby_star_2 : R.drawable.sc_splby_starkong_2);
                }
            }
        }

    }

    /**
     * Called when the collect icon is tapped outside batch mode; it does nothing unless
     * overridden.
     */
    public void clickIvCollect(GoodsBean goodsBean) {
    }

    /**
     * Called for any tap in batch-follow mode that the interceptor did not take; it does nothing
     * unless overridden.
     */
    public void clickBatchCollect(GoodsBean goodsBean) {
    }
}

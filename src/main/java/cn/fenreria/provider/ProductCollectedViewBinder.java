/*
 * Shows one favorited product per list row, with its icon, name, lowest sale price and drop
 * amount, highest purchase price and rise amount, remark and tags. Taps are sent to a detail
 * screen or to a CancelCollectionListener. onCreateViewHolder inflates the row binding and
 * onBindViewHolder hands each item to ViewHolder.update, which fills every view and wires a single
 * click listener to four views. filterCustom lives on the binder and is shared by all holders, so
 * a new value affects only rows bound after setFilterCustom is called.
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

import cn.fenreria.databinding.ItemClassProductBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.interfaze.CancelCollectionListener;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ProductCollectedViewBinder extends ItemViewBinder<CollectClassOneResult.CollectClassOne, ProductCollectedViewBinder.ViewHolder> {

    /**
     * A value of 1 picks the branch in update that can also show the notify price; any other
     * value, including the default 0, hides notifyPriceLayout.
     */
    int filterCustom;

    public void setFilterCustom(int filterCustom) {
        this.filterCustom = filterCustom;
    }

    /**
     * May be null; each callback in the click listener checks it first, so a null listener turns
     * delete, pin and edit taps into no-ops.
     */
    CancelCollectionListener listener;

    public ProductCollectedViewBinder(CancelCollectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemClassProductBinding viewBinding = ItemClassProductBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CollectClassOneResult.CollectClassOne item) {
        holder.update(item);
    }

    /**
     * An inner (non-static) class, so update can read the enclosing binder's filterCustom and
     * listener at bind time.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        private ItemClassProductBinding viewBinding;

        /**
         * items is the backing list of multiTypeAdapter, and StickerBean entries in it are drawn
         * by StickerBeanViewBinder.
         */
        private Items items;
        private MultiTypeAdapter multiTypeAdapter;

        ViewHolder(ItemClassProductBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(this.items);
            multiTypeAdapter.register(StickerBean.class, new StickerBeanViewBinder());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        }

        /**
         * Replaces the holder's stickers: the list is cleared first, so a null or empty argument
         * leaves it empty, and the adapter is notified in every case.
         */
        public void setData(List<StickerBean> stickerBeanList) {
            items.clear();
            if (CommonUtil.unEmpty(stickerBeanList)) {
                items.addAll(stickerBeanList);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

        public void update(CollectClassOneResult.CollectClassOne bean) {
            Context context = viewBinding.getRoot().getContext();
            // A fresh listener is built on each bind and captures the current bean and context, so
            // a recycled holder acts on its newest item; the branches tell the four views apart by
            // identity.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == viewBinding.infoLayout) {
                        // 足迹
                        FootmarkManger.getInstance().addFootmark(new Footmark(bean.getProduct_id(), 4));
                        // Before opening DecorationDetailActivity, the product is recorded as a
                        // footmark with the fixed type 4, and app_id and product_id are passed as
                        // extras.
                        Intent intent = new Intent(context, DecorationDetailActivity.class);
                        intent.putExtra("app_id", bean.getApp_id());
                        intent.putExtra("product_id", bean.getProduct_id());
                        context.startActivity(intent);
                    } else if (view == viewBinding.tvDelete) {
                        // 取消收藏
                        if (listener != null) {
                            listener.cancelCollection(bean.getFavorite_id());
                        }

                    } else if (view == viewBinding.topFavorite) {
                        // 置顶
                        if (listener != null) {
                            listener.onTopFavorite(bean);
                        }
                    } else if (view == viewBinding.editLayout) {
                        if (listener != null) listener.onEdit(bean);
                    }
                    // Click tracking runs after whichever branch matched, and any Throwable it
                    // throws is swallowed so the tap handling above is never undone.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            };

            ImageUtil.loadImage(viewBinding.collectionProductIv, bean.getIcon_url());

            // A minimum price of 0 counts as missing: the "low" label is hidden and "--" is shown;
            // otherwise the value is converted with String.valueOf and then formatted.
            if (bean.getMin_price() != 0) {
                viewBinding.tvLow.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.collectionMinPriceTv, MoneyFormatUtils.formatAmount(String.valueOf(bean.getMin_price())));
            } else {
                viewBinding.tvLow.setVisibility(View.GONE);
                CommonUtil.setTextViewContent(viewBinding.collectionMinPriceTv, "--");
            }
            // The drop badge appears only for a positive cutPrice, which is appended as its string
            // form after "↓ ¥"; zero or negative hides it.
            if (bean.cutPrice > 0) {
                viewBinding.cutPriceView.setText("↓ ¥" + bean.cutPrice);
                viewBinding.cutPriceView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.cutPriceView.setVisibility(View.GONE);
            }
            // Both branches show wantBuyLayout and fill the purchase price and rise badge the same
            // way. They differ only in notifyPriceLayout, which is hidden here and, in the else
            // branch, shown when notifyPrice is non-empty.
            if (filterCustom != 1) {
                viewBinding.wantBuyLayout.setVisibility(View.VISIBLE);
                viewBinding.notifyPriceLayout.setVisibility(View.GONE);
                // The same zero-means-missing rule as the minimum price, which gives "--" and a
                // hidden "high" label.
                if (bean.getMax_purchase_price() != 0) {
                    viewBinding.tvHigh.setVisibility(View.VISIBLE);
                    CommonUtil.setTextViewContent(viewBinding.collectionMaxPriceTv2, MoneyFormatUtils.formatAmount(String.valueOf(bean.getMax_purchase_price())));
                } else {
                    viewBinding.tvHigh.setVisibility(View.GONE);
                    CommonUtil.setTextViewContent(viewBinding.collectionMaxPriceTv2, "--");
                }
                if (bean.purchaseAddPrice > 0) {
                    viewBinding.addPriceView.setText("↑ ¥" + bean.purchaseAddPrice);
                    viewBinding.addPriceView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.addPriceView.setVisibility(View.GONE);
                }
            } else {
                viewBinding.wantBuyLayout.setVisibility(View.VISIBLE);
                if (bean.getMax_purchase_price() != 0) {
                    viewBinding.tvHigh.setVisibility(View.VISIBLE);
                    CommonUtil.setTextViewContent(viewBinding.collectionMaxPriceTv2, MoneyFormatUtils.formatAmount(String.valueOf(bean.getMax_purchase_price())));
                } else {
                    viewBinding.tvHigh.setVisibility(View.GONE);
                    CommonUtil.setTextViewContent(viewBinding.collectionMaxPriceTv2, "--");
                }
                if (bean.purchaseAddPrice > 0) {
                    viewBinding.addPriceView.setText("↑ ¥" + bean.purchaseAddPrice);
                    viewBinding.addPriceView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.addPriceView.setVisibility(View.GONE);
                }
                // A null or empty notifyPrice hides the layout; the text is set either way.
                viewBinding.notifyPriceLayout.setVisibility(TextUtils.isEmpty(bean.notifyPrice) ? View.GONE : View.VISIBLE);
                viewBinding.notifyPriceTv.setText(bean.notifyPrice);
            }

            CommonUtil.setTextViewContent(viewBinding.collectionProductNameTv, bean.getName());
            CommonUtil.setTextViewContent(viewBinding.priceDescView, bean.remark);
            viewBinding.tagLayout.setTagData(bean.getMark_color(), bean.getTag_list());

            // setOnClickListener replaces any listener from an earlier bind, so only the latest
            // bean's listener stays attached.
            viewBinding.tvDelete.setOnClickListener(clickListener);
            viewBinding.topFavorite.setOnClickListener(clickListener);
            viewBinding.infoLayout.setOnClickListener(clickListener);
            viewBinding.editLayout.setOnClickListener(clickListener);

        }


    }
}

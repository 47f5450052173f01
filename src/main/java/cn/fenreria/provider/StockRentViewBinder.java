/*
 * Binds a stock rental row into a list cell with a different layout, following the same binder,
 * holder and updateData pattern. updateData fills the name, image, count editor, price and remark.
 * Selection toggles on an itemLayout click after clickIntercepted and countEdit.canSelectBean
 * pass, and every toggle or count edit notifies updateListener. The price area depends on whether
 * lease_status is 1 (price from apply, plus the reference price or a group count) or the item
 * isLeaseing (lease status text).
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemStockRentBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.provider.viewholder.StockRent2BaseViewHolder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class StockRentViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockRentViewBinder.ViewHolder> {
    private OnBottomUpdateListener updateListener;
    private AppendCountInterface appendCountInterface;
    private DebouncingOnClickListener itemClick;

    public void setOnBottomUpdateListener(OnBottomUpdateListener listener) {
        this.updateListener = listener;
    }

    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    public void setItemClick(DebouncingOnClickListener listener) {
        this.itemClick = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemStockRentBinding binding = StockRent2BaseViewHolder.inflate(inflater, parent);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SteamGoodsResult.RowsBean item) {
        holder.updateData(item, appendCountInterface);
    }

    /**
     * Called only when lease_status is 1. A positive lease_min_price is formatted from its
     * toString value, so 8.50 becomes formatAmount("8.50"), framed by "￥" and "/天"; zero or less
     * shows "暂无出租价".
     */
    protected void apply(SteamGoodsResult.RowsBean bean, ItemStockRentBinding viewBinding) {
        if (bean.lease_min_price.compareTo(new BigDecimal(0)) > 0) {
            viewBinding.itemGoodsRmbTv.setText(CommonUtil.formatMoneyStyleExtend("￥",
                    MoneyFormatUtils.formatAmount(bean.lease_min_price.toString()), "/天"));
        } else {
            viewBinding.itemGoodsRmbTv.setText("暂无出租价");
        }
    }

    /**
     * A leasing item shows getLeaseMsg and returns true, so the click handler stops before
     * toggling.
     */
    protected boolean clickIntercepted(SteamGoodsResult.RowsBean item, ItemStockRentBinding viewBinding) {
        if (item.isLeaseing()) {
            ToastHelper.showToast(viewBinding.getRoot().getContext(), item.getLeaseMsg());
            return true;
        }
        return false;
    }

    class ViewHolder extends StockRent2BaseViewHolder {
        public ViewHolder(ItemStockRentBinding viewBinding) {
            super(viewBinding);
        }

        void updateData(SteamGoodsResult.RowsBean item, AppendCountInterface appendCountInterface) {
            WidgetUtil.updateStockBean(viewBinding.imageLayout, item);
            WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);
            // Starts at 0, so a recycled holder loses any group margin; only a RowsBeanS with more
            // than one row gets dp_10 and the -1 right drawable on its name.
            int margin = 0;
            CommonUtil.setTextInvisible(viewBinding.itemGoodsNameTv, item.getMarket_name());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBinding.itemLayout.getLayoutParams();
            if (item instanceof SteamGoodsResult.RowsBeanS && CommonUtil.unEmpty(((SteamGoodsResult.RowsBeanS) item).getRowsBeanList()) && ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size() > 1) {
                margin = viewBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_10);
                CommonUtil.setTextViewRightDrawable(viewBinding.itemGoodsNameTv, -1);
            }
            // Written into the itemLayout's existing params object on every bind.
            layoutParams.topMargin = margin;

            // Toggles selection only after the leasing check and canSelectBean pass, then gives
            // countEdit the item again and notifies the bottom listener.
            viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (clickIntercepted(item, viewBinding)) return;
                    if (!viewBinding.countEdit.canSelectBean(item)) {
                        viewBinding.countEdit.toast();
                        return;
                    }
                    item.setSelected(!item.isSelected());
                    viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                    viewBinding.frameSelect.requestFocus();
                    viewBinding.countEdit.setBean(item);
                    if (updateListener != null) updateListener.updateBottom();
                }
            });

            viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

            viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
            // Edits made in the count editor also refresh the bottom area through the same
            // optional listener.
            viewBinding.countEdit.setCountEditListener(ignored -> {
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
            });
            viewBinding.countEdit.setBean(item);

            // tvCount is hidden first and is shown again only for a group of more than one row,
            // for example "X4". Other items show the reference price in itemGoodsStockTv.
            if (item.lease_status == 1) {
                viewBinding.tvCount.setVisibility(View.GONE);
                apply(item, viewBinding);
                //多件时显示数量，否则显示参考价
                if (item instanceof SteamGoodsResult.RowsBeanS && ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList() != null && ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size() > 1) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                    CommonUtil.setTextGone(viewBinding.tvCount, "X" + ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size());
                } else if (item.getReference_price() == 0.00) {
                    CommonUtil.setTextGone(viewBinding.itemGoodsStockTv, "暂无参考价");
                } else {
                    CommonUtil.setTextGone(viewBinding.itemGoodsStockTv, "￥" + MoneyFormatUtils.formatAmount(item.getReference_price()));
                }
            } else if (item.isLeaseing()) {
                viewBinding.itemGoodsRmbTv.setText(item.getLeaseStatus());
                viewBinding.tvCount.setVisibility(View.GONE);
                if (item instanceof SteamGoodsResult.RowsBeanS && ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList() != null && ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size() > 1) {
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                    CommonUtil.setTextGone(viewBinding.tvCount, "X" + ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList().size());
                } else {
                    viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
                }
            }

            // The remark is shown only for a non-group item with non-empty text, and it hides
            // itemGoodsStockTv even if the price branch set it above.
            if (!TextUtils.isEmpty(item.remark) && !(item instanceof SteamGoodsResult.RowsBeanS)) {
                viewBinding.remarkTv.setVisibility(View.VISIBLE);
                viewBinding.remarkTv.setText(item.remark);
                viewBinding.itemGoodsStockTv.setVisibility(View.GONE);
            } else {
                viewBinding.remarkTv.setVisibility(View.GONE);
            }
            // The root view is tagged with the adapter position at bind time, and itemClick, which
            // may be null, handles taps on the row outside itemLayout.
            viewBinding.getRoot().setTag(getAdapterPosition());
            viewBinding.getRoot().setOnClickListener(itemClick);
        }
    }

}

/*
 * Base RecyclerView holder for a stock row. The static inflate builds the binding detached from
 * its parent, and the constructor wraps it. updateRowsBean fills the image, name, lock label,
 * reference price and an optional remark from a SteamGoodsResult row.
 */
package cn.fenreria.provider.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamStockTwoBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

public class Stock2BaseViewHolder extends RecyclerView.ViewHolder {
    protected final ItemSteamStockTwoBinding viewBinding;

    public static ItemSteamStockTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemSteamStockTwoBinding.inflate(layoutInflater, viewGroup, false);
    }

    public Stock2BaseViewHolder(ItemSteamStockTwoBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public void updateRowsBean(SteamGoodsResult.RowsBean bean) {
        WidgetUtil.updateStockBean(viewBinding.imageLayout, bean);
        CommonUtil.setTextViewContent(viewBinding.tvName, bean.getMarket_name());

        // The merge count is hidden and the lock label restyled on every bind, so a recycled row
        // starts from these defaults.
        viewBinding.mergeNumLayout.setVisibility(View.GONE);
        viewBinding.tvLock.setBackgroundResource(R.drawable.rc40_10a1ffol_bg);
        viewBinding.tvLock.setTextColor(viewBinding.tvLock.getResources().getColor(R.color.c10A1FF));
        CommonUtil.setTextViewContentGone(viewBinding.tvLock, bean.getLock_span_str());

        viewBinding.itemGoodsPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(bean.getReference_price())));

        // This reads the visibility that setTextViewContentGone left on tvLock, so that call must
        // stay above this line. The remark shows only when the lock label is not visible, the
        // remark is non-empty and the row is not a RowsBeanS; otherwise it is hidden.
        if (viewBinding.tvLock.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(bean.remark) && !(bean instanceof SteamGoodsResult.RowsBeanS)) {
            viewBinding.remarkTv.setVisibility(View.VISIBLE);
            viewBinding.remarkTv.setText(bean.remark);
        } else {
            viewBinding.remarkTv.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a header row for a list of Steam goods: the item count and total estimate as coloured HTML
 * text, plus a presale line that appears only when the presale count is positive. onBindViewHolder
 * passes the SteamGoodsResult straight to ViewHolder.update.
 */
package cn.fenreria.provider;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemHangHeaderBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.util.MoneyFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

public class SteamHangHeaderBeanViewBinder extends ItemViewBinder<SteamGoodsResult, SteamHangHeaderBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemHangHeaderBinding viewBinding = ItemHangHeaderBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult steamGoodsResult) {
        holder.update(steamGoodsResult);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHangHeaderBinding viewBinding;

        ViewHolder(ItemHangHeaderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(SteamGoodsResult steamGoodsResult) {
            // &nbsp; keeps the spaces in the HTML. Example: quantity 3 renders as 件数 3 估值 ¥
            // followed by the formatted estimate, with both values in blue.
            String tipStr = "件数&nbsp;<font color='#0F8BFF'>" + steamGoodsResult.getQuantity() + "</font>" +
                    "&nbsp;&nbsp;估值<font color='#0F8BFF'>&nbsp;¥&nbsp;" + MoneyFormatUtils.formatAmount(steamGoodsResult.getEstimate_total()) + "</font>";
            // Html.fromHtml turns the font tags and entities into styled text. Setting the raw
            // string would show the tags as literal characters.
            viewBinding.tvStock.setText(Html.fromHtml(tipStr));
            // A count of 0 or below hides the line with GONE so it takes no space, and a count of
            // 5 shows 可预售：5件. The else branch is needed because holders are reused, and a previous
            // bind may have left the line visible.
            if (steamGoodsResult.presale_count > 0) {
                viewBinding.llCount.setVisibility(View.VISIBLE);
                viewBinding.llCount.setText("可预售：" + steamGoodsResult.presale_count + "件");
            } else {
                viewBinding.llCount.setVisibility(View.GONE);
            }
        }
    }
}

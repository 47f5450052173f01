/*
 * Binds one purchase order (WantBuyResultBean) into a row: the icon, wear range, formatted unit
 * price, remaining count, style tag, auto-receipt badge and a "more high" button. isShowMoreHigh
 * and onMoreHighClick are hooks. This class returns true and does nothing on click, so a subclass
 * changes the button by overriding them. Each bind sets the button's visibility from
 * isShowMoreHigh and routes its taps to onMoreHighClick.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemPurchaseListBinding;
import cn.fenreria.entity.result.WantBuyResultBean;
import cn.fenreria.ui.dialog.PurchaseListDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PurchaseListItemViewBinder extends ItemViewBinder<WantBuyResultBean, PurchaseListItemViewBinder.ViewHolder> implements PurchaseListDialog.OnMoreHighClickListener {

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        ItemPurchaseListBinding viewBinding = ItemPurchaseListBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NotNull WantBuyResultBean item) {
        holder.updateItem(item);
    }

    /**
     * Read on every bind; returning false from an override hides the button on all rows.
     */
    public boolean isShowMoreHigh() {
        return true;
    }

    /**
     * Does nothing here; when called from a row, dialogFragment is null.
     */
    @Override
    public void onMoreHighClick(DialogFragment dialogFragment, WantBuyResultBean item) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPurchaseListBinding viewBinding;

        ViewHolder(ItemPurchaseListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(WantBuyResultBean item) {
            // DOTA2 icons are stretched with FitXY, and icons for every other app are scaled with
            // FitCenter.
            if (item.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageWithFitXY(viewBinding.imageView, item.getIcon_url());
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.imageView, item.getIcon_url());
            }
            viewBinding.wearView.setText("");
            // With start "0.00" and end "0.07" the text is "磨损区间:0.00-0.07". With only a start it
            // ends in "-", with only an end it is just that value, and with neither it is empty.
            String wearText = "";
            if (!TextUtils.isEmpty(item.exteriorStart)) {
                wearText += "磨损区间:" + item.exteriorStart + "-";
            }
            if (!TextUtils.isEmpty(item.exteriorEnd)) {
                wearText += item.exteriorEnd;
            }
            CommonUtil.setText(viewBinding.wearView, wearText);
            // The unit price is turned into a string by concatenation, then formatted as an amount
            // and styled.
            viewBinding.priceView.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount("" + item.getUnit_price())));
            // The remaining count gets an "x" prefix, so 3 shows as "x3".
            CommonUtil.setTextViewContent(viewBinding.numView, "x" + item.getRemain_num());
            CommonUtil.setTag(itemView.getContext(), viewBinding.paintView, item.getStyle_name(), item.getStyle_color());
            // The tag is filled first, then hidden when the style name is empty.
            if (TextUtils.isEmpty(item.getStyle_name())) {
                viewBinding.paintView.setVisibility(View.GONE);
            } else {
                viewBinding.paintView.setVisibility(View.VISIBLE);
            }

            // Only auto_receipt equal to 1 shows the badge; any other value hides it.
            viewBinding.tvAuto.setVisibility(item.auto_receipt == 1 ? View.VISIBLE : View.GONE);

            viewBinding.moreHighView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null DialogFragment is passed because the row is not inside a dialog, so
                    // an override must accept a null first argument.
                    onMoreHighClick(null, item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
            viewBinding.moreHighView.setVisibility(isShowMoreHigh() ? View.VISIBLE : View.GONE);
        }

    }
}

/*
 * Binds one stock item into a row of the lease-resale list, with its name, image and sale price,
 * plus either its daily rent terms or a reference lowest price. Merged items get a count badge and
 * a shorter row, while single items load their inspection image. Each bind fills the prices
 * through updatePrice first and only then applies the trade-limit branch, which hides both price
 * areas. Tapping the row body flips the item's selected flag when countEdit allows it. That tap
 * and any count edit both call the bottom update listener.
 */
package cn.fenreria.ui.sale.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemStockLeaseResaleTwoBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class StockLeaseResaleTwoViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockLeaseResaleTwoViewBinder.ViewHolder> {

    private AppendCountInterface appendCountInterface;
    /**
     * 是否显示最低价
     */
    boolean priceSwitch = false;

    public void setShowPrice(boolean showPrice) {
        this.priceSwitch = showPrice;
    }
    private OnBottomUpdateListener updateListener;

    public void setOnBottomUpdateListener(OnBottomUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    private DebouncingOnClickListener itemClick;

    public void setItemClick(DebouncingOnClickListener itemClick) {
        this.itemClick = itemClick;
    }
    public void setAppendCountInterface(AppendCountInterface appendCountInterface) {
        this.appendCountInterface = appendCountInterface;
    }

    /**
     * True only for a RowsBeanS whose grouped list has at least two entries; a group that is empty
     * or has one entry is drawn as a single item.
     */
    public boolean isMerge(SteamGoodsResult.RowsBean item) {
        if (item instanceof SteamGoodsResult.RowsBeanS) {
            SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) item;
            if (CommonUtil.unEmpty(rowsBeanS.getRowsBeanList())
                    && rowsBeanS.getRowsBeanList().size() > 1) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemStockLeaseResaleTwoBinding viewBinding = ItemStockLeaseResaleTwoBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        ItemStockLeaseResaleTwoBinding viewBinding = holder.viewBinding;
        viewBinding.getRoot().setOnClickListener(itemClick);
        viewBinding.getRoot().setTag(holder.getLayoutPosition());
        WidgetUtil.updateStockBean(viewBinding.imageLayout, item);
        WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);
        viewBinding.itemGoodsNameTv.setText(item.getMarket_name());
        viewBinding.tvCount.setVisibility(View.GONE);
        // The row height is written into the existing layout params: merged rows use the dp_95
        // dimension and single rows the dp_105 one.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBinding.itemLayout.getLayoutParams();
        //合并的多件商品显示
        if (isMerge(item)) {
            SteamGoodsResult.RowsBeanS rowsBeanList = (SteamGoodsResult.RowsBeanS) item;

            viewBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_10);
            viewBinding.tvCount.setVisibility(View.GONE);
            viewBinding.tvCount.setVisibility(View.VISIBLE);
            // For example, a group of 4 shows "X4" and takes the dp_95 height.
            viewBinding.tvCount.setText("X"+rowsBeanList.getRowsBeanList().size());
            layoutParams.height = (int) viewBinding.getRoot().getResources().getDimension(R.dimen.dp_95);

        }else {
            viewBinding.tvCount.setVisibility(View.GONE);
            layoutParams.height = (int) viewBinding.getRoot().getResources().getDimension(R.dimen.dp_105);
            // Only single items load an image here, from the small inspection image with the icon
            // URL as the other source.
            ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.imageLayout.imageView,item.inspect_img_small,item.getIcon_url());
        }

        viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // A rejection leaves the selection unchanged, and countEdit shows its own toast.
                if (!viewBinding.countEdit.canSelectBean(item)) {
                    viewBinding.countEdit.toast();
                    return;
                }
                // The flag lives on the item, so later binds redraw the frame from it, and setBean
                // passes the new state to countEdit.
                item.setSelected(!item.isSelected());
                viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                viewBinding.frameSelect.requestFocus();
                viewBinding.countEdit.setBean(item);
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
            }
        });

        // The whole row is set again on every bind, because recycled holders still carry the
        // previous item's state.
        viewBinding.ivStatus.setVisibility(item.isStatus17() ? View.VISIBLE : View.GONE);
        viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
        viewBinding.countEdit.setCountEditListener(count -> {
            if (updateListener != null) {
                updateListener.updateBottom();
            }
        });

        viewBinding.countEdit.setBean(item);
        // updatePrice must run before the trade-limit branch, since it makes one price area
        // visible and the branch below hides both for limited items.
        updatePrice(viewBinding, item);

        // Limited items show the hint icon and no price area; tapping the icon opens a dialog
        // built from the limit text and the bot's Steam id.
        if (!TextUtils.isEmpty(item.steamLimit)) {
            viewBinding.ivHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showSteamLimit(v.getContext(), item.steamLimit, item.bots_steam_uid);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            viewBinding.ivHint.setVisibility(View.VISIBLE);
            viewBinding.rentLayout.setVisibility(View.GONE);
            viewBinding.referencePriceLayout.setVisibility(View.GONE);
        } else {
            // Without a limit, the price areas stay as updatePrice set them.
            viewBinding.ivHint.setVisibility(View.GONE);

        }

    }

    /**
     * Fills the sale price, the daily rent and its time and days texts, then uses priceSwitch to
     * pick exactly one of rentLayout or referencePriceLayout.
     */
    private void updatePrice(ItemStockLeaseResaleTwoBinding viewBinding, SteamGoodsResult.RowsBean item) {
        String rmb;
        rmb = "￥";
        String rent = MoneyFormatUtils.formatAmount(item.unitPrice);

        viewBinding.itemGoodsRmbTv.setText(CommonUtil.formatMoneyStyleExtend(rmb,rent,""));

        viewBinding.rentLayout.setVisibility(View.VISIBLE);
        viewBinding.referencePriceLayout.setVisibility(View.GONE);

        // Rent reads as the yuan sign, then the formatted rent amount, then the per-day character.
        viewBinding.tvRentPrice.setText(rmb + MoneyFormatUtils.formatAmount(item.rent) + "天");
        viewBinding.itemGoodsExpire.setVisibility(View.VISIBLE);
        viewBinding.itemGoodsRentDays.setVisibility(View.VISIBLE);
        // Null descriptions become empty text, so a recycled view does not keep another item's
        // text.
        viewBinding.itemGoodsExpire.setText(item.time_desc == null ? "" : item.time_desc);
        viewBinding.itemGoodsRentDays.setText(item.days_desc == null ? "" : item.days_desc);


        // With priceSwitch on, the reference area replaces the rent area, and it shows even when
        // the formatted minimum price is empty.
        if (priceSwitch) {
            viewBinding.rentLayout.setVisibility(View.GONE);
            viewBinding.referencePriceLayout.setVisibility(View.VISIBLE);
            String lowestPrice = MoneyFormatUtils.formatAmount(item.getMin_price());
            viewBinding.tvReferencePrice.setText("￥" + lowestPrice);
        } else {
            viewBinding.rentLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Keeps the inflated binding, so binds reach the row's views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStockLeaseResaleTwoBinding viewBinding;

        public ViewHolder(ItemStockLeaseResaleTwoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}

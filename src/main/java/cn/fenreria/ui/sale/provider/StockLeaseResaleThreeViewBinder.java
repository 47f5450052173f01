/*
 * Binds one stock item into a row of the lease-resale list. The row shows the unit price, a count
 * badge for merged items, status and selection marks, and either a trade-limit hint or an optional
 * lowest price. The owner supplies callbacks through the setters before rows are bound, because
 * each bind copies the current listener fields onto the views. Tapping the row body flips the
 * item's own selected flag once countEdit allows it. That tap and any count edit both call the
 * bottom update listener.
 */
package cn.fenreria.ui.sale.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemStockLeaseResaleThreeBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.AppendCountInterface;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StockLeaseResaleThreeViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, StockLeaseResaleThreeViewBinder.ViewHolder> {

    private List<Object> items = new ArrayList<>();
    private AppendCountInterface appendCountInterface;

    /**
     * When true, the lowest price shows, but only for items without a trade limit whose formatted
     * minimum price is non-empty.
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

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemStockLeaseResaleThreeBinding viewBinding = ItemStockLeaseResaleThreeBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    /**
     * True only for a RowsBeanS whose grouped list holds two or more items; a plain RowsBean, or a
     * group that is empty or has one entry, is drawn as a single item. For example, a group of 3
     * returns true and the badge reads "X3".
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

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean item) {
        ItemStockLeaseResaleThreeBinding viewBinding = holder.viewBinding;
        WidgetUtil.updateStockBeanThree(viewBinding.imageLayout, item);
        WidgetUtil.updateStockBusiness(viewBinding.imageLayout, item);
        viewBinding.getRoot().setOnClickListener(itemClick);
        // The tag is the layout position at bind time and changes only on the next bind.
        viewBinding.getRoot().setTag(holder.getLayoutPosition());
        String rmb;
        rmb = "￥";

        String rent = MoneyFormatUtils.formatAmount(item.unitPrice);
        CommonUtil.setText(viewBinding.itemGoodsRmbTv, rmb + CommonUtil.formatMoneyStyle(rent));

        //合并的多件商品显示
        if (isMerge(item)) {
            SteamGoodsResult.RowsBeanS rowsBeanList = (SteamGoodsResult.RowsBeanS) item;
            viewBinding.tvCount.setVisibility(View.VISIBLE);
            viewBinding.tvCount.setText("X"+rowsBeanList.getRowsBeanList().size());

        }else {
            viewBinding.tvCount.setVisibility(View.GONE);
        }
        viewBinding.ivStatus.setVisibility(item.isStatus17() ? View.VISIBLE : View.GONE);
        viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        viewBinding.countEdit.setAppendCountInterface(appendCountInterface);
        // Count changes reach the bottom update only when updateListener is set; with it null they
        // change nothing outside countEdit.
        viewBinding.countEdit.setCountEditListener(count -> {
            if (updateListener != null) {
                updateListener.updateBottom();
            }
        });

        viewBinding.countEdit.setBean(item);

        // An item with a trade limit shows the hint icon in place of the lowest price; tapping the
        // icon opens a dialog built from the limit text and the bot's Steam id.
        if (!TextUtils.isEmpty(item.steamLimit)) {
            viewBinding.ivHint.setVisibility(View.VISIBLE);
            viewBinding.tvRentPice.setVisibility(View.GONE);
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

        } else {
            viewBinding.ivHint.setVisibility(View.GONE);
            viewBinding.tvRentPice.setVisibility(View.VISIBLE);
            // The price view was just made visible, but the check below hides it again unless
            // priceSwitch is on and the formatted minimum is non-empty.
            String lowestPrice = MoneyFormatUtils.formatAmount(item.getMin_price());
            if (StringUtils.isNotEmpty(lowestPrice) && priceSwitch) {
                viewBinding.tvRentPice.setVisibility(View.VISIBLE);
                viewBinding.tvRentPice.setText("￥" + lowestPrice);
            } else {
                viewBinding.tvRentPice.setVisibility(View.GONE);
            }
        }
        viewBinding.getRoot().setOnClickListener(itemClick);
        viewBinding.itemLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // countEdit decides whether this item may be selected; when it refuses, it shows
                // its own toast and the selection stays unchanged.
                if (!viewBinding.countEdit.canSelectBean(item)) {
                    viewBinding.countEdit.toast();
                    return;
                }
                // Selection is kept on the item itself, so later binds redraw the frame from the
                // same flag, and setBean hands the new state to countEdit.
                item.setSelected(!item.isSelected());
                viewBinding.frameSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                viewBinding.frameSelect.requestFocus();
                viewBinding.countEdit.setBean(item);
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStockLeaseResaleThreeBinding viewBinding;

        public ViewHolder(ItemStockLeaseResaleThreeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}

/*
 * Binds the purchase-balance header row: the balance, a frozen amount when it is positive, the
 * purchase-order count, and a batch button whose label follows the current action. Host code sets
 * the action with setAction or reset and the item count with listSize, and the values show once
 * the row is rebound. Tapping the balance area opens PurchaseBalanceActivity with the
 * constructor's type, and the batch button calls the empty manyClick hook for subclasses.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemWantBuyMoneyBinding;
import cn.fenreria.entity.result.PurchaseAmountInfo;
import cn.fenreria.ui.personal.deal.PurchaseBalanceActivity;
import cn.fenreria.ui.personal.deal.fragment.PurchaseBaseFragment;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

//求购余额信息，有冻结金额时显示冻结部分
public class WantBuyMoneyItemViewBinder extends ItemViewBinder<PurchaseAmountInfo, WantBuyMoneyItemViewBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder{
        ItemWantBuyMoneyBinding viewBinding;
        ViewHolder(ItemWantBuyMoneyBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    /**
     * SINGLE labels the batch button 批量处理 and any other action labels it 取消; this binder never
     * changes action on its own.
     */
    private int action = PurchaseBaseFragment.ShowAction.SINGLE.code;
    int type;
    /**
     * Set through listSize; a value of 0 hides the batch button on the next bind.
     */
    int pageSize;

    public WantBuyMoneyItemViewBinder(int type) {
        this.type = type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void listSize(int pageSize) {
        this.pageSize = pageSize;
    }


    /**
     * Returns to single mode, so the next bind labels the button 批量处理 again.
     */
    public void reset() {
        this.action = PurchaseBaseFragment.ShowAction.SINGLE.code;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without a parent, so the root view gets no layout params from the RecyclerView.
        ItemWantBuyMoneyBinding binding = ItemWantBuyMoneyBinding.inflate(inflater);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PurchaseAmountInfo item) {
        holder.viewBinding.tvStock.setText(MoneyFormatUtils.formatAmount(item.getPur_balance()));
        if (action == PurchaseBaseFragment.ShowAction.SINGLE.code) {
            holder.viewBinding.showMany.setText("批量处理");
        } else {
            holder.viewBinding.showMany.setText("取消");
        }

        // An empty or non-positive frozen amount hides the line, and a non-numeric string makes
        // Double.parseDouble throw NumberFormatException. For example, "12.5" is shown formatted
        // inside （￥…）, while "0" hides the line.
        if (!TextUtils.isEmpty(item.getFrozen_amount()) && Double.parseDouble(item.getFrozen_amount()) > 0) {
            holder.viewBinding.tvBalance.setVisibility(View.VISIBLE);
            holder.viewBinding.tvBalance.setText(String.format("（￥%s）", MoneyFormatUtils.formatAmount(item.getFrozen_amount())));
        } else {
            holder.viewBinding.tvBalance.setVisibility(View.GONE);
        }

        if (pageSize == 0) {
            holder.viewBinding.showMany.setVisibility(View.GONE);
        } else {
            holder.viewBinding.showMany.setVisibility(View.VISIBLE);
        }

        holder.viewBinding.showTotal.setVisibility(View.VISIBLE);
        // %d needs getPurchase_total() to return an integral type; otherwise String.format throws
        // IllegalFormatConversionException.
        holder.viewBinding.showTotal.setText(String.format("求购订单数：%d", item.getPurchase_total()));
        // This listener only records the click for tracking and starts no action.
        holder.viewBinding.showTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
        holder.viewBinding.showMany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manyClick();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
        holder.viewBinding.moneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.itemView.getContext(), PurchaseBalanceActivity.class);
                // page_type carries the constructor's type to the balance screen.
                intent.putExtra("page_type", type);
                holder.itemView.getContext().startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    public void manyClick() {

    }
}

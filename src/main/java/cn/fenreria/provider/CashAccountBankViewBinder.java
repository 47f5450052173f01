package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCashAccountBankBinding;
import cn.fenreria.entity.result.BankAccountBean;
import cn.fenreria.interfaze.OnCashBankItemClickListener;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A bank card cash account row: bank icon and name, the card's last four digits and the holder;
 * the operation icon goes to the listener.
 */
public class CashAccountBankViewBinder extends ItemViewBinder<BankAccountBean, CashAccountBankViewBinder.ViewHolder> {

    private final OnCashBankItemClickListener listener;

    public CashAccountBankViewBinder(OnCashBankItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCashAccountBankBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BankAccountBean item) {
        ItemCashAccountBankBinding viewBinding = holder.viewBinding;
        ImageUtil.loadImage(viewBinding.ivBank, item.getIcon_url());
        viewBinding.tvBankName.setText(item.getBank_name());
        String number = item.getBank_account();
        if (!TextUtils.isEmpty(number) && number.length() > 4) {
            number = "**** **** **** " + number.substring(number.length() - 4);
        }
        viewBinding.tvBankNumber.setText(number);
        viewBinding.tvName.setText(item.getAccount_name());
        viewBinding.ivCaozuo.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(holder.getAdapterPosition(), item, v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCashAccountBankBinding viewBinding;

        ViewHolder(ItemCashAccountBankBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}

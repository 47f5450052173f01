package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCashAlipayBinding;
import cn.fenreria.entity.CashAccountBean;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A withdrawal account to choose from: Alipay (type 1) or bank card (type 2), with its holder,
 * the account number (a card shows its last four digits only) and a mark on the selected one.
 * Tapping a row reports its position to the listener, which does the selecting.
 */
public class CashAccountViewBinder extends ItemViewBinder<CashAccountBean, CashAccountViewBinder.ViewHolder> {

    private final OnRecyclerItemClickListener listener;

    public CashAccountViewBinder(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCashAlipayBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CashAccountBean item) {
        ItemCashAlipayBinding viewBinding = holder.viewBinding;
        String number = item.getAccount();
        if (item.getType() == 2) {
            ImageUtil.loadImage(viewBinding.ivIcon, item.getIcon());
            viewBinding.tvName.setText(item.getBank_name());
            if (!TextUtils.isEmpty(number) && number.length() > 4) {
                number = "**** **** **** " + number.substring(number.length() - 4);
            }
        } else {
            viewBinding.ivIcon.setImageResource(R.drawable.alipay);
            viewBinding.tvName.setText("支付宝");
        }
        viewBinding.tvAccount.setText(item.getAccount_name());
        viewBinding.tvBankNumber.setText(number);
        viewBinding.tvChange.setVisibility(View.GONE);
        viewBinding.tvUnbinding.setVisibility(View.GONE);
        viewBinding.tvSelect.setSelected(item.isSelect());
        viewBinding.tvSelect.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        viewBinding.getRoot().setOnClickListener(v -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClicked(holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCashAlipayBinding viewBinding;

        ViewHolder(ItemCashAlipayBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}

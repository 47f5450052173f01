package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCashAccountAlipayBinding;
import cn.fenreria.entity.result.AlipayAccountBean;
import cn.fenreria.interfaze.OnCashAlipayItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * An Alipay or WeChat cash account row. The account number stays masked until the pay password
 * has been checked (setCheckPwd(true)); tapping the detail link asks for the check through
 * checkPassword, which the screen overrides. The operation icon goes to the listener.
 */
public abstract class CashAccountAlipayViewBinder extends ItemViewBinder<AlipayAccountBean, CashAccountAlipayViewBinder.ViewHolder> {

    private final OnCashAlipayItemClickListener listener;
    private boolean checkPwd = false;

    public CashAccountAlipayViewBinder(OnCashAlipayItemClickListener listener) {
        this.listener = listener;
    }

    public void setCheckPwd(boolean checkPwd) {
        this.checkPwd = checkPwd;
    }

    /**
     * Asks for the pay password before the account with this id is shown in full.
     */
    public void checkPassword(int id) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCashAccountAlipayBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AlipayAccountBean item) {
        ItemCashAccountAlipayBinding viewBinding = holder.viewBinding;
        viewBinding.tvName.setText(item.getCard_type() == 1 ? "微信" : "支付宝");
        String account = item.getAccount_name();
        viewBinding.tvAccount.setText(checkPwd ? account : mask(account));
        viewBinding.tvDefault.setVisibility(item.getPrimary() == 1 ? View.VISIBLE : View.GONE);
        viewBinding.errStatusIv.setVisibility(View.GONE);
        viewBinding.accountDetailTv.setVisibility(checkPwd ? View.GONE : View.VISIBLE);
        viewBinding.accountDetailTv.setOnClickListener(v -> checkPassword(item.getId()));
        viewBinding.ivCaozuo.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(holder.getAdapterPosition(), item, v);
            }
        });
    }

    /**
     * Keeps the first 3 and the last 2 characters and hides the rest with asterisks.
     */
    static String mask(String account) {
        if (TextUtils.isEmpty(account) || account.length() <= 5) {
            return account;
        }
        StringBuilder masked = new StringBuilder(account.substring(0, 3));
        for (int i = 3; i < account.length() - 2; i++) {
            masked.append('*');
        }
        return masked.append(account.substring(account.length() - 2)).toString();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCashAccountAlipayBinding viewBinding;

        ViewHolder(ItemCashAccountAlipayBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}

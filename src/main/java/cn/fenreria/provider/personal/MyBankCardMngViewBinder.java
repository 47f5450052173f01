/*
 * Binds a saved BankAccountBean to a card row that shows the bank name, a processed account number
 * and the bank icon. onBindViewHolder passes each bean to ViewHolder.update, which sets the texts,
 * loads the icon and attaches a listener to the remove view; the holder class is package-private,
 * so only this package can name it.
 */
package cn.fenreria.provider.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemMyBankCardMngBinding;
import cn.fenreria.entity.result.BankAccountBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MyBankCardMngViewBinder extends ItemViewBinder<BankAccountBean, MyBankCardMngViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemMyBankCardMngBinding viewBinding = ItemMyBankCardMngBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BankAccountBean item) {
        holder.update(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMyBankCardMngBinding viewBinding;

        ViewHolder(ItemMyBankCardMngBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(BankAccountBean item) {
            viewBinding.bankNameTv.setText(item.getBank_name());
            // The stored account number is passed through CommonUtil.getLastFourBankNumber instead
            // of being shown as stored.
            viewBinding.bankNoTv.setText(CommonUtil.getLastFourBankNumber(item.getBank_account()));
            ImageUtil.loadImage(viewBinding.bankIv, item.getIcon_url());

            //删除银行卡
            viewBinding.removeBankCardTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any Throwable from the click tracking is swallowed, so tapping the remove
                    // view cannot crash the row.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable th) {}
                }
            });

        }
    }
}

/*
 * Binds the placeholder row of a cash-account list to a layout whose frame_bank view starts the
 * binding flow for the entry named by CashAccountItemEmpty.name. onCreateViewHolder inflates
 * item_cash_account_empty, and the holder caches that frame. onBindViewHolder installs a click
 * listener that first requires a phone number on the login result, offering PhoneActivity through
 * a dialog when it is empty. With a phone set, a "bank" entry opens CashBindBankActivity, while an
 * "alipay" entry hands off to the AlipayBindClickListener given to the constructor.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.interfaze.AlipayBindClickListener;
import cn.fenreria.ui.personal.info.PhoneActivity;
import cn.fenreria.ui.personal.wallet.CashAccountItemEmpty;
import cn.fenreria.ui.personal.wallet.CashBindBankActivity;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CashAccountItemEmptyViewBinder extends ItemViewBinder<CashAccountItemEmpty, CashAccountItemEmptyViewBinder.ViewHolder> {

    /**
     * Supplied by the constructor and read only by the "alipay" branch; when it is null, tapping a
     * bound Alipay entry does nothing beyond click tracking.
     */
    AlipayBindClickListener bindClickListener;

    @Override
    protected CashAccountItemEmptyViewBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_cash_account_empty, parent, false);
        return new ViewHolder(view);
    }

    public CashAccountItemEmptyViewBinder(AlipayBindClickListener bindClickListener) {
        this.bindClickListener = bindClickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull CashAccountItemEmptyViewBinder.ViewHolder holder, @NonNull CashAccountItemEmpty content) {
        Context context = holder.itemView.getContext();

        // The listener is replaced on each bind, so a recycled holder acts on the content it was
        // last bound to; a name other than "bank" or "alipay" matches neither branch and only
        // reaches the tracking call.
        holder.frameBank.setOnClickListener(V -> {
            //现在分为银行卡和支付宝
            if (content.name.equals("bank")) {
                if (TextUtils.isEmpty(UserInfoManager.getInstance().getLoginResult().getPhone())) {
                    // Both buttons cancel the dialog, and only the positive one then starts
                    // PhoneActivity; each reports the button press, and any Throwable from
                    // tracking is swallowed.
                    DialogUtil.showDialog(context, "", "请先设置您的手机号", "前往绑定", "取消", (dialog, which) -> {
                        dialog.cancel();
                        Intent intent = new Intent(context, PhoneActivity.class);
                        context.startActivity(intent);
                        try {
                            ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                        } catch (Throwable e) {
                        }
                    }, (dialog, which) -> {
                        dialog.cancel();
                        try {
                            ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                        } catch (Throwable e) {
                        }
                    });
                } else {
                    Intent intent = new Intent(context, CashBindBankActivity.class);
                    context.startActivity(intent);
                }

            } else if (content.name.equals("alipay")) {

                if (TextUtils.isEmpty(UserInfoManager.getInstance().getLoginResult().getPhone())) {
                    // Same dialog as the bank branch, except that this one has a title where the
                    // bank dialog passes an empty one.
                    DialogUtil.showDialog(context, "温馨提示", "请先设置您的手机号", "前往绑定", "取消", (dialog, which) -> {
                        dialog.cancel();
                        Intent intent = new Intent(context, PhoneActivity.class);
                        context.startActivity(intent);
                        try {
                            ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                        } catch (Throwable e) {
                        }
                    }, (dialog, which) -> {
                        dialog.cancel();
                        try {
                            ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                        } catch (Throwable e) {
                        }
                    });

                } else {
                    if (bindClickListener != null) {
                        bindClickListener.bind();
                    }
                }
            }
            // Runs for every tap, whichever branch was taken; a Throwable from tracking is
            // discarded so it cannot escape the click handler.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(V, false);
            } catch (Throwable e) {
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameBank;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            frameBank = itemView.findViewById(R.id.frame_bank);
        }
    }
}

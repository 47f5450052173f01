/*
 * Shows a bottom dialog where the user picks one card type from a bank's choices and continues by
 * agreeing to the card agreement. setData marks the first choice as selected and remembers it when
 * the list is not empty, so the confirm button has a value even if the user taps nothing. Tapping
 * a row moves the single selection flag and the remembered choice, and the confirm button hands
 * that choice to the OnBindClickListener. The agreement link opens a LeaseAgreementDialog filled
 * from bankCardList.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogBankCardTypeBinding;
import cn.fenreria.entity.result.BankCardList;
import cn.fenreria.provider.BankCardTypeItemViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 银行卡类型选择
 */
public class BankCardTypeDialog extends FrameBottomDialogFragment {

    private DialogBankCardTypeBinding viewBinding;
    private OnBindClickListener onBindClick;
    private BankCardList bankCardList;
    private BankCardList.Rows bankTypeItem;
    /**
     * Choice handed over on confirm; stays null on a fresh dialog whose choices list is empty.
     */
    private BankCardList.Choices choices;

    /**
     * bankTypeItem must not be null; its choices are changed in place, so the caller's objects
     * carry the new isSelected flags afterwards.
     */
    public void setData(BankCardList bankCardList, BankCardList.Rows bankTypeItem, OnBindClickListener onBindClick) {
        this.bankCardList = bankCardList;

        for (int i = 0; i < bankTypeItem.choices.size(); i++) {
            BankCardList.Choices choices = bankTypeItem.choices.get(i);
            if (i == 0) {
                choices.isSelected = true;
                this.choices = choices;
            } else {
                choices.isSelected = false;
            }
        }

        this.bankTypeItem = bankTypeItem;
        this.onBindClick = onBindClick;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        viewBinding = DialogBankCardTypeBinding.inflate(inflater, container, false);

        viewBinding.bankCardAgreementView.setOnClickListener(onClickListener);

        setTitleText("选择银行卡类型");
        setOkButton(new DialogButton("同意协议并继续") {
            @Override
            public void onClick(DialogFragment dialogFragment, View view) {
                // The dialog is not closed here; what follows the confirm is left to the listener.
                onBindClick.onBind(choices);
            }
        });

        // The adapter works directly on bankTypeItem.choices, so flipping isSelected on those
        // objects and notifying is enough to redraw.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(bankTypeItem.choices);
        multiTypeAdapter.register(BankCardList.Choices.class, new BankCardTypeItemViewBinder() {
            @Override
            public void onBankCardClick(BankCardList.Choices payBanks) {
                super.onBankCardClick(payBanks);
                choices = payBanks;
                // Identity comparison leaves exactly one row selected; tapping the third of three
                // gives false, false, true.
                for (BankCardList.Choices banks : bankTypeItem.choices) {
                    banks.isSelected = banks == payBanks;
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });

        ImageUtil.loadImage(viewBinding.iconView, bankTypeItem.icon);
        CommonUtil.setText(viewBinding.nameView, bankTypeItem.name);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        return viewBinding.getRoot();

    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.bankCardAgreementView) {
                // Without bankCardList the link does nothing beyond tracking.
                if (bankCardList != null) {
                    LeaseAgreementDialog leaseAgreementDialog = CommonUtil.findFragment(getChildFragmentManager(), LeaseAgreementDialog.class);
                    leaseAgreementDialog.setHideUrl(bankCardList.agreementUrl);
                    leaseAgreementDialog.setTitle(bankCardList.agreementName);
                    leaseAgreementDialog.setCountDownTimer(0L);
                    // Agreeing inside the agreement dialog has no effect; the choice is confirmed
                    // only through this dialog's own button.
                    leaseAgreementDialog.setOnAgreementSelect(new LeaseAgreementDialog.OnAgreementSelect() {
                        @Override
                        public void onAgree() {
                            //不需要处理点击同意协议
                        }
                    });
                    leaseAgreementDialog.show(getChildFragmentManager());
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    public interface OnBindClickListener {
        void onBind(BankCardList.Choices choices);
    }

}

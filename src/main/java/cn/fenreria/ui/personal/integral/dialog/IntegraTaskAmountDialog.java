/*
 * A dialog shows the cash red-packet amount that was claimed. Tapping the page area opens the
 * seller center, and tapping the close icon dismisses the dialog. The amount can be set before or
 * after the layout exists: it is stored, and onCreate applies it if the views were not ready
 * earlier.
 */
package cn.fenreria.ui.personal.integral.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogIntegralTaskAmountBinding;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.ui.personal.other.SellerCenterActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class IntegraTaskAmountDialog extends AppDialog {
    String amount;

    DialogIntegralTaskAmountBinding viewBinding;

    /**
     * A single listener serves both clickable views. onViewClicked tells them apart by id, and
     * click tracking runs afterwards with its errors ignored.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    public IntegraTaskAmountDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogIntegralTaskAmountBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.closeIv.setOnClickListener(onClickListener);
        viewBinding.amountPageLayout.setOnClickListener(onClickListener);

        // This applies an amount that setData stored before the views existed.
        if (!TextUtils.isEmpty(amount)) {
            setData(amount);
        }
    }

    /**
     * Before onCreate the views are null, so only the field is set. After onCreate the text
     * updates right away. For example, "12.5" is inserted into the message as the claimed amount.
     */
    public void setData(String amount) {
        if (null != viewBinding) {
            viewBinding.amountTv.setText(String.format("已领取%s元现金红包!", amount));
        }
        this.amount = amount;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeIv:

                dismiss();
                break;
            case R.id.amountPageLayout:
                // The page layout opens the seller center without dismissing this dialog.
                Intent intent = new Intent(getContext(), SellerCenterActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }
}

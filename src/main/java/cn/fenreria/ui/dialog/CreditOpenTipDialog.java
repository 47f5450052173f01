/*
 * Shows a reminder dialog before a credit application, with two tappable check items and up to
 * four description lines taken from the product's openDialogText. The apply button on the right is
 * enabled only while both checks are selected; tapping a check toggles it, repaints the item rows
 * and resets the button. setData must be called before the body is created, because the texts and
 * the first button state are set only when producInfo is present. The left and right buttons
 * forward their clicks to the cancel and confirm listeners.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogCreditTipBinding;
import cn.fenreria.entity.result.AnnualCreditProduct;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

public class CreditOpenTipDialog extends FrameCenterDialogFragment {

    private View.OnClickListener onConfirmClick;//确认
    private View.OnClickListener onCancelClick;//取消
    private AnnualCreditProduct producInfo;
    /**
     * Paired by index: check i goes with row layout i and description textViewArr[i + 1];
     * textViewArr[0] is never recolored.
     */
    private final ImageView[] imageViewArr = new ImageView[2];
    private final TextView[] textViewArr = new TextView[4];
    private final RelativeLayout[] relativeLayoutArr = new RelativeLayout[2];
    /**
     * Kept as one instance so updateOkButton can change its background and enabled flag and then
     * install it again.
     */
    private final DialogButton dialogButton = new DialogButton("立即申请") {
        @Override
        public void onClick(DialogFragment dialog, View view) {
            super.onClick(dialog, view);
            if (onConfirmClick != null) {
                onConfirmClick.onClick(view);
            }
        }
    };

    public void setData(AnnualCreditProduct producInfo, View.OnClickListener onCancelClick, View.OnClickListener onConfirmClick) {
        this.producInfo = producInfo;
        this.onCancelClick = onCancelClick;
        this.onConfirmClick = onConfirmClick;
    }


    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        DialogCreditTipBinding viewBinding = DialogCreditTipBinding.inflate(getLayoutInflater(), parent, false);
        relativeLayoutArr[0] = viewBinding.itemLayout1;
        relativeLayoutArr[1] = viewBinding.itemLayout2;
        imageViewArr[0] = viewBinding.selectView1;
        imageViewArr[1] = viewBinding.selectView2;
        // Both checks share one listener, which identifies the tapped view by comparing it with
        // the array entries.
        imageViewArr[0].setOnClickListener(onClickListener);
        imageViewArr[1].setOnClickListener(onClickListener);

        textViewArr[0] = viewBinding.textView0;
        textViewArr[1] = viewBinding.textView1;
        textViewArr[2] = viewBinding.textView2;
        textViewArr[3] = viewBinding.textView3;
        // Runs the base click handling first and then calls the cancel listener, if one was set.
        setLeftButtonItem(new DialogButton("去支付宝确认") {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                super.onClick(dialog, view);
                if (onCancelClick != null) {
                    onCancelClick.onClick(view);
                }
            }
        });
        setRightButtonItem(dialogButton);
        setTitleText("申请前提醒");

        if (producInfo != null) {
            List<String> openDialogText = producInfo.openDialogText;
            if (openDialogText != null) {
                // Lines are copied in order up to the four text views; a fifth or later entry is
                // ignored. With five entries, textView0 to textView3 get the first four.
                for (int i = 0; i < openDialogText.size(); i++) {
                    if (i < textViewArr.length) {
                        String desc = openDialogText.get(i);
                        CommonUtil.setText(textViewArr[i], desc);
                    } else break;
                }
            }
            // Without product info this never runs, so the apply button keeps its default look and
            // state.
            updateOkButton();
        }
        return viewBinding.getRoot();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < imageViewArr.length; i++) {
                if (v == imageViewArr[i]) {
                    // Each tap flips the selection, so a second tap on the same check clears it.
                    imageViewArr[i].setSelected(!imageViewArr[i].isSelected());
                    updateOkButton();

                                                            try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable t){ }
// Returns after tracking, so the probe at the bottom does not record the same click twice.
return;
                }
            }

                                    try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable t){ }
        }
    };


    /**
     * Each row starts with the default background and theme text color and switches to the blue
     * pair if its check is selected. For example, with only the first check selected, row 1 and
     * textView1 turn blue, textView2 stays default, and the button is grey and disabled.
     */
    private void updateOkButton() {
        boolean allSelected = true;
        int bgRes;
        int color;
        for (int i = 0; i < imageViewArr.length; i++) {
            bgRes = R.drawable.rc3_bgcolor3;
            color = AppThemeUtils.getColor(getContext(), R.attr.textColor0);
            if (imageViewArr[i].isSelected()) {
                bgRes = R.drawable.rc3_0f8bffol_080f8bfffl_bg;
                color = ContextCompat.getColor(getContext(), R.color.c0F8BFF);
            } else {
                allSelected = false;
            }
            relativeLayoutArr[i].setBackgroundResource(bgRes);
            textViewArr[i + 1].setTextColor(color);

        }
        if (allSelected) {
            dialogButton.setBgRes(R.drawable.rc3_0f8bfffl_ffffffck_bn);
            dialogButton.isEnable = true;
        } else {
            dialogButton.setBgRes(R.drawable.rc3_c2c2c2fl_bg);
            dialogButton.isEnable = false;
        }
        // Installed again so the new background and enabled flag take effect in the dialog.
        setRightButtonItem(dialogButton);

    }
}

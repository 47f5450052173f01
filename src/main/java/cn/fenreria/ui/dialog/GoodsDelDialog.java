/*
 * A bottom-anchored confirmation dialog fragment offers delete and cancel actions. Cancel closes
 * the dialog itself. Delete only forwards the tap to a listener the caller supplies, so closing
 * the dialog after a delete is left to that caller.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogGoodsDelBinding;

public class GoodsDelDialog extends CommonDialogFragment {

    private View.OnClickListener onDelListener;

    /**
     * Set this before the user can tap. While it is null, tapping delete does nothing.
     */
    public void setOnDelListener(View.OnClickListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    private DialogGoodsDelBinding viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogGoodsDelBinding.inflate(inflater, container, false);
        viewBinding.delView.setOnClickListener(onClickListener);
        viewBinding.cancelView.setOnClickListener(onClickListener);
        return viewBinding.getRoot();
    }

    /**
     * The delete tap passes the clicked view to the caller and does not dismiss the dialog.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.delView) {
            if (onDelListener != null) {
                onDelListener.onClick(v);
            }
        } else if (v == viewBinding.cancelView) {
            dismiss();
        }
    };

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
    }
}

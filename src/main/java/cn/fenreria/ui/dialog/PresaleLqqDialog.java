/*
 * A dialog anchored to the bottom of the window that offers two choices, numbered 1 and 2. Tapping
 * a choice highlights it, reports its number to the OnTypeSelect given to the constructor, and
 * closes the dialog. Call setType before the dialog is created to choose which item starts
 * highlighted, because onCreate applies that value through updateType.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogPresaleLqqBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class PresaleLqqDialog extends AppDialog {
    private DialogPresaleLqqBinding viewBinding;
    /**
     * This is the choice highlighted when the view is built, and it defaults to 1. Only onCreate
     * reads it, so calling setType after the dialog is created changes nothing on screen.
     */
    private int type = 1;
    /**
     * The value -1 matches neither choice, so the first updateType call always applies the
     * styling.
     */
    private int state = -1;
    private OnTypeSelect onTypeSelect;

    /**
     * Close only dismisses the dialog. Each item first restyles, then calls onTypeSelect, then
     * dismisses, so onTypeSelect must be non-null for item taps. Click tracking runs for every
     * tap, and any error it throws is swallowed.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.closeView) {
            PresaleLqqDialog.this.dismiss();
        } else if (v == viewBinding.itemLayout0) {
            updateType(1);
            onTypeSelect.onType(1);
            PresaleLqqDialog.this.dismiss();
        } else if (v == viewBinding.itemLayout1) {
            updateType(2);
            onTypeSelect.onType(2);
            PresaleLqqDialog.this.dismiss();
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable ignored) {
        }
    };

    public PresaleLqqDialog(Context context, OnTypeSelect onTypeSelect) {
        super(context);
        this.onTypeSelect = onTypeSelect;
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogPresaleLqqBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.itemLayout0.setOnClickListener(onClickListener);
        viewBinding.itemLayout1.setOnClickListener(onClickListener);

        updateType(type);
    }

    public void setType(int type) {
        this.type = type;
    }

    private void updateType(int type) {
        // Skips the restyling when the requested choice is already shown.
        if (this.state == type) return;
        this.state = type;
        // Any value other than 1 or 2 is still stored in state, but neither branch runs, so the
        // backgrounds and selection flags keep their previous look.
        if (state == 1) {
            viewBinding.itemLayout0.setBackgroundResource(R.drawable.rc15_1a10a1fffl_10a1ffol_bg);
            viewBinding.itemLayout1.setBackgroundResource(R.drawable.rc15_bgcolor0);
            viewBinding.stateView0.setSelected(true);
            viewBinding.stateView1.setSelected(false);
        } else if (state == 2) {
            viewBinding.itemLayout1.setBackgroundResource(R.drawable.rc15_1a10a1fffl_10a1ffol_bg);
            viewBinding.itemLayout0.setBackgroundResource(R.drawable.rc15_bgcolor0);
            viewBinding.stateView1.setSelected(true);
            viewBinding.stateView0.setSelected(false);
        }
    }

    public interface OnTypeSelect {
        void onType(int type);
    }
}

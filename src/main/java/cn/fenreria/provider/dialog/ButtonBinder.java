/*
 * Binds a Config into a row of up to two buttons inside a dialog list. onCreateViewHolder inflates
 * the row layout, and onBindViewHolder hands the item and the constructor's dialog to
 * ViewHolder.update, which sets texts, click handlers and spacing. A tap runs that button's
 * optional callback first and then cancels the dialog, so a callback still sees the dialog open.
 */
package cn.fenreria.provider.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogButtonBinding;
import cn.fenreria.util.CommonUtil;

public class ButtonBinder extends BaseDialogBinder<ButtonBinder.Config, ButtonBinder.ViewHolder> {


    public ButtonBinder(Dialog dialog) {
        super(dialog);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        DialogButtonBinding viewBinding = DialogButtonBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Config item) {
        // The dialog comes from the constructor and can be null; clicks then run their callbacks
        // but cancel nothing.
        holder.update(item, dialog);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        DialogButtonBinding viewBinding;

        public ViewHolder(DialogButtonBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Rebuilds the whole row on every bind. Texts come first because the visibility checks
         * below read the state setText leaves on each button, with View.GONE as the visibility it
         * is given.
         */
        private void update(Config item, Dialog dialog) {
            CommonUtil.setText(viewBinding.leftView, item.left, View.GONE);
            CommonUtil.setText(viewBinding.rightView, item.right, View.GONE);

            // The listener is debounced, so a fast second tap is ignored. The callback runs before
            // cancel, and a null callback still closes the dialog.
            viewBinding.leftView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (item.leftOnclick != null) {
                        item.leftOnclick.onclick(dialog, v);
                    }
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            });
            viewBinding.rightView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (item.rightOnClick != null) {
                        item.rightOnClick.onclick(dialog, v);
                    }
                    if (dialog != null) {
                        dialog.cancel();
                    }

                }
            });

            // 两个都有
            if (viewBinding.leftView.getVisibility() == View.VISIBLE && viewBinding.rightView.getVisibility() == View.VISIBLE) {
                // Both buttons are visible, so each side gets the dp_7 dimension as an inner
                // margin. The gap is twice that value, for example 14 px if the dimension resolves
                // to 7 px.
                LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) viewBinding.leftView.getLayoutParams();
                leftParams.rightMargin = (int) viewBinding.leftView.getResources().getDimension(R.dimen.dp_7);
                LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) viewBinding.rightView.getLayoutParams();
                rightParams.leftMargin = (int) viewBinding.rightView.getResources().getDimension(R.dimen.dp_7);
            }
            // 都没有
            else if (viewBinding.leftView.getVisibility() != View.VISIBLE && viewBinding.rightView.getVisibility() != View.VISIBLE) {
                // Neither button is visible, so the whole button container is hidden instead of
                // leaving an empty row.
                viewBinding.clickLayout.setVisibility(View.GONE);
            }
            // 只有一个
            else {
                // Exactly one button is visible, so both inner margins go back to zero and a
                // recycled holder does not keep the gap from a two-button row.
                LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) viewBinding.leftView.getLayoutParams();
                leftParams.rightMargin = 0;
                LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) viewBinding.rightView.getLayoutParams();
                rightParams.leftMargin = 0;
            }

        }

    }

    /**
     * Callback for a button tap. It receives the dialog the binder was built with, which can be
     * null, and the tapped view.
     */
    public interface OnClick {
        void onclick(Dialog dialog, View view);
    }


    /**
     * Plain data for one button row. Either callback may be null; tapping that button then only
     * cancels the dialog.
     */
    public static class Config {
        public String left;
        public OnClick leftOnclick;
        public String right;
        public OnClick rightOnClick;
    }
}

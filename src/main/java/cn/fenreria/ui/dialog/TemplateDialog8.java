/*
 * A centered notice dialog showing a message and an optional clickable link line. with() creates
 * the widget, whose fluent setters forward to a Builder that holds the content and builds the
 * view. The Builder applies a message immediately if its view already exists, otherwise createBody
 * applies it. In createBody a spanned message overrides a plain one, and the link appears only
 * when a linkItem was set. A link click runs the item's onClick with this dialog and then reports
 * the click to ASMProbeHelp, ignoring any error from it.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.databinding.DialogTemplate8Binding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 提示框（带链接）
 */
public class TemplateDialog8 extends FrameCenterDialogWidget<TemplateDialog8.Builder, TemplateDialog8> {

    /**
     * The only way to construct one, since the constructor is private.
     */
    public static TemplateDialog8 with(Context context) {
        return new TemplateDialog8(context);
    }

    private TemplateDialog8(Context context) {
        super(context);
    }

    @Override
    protected Builder create(Context context) {
        return new Builder(context);
    }

    public TemplateDialog8 setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public TemplateDialog8 setMessage(Spanned spanned) {
        builder.setMessage(spanned);
        return this;
    }

    public TemplateDialog8 setLinkItem(ButtonItem linkItem) {
        builder.setLinkItem(linkItem);
        return this;
    }

    /**
     * Owns the content and the view binding; viewBinding stays null until createBody runs.
     */
    public static class Builder extends FrameCenterDialog {

        private DialogTemplate8Binding viewBinding;
        private String textMessage;
        private Spanned spannedMessage;
        private ButtonItem linkItem;

        public Builder(Context context) {
            super(context);
        }

        private boolean hasViewBinding() {
            return viewBinding != null;
        }

        /**
         * Stored for createBody and applied at once if the view already exists.
         */
        public void setMessage(String message) {
            this.textMessage = message;
            if (hasViewBinding()) setTextMessage();
        }

        /**
         * An empty string is ignored, so any text already shown is kept.
         */
        private void setTextMessage() {
            if (!TextUtils.isEmpty(textMessage)) {
                viewBinding.msgView.setText(textMessage);
            }
        }

        public void setMessage(Spanned message) {
            this.spannedMessage = message;
            if (hasViewBinding()) setSpannedMessage();
        }

        private void setSpannedMessage() {
            if (spannedMessage != null) viewBinding.msgView.setText(spannedMessage);
        }

        /**
         * Read only in createBody, so setting a link after the body exists does not show it.
         */
        public void setLinkItem(ButtonItem linkItem) {
            this.linkItem = linkItem;
        }

        @Override
        public View createBody(LayoutInflater inflater, ViewGroup parent) {
            viewBinding = DialogTemplate8Binding.inflate(inflater, parent, false);
            if (!TextUtils.isEmpty(textMessage)) {
                viewBinding.msgView.setText(textMessage);
            }
            // Runs after the plain text, so a spanned message replaces it when both are set.
            if (spannedMessage != null) {
                viewBinding.msgView.setText(spannedMessage);
            }
            if (linkItem != null) {
                viewBinding.linkTv.setVisibility(View.VISIBLE);
                viewBinding.linkTv.setText(linkItem.text);
                viewBinding.linkTv.setOnClickListener(view -> {
                    // The click calls onClick with the Builder as the dialog, so the item can
                    // dismiss it.
                    if (linkItem != null) {
                        linkItem.onClick(this, viewBinding.linkTv);
                    }
                    // Any Throwable from the click tracker is caught, so a tracking failure cannot
                    // break the link click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                });
            }
            return viewBinding.getRoot();
        }

    }

}

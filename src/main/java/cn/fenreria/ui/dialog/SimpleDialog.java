/*
 * Builds a centered message dialog whose text, line spacing, gravity, size and color are set
 * through chainable calls on SimpleDialog that forward to its inner Builder. The Builder stores
 * each value in a field. If its content view already exists, the value is applied at once;
 * otherwise createBody applies the stored values when it inflates the view, so setters work before
 * or after inflation. The with method always builds a new dialog, while withCache reuses the one
 * last made for the same Context while it is still reachable.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.databinding.DialogContentBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleDialog extends FrameCenterDialogWidget<SimpleDialog.Builder, SimpleDialog> {

    /**
     * Static map from context to dialog, created lazily by withCache. Keys and values are both
     * weak references, so the map itself keeps neither alive.
     */
    private static ConcurrentHashMap<WeakReference<Context>, WeakReference<SimpleDialog>> dialogCache;


    public static SimpleDialog with(Context context) {
        return new SimpleDialog(context);
    }

    /**
     * Returns null for a null context. Otherwise it scans the cache for an entry whose key still
     * refers to this exact context (identity, not equals) and reuses that entry's dialog. If there
     * is no entry, or its dialog has been collected, it builds a new dialog and adds an entry.
     * Because the dialog is held weakly, a caller that drops it may get a fresh instance on the
     * next call.
     */
    public static SimpleDialog withCache(Context context) {
        if (context == null) {
            return null;
        }

        if (dialogCache == null) {
            dialogCache = new ConcurrentHashMap<>();
        }

        SimpleDialog dialog = null;
        for (Map.Entry<WeakReference<Context>, WeakReference<SimpleDialog>> entry : dialogCache.entrySet()) {
            if (context == entry.getKey().get()) {
                dialog = entry.getValue().get();
                break;
            }
        }

        if (dialog == null) {
            dialog = new SimpleDialog(context);
            dialogCache.put(new WeakReference<>(context), new WeakReference<>(dialog));
        }

        return dialog;
    }


    private SimpleDialog(Context context) {
        super(context);
    }

    @Override
    protected Builder create(Context context) {
        return new Builder(context);
    }

    public SimpleDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public SimpleDialog setMessage(Spanned message) {
        builder.setMessage(message);
        return this;
    }

    public SimpleDialog setTips(String message) {
        builder.setTips(message);
        return this;
    }

    public SimpleDialog setLineSpace(float space) {
        builder.setLineSpacing(space);
        return this;
    }

    public SimpleDialog setMessageGravity(int gravity) {
        builder.setMessageGravity(gravity);
        return this;
    }

    /**
     * The int is widened to the Builder's float setter, which TextView.setTextSize reads as scaled
     * pixels.
     */
    public SimpleDialog setMessageSize(int size) {
        builder.setMessageSize(size);
        return this;
    }

    public SimpleDialog setMessageColor(int color) {
        builder.setMessageColor(color);
        return this;
    }

    /**
     * Only true has an effect, setting center gravity; false leaves any gravity set earlier in
     * place.
     */
    public SimpleDialog setMessageCenter(boolean messageCenter) {
        if (messageCenter) {
            builder.setMessageGravity(Gravity.CENTER);
        }
        return this;
    }

    protected static class Builder extends FrameCenterDialog {
        private String textMessage;
        private Spanned spannedMessage;
        /**
         * Minus one marks gravity, color and size as not set, and the matching apply methods skip
         * a field that still holds it.
         */
        private int messageGravity = -1;
        private int messageColor = -1;
        private float messageSize = -1;
        /**
         * Defaults to a multiplier of 1; only values below 1 are ever applied.
         */
        private float lineSpacing = 1;
        DialogContentBinding viewBinding;

        public Builder(Context context) {
            super(context);
        }

        public void setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
            if (hasViewBinding()) {
                setLineSpacing();
            }
        }

        public void setMessage(String message) {
            this.textMessage = message;
            if (hasViewBinding()) {
                setTextMessage();
            }
        }

        /**
         * Null or empty text is skipped, leaving the layout's own text untouched.
         */
        private void setTextMessage() {
            if (!TextUtils.isEmpty(textMessage)) {
                viewBinding.msgView.setText(textMessage);
                setLineSpacing();
            }
        }

        /**
         * Keeps the view's current extra spacing and replaces only the multiplier. For example,
         * 0.8 is applied, while 1 or 1.5 leaves the view unchanged. It runs when a message is
         * applied and when the spacing is set on a bound view.
         */
        private void setLineSpacing() {
            if (lineSpacing < 1) {
                viewBinding.msgView.setLineSpacing(viewBinding.msgView.getLineSpacingExtra(), lineSpacing);
            }
        }

        public void setMessage(Spanned message) {
            this.spannedMessage = message;
            if (hasViewBinding()) {
                setSpannedMessage();
            }
        }

        /**
         * Making the view clickable and giving it LinkMovementMethod lets link spans in the
         * message respond to taps.
         */
        private void setSpannedMessage() {
            if (spannedMessage != null) {
                viewBinding.msgView.setText(spannedMessage);
                viewBinding.msgView.setClickable(true);
                viewBinding.msgView.setMovementMethod(LinkMovementMethod.getInstance());
                setLineSpacing();
            }
        }

        public void setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            if (hasViewBinding()) {
                setMessageGravity();
            }
        }

        private void setMessageGravity() {
            if (messageGravity != -1) {
                viewBinding.msgView.setGravity(messageGravity);
            }
        }


        public void setMessageColor(int color) {
            this.messageColor = color;
            if (hasViewBinding()) {
                setMessageColor();
            }
        }

        private void setMessageColor() {
            if (messageColor != -1) {
                viewBinding.msgView.setTextColor(messageColor);
            }
        }

        public void setMessageSize(float messageSize) {
            this.messageSize = messageSize;

            if (hasViewBinding()) {
                setMessageSize();
            }
        }

        private void setMessageSize() {
            if (messageSize != -1) {
                viewBinding.msgView.setTextSize(messageSize);
            }
        }

        private boolean hasViewBinding() {
            return viewBinding != null;
        }

        /**
         * Inflates the body and replays every stored value. Plain text is applied before the
         * spanned message, so when both were set, the spanned message is what ends up shown.
         */
        @Override
        public View createBody(LayoutInflater inflater, ViewGroup parent) {
            viewBinding = DialogContentBinding.inflate(inflater, parent, false);
            setTextMessage();
            setSpannedMessage();
            setMessageSize();
            setMessageColor();
            setMessageGravity();

            return viewBinding.getRoot();
        }

    }
}

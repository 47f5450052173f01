/*
 * Shows a center dialog whose body displays one drawable. with() creates the dialog, and setImage
 * passes the drawable to the Builder, which keeps it. The Builder applies the stored image as soon
 * as createBody inflates the view binding, and again on each setImage call after that. So the
 * image can be set either before or after the body exists.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.databinding.DialogTemplateImageBinding;

public class TemplateImageDialog extends FrameCenterDialogWidget<TemplateImageDialog.Builder, TemplateImageDialog> {

    public static TemplateImageDialog with(Context context) {
        return new TemplateImageDialog(context);
    }

    private TemplateImageDialog(Context context) {
        super(context);
    }

    public TemplateImageDialog setImage(Drawable image) {
        builder.setImage(image);
        return this;
    }

    @Override
    @NonNull
    protected Builder create(Context context) {
        return new Builder(context);
    }

    public static class Builder extends FrameCenterDialog {
        private Drawable image;
        private DialogTemplateImageBinding viewBinding;

        public Builder(@NonNull Context context) {
            super(context);
        }

        private boolean hasViewBinding() {
            return viewBinding != null;
        }

        public void setImage(Drawable image) {
            this.image = image;
            // Before createBody runs there is no binding, so the drawable is only stored and gets
            // applied during inflation.
            if (hasViewBinding()) {
                setImage();
            }
        }

        private void setImage() {
            // A null image leaves the view with whatever the layout gives it.
            if (image != null) {
                viewBinding.imageView.setImageDrawable(image);
            }
        }

        @Override
        public View createBody(LayoutInflater inflater, ViewGroup parent) {
            // The binding is kept so that later setImage calls can update the same ImageView.
            viewBinding = DialogTemplateImageBinding.inflate(inflater, parent, false);
            setImage();
            return viewBinding.getRoot();
        }
    }
}

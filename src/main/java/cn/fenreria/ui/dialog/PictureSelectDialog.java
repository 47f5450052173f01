/*
 * Bottom dialog that offers two picture sources, taking a photo or opening the album, and reports
 * the choice through OnSelectListener. createBody inflates the layout and attaches one shared
 * click listener to both options.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.databinding.DialogPictureSelectBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class PictureSelectDialog extends FrameBottomDialogFragment {
    private OnSelectListener onSelectListener;
    private DialogPictureSelectBinding viewBinding;

    /**
     * Tells the choice apart by comparing the clicked view with the binding's views. The listener,
     * if set, runs before dismiss, and a null listener just closes the dialog.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.takePictureView) {
            if (onSelectListener != null) {
                onSelectListener.onTakePicture();
            }
            dismiss();
        } else if (v == viewBinding.albumView) {
            if (onSelectListener != null) {
                onSelectListener.onOpenAlbum();
            }
            dismiss();
        }
        // The tracking call runs for every click, and any Throwable from it is ignored so it
        // cannot break the selection.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable ignored) {
        }
    };

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = DialogPictureSelectBinding.inflate(inflater, parent, false);
        viewBinding.takePictureView.setOnClickListener(onClickListener);
        viewBinding.albumView.setOnClickListener(onClickListener);
        setTitleText("请选择");
        return viewBinding.getRoot();
    }

    public interface OnSelectListener {
        void onOpenAlbum();

        void onTakePicture();
    }
}

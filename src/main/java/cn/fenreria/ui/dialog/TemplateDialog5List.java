/*
 * Dialog on FrameBottomDialogFragment that uses the DialogTemplate5 layout as its body; createBody
 * just inflates it and keeps the binding, with nothing else configured.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.databinding.DialogTemplate5Binding;

public class TemplateDialog5List extends FrameBottomDialogFragment {

    private DialogTemplate5Binding viewBinding;

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = DialogTemplate5Binding.inflate(inflater, parent, false);
        return viewBinding.getRoot();
    }
}

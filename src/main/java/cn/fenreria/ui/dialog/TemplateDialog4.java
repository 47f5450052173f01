/*
 * Edit-text dialog with a tip line, one input field and a length counter, built on
 * FrameCenterDialogFragment. Each public setter stores its value in a field and applies it only
 * when the view binding exists. createBody then replays every stored value once the body is
 * inflated, so callers may configure the dialog before or after it is shown. A text watcher keeps
 * inputText and the counter in step with typing, and closing runs CommonUtil keyboard helpers in
 * both dismiss and onDismiss.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.databinding.DialogTemplate4Binding;
import cn.fenreria.util.CommonUtil;

public class TemplateDialog4 extends FrameCenterDialogFragment {

    private DialogTemplate4Binding viewBinding;

    private String tipText;
    private String hintText;
    private String inputText;
    private String content;
    private KeyListener keyListener;

    /**
     * Default limit; actualSetMaxLen shows the counter only when maxLen differs from this 200.
     */
    private int maxLen = 200;
    /**
     * -1 keeps the layout's own height; any other value is written into the edit view's layout
     * params in createBody.
     */
    private int editHeight = -1;

    public void setEditHeight(int height) {
        this.editHeight = height;
    }

    private int inputType = -1;

    public static TemplateDialog4 create(FragmentManager fragmentManager) {
        return CommonUtil.findFragment(fragmentManager, TemplateDialog4.class);
    }

    /**
     * True once createBody has inflated the body; each actualSet method checks it, so setters
     * called earlier only record their value.
     */
    private boolean isBodyBing() {
        return viewBinding != null;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        actualSetTipText(tipText);
    }

    private void actualSetTipText(String tipText) {
        if (isBodyBing() && !TextUtils.isEmpty(tipText)) {
            viewBinding.tipView.setText(tipText);
            viewBinding.tipView.setVisibility(View.VISIBLE);
        }
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        actualSetHintText(hintText);
    }

    private void actualSetHintText(String hintText) {
        if (isBodyBing() && !TextUtils.isEmpty(hintText)) {
            viewBinding.editView.setHint(hintText);
        }
    }

    /**
     * Also seeds inputText, so getInputText returns the preset text even if the user never types.
     */
    public void setContent(String content) {
        this.inputText = content;
        this.content = content;
        actualSetContent(content);
    }

    private void actualSetContent(String content) {
        // Empty or null content is skipped, so it cannot clear text already in the field.
        if (isBodyBing() && !TextUtils.isEmpty(content)) {
            viewBinding.editView.setText(content);
            updateLen(content);
        }
    }

    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
        actualSetMaxLen(maxLen);
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
        actualSetKeyListener(keyListener);
    }

    private void actualSetKeyListener(KeyListener keyListener) {
        if (isBodyBing() && this.keyListener != null) {
            viewBinding.editView.setKeyListener(keyListener);
        }
    }

    public void setInPutType(int inPutType) {
        this.inputType = inPutType;
        actualSetInPutType(inputType);
    }

    private void actualSetInPutType(int inputType) {
        if (isBodyBing() && inputType != -1) {
            viewBinding.editView.setInputType(inputType);
        }
    }

    /**
     * Replaces any existing filters with one LengthFilter; for example setMaxLen(50) caps input at
     * 50 characters and shows the counter, while 200 hides it.
     */
    private void actualSetMaxLen(int maxLen) {
        if (isBodyBing()) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLen);
            viewBinding.editView.setFilters(filters);
            viewBinding.textNoView.setVisibility(maxLen == 200 ? View.GONE : View.VISIBLE);
        }
    }

    public String getInputText() {
        return inputText;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = DialogTemplate4Binding.inflate(inflater, parent, false);
        // With saving off, the edit view does not restore its own text over the values replayed
        // below.
        viewBinding.editView.setSaveEnabled(false);
        actualSetTipText(tipText);
        actualSetHintText(hintText);
        actualSetContent(content);
        actualSetMaxLen(maxLen);
        actualSetKeyListener(keyListener);
        actualSetInPutType(inputType);
        // Sets the counter for whatever text is now present, e.g. "0/200" for an empty field with
        // the default limit.
        updateLen(viewBinding.editView.getText().toString());
        setTitleMaxLine(1);
        if (editHeight != -1) {
            ViewGroup.LayoutParams layoutParams = viewBinding.editView.getLayoutParams();
            // Changes the existing params object before the view is attached, so the height is
            // used at first layout.
            layoutParams.height = editHeight;
        }
        viewBinding.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so getInputText returns the live text after typing.
                TemplateDialog4.this.inputText = s.toString();
                updateLen(TemplateDialog4.this.inputText);
            }
        });

        setMaxLen(maxLen);
        return viewBinding.getRoot();
    }

    /**
     * Writes "length/maxLen" into the counter: "hello" with maxLen 50 gives "5/50", and null or
     * empty input counts as 0. It needs the binding, so it is called only on paths where the body
     * exists.
     */
    private void updateLen(String input) {
        int len = 0;
        if (!TextUtils.isEmpty(input)) {
            len = input.length();
        }
        viewBinding.textNoView.setText(len + "/" + maxLen);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        CommonUtil.finalCloseSoft(getContext());
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public void dismiss() {
                // Runs the keyboard helper with the edit view before the window closes.
                CommonUtil.hideKeyboard(getActivity(), viewBinding.editView);
                super.dismiss();
            }
        };
        initWindow(dialog);
        return dialog;
    }
}

/*
 * Dialog with a tip line and two edit fields, built on FrameCenterDialogFragment; the second field
 * stays hidden unless setSecondEditView makes it visible. Setters record values in fields and push
 * them to the views only after the body is inflated. createBody then replays the stored tip,
 * hints, content, limits, input type and filters in a fixed order. Text watchers copy each field's
 * text into inputText and secondInputText. Shortly after the body is built, a delayed task passes
 * the first field to CommonUtil.openEditText, and keyboard helpers run in both dismiss and
 * onDismiss.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.databinding.DialogTemplate41Binding;
import cn.fenreria.util.CommonUtil;

public class TemplateDialog41 extends FrameCenterDialogFragment {

    private DialogTemplate41Binding viewBinding;

    private String tipText;
    private String hintText;
    private String inputText;
    private String secondInputText;
    private String content;
    private String secondHintText;
    /**
     * Custom filters for the first field; when set, they are applied last in createBody and
     * replace its length filter.
     */
    private InputFilter[] filters;
    private int maxLen = 120;

    private int secondMaxLen = 120;
    /**
     * Visibility constant for the second field, GONE until setSecondEditView changes it.
     */
    private int visibility = View.GONE;

    /**
     * Only values above 0 are applied; -1 keeps the layout's input type.
     */
    private int inputType = -1;
    /**
     * Hint from the two-argument setContent; createBody applies it after hintText, so it wins when
     * both are set.
     */
    private String hint;


    private boolean isBodyBing() {
        return viewBinding != null;
    }

    public static TemplateDialog41 create(FragmentManager fragmentManager) {
        return CommonUtil.findFragment(fragmentManager, TemplateDialog41.class);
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
     * Unlike the two-argument form, this applies null or empty content too, which clears the
     * field, and does not move the cursor to the end.
     */
    public void setContent(String content) {
        this.content = content;
        actualSetContent(content);
    }

    private void actualSetContent(String content) {
        if (isBodyBing()) {
            viewBinding.editView.setText(content);
        }
    }

    public void setSecondHintText(String secondHintText) {
        this.secondHintText = secondHintText;
        actualSecondSetHintText(secondHintText);
    }

    private void actualSecondSetHintText(String secondHintText) {
        if (isBodyBing() && !TextUtils.isEmpty(secondHintText)) {
            viewBinding.secondEditView.setHint(secondHintText);
        }
    }

    public void setSecondEditView(int visibility) {
        this.visibility = visibility;
        actualSetSecondEditView(visibility);
    }

    private void actualSetSecondEditView(int visibility) {
        if (isBodyBing()) {
            viewBinding.secondEditView.setVisibility(visibility);
        }
    }


    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
        actualSetMaxLen(maxLen);
    }

    /**
     * Replaces all filters on the first field with one LengthFilter, so a later actualSetFilters
     * call overrides it.
     */
    private void actualSetMaxLen(int maxLen) {
        if (isBodyBing()) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLen);
            viewBinding.editView.setFilters(filters);
        }
    }

    public void setSecondMaxLen(int secondMaxLen) {
        this.secondMaxLen = secondMaxLen;
        actualSetSecondMaxLen(secondMaxLen);
    }

    private void actualSetSecondMaxLen(int secondMaxLen) {
        if (isBodyBing()) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(secondMaxLen);
            viewBinding.secondEditView.setFilters(filters);
        }
    }

    /**
     * The first field's text as last seen by the watcher; null until that field's text changes
     * after the watcher is attached.
     */
    public String getInputText() {
        return inputText;
    }

    public String getSecondInputText() {
        return secondInputText;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (viewBinding != null && inputType > 0) {
            viewBinding.editView.setInputType(inputType);
        }
    }

    /**
     * When bound, applies a non-empty hint and non-empty content at once and moves the cursor to
     * the end of the text. Both values are stored for createBody either way.
     */
    public void setContent(String content, String hint) {
        this.content = content;
        this.hint = hint;
        if (viewBinding != null) {
            if (!TextUtils.isEmpty(hint)) {
                viewBinding.editView.setHint(hint);
            }
            if (!TextUtils.isEmpty(content)) {
                viewBinding.editView.setText(content);
                viewBinding.editView.setSelection(viewBinding.editView.getText().length());
            }
        }
    }

    /**
     * Reads the live text of the first field rather than the watcher copy, and returns null before
     * the body exists.
     */
    public String getContent() {
        String content = null;
        if (viewBinding != null) {
            content = viewBinding.editView.getText().toString();
        }
        return content;
    }


    public void setFilters(InputFilter[] filters) {
        this.filters = filters;
        actualSetFilters();
    }

    private void actualSetFilters() {
        if (isBodyBing() && filters != null) {
            viewBinding.editView.setFilters(filters);
        }
    }

    /**
     * Uses the binding directly, so call it only after createBody has run.
     */
    public void setEditGravity(int gravity) {
        viewBinding.editView.setGravity(gravity);
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        viewBinding = DialogTemplate41Binding.inflate(inflater, parent, false);
        // With saving off, the first field does not restore its own text over the content replayed
        // below; the second field keeps default saving.
        viewBinding.editView.setSaveEnabled(false);
        actualSetTipText(tipText);
        // This setText runs before the watchers are attached, so it does not update inputText.
        actualSetContent(content);
        actualSetHintText(hintText);
        actualSecondSetHintText(secondHintText);
        actualSetSecondEditView(visibility);
        setMaxLen(maxLen);
        setSecondMaxLen(secondMaxLen);
        setTitleMaxLine(1);
        viewBinding.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputText = s.toString();
            }
        });
        viewBinding.secondEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                secondInputText = s.toString();
            }
        });

        if (!TextUtils.isEmpty(hint)) {
            viewBinding.editView.setHint(hint);
        }
        if (!TextUtils.isEmpty(content)) {
            // Runs after the watcher is attached, so non-empty content is also copied into
            // inputText here; e.g. content "abc" makes getInputText return "abc".
            viewBinding.editView.setText(content);
            viewBinding.editView.setSelection(viewBinding.editView.getText().length());
        }
        if (inputType > 0) {
            viewBinding.editView.setInputType(inputType);
        }
        // Placed after the length filters, so caller-supplied filters are the ones left on the
        // first field.
        actualSetFilters();
        //一进来就打开输入框
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CommonUtil.openEditText(viewBinding.editView);
            }
        };
        // Posted to the main looper with a 100 ms delay, so it runs after createBody has returned
        // the root; the runnable reads viewBinding only when it runs.
        handler.postDelayed(runnable, 100);
        return viewBinding.getRoot();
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
                // Runs the keyboard helper with the first field before the window closes.
                CommonUtil.hideKeyboard(getActivity(), viewBinding.editView);
                super.dismiss();
            }
        };
        initWindow(dialog);
        return dialog;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Reapplies stored content after state restoration and puts the cursor at its end; empty
        // content leaves the restored field as it is.
        if (!TextUtils.isEmpty(content)) {
            viewBinding.editView.setText(content);
            viewBinding.editView.setSelection(viewBinding.editView.getText().length());
        }
    }
}

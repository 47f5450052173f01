/*
 * Shows a text-entry dialog whose title, description, hint and button labels are set by the caller
 * before it is shown. onCreate inflates the binding and applies only the non-empty strings, and
 * hides the description when none was given. The left button notifies the listener and closes the
 * dialog. The right button passes the typed text to the listener but leaves the dialog open, so
 * the caller decides whether to dismiss it or clear the input.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.DialogCdkAddBinding;

public class CDKAddDialog extends AppDialog {
    /**
     * Null until onCreate, which is why clear and getEditVal check it first.
     */
    private DialogCdkAddBinding viewBinding;
    /**
     * These text fields are read once in initView, so setters called after the dialog is created
     * do not change what is shown.
     */
    private String title;
    private String desc;
    private String hint;
    private String left;
    private String right;
    private CdkAddListener listener;

    public CDKAddDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogCdkAddBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(title))
            viewBinding.tvTitle.setText(title);
        if (!TextUtils.isEmpty(desc))
            viewBinding.tvDesc.setText(desc);
        else
            viewBinding.tvDesc.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(hint))
            viewBinding.editView.setHint(hint);
        if (!TextUtils.isEmpty(left))
            viewBinding.cancelView.setText(left);
        if (!TextUtils.isEmpty(right))
            viewBinding.confirmView.setText(right);

        // A debounced listener ignores rapid repeated taps, so onClickLeft is not fired twice in a
        // row.
        viewBinding.cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (listener != null)
                    listener.onClickLeft();
                dismiss();
            }
        });
        viewBinding.confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the left button, this one does not dismiss the dialog.
                if (listener != null)
                    listener.onClickRight(viewBinding.editView.getText().toString());
            }
        });
    }

    public void clear() {
        if (viewBinding != null)
            viewBinding.editView.setText("");
    }

    public String getEditVal() {
        if (viewBinding != null)
            return viewBinding.editView.getText().toString();
        // Before the dialog is created, an empty string is returned.
        return "";
    }

    public void setListener(CdkAddListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public interface CdkAddListener {
        void onClickLeft();

        void onClickRight(String content);
    }

}

/*
 * Base bottom sheet dialog for comment lists. Subclasses supply the body through createBody and
 * set a button, title and hint through protected setters. The setters store values that onCreate
 * applies once the layout is inflated. If they run after creation, they update the views directly.
 * The close icon dismisses the dialog.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogCommentListBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class CommentDialog extends AppDialog {

    private DialogCommentListBinding viewBinding;
    private ButtonItem buttonItem;
    private String title;
    private String hint;

    /**
     * Shared by the close icon; only the close icon id dismisses, and every click is still
     * reported for tracking.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.closeIv) {
                dismiss();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    public CommentDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogCommentListBinding.inflate(getLayoutInflater());
        // The returned body is added only when the container is still empty, so a null result
        // leaves the layout's own content in place.
        View view = createBody(getLayoutInflater(), viewBinding.bodyLayout);
        if (view != null && viewBinding.bodyLayout.getChildCount() == 0) {
            viewBinding.bodyLayout.addView(view);
        }
        setButtonItem();
        setTitle();
        setHint();
        viewBinding.closeIv.setOnClickListener(onClickListener);
        setContentView(viewBinding.getRoot());
    }

    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    /**
     * Hook for subclasses; the default returns null, which adds no body.
     */
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams lp) {
        super.setAttributes(lp);
        // Anchors the window to the bottom edge of the screen.
        lp.gravity = Gravity.BOTTOM;
    }

    /**
     * 设置按钮
     *
     * @param buttonItem
     */
    protected void setButtonItem(ButtonItem buttonItem) {
        this.buttonItem = buttonItem;
        if (hasViewBinding()) {
            setButtonItem();
        }
    }

    private void setButtonItem() {
        // A null item hides the button, so passing null later removes a button set earlier.
        if (buttonItem != null) {
            viewBinding.completeBtn.setVisibility(View.VISIBLE);
            viewBinding.completeBtn.setText(buttonItem.getText());
            viewBinding.completeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonItem.onClick(CommentDialog.this, v);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        } else {
            viewBinding.completeBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    protected void setTitle(String title) {
        this.title = title;
        if (hasViewBinding()) {
            setTitle();
        }
    }

    private void setTitle() {
        // An empty title keeps whatever title the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.titleTv.setText(title);
        }
    }

    /**
     * 设置提示
     *
     * @param hint
     */
    protected void setHint(String hint) {
        this.hint = hint;
        if (hasViewBinding()) {
            setHint();
        }
    }

    private void setHint() {
        // The hint line is shown only for non-empty text and is hidden otherwise.
        if (!TextUtils.isEmpty(hint)) {
            viewBinding.hintTv.setVisibility(View.VISIBLE);
            viewBinding.hintTv.setText(hint);
        } else {
            viewBinding.hintTv.setVisibility(View.GONE);
        }
    }

}

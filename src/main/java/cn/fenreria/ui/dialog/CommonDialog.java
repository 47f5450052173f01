/*
 * Shows a dialog with a title, a message and up to two buttons, whose texts and click listeners
 * are kept in fields. The constructor inflates the layout through view binding and fills the views
 * via initView. Each setter then stores its value and also writes it straight to the bound view.
 * setAttributes sizes the window to a fixed share of the app width.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.DialogCommonBinding;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

/**
 * 通用dialog
 */
public class CommonDialog extends AppDialog {
    private DialogCommonBinding viewBinding;

    private String title;
    private String content;
    private String left;
    private String right;
    private DebouncingOnClickListener leftListener;
    private DebouncingOnClickListener rightListener;

    public CommonDialog(Context context) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        viewBinding = DialogCommonBinding.inflate(layoutInflater);
        setContentView(viewBinding.getRoot());
        // This runs from the constructor while every text and listener field is still null, so
        // real values reach the views only through the setters called afterwards.
        initView();
    }

    private void initView() {
        CommonUtil.setTextInvisible(viewBinding.tvTitle, title);
        CommonUtil.setTextInvisible(viewBinding.tvContent, content);
        CommonUtil.setTextInvisible(viewBinding.tvLeft, left);
        CommonUtil.setTextInvisible(viewBinding.tvRight, right);
        if (leftListener != null) {
            viewBinding.tvLeft.setOnClickListener(leftListener);
        }
        if (rightListener != null) {
            viewBinding.tvRight.setOnClickListener(rightListener);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // When no binding exists the value is only stored for initView; otherwise the view is
        // updated at once.
        if (viewBinding != null) {
            CommonUtil.setTextInvisible(viewBinding.tvTitle, title);
        }
    }

    public void setContent(String content) {
        this.content = content;
        if (viewBinding != null) {
            CommonUtil.setTextInvisible(viewBinding.tvContent, content);
        }
    }

    public void setLeft(String left, DebouncingOnClickListener listener) {
        this.left = left;
        this.leftListener = listener;
        if (viewBinding != null) {
            CommonUtil.setTextInvisible(viewBinding.tvLeft, left);

            // A null listener skips setOnClickListener, so an earlier listener on this button
            // stays attached.
            if (listener != null) {
                viewBinding.tvLeft.setOnClickListener(listener);
            }
        }
    }

    public void setRight(String right, DebouncingOnClickListener listener) {
        this.right = right;
        this.rightListener = listener;
        if (viewBinding != null) {
            CommonUtil.setTextInvisible(viewBinding.tvRight, right);

            if (listener != null) {
                viewBinding.tvRight.setOnClickListener(listener);
            }
        }
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams lp) {
        super.setAttributes(lp);
        // With a first app-size element of 1080, the width becomes (int)(1080 * 0.64) = 691
        // pixels.
        lp.width = (int) (ScreenUtils.getAppSize()[0] * 0.64);
    }
}

/*
 * Shows a dialog with a title, an editable text field and two buttons, and reads back what the
 * user typed through getContent or getMsgView. The constructor inflates the binding and runs
 * initView. Each setter both stores its value and applies it to the bound views at once.
 * setTextWatcher removes the previous watcher before adding the new one, so at most one watcher
 * set through this class is attached at a time. The window width is 80% of the app size's first
 * element.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.DialogMyReciptShareBinding;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

/**
 * 弹出一个简单的输入框提示框,需要有edittext可输入文本内容
 */
public class InputWithTitleDialog extends AppDialog {
    private DialogMyReciptShareBinding viewBinding;

    private String title;
    private String hint;
    private String content;
    private String left;
    private String right;
    /**
     * -1 means no input type was chosen; initView and setInputType apply only positive values, so
     * zero or negative types leave the EditText's own input type in place.
     */
    private int inputType = -1;

    private DebouncingOnClickListener leftListener;
    private DebouncingOnClickListener rightListener;
    private TextWatcher textWatcher;

    public InputWithTitleDialog(Context context) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        viewBinding = DialogMyReciptShareBinding.inflate(layoutInflater);
        setContentView(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        CommonUtil.setTextInvisible(viewBinding.titleView, title);
        if (!TextUtils.isEmpty(hint)) {
            viewBinding.msgView.setHint(hint);
        }
        if (!TextUtils.isEmpty(content)) {
            viewBinding.msgView.setText(content);
            // The cursor goes after the last character, for example index 5 for the content
            // "hello", so typing continues the preset text.
            viewBinding.msgView.setSelection(content.length());
        }

        CommonUtil.setTextInvisible(viewBinding.leftView, left);
        CommonUtil.setTextInvisible(viewBinding.rightView, right);
        if (textWatcher != null) {
            viewBinding.msgView.addTextChangedListener(textWatcher);
        }
        if (inputType > 0) {
            viewBinding.msgView.setInputType(inputType);
        }
        if (leftListener != null) {
            viewBinding.leftView.setOnClickListener(leftListener);
        }
        if (rightListener != null) {
            viewBinding.rightView.setOnClickListener(rightListener);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (viewBinding != null) {
            CommonUtil.setTextInvisible(viewBinding.titleView, title);
        }
    }

    public EditText getMsgView() {
        return viewBinding.msgView;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        if (viewBinding != null) {
            // The old watcher is detached first; passing null only removes the current one.
            if (this.textWatcher != null) {
                viewBinding.msgView.removeTextChangedListener(this.textWatcher);
            }

            if (textWatcher != null) {
                viewBinding.msgView.addTextChangedListener(textWatcher);
            }
        }

        // This is stored after the swap so that the removal above still sees the previous watcher.
        this.textWatcher = textWatcher;
    }

    /**
     * 设置内容和输入提示
     */
    public void setContent(String content, String hint) {
        this.content = content;
        this.hint = hint;

        if (viewBinding != null) {
            // Empty or null values are skipped, so this call cannot clear an existing hint or
            // text; it can only replace them with non-empty ones.
            if (!TextUtils.isEmpty(hint)) {
                viewBinding.msgView.setHint(hint);
            }
            if (!TextUtils.isEmpty(content)) {
                viewBinding.msgView.setText(content);
                viewBinding.msgView.setSelection(content.length());
            }
        }
    }

    /**
     * 设置输入的文本类型
     */
    public void setInputType(int type) {
        this.inputType = type;
        if (viewBinding != null && type > 0) {
            viewBinding.msgView.setInputType(type);
        }
    }

    /**
     * This reads the live EditText, so it returns what the user typed rather than the value given
     * to setContent; it returns null only when no binding exists.
     */
    public String getContent() {
        if (viewBinding != null) {
            return viewBinding.msgView.getText().toString();
        }

        return null;
    }

    /**
     * 设置输入框的最小高度
     */
    public void setContentMinHeight(int height) {
        // Unlike the other setters, the height is not kept in a field, so it takes effect only
        // when the binding already exists.
        if (viewBinding != null) {
            viewBinding.msgView.setMinHeight(height);
        }
    }

    /**
     * 设置左边按钮
     */
    public void setLeft(String text, DebouncingOnClickListener listener) {
        this.left = text;
        this.leftListener = listener;
        if (viewBinding != null) {
            CommonUtil.setTextInvisible(viewBinding.leftView, text);

            if (listener != null) {
                viewBinding.leftView.setOnClickListener(listener);
            }
        }
    }

    /**
     * 设置右边按钮
     */
    public void setRight(String text, DebouncingOnClickListener listener) {
        this.right = text;
        this.rightListener = listener;
        if (viewBinding != null) {
            CommonUtil.setTextInvisible(viewBinding.rightView, text);

            if (listener != null) {
                viewBinding.rightView.setOnClickListener(listener);
            }
        }
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams lp) {
        super.setAttributes(lp);
        // With a first app-size element of 1000, this gives a width of 800 pixels.
        lp.width = (int) (ScreenUtils.getAppSize()[0] * 0.8);
    }

    /**
     * Each call creates a new Builder bound to this dialog instance; the Builder only records a
     * Context through context() and returns itself for chaining.
     */
    public Builder builder() {
        return new Builder();
    }

    public class Builder {
        private Context ctx;

        public Builder context(Context ctx) {
            this.ctx = ctx;

            return this;
        }
    }
}

/*
 * Comment input dialog for a competition page. The layout is inflated in the constructor, and the
 * send action on the soft keyboard passes non-empty text to DiscussDialogListener. After sending,
 * it closes the keyboard and the dialog. A tap on the surrounding click layout dismisses without
 * sending. showSoftKeyboard focuses the field and opens the keyboard after a short delay.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.fenreria.R;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogEditText;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 竞赛评论
 */
public class CompetitionDiscussDialog extends AppDialog {
    DiscussDialogListener discussDialogListener;
    private LinearLayout clickLayout;
    private DialogEditText editText;
    private Activity context;

    /**
     * This touch listener is not attached in this class; dismissal on outside taps goes through
     * onClickListener.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int id = v.getId();
            if (id == R.id.clickLayout) {
                dismiss();
            }
            return false;
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.clickLayout) {
                dismiss();
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME send action is handled; other actions return false and keep default
            // behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String s = editText.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    if (discussDialogListener != null) {
                        // The field is cleared only when a listener exists. Without one, the text
                        // stays, but the dialog still closes.
                        editText.setText("");
                        discussDialogListener.sendOrReply(s);
                    }
                    CommonUtil.closeSoft(context);
                    dismiss();
                    // Returning true consumes the send action. Empty text shows a toast and falls
                    // through to false, leaving the dialog open.
                    return true;
                } else {
                    ToastHelper.showToast(context, "评论内容不能为空");
                }

            }
            return false;
        }
    };


    public interface DiscussDialogListener {
        void sendOrReply(String content);

        void clearReplyInfo();
    }

    public CompetitionDiscussDialog(Activity context, DiscussDialogListener discussDialogListener) {
        super(context);
        this.discussDialogListener = discussDialogListener;
        this.context = context;
        // The content is set in the constructor so the findViewById calls below can find the
        // views.
        setContentView(R.layout.dialog_competition_discuss);
        clickLayout = (LinearLayout) findViewById(R.id.clickLayout);
        clickLayout.setOnClickListener(onClickListener);
        editText = (DialogEditText) findViewById(R.id.editView);
        editText.setOnEditCloseListener(new DialogEditText.OnEditCloseListener() {
            @Override
            public void onClose(AppCompatEditText editText) {

            }
        });
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    public void showSoftKeyboard() {
        showSoftInput(editText);
    }

    private void showSoftInput(EditText editText) {
        Handler handler = new Handler();
        // Focus and the keyboard request are posted 100 ms later on the current thread's looper
        // instead of running immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setEnabled(true);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                CommonUtil.openSoft(getContext());
            }
        }, 100);
    }

    public void setHintText(String s) {
        editText.setHint(s);
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams lp) {
        super.setAttributes(lp);
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        lp.dimAmount = 0;
    }
}

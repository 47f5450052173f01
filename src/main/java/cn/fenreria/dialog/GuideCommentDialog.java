/*
 * Shows a full-width dialog pinned to the bottom of the screen, with praise, sub-praise and close
 * controls. Each click is forwarded to one CommentDialogListener. Both constructors use the
 * R.style.BottomDialog theme; the themeResId argument is not read. onCreate sets the layout, binds
 * the views and then runs init to size and place the window. setGuideCommentListener wraps a
 * GuideCommentListener so that it fills the same listener slot, with close reported as onExit.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;

public class GuideCommentDialog extends Dialog {
    @BindView(R.id.btn_praise)
    Button btnPraise;
    @BindView(R.id.btn_subpraise)
    Button btnSubPraise;
    @BindView(R.id.linear_close)
    LinearLayout linearClose;

    public GuideCommentDialog(@NonNull Context context) {
        // The value passed here has no effect, because the two-argument constructor does not use
        // themeResId.
        this(context, -1);
    }

    public GuideCommentDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_guide_common);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // This runs after setContentView in onCreate. It sets bottom gravity, full width and
        // wrap-content height on the window attributes and then writes them back, since changes to
        // the params object take effect only through setAttributes.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface CommentDialogListener {
        void onPraise();

        void onSubPraise();

        void onClose();
    }

    /**
     * One public slot shared by both setters; while it is null, all three controls do nothing and
     * none of them dismisses the dialog.
     */
    public CommentDialogListener commentDialogListener;

    public void setOnCommentDialogListener(CommentDialogListener dialogListener) {
       this.commentDialogListener=dialogListener;
    }

    public interface GuideCommentListener {
        void onPraise();

        void onSubPraise();

        void onExit();
    }

    /**
     * The same three actions reported under the GuideCommentListener names; close is onExit.
     */
    public void setGuideCommentListener(GuideCommentListener listener) {
        // Every call replaces whatever was set through setOnCommentDialogListener, and the given
        // listener is captured and called on each click.
        setOnCommentDialogListener(new CommentDialogListener() {
            @Override
            public void onPraise() {
                listener.onPraise();
            }

            @Override
            public void onSubPraise() {
                listener.onSubPraise();
            }

            @Override
            public void onClose() {
                listener.onExit();
            }
        });
    }

    @OnClick({R.id.btn_praise, R.id.btn_subpraise, R.id.linear_close})
    public void onViewClicked(View view) {
       // Dispatch by view id: each control maps to exactly one callback.
       switch (view.getId()){
           case R.id.btn_praise:
               if(commentDialogListener!=null){
                   commentDialogListener.onPraise();
               }
               break;
           case R.id.btn_subpraise:
               if(commentDialogListener!=null){
                   commentDialogListener.onSubPraise();
               }
               break;
           case R.id.linear_close:
               if(commentDialogListener!=null){
                   commentDialogListener.onClose();
               }
               break;
       }
    }
}

/*
 * Bottom dialog for reporting a player, comment or pond, with accusationType 1, 2 or 3 setting the
 * wording. Each of the first three reason views asks for confirmation in a SimpleDialog, then
 * posts with reason_type 1 to 3 and the view's own text as the reason. The fourth view opens
 * TemplateDialog4 for free text, which is posted with type 4. postReportContentData fills the
 * shared CommentReportParam, sends it through ContestApi off the main thread, shows the server
 * message and closes on success. dismiss cancels the latest request still running. setCommentId
 * has to be called before a report is sent, because comment_id is read from the same param.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogReportCommentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CommentReportParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReportCommentDialog extends AppDialog {

    private DialogReportCommentBinding viewBinding;
    private CommentReportParam commentReportParam;
    private ContestApi contestApi;
    private Disposable disposable;

    private FragmentManager fragmentManager;
    private TemplateDialog4 templateDialog4;

    /**
     * Any accusationType other than 1 to 3 leaves title empty, so the input dialog's title becomes
     * just "举报".
     */
    public ReportCommentDialog(Context context, FragmentManager fragmentManager, int accusationType) {
        super(context);
        this.fragmentManager = fragmentManager;
        templateDialog4 = new TemplateDialog4();
        if (accusationType == 1) {
            title = "玩家";
        } else if (accusationType == 2) {
            title = "评论";
        } else if (accusationType == 3) {
            title = "鱼塘";
        }
        DialogButton cancel = new DialogButton("取消");
        templateDialog4.setTitleText("举报" + title);
        templateDialog4.setHintText("请输入举报内容");
        // The input dialog closes only when text was entered. Empty input shows a toast and keeps
        // the dialog open for another try.
        DialogButton dialogButton = new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment view, android.view.View v) {
                String inputText = templateDialog4.getInputText();
                if (!TextUtils.isEmpty(inputText)) {
                    super.onClick(view, v);
                    postReportContentData(4, inputText);
                } else {
                    ToastHelper.showToast(getContext(), "举报内容不能为空");
                }
            }
        };
        templateDialog4.setLeftButtonItem(cancel);
        templateDialog4.setRightButtonItem(dialogButton);

        // A single param object is kept for the dialog's lifetime, and every submission overwrites
        // its reason fields.
        commentReportParam = new CommentReportParam();
        commentReportParam.accusation_type = accusationType;
    }

    public void setCommentId(int commentId) {
        commentReportParam.comment_id = commentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogReportCommentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.closeIv.setOnClickListener(onClickListener);
        viewBinding.typeView0.setOnClickListener(onClickListener);
        viewBinding.typeView1.setOnClickListener(onClickListener);
        viewBinding.typeView2.setOnClickListener(onClickListener);
        viewBinding.typeView3.setOnClickListener(onClickListener);

        // The pond type gets its own heading; the other types keep the layout's text.
        if (commentReportParam.accusation_type == 3) {
            viewBinding.titleTv.setText("举报该鱼塘");
        }
    }

    String title = "";
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.closeIv) {
                dismiss();
            } else if (v == viewBinding.typeView0) {
                setTextBlueColor((TextView) v);
                showConfirmDialog(1, viewBinding.typeView0.getText().toString());
            } else if (v == viewBinding.typeView1) {
                setTextBlueColor((TextView) v);
                showConfirmDialog(2, viewBinding.typeView1.getText().toString());
            } else if (v == viewBinding.typeView2) {
                setTextBlueColor((TextView) v);
                showConfirmDialog(3, viewBinding.typeView2.getText().toString());
            } else if (v == viewBinding.typeView3) {
                setTextBlueColor((TextView) v);
                // This value is set again by postReportContentData when the free text is
                // submitted.
                commentReportParam.reason_type = 4;
                templateDialog4.show(fragmentManager);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * Every option is reset to the theme text color first, so only the tapped option stays blue.
     */
    private void setTextBlueColor(TextView textView) {
        viewBinding.typeView0.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        viewBinding.typeView1.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        viewBinding.typeView2.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        viewBinding.typeView3.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c10A1FF));
    }

    private void postReportContentData(int type, String reason) {
        commentReportParam.reason_type = type;
        commentReportParam.reason = reason;

        // This guard matters for types 1 to 3, whose reason is the option's label text rather than
        // user input.
        if (TextUtils.isEmpty(commentReportParam.reason)) {
            ToastHelper.showToast(getContext(), "举报内容不能为空");
            return;
        }

        // doFinally hides this progress dialog whether the request succeeds, fails or is disposed.
        ProgressDialogHelper.show(getContext(), "处理中...");
        // 上报
        AppObserver<BaseResult<Object>> observer = new AppObserver<BaseResult<Object>>(getContext()) {
            @Override
            public void onResponse(BaseResult<Object> result) {
                ToastHelper.showToast(getContext(), result.getMessage());
                // The server message is shown either way. The dialog stays open after a failure,
                // so the user can submit again.
                if (result.isSuccess()) {
                    dismiss();
                }
            }
        };

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        contestApi.contestCommentAccusation(commentReportParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
        // Each post replaces the stored disposable, so dismiss can cancel only the most recent
        // request.
        disposable = observer.getDisposable();
    }

    private void showConfirmDialog(int type, String reason) {
        ButtonItem cancel = new ButtonItem("取消");
        ButtonItem sure = new ButtonItem("确定",
                v -> {
                    postReportContentData(type, reason);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                });
        // Type 3 gets the pond wording; every other type gets the comment wording.
        String content = commentReportParam.accusation_type == 3 ? "您确定要举报该鱼塘吗?" : "您确定要举报该条评论吗?";
        SimpleDialog.with(getContext())
                .setMessage(content)
                .setLeftItem(cancel)
                .setRightItem(sure)
                .show();
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams attr) {
        super.setAttributes(attr);
        // Anchors the dialog to the bottom of the screen.
        attr.gravity = Gravity.BOTTOM;
    }

    @Override
    public void dismiss() {
        // Disposing before closing stops a pending response from acting on a dismissed dialog. The
        // success path in onResponse also passes through here.
        if (disposable != null) {
            disposable.dispose();
        }
        super.dismiss();
    }
}

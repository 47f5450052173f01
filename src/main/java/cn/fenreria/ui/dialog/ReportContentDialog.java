/*
 * Lets the user type a reason for reporting a comment and sends the report to the server. The
 * caller fills in the category, comment id and reason type through the setters. Confirm reads the
 * typed text, checks that it is not empty, and posts the request off the main thread while a
 * progress dialog is shown. The server's message is toasted, and a successful report closes the
 * owning ReportCommentDialog. Dismissing this dialog cancels a request that is still running.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.databinding.DialogReportContentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CommentReportParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReportContentDialog extends AppDialog {
    private DialogReportContentBinding viewBinding;
    /**
     * Created with the dialog, so the setters can be called before show() and before onCreate.
     */
    private CommentReportParam commentReportParam = new CommentReportParam();
    /**
     * Only set in onCreate, so postData depends on the dialog having been created; its buttons are
     * not clickable before then.
     */
    private ContestApi contestApi;
    private Disposable disposable;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.cancelView) {
                dismiss();
            } else if (v == viewBinding.confirmView) {
                postData();
            }
            // Click tracking is wrapped so that any Throwable it raises cannot break the click
            // handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                // do nothing
            }
        }
    };

    private ReportCommentDialog reportCommentDialog;

    /**
     * Kept so that a successful report can also close the dialog this one was opened from.
     */
    public ReportContentDialog(Context context, ReportCommentDialog reportCommentDialog) {
        super(context);
        this.reportCommentDialog = reportCommentDialog;
    }

    public void setCategory(int category) {
        commentReportParam.accusation_type = category;
    }

    public void setCommentId(int commentId) {
        commentReportParam.comment_id = commentId;
    }

    public void setType(int type) {
        commentReportParam.reason_type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        viewBinding = DialogReportContentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.cancelView.setOnClickListener(onClickListener);
        viewBinding.confirmView.setOnClickListener(onClickListener);
    }

    private void postData() {
        // The text is read again on each confirm and overwrites the reason from any earlier
        // attempt.
        commentReportParam.reason = viewBinding.editView.getText().toString();
        // TextUtils.isEmpty does not trim, so an empty field shows a toast and sends nothing, but
        // a field of only spaces is sent.
        if (TextUtils.isEmpty(commentReportParam.reason)) {
            ToastHelper.showToast(getContext(), "举报内容不能为空");
            return;
        }
        // doFinally below hides this progress dialog whether the request completes, fails or is
        // disposed.
        ProgressDialogHelper.show(getContext(), "处理中...");
        AppObserver<BaseResult<Object>> observer = new AppObserver<BaseResult<Object>>(getContext()) {
            @Override
            public void onResponse(BaseResult<Object> objectBaseResult) {
                ToastHelper.showToast(getContext(), objectBaseResult.getMessage());
                // On failure nothing is closed, so the user can edit the text and confirm again.
                // On success only reportCommentDialog is dismissed here.
                if (objectBaseResult.isSuccess()) {
                    reportCommentDialog.dismiss();
                }
            }
        };
        // The request runs on the io scheduler and results arrive on the main thread, because the
        // observer shows toasts and dismisses a dialog.
        contestApi.contestCommentAccusation(commentReportParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
        // Kept so that dismiss() can cancel the request.
        disposable = observer.getDisposable();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Null when confirm never got past the empty check, so no request exists to cancel.
        if (disposable != null) disposable.dispose();
    }
}

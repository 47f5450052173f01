/*
 * A dialog anchored to the bottom of the screen asks the user to rate a feature by picking one of
 * three options and adding optional text, then posts the result through UserApi.feedBack. The
 * constructor stores the detail object and the callback, and onCreate inflates the layout, wires
 * every click to one shared listener, attaches a length watcher and fills the header text. The
 * chosen option is held only as which of the three indicator icons is visible. The commit handler
 * and postFeedback both read that visibility. A successful response closes the dialog and then
 * notifies the caller's listener.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.DialogFunctionFeedbackBinding;
import cn.fenreria.entity.FeedbackParam;
import cn.fenreria.entity.result.HaggleRemindDetailResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FunctionFeedbackDialog extends AppDialog {

    private Context context;
    private HaggleRemindDetailResult remindDetailInfo;
    private DialogFunctionFeedbackBinding viewBinding;
    /**
     * Text length after the last edit. It lets the watcher warn only when the text grows past 400.
     * Going from 400 to 401 characters shows the toast, while deleting from 405 to 404 does not.
     */
    private int previousInputLength = 0;
    private OnFunctionFeedbackListener onFunctionFeedbackListener;

    public FunctionFeedbackDialog(Context context, HaggleRemindDetailResult remindDetailInfo, OnFunctionFeedbackListener onFunctionFeedbackListener) {
        super(context);
        this.context = context;
        this.remindDetailInfo = remindDetailInfo;
        this.onFunctionFeedbackListener = onFunctionFeedbackListener;

    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogFunctionFeedbackBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.feedbackLL1.setOnClickListener(onClickListener);
        viewBinding.feedbackLL2.setOnClickListener(onClickListener);
        viewBinding.feedbackLL3.setOnClickListener(onClickListener);
        viewBinding.cancelView.setOnClickListener(onClickListener);
        viewBinding.commitTv.setOnClickListener(onClickListener);
        viewBinding.feedbackET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the real length even above the limit, for example "405/400",
                // because no cap on the text field is set here.
                viewBinding.limitNumTv.setText(s.length() + "/400");
                // The toast reads: input has reached the limit, please trim it.
                if (s.length() > previousInputLength && s.length() > 400) {
                    ToastHelper.showToast(MyApplication.getContext(), "输入已达上限，请酌情删减");
                }
                previousInputLength = viewBinding.feedbackET.getText().length();
            }
        });
        updateData();
    }

    /**
     * Each option row shows its own indicator icon, hides the other two and gives its label
     * textColor0 while the others get textColor4. The visible icon is the only record of the
     * choice.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.cancelView) {
                dismiss();
            } else if (view == viewBinding.feedbackLL1) {
                // The commit button background is swapped as soon as any option is picked and is
                // not reverted here.
                viewBinding.commitTv.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
                viewBinding.feedbackCommentIv1.setVisibility(View.VISIBLE);
                viewBinding.feedbackCommentIv2.setVisibility(View.GONE);
                viewBinding.feedbackCommentIv3.setVisibility(View.GONE);
                viewBinding.feedbackTv1.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor0));
                viewBinding.feedbackTv2.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor4));
                viewBinding.feedbackTv3.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor4));

            } else if (view == viewBinding.feedbackLL2) {
                viewBinding.commitTv.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
                viewBinding.feedbackCommentIv1.setVisibility(View.GONE);
                viewBinding.feedbackCommentIv2.setVisibility(View.VISIBLE);
                viewBinding.feedbackCommentIv3.setVisibility(View.GONE);
                viewBinding.feedbackTv1.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor4));
                viewBinding.feedbackTv2.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor0));
                viewBinding.feedbackTv3.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor4));
            } else if (view == viewBinding.feedbackLL3) {
                viewBinding.commitTv.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
                viewBinding.feedbackCommentIv1.setVisibility(View.GONE);
                viewBinding.feedbackCommentIv2.setVisibility(View.GONE);
                viewBinding.feedbackCommentIv3.setVisibility(View.VISIBLE);
                viewBinding.feedbackTv1.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor4));
                viewBinding.feedbackTv2.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor4));
                viewBinding.feedbackTv3.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor0));
            }else if (view == viewBinding.commitTv){
                 // With no indicator visible, no option has been picked, so the commit tap is
                 // silently ignored.
                 if(viewBinding.feedbackCommentIv1.getVisibility() == View.GONE
                        &&  viewBinding.feedbackCommentIv2.getVisibility() == View.GONE
                        &&  viewBinding.feedbackCommentIv3.getVisibility() == View.GONE){
                     return;
                 }
                 // This check is repeated because the text watcher only warns and never blocks
                 // text longer than 400 characters.
                 if(viewBinding.feedbackET.getText().length() > 400){
                     ToastHelper.showToast(MyApplication.getContext(), "输入已达上限，请酌情删减");
                     return;
                 }
                postFeedback();
            }
        }
    };

    /**
     * This reads viewBinding and remindDetailInfo.feedback, so calling it before onCreate has
     * inflated the binding throws a NullPointerException.
     */
    public void updateData()
    {
        CommonUtil.setText(viewBinding.topTextTv,"诚邀您对"+ remindDetailInfo.feedback.name + "沟通功能进行评价");
    }

    private void postFeedback(){
        FeedbackParam param = new FeedbackParam();
        param.content = viewBinding.feedbackET.getText().toString();
        param.type = remindDetailInfo.feedback.type;
        // The commit guard ensures one icon is visible, so on that path one branch below always
        // sets the value. The icons map to codes as first to 2, second to 0 and third to 1.
        int satisfactionId = 0;
        if(viewBinding.feedbackCommentIv1.getVisibility() == View.VISIBLE){
            satisfactionId = 2;
        }else if(viewBinding.feedbackCommentIv2.getVisibility() == View.VISIBLE){
            satisfactionId = 0;
        }else if(viewBinding.feedbackCommentIv3.getVisibility() == View.VISIBLE){
            satisfactionId = 1;
        }
        param.satisfaction = satisfactionId;
        // The request runs on the io scheduler and the result is handled on the main thread.
        // doFinally dismisses the shared progress dialog after either success or error, and errors
        // go to HttpError.
        HttpUtil.getInstance().createApi(UserApi.class).feedBack(param).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(result -> {
                    // The server message is shown whether or not the result succeeded. A failed
                    // result leaves the dialog open so the user can retry.
                    ToastHelper.showToast(getContext(),result.getMessage());
                    if(result.isSuccess()){
                        // The dialog is dismissed before the callback, so the listener runs with
                        // the dialog already closing.
                        dismiss();
                        if(onFunctionFeedbackListener != null){
                            onFunctionFeedbackListener.success();
                        }
                    }
                }, new HttpError());
    }

    /**
     * The caller receives this callback only after the server reports a successful submission.
     */
    public interface OnFunctionFeedbackListener {
        void success();
    }


}

/*
 * Lets the user enter an online verification code and submit it for degree verification. Tapping
 * confirm runs checkChsi. It rejects a blank code, then asks the user to pledge the information is
 * true. The confirming button calls submitChsi, which shows a progress dialog and posts the code.
 * How success is reported depends on the from_code intent extra: a toast, or a dialog whose button
 * closes the screen.
 */
package cn.fenreria.ui.personal.credit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCreditChsiInputBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CreditDegreeVerifyParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreditChsiInputActivity extends SmartActivity {
    private ActivityCreditChsiInputBinding viewBinding;
    UserApi userApi;

    /**
     * Read from the "from_code" extra and false when absent. When true, success is only toasted
     * and the screen stays open.
     */
    boolean fromCode;

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the confirm button has an action. Tracking still runs for any view using this
            // listener, and its errors are ignored.
            if (v == viewBinding.confirmView) {
                checkChsi();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtil.closeSoft(this);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCreditChsiInputBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        viewBinding.confirmView.setOnClickListener(onClickListener);
        Intent intent = getIntent();
        fromCode = intent.getBooleanExtra("from_code", false);
        setSupportToolBar(viewBinding.toolbar);


    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar

                .with(this)

                .statusBarView(viewBinding.statusBarView)

                .init();

    }


    void checkChsi() {
        String code = viewBinding.chsiCodeEt.getText().toString();
        // Rejects empty and whitespace-only input. For example, "   " trims to "" and shows the
        // toast "请输入正确在线验证码". A code that passes is still sent untrimmed, since submitChsi reads
        // the field again as typed.
        if (StringUtils.isEmpty(code) || StringUtils.isEmpty(code.trim())) {
            ToastHelper.showToast(CreditChsiInputActivity.this, "请输入正确在线验证码");
            return;
        }

        // The left button "再想想" has no listener of its own. Only the right button "确认提交" leads to
        // submitChsi.
        SimpleDialog.with(CreditChsiInputActivity.this)
                .setTitle("需承诺信息真实")
                .setMessage("本人承诺信息真实。若有信息虚假，若多次上传信息虑假ACME将采取处罚。")
                .setLeftItem(new ButtonItem("再想想"))
                .setRightItem(new ButtonItem("确认提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitChsi();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {

                        }
                    }
                }))
                .show();


    }

    void submitChsi() {
        // The progress dialog is shown before the request starts. doFinally dismisses it whether
        // the request completes, fails or is disposed, and onException also dismisses it.
        ProgressDialogHelper.show(this, "提交中...");
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(CreditChsiInputActivity.this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    // Outside the from_code flow, the success dialog cannot be cancelled. Its
                    // "知道了" button is the way out: it dismisses the dialog and finishes this
                    // screen.
                    if (fromCode) {
                        ToastHelper.showToast(CreditChsiInputActivity.this, result.getMessage());
                    } else {
                        SimpleDialog.with(CreditChsiInputActivity.this)
                                .setTitle("提交成功")
                                .setCancelable(false)
                                .setMessage(result.getMessage())
                                .setRightItem(new ButtonItem("知道了", new ButtonItem.ButtonItemClick() {
                                    @Override
                                    public void onClick(Dialog dialog, View item) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }))
                                .show();
                    }

                } else {
                    // A failure reported by the server is toasted with the application context.
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            protected void onException(String throwable) {
                // An empty error text produces no toast.
                if (!TextUtils.isEmpty(throwable))
                    ToastHelper.showToast(MyApplication.getContext(), throwable);
                ProgressDialogHelper.dismiss();
            }
        };
        // The code is read from the field at submission time and placed in the request's chsi_code
        // field.
        String code = viewBinding.chsiCodeEt.getText().toString();
        CreditDegreeVerifyParam param = new CreditDegreeVerifyParam();
        param.chsi_code = code;
        userApi.submitDegreeVerify(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .subscribe(observer);

    }


}

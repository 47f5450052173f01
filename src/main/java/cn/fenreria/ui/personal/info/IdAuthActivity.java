/*
 * Asks for the last six characters of the user's ID number (the toast says "请补全身份证号") and checks
 * them with the server before moving on to the phone screen. One edit field feeds six
 * single-character boxes through a TextWatcher that also keeps the trimmed input in inputText.
 * Submit accepts exactly six characters, shows a progress dialog and calls userIdentityMatch.
 * Depending on the result code it opens PhoneActivity with the extras this screen was started
 * with, offers a dialog that leads to real-name authentication, or shows the server message.
 */
package cn.fenreria.ui.personal.info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityIdAuthBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IdAuthParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IdAuthActivity extends SmartActivity {

    private UserApi userApi;
    private ActivityIdAuthBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;
    /**
     * The six display boxes in order. Index i shows input character i.
     */
    private final List<TextView> textViewList = new ArrayList<>();
    /**
     * The latest trimmed input. It stays null until the first edit, and submit treats that as
     * incomplete.
     */
    private String inputText;
    /**
     * The intent extras are kept so they can be passed unchanged to PhoneActivity on success.
     */
    private Bundle bundle;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        bundle = getIntent().getExtras();
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityIdAuthBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);

        setContentLayout(viewBinding);

        // 使用自带的导航栏
        titleViewBinding.toolbarTitle.setText("身份验证");
        setSupportToolBar(titleViewBinding.toolbar);


        textViewList.add(viewBinding.textview0);
        textViewList.add(viewBinding.textview1);
        textViewList.add(viewBinding.textview2);
        textViewList.add(viewBinding.textview3);
        textViewList.add(viewBinding.textview4);
        textViewList.add(viewBinding.textview5);

        viewBinding.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The input is trimmed first, so spaces at either end neither fill boxes nor count
                // toward the six characters.
                inputText = s.toString().trim();
                // Each box shows its character or is cleared. For input "12a" the boxes read "1",
                // "2", "a" and then three blanks. Characters past the sixth are not shown.
                for (int i = 0; i < textViewList.size(); i++) {
                    TextView textView = textViewList.get(i);
                    if (i < inputText.length()) {
                        char inputChar = inputText.charAt(i);
                        textView.setText(String.valueOf(inputChar));
                    } else {
                        textView.setText("");
                    }
                }
            }
        });

        viewBinding.submitView.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.submitView) {
                // Only an exact length of 6 passes. Shorter, longer or untouched input shows a
                // toast, logs the click and returns.
                if (inputText == null || inputText.length() != 6) {
                    ToastHelper.showToast(IdAuthActivity.this, "请补全身份证号");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                        // 埋点失败不影响点击
                    }
                    return;
                }
                // doFinally on the request closes this dialog whether the call completes, fails or
                // is disposed.
                ProgressDialogHelper.show(IdAuthActivity.this, "处理中...");
                IdAuthParam param = new IdAuthParam(inputText);
                AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(IdAuthActivity.this) {
                    @Override
                    public void onResponse(BaseResult result) {
                        // Code 1 moves to the next step. NEED_BIND_ID means real-name
                        // authentication must come first. Any other code shows the server message
                        // and the user can retry.
                        switch (result.getCode()) {
                            case 1:
                                // This screen is closed after starting the phone screen, so going
                                // back from there skips the ID check.
                                goActivity(PhoneActivity.class, bundle);
                                finish();
                                break;
                            case IgxeErrorCode.NEED_BIND_ID:
                                openRealNameAuthDialog();
                                break;
                            default:
                                ToastHelper.showToast(IdAuthActivity.this, result.getMessage());
                                break;
                        }

                    }
                };

                userApi.userIdentityMatch(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ProgressDialogHelper::dismiss)
                        .subscribe(observer);

            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                // 埋点失败不影响点击
            }
        }
    };

    /**
     * The left item is built with only a label. The right item runs its base onClick first, then
     * opens RealNameAuthActivity and closes this screen.
     */
    private void openRealNameAuthDialog() {
        ButtonItem leftItem = new ButtonItem("取消");

        ButtonItem rightItem = new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                Intent intent = new Intent(IdAuthActivity.this, RealNameAuthActivity.class);
                startActivity(intent);
                finish();
            }
        };

        SimpleDialog.with(this)
                .setTitle("实名认证")
                .setMessage("为保障你的账号安全，请先前往实名认证。")
                .setLeftItem(leftItem).setRightItem(rightItem)
                .show();
    }
}

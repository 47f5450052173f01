/*
 * Fetches the account's quick-pay settings from the server and, once the locally held quick-pay
 * state is also known, builds a row of selectable amount chips and shows either an open button or
 * a close button. Opening, or changing the amount while already open, goes through handleClick. It
 * checks the chosen amount and the agreement checkbox, then asks for a pay password in a dialog
 * before openQuickPay sends the amount, password and public key. The shared quickPayParam carries
 * the request fields, while changeStatus and initAmountItem let a cancelled or failed change
 * restore the previous chip. A successful open or close updates the app-wide view model and
 * finishes the screen.
 */
package cn.fenreria.ui.personal.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityQuickPayBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.QuickPayLocalInfo;
import cn.fenreria.entity.request.QuickPayParam;
import cn.fenreria.entity.result.QuickPayRemoteInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

// 小额免密界面：开通、修改单笔免密金额或关闭小额免密
public class QuickPayActivity extends SmartActivity {
    private ActivityQuickPayBinding viewBinding;
    /**
     * Single request object reused by both the open and close calls; handleClick and resetAmount
     * write its amount, and openQuickPay adds the password and public key.
     */
    private final QuickPayParam quickPayParam = new QuickPayParam();
    /**
     * Server-side settings; stays null until getQuickPayInfo succeeds, and init does nothing while
     * it is null.
     */
    private QuickPayRemoteInfo quickPayRemoteInfo;
    /**
     * True only when both local and server state report isOpen == 1; then tapping a different chip
     * immediately starts a password-confirmed change of amount.
     */
    private boolean isOpenQuickPay = false;
    private UserApi userApi;


    private QuickPayLocalInfo quickPayLocalInfo;
    /**
     * Currently highlighted chip, compared by reference against the server list, so it must be one
     * of those exact objects or null.
     */
    private QuickPayRemoteInfo.AmountItem amountItem;
    /**
     * The chip matching the server's current amount when already open, used by resetAmount as the
     * restore point; null when not open or when no chip matched.
     */
    private QuickPayRemoteInfo.AmountItem initAmountItem;
    /**
     * Holds one chip view per entry of quickPayRemoteInfo.amountItem in the same order, so
     * updateItem can pair them by index.
     */
    private final ArrayList<TextView> textViewList = new ArrayList<>();

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewBinding.statusBarView).init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityQuickPayBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);
        viewBinding.readAgreementView.setOnClickListener(onClickListener);
        viewBinding.quickPayAgreement.setOnClickListener(onClickListener);
        viewBinding.confirmView.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        // The observer only stores the value; chips are built from getQuickPayInfo's response, so
        // init uses local state only if it has arrived by then.
        appViewModel.quickPayInfoLiveData.observe(this, new Observer<QuickPayLocalInfo>() {
            @Override
            public void onChanged(QuickPayLocalInfo quickPayLocalInfo) {
                QuickPayActivity.this.quickPayLocalInfo = quickPayLocalInfo;
            }
        });
        getQuickPayInfo();
    }

    private void getQuickPayInfo() {
        AppObserver2<BaseResult<QuickPayRemoteInfo>> appObserver = new AppObserver2<BaseResult<QuickPayRemoteInfo>>(this) {
            @Override
            public void onResponse(BaseResult<QuickPayRemoteInfo> baseResult) {
                // On a failed result nothing is stored and no chips are built.
                if(baseResult.isSuccess()) {
                    QuickPayActivity.this.quickPayRemoteInfo = baseResult.getData();
                    QuickPayActivity.this.init();
                }
            }
        };
        HttpUtil.getInstance().createApi(UserApi.class)
                .getQuickPay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    private void init() {
        // Both pieces of state are needed; if either is missing, no chips are built and neither
        // button's visibility is changed.
        if(this.quickPayLocalInfo == null || this.quickPayRemoteInfo == null) {
            return;
        }

        // Example: local isOpen 1 but server isOpen 0 falls to the else branch, so the open button
        // is shown and no chip is preselected.
        if(this.quickPayLocalInfo.isOpen == 1 && this.quickPayRemoteInfo.isOpen == 1) {
            this.isOpenQuickPay = true;

            for(int i = 0; i < this.quickPayRemoteInfo.amountItem.size(); i++) {
                // Both amounts pass through the same formatter before comparing, so the server's
                // current amount matches a chip whose value formats to the same text. The
                // agreement is pre-checked because the service is already on.
                if(TextUtils.equals(MoneyFormatUtils.formatAmount(this.quickPayRemoteInfo.amount), MoneyFormatUtils.formatAmount(this.quickPayRemoteInfo.amountItem.get(i).value))) {
                    this.amountItem = this.quickPayRemoteInfo.amountItem.get(i);
                    this.initAmountItem = this.quickPayRemoteInfo.amountItem.get(i);
                    viewBinding.readAgreementView.setSelected(true);
                    break;
                }
            }
            viewBinding.closeView.setVisibility(View.VISIBLE);
            viewBinding.confirmView.setVisibility(View.GONE);
        }else {
            viewBinding.closeView.setVisibility(View.GONE);
            viewBinding.confirmView.setVisibility(View.VISIBLE);
        }

        List<QuickPayRemoteInfo.AmountItem> amountItems = quickPayRemoteInfo.amountItem;

        if(CommonUtil.unEmpty(amountItems)) {
            for (QuickPayRemoteInfo.AmountItem amountItem : amountItems) {
                LayoutInflater inflater = LayoutInflater.from(viewBinding.getRoot().getContext());
                View view = inflater.inflate(R.layout.item_quick_pay, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already selected chip does nothing. A different chip becomes
                        // the selection and, only when quick pay is already open, the password
                        // dialog starts at once to change the amount.
                        if(QuickPayActivity.this.amountItem != amountItem) {
                            QuickPayActivity.this.amountItem = amountItem;
                            updateItem();
                            handleClick(isOpenQuickPay);
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });

                TextView textView = (TextView)view;
                CommonUtil.setText(textView, amountItem.text);

                this.textViewList.add(textView);

                // The chip is added before its size is set because a view inflated with a null
                // parent has no layout params until the parent supplies them in addView.
                viewBinding.flowLayout.addView(textView);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_80);
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_24);
            }
        }

        // Applies the highlight for any matched initial amount; with no match, every chip is drawn
        // unselected.
        updateItem();
    }

    private void updateItem() {
        // Iterates the server list and indexes textViewList with the same i, relying on init
        // having added one chip per item in order.
        for(int i = 0; i < this.quickPayRemoteInfo.amountItem.size(); i++) {
            if(this.amountItem == this.quickPayRemoteInfo.amountItem.get(i)) {
                this.textViewList.get(i).setBackgroundResource(R.drawable.rc20_10a1ffol_1a10a1fffl_bg);
                this.textViewList.get(i).setTextColor(ContextCompat.getColor(this, R.color.c10A1FF));
            }else {
                this.textViewList.get(i).setBackgroundResource(R.drawable.rc20_868686ol_bg);
                this.textViewList.get(i).setTextColor(ContextCompat.getColor(this, R.color.c868686));
            }
        }
    }


    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The agreement view acts as a checkbox through its selected state, which handleClick
            // and the close path both check.
            if(v == viewBinding.readAgreementView) {
                boolean isSelected = viewBinding.readAgreementView.isSelected();
                viewBinding.readAgreementView.setSelected(!isSelected);
            }else if(v == viewBinding.quickPayAgreement) {
                if(quickPayRemoteInfo != null) {
                    Intent intent = new Intent(QuickPayActivity.this, WebBrowserActivity.class);
                    intent.putExtra("extra_url", quickPayRemoteInfo.protocolUrl);
                    startActivity(intent);
                }
            }else if(v == viewBinding.confirmView) {
                // The open button always takes the open path, whatever isOpenQuickPay holds.
                handleClick(true);
            }else if(v == viewBinding.closeView) {
                // Closing needs only the agreement check, not a password.
                if(!viewBinding.readAgreementView.isSelected()) {
                    ToastHelper.showToast(QuickPayActivity.this, "请先阅读并同意《小额免密服务协议》");
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                    return;
                }
                closeQuickPay();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };

    private void handleClick(boolean isOpenQuickPay) {
        if(isOpenQuickPay) {
            // Cleared first so a stale amount from an earlier selection is never sent when nothing
            // is selected now.
            this.quickPayParam.amount = null;
            if(this.amountItem != null) {
                this.quickPayParam.amount = this.amountItem.value;
            }

            if(TextUtils.isEmpty(this.quickPayParam.amount)) {
                ToastHelper.showToast(this, "请先选择单笔免密金额");
                return;
            }

            if(!viewBinding.readAgreementView.isSelected()) {
                ToastHelper.showToast(QuickPayActivity.this, "请先阅读并同意《小额免密服务协议》");
                return;
            }

            // changeStatus tracks the dialog: 0 while shown, 1 once a password is submitted, 2
            // when dismissed without one.
            TemplateDialog6Password dialog6Password = new TemplateDialog6Password(this, payPassword -> {
                changeStatus = 1;
                openQuickPay(payPassword);
            });
            dialog6Password.setQuickPay(8);
            dialog6Password.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Example: current amount chip A, user taps B, then dismisses the dialog
                    // without a password; changeStatus goes 0 to 2, and resetAmount restores A and
                    // its highlight. If a password was entered, status stays 1 and the request's
                    // result decides instead.
                    if(changeStatus == 0) {
                        changeStatus = 2;
                    }

                    if(changeStatus == 2) {
                        resetAmount();
                    }
                }
            });
            dialog6Password.show();
        }
    }

    private int changeStatus = 0;
    private AppViewModel appViewModel;

    private void openQuickPay(String payPassword) {
        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(QuickPayActivity.this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if(baseResult.isSuccess()) {
                    // Records the service as open with the new amount in the shared view model
                    // before closing the screen; the server message is toasted on either outcome.
                    appViewModel.updateQuickPayLocalInfo(1, quickPayParam.amount);
                    QuickPayActivity.this.finish();
                }else {
                    // A rejected request puts the selection back to the amount that was in force
                    // when the screen opened.
                    resetAmount();
                }

                ToastHelper.showToast(QuickPayActivity.this, baseResult.getMessage());
            }

            @Override
            protected void onException(String msg) {
                super.onException(msg);
                ToastHelper.showToast(QuickPayActivity.this, msg);
                resetAmount();
            }
        };

        // The amount was already set by handleClick; the password is added just before sending.
        this.quickPayParam.payPassword = payPassword;

        // 公钥由PEM转为NO_WRAP BASE64后发送给后端
        String publicPem = appViewModel.rsaKeyStoreManager.exportPublicKeyPem();
        String base64Flat = appViewModel.rsaKeyStoreManager.getBase64NoWrap(publicPem);
        this.quickPayParam.publicKey = base64Flat;

        userApi.openQuickPay(this.quickPayParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    private void resetAmount() {
        // Returning to 0 lets the next dialog start fresh. When there was no initial amount, the
        // selection becomes null but quickPayParam.amount keeps its last value until handleClick
        // clears it.
        this.changeStatus = 0;

        this.amountItem = this.initAmountItem;
        if(this.amountItem != null) {
            this.quickPayParam.amount = this.amountItem.value;
        }
        updateItem();
    }

    /**
     * Sends the same quickPayParam, so any amount, password or key set earlier on this screen goes
     * with it.
     */
    private void closeQuickPay() {
        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(QuickPayActivity.this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if(baseResult.isSuccess()) {
                    // On success the local state becomes closed with no amount; a failure keeps
                    // the screen open and only shows the message.
                    appViewModel.updateQuickPayLocalInfo(0, null);
                    QuickPayActivity.this.finish();
                }
                ToastHelper.showToast(QuickPayActivity.this, baseResult.getMessage());
            }

            @Override
            protected void onException(String msg) {
                super.onException(msg);
                ToastHelper.showToast(QuickPayActivity.this, msg);
            }
        };
        userApi.closeQuickPay(quickPayParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }
}

/*
 * Shows one Steam balance account, passed in as JSON, and lets the user manage it: open the
 * sale-order dialog, manage tokens, resync account data or unbind. Each action shows a progress
 * dialog and calls a method on SteamBalanceViewModel. The observers registered in initViewModel
 * receive the result, dismiss the progress dialog, and then close dialogs, refresh the shown item
 * or finish the screen. The item field is the shared state: it is parsed in onCreateScaffold, read
 * by the actions, and replaced when a later account query returns a row with the same steamUid.
 * Syncing repeats over steamLoginParam, which keeps credentials and check fields across repeated
 * syncAccountInfo calls.
 */
package cn.fenreria.ui.personal.steam.balance;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivitySteamBalanceInfoBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.request.SteamLoginParam;
import cn.fenreria.entity.result.SteamBalanceList;
import cn.fenreria.entity.result.SteamBalanceSaleParam;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.SteamBalanceViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

public class SteamBalanceInfoActivity extends SmartActivity {
    /**
     * The dialogs are kept in fields so the view model observers can update or dismiss the
     * instance that is showing.
     */
    private ActivitySteamBalanceInfoBinding viewBinding;
    private SteamBalanceViewModel viewModel;
    private SteamBalanceAccountBindDialog steamAccountSyncBindDialog;
    private TokenMangerDialog tokenMangerDialog;
    private SteamBalanceList.Item item;
    private SteamOrderDialogHelper steamOrderDialogHelper;

    /**
     * Given to TokenMangerDialog as its confirm callback; the addTokensLiveData observer later
     * dismisses both the progress dialog and the token dialog.
     */
    private final OnConfirmListener<SteamBalanceSaleParam> addTokenListener = param -> {
        ProgressDialogHelper.show(this, "处理中...");
        viewModel.addTokens(param);
    };

    /**
     * One listener serves every clickable view and picks the action by identity. The first check
     * is a separate if, so a click on itemLayout2 still runs through the else-if chain, which
     * matches nothing further for that view.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.headLayout.itemLayout2) {
            //查看更多信息
            steamOrderDialogHelper.show(item, getSupportFragmentManager());
        }
        if (view == viewBinding.tokenMangerLayout) {
            // The dialog is kept in a field so the querySteamTokens and addTokens observers can
            // reach it; the token query is sent after show, and its result fills the list whenever
            // it arrives.
            tokenMangerDialog = CommonUtil.findFragment(getSupportFragmentManager(), TokenMangerDialog.class);
            tokenMangerDialog.setOnAddTokensConfirmListener(item, addTokenListener);
            tokenMangerDialog.show(getSupportFragmentManager());
            SteamBalanceSaleParam param = new SteamBalanceSaleParam();
            param.steamUid = item.steamUid;
            viewModel.querySteamTokens(param);
        } else if (view == viewBinding.dataSyncLayout) {
            openSteamSyncDialog(true);
        } else if (view == viewBinding.unbindLayout) {
            // Without a parsed item there is no steamUid to unbind, so the click does nothing.
            if (item != null) {
                SimpleDialog.with(this)
                        .setTitle("温馨提示")
                        .setMessage(item.unbindTxt)
                        .setLeftItem(new ButtonItem("取消"))
                        .setRightItem(new ButtonItem("确定") {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                super.onClick(dialog, view);
                                ProgressDialogHelper.show(SteamBalanceInfoActivity.this, "处理中...");
                                SteamLoginParam param = new SteamLoginParam();
                                param.steam_uid = item.steamUid;
                                // The result is handled by the steamUnbindLiveData observer, which
                                // finishes the screen on success.
                                viewModel.steamUnbind(param);
                            }
                        })
                        .show();
            }
        } else if (view == viewBinding.backIconView || view == viewBinding.backTextView) {
            ActivityCompat.finishAfterTransition(this);
        }
        // Click tracking runs after every branch; any Throwable from it is caught so tracking
        // cannot break the click handling.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {}
    };

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.c1F2127)
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding titleLayoutBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        setTitleBar(titleLayoutBinding);
        titleLayoutBinding.toolbar.setBackgroundResource(R.color.c1F2127);
        titleLayoutBinding.toolbar.setNavigationIcon(R.drawable.back_icon);
        titleLayoutBinding.toolbarTitle.setText("steam 余额管理");
        titleLayoutBinding.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.cWhite));
        setSupportActionBar(titleLayoutBinding.toolbar);
        titleLayoutBinding.toolbar.setNavigationOnClickListener(view->{
            ActivityCompat.finishAfterTransition(this);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });

        getWindow().getDecorView().setBackgroundResource(R.color.translucence);

        viewBinding = ActivitySteamBalanceInfoBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // The head's more-info marker is hidden here, while clicks on itemLayout2 still open the
        // sale-order dialog.
        viewBinding.headLayout.moreInfoView.setVisibility(View.INVISIBLE);
        viewBinding.headLayout.itemLayout2.setOnClickListener(onClickListener);
        viewBinding.headLayout.bgLayout1.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.c1B2838)));
        viewBinding.tokenMangerLayout.setOnClickListener(onClickListener);
        viewBinding.dataSyncLayout.setOnClickListener(onClickListener);
        viewBinding.unbindLayout.setOnClickListener(onClickListener);
        viewBinding.backTextView.setOnClickListener(onClickListener);
        viewBinding.backIconView.setOnClickListener(onClickListener);
        // Naming the head view lets a shared-element transition match it; the closing paths use
        // finishAfterTransition to play it back.
        ViewCompat.setTransitionName(viewBinding.headLayout.getRoot(), "SteamItem");
        String data = getIntent().getStringExtra("DATA");
        // With no DATA extra there is no item to show, so the screen finishes before any view is
        // filled; the return keeps later lines from using a null item.
        if (TextUtils.isEmpty(data)) {
            finish();
            ToastHelper.showToast(this, "数据异常");
            return;
        }
        item = new Gson().fromJson(data, SteamBalanceList.Item.class);
        updateItem(item);
        // steamLoginParam has a field initializer, which runs at construction, so it already
        // exists here although it is declared further down; every sync sends this steamUid.
        steamLoginParam.steam_uid = item.steamUid;
        // The helper's listeners call the view model passed here, so viewModel must already be
        // assigned when this line runs.
        steamOrderDialogHelper = new SteamOrderDialogHelper(viewModel);
    }

    /**
     * Fills every text from the given item with fixed prefixes; for example, a balance of 12.5
     * shows as "¥12.5" and a saleDiscount of 95 as "折扣比例:\t95%". It runs on creation and again
     * whenever an account query returns this account.
     */
    private void updateItem(SteamBalanceList.Item item) {
        ImageUtil.loadImage(viewBinding.headLayout.headView, item.avatar);
        CommonUtil.setText(viewBinding.headLayout.steamNameView, item.name);
        CommonUtil.setText(viewBinding.headLayout.steamIdView, "国区ID: " + item.steamUid);
        CommonUtil.setText(viewBinding.headLayout.steamBalanceView, "¥" + item.balance);
        CommonUtil.setText(viewBinding.headLayout.steamSaleLimitView, "¥" + item.saleLimit);
        CommonUtil.setText(viewBinding.headLayout.steamSaleAmountView, "¥" + item.saleAmount);//已出售金额
        CommonUtil.setText(viewBinding.saleMinAmount, "最低下单金额:\t" + item.getSaleMinAmount());
        CommonUtil.setText(viewBinding.feeRateView, "折扣比例:\t" + item.saleDiscount + "%");
        CommonUtil.setText(viewBinding.incomeAmountView, "预计收益:\t" + item.getIncomeAmount());
    }

    @Override
    public void initViewModel() {
        viewModel = getBaseViewModel(SteamBalanceViewModel.class);
        //上架金额
        viewModel.steamOnSaleLiveData.observe(this, result -> {
            ProgressDialogHelper.dismiss();
            if (result.isSuccess()) {
                //上架成功
                item.saleStatus = 2;
                steamOrderDialogHelper.dismiss();
            } else {
                viewModel.toastMsg(result);
            }
        });
        //下架金额
        viewModel.steamDownSaleLiveData.observe(this, result -> {
            ProgressDialogHelper.dismiss();
            if (result.isSuccess()) {
                //下架成功
                item.saleStatus = 1;
                steamOrderDialogHelper.dismiss();
                ToastHelper.showToast(this, result.getMessage());
                // Taking the balance off sale ends this screen after the toast.
                ActivityCompat.finishAfterTransition(this);
            } else {
                viewModel.toastMsg(result);
            }
        });
        viewModel.steamChangeSaleLiveData.observe(this, result -> {
            ProgressDialogHelper.dismiss();
            if (result.isSuccess()) {
                //更改限额成功
                viewModel.queryAccount();
                steamOrderDialogHelper.dismiss();
            } else {
                viewModel.toastMsg(result);
            }
        });
        // Drives the sync loop. Success closes the credential dialog if one is open and reloads
        // the account. Code 400411 opens the credential dialog. Code 700006 stores the returned
        // check_type and locks the account and password fields. Codes 440071 and 440072 reset the
        // password and token fields. The last two need the dialog to exist; otherwise the result
        // falls through to the generic toast.
        viewModel.steamSyncLiveData.observe(this, result -> {
            ProgressDialogHelper.dismiss();
            if (result.isSuccess()) {
                if (steamAccountSyncBindDialog != null)
                    steamAccountSyncBindDialog.dismiss();
                viewModel.queryAccount();
                ToastHelper.showToast(this, result.getMessage());
            } else if (result.getCode() == IgxeErrorCode.CODE400411) {
                openSteamSyncDialog(false);
            } else if (result.getCode() == IgxeErrorCode.CODE700006 && steamAccountSyncBindDialog != null) {
                steamLoginParam.check_type = result.getData().check_type;
                steamAccountSyncBindDialog.lockAccountAndPsd();
            } else if ((result.getCode() == IgxeErrorCode.CODE440071 || result.getCode() == IgxeErrorCode.CODE440072) && steamAccountSyncBindDialog != null) {
                steamAccountSyncBindDialog.resetPsdAndToken();
            } else {
                viewModel.toastMsg(result);
            }
        });
        viewModel
                .steamUnbindLiveData
                .observe(this, result -> {
                    ProgressDialogHelper.dismiss();
                    if (result.isSuccess()) {
                        //解绑成功
                        ToastHelper.showToast(this, result.getMessage());
                        ActivityCompat.finishAfterTransition(this);
                    } else {
                        viewModel.toastMsg(result);
                    }
                });
        viewModel
                .addTokensLiveData
                .observe(this, result -> {
                    // Runs whether or not adding succeeded, and no message from the result is
                    // shown here.
                    ProgressDialogHelper.dismiss();
                    if (tokenMangerDialog != null) {
                        tokenMangerDialog.dismiss();
                    }
                });
        viewModel
                .querySteamTokensLiveData
                .observe(this, result -> {
                    // Results that arrive before the token dialog was ever opened are dropped.
                    if (tokenMangerDialog != null) {
                        tokenMangerDialog.setSteamTokensBaseResult(result);
                    }
                });
        viewModel
                .queryAccountLiveData
                .observe(this, result -> {
                    if (result.isSuccess()) {
                        SteamBalanceList data = result.getData();
                        // A null or empty row list leaves the current item as it is.
                        if (data == null || !CommonUtil.unEmpty(data.rows))
                            return;
                        for (SteamBalanceList.Item item : data.rows) {
                            // Only the row with this screen's steamUid is taken; if none matches,
                            // item keeps its old values.
                            if (TextUtils.equals(item.steamUid, this.item.steamUid)) {
                                this.item = item;
                                updateItem(item);
                                break;
                            }
                        }
                    } else {
                        viewModel.toastMsg(result);
                    }
                });
    }

    private final SteamLoginParam steamLoginParam = new SteamLoginParam();

    /**
     * getToken true retries the sync with whatever steamLoginParam already holds. false opens the
     * credential dialog, whose callbacks fill steamLoginParam and send it again.
     */
    private void openSteamSyncDialog(boolean getToken) {
        if (getToken) {
            ProgressDialogHelper.show(this, "处理中...");
            viewModel.syncAccountInfo(steamLoginParam);
        } else {
            // Reset so a new credential round does not reuse a check_type stored from an earlier
            // 700006 response.
            steamLoginParam.check_type = 0;
            steamAccountSyncBindDialog = CommonUtil.findFragment(getSupportFragmentManager(), SteamBalanceAccountBindDialog.class);
            steamAccountSyncBindDialog.lockAccountView(item.steamAccount, true);
            steamAccountSyncBindDialog.setBindSteam(new BindSteamAccountDialog.BindSteam() {
                @Override
                public void confPwd(String steam_account, String password) {
                    ProgressDialogHelper.show(SteamBalanceInfoActivity.this, "处理中...");
                    steamLoginParam.steam_account = steam_account;
                    // The password is kept in steamLoginParam only in the form returned by
                    // RSAUtil.getAppDefaultEncrypt.
                    steamLoginParam.password = RSAUtil.getAppDefaultEncrypt(password);
                    viewModel.syncAccountInfo(steamLoginParam);
                }

                @Override
                public void confToken(String check_code) {
                    ProgressDialogHelper.show(SteamBalanceInfoActivity.this, "处理中...");
                    // The account and encrypted password from the previous confPwd call stay in
                    // steamLoginParam, so the code is sent together with them.
                    steamLoginParam.check_code = check_code;
                    viewModel.syncAccountInfo(steamLoginParam);
                }
            });
            steamAccountSyncBindDialog.show(getSupportFragmentManager());
        }
    }
}

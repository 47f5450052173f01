/*
 * Shows the user's bound Steam balance accounts in a refreshable list, or an empty card that
 * invites binding, and drives the bind and sale dialogs. onResume, requestData and pull-to-refresh
 * all call viewModel.queryAccount, and its LiveData observer refills dataList and chooses between
 * the list and the empty layout. showDialog opens the bind dialog, whose callbacks fill the shared
 * steamLoginParam and call steamBind; the steamBindLiveData observer then closes the dialog,
 * advances it to the token step, or resets it, depending on the result code. Sale, delisting and
 * price-change results arrive on three further observers, which reload the list and close
 * SteamOrderDialogHelper.
 */
package cn.fenreria.ui.personal.steam.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivitySteamBalanceBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.request.SteamLoginParam;
import cn.fenreria.entity.result.SteamBalanceList;
import cn.fenreria.provider.SteamBalanceViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.SteamBalanceViewModel;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SteamBalanceActivity extends SmartActivity {

    private ActivitySteamBalanceBinding viewBinding;
    private SteamBalanceViewModel viewModel;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private final List<SteamBalanceList.Item> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Shared across both bind steps: the account and encrypted password from the first step stay
     * in place while check_type and check_code are added for the token step.
     */
    private final SteamLoginParam steamLoginParam = new SteamLoginParam();
    private SteamBalanceAccountBindDialog steamBalanceAccountBindDialog;
    private SteamOrderDialogHelper steamOrderDialogHelper;
    /**
     * The last successful query response; it supplies the help texts that are copied onto items
     * when clicked.
     */
    private SteamBalanceList steamBalanceList;

    @Override
    public void initViewModel() {
        viewModel = getBaseViewModel(SteamBalanceViewModel.class);
        // The refresh indicator stops on every result; on success the list is rebuilt, and
        // checkEmptyLayout decides whether the list or the bind prompt is shown.
        viewModel.queryAccountLiveData.observe(this, result -> {
            stopRefresh();
            if (result.isSuccess()) {
                steamBalanceList = result.getData();
                showContentLayout();
                dataList.clear();
                if (CommonUtil.unEmpty(steamBalanceList.rows)) {
                    dataList.addAll(steamBalanceList.rows);
                    multiTypeAdapter.notifyDataSetChanged();
                }

                checkEmptyLayout();
            } else {
                showServerExceptionLayout();
            }
        });

        // The progress dialog is dismissed first on every bind result. On success the list is
        // reloaded and the dialog closed. CODE700006 keeps the server's check_type and moves the
        // dialog to the token step.
        viewModel.steamBindLiveData.observe(this, result -> {
            ProgressDialogHelper.dismiss();
            if (result.isSuccess()) {
                viewModel.queryAccount();
                if (steamBalanceAccountBindDialog != null) {
                    steamBalanceAccountBindDialog.dismiss();
                }
                ToastHelper.showToast(SteamBalanceActivity.this, result.getMessage());
            } else if (result.getCode() == IgxeErrorCode.CODE700006) {
                steamLoginParam.check_type = result.getData().check_type;
                if (steamBalanceAccountBindDialog != null) {
                    steamBalanceAccountBindDialog.lockAccountAndPsd();
                }
            }

            // This check is independent of the branch above: codes 440071 and 440072 reset the
            // dialog to the account step without a toast, and every other code shows the result
            // message.
            if (result.getCode() == IgxeErrorCode.CODE440071 || result.getCode() == IgxeErrorCode.CODE440072) {
                if (steamBalanceAccountBindDialog != null) {
                    steamBalanceAccountBindDialog.resetUI();
                }
            } else {
                ToastHelper.showToast(SteamBalanceActivity.this, result.getMessage());
            }
        });

        // Listing, delisting and price-change results share one pattern: on success, reload and
        // close the order dialog; on failure, leave the message to the view model's toastMsg.
        viewModel.steamOnSaleLiveData.observe(this, result -> {
            ProgressDialogHelper.dismiss();
            if (result.isSuccess()) {
                viewModel.queryAccount();
                steamOrderDialogHelper.dismiss();
            } else {
                viewModel.toastMsg(result);
            }
        });

        viewModel.steamDownSaleLiveData.observe(this, result -> {
            ProgressDialogHelper.dismiss();
            if (result.isSuccess()) {
                viewModel.queryAccount();
                steamOrderDialogHelper.dismiss();
                // Of the three sale results, only delisting shows the server message on success.
                ToastHelper.showToast(SteamBalanceActivity.this, result.getMessage());
            } else {
                viewModel.toastMsg(result);
            }
        });

        viewModel.steamChangeSaleLiveData.observe(this, result -> {
            ProgressDialogHelper.dismiss();
            if (result.isSuccess()) {
                viewModel.queryAccount();
                steamOrderDialogHelper.dismiss();
            } else {
                viewModel.toastMsg(result);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the info screen or another page reloads the
        // accounts; a logged-out user gets the exception layout without a request.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            viewModel.queryAccount();
        } else {
            showServerExceptionLayout();
        }
    }

    private void checkEmptyLayout() {
        // With no accounts, the empty layout reuses the account card as a bind prompt: a tapped
        // card opens the bind dialog, and the amounts show as placeholders.
        if (CommonUtil.isEmpty(dataList)) {
            viewBinding.commonLayout.getRoot().setVisibility(View.GONE);
            viewBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            viewBinding.emptyLayout.steamNameView.setText("暂未绑定steam账号");
            viewBinding.emptyLayout.steamIdView.setTextColor(ContextCompat.getColor(this, R.color.c27AAFF));
            CommonUtil.setText(viewBinding.emptyLayout.steamIdView, "立即绑定");
            viewBinding.emptyLayout.getRoot().setOnClickListener(v -> {
                showDialog();
            });
            CommonUtil.setText(viewBinding.emptyLayout.steamBalanceView, "¥-");
            CommonUtil.setText(viewBinding.emptyLayout.steamSaleLimitView, "¥-");
            CommonUtil.setText(viewBinding.emptyLayout.steamSaleAmountView, "¥-");
            //先默认隐藏
            viewBinding.emptyLayout.steamSaleAmountIconView.setVisibility(View.GONE);
            viewBinding.emptyLayout.moreInfoView.setVisibility(View.GONE);
        } else {
            viewBinding.commonLayout.getRoot().setVisibility(View.VISIBLE);
            viewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        }
    }

    private void stopRefresh() {
        // The null check covers a call made before onCreateScaffold has inflated the binding.
        if (viewBinding != null) {
            viewBinding.commonLayout.smartRefreshLayout.finishRefresh();
            viewBinding.commonLayout.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.c1F2127)
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The toolbar is built from its own binding and registered before the content binding is
        // inflated.
        CommonTitleLayoutBinding commonTitleLayoutBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        setTitleBar(commonTitleLayoutBinding);
        commonTitleLayoutBinding.toolbar.setBackgroundResource(R.color.c1F2127);
        commonTitleLayoutBinding.toolbar.setNavigationIcon(R.drawable.back_icon);
        commonTitleLayoutBinding.toolbarTitle.setText("steam 余额管理");
        //title的颜色需要单独处理
        commonTitleLayoutBinding.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.cWhite));
        setSupportToolBar(commonTitleLayoutBinding.toolbar);

        viewBinding = ActivitySteamBalanceBinding.inflate(getLayoutInflater());

        // The header area opens the same bind dialog as the empty card.
        viewBinding.steamLayout.setOnClickListener(v -> {
            showDialog();
        });

        // The list is not paged, so only pull-to-refresh is enabled, and it reruns the same
        // account query.
        viewBinding.commonLayout.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.commonLayout.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.queryAccount());
        setContentLayout(viewBinding);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        // Both click handlers copy the response-wide saleHelp, tokenHelp and unbindTxt onto the
        // clicked item, so the next screen receives them along with the item.
        multiTypeAdapter.register(SteamBalanceList.Item.class, new SteamBalanceViewBinder() {
            @Override
            public void onSellClick(SteamBalanceList.Item item) {
                super.onSellClick(item);
                // No null check is needed here: items come only from steamBalanceList.rows, so a
                // clickable item means a response has been stored.
                item.saleHelp = steamBalanceList.saleHelp;
                item.tokenHelp = steamBalanceList.tokenHelp;
                item.unbindTxt = steamBalanceList.unbindTxt;
                steamOrderDialogHelper.show(item, getSupportFragmentManager());
            }

            @Override
            public void onInfoClick(View view, SteamBalanceList.Item item) {
                super.onInfoClick(view, item);
                if (steamBalanceList != null) {
                    item.saleHelp = steamBalanceList.saleHelp;
                    item.tokenHelp = steamBalanceList.tokenHelp;
                    item.unbindTxt = steamBalanceList.unbindTxt;
                }

                Intent intent = new Intent(SteamBalanceActivity.this, SteamBalanceInfoActivity.class);
                // The item travels to the info screen as Gson JSON under "DATA", and the clicked
                // view is the shared element named "SteamItem".
                intent.putExtra("DATA", new Gson().toJson(item));
                ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        SteamBalanceActivity.this,
                        view,
                        "SteamItem");
                startActivity(intent, activityOptions.toBundle());
            }
        });
        viewBinding.commonLayout.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider_transparent_12), true));
        viewBinding.commonLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        viewBinding.commonLayout.recyclerView.setAdapter(multiTypeAdapter);

        // Built with the view model so that the order dialog's actions post to the sale LiveData
        // observed above.
        steamOrderDialogHelper = new SteamOrderDialogHelper(viewModel);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first load shows the loading layout; the query observer later replaces it with
        // content or the exception layout.
        showLoadingLayout();
        viewModel.queryAccount();
    }

    private void showDialog() {
        // Resetting check_type starts each new attempt at the password step, even if a previous
        // attempt reached the token step.
        steamLoginParam.check_type = 0;
        steamBalanceAccountBindDialog = CommonUtil.findFragment(getSupportFragmentManager(), SteamBalanceAccountBindDialog.class);
        // The callback is set again on each open, so a dialog returned by findFragment always
        // reports to this activity's steamLoginParam.
        steamBalanceAccountBindDialog.setBindSteam(new BindSteamAccountDialog.BindSteam() {
            @Override
            public void confPwd(String steam_account, String password) {
                ProgressDialogHelper.show(SteamBalanceActivity.this, "处理中...");
                steamLoginParam.steam_account = steam_account;
                // Only the encrypted password is stored in the request; the plain text is not
                // kept.
                steamLoginParam.password = RSAUtil.getAppDefaultEncrypt(password);
                viewModel.steamBind(steamLoginParam);
            }

            @Override
            public void confToken(String check_code) {
                ProgressDialogHelper.show(SteamBalanceActivity.this, "处理中...");
                // Adds the token to the existing parameters, so the account, encrypted password
                // and check_type from the first step are sent again with it.
                steamLoginParam.check_code = check_code;
                viewModel.steamBind(steamLoginParam);
            }
        });
        steamBalanceAccountBindDialog.show(getSupportFragmentManager());
    }
}

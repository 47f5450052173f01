/*
 * Shows the user's withdrawal accounts in one list, and lets the user set a default account,
 * unbind an Alipay account, reveal Alipay details after a payment-password check, or bind a new
 * Alipay account. Each onResume calls queryAccount, and its response rebuilds the list's rows
 * through queryAccountResult. A row click loads the shared CashAccountDialog with the row's
 * position and the bean as Gson JSON. The dialog's clickdefault and clickUnbind callbacks then
 * post to the server or open another screen, and the list is queried again. Binding Alipay reads
 * accountResult from the latest query, runs the Alipay AuthTask on a worker thread and hands its
 * result through mHandler back to the main thread for bindAlipay.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCashAccountBinding;
import cn.fenreria.dialog.CashAccountDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AlipayAccountInfoParam;
import cn.fenreria.entity.request.AlipayGoBindRequest;
import cn.fenreria.entity.result.AccountResult;
import cn.fenreria.entity.result.AlipayAccountBean;
import cn.fenreria.entity.result.AlipayAccountInfoResult;
import cn.fenreria.entity.result.BankAccountBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletAithdrawApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.AlipayBindClickListener;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.interfaze.OnCashAlipayItemClickListener;
import cn.fenreria.interfaze.OnCashBankItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CashAccountAlipayViewBinder;
import cn.fenreria.provider.CashAccountBankViewBinder;
import cn.fenreria.provider.CashAccountEmptyViewBinder;
import cn.fenreria.provider.CashAccountItemTitleBinder;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.personal.info.PhoneActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.payment.lib.AuthResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The activity is itself the listener for the password dialog, the account popup, both row types
 * and the bind action, so every callback runs on this instance and shares its fields.
 */
public class CashAccountActivity extends SmartActivity implements IpaymentListenter, CashAccountDialog.CashAccountListener, OnCashAlipayItemClickListener, OnCashBankItemClickListener, AlipayBindClickListener {
    /**
     * Tag for the message that carries the Alipay auth result from the worker thread to mHandler;
     * handleMessage acts only on this value.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private ActivityCashAccountBinding viewBinding;
    private WalletAithdrawApi walletAithdrawApi;

    WalletApi walletApi;
    MultiTypeAdapter multiTypeAdapter;
    Items items;
    private TemplateDialog6Password templateDialog6Password;
    CashAccountAlipayViewBinder cashAccountAlipayViewBinder;
    /**
     * Request body for getAccountsManage. initData sets primary=1 once, and every queryAccount
     * sends the same object again.
     */
    JsonObject jsonObject = new JsonObject();
    /**
     * Id of the Alipay account whose details the user asked to see. checkPassword sets it and
     * inputPassword sends it with the password; it stays 0 until the first checkPassword.
     */
    int accountId = 0;
    /**
     * One popup shared by Alipay and bank rows; setActionData gives it the row's position and the
     * bean's JSON before it is shown.
     */
    CashAccountDialog accountDialog;
    /**
     * Last successful query response; bind() reads getAuto_bind from it, so bind needs at least
     * one query to have succeeded first.
     */
    AccountResult accountResult;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCashAccountBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        // initData must run first: initView hands multiTypeAdapter to the RecyclerView, and that
        // adapter is created in initData.
        initData();
        initView();
    }

    private void initData() {
        accountDialog = new CashAccountDialog(this, this);
        walletAithdrawApi = HttpUtil.getInstance().createApi(WalletAithdrawApi.class);
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Each class that queryAccountResult puts into items needs a binder registered here before
        // the list holds it.
        multiTypeAdapter.register(CashAccountEmpty.class, new CashAccountEmptyViewBinder(this));
        multiTypeAdapter.register(CashAccountItemTitle.class, new CashAccountItemTitleBinder());
        // The anonymous subclass records the account id and opens the payment-password dialog.
        // That dialog is only created in initView, which runs after this registration, hence the
        // null check.
        multiTypeAdapter.register(AlipayAccountBean.class, cashAccountAlipayViewBinder = new CashAccountAlipayViewBinder(this) {
            @Override
            public void checkPassword(int id) {
                super.checkPassword(id);
                accountId = id;
                if (templateDialog6Password != null) {
                    templateDialog6Password.show();
                }
            }
        });  //绑定支付宝
        multiTypeAdapter.register(BankAccountBean.class, new CashAccountBankViewBinder(this));//绑定银行卡

        // Every account query asks with primary=1.
        jsonObject.addProperty("primary", 1);
    }

    private void initView() {
        viewBinding.titleLayout.toolbarTitle.setText("提款账户");
        setSupportToolBar(viewBinding.titleLayout.toolbar);

        viewBinding.rvAccount.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvAccount.setAdapter(multiTypeAdapter);

        //验证支付宝支付密码
        templateDialog6Password = new TemplateDialog6Password(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The query runs on each resume, not just on create, so the list refreshes after the user
        // returns from the bind, unbind or phone screens.
        queryAccount();
    }

    /*验证支付宝支付密码*/
    @Override
    public void inputPassword(String password) {
        // Sends accountId and the typed password to accountInfo. On success the dialog closes and
        // the binder's checkPwd flag is set; on failure only a toast appears and the dialog stays
        // open for another try.
        CommonUtil.closeSoft(this);
        AlipayAccountInfoParam param = new AlipayAccountInfoParam(accountId, password);
        AppObserver2<BaseResult<AlipayAccountInfoResult>> observer = new AppObserver2<BaseResult<AlipayAccountInfoResult>>(this) {
            @Override
            public void onResponse(BaseResult<AlipayAccountInfoResult> result) {
                if (result.isSuccess()) {
                    if (templateDialog6Password != null && templateDialog6Password.isShowing()) {
                        templateDialog6Password.dismiss();
                    }
                    // The flag sits on the one binder instance that draws every Alipay row, so all
                    // rows are redrawn after it changes.
                    cashAccountAlipayViewBinder.setCheckPwd(true);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }
        };

        walletApi.accountInfo(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryAccount() {
        // A failed result is ignored, so the list keeps the rows it already had.
        if (walletAithdrawApi != null) {
            AppObserver2<BaseResult<AccountResult>> observer = new AppObserver2<BaseResult<AccountResult>>(this) {
                @Override
                public void onResponse(BaseResult<AccountResult> result) {
                    if (result.isSuccess()) {
                        queryAccountResult(result.getData());
                    }
                }
            };

            walletAithdrawApi.getAccountsManage(jsonObject).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * Rebuilds every row. First come the Alipay accounts, or a single "alipay" placeholder if
     * there are none; then come a "银行卡" title and the bank accounts, only if any exist. Example:
     * no Alipay accounts and 3 bank cards give placeholder, title and 3 cards, 5 rows; 2 Alipay
     * accounts and no cards give 2 rows with no title.
     */
    public void queryAccountResult(AccountResult result) {
        this.accountResult = result;
        if (CommonUtil.unEmpty(items)) {
            items.clear();
        }

        if (CommonUtil.isEmpty(result.getAlipay_accounts())) {
            items.add(new CashAccountEmpty("alipay"));
        } else {
            if (result.getAlipay_accounts().size() > 0) {
                items.addAll(result.getAlipay_accounts());
            }
        }

        if (CommonUtil.unEmpty(result.getBank_accounts())) {
            items.add(new CashAccountItemTitle("银行卡"));
            items.addAll(result.getBank_accounts());
        }

        // The whole list is replaced, so a full refresh is used rather than item-level updates.
        multiTypeAdapter.notifyDataSetChanged();
    }

    //设置默认账户回调
    @Override
    public void clickdefault(int type, String account) {
        // Type 1 parses the text as an Alipay bean and type 2 as a bank bean; any other type does
        // nothing. Both branches send only the account id to setDefaultAccount.
        if (accountDialog != null && accountDialog.isShowing()) {
            accountDialog.dismiss();
        }
        // This local shadows the jsonObject field, so the query body with primary=1 is not
        // touched.
        JsonObject jsonObject;
        if (type == 1) {
            // The text is expected to be the Gson JSON that onItemClicked gave the dialog through
            // setActionData, so the bean arrives back with its id.
            AlipayAccountBean bean = new Gson().fromJson(account, AlipayAccountBean.class);
            if (bean != null) {
                jsonObject = new JsonObject();
                jsonObject.addProperty("id", bean.getId());

                AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
                    @Override
                    public void onResponse(BaseResult result) {
                        // The server message is shown and the list queried again whether or not
                        // the call succeeded.
                        ToastHelper.showToast(CashAccountActivity.this, result.getMessage());
                        accountDialog.dismiss();
                        queryAccount();
                    }
                };

                walletAithdrawApi.setDefaultAccount(jsonObject).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
        } else if (type == 2) {
            BankAccountBean bank = new Gson().fromJson(account, BankAccountBean.class);
            if (bank != null) {
                AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
                    @Override
                    public void onResponse(BaseResult result) {
                        ToastHelper.showToast(CashAccountActivity.this, result.getMessage());
                        accountDialog.dismiss();
                        queryAccount();
                    }
                };

                jsonObject = new JsonObject();
                jsonObject.addProperty("id", bank.getId());

                walletAithdrawApi.setDefaultAccount(jsonObject).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
        }
    }

    @Override
    public void clickUnbind(int type, String bankAccountBean) {
        // Only type 1 (Alipay) is handled. An unbind needs a phone number on the login record:
        // without one, a dialog offers PhoneActivity and the method returns; with one, the Alipay
        // JSON goes to CashUnbindAlipayActivity under the key "alipay".
        if (accountDialog != null && accountDialog.isShowing()) {
            accountDialog.dismiss();
        }
        Bundle bundle;
        if (type == 1) {
            if (TextUtils.isEmpty(UserInfoManager.getInstance().getLoginResult().getPhone())) { //用户未绑定手机号
                DialogUtil.showDialog(CashAccountActivity.this, "", "请先设置您的手机号", "前往绑定", "取消",
                        (dialog, which) -> {
                            dialog.cancel();
                            startActivity(new Intent(CashAccountActivity.this, PhoneActivity.class));
                        },
                        (dialog, which) -> {
                            dialog.cancel();
                        });
                return;
            }

            bundle = new Bundle();
            bundle.putString("alipay", bankAccountBean);
            goActivity(CashUnbindAlipayActivity.class, bundle);
        }
    }

    @Override
    public void onItemClicked(int position, AlipayAccountBean alipayAccountBean, View view) { //支付宝点击回调
        int popHeight = getResources().getDimensionPixelSize(R.dimen.dp_30);
        // The popup is pulled up by dp_13 and aligned to the row's right edge. Dismissing it first
        // lets a click on another row move it to that row.
        int deltaY = getResources().getDimensionPixelSize(R.dimen.dp_13);

        if (accountDialog.isShowing()) accountDialog.dismiss();
        accountDialog.setActionData(position, new Gson().toJson(alipayAccountBean));
        PopupWindowCompat.showAsDropDown(accountDialog, view, 0, -deltaY, Gravity.RIGHT);
    }

    @Override
    public void onItemClicked(int position, BankAccountBean bankAccountBean, View view) { //银行卡点击回调
        // Bank rows use the default drop-down placement below the row. If the popup is already
        // open it is dismissed and reopened so it anchors to the clicked row; in both branches the
        // action data is set after showing.
        if (!accountDialog.isShowing()) {
            accountDialog.showAsDropDown(view);
            accountDialog.setActionData(position, new Gson().toJson(bankAccountBean));
        } else {
            accountDialog.dismiss();
            accountDialog.showAsDropDown(view);
            accountDialog.setActionData(position, new Gson().toJson(bankAccountBean));
        }
    }

    @Override
    public void bind() {
        // In-app authorization is used only when the server sets auto_bind to 1 and the Alipay app
        // is installed; in any other case the manual form CashBindAlipayActivity opens.
        if (accountResult.getAuto_bind() == 1) {
            if (CommonUtil.isAliPayInstalled(this)) {
                getAlipayParam();
            } else {
                startActivity(new Intent(this, CashBindAlipayActivity.class));
            }
        } else {
            startActivity(new Intent(this, CashBindAlipayActivity.class));
        }
    }

    /*获取支付宝授权参数*/
    public void getAlipayParam() {
        // The server returns info_str, the signed parameter string that authV2 needs. authV2
        // blocks until the user finishes in Alipay, so it runs on a new thread instead of the main
        // thread where this response arrives.
        if (walletApi != null) {
            AppObserver2<BaseResult<AlipayGoBindRequest>> observer = new AppObserver2<BaseResult<AlipayGoBindRequest>>(this) {
                @Override
                public void onResponse(BaseResult<AlipayGoBindRequest> result) {
                    if (result.isSuccess()) {
                        String info_str = result.getData().info_str;

                        Runnable authRunnable = new Runnable() {
                            @Override
                            public void run() {
                                AuthTask authTask = new AuthTask(CashAccountActivity.this);
                                //调用授权接口，获取授权结果
                                Map<String, String> result = authTask.authV2(info_str, true);
                                // The result map goes back through mHandler because the toast and
                                // the bind request are started on the main thread.
                                Message msg = new Message();
                                msg.what = SDK_AUTH_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread authThread = new Thread(authRunnable);
                        authThread.start();
                    } else {
                        ToastHelper.showToast(CashAccountActivity.this, result.getMessage());
                    }
                }
            };

            walletApi.alipayGoBind().subscribeOn(Schedulers.io())
                    .observeOn((AndroidSchedulers.mainThread()))
                    .subscribe(observer);
        }
    }

    /**
     * Runs on the main looper. It wraps the map from the auth thread in AuthResult and passes the
     * auth code to bindAlipay; any other status is shown in a toast with resultStatus in
     * parentheses.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        bindAlipay(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        ToastHelper.showToast(CashAccountActivity.this, "授权失败" + String.format("(%s)", resultStatus));
                    }
                    break;
                }
                // Messages with other codes are ignored.
                default:
                    break;
            }
        }
    };

    /**
     * Sends the Alipay auth code as auth_code. On success the list is queried again so the new
     * account shows; on failure only the server message is shown.
     */
    public void bindAlipay(String code) {
        if (walletApi != null) {
            AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult result) {
                    if (result.isSuccess()) {
                        ToastHelper.showToast(CashAccountActivity.this, result.getMessage());
                        queryAccount();
                    } else {
                        ToastHelper.showToast(CashAccountActivity.this, result.getMessage());
                    }
                }
            };

            JsonObject object = new JsonObject();
            object.addProperty("auth_code", code);

            walletApi.alipayBind(object).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    @Override
    public String getPageTitle() {
        // Matches the toolbar text set in initView.
        return "提款账户";
    }
}

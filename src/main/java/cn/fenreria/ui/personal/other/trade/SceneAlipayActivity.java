/*
 * Shows the user's Alipay receiving accounts in a RecyclerView, reloading them from WalletApi each
 * time the screen resumes. Rows are drawn by SceneAlipayViewBinder, whose empty hook methods the
 * activity overrides. A row's detail tap opens the payment-password dialog, and a passing check in
 * inputPassword reveals the full account and name. The status of the first loaded row, kept in
 * igxeAccount, decides whether the bottom button opens confirmUrl or starts a rebind after a
 * server check. A row's menu opens CashAccountDialog, which leads to the unbind screen once the
 * user has a phone number.
 */
package cn.fenreria.ui.personal.other.trade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityThirdpartAlipayBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.databinding.ItemCashAccountSceneAlipayBinding;
import cn.fenreria.dialog.CashAccountDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AlipayAccountInfoParam;
import cn.fenreria.entity.result.AlipayAccountBean;
import cn.fenreria.entity.result.IgxeAlipayAccountParam;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult.WalletAlipayIgxeAccount;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.AlipayBindClickListener;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CashAccountEmptyViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.order.OrderLink;
import cn.fenreria.ui.personal.info.PhoneActivity;
import cn.fenreria.ui.personal.wallet.CashAccountEmpty;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SceneAlipayActivity extends SmartActivity implements AlipayBindClickListener, IpaymentListenter {

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityThirdpartAlipayBinding viewBinding;
    private WalletApi walletApi;
    private CashAccountDialog accountDialog;
    private Items items;
    /**
     * Id of the row whose details were asked for. checkPassword sets it, and inputPassword reads
     * it both to build the request and to find the row to update.
     */
    private int igxeAlipayId;
    private MultiTypeAdapter multiTypeAdapter;
    private TemplateDialog6Password templateDialog6Password;
    /**
     * Kept so inputPassword can switch the binder to unmasked drawing after a passing password
     * check.
     */
    private SceneAlipayViewBinder cashAccountAlipayViewBinder;
    /**
     * Signing link from the last successful load. It is replaced on every successful load, so it
     * may become null.
     */
    String confirmUrl;
    /**
     * First row of the last non-empty load. It stays null until then, and while it is null the
     * bottom button does nothing except report the click.
     */
    WalletAlipayIgxeAccountResult.WalletAlipayIgxeAccount igxeAccount;
    WalletAlipayIgxeAccountResult igxeAccountResult;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityThirdpartAlipayBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        // Must exist before onResume, because requestData and the other requests all go through
        // it.
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        titleViewBinding.toolbarTitle.setText("收款账户");
        setSupportToolBar(titleViewBinding.toolbar);


        // The adapter reads this list directly. Screen changes are made by mutating items and then
        // calling notifyDataSetChanged.
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Placeholder row type, used when the server returns no accounts.
        multiTypeAdapter.register(CashAccountEmpty.class, new CashAccountEmptyViewBinder(this));
        // The binder is a static class, so it reaches the activity only through these overridden
        // hooks. The reference is also stored in cashAccountAlipayViewBinder.
        multiTypeAdapter.register(WalletAlipayIgxeAccount.class, cashAccountAlipayViewBinder = new SceneAlipayViewBinder() {
            @Override
            public void checkPassword(int id) {
                //密码校验
                igxeAlipayId = id;
                // The dialog is created only after this binder is registered, so the null check
                // covers a tap that comes before it exists.
                if (templateDialog6Password != null) {
                    templateDialog6Password.show();
                }
            }

            @Override
            public void onItemClicked(WalletAlipayIgxeAccount account, View view) {
                actionDialog(account, view);
            }

            // Called from onBindViewHolder only for the signing-pending (S_ACTIVE_2) and refused
            // (S_REFUSE_4) statuses. The first case uses statusParam; the rebind label is chosen
            // from the stored igxeAccount's status.
            @Override
            public void confirmBtn(int statusParam) {
                viewBinding.btnLayout.setVisibility(View.VISIBLE);
                if (statusParam == WalletAlipayIgxeAccount.StatusEnum.S_ACTIVE_2.code) {
                    viewBinding.btnTv.setText("前往支付宝APP完成签约");
                } else if (igxeAccount.status == WalletAlipayIgxeAccount.StatusEnum.S_REFUSE_4.code) {
                    viewBinding.btnTv.setText("重新绑定");
                }
            }
        });


        viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // The activity is passed as the IpaymentListenter, so the entered password comes back
        // through inputPassword.
        templateDialog6Password = new TemplateDialog6Password(this, this);

        initView();
        viewBinding.btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (igxeAccount == null) {
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable th) {
                    }
                    return;
                }

                // The button's action follows the first row's status. A signing-pending status
                // opens the link; a refused status starts a rebind. Any other status only reports
                // the click.
                if (igxeAccount.status == WalletAlipayIgxeAccount.StatusEnum.S_ACTIVE_2.code) {
                    //前往支付宝APP完成签约
                    if (!TextUtils.isEmpty(confirmUrl)) {
                        if (confirmUrl.contains("alipays://")) {

                            try {

                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(confirmUrl));


                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    ToastHelper.showToast(MyApplication.getContext(), "请检查是否安装支付宝App");
                                });
                            }
                        } else {
                            // Any other link opens inside WebBrowserActivity under the "extra_url"
                            // extra.
                            Intent intent = new Intent(SceneAlipayActivity.this, WebBrowserActivity.class);
                            intent.putExtra("extra_url", confirmUrl);
                            startActivity(intent);
                        }
                    }

                } else if (igxeAccount.status == WalletAlipayIgxeAccount.StatusEnum.S_REFUSE_4.code) {
                    //重新绑定
                    bind();
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable th) {
                }
            }
        });

    }

    /**
     * Builds the popup once and reuses it for every row. Only the unbind callback acts;
     * clickdefault is left empty.
     */
    public void initView() {
        accountDialog = new CashAccountDialog(this, new CashAccountDialog.CashAccountListener() {
            @Override
            public void clickUnbind(int id, String json) {
                unbindAccount(json);
            }

            @Override
            public void clickdefault(int id, String json) {
            }
        });
    }

    /**
     * Copies the row into an AlipayAccountBean marked primary 1 and serializes it with Gson. The
     * dialog returns that same JSON to clickUnbind, and it is forwarded unchanged to the unbind
     * screen.
     */
    private void actionDialog(WalletAlipayIgxeAccount account, View view) {
        getResources().getDimensionPixelSize(R.dimen.dp_30);
        int yOffset = getResources().getDimensionPixelSize(R.dimen.dp_13);
        // Dismissed first so the shared popup can be anchored again to the newly tapped row.
        if (accountDialog.isShowing()) accountDialog.dismiss();

        AlipayAccountBean alipayAccountBean = new AlipayAccountBean();
        alipayAccountBean.setPrimary(1);
        alipayAccountBean.setId(account.id);
        alipayAccountBean.setAccount_name(account.name);
        alipayAccountBean.setBank_account(account.account);

        accountDialog.setActionData(1, new Gson().toJson(alipayAccountBean));
        // The negative offset moves the popup up. For example, if dp_13 resolves to 26 px, the
        // popup starts 26 px above the anchor's bottom edge, aligned to its right side.
        PopupWindowCompat.showAsDropDown(accountDialog, view, 0, -yOffset, Gravity.RIGHT);
    }


    /**
     * 跳转解绑页面
     *
     * @param json
     */

    private void unbindAccount(String json) {
        // Closes the popup before either the phone prompt or the navigation below.
        if (accountDialog != null && accountDialog.isShowing()) {
            accountDialog.dismiss();
        }

        String phone = UserInfoManager.getInstance().getLoginResult().getPhone();


        // TextUtils.isEmpty treats null as empty, so a missing phone also blocks unbinding.
        // Instead the user gets a prompt that can open PhoneActivity.
        if (TextUtils.isEmpty(phone)) {
            SimpleDialog.with(this).setMessage("请先设置您的手机号")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("前往绑定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(SceneAlipayActivity.this, PhoneActivity.class);
                            startActivity(intent);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable th) {
                            }
                        }
                    }))
                    .show();
            return;
        }


        Bundle bundle = new Bundle();
        bundle.putString("alipay", json);
        // The unbind screen receives the row's JSON under the "alipay" key.
        goActivity(SceneUnBindAlipayActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the bind, unbind or
        // signing screens. The binder's checkPwd flag is not reset here.
        requestData();
    }

    @Override
    public void inputPassword(String payPassword) {
        // Hides the soft keyboard before the request. Type 2 is set on the param after
        // construction.
        CommonUtil.closeSoft(this);
        AlipayAccountInfoParam param = new AlipayAccountInfoParam(igxeAlipayId, payPassword);
        param.type = 2;
        addDisposable(walletApi.accountInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (templateDialog6Password != null && templateDialog6Password.isShowing()) {
                            templateDialog6Password.dismiss();
                        }

                        // The row whose id was chosen in checkPassword is held in items, so writing
                        // the revealed account and name here changes what the adapter draws on the
                        // next notify.
                        for (Object item : items) {
                            if (item instanceof WalletAlipayIgxeAccount && ((WalletAlipayIgxeAccount) item).id == igxeAlipayId) {
                                ((WalletAlipayIgxeAccount) item).account = result.getData().bankAccount;
                                ((WalletAlipayIgxeAccount) item).name = result.getData().accountName;
                            }
                        }

                        // checkPwd is one flag for the whole binder, so after any passing check
                        // every row is drawn unmasked, not only the matched one.
                        cashAccountAlipayViewBinder.setCheckPwd(true);
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        // On a rejected password the dialog stays open and the server's message is
                        // shown.
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                }, new HttpError()));
    }

    @Override
    public void bind() {

        igxeAccountCheck();
    }

    /**
     * Asks the server whether a new account may be added, using an empty IgxeAlipayAccountParam.
     * Only a successful result opens SceneBindAlipayActivity; otherwise the server's message is
     * toasted.
     */
    private void igxeAccountCheck() {

        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if(baseResult.isSuccess()){
                    Intent intent = new Intent(SceneAlipayActivity.this, SceneBindAlipayActivity.class);
                    startActivity(intent);
                }else {
                    ToastHelper.showToast(SceneAlipayActivity.this,baseResult.getMessage());
                }
            }
        };
        walletApi.igxeAccountAddCheck(new IgxeAlipayAccountParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);

    }


    @Override
    public void requestData() {
        // The loading layout is swapped back for the content layout on any response that reaches
        // onResponse.
        showLoadingLayout();
        AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>> observer2 = new AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>>(this) {
            @Override
            public void onResponse(BaseResult<WalletAlipayIgxeAccountResult> result) {

                showContentLayout();

                // With no data the old items stay on screen. A response with data that is not a
                // success also changes nothing.
                if (result.getData() == null) {
                    return;
                }

                if (result.isSuccess()) {
                    items.clear();
                    // The server's tips text is turned into a link-aware label in tipsTv.
                    OrderLink.linkUrlTrans(viewBinding.tipsTv, SceneAlipayActivity.this, result.getData().tips);
                    confirmUrl = result.getData().confirmUrl;

                    // A non-empty list replaces all rows, and its first row becomes igxeAccount.
                    // An empty list shows one placeholder instead, and igxeAccount keeps its
                    // previous value.
                    if (CommonUtil.unEmpty(result.getData().rows)) {
                        items.addAll(result.getData().rows);
                        igxeAccount = result.getData().rows.get(0);
                    } else {
                        items.add(new CashAccountEmpty("支付宝", "请绑定默认收款账户"));
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        walletApi.queyAlipayIgxeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }


    public static class SceneAlipayViewBinder extends ItemViewBinder<WalletAlipayIgxeAccount, SceneAlipayViewBinder.ViewHolder> {
        /**
         * Shared by every row. It is false until inputPassword succeeds, and nothing in this class
         * sets it back.
         */
        boolean checkPwd = false;

        public void setCheckPwd(boolean checkPwd) {
            this.checkPwd = checkPwd;
        }

        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemCashAccountSceneAlipayBinding itemViewBinding = ItemCashAccountSceneAlipayBinding.inflate(inflater, parent, false);
            return new ViewHolder(itemViewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WalletAlipayIgxeAccount accountItem) {

            // When unmasked, the detail link is hidden because the full values are already shown.
            if (checkPwd) {
                //密码验证成功
                holder.viewBinding.tvAccount.setText("账号：" + accountItem.account);
                holder.viewBinding.tvName.setText("姓名：" + accountItem.name);

                holder.viewBinding.accountDetailTv.setVisibility(View.GONE);
            } else {
                //密码验证不成功
                if (accountItem.account.contains("@")) {
                    holder.viewBinding.tvAccount.setText("账号：" + CommonUtil.setOldEmail(accountItem.account));
                } else {
                    holder.viewBinding.tvAccount.setText("账号：" + CommonUtil.setOldPhone(accountItem.account));
                }
                holder.viewBinding.tvName.setText("姓名：" + CommonUtil.setAuthenName(accountItem.name));

                holder.viewBinding.accountDetailTv.setVisibility(View.VISIBLE);
            }

            // Reset on each bind because holders are recycled. Without it, a status icon from an
            // earlier row could show on a row of another status.
            holder.viewBinding.errStatusIv.setVisibility(View.GONE);

            // Pending and refused rows show a status icon, hide the menu button, and tell the
            // activity to show the bottom button through confirmBtn.
            if (accountItem.status == WalletAlipayIgxeAccount.StatusEnum.S_ACTIVE_2.code) {
                //待签约
                holder.viewBinding.errStatusIv.setVisibility(View.VISIBLE);
                holder.viewBinding.errStatusIv.setImageDrawable(holder.itemView.getContext().getDrawable(R.drawable.alipay_inreview_icon));
                confirmBtn(accountItem.status);
                holder.viewBinding.ivCaozuo.setVisibility(View.GONE);
            } else if (accountItem.status == WalletAlipayIgxeAccount.StatusEnum.S_REFUSE_4.code) {
                //已拒绝
                holder.viewBinding.errStatusIv.setVisibility(View.VISIBLE);
                holder.viewBinding.errStatusIv.setImageDrawable(holder.itemView.getContext().getDrawable(R.drawable.alipay_refuse_icon));
                confirmBtn(accountItem.status);
                holder.viewBinding.ivCaozuo.setVisibility(View.GONE);
            }



            // Listeners are set again on every bind so they capture the row now bound to this
            // holder.
            holder.viewBinding.ivCaozuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(accountItem, view);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable th) {
                    }
                }
            });

            // Only the id is passed. The activity stores it and opens the password dialog.
            holder.viewBinding.accountDetailTv.setOnClickListener(view -> {
                checkPassword(accountItem.id);

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable th) {
                }
            });

        }

        /**
         * Empty hook that the activity overrides. As written here, the binder does nothing on a
         * detail tap.
         */
        public void checkPassword(int id) {

        }

        /**
         * Empty hook that the activity overrides to open the row's action popup.
         */
        public void onItemClicked(WalletAlipayIgxeAccount account, View view) {

        }

        /**
         * Empty hook that the activity overrides to show and label the bottom button.
         */
        public void confirmBtn(int statusParam) {

        }


        /**
         * Holds the inflated row binding so onBindViewHolder reaches the row's views without
         * lookups.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            ItemCashAccountSceneAlipayBinding viewBinding;

            ViewHolder(ItemCashAccountSceneAlipayBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }
    }


}

/*
 * Shows the Steam account bound to the user and lets them repair or fill in its trade link, API
 * key, profile visibility and trade helper. On creation it settles which steamUid to show (the
 * SEMAM_ID extra, else the stored main uid, with the text "null" treated as absent), fetches the
 * account through userApi and draws it in bindInfo. Buttons either get cookies from the server and
 * read Steam pages directly with Jsoup, or fall back to BindSteamWebActivity, whose results return
 * through onActivityResult into saveLink or saveApiKey. EventBus events change
 * userSteamInfoParam.steamUid and refetch, and the progress field records which action to resume
 * after the Steam login dialog succeeds.
 */
package cn.fenreria.ui.personal.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.ActivityAccountSteamSetBinding;
import cn.fenreria.databinding.ItemAccountSteamErrBinding;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BotApiKeyParam;
import cn.fenreria.entity.request.SteamInfoLimitParam;
import cn.fenreria.entity.request.SteamLoginParam;
import cn.fenreria.entity.request.UpdateApiKeyParam;
import cn.fenreria.entity.request.UserSteamInfoParam;
import cn.fenreria.entity.result.BotApiKeyResult;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.GobindSteamResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.SteamInfoLimitResult;
import cn.fenreria.entity.result.UserSteamInfoResult;
import cn.fenreria.entity.result.UserTradeStateResult;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.event.AddOneKeyBindEvent;
import cn.fenreria.event.AnswerQuestionSendEvent;
import cn.fenreria.event.BindSteamEvent;
import cn.fenreria.event.ChangeMainSteamEvent;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.event.SteamInfoEvent;
import cn.fenreria.event.UploadCookieEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpSocksUtil;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.IConfirmPaymentViewer;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.interfaze.SteamApiKeyCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.presenter.ConfirmPaymentPresenter;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.SteamAccountSetPopupWindow;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.personal.BindSteamTokenActivity;
import cn.fenreria.ui.personal.OpenSendHelperActivity;
import cn.fenreria.ui.personal.SendHelperManageActivity;
import cn.fenreria.ui.personal.SteamAccountListActivity;
import cn.fenreria.ui.personal.setting.onekeysteam.OneKeyBindSteamId;
import cn.fenreria.ui.personal.setting.onekeysteam.OneKeySteam;
import cn.fenreria.ui.personal.steam.balance.BindSteamAccountDialog;
import cn.fenreria.util.CheckCookie;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.PasteEditText;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.ajax.webkit.CookieUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements the payment viewer and listener interfaces so that the ConfirmPaymentPresenter
 * created in checkPay can report back through havePassword and inputPassword while an account is
 * being unbound.
 */
public class AccountSteamActivity extends AccountSteamBaseActivity implements IConfirmPaymentViewer, IpaymentListenter {
    /**
     * Extra key for the Steam uid. It is read in onCreateScaffold and passed on to
     * SteamAccountListActivity and BindSteamTokenActivity, so those screens and this one share one
     * key for the uid.
     */
    public static final String SEMAM_ID = "SEMAM_ID";
    public static final String PAGE_TYPE = "PAGE_TYPE";
    /**
     * Tag sent to SteamAccountListActivity as PAGE_TYPE. steamInfo() only acts on SteamInfoEvents
     * that carry this same value, so a pick made in the list opened from here comes back to this
     * screen and not to others listening for the same event.
     */
    public static final int pageType = 0X00010001;
    private UserApi userApi;
    /**
     * Holds the account currently shown. Its steamUid is read by almost every request, dialog and
     * web page launch in this class. It is replaced by intent extras, events and server responses,
     * and its refresh flag is overwritten on each getSteamUserInfo call.
     */
    private UserSteamInfoParam userSteamInfoParam = new UserSteamInfoParam();
    private MultiTypeAdapter multiTypeAdapter1;
    private BindSteamAccountDialog steamAccountDialog;
    /**
     * Backing list of the horizontal error strip. setSteamErrItemData clears and refills it before
     * notifying multiTypeAdapter1, which wraps this same instance.
     */
    Items items = new Items();
    /**
     * Last account data that bindInfo accepted. It stays null until the first good response and is
     * read for the unbind entry, isMain, assistant_btn and for restoring the API key field after a
     * failed delete.
     */
    private UserSteamInfoResult userInfo;
    /**
     * Set just before a Steam web page is opened. onResume then refetches the account once on
     * return and clears the flag, so later resumes do not repeat the request.
     */
    private boolean isRefreshSteamInfo = false;
    private ConfirmPaymentPresenter paymentPresenter;
    private TemplateDialog6Password templateDialog6Password;
    private String apiKey;
    private String track_link;
    private boolean canTradeLink;
    /**
     * Set by the paste callback and consumed by the next afterTextChanged. Only pasted text is
     * saved at once; typed text waits for the keyboard's done action.
     */
    private boolean isClickPaste;//是否是复制粘贴Steam交易链接

    ActivityAccountSteamSetBinding viewBinding;
    SteamErrItemViewBinder steamErrItemViewBinder;
    Toolbar toolbar;
    /**
     * Raw uid extra, kept apart from userSteamInfoParam. It is only checked in getSteamUserInfo:
     * when it is empty, an "account does not exist" reply may fall back to the server's default
     * account.
     */
    String steamid;
    SteamInfoHelper steamInfoHelper;

    /**
     * Static so that another screen can request the Steam login dialog through setShowLoginDialog
     * before this activity resumes. onResume shows the dialog once and clears the flag.
     */
    private static boolean showLoginDialog;
    /**
     * Filled over two steps. confSteamPsw sets the account, the RSA-encrypted password, check_type
     * and the uid, and confSteamToken adds check_code and sends the same object again, so the
     * second step depends on the first having run.
     */
    final SteamLoginParam loginParam = new SteamLoginParam();
    /**
     * Action waiting on a successful Steam login: 1 trade link, 2 API key, 3 public profile, 0
     * none. confSteamToken resumes the matching action and resets it to 0; autoBotApiKey and
     * autoGetTradeLink also clear it once they no longer need a login.
     */
    int progress = 0;

    /**
     * Actions of the toolbar popup. Logging in runs the same cookie check as the login button, and
     * unbinding starts the unbind pre-check.
     */
    SteamAccountSetPopupWindow.OnSteamLoginActionListener onSteamLoginActionListener = new SteamAccountSetPopupWindow.OnSteamLoginActionListener() {
        @Override
        public void onLogin() {
            checkCookieValid();
        }

        @Override
        public void onUnbind() {
            unBindSteamCheck();
        }
    };

    public static void setShowLoginDialog(boolean showLoginDialog) {
        AccountSteamActivity.showLoginDialog = showLoginDialog;
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // The base scaffold is set up first; the binding is then inflated and handed to
        // setContentLayout before any view in it is touched.
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityAccountSteamSetBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        toolbar = viewBinding.toolbar;
        setSupportToolBar(viewBinding.toolbar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation without a stored main uid does not simply close the screen. It
                // suggests binding: the left button leaves, and the right one runs
                // checkBindSteamNext.
                if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                    SimpleDialog.with(AccountSteamActivity.this)
                            .setTitle("提示")
                            .setMessage(Html.fromHtml("你还未绑定steam账号，建议一键绑定账号解锁<font color='#10A1FF'>饰品购买、饰品租赁、查看库存</font>等更多功能"))
                            .setLeftItem(new ButtonItem("先逛逛", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }))
                            .setRightItem(new ButtonItem("一键绑定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    checkBindSteamNext();
                                }
                            }))
                            .show();
                } else {
                    finish();
                }
            }
        });
        viewBinding.toolbarTitle.setText(getPageTitle());
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        EventBus.getDefault().register(this);
        // The uid extra is read twice, once raw into steamid and once into the request param. Only
        // the param gets the fallback to the stored main uid and the mapping of the literal "null"
        // to a real null.
        steamid = getIntent().getStringExtra("SEMAM_ID");
        userSteamInfoParam.steamUid = getIntent().getStringExtra(SEMAM_ID);
        if (TextUtils.isEmpty(userSteamInfoParam.steamUid)) {
            userSteamInfoParam.steamUid = UserInfoManager.getInstance().getSteamUid();
        }
        if ("null".equals(userSteamInfoParam.steamUid)) {
            userSteamInfoParam.steamUid = null;
        }

        // The Steam acceleration row is hidden on Android versions before N (API 24) and shown on
        // N and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            viewBinding.steamQuickLayout.setVisibility(View.GONE);
        } else {
            viewBinding.steamQuickLayout.setVisibility(View.VISIBLE);
        }
        initView();
        initEvent();
        // Asks for a proxy early so that SteamOkhttpUtil has one before any direct Steam request
        // in this screen.
        getProxyIp();
        //设置加速状态
        SteamOkhttpUtil.steamAccelerateState = UserInfoManager.getInstance().getSteamAccelerate();

        // The checkbox listener was already registered in initEvent, so setChecked may call
        // steamQuickCheckbox. initCheck is assigned right after and overwrites whatever that call
        // did, so the "acceleration off" warning only appears when the user turns off an
        // acceleration that was on.
        viewBinding.steamQuickCheckbox.setChecked(UserInfoManager.getInstance().getSteamAccelerate());
        initCheck = UserInfoManager.getInstance().getSteamAccelerate();
        // Account info is only requested for a logged-in user; otherwise the layout keeps its
        // inflated defaults.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            getSteamUserInfo();
        }
        // The helper drives the refresh icon. Its callback asks for info with refresh = 1, and
        // only that value makes getSteamUserInfo show the server message as a toast.
        steamInfoHelper = SteamInfoHelper.instance().context(this).loadingIv(viewBinding.loadingSteamInfoIv).refreshData(new SteamInfoHelper.RefreshSteamData() {
            @Override
            public void refreshData() {
                getSteamUserInfo(1);
            }
        });
        viewBinding.refreshSteamInfoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the normal and error states before the helper starts, so the spinner is
                // the only state shown until setSteamErrItemData picks one.
                loadingSteamInfo(true);
                steamInfoHelper.click();
            }
        });
        // All action buttons share one listener, which tells them apart by view identity.
        viewBinding.bindSteamTv.setOnClickListener(onClickListener);
        viewBinding.getLinkTv.setOnClickListener(onClickListener);
        viewBinding.getApikeyTv.setOnClickListener(onClickListener);
        viewBinding.goSteamSetTv.setOnClickListener(onClickListener);
        viewBinding.goCustomerHelp.setOnClickListener(onClickListener);
        viewBinding.goShowHelp.setOnClickListener(onClickListener);
        viewBinding.botLevelTv.setOnClickListener(onClickListener);
        viewBinding.loginSteamTv.setOnClickListener(onClickListener);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).titleBar(toolbar).init();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return "Steam账号管理";
    }

    /**
     * Wrapped in runOnUiThread because it is also reached from OkHttp callbacks. getLinkTv's
     * selected state works as an enabled flag: loading deselects it so onClickListener ignores
     * taps, and finishing selects it again.
     */
    void loadingTradeLink(boolean isLoading) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLoading) {
                    viewBinding.tradeLinkFefreshLayout.setVisibility(View.VISIBLE);
                    viewBinding.tradeLinkLayout.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(AccountSteamActivity.this, R.anim.rotate);
                    viewBinding.tradeLinkLoadingIconIv.startAnimation(animation);
                    viewBinding.getLinkTv.setVisibility(View.VISIBLE);
                    viewBinding.getLinkTv.setSelected(false);
                    viewBinding.tradeLinkDataStateIv.setVisibility(View.GONE);
                    viewBinding.tradeLinkInvalidTv.setText("");
                } else {
                    viewBinding.tradeLinkFefreshLayout.setVisibility(View.GONE);
                    viewBinding.tradeLinkLayout.setVisibility(View.VISIBLE);
                    viewBinding.tradeLinkLoadingIconIv.clearAnimation();
                    viewBinding.getLinkTv.setVisibility(View.VISIBLE);
                    viewBinding.getLinkTv.setSelected(true);
                    viewBinding.tradeLinkDataStateIv.setVisibility(View.GONE);
                    viewBinding.tradeLinkInvalidTv.setVisibility(View.GONE);
                    viewBinding.tradeLinkInvalidTv.setText("");
                }
            }
        });

    }

    /**
     * An empty or null err means success and shows the pass icon; otherwise the failure icon and
     * the text are shown. loadingTradeLink is called inside the same UI-thread runnable, so it
     * runs first and its reset does not erase the icon set after it.
     */
    void oneKeyTradeLinkResult(String err) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingTradeLink(false);
                if (StringUtils.isNotEmpty(err)) {
                    viewBinding.tradeLinkDataStateIv.setVisibility(View.VISIBLE);
                    viewBinding.tradeLinkDataStateIv.setImageDrawable(getResources().getDrawable(R.drawable.zfsb));
                    viewBinding.tradeLinkInvalidTv.setVisibility(View.VISIBLE);
                    viewBinding.tradeLinkInvalidTv.setText(err);
                } else {
                    viewBinding.tradeLinkDataStateIv.setVisibility(View.VISIBLE);
                    viewBinding.tradeLinkDataStateIv.setImageDrawable(getResources().getDrawable(R.drawable.task_pass));
                    viewBinding.tradeLinkInvalidTv.setVisibility(View.GONE);
                    viewBinding.tradeLinkInvalidTv.setText("");
                }
            }
        });

    }

    /**
     * Same pattern as oneKeyTradeLinkResult for the API key row: reset through loadingApiKey, then
     * the pass or failure icon, with the error text only on failure.
     */
    void oneKeyApiKeyResult(String err) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingApiKey(false);
                if (StringUtils.isNotEmpty(err)) {
                    viewBinding.apiKeyDataStateIv.setVisibility(View.VISIBLE);
                    viewBinding.apiKeyDataStateIv.setImageDrawable(getResources().getDrawable(R.drawable.zfsb));
                    viewBinding.apiKeyInvalidTv.setVisibility(View.VISIBLE);
                    viewBinding.apiKeyInvalidTv.setText(err);
                } else {
                    viewBinding.apiKeyDataStateIv.setVisibility(View.VISIBLE);
                    viewBinding.apiKeyDataStateIv.setImageDrawable(getResources().getDrawable(R.drawable.task_pass));
                    viewBinding.apiKeyInvalidTv.setVisibility(View.GONE);
                    viewBinding.apiKeyInvalidTv.setText("");
                }
            }
        });
    }

    /**
     * Unlike the trade link and API key versions, this one is not wrapped in runOnUiThread and has
     * no text view, so only the state icon changes.
     */
    void oneKeyInventoryResult(String err) {
        loadingInventory(false);
        if (StringUtils.isNotEmpty(err)) {
            viewBinding.inventoryDataStateIv.setVisibility(View.VISIBLE);
            viewBinding.inventoryDataStateIv.setImageDrawable(getResources().getDrawable(R.drawable.zfsb));

        } else {
            viewBinding.inventoryDataStateIv.setVisibility(View.VISIBLE);
            viewBinding.inventoryDataStateIv.setImageDrawable(getResources().getDrawable(R.drawable.task_pass));
        }
    }

    /**
     * Only ever shows the failure icon, when invalidText is non-empty; it never hides it, and
     * relies on an earlier loading*(false) call for that. invalidTv may be null, as in the
     * inventory row.
     */
    void showInvalidStatus(ImageView stateIv, TextView invalidTv, String invalidText) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isNotEmpty(invalidText)) {
                    stateIv.setVisibility(View.VISIBLE);
                    stateIv.setImageDrawable(getResources().getDrawable(R.drawable.zfsb));
                }
                if (Objects.nonNull(invalidTv)) {
                    CommonUtil.setTextViewContentGone(invalidTv, invalidText);
                }
            }
        });
    }

    /**
     * Deselects all four action buttons while any one action runs, so none can start a second
     * request. The spinner is shown only for the API key or trade link type; any other type
     * string, such as TRADE_OFFER, only toggles the buttons.
     */
    void loadDisableAll(boolean isLoading, String type) {
        viewBinding.getApikeyTv.setSelected(!isLoading);
        viewBinding.getLinkTv.setSelected(!isLoading);
        viewBinding.goSteamSetTv.setSelected(!isLoading);
        viewBinding.botLevelTv.setSelected(!isLoading);
        if (type.equals(BindSteamWebActivity.SteamInType.API_KEY.getIn())) {
            loadingApiKey(isLoading);
        } else if (type.equals(BindSteamWebActivity.SteamInType.TREADE_LINK.getIn())) {
            loadingTradeLink(isLoading);
        }
    }

    /**
     * Mirror of loadingTradeLink for the API key row: getApikeyTv's selected state is the gate
     * that onClickListener checks.
     */
    void loadingApiKey(boolean isLoading) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLoading) {
                    viewBinding.apiKeyFefreshLayout.setVisibility(View.VISIBLE);
                    viewBinding.apiKeyLayout.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(AccountSteamActivity.this, R.anim.rotate);
                    viewBinding.apiKeyLoadingIconIv.startAnimation(animation);
                    viewBinding.getApikeyTv.setVisibility(View.VISIBLE);
                    viewBinding.getApikeyTv.setSelected(false);
                    viewBinding.apiKeyDataStateIv.setVisibility(View.GONE);
                    viewBinding.apiKeyInvalidTv.setText("");
                } else {
                    viewBinding.apiKeyFefreshLayout.setVisibility(View.GONE);
                    viewBinding.apiKeyLayout.setVisibility(View.VISIBLE);
                    viewBinding.apiKeyLoadingIconIv.clearAnimation();
                    viewBinding.getApikeyTv.setVisibility(View.VISIBLE);
                    viewBinding.getApikeyTv.setSelected(true);
                    viewBinding.apiKeyDataStateIv.setVisibility(View.GONE);
                    viewBinding.apiKeyInvalidTv.setText("");
                    viewBinding.apiKeyInvalidTv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The inventory row's button is goSteamSetTv, so loading here also blocks the "make profile
     * public" action.
     */
    void loadingInventory(boolean isLoading) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLoading) {
                    viewBinding.inventoryFefreshLayout.setVisibility(View.VISIBLE);
                    viewBinding.inventoryLayout.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(AccountSteamActivity.this, R.anim.rotate);
                    viewBinding.inventoryLoadingIconIv.startAnimation(animation);
                    viewBinding.goSteamSetTv.setVisibility(View.VISIBLE);
                    viewBinding.goSteamSetTv.setSelected(false);
                    viewBinding.inventoryDataStateIv.setVisibility(View.GONE);
                } else {
                    viewBinding.inventoryFefreshLayout.setVisibility(View.GONE);
                    viewBinding.inventoryLayout.setVisibility(View.VISIBLE);
                    viewBinding.inventoryLoadingIconIv.clearAnimation();
                    viewBinding.goSteamSetTv.setVisibility(View.VISIBLE);
                    viewBinding.goSteamSetTv.setSelected(true);
                    viewBinding.inventoryDataStateIv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loading hides both the error and the normal layouts; finishing only hides the spinner and
     * leaves the choice between them to setSteamErrItemData.
     */
    void loadingSteamInfo(boolean isLoading) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLoading) {
                    viewBinding.steamErrorLayout.setVisibility(View.GONE);
                    viewBinding.steamNormalStateLayout.setVisibility(View.GONE);
                    viewBinding.steamFefreshStateLayout.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.steamFefreshStateLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both branches keep the bind layout visible and the info layout hidden; only bindInfo swaps
     * them, once a uid is known.
     */
    void loadingBindSteam(boolean isLoading) {
        if (isLoading) {
            viewBinding.bindSteamLayout.setVisibility(View.VISIBLE);
            viewBinding.steamInfoLayout.setVisibility(View.GONE);
            viewBinding.bindSteamLoadingIconIv.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            viewBinding.bindSteamLoadingIconIv.startAnimation(animation);
            viewBinding.bindSteamTv.setText("获取中");
        } else {
            viewBinding.bindSteamLayout.setVisibility(View.VISIBLE);
            viewBinding.steamInfoLayout.setVisibility(View.GONE);
            viewBinding.bindSteamLoadingIconIv.setVisibility(View.GONE);
            viewBinding.bindSteamLoadingIconIv.clearAnimation();
            viewBinding.bindSteamTv.setText("绑定Steam账号");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            ProgressDialogHelper.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (paymentPresenter != null) {
            paymentPresenter.onDestroy();
        }
        //通知在售界面刷新，use界面刷新
        ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class).reloadSteamBotList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refetch requested when a Steam web page was opened. With no uid to ask about, the UI
        // is reset instead of sending a request.
        if (isRefreshSteamInfo) {
            if (!TextUtils.isEmpty(userSteamInfoParam.steamUid)) {
                ProgressDialogHelper.show(this, "获取中...");
                getSteamUserInfo();
            } else {
                resetUiUserInfo();
            }
            isRefreshSteamInfo = false;
        }
        // The login dialog comes from CommonUtil.findFragment for BindSteamAccountDialog, is made
        // non-cancelable and forwards both login steps. Clearing the flag makes it show only once
        // per request.
        if (showLoginDialog) {
            steamAccountDialog = CommonUtil.findFragment(getSupportFragmentManager(), BindSteamAccountDialog.class);
            steamAccountDialog.setType(BindSteamAccountDialog.TYPE_STEAM_ACCOUNT);
            steamAccountDialog.setCancelable(false);
            steamAccountDialog.setBindSteam(new BindSteamAccountDialog.BindSteam() {
                @Override
                public void confPwd(String steam_account, String password) {
                    confSteamPsw(steam_account, password);
                }

                @Override
                public void confToken(String check_code) {
                    confSteamToken(check_code);
                }
            });
            steamAccountDialog.show(getSupportFragmentManager());
            showLoginDialog = false;
            setShowLoginDialog(false);
        }
    }

    /**
     * Second login step: adds check_code to the loginParam filled by confSteamPsw. The confirm
     * button stays disabled until doFinally. On success the returned cookies are stored under the
     * bot id parsed from them, and the action in progress is resumed. Codes 440071 and 440072
     * reset the dialog before the message toast.
     */
    private void confSteamToken(String check_code) {
        ProgressDialogHelper.show(this, "正在登录...");
        loginParam.check_code = check_code;
        steamAccountDialog.enableConf(false);
        Disposable disposable = userApi.usersteamLogin(loginParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    steamAccountDialog.enableConf(true);
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        steamAccountDialog.dismiss();
                        if (!TextUtils.isEmpty(userSteamInfoParam.steamUid)) {
                            getSteamUserInfo();
                        }
                        if (Objects.nonNull(result.getData().cookies)) {
                            SessionInfo sessionInfo = SessionInfo.parseCookie(result.getData().cookies);
                            UserInfoManager.getInstance().saveSessionInfo(sessionInfo.getBotId(), sessionInfo);
                        }
                        if (TextUtils.isEmpty(result.getMessage())) {
                            ToastHelper.showToast(this, "登录成功");
                        } else {
                            ToastHelper.showToast(this, result.getMessage());
                        }
                        if (progress == 1) {   //提交了一键获取交易链接
                            autoGetTradeLink();
                        } else if (progress == 2) {   //提交了一键获取ApiKey
                            autoBotApiKey();
                        } else if (progress == 3) {   //提交了公开Steam资料
                            goSteamSet();
                        }
                        progress = 0;
                    } else {
                        if (result.getCode() == IgxeErrorCode.CODE440071) {
                            steamAccountDialog.resetUI();
                        } else if (result.getCode() == IgxeErrorCode.CODE440072) {
                            steamAccountDialog.resetUI();
                        }
                        ToastHelper.showToast(this, result.getMessage());
                    }
                }, new HttpError());
        addDisposable(disposable);
    }

    /**
     * First login step: encrypts the password with RSAUtil and starts with check_type 0. Both
     * success and code 700006 move the dialog to its next step, and the check_type returned by the
     * server is stored for confSteamToken to send.
     */
    private void confSteamPsw(String steam_account, String password) {
        ProgressDialogHelper.show(this, "正在登录...");
        loginParam.steam_account = steam_account;
        loginParam.password = RSAUtil.getSteamDefaultEncrypt(password);
        loginParam.check_type = 0;
        loginParam.steam_uid = userSteamInfoParam.steamUid;
        steamAccountDialog.enableConf(false);
        Disposable disposable = userApi.usersteamLogin(loginParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    steamAccountDialog.enableConf(true);
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(result -> {
                    if (result.isSuccess() || result.getCode() == IgxeErrorCode.CODE700006) {
                        loginParam.check_type = result.getData().check_type;
                        steamAccountDialog.confPsw();
                    } else {
                        ToastHelper.showToast(this, result.getMessage());
                    }
                }, new HttpError());
        addDisposable(disposable);
    }

    private void initView() {
        // Sets up the error strip and the paste-to-save behaviour of the trade link field.
        multiTypeAdapter1 = new MultiTypeAdapter(items);
        // Anonymous subclass so that trade-limit taps on an error item reach steamTradeLimit in
        // this activity; the base binder's hook does nothing.
        steamErrItemViewBinder = new SteamErrItemViewBinder() {
            @Override
            public void onClickItemTradeLimit(SteamInfoLimitParam data) {
                steamTradeLimit(data);
            }
        };
        multiTypeAdapter1.register(UserTradeStateResult.TradeState.class, steamErrItemViewBinder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.steamErrorRecyclerView.setLayoutManager(layoutManager);
        viewBinding.steamErrorRecyclerView.setAdapter(multiTypeAdapter1);
        // Adds the 5dp horizontal spacing only when none is attached yet, so calling initView
        // again would not stack the gaps.
        if (viewBinding.steamErrorRecyclerView.getItemDecorationCount() <= 0) {
            final ListItemDecoration itemDecoration = new ListItemDecoration(ScreenUtils.dpToPx(5), LinearLayoutManager.HORIZONTAL, false);
            viewBinding.steamErrorRecyclerView.addItemDecoration(itemDecoration);
        }
        viewBinding.tradeLinkInputEt.setOnPasteCallback(new PasteEditText.OnPasteCallback() {
            @Override
            public void onPaste() {
                isClickPaste = true;
            }
        });
        viewBinding.tradeLinkInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field, not just the pasted part, so the saved link is exactly
                // what the field shows after the paste.
                if (isClickPaste) {
                    isClickPaste = false;
                    track_link = viewBinding.tradeLinkInputEt.getEditableText().toString();
                    saveLink(track_link);
                }

            }
        });
    }

    private boolean initCheck;

    /**
     * Stores the choice, then copies it into the static SteamOkhttpUtil.steamAccelerateState,
     * which the Steam HTTP code reads. Setting initCheck to true after the first call lets any
     * later switch-off show the warning.
     */
    private void steamQuickCheckbox(boolean checked) {
        UserInfoManager.getInstance().setSteamAccelerate(checked);
        //设置加速状态
        SteamOkhttpUtil.steamAccelerateState = UserInfoManager.getInstance().getSteamAccelerate();
        if (!checked && initCheck) {
            ToastHelper.showLongToast(this, "您关闭了Steam加速服务，可能会影响到您登录Steam账号和发货流程，建议您开启第三方加速软件。");
        }
        initCheck = true;
    }

    private void initEvent() {
        viewBinding.toolbarRightIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popup position: loc holds the button's screen position, so x is moved left by
                // 10dp and y is put just below the button. Example: loc = (900, 80), 10dp = 30px,
                // height 96 gives (870, 176).
                SteamAccountSetPopupWindow popupWindow = new SteamAccountSetPopupWindow(AccountSteamActivity.this, onSteamLoginActionListener);
                int[] loc = new int[2];
                viewBinding.toolbarRightIb.getLocationOnScreen(loc);
                popupWindow.setAnimationStyle(R.style.PopupBottomAnimation);
                viewBinding.toolbarRightIb.measure(0, 0);
                popupWindow.showAtLocation(viewBinding.toolbarRightIb, Gravity.NO_GRAVITY, loc[0] - ScreenUtils.dpToPx(10), loc[1] + viewBinding.toolbarRightIb.getMeasuredHeight());
                // The unbind entry appears only when the last account data allowed it (unbindBtn
                // == 1); with no data yet it stays hidden.
                View unbindView = popupWindow.getUnbindView();
                if (Objects.nonNull(unbindView)) {
                    if (Objects.nonNull(userInfo) && userInfo.unbindBtn == 1) {
                        unbindView.setVisibility(View.VISIBLE);
                    } else {
                        unbindView.setVisibility(View.GONE);
                    }
                }

            }
        });

        viewBinding.steamAccountListTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account list with the current uid and this screen's pageType, so a
                // pick there comes back through steamInfo().
                Bundle bundle = new Bundle();
                bundle.putString(SEMAM_ID, userSteamInfoParam.steamUid);
                bundle.putInt(PAGE_TYPE, pageType);
                Intent intent = new Intent(AccountSteamActivity.this, SteamAccountListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.animator.right_in, 0);
            }
        });

        viewBinding.steamQuickCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                YG.btnClickTrack(AccountSteamActivity.this,getPageTitle(),"Steam加速");
                steamQuickCheckbox(isChecked);
                //切换加速开关后重置HttpSocksUtil实例
                HttpSocksUtil.INSTANCE = null;
            }
        });
        // Returns false, so the keyboard's default handling still runs after the link is saved.
        viewBinding.tradeLinkInputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                track_link = CommonUtil.getStringByView(viewBinding.tradeLinkInputEt);
                saveLink(track_link);
                CommonUtil.closeSoft(AccountSteamActivity.this);
            }
            return false;
        });
        // A non-empty key is uploaded with updateApiKey. An empty key means clearing: a dialog
        // asks first, then deleteApiKey runs, and on failure the field is refilled from
        // userInfo.apiKey. Returning true consumes the done action in both cases.
        viewBinding.apiKeyInputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                apiKey = CommonUtil.getStringByView(viewBinding.apiKeyInputEt);
                CommonUtil.closeSoft(AccountSteamActivity.this);
                UpdateApiKeyParam param = new UpdateApiKeyParam();
                param.steamUid = userSteamInfoParam.steamUid;
                if (!TextUtils.isEmpty(apiKey)) {
                    ProgressDialogHelper.show(this, "正在上传ApiKey...");
                    param.apiKey = apiKey;
                    Disposable disposable = userApi.updateApiKey(param)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(ProgressDialogHelper::dismiss)
                            .subscribe(result -> {
                                ToastHelper.showToast(this, result.getMessage());
                            }, new HttpError());
                    addDisposable(disposable);
                } else {
                    ButtonItem cancel = new ButtonItem("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    ButtonItem ok = new ButtonItem("确定清除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppObserver2 observer = new AppObserver2<BaseResult>(AccountSteamActivity.this) {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                                @Override
                                public void onResponse(BaseResult baseResult) {
                                    ToastHelper.showToast(AccountSteamActivity.this, baseResult.getMessage());
                                    if (!baseResult.isSuccess()) {
                                        viewBinding.apiKeyInputEt.setText(userInfo.apiKey);
                                    }
                                }
                            };
                            userApi.deleteApiKey(param).subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally(() -> {
                                    }).subscribe(observer);
                        }
                    });
                    SimpleDialog.with(this)
                            .setMessage("清除API密钥将会影响在售物品结算，如有在售物品请先下架。确定要清除？")
                            .setRightItem(ok)
                            .setLeftItem(cancel)
                            .show();
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Sends the tapped limit item to the server. A dialog is shown only for "trade_limit" items
     * with non-null data; its right button opens data.url in BindSteamWebActivity in PREFERENCE
     * mode. The progress dialog is closed in doFinally and again in onException.
     */
    public void steamTradeLimit(SteamInfoLimitParam param) {
        ProgressDialogHelper.show(this, "稍等一会");
        AppObserver2 observer = new AppObserver2<BaseResult<SteamInfoLimitResult>>(this) {
            @Override
            public void onResponse(BaseResult<SteamInfoLimitResult> hashMapBaseResult) {
                if (hashMapBaseResult.isSuccess()) {
                    SteamInfoLimitResult data = hashMapBaseResult.getData();
                    if (Objects.nonNull(data)) {
                        if (param.name.equals("trade_limit")) {
                            SimpleDialog.with(AccountSteamActivity.this)
                                    .setTitle("温馨提示")
                                    .setMessage(SpannableUtil.html2Span(data.content))
                                    .setLeftItem(new ButtonItem("取消"))
                                    .setRightItem(new ButtonItem("查看Steam账号", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("extra_url", data.url);
                                            bundle.putString("from_page", BindSteamWebActivity.SteamInType.PREFERENCE.getIn());
                                            Intent intent = new Intent(AccountSteamActivity.this, BindSteamWebActivity.class);
                                            intent.putExtra("steam_uid", param.steam_uid);
                                            intent.putExtras(bundle);
                                            startActivity(intent);

                                        }
                                    }))
                                    .show();

                        }
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), hashMapBaseResult.getMessage());
                }
            }

            @Override
            protected void onException(String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastHelper.showToast(MyApplication.getContext(), message);
                }
                ProgressDialogHelper.dismiss();
            }
        };
        userApi.steamInfoLimit(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(observer);
    }

    /**
     * Requests a proxy for the area value sent here. Only the first successful result is kept in
     * the static SteamOkhttpUtil.proxyResult, and it is also saved as JSON; later results do not
     * overwrite it.
     */
    private void getProxyIp() {
        JsonObject arg = new JsonObject();
        arg.addProperty("area", "111");

        Disposable disposable = userApi.getProxyIp(arg)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (SteamOkhttpUtil.proxyResult == null) {
                            SteamOkhttpUtil.proxyResult = result.getData();
                            UserInfoManager.getInstance().saveSteamProxy(new Gson().toJson(result.getData()));
                        }
                    }
                }, new HttpError());
        addDisposable(disposable);
    }

    /**
     * Plain fetch with refresh = 0, which does not show a success toast.
     */
    public void getSteamUserInfo() {
        getSteamUserInfo(0);
    }

    /**
     * Writes refresh into the shared param and fetches the account. On success it draws the data,
     * adopts the server uid when none was set, and keeps the stored LoginResult in line: with no
     * stored main uid it records uid and trade link when the account is main, or clears the uid;
     * when the stored uid matches, it updates a non-empty trade link.
     */
    private void getSteamUserInfo(int refresh) {
        userSteamInfoParam.refresh = refresh;
        Disposable disposable = userApi.userSteamInfo(userSteamInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (steamInfoHelper != null) {
                        steamInfoHelper.stop();
                    }
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(result -> {
                    UserSteamInfoResult data = result.getData();
                    if (data != null && result.isSuccess()) {
                        if (refresh == 1) {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        }
                        bindInfo(data);
                        if (TextUtils.isEmpty(userSteamInfoParam.steamUid) && !TextUtils.isEmpty(data.steamUid)) {
                            userSteamInfoParam.steamUid = data.steamUid;
                        }

                        if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                            if (!TextUtils.isEmpty(data.getSteamUid()) && data.isMainSteam()) {
                                LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
                                loginResult.setSteamUid(data.steamUid);
                                loginResult.setTrackLink(data.trackLink);
                                UserInfoManager.getInstance().saveLoginResult(loginResult);
                            } else {
                                LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
                                loginResult.setSteamUid("");
                                UserInfoManager.getInstance().saveLoginResult(loginResult);
                            }
                        } else {
                            if (UserInfoManager.getInstance().getSteamUid().equals(data.steamUid)) {
                                if (!TextUtils.isEmpty(data.trackLink)) {
                                    LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
                                    loginResult.setSteamUid(data.steamUid);
                                    loginResult.setTrackLink(data.trackLink);
                                    UserInfoManager.getInstance().saveLoginResult(loginResult);
                                }
                            }
                        }
                    } else {
                        // Redraws the last good data so the sections hidden by
                        // loadingSteamInfo(true) come back; with no earlier data bindInfo does
                        // nothing.
                        bindInfo(userInfo);
                        // Fallback only when no uid came in the intent. Example: stored uid 123
                        // was deleted on the server, code 4001 with "账号不存在" arrives, the toast
                        // shows the message plus 123, and the request is sent again with a null
                        // uid so the server picks the account.
                        if (result.getCode() == IgxeErrorCode.CODE4001 && result.getMessage().equals("账号不存在") && TextUtils.isEmpty(steamid)) {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage() + userSteamInfoParam.steamUid);
                            userSteamInfoParam.steamUid = null;
                            getSteamUserInfo();
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        }
                    }
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        bindInfo(userInfo);
                    }
                }));
        addDisposable(disposable);
    }

    /**
     * Uses the base class's immersion bar setup instead of this class's override, which ties the
     * bar to the toolbar.
     */
    private void guideShow() {
        super.setImmersionBar();
    }

    /**
     * Decides which state layout is visible after a load. For a non-empty list the uid is handed
     * to the binder before notifying, so every item's click builds its request with this account.
     */
    public void setSteamErrItemData(List<UserTradeStateResult.TradeState> list, String steamUid) {
        loadingSteamInfo(false);
        viewBinding.steamNormalStateLayout.setVisibility(View.GONE);
        viewBinding.steamErrorLayout.setVisibility(View.GONE);
        if (CommonUtil.unEmpty(list)) {
            steamErrItemViewBinder.setSteamUid(steamUid);
            viewBinding.steamErrorLayout.setVisibility(View.VISIBLE);
            if (viewBinding.steamErrorRecyclerView.getChildCount() > 0) {
                viewBinding.steamErrorRecyclerView.removeAllViews();
            }
            UserTradeStateResult.TradeState listBean = new UserTradeStateResult.TradeState();
            items.clear();
            items.addAll(list);
            multiTypeAdapter1.notifyDataSetChanged();
        } else {
            viewBinding.steamNormalStateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears every section for the unbound state. The account list link stays if a main uid is
     * stored, so the user can still pick another account. Each button is deselected after its
     * loading reset has selected it, so the actions stay disabled until an account is drawn.
     */
    private void resetUiUserInfo() {
        viewBinding.toolbarRightIb.setVisibility(View.GONE);
        viewBinding.cookieInvalidLayout.setVisibility(View.GONE);
        ImageUtil.loadImage(viewBinding.avatarIv, null, R.drawable.mine_head22);
        if (StringUtils.isNotEmpty(UserInfoManager.getInstance().getSteamUid())) {
            viewBinding.steamAccountListTv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.steamAccountListTv.setVisibility(View.GONE);
        }
        loadingBindSteam(false);
        viewBinding.badgeCountTv.setText("-");
        viewBinding.friendCountTv.setText("-");
        viewBinding.gameCountTv.setText("-");
        viewBinding.tradeLinkInputEt.setText("");
        loadingTradeLink(false);
        viewBinding.getLinkTv.setSelected(false);
        loadingInventory(false);
        viewBinding.inventoryInputTv.setText("");
        viewBinding.goSteamSetTv.setSelected(false);
        viewBinding.apiKeyInputEt.setText("");
        loadingApiKey(false);
        viewBinding.getApikeyTv.setSelected(false);
        viewBinding.botLevelTv.setText("查看升级");
        viewBinding.botLevelTv.setSelected(false);
    }

    /**
     * Ignores null, which makes the failure paths that pass userInfo harmless before the first
     * load. Stores data as userInfo before drawing, so assistantDesc at the end reads the same
     * object in both branches.
     */
    private void bindInfo(UserSteamInfoResult data) {
        if (Objects.isNull(data)) {
            return;
        }
        userInfo = data;
        // An empty uid means no bound account: the bind layout and blank sections are shown
        // instead of the profile.
        if (TextUtils.isEmpty(data.getSteamUid())) {
            resetUiUserInfo();
            guideShow();
        } else {
            super.setImmersionBar();
            viewBinding.toolbarRightIb.setVisibility(View.VISIBLE);
            viewBinding.steamAccountListTv.setVisibility(View.VISIBLE);

            if (data.steamInvalid == 1) {
                viewBinding.cookieInvalidLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.cookieInvalidLayout.setVisibility(View.GONE);
            }

            viewBinding.steamInfoLayout.setVisibility(View.VISIBLE);
            viewBinding.bindSteamLayout.setVisibility(View.GONE);
            ImageUtil.loadImage(viewBinding.avatarIv, userInfo.avatar, R.drawable.steam_account_head);
            if (StringUtils.isNotEmpty(userInfo.username)) {
                viewBinding.steamNameTv.setVisibility(View.VISIBLE);
                String name = userInfo.username;
                //前端做10个字长度限制
                if (name.length() > 10) {
                    name = name.substring(0, 10) + "...";
                }
                viewBinding.steamNameTv.setText(name);
            } else {
                viewBinding.steamNameTv.setVisibility(View.GONE);
            }
            viewBinding.levelTv.setText(data.level + "");
            // Builds an HTML line: uid, then the join time and join address when present, each
            // after a "|" whose colour follows the dark or light theme.
            String text = data.steamUid;
            if (StringUtils.isNotEmpty(data.joinSteamTime)) {
                text += "&nbsp;&nbsp;<font color='" + (UserInfoManager.getInstance().isDarkTheme() ? "#424242" : "#E9E9E9") + "'>|</font>&nbsp;&nbsp;" + data.joinSteamTime;
            }
            if (StringUtils.isNotEmpty(data.joinSteamAddress)) {
                text += "&nbsp;&nbsp;<font color='" + (UserInfoManager.getInstance().isDarkTheme() ? "#424242" : "#E9E9E9") + "'>|</font>&nbsp;&nbsp;" + data.joinSteamAddress;
            }
            viewBinding.steamUidTv.setText(Html.fromHtml(text));

            setSteamErrItemData(data.errorList, data.steamUid);
            viewBinding.badgeCountTv.setText(data.badgeCount + "");
            viewBinding.friendCountTv.setText(data.friendCount + "");
            viewBinding.gameCountTv.setText(data.gameCount + "");
            // While one-key binding runs, the trade link and API key rows are left alone so the
            // one-key flow's spinners and result icons are not overwritten by this redraw.
            if (!isOneKeySteamBinding) {
                loadingTradeLink(false);
                track_link = data.trackLink;
                viewBinding.tradeLinkInputEt.setText(data.trackLink + "");

                showInvalidStatus(viewBinding.tradeLinkDataStateIv, viewBinding.tradeLinkInvalidTv, data.trackLinkError);
                // For child accounts the fetch button is hidden, so the link can only be viewed
                // here.
                if (data.isChild()) {
                    viewBinding.getLinkTv.setVisibility(View.GONE);
                } else {
                    viewBinding.getLinkTv.setVisibility(View.VISIBLE);
                }
            }

            loadingInventory(false);
            // infoOpen == 1 means the profile is public. Otherwise the row reads "未公开" and gets
            // the failure icon; there is no text view to fill.
            if (data.infoOpen == 1) {
                viewBinding.inventoryInputTv.setText("已公开");
            } else {
                viewBinding.inventoryInputTv.setText("未公开");
                showInvalidStatus(viewBinding.inventoryDataStateIv, null, "未公开");
            }

            if (data.isChild()) {
                viewBinding.goSteamSetTv.setVisibility(View.GONE);
            } else {
                viewBinding.goSteamSetTv.setVisibility(View.VISIBLE);
            }
            if (!isOneKeySteamBinding) {
                loadingApiKey(false);
                apiKey = data.apiKey;
                viewBinding.apiKeyInputEt.setText(data.apiKey + "");
                showInvalidStatus(viewBinding.apiKeyDataStateIv, viewBinding.apiKeyInvalidTv, data.apiKeyError);
                if (data.isChild()) {
                    viewBinding.getApikeyTv.setVisibility(View.GONE);
                } else {
                    viewBinding.getApikeyTv.setVisibility(View.VISIBLE);
                }
            }


            // botType 3 is shown as upgraded. The button is selected either way, which is what
            // lets onClickListener handle a tap on it.
            if (data.botType == 3) {
                viewBinding.botLevelTv.setText("已升级");
            } else {
                viewBinding.botLevelTv.setText("查看升级");
            }
            viewBinding.botLevelTv.setSelected(true);
        }

        if (!TextUtils.isEmpty(userInfo.assistantDesc)) {
            viewBinding.assistantDescTv.setText(userInfo.assistantDesc);
        } else {
            viewBinding.assistantDescTv.setText("升级后，开启自动收发功能");
        }
    }

    /**
     * Needs a stored main uid, but builds the trade-offer privacy page address, with its
     * access-url anchor, from the uid on screen. The toast is posted to the UI thread because this
     * runs inside OkHttp callbacks. Returns null when no uid is bound.
     */
    public String getTrackLink() {
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid()) || UserInfoManager.getInstance().getSteamUid() == null) {
            runOnUiThread(() -> ToastHelper.showToast(AccountSteamActivity.this, "请先绑定steam"));
            return null;
        } else {
            return "https://steamcommunity.com/profiles/" + userSteamInfoParam.steamUid + "/tradeoffers/privacy#trade_offer_access_url";
        }
    }

    @Override
    public void showMessage(String text, int type) {

    }

    @Override
    public void onFinally() {

    }

    /**
     * Asks the server whether binding may start. Success opens the Steam login page; code 460003
     * sends the user to ExamAccountSteamActivity, and answerQuestionSendEvent later resumes the
     * bind. Any other code shows the server message.
     */
    private void checkBindSteamNext() {
        AppObserver2 observer = new AppObserver2<BaseResult<GobindSteamResult>>(this) {

            @Override
            public void onResponse(BaseResult<GobindSteamResult> response) {
                if (response.isSuccess()) {
                    doOneKeyAction();
                } else {
                    if (response.getCode() == IgxeErrorCode.TEST_QUESTION_460003) {
                        //弹出答题页面
                        startActivity(new Intent(AccountSteamActivity.this, ExamAccountSteamActivity.class));
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                    }
                }
            }
        };
        userApi.getSteamUrl().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            ProgressDialogHelper.dismiss();
        }).subscribe(observer);
    }

    /**
     * Opens the Steam login page with from_page "mine_setting"; bindSteam() only handles
     * BindSteamEvents of that same type.
     */
    private void doOneKeyAction() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "mine_setting");
        goActivity(BindSteamWebActivity.class, bundle);
    }

    /**
     * Fallback after the server could not produce an API key. When CommonUtil.checkAccelerate
     * fails, a RemindDialog lets the user go on anyway or stop. Both ways lead to the no-argument
     * getCookiesInfo, which then reads the key page.
     */
    void aginApiKey() {
        if (CommonUtil.checkAccelerate(AccountSteamActivity.this)) {
            ProgressDialogHelper.show(AccountSteamActivity.this, "正在获取API密钥");
            getCookiesInfo();
        } else {
            RemindDialog remindDialog = new RemindDialog(AccountSteamActivity.this);
            remindDialog.setConfirmListener(new RemindDialogListener() {
                @Override
                public void onClickConfirm() {
                    remindDialog.dismiss();
                    ProgressDialogHelper.show(AccountSteamActivity.this, "正在获取API密钥");
                    getCookiesInfo();
                }

                @Override
                public void onClickCancel() {
                    remindDialog.dismiss();
                }
            });
            remindDialog.initSpeedText(5);
            remindDialog.show();
        }

    }

    /**
     * Sets progress to 2 so that a login finished through confSteamToken retries this. The server
     * is asked to get the key itself. On success the account is refetched; on failure with
     * tryAgain == 1 the client-side cookie path takes over. doFinally re-enables the buttons.
     */
    void autoBotApiKey() {
        loadDisableAll(true, BindSteamWebActivity.SteamInType.API_KEY.getIn());
        progress = 2;
        AppObserver2<BaseResult<BotApiKeyResult>> observer = new AppObserver2<BaseResult<BotApiKeyResult>>(this) {
            @Override
            public void onResponse(BaseResult<BotApiKeyResult> botApiKeyResultBaseResult) {
                ToastHelper.showToast(AccountSteamActivity.this, botApiKeyResultBaseResult.getMessage());
                if (botApiKeyResultBaseResult.isSuccess()) {
                    getSteamUserInfo();
                    progress = 0;
                } else {
                    if (botApiKeyResultBaseResult.getData().tryAgain == 1) {
                        aginApiKey();
                    }
                }
            }
        };
        BotApiKeyParam param = new BotApiKeyParam();
        param.steamUid = userSteamInfoParam.steamUid;
        userApi.botApiKey(param).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            ProgressDialogHelper.dismiss();
            loadDisableAll(false, BindSteamWebActivity.SteamInType.API_KEY.getIn());
        }).subscribe(observer);
    }

    /**
     * Makes sure a session is stored for the uid. Without one, cookies are fetched and the entry
     * for this uid is stored, or null when the map lacks it. checkCookieValid2 runs in doFinally,
     * so it also runs after a failed fetch.
     */
    void checkCookieValid() {
        if (!isFinishing()) {
            ProgressDialogHelper.show(this, "获取中...");
        }
        //先检查一下有没有cookie,如果有就检查下能不能用，如果没有就开始获取cookie
        if (UserInfoManager.getInstance().getSessionInfo(userSteamInfoParam.steamUid) == null) {
            getCookiesInfo(new CookCallBack() {
                @Override
                public void accept(BaseResult<CookieResultBean> baseResult) {
                    if (baseResult.isSuccess() && baseResult.getData() != null) {
                        Map<String, String> stringMap = baseResult.getData().getCookies();
                        if (stringMap != null && stringMap.size() > 0) {
                            String steamAccountCode = stringMap.get(userSteamInfoParam.steamUid);
                            if (!TextUtils.isEmpty(steamAccountCode)) {
                                UserInfoManager.getInstance().saveSessionInfo(userSteamInfoParam.steamUid, CommonUtil.parseJson(steamAccountCode));
                            } else {
                                UserInfoManager.getInstance().saveSessionInfo(userSteamInfoParam.steamUid, null);
                            }
                        }
                    }
                }

                @Override
                public void doFinally() {
                    checkCookieValid2();
                }
            });
        } else {
            checkCookieValid2();
        }
    }

    //检查cookie有没有失效
    void checkCookieValid2() {
        // Only a session whose bot id equals the current uid is checked. The check is a blocking
        // network call, so it runs on a new thread. Code 200 refetches after 500 ms on the main
        // looper; any other code shows a message with the code appended (429 gives
        // "登录频繁，请稍后再试429") and opens the login page. A null reply opens it too.
        if (UserInfoManager.getInstance().getSessionInfo(userSteamInfoParam.steamUid) != null && userSteamInfoParam.steamUid.equals(UserInfoManager.getInstance().getSessionInfo(userSteamInfoParam.steamUid).getBotId())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    IsUpdateSession responseBean = SteamSessionCheckUtil.noticeCountSessionWrap(UserInfoManager.getInstance().getSessionInfo(userSteamInfoParam.steamUid), null);
                    ProgressDialogHelper.dismiss();
                    if (responseBean != null) {
                        if (responseBean.getCode() == 200) {
                            ToastHelper.showToast(AccountSteamActivity.this, "登录成功");
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getSteamUserInfo();
                                }
                            }, 500);
                        } else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    String str = "";
                                    if (responseBean.getCode() == 429) {
                                        str = "登录频繁，请稍后再试";
                                    } else {
                                        str = "登录失败，稍后再试";
                                    }
                                    ToastHelper.showToast(MyApplication.getContext(), str + responseBean.getCode());
                                    gotoPreferenceLoginSteam();
                                }
                            });
                        }
                    } else {
                        gotoPreferenceLoginSteam();
                    }
                }
            }).start();
        } else {
            gotoPreferenceLoginSteam();
        }
    }

    /**
     * Opens the Steam login page for this uid with request code 113. onActivityResult has no
     * branch for 113, so the screen refreshes through isRefreshSteamInfo in onResume.
     */
    void gotoPreferenceLoginSteam() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        bundle.putString("steam_uid", userSteamInfoParam.steamUid);
        bundle.putString("referrer", "偏好设置");
        bundle.putInt("foot_mark", 1);
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 113);
        isRefreshSteamInfo = true;
    }

    /**
     * Sets progress to 3 before any check, so a later login through confSteamToken reopens this
     * page. The uid is put into the profile-settings path. from_page and steam_uid go on the
     * intent and foot_mark in the bundle; putExtras merges them into one set of extras.
     */
    void goSteamSet() {
        YG.btnClickTrack(AccountSteamActivity.this,getPageTitle(),"公开steam资料");
        if (TextUtils.isEmpty(userSteamInfoParam.steamUid)) {
            ToastHelper.showToast(this, "请先绑定steam");
            return;
        }
        progress = 3;
        if (CommonUtil.checkAccelerate(AccountSteamActivity.this)) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", String.format("https://steamcommunity.com/profiles/%s/edit/settings", userSteamInfoParam.steamUid));
            Intent intent = new Intent(this, BindSteamWebActivity.class);
            intent.putExtra("from_page", "steam_settings");
            intent.putExtra("steam_uid", userSteamInfoParam.steamUid);
            bundle.putInt("foot_mark", 4);
            intent.putExtras(bundle);
            startActivity(intent);
            isRefreshSteamInfo = true;
        } else {
            // Same launch as the accelerated branch, but only after the user confirms in the
            // RemindDialog; cancelling leaves progress at 3.
            RemindDialog remindDialog = new RemindDialog(AccountSteamActivity.this);
            remindDialog.setConfirmListener(new RemindDialogListener() {
                @Override
                public void onClickConfirm() {
                    remindDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_url", String.format("https://steamcommunity.com/profiles/%s/edit/settings", userSteamInfoParam.steamUid));
                    Intent intent = new Intent(AccountSteamActivity.this, BindSteamWebActivity.class);
                    intent.putExtra("from_page", "steam_settings");
                    intent.putExtra("steam_uid", userSteamInfoParam.steamUid);
                    bundle.putInt("foot_mark", 4);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    isRefreshSteamInfo = true;
                }

                @Override
                public void onClickCancel() {
                    remindDialog.dismiss();
                }
            });
            remindDialog.initSpeedText(5);
            remindDialog.show();
        }

    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The login button always goes through the cookie check. The bind button does too once
            // an account is loaded; before that it warns against binding other people's accounts
            // and then starts checkBindSteamNext.
            if (v == viewBinding.loginSteamTv) {
                checkCookieValid();
            } else if (v == viewBinding.bindSteamTv) {
                YG.btnClickTrack(AccountSteamActivity.this,getPageTitle(),"绑定steam");
                if (userInfo == null || TextUtils.isEmpty(userSteamInfoParam.steamUid)) {
                    SimpleDialog.with(AccountSteamActivity.this)
                            .setTitle("温馨提示")
                            .setMessage("请勿绑定他人账号，任何刷单、代交易等都属于诈骗，谨防风险。")
                            .setLeftItem(new ButtonItem("取消"))
                            .setRightItem(new ButtonItem("继续绑定") {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    super.onClick(dialog, view);
                                    checkBindSteamNext();

                                }
                            })
                            .show();
                    return;
                }
                checkCookieValid();
            } else if (v == viewBinding.getLinkTv) {
                // A deselected button means its action or another one is loading, so the tap is
                // dropped before anything else runs.
                if (!viewBinding.getLinkTv.isSelected()) {
                    return;
                }
                YG.btnClickTrack(AccountSteamActivity.this,getPageTitle(),"交易链接");
                if (TextUtils.isEmpty(userSteamInfoParam.steamUid)) {
                    ToastHelper.showToast(AccountSteamActivity.this, "请先绑定steam");
                    return;
                }
                // Tries to fetch the link directly when acceleration passes
                // CommonUtil.checkAccelerate; otherwise a RemindDialog lets the user go ahead
                // without it.
                if (CommonUtil.checkAccelerate(AccountSteamActivity.this)) {
                    autoGetTradeLink();
                } else {
                    RemindDialog remindDialog = new RemindDialog(AccountSteamActivity.this);
                    remindDialog.setConfirmListener(new RemindDialogListener() {
                        @Override
                        public void onClickConfirm() {
                            autoGetTradeLink();
                            remindDialog.dismiss();
                        }

                        @Override
                        public void onClickCancel() {
                            remindDialog.dismiss();
                        }
                    });
                    remindDialog.initSpeedText(5);
                    remindDialog.show();
                }

            } else if (v == viewBinding.getApikeyTv) {
                if (!viewBinding.getApikeyTv.isSelected()) {
                    return;
                }
                YG.btnClickTrack(AccountSteamActivity.this,getPageTitle(),"API密钥");
                if (TextUtils.isEmpty(userSteamInfoParam.steamUid)) {
                    ToastHelper.showToast(AccountSteamActivity.this, "请先绑定steam");
                    return;
                }
                // Unlike the trade link, the API key path asks the server first and has no
                // acceleration prompt here; aginApiKey asks later if the client path is needed.
                autoBotApiKey();

            } else if (v == viewBinding.goSteamSetTv) {
                if (!viewBinding.goSteamSetTv.isSelected()) {
                    return;
                }
                goSteamSet();
            } else if (v == viewBinding.goCustomerHelp) {
                // Customer service and the help centre both lead to CustomerUtil.jump.
                YG.btnClickTrack(AccountSteamActivity.this,getPageTitle(),"人工客服");
                CustomerUtil.jump(AccountSteamActivity.this);

            } else if (v == viewBinding.goShowHelp) {
                YG.btnClickTrack(AccountSteamActivity.this,getPageTitle(),"帮助中心");
                CustomerUtil.jump(AccountSteamActivity.this);

            } else if (v == viewBinding.botLevelTv) {
                // assistant_btn picks the next screen: 1 manage the helper, 2 open it, 3 bind a
                // token for this uid; other values do nothing. The uid and selected checks run
                // before userInfo is read.
                if (TextUtils.isEmpty(userSteamInfoParam.steamUid)) {
                    return;
                }
                if (!viewBinding.botLevelTv.isSelected()) {
                    return;
                }
                if (userInfo.assistant_btn == 1) {
                    Intent intent = new Intent(AccountSteamActivity.this, SendHelperManageActivity.class);
                    startActivity(intent);
                } else if (userInfo.assistant_btn == 2) {
                    Intent intent = new Intent(AccountSteamActivity.this, OpenSendHelperActivity.class);
                    startActivity(intent);

                } else if (userInfo.assistant_btn == 3) {
                    Intent intent = new Intent(AccountSteamActivity.this, BindSteamTokenActivity.class);
                    intent.putExtra(SEMAM_ID, userSteamInfoParam.steamUid);
                    startActivity(intent);

                }

            }
        }
    };

    @Override
    public void havePassword(boolean is_set) {
        // Called back by the presenter's checkPayPwd. With a pay password set, the six-digit
        // dialog created in checkPay is shown; without one, the unbind is sent at once with an
        // empty password.
        if (is_set) {
            templateDialog6Password.show();
        } else {
            inputPassword("");
        }
    }

    @Override
    public void getVouchers(List<VoucherResult> vouchers) {
    }

    /**
     * Sends the unbind with the pay password. For a main account the user must log in again: the
     * dialog cannot be cancelled, and its button clears cookies, the uid and preferences, posts a
     * LOGOUT refresh and returns to MainActivity. For other accounts only the personal page is
     * refreshed.
     */
    @Override
    public void inputPassword(String payPassword) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pay_password", payPassword);
        jsonObject.addProperty("steam_uid", userSteamInfoParam.steamUid);
        Disposable disposable = userApi.unbindSteam(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        boolean isMain = userInfo != null && userInfo.isMain == 1;
                        if (isMain) {
                            ButtonItem buttonItem = new ButtonItem("前往登录", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonUtil.clearCookie();
                                    UserInfoManager.getInstance().setSteamUid(null);
                                    UserInfoManager.getInstance().clearUserPreferences();
                                    //告诉首页steamuid解绑了，需要刷新
                                    EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGOUT));
                                    startActivity(new Intent(AccountSteamActivity.this, MainActivity.class));
                                    finish();
                                }
                            });
                            SimpleDialog.with(this)
                                    .setCancelable(false)
                                    .setTitle("解绑成功!")
                                    .setMessage("请重新登录并绑定新的steam账号")
                                    .setRightItem(buttonItem)
                                    .show();

                        } else {
                            EventBus.getDefault().post(new PageEvent(PageType.PERSONAL));
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                    } else {
                        ToastHelper.showToast(this, result.getMessage());
                    }
                }, new HttpError());
        addDisposable(disposable);
    }

    /**
     * Request code 111 is read by onActivityResult, which saves the "trade_offer_access" extra as
     * the new link.
     */
    private void gotoSteamWebActivity(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", url);
        bundle.putString("from_page", "link");
        bundle.putInt("foot_mark", 4);
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtra("steam_uid", userSteamInfoParam.steamUid);
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }

    private void unBindSteamCheck() {
        unBindSteam();
    }

    /**
     * Server pre-check before unbinding. On success a main account must confirm the server message
     * before checkPay; other accounts go to it directly. Code 440001 offers to switch the main
     * account in SteamAccountListActivity with key_change_main_steam = 1.
     */
    private void unBindSteam() {
        //解绑
        ProgressDialogHelper.show(this, "解绑中");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", userSteamInfoParam.steamUid);
        Disposable disposable = userApi.unBindSteamCheck(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        boolean is_trade = userInfo != null && userInfo.isMain == 1;
                        if (is_trade) {
                            ButtonItem item1 = new ButtonItem("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            ButtonItem item2 = new ButtonItem("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    checkPay();
                                }
                            });
                            SimpleDialog.with(this)
                                    .setMessage(result.getMessage())
                                    .setRightItem(item2)
                                    .setLeftItem(item1)
                                    .show();
                        } else {
                            checkPay();
                        }
                    } else if (result.getCode() == 440001) {
                        ButtonItem item1 = new ButtonItem("取消", new ButtonItem.ButtonItemClick() {
                            @Override
                            public void onClick(Dialog dialog, View otherView) {
                                dialog.dismiss();
                            }
                        });
                        ButtonItem item2 = new ButtonItem("切换", new ButtonItem.ButtonItemClick() {
                            @Override
                            public void onClick(Dialog dialog, View otherView) {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString(SEMAM_ID, userSteamInfoParam.steamUid);
                                bundle.putInt(PAGE_TYPE, pageType);
                                bundle.putInt("key_change_main_steam", 1);
                                Intent intent = new Intent(AccountSteamActivity.this, SteamAccountListActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        SimpleDialog.with(this)
                                .setMessage(result.getMessage())
                                .setLeftItem(item1)
                                .setRightItem(item2)
                                .show();

                    } else {
                        ToastHelper.showToast(this, result.getMessage());
                    }
                }, new HttpError());
        addDisposable(disposable);
    }

    private void checkPay() {
        // The presenter and dialog are created fresh on each unbind. The dialog exists before
        // checkPayPwd runs because havePassword may show it.
        paymentPresenter = new ConfirmPaymentPresenter(this);
        templateDialog6Password = new TemplateDialog6Password(this, this);
        paymentPresenter.checkPayPwd();
    }

    @Subscribe
    public void uploadCookieEvent(UploadCookieEvent event) {
    }

    /**
     * Sets progress to 1 and disables the actions, then fetches server cookies and keeps only the
     * entry for the current uid. A usable cookie list is stored as the session and sent to the
     * trade-offer privacy page; the access-url input's value is read with Jsoup and saved. Missing
     * cookies, a missing element, a failed reply or an error open the web page.
     */
    public void autoGetTradeLink() {
        canTradeLink = false;
        progress = 1;
        loadDisableAll(true, BindSteamWebActivity.SteamInType.TREADE_LINK.getIn());
        getCookiesInfo(new CookCallBack() {
            @Override
            public void accept(BaseResult<CookieResultBean> baseResult) {
                if (baseResult != null && baseResult.getData() != null && baseResult.isSuccess()) {
                    if (baseResult.isSuccess() && baseResult.getData() != null) {
                        Map<String, String> stringMap = baseResult.getData().getCookies();
                        if (stringMap != null && stringMap.size() > 0) {
                            boolean isHaveUid = false;
                            // Clears the stored session before the loop, so an old session is not
                            // reused when the map lacks this uid.
                            UserInfoManager.getInstance().saveSessionInfo(null);
                            Set<String> keys = stringMap.keySet();
                            for (String key : keys) {
                                if (!userSteamInfoParam.steamUid.equals(key)) {
                                    continue;
                                }
                                isHaveUid = true;
                                String cookieStr = stringMap.get(key);
                                cookieStr = CheckCookie.getInstance().removeDeletTagStr(cookieStr, getTrackLink());
                                // Cookies are parsed for the trade link's URL. An empty list means
                                // nothing usable for Steam, so the flow closes its progress,
                                // re-enables the buttons and opens the page in the web view.
                                List<Cookie> cookies = CookieUtils.getCookieList(HttpUrl.get(getTrackLink()), cookieStr);
                                if (cookies.size() == 0) {
                                    ProgressDialogHelper.dismiss();
                                    loadDisableAll(false, BindSteamWebActivity.SteamInType.TREADE_LINK.getIn());
                                    //先把储存的cookie清除
                                    UserInfoManager.getInstance().saveSessionInfo(null);
                                    //直接进入WebView
                                    gotoSteamWebActivity(getTrackLink());
                                    break;
                                }
                                UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(cookieStr));
                                canTradeLink = true;
                                progress = 0;
                                // The callback runs on an OkHttp thread, which is why
                                // loadDisableAll, saveLink and the toast helpers used from it each
                                // post their UI work.
                                CommonUtil.executeGetTradeLink(getTrackLink(), new SteamApiKeyCallBack() {
                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        loadDisableAll(false, BindSteamWebActivity.SteamInType.TREADE_LINK.getIn());
                                        if (response != null && response.isSuccessful()) {
                                            Document doc = Jsoup.parse(response.body().string());
                                            Element element = doc.getElementById("trade_offer_access_url");
                                            if (element != null) {
                                                saveLink(element.val());
                                            } else {
                                                //直接进入WebView
                                                gotoSteamWebActivity(getTrackLink());
                                            }
                                        } else {
                                            //直接进入WebView
                                            gotoSteamWebActivity(getTrackLink());
                                        }
                                        ProgressDialogHelper.dismiss();
                                    }

                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        //直接进入WebView
                                        gotoSteamWebActivity(getTrackLink());
                                        ProgressDialogHelper.dismiss();
                                        loadDisableAll(false, BindSteamWebActivity.SteamInType.TREADE_LINK.getIn());
                                        showToast("连接Steam服务器失败");
                                    }
                                }, cookies, 0);
                                break;
                            }
                            if (!isHaveUid) {
                                ProgressDialogHelper.dismiss();
                                loadDisableAll(false, BindSteamWebActivity.SteamInType.TREADE_LINK.getIn());
                                gotoSteamWebActivity(getTrackLink());
                            }
                        } else {
                            ProgressDialogHelper.dismiss();
                            loadDisableAll(false, BindSteamWebActivity.SteamInType.TREADE_LINK.getIn());
                            UserInfoManager.getInstance().saveSessionInfo(null);
                            gotoSteamWebActivity(getTrackLink());
                        }
                    }
                } else {
                    ProgressDialogHelper.dismiss();
                    loadDisableAll(false, BindSteamWebActivity.SteamInType.TREADE_LINK.getIn());
                    UserInfoManager.getInstance().saveSessionInfo(null);
                    gotoSteamWebActivity(getTrackLink());
                }

            }

            @Override
            public void doFinally() {
                ProgressDialogHelper.dismiss();
            }
        });
    }

    void showToast(String msg) {
        ToastHelper.showToast(MyApplication.getContext(), msg);
    }

    /**
     * Asks the server for stored Steam cookies of the current uid. accept sees only successful
     * replies; doFinally runs after success and after errors, and an error also closes the
     * progress dialog.
     */
    private void getCookiesInfo(CookCallBack callBack) {
        JsonObject arg = new JsonObject();
        arg.addProperty("steam_uid", userSteamInfoParam.steamUid);
        Disposable disposable = HttpUtil.getInstance().createApi(ProductApi.class).getCookie(arg)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (callBack != null) {
                        callBack.doFinally();
                    }
                })
                .subscribe(result -> {
                    if (callBack != null) {
                        callBack.accept(result);
                    }
                }, new HttpError(() -> {
                    ProgressDialogHelper.dismiss();
                }));
        addDisposable(disposable);

    }

    /**
     * Variant without a callback that feeds the API key flow. The matching cookie entry is stored
     * through the unkeyed session overload. Then doFinally picks the next step: with a session it
     * reads the key page, otherwise it opens the key page in the web view for the user.
     */
    private void getCookiesInfo() {
        JsonObject arg = new JsonObject();
        arg.addProperty("steam_uid", userSteamInfoParam.steamUid);
        Disposable disposable = HttpUtil.getInstance().createApi(ProductApi.class).getCookie(arg)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        autoGetApiKeyOrSecrect();
                    } else {
                        ProgressDialogHelper.dismiss();
                        goGetApiKey();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        Map<String, String> stringMap = result.getData().getCookies();
                        if (stringMap != null && stringMap.size() > 0) {
                            Set<String> keys = stringMap.keySet();
                            // Cleared before matching, so a map without this uid leaves no session
                            // and doFinally opens the web page.
                            UserInfoManager.getInstance().saveSessionInfo(null);
                            for (String key : keys) {
                                if (!userSteamInfoParam.steamUid.equals(key)) {
                                    continue;
                                }
                                String steamAccountCode = stringMap.get(key);
                                UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(steamAccountCode));
                                break;
                            }
                        } else {
                            UserInfoManager.getInstance().saveSessionInfo(null);
                        }
                    }
                }, new HttpError(() -> {
                    ProgressDialogHelper.dismiss();
                }));
        addDisposable(disposable);
    }

    /**
     * Reads the Steam API key page with the stored cookies. A "mainLoginPanel" element means the
     * session is not logged in. Otherwise the first p under "bodyContents_ex" is split on ":", and
     * the trimmed second part is the key. Example: "Key: ABC" gives "ABC", and text without a
     * colon gives "", which makes saveApiKey open the page for the user.
     */
    private void autoGetApiKeyOrSecrect() {
        CommonUtil.executeGetApiKey("https://steamcommunity.com/dev/apikey", new SteamApiKeyCallBack() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response == null) {
                        ProgressDialogHelper.dismiss();
                        goGetApiKey();
                        loadDisableAll(false, BindSteamWebActivity.SteamInType.TRADE_OFFER.getIn());
                    } else {
                        Document doc = Jsoup.parse(response.body().string());
                        Elements elements = doc.getElementsByClass("mainLoginPanel");
                        loadingApiKey(false);
                        if (elements != null && elements.size() > 0) {
                            goGetApiKey();
                        } else {
                            Element pageElement = doc.getElementById("bodyContents_ex");
                            if (pageElement != null) {
                                Elements elements1 = pageElement.getElementsByTag("p");
                                try {
                                    Element element = elements1.get(0);
                                    String s = element.html();
                                    String[] ss = s.split(":");
                                    if (ss.length <= 1) {
                                        apiKey = "";
                                    } else {
                                        apiKey = ss[1].trim();
                                    }
                                    saveApiKey(apiKey);
                                } catch (Exception ex) {
                                    goGetApiKey();
                                }
                            } else {
                                goGetApiKey();
                            }
                            ProgressDialogHelper.dismiss();
                        }
                    }
                } catch (Exception ex) {
                    ProgressDialogHelper.dismiss();
                    loadDisableAll(false, BindSteamWebActivity.SteamInType.TRADE_OFFER.getIn());
                    goGetApiKey();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure also opens the key page so the user can finish by hand.
                ProgressDialogHelper.dismiss();
                loadingApiKey(false);
                showToast("连接Steam服务器失败");
                goGetApiKey();
            }
        }, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {// 交易链接
            if (resultCode == RESULT_OK) {
                track_link = data.getStringExtra("trade_offer_access");
                saveLink(track_link);
            }
        } else if (requestCode == 112) {// ApiKey

            if (resultCode == RESULT_OK) {
                apiKey = data.getStringExtra("api_key");
                saveApiKey(apiKey);
            }
        }
    }

    /**
     * An empty link only shows a toast on the UI thread, since this can run from OkHttp callbacks.
     * Otherwise the link is stored on the server. On success the field and track_link are updated;
     * a plain save refetches the account, and a one-key save reports to uploadSteamInfo instead.
     * Failures are reported only in the one-key case.
     */
    public void saveLink(String replaceAll, OneKeySteam.UploadSteamInfo uploadSteamInfo) {
        JsonObject arg = new JsonObject();
        if (!TextUtils.isEmpty(replaceAll)) {
            arg.addProperty("track_link", replaceAll);
            arg.addProperty("steam_uid", userSteamInfoParam.steamUid);
            Disposable disposable = userApi.setTrackLink(arg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(result -> {
                        ToastHelper.showToast(this, result.getMessage());
                        if (result.isSuccess()) {
                            viewBinding.tradeLinkInputEt.setText(replaceAll);
                            track_link = replaceAll;
                            if (uploadSteamInfo == null) {
                                getSteamUserInfo();
                            } else {
                                if (Objects.nonNull(uploadSteamInfo)) {
                                    uploadSteamInfo.saveResult(result.isSuccess());
                                    oneKeyTradeLinkResult(null);
                                }
                            }
                        } else {
                            if (Objects.nonNull(uploadSteamInfo)) {
                                uploadSteamInfo.saveResult(false);
                                oneKeyTradeLinkResult("保存交易链接失败，请重新获取");
                            }
                        }
                    }, new HttpError(new HttpError.ErrorCallBack() {

                        @Override
                        public void errorCall() {
                            if (Objects.nonNull(uploadSteamInfo)) {
                                uploadSteamInfo.saveResult(false);
                                oneKeyTradeLinkResult("保存交易链接失败，请重新获取");
                            }
                        }
                    }));
            addDisposable(disposable);

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showToast(AccountSteamActivity.this, "交易链接不能为空");
                }
            });
        }
    }

    /**
     * Plain save without a one-key callback, so success refetches the account.
     */
    public void saveLink(String replaceAll) {
        saveLink(replaceAll, null);
    }

    /**
     * Plain save without a one-key callback; an empty key opens the key page.
     */
    public void saveApiKey(String apikey) {
        saveApiKey(apikey, null);
    }

    /**
     * One-key API key step: it asks the server for the key and does not upload a scraped one. The
     * result goes to uploadSteamInfo and the row's icon, and success also refetches the account.
     */
    void oneKeyApiKeySave(OneKeySteam.UploadSteamInfo uploadSteamInfo) {
        AppObserver2 observer = new AppObserver2<BaseResult<BotApiKeyResult>>(this) {

            @Override
            protected void onException(String message) {
                uploadSteamInfo.saveResult(false);
                oneKeyApiKeyResult("保存apikey失败，请重新获取");
            }

            @Override
            public void onResponse(BaseResult<BotApiKeyResult> botApiKeyResultBaseResult) {
                ToastHelper.showToast(AccountSteamActivity.this, botApiKeyResultBaseResult.getMessage());
                if (botApiKeyResultBaseResult.isSuccess()) {
                    uploadSteamInfo.saveResult(true);
                    oneKeyApiKeyResult(null);
                    getSteamUserInfo();
                } else {
                    uploadSteamInfo.saveResult(false);
                    oneKeyApiKeyResult("保存apikey失败，请重新获取");
                }
            }
        };
        BotApiKeyParam param = new BotApiKeyParam();
        param.steamUid = userSteamInfoParam.steamUid;
        userApi.botApiKey(param).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

        }).subscribe(observer);
    }

    /**
     * An empty key opens the key page for the user. Otherwise the key is sent through updateApiKey
     * as a JsonObject, unlike the UpdateApiKeyParam used by the keyboard action. It then follows
     * the same success and failure paths as saveLink.
     */
    public void saveApiKey(String replaceAll, OneKeySteam.UploadSteamInfo uploadSteamInfo) {
        if (TextUtils.isEmpty(replaceAll)) {
            goGetApiKey();
        } else {
            JsonObject arg = new JsonObject();
            arg.addProperty("api_key", replaceAll);
            arg.addProperty("steam_uid", userSteamInfoParam.steamUid);
            Disposable disposable = userApi.updateApiKey(arg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(result -> {
                        ToastHelper.showToast(this, result.getMessage());
                        if (result.isSuccess()) {
                            viewBinding.apiKeyInputEt.setText(replaceAll);
                            apiKey = replaceAll;
                            if (uploadSteamInfo == null) {
                                getSteamUserInfo();
                            } else {
                                if (Objects.nonNull(uploadSteamInfo)) {
                                    uploadSteamInfo.saveResult(result.isSuccess());
                                    oneKeyApiKeyResult(null);
                                }
                            }
                        } else {
                            if (Objects.nonNull(uploadSteamInfo)) {
                                uploadSteamInfo.saveResult(false);
                                oneKeyApiKeyResult("保存apikey失败，请重新获取");
                            }
                        }
                    }, new HttpError(new HttpError.ErrorCallBack() {

                        @Override
                        public void errorCall() {
                            if (Objects.nonNull(uploadSteamInfo)) {
                                uploadSteamInfo.saveResult(false);
                                oneKeyApiKeyResult("保存apikey失败，请重新获取");
                            }

                        }
                    }));
            addDisposable(disposable);
        }

    }

    /**
     * Request code 112 is read by onActivityResult, which saves the returned "api_key" extra.
     */
    public void goGetApiKey() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/dev/apikey");
        bundle.putString("from_page", "api_key");
        bundle.putInt("foot_mark", 4);
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtra("steam_uid", userSteamInfoParam.steamUid);
        intent.putExtras(bundle);
        startActivityForResult(intent, 112);
    }

    @Subscribe
    public void answerQuestionSendEvent(AnswerQuestionSendEvent event) {
        // Type 5 resumes the binding that checkBindSteamNext paused for the question page.
        if (event.type == 5) {
            doOneKeyAction();
        }
    }

    @Subscribe
    public void addOnekeyBindSteam(AddOneKeyBindEvent onekey) {
        // Empties the uid and blanks the UI, so the next bind starts without the old account.
        userSteamInfoParam.steamUid = "";
        resetUiUserInfo();
    }

    @Subscribe
    public void changeMainSteamUid(ChangeMainSteamEvent event) {
        if (event != null) {
            // Stores the new main uid before refetching, so getSteamUserInfo compares against it
            // when it updates LoginResult.
            UserInfoManager.getInstance().setSteamUid(event.steamUid);
            userSteamInfoParam.steamUid = event.steamUid;
            getSteamUserInfo();
        }
    }

    boolean isOneKeySteamBinding = false;//是否在一键绑定steam中

    /**
     * Handles only binds started from doOneKeyAction ("mine_setting"). Code 1 with an id puts all
     * four sections in loading, switches to the new uid, refetches, and then starts
     * OneKeyBindSteamId with oneKeySteamProcess as its callback. The other two codes show dialogs
     * for an account already bound and for an account merge.
     */
    @Subscribe
    public void bindSteam(BindSteamEvent event) {
        if (event.getType().equals("mine_setting")) {//一键绑定重新绑定
            if (event.getCode() == 1) {
                if (!TextUtils.isEmpty(event.getSteam_id())) {
                    isOneKeySteamBinding = true;
                    loadingBindSteam(true);
                    loadingTradeLink(true);
                    loadingApiKey(true);
                    loadingInventory(true);
                    userSteamInfoParam.steamUid = event.getSteam_id();
                    getSteamUserInfo();
                    //暂停200毫秒再请求同步steam信息
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new OneKeyBindSteamId(oneKeySteamProcess, AccountSteamActivity.this, event.getSteam_id()).process();
                        }
                    }, 200);
                }
            } else if (event.getCode() == IgxeErrorCode.USER_STEAM_ID_EXISTS_CODE) {

                // The server message wins; the built-in text is used only when it is empty.
                String message = !TextUtils.isEmpty(event.getMsg()) ? event.getMsg() : "该Steam已存在，请更换其他账号。";
                SimpleDialog.with(this)
                        .setTitle("温馨提示")
                        .setMessage(message)
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
            } else if (event.getCode() == IgxeErrorCode.USER_STEAM_MERGE_CODE) {
                ButtonItem item1 = new ButtonItem("跳过", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                ButtonItem item2 = new ButtonItem("需要", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A successful merge ends the session: preferences are cleared, a LOGOUT
                        // refresh is posted, and LoginActivity is started on top of MainActivity.
                        ProgressDialogHelper.show(AccountSteamActivity.this, "正在合并", true);
                        Disposable disposable = userApi.accountMerge()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(ProgressDialogHelper::dismiss)
                                .subscribe(result -> {
                                    if (result.isSuccess()) {
                                        YG.clearAlias(AccountSteamActivity.this);
                                        UserInfoManager.getInstance().clearUserPreferences();
                                        EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGOUT));
                                        Intent intent = new Intent(AccountSteamActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        Intent loginIntent = new Intent(AccountSteamActivity.this, LoginActivity.class);
                                        startActivity(loginIntent);
                                    } else {
                                        ToastHelper.showToast(AccountSteamActivity.this, result.getMessage());
                                    }
                                }, new HttpError());
                        addDisposable(disposable);
                    }
                });
                String message = !TextUtils.isEmpty(event.getMsg()) ? event.getMsg() : "";
                SimpleDialog.with(this)
                        .setCancelable(true)
                        .setMessage(message)
                        .setLeftItem(item1)
                        .setRightItem(item2)
                        .show();
            }
        }
    }

    @Subscribe
    public void steamInfo(SteamInfoEvent event) {
        // Only events tagged with this screen's pageType are handled, and an event without an item
        // is ignored.
        if (event.pageType == pageType) {
            if (event.item == null) {
                return;
            }
            userSteamInfoParam.steamUid = event.item.stockSteamUid;
            getSteamUserInfo();
        }
    }

    /**
     * Static binder for the error strip. setSteamUid must be called before the list is refreshed,
     * because click handlers read the field at tap time. "trade_limit" items go to the overridable
     * hook; the rest open their url in BindSteamWebActivity in STEAM_HELP mode, or do nothing when
     * the url is empty.
     */
    public static class SteamErrItemViewBinder extends ItemViewBinder<UserTradeStateResult.TradeState, SteamErrItemViewBinder.ViewHolder> {
        String steamUid;

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parentView) {
            ItemAccountSteamErrBinding itemAccountSteamErrBinding = ItemAccountSteamErrBinding.inflate(inflater);
            return new ViewHolder(itemAccountSteamErrBinding);
        }

        public void setSteamUid(String steamUid) {
            this.steamUid = steamUid;
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserTradeStateResult.TradeState item) {
            holder.itemView.nameItemTv.setText(item.value);
            holder.itemView.nameItemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (item.name.equals("trade_limit")) {
                        SteamInfoLimitParam param = new SteamInfoLimitParam();
                        param.steam_uid = steamUid;
                        param.name = item.name;
                        onClickItemTradeLimit(param);
                    } else {
                        if (StringUtils.isEmpty(item.url)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_url", item.url);
                        bundle.putString("from_page", BindSteamWebActivity.SteamInType.STEAM_HELP.getIn());
                        // Uses the item view's own context, because the static binder holds no
                        // activity reference.
                        Intent intent = new Intent(holder.itemView.getRoot().getContext(), BindSteamWebActivity.class);
                        intent.putExtras(bundle);
                        holder.itemView.getRoot().getContext().startActivity(intent);
                    }
                }
            });
        }

        /**
         * Does nothing here; the activity's anonymous subclass overrides it to call
         * steamTradeLimit.
         */
        public void onClickItemTradeLimit(SteamInfoLimitParam data) {

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The binding field is named itemView and hides RecyclerView.ViewHolder.itemView,
             * which is why the binder calls getRoot() on it to reach the view.
             */
            ItemAccountSteamErrBinding itemView;

            ViewHolder(ItemAccountSteamErrBinding itemView) {
                super(itemView.getRoot());
                this.itemView = itemView;
            }
        }
    }

    /**
     * Callbacks from OneKeyBindSteamId. An empty trade link only marks the row failed and does not
     * call uploadSteamInfo. The API key callback ignores the key it is given and lets the server
     * fetch one. oneKeyFinish clears the flag that makes bindInfo leave those rows alone.
     */
    OneKeySteam.IOneKeySteamProcess oneKeySteamProcess = new OneKeySteam.IOneKeySteamProcess() {

        @Override
        public void oneKeyTradeLink(String tradeLink, String steamUid, OneKeySteam.UploadSteamInfo uploadSteamInfo) {
            //保存交易链接
            if (StringUtils.isEmpty(tradeLink)) {
                oneKeyTradeLinkResult("获取交易链接失败");
            } else {
                saveLink(tradeLink, uploadSteamInfo);
            }
        }

        @Override
        public void oneKeyApiKey(String apikey, String steamUid, OneKeySteam.UploadSteamInfo steamInfo) {
            //保存apikey
            oneKeyApiKeySave(steamInfo);
        }

        @Override
        public void oneKeyFinish() {
            //一键绑定结束
            isOneKeySteamBinding = false;
        }

    };

    /**
     * accept receives only successful replies, while doFinally runs after success or error, so
     * code that must always continue belongs in doFinally.
     */
    public interface CookCallBack {
        void accept(BaseResult<CookieResultBean> cookieResultBeanBaseResult);

        void doFinally();
    }

    /**
     * End of the older one-key chain (onekeysteam.BindSteamId, BindTradeLink, BindApiKey): the
     * binding is over, as with oneKeyFinish.
     */
    public void notifyBindFinish() {
        oneKeySteamProcess.oneKeyFinish();
    }
}

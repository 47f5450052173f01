/*
 * Shows one Steam account's profile, trade-error list and settings fields, loaded from the user
 * API by the steam UID passed in the intent. onCreateScaffold wires the views and registers with
 * EventBus, and onResume calls requestData, which calls loadData(0). The response goes to
 * showSteamInfo, which fills the views and passes the error list to setItemData. The refresh icon
 * goes through SteamInfoHelper, which calls back loadData(1); doFinally in loadData stops its
 * animation. The bind button starts a session chain (checkCookieValid, then checkCookieValid2)
 * that either reloads the data, shows an error code or opens the web login, and EventBus events
 * can switch the shown account or close the page.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.ActivityAccountSteamInfoBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UserSteamInfoParam;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.UserSteamInfoResult;
import cn.fenreria.entity.result.UserTradeStateResult;
import cn.fenreria.event.AddOneKeyBindEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.event.SteamInfoEvent;
import cn.fenreria.event.UploadCookieEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.personal.SteamAccountListActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * steamInfoParam is the shared state of the whole screen: its steamUid keys every request, session
 * lookup and launch extra, and a SteamInfoEvent can replace it in place.
 */
public class AccountSteamInfoActivity extends AccountSteamBaseActivity {

    private UserApi userApi;
    ToolbarLayoutBinding titleBinding; //头部
    ActivityAccountSteamInfoBinding viewBinding;
    public static final String SEMAM_ID = "SEMAM_ID";
    public static final String PAGE_TYPE = "PAGE_TYPE";
    /**
     * An identity-based value for this instance; it goes out as PAGE_TYPE when the account list
     * opens, and steamInfo only acts on events carrying the same value.
     */
    private int pageType = hashCode();
    UserSteamInfoParam steamInfoParam;
    SteamInfoHelper steamInfoHelper;

    Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter1;
    UserSteamInfoResult userInfo;

    /**
     * Codes compared with botType from the server: code 3 shows the upgraded label and disables
     * the upgrade click, and code 1 in a SteamInfoEvent hands the event on instead of loading the
     * account.
     */
    public enum BotTypeEnum {
        BOT_TYPE_0(0),
        BOT_TYPE_1(1),
        BOT_TYPE_2(2),
        BOT_TYPE_3(3);

        private int code;

        BotTypeEnum(int statusCode) {
            this.code = statusCode;
        }


        public int getCode() {
            return code;
        }

        /**
         * Enum constants are shared by the whole process, so changing a code here changes every
         * comparison in this class that reads getCode.
         */
        public void setCode(int code) {
            this.code = code;
        }
    }
    
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAccountSteamInfoBinding.inflate(getLayoutInflater());
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleBinding.toolbar);
        titleBinding.toolbarTitle.setText("Steam账号管理");

        titleBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        titleBinding.toolbarRightTv.setText("全部");
        titleBinding.toolbarRightTv.setOnClickListener(onClick);
        viewBinding.bindSteamTv.setOnClickListener(onClick);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        multiTypeAdapter1 = new MultiTypeAdapter(items);
        // items is the adapter's backing list, so setItemData changes it in place and then
        // notifies the adapter; each TradeState is drawn by the error-item binder from
        // AccountSteamActivity.
        multiTypeAdapter1.register(UserTradeStateResult.TradeState.class, new AccountSteamActivity.SteamErrItemViewBinder());
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(this);
        gridLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.steamInfo.recyclerView.setLayoutManager(gridLayoutManager1);
        viewBinding.steamInfo.recyclerView.setAdapter(multiTypeAdapter1);

        steamInfoParam = new UserSteamInfoParam();
        // The UID may be absent from the intent; onResume then shows a toast instead of sending a
        // request.
        steamInfoParam.steamUid = getIntent().getStringExtra(AccountSteamInfoActivity.SEMAM_ID);

        // Registration here is matched by unregister in onDestroy, so the handlers below keep
        // receiving events until the page is destroyed, even after finish.
        EventBus.getDefault().register(this);

        // Runs once after the first layout pass: it pulls the info block up by a negative dp_12
        // top margin, then removes itself so later layout passes do not apply it again.
        viewBinding.steamInfoLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.steamInfoLayout.getLayoutParams();
                layoutParams.topMargin = -(int) viewBinding.steamInfoLayout.getContext().getResources().getDimension(R.dimen.dp_12);
                viewBinding.steamInfoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The helper animates the refresh icon on click and calls back here with refresh flag 1,
        // unlike the 0 sent by requestData.
        steamInfoHelper = SteamInfoHelper.instance().context(this).loadingIv(viewBinding.steamInfo.rereshImageView).refreshData(new SteamInfoHelper.RefreshSteamData() {
            @Override
            public void refreshData() {
                //刷新
                loadData(1);
            }
        });

        viewBinding.steamInfo.rereshImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                steamInfoHelper.click();
            }
        });

        viewBinding.botLevelTv.setOnClickListener(onClick);

    }

    /**
     * With data, the old items are replaced and the list is shown. Otherwise the list is only set
     * INVISIBLE, which keeps its space, and the previous items stay in the adapter.
     */
    public void setItemData(List<UserTradeStateResult.TradeState> data) {
        if (CommonUtil.unEmpty(data)) {
            viewBinding.steamInfo.recyclerView.setVisibility(View.VISIBLE);
            if (viewBinding.steamInfo.recyclerView.getChildCount() > 0) {
                viewBinding.steamInfo.recyclerView.removeAllViews();
            }
            items.clear();
            items.addAll(data);
            multiTypeAdapter1.notifyDataSetChanged();

        } else {
            viewBinding.steamInfo.recyclerView.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void requestData() {
        loadData(0);
    }

    /**
     * refresh is written onto the shared param before the call, so the value stays on that object
     * until the next load overwrites it.
     */
    private void loadData(int refresh) {
        AppObserver2<BaseResult<UserSteamInfoResult>> o = new AppObserver2<BaseResult<UserSteamInfoResult>>(this) {
            @Override
            public void onResponse(BaseResult<UserSteamInfoResult> result) {
                // A success flag without data counts as a failure, and the server message is shown
                // as a toast.
                if (result.isSuccess() && result.getData() != null) {
                    showSteamInfo(result.getData());
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }
        };
        steamInfoParam.refresh = refresh;
        userApi.userSteamInfo(steamInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (null != steamInfoHelper) {
                        steamInfoHelper.stop();
                    }
                })
                .subscribe(o);
    }

    private void showSteamInfo(UserSteamInfoResult userSteamInfo) {
        // Kept so that the botLevelTv click can check botType; it stays null until the first
        // successful load, and that click does nothing before then.
        userInfo = userSteamInfo;

        viewBinding.steamInfo.bindSteamLayout.setVisibility(View.VISIBLE);
        viewBinding.steamInfo.steamErrorLayout.setVisibility(View.VISIBLE); //显示报错和状态
        viewBinding.steamInfo.onekeySteamLayout.setVisibility(View.GONE); //一键绑定Steam

        ImageUtil.loadImage(viewBinding.steamInfo.avatarIv, userSteamInfo.avatar, R.drawable.steam_account_head);
        // An empty or null username shows "--" instead of a blank.
        if (TextUtils.isEmpty(userSteamInfo.username)) {
            viewBinding.steamInfo.usernameTv.setText("--");
        } else {
            viewBinding.steamInfo.usernameTv.setText(userSteamInfo.username);
        }

        viewBinding.steamInfo.steamUidTv.setText(userSteamInfo.steamUid); //UID
        // Numbers are turned into text by concatenation, because setText with a plain int would be
        // read as a resource id.
        viewBinding.steamInfo.levelTv.setText(userSteamInfo.gameCount + ""); //等级
        viewBinding.steamInfo.expTv.setText(userSteamInfo.exp  + ""); //经验
        viewBinding.steamInfo.joinSteamTimeTv.setText(userSteamInfo.joinSteamTime + ""); //注册时间

        viewBinding.steamCodeEt.setText(userSteamInfo.getSteamUid());
        viewBinding.linkInputEt.setText(userSteamInfo.trackLink + "");
        viewBinding.apiKeyInputEt.setText(userSteamInfo.apiKey + "");

        setItemData(userSteamInfo.errorList);

        // Only a value of exactly 1 shows the invalid-account notice.
        if (userSteamInfo.steamInvalid == 1) {
            viewBinding.steamInvalidTv.setVisibility(View.VISIBLE);
            viewBinding.bindSteamTv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.steamInvalidTv.setVisibility(View.GONE);
            viewBinding.bindSteamTv.setVisibility(View.VISIBLE);
        }

        // If the server sends no description, a fixed default text is shown.
        if (!TextUtils.isEmpty(userSteamInfo.assistantDesc)) {
            viewBinding.assistantDescTv.setText(userSteamInfo.assistantDesc);
        } else {
            viewBinding.assistantDescTv.setText("升级后，开启自动收发功能");
        }


        // Example: botType 3 shows the upgraded label, and the click handler then skips
        // assistClick; any other value shows the view-upgrade label.
        if (userSteamInfo.botType == BotTypeEnum.BOT_TYPE_3.getCode()) {
            viewBinding.botLevelTv.setText("已升级");
        } else {
            viewBinding.botLevelTv.setText("查看升级");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads on every resume, which also refreshes the page after returning from the web login or
     * the account list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(steamInfoParam.steamUid)) {
            requestData();
        } else {
            ToastHelper.showToast(MyApplication.getContext(), "steamid为空");
        }
    }

    @Subscribe
    public void onLoginEvent(RefreshEvent event) {
        // Closes this page only when a login refresh arrives and the user is now logged in.
        if (event.refreshType == RefreshType.LOGIN
                && !UserInfoManager.getInstance().isUnLogin()) {
            finish();
        }
    }

    @Subscribe
    public void addOnekeyBindSteam(AddOneKeyBindEvent event) {
        finish();
    }

    /**
     * Sends clicks from the toolbar text, the bind button and the bot level label to their actions
     * by view id.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.toolbar_right_tv: //全部
                    // Passes the current UID and this page's tag, so that a SteamInfoEvent
                    // carrying the same pageType is later picked up by steamInfo.
                    Bundle bundle = new Bundle();
                    bundle.putString(SEMAM_ID, steamInfoParam.steamUid);
                    bundle.putInt(PAGE_TYPE, pageType);
                    Intent intent = new Intent(AccountSteamInfoActivity.this, SteamAccountListActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.animator.right_in, 0);
                    break;
                case R.id.bindSteamTv:
                    checkCookieValid();
                    break;
                case R.id.botLevelTv:
                    if (userInfo != null && userInfo.botType != BotTypeEnum.BOT_TYPE_3.getCode()) {
                        assistClick();
                    }
                    break;
            }
        }
    };

    /**
     * Step one of the session check: show the progress dialog, fetch cookies only when no session
     * is stored for the UID, and in both cases go on to checkCookieValid2.
     */
    void checkCookieValid() {
        AccountSteamActivity.CookCallBack callBack = new AccountSteamActivity.CookCallBack() {
            @Override
            public void accept(BaseResult<CookieResultBean> result) {
                if (result.isSuccess() && result.getData() != null) {
                    Map<String, String> map = result.getData().getCookies();
                    // Stores the cookie for this UID as a parsed session, or null if the map lacks
                    // it. Example: a map holding only key "A" while the UID is "B" saves null for
                    // "B", so step two opens the web login. A failed response or an empty map
                    // stores nothing.
                    if (map != null && map.size() > 0) {
                        String _cookie = map.get(steamInfoParam.steamUid);
                        if (!TextUtils.isEmpty(_cookie)) {
                            UserInfoManager.getInstance().saveSessionInfo(steamInfoParam.steamUid, CommonUtil.parseJson(_cookie));
                        } else {
                            UserInfoManager.getInstance().saveSessionInfo(steamInfoParam.steamUid, null);
                        }
                    }
                }
            }

            @Override
            public void doFinally() {
                // Called from the request's doFinally, so step two runs whether the cookie request
                // succeeded or failed.
                checkCookieValid2();
            }
        };
        ProgressDialogHelper.show(AccountSteamInfoActivity.this, "获取中...");
        if (UserInfoManager.getInstance().getSessionInfo(steamInfoParam.steamUid) == null) {
            getCookiesInfo(callBack);
        } else {
            checkCookieValid2();
        }

    }

    /**
     * Step two: the stored session must exist and its bot id must equal the UID; otherwise the
     * dialog closes and the web login opens.
     */
    void checkCookieValid2() {
        if (UserInfoManager.getInstance().getSessionInfo(steamInfoParam.steamUid) != null &&
                steamInfoParam.steamUid.equals(UserInfoManager.getInstance().getSessionInfo(steamInfoParam.steamUid).getBotId())) {
            // The session check returns its result directly, so it runs on a separate thread, and
            // everything that touches the UI is posted back to the main looper.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The callback lets the check itself open the web login when it decides a new
                    // logon is needed.
                    IsUpdateSession notify = SteamSessionCheckUtil.noticeCountSessionWrap(UserInfoManager.getInstance().getSessionInfo(steamInfoParam.steamUid), new SteamSessionCheckUtil.LogonCallBack() {
                        @Override
                        public void logonSteam() {
                            gotoPreferenceLoginSteam();
                        }
                    });
                    ProgressDialogHelper.dismiss();
                    // A null result ends the flow silently, because the dialog has already been
                    // dismissed.
                    if (notify == null) {
                        return;
                    }
                    // Code 200 reloads the account after a 500 ms delay on the main thread.
                    if (notify.getCode() == 200) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestData();
                            }
                        }, 500);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                String msg = "登录失败，稍后再试";
                                // Any other code shows a failure toast with the code appended.
                                // Example: 429 gives the frequent-login text followed by 429, and
                                // 403 gives the general failure text followed by 403.
                                if (notify.getCode() == 429) {
                                    msg = "登陆频繁，请稍后再试";
                                }
                                msg += "" + notify.getCode();
                                ToastHelper.showToast(MyApplication.getContext(), msg);
                            }
                        });
                    }
                }
            }).start();
        } else {
            ProgressDialogHelper.dismiss();
            gotoPreferenceLoginSteam();
        }
    }

    /**
     * Opens the in-app web login with the UID and the page source as extras under request code
     * 113. onActivityResult only calls super, so the refresh after login comes from onResume.
     */
    void gotoPreferenceLoginSteam() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        bundle.putString("steam_uid", steamInfoParam.steamUid);
        bundle.putString("referrer", "偏好设置");
        bundle.putInt("foot_mark", 1);
        Intent intent = new Intent(AccountSteamInfoActivity.this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 113);
    }

    /**
     * Posts {"steam_uid": UID} to the product API and delivers the result on the main thread. The
     * callback's doFinally runs after success or error, while the HttpError handler only closes
     * the dialog.
     */
    private void getCookiesInfo(AccountSteamActivity.CookCallBack callBack) {
        JsonObject json = new JsonObject();
        json.addProperty("steam_uid", steamInfoParam.steamUid);
        Disposable disposable = HttpUtil.getInstance().createApi(ProductApi.class)
                .getCookie(json)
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
        // The subscription is handed to addDisposable rather than kept here.
        addDisposable(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void uploadCookieEvent(UploadCookieEvent event) {
        // EventBus delivers the event on the thread that posted it, so the toast is moved to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showLongToast(MyApplication.getContext(), "登录成功");
            }
        });
    }

    @Subscribe
    public void steamInfo(SteamInfoEvent event){
        // Events tagged for another page are ignored, and a null item only shows a toast.
        if (event.pageType == pageType) {
            if (event.item == null) {
                ToastHelper.showToast(MyApplication.getContext(), "选择的账号数据空");
                return;
            } else {
                // For a main account or bot type 1, the event is re-tagged with a different
                // pageType before it is posted again, so this handler, which stays registered
                // until onDestroy, does not match it a second time; the page then closes. Any
                // other account replaces the UID and reloads with refresh 0.
                if (event.item.isMain() || event.item.botType == BotTypeEnum.BOT_TYPE_1.getCode()) {
                    event.pageType = 65537;
                    EventBus.getDefault().post(event);
                    finish();
                } else {
                    steamInfoParam.steamUid = event.item.stockSteamUid;
                    loadData(0);
                }
            }
        }

    }


}

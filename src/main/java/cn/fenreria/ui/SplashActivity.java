/*
 * Runs the app's startup screen as a chain of network calls, each started from the previous one's
 * callback. A logged-in user first refreshes their token through an auth check, and every user
 * then gets the protocol check. A successful protocol result applies remote config and either
 * shows an agreement dialog or goes straight to the splash ad. The ad step loads the first banner,
 * runs a skippable countdown, then opens MainActivity. Failures route to a backup server-status
 * call or to error layouts. The static protocol result, bannerResult and MyConstant.isAgreement
 * are shared between these callbacks.
 */
package cn.fenreria.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PrivacyConfig;
import cn.fenreria.databinding.ActivitySplashBinding;
import cn.fenreria.dialog.UpgradeDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AuthCheckResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.entity.result.ServerStatus;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpBackup;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.BackUpApi;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.EntityObserver;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.ChangeAppIconUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.IGXEEditView;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends SmartActivity {

    private ActivitySplashBinding viewBinding;
    private HomeApi homeApi;
    private NewsApi newsApi;
    private UserApi userApi;
    private BannerResult bannerResult;
    /**
     * Static so the agreement dialog callback can reach the last successful protocol result after
     * the dialog closes; it outlives this activity instance.
     */
    public static BaseResult<ProtocolCheckResult> tempProtocolCheckResultBaseResult;
    /**
     * Screen width in pixels, read in onCreateScaffold and later used to size the ad image.
     */
    private int width;
    /**
     * Countdown length in seconds; intervalRange emits SHOW_TIME + 1 ticks (0 to 3), so the label
     * runs 跳过3, 跳过2, 跳过1, 跳过0.
     */
    private final int SHOW_TIME = 3;

    @Override
    protected void onBeforeSetContentView() {
        super.onBeforeSetContentView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        this.getWindow().setFormat(PixelFormat.RGBA_8888);
        Intent intent = getIntent();
        // A launch that only brought an existing task to the front finishes here, so the splash
        // flow does not run again over the running app.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        this.viewBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        this.setContentLayout(this.viewBinding);

        this.width = ScreenUtils.getDM(this).widthPixels;

        // The three APIs must exist before requestData, because every later step calls through
        // these fields.
        this.newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
        this.homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
        this.requestData();
    }


    @Override
    public void requestData() {
        super.requestData();
        // Config is reset before branching; the protocol check refills it through MyConstant.apply
        // on success.
        MyConstant.resetData();
        if (UserInfoManager.getInstance().isUnLogin()) {
            requestUserAgreement();
        }else {
            requestAuthCheck();
        }
    }

    private void requestAuthCheck() {
        JsonObject jsonObject = new JsonObject();
        // The same client_type value "2" and device id (m_code) are sent again in the banner
        // request in showAd.
        jsonObject.addProperty("client_type", 2);
        String uniqueId = CommonUtil.getUniqueId(SplashActivity.this);
        jsonObject.addProperty("m_code", uniqueId);
        Observer observer = new AppObserver2<BaseResult<AuthCheckResult>>(this) {
            @Override
            public void onResponse(BaseResult<AuthCheckResult> result) {
                // The stored token is replaced only when data is present and the token is
                // non-empty; a LoginResult is created if none was saved yet.
                if (result.isSuccess() && result.getData() != null) {
                    String refreshToken = result.getData().getToken();
                    if (!TextUtils.isEmpty(refreshToken)) {
                        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
                        if (loginResult == null) {
                            loginResult = new LoginResult();
                        }
                        loginResult.setToken(refreshToken);
                        UserInfoManager.getInstance().saveLoginResult(loginResult);
                    }
                }
                // The protocol check follows whether or not a new token came back, and onError
                // below does the same, so a failed auth check never stops startup.
                requestUserAgreement();
            }
            @Override
            public boolean onFilter(Context context, BaseResult result) {
                // A TOKEN_INVALID result returns false here instead of going through the base
                // class filter, so onResponse can still go on to the protocol check.
                if (result.getCode() ==  IgxeErrorCode.TOKEN_INVALID) {
                    return false;
                }
                return super.onFilter(context, result);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                requestUserAgreement();
            }
        };
        this.userApi.authCheck(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void requestUserAgreement() {
        Observer observer = new AppObserver2<BaseResult<ProtocolCheckResult>>(this) {
            @Override
            public void onResponse(BaseResult<ProtocolCheckResult> result) {
                // Any non-success result shows the server exception layout, and no further request
                // is made.
                if (result.isSuccess()) {
                    tempProtocolCheckResultBaseResult = result;
                    ChangeAppIconUtil.storageAppAlias( tempProtocolCheckResultBaseResult.getData().getApp_desk_icon());
                    showContentLayout();
                    MyConstant.apply(result.getData());
                    UserInfoManager.getInstance().setGrayMode(result.getData().greyStyle);
                    UserInfoManager.getInstance().setPublicKey(result.getData().pubKey);
                    // The stored agreement version is compared with the server's. If they match,
                    // the user already agreed and startup continues. If not, the stored flag and
                    // version are cleared and a dialog that cannot be cancelled asks again.
                    if (UserInfoManager.getInstance().getUserAgreementVersion().equals(result.getData().version)) {
                        MyConstant.isAgreement = true;
                        downLoadEmoji(result);
                        // Privacy setup, emoji data and app data are started only on this
                        // already-agreed path; the dialog path starts privacy setup in onAgree.
                        PrivacyConfig.init(MyApplication.getContext(),"huawei",true);
                        ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class).initAppData();
                        showAd();
                    } else {
                        MyConstant.isAgreement = false;
                        UserInfoManager.getInstance().setIsAgreement(false);
                        UserInfoManager.getInstance().setUserAgreementVersion("");
                        AppAgreementDialog appAgreementDialog = new AppAgreementDialog(SplashActivity.this, result.getData(), onAgreementSelect);
                        appAgreementDialog.setCancelable(false);
                        appAgreementDialog.show();
                    }
                } else {
                    showServerExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // With a network present, the failure may be on the server side, so the backup
                // host is asked for server status. Without a network, the network error layout is
                // shown at once.
                if (isNetworkConnected())
                    checkServerStatus();
                else
                    showNetworkExceptionLayout();
            }
        };
        this.homeApi.getHomeProtocolCheck().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private void downLoadEmoji(BaseResult<ProtocolCheckResult> result ){
        // Does nothing until agreement is given. Objects.equals treats two null versions as equal.
        // The cached emoji config is reused only when the versions match and the config file
        // exists; otherwise the zip is downloaded with the server's URL and version.
        if(MyConstant.isAgreement && result != null){
            if( Objects.equals(UserInfoManager.getInstance().getEmoticonsVersion(), result.getData().emoticons_version) && IGXEEditView.hasConfigFile()){
                IGXEEditView.initData();
            }else{
                IGXEEditView.downloadZip(SplashActivity.this,result.getData().emoticons_url,result.getData().emoticons_version);
            }
        }
    }

    private void checkServerStatus() {
        HttpBackup.getInstance().createApi(BackUpApi.class).getServerStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver2<ServerStatus>(this) {
                    @Override
                    public void onResponse(ServerStatus result) {

                        // Only an explicit down flag shows UpgradeDialog, with an empty message if
                        // none was sent. A null result or a false flag falls back to the network
                        // error layout.
                        if (result != null && result.is_igxe_down) {
                            new UpgradeDialog(SplashActivity.this, TextUtils.isEmpty(result.message) ? "" : result.message).show();
                        } else {
                            showNetworkExceptionLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetworkExceptionLayout();
                    }
                });
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).init();
    }

    private void showAd() {
        // Offline, no banner is requested and delayLogo opens MainActivity after a fixed 2.5
        // seconds.
        if (isNetworkConnected()) {
            Predicate<BaseResult<List<BannerResult>>> filter = new Predicate<BaseResult<List<BannerResult>>>() {
                @Override
                public boolean test(BaseResult<List<BannerResult>> result) throws Exception {
                    // The filter always returns true, so the stream always goes on. It is used
                    // only for its side effect of loading the first banner. The height is 2.5
                    // times the screen width, for example 1080 gives 2700.
                    if (result.isSuccess() && CommonUtil.unEmpty(result.getData())) {
                        ViewGroup.LayoutParams params = viewBinding.adImageView.getLayoutParams();
                        params.width = width;
                        params.height = (int) (params.width * 2.5f);
                        bannerResult = result.getData().get(0);
                        if (bannerResult != null && !TextUtils.isEmpty(bannerResult.imgUrl)) {
                            Glide.with(SplashActivity.this).asBitmap().load(bannerResult.imgUrl.trim()).into(viewBinding.adImageView);
                        }
                    }

                    return true;
                }
            };

            // With an image, the ad views are shown and the countdown ticks once a second starting
            // at once. Without one, a single timer fires after 1000 ms, and its completion opens
            // MainActivity.
            Function<BaseResult<List<BannerResult>>, Observable<Long>> function = new Function<BaseResult<List<BannerResult>>, Observable<Long>>() {
                @Override
                public Observable<Long> apply(BaseResult<List<BannerResult>> listBaseResult) throws Exception {
                    if (bannerResult != null && !TextUtils.isEmpty(bannerResult.imgUrl)) {
                        viewBinding.adImageView.setVisibility(View.VISIBLE);
                        viewBinding.knowMoreView.setVisibility(View.VISIBLE);
                        viewBinding.knowMoreView.setOnClickListener(onClickListener);
                        viewBinding.tvCount.setVisibility(View.VISIBLE);
                        viewBinding.tvCount.setOnClickListener(onClickListener);
                        return Observable.intervalRange(0, SHOW_TIME + 1, 0, 1, TimeUnit.SECONDS);
                    } else {
                        return Observable.timer(1000, TimeUnit.MILLISECONDS);
                    }
                }
            };

            Observer<Long> observer = new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Registered so that clearDisposable in the click handler can stop the
                    // countdown before it completes and opens MainActivity a second time.
                    addDisposable(d);
                }

                @Override
                public void onNext(Long aLong) {
                    // aLong runs 0..SHOW_TIME, so the label counts down the seconds left.
                    viewBinding.tvCount.setText("跳过" + (SHOW_TIME - aLong));
                }

                @Override
                public void onError(Throwable e) {
                    // An error and a normal completion both leave for MainActivity, so a failed
                    // banner request still moves past the splash.
                    skipActivity(MainActivity.class);
                }

                @Override
                public void onComplete() {
                    skipActivity(MainActivity.class);
                }
            };
            Map<String, String> optionMap = new HashMap<>();
            optionMap.put("version", CommonUtil.getLocalVersion(this) + "");
            optionMap.put("client_type", "2");
            // The device id is sent only after agreement has been given.
            if (MyConstant.isAgreement) {
                optionMap.put("m_code", CommonUtil.getUniqueId(this));
            }
            // In RxJava, delay emits on the computation scheduler by default, so the stream goes
            // back to the main thread before flatMap, which touches views. Combined with the
            // 1-second delay, the no-ad path waits about 2 seconds after the response.
            this.newsApi.getBanner(optionMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(filter)
                    .delay(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(function)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            this.delayLogo();
        }
    }

    @Override
    protected void onNotice(HashMap<String, String> maps) {
        super.onNotice(maps);
        // Push notice data is passed on to the shared helper after the base handling.
        MyConstant.pushNoticeHelper.onNotice(maps);
    }

    private void delayLogo() {
        // Unlike skipActivity, this path starts MainActivity without the custom exit animation.
        Observer<Long> observer = new EntityObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }


            @Override
            public void onComplete() {
                super.onComplete();

                Intent homeIntent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(homeIntent);
                finish();
            }
        };
        Observable
                .timer(2500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    private final AppAgreementDialog.OnAgreementSelect onAgreementSelect = new AppAgreementDialog.OnAgreementSelect() {
        @Override
        public void onAgree(String protocolVersion) {
            // The flag is set before downLoadEmoji, because that method does nothing while
            // isAgreement is false.
            MyConstant.isAgreement = true;
            downLoadEmoji(tempProtocolCheckResultBaseResult);
            UserInfoManager.getInstance().setUserAgreementVersion(protocolVersion);
            UserInfoManager.getInstance().setIsAgreement(true);
            // Passes the value just stored (true) to privacy setup, matching the already-agreed
            // path.
            PrivacyConfig.init(MyApplication.getContext(),"huawei",UserInfoManager.getInstance().getIsAgreement());
            showAd();
        }

        @Override
        public void onRefuse() {
            // Refusing clears the stored agreement and opens BrowseActivity instead of
            // MainActivity.
            UserInfoManager.getInstance().setIsAgreement(false);
            UserInfoManager.getInstance().setUserAgreementVersion("");
            Intent intent = new Intent(SplashActivity.this, BrowseActivity.class);
            SplashActivity.this.startActivity(intent);
            SplashActivity.this.finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either branch calls showAd, so returning from any launched activity continues with the
        // ad step.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            showAd();
        } else {
            showAd();
        }
    }

    private final View.OnClickListener onClickListener = view -> {
        // The link opens only when the banner has one. clearDisposable stops the countdown so its
        // completion does not also start MainActivity. MainActivity is started first so that
        // WebBrowserActivity is stacked above it.
        if (view == viewBinding.knowMoreView) {
            if (bannerResult != null && !TextUtils.isEmpty(bannerResult.linkUrl)) {
                clearDisposable();
                YG.resourceClick(this, null, "开屏广告", null, 0, null, null, null, null, bannerResult.linkUrl, "开屏广告");
                startActivity(new Intent(this, MainActivity.class));
                Intent intent = new Intent(this, WebBrowserActivity.class);
                intent.putExtra("extra_url", bannerResult.linkUrl);
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
            }
        } else if (view == viewBinding.tvCount) {
            skipActivity(MainActivity.class);
        }
        // Click tracking runs for every click, and any Throwable it throws is swallowed so it
        // cannot break the handler.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };

    /**
     * Exit path from the countdown and the skip button: no enter animation, a scale-and-fade exit,
     * and the splash finishes so back does not return to it.
     */
    private void skipActivity(Class<?> cls) {
        Intent splashIntent = new Intent(SplashActivity.this, cls);
        startActivity(splashIntent);
        overridePendingTransition(0, R.animator.scale_fade_out);
        finish();
    }

    private boolean isNetworkConnected() {
        // Uses the application context; counts as connected only when an active network exists and
        // reports available.
        Context mApplicationContext = MyApplication.getContext();
        ConnectivityManager cm = (ConnectivityManager) mApplicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isAvailable();
    }
}

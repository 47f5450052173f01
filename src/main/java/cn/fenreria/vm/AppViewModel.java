/*
 * Keeps app-wide session state in one shared AppData and one SchemeData, and republishes them
 * through LiveData each time a login change or a network response modifies them. Login, logout and
 * initAppData start RxJava requests that subscribe on the io scheduler and deliver on the main
 * thread, where the callbacks write into appData before setting appDataObserver. Quick-pay
 * availability, held in the static isKeyValid, combines three things: a per-user RSA keystore key,
 * a QuickPayLocalInfo stored as JSON under a per-user key, and the QuickPayRemoteInfo fetched from
 * the server. checkKeyValid recomputes it after any of them changes. Scheme data is kept per page
 * id and is filled by getSchemeList.
 */
package cn.fenreria.vm;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import cn.fenreria.auth.RsaKeyStoreManager;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.QuickPayLocalInfo;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.HomeMessageCount;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.QuickPayRemoteInfo;
import cn.fenreria.entity.result.SchemeGetParam;
import cn.fenreria.entity.result.SchemeInfo;
import cn.fenreria.entity.result.ShoppingCountResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.EntityObserver;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppViewModel extends ViewModel {
    public final MutableLiveData<LoginResult> loginLiveData = new MutableLiveData<>();

    /**
     * The same AppData instance is changed in place and passed to every appDataObserver.setValue,
     * so observers always receive this one reference and read its current fields.
     */
    public final AppData appData = new AppData();
    public final MutableLiveData<AppData> appDataObserver = new MutableLiveData<>();
    /**
     * Set to true only by userChange.
     */
    public final SingleLiveEvent<Boolean> recreateObserver = new SingleLiveEvent<>();
    /**
     * 当需要监听userId的变化的时候发送登录信号
     */
    @Deprecated
    private final SingleLiveEvent<AppData> loginObserver = new SingleLiveEvent<>();

    /**
     * Shared the same way as appData: schemeObserver always carries this one instance.
     */
    public final SchemeData schemeData = new SchemeData();
    public final MutableLiveData<SchemeData> schemeObserver = new MutableLiveData<>();

    public final MutableLiveData<QuickPayLocalInfo> quickPayInfoLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> nonIgOfferPwdLiveData = new MutableLiveData<>();

    /**
     * 当前是否免密支付可用
     */
    public static boolean isKeyValid = false;

    private OnLoginListener onLoginListener;
    public RsaKeyStoreManager rsaKeyStoreManager;
    private QuickPayLocalInfo quickPayLocalInfo;
    private QuickPayRemoteInfo quickPayRemoteInfo;
    /**
     * The user id the quick-pay state was last built for; syncQuickPayInfo rebuilds only when the
     * logged-in id differs from it, and userLogout nulls it to force a rebuild.
     */
    private String currentUserId;
    /**
     * Storage key for the local quick-pay JSON, formed as userId + "quickPayKey", for example
     * "42quickPayKey".
     */
    private String quickPayKeyInfoKey;

    /**
     * observeForever has no lifecycle owner, so every loginObserver value reaches the listener set
     * through setOnLoginListener for as long as this ViewModel lives. loginLiveData starts from
     * the stored login result.
     */
    public AppViewModel() {
        this.loginObserver.observeForever(new Observer<AppData>() {
            @Override
            public void onChanged(AppData appData) {
                if (onLoginListener != null) {
                    onLoginListener.onLogin(appData);
                }
            }
        });
        loginLiveData.setValue(UserInfoManager.getInstance().getLoginResult());
    }

    @Deprecated
    public void setOnLoginListener(OnLoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }

    /**
     * Clears the previous user's cached cart count, user info, notices and bots before notifying,
     * so observers never see stale per-user data; it then refetches the bot list and resyncs quick
     * pay for the new user.
     */
    public void userLogin(String userId) {
        appData.userId = userId;
        // clear appData
        appData.shoppingCartCount = null;
        appData.userInfo = null;
        appData.homeNotices = null;
        appData.steamBotList.clear();
        this.loginObserver.setValue(appData);
        this.appDataObserver.setValue(appData);
        getSteamBotList();
        syncQuickPayInfo();
    }

    public void userLoginResult(LoginResult loginResult) {
        UserInfoManager.getInstance().saveLoginResult(loginResult);
        loginLiveData.setValue(loginResult);
    }

    /**
     * Both observers are notified only when user info had been loaded, while the cached fields are
     * cleared either way. Resetting currentUserId and the quick-pay fields makes the next
     * syncQuickPayInfo rebuild from scratch.
     */
    public void userLogout() {
        appData.userId = null;
        // clear appData
        appData.shoppingCartCount = null;
        appData.homeNotices = null;
        appData.steamBotList.clear();
        if (appData.userInfo != null) {
            appData.userInfo = null;
            this.loginObserver.setValue(appData);
            this.appDataObserver.setValue(appData);
        }

        isKeyValid = false;
        currentUserId = null;
        rsaKeyStoreManager = null;
        quickPayLocalInfo = null;
        quickPayRemoteInfo = null;

        loginLiveData.setValue(null);
    }

    public void userChange() {
        this.recreateObserver.setValue(true);
    }

    /**
     * The user id is derived from the result, for example userId 42 becomes "42". A null result
     * clears the id and leaves MyConstant.isSetPassword at 0.
     */
    private void updateUserInfo(UserInfoResult result) {
        appData.userInfo = result;
        appData.userId = null;
        MyConstant.isSetPassword = 0;
        if (result != null) {
            MyConstant.isSetPassword = result.getHas_pay();
            appData.userId = "" + result.userId;
        }
    }

    public void initAppData() {
        getGameList();
        getSteamBotList();
        syncQuickPayInfo();
    }

    public void getGameList() {
        // Fetches only while the cache is empty. userLogin and userLogout never clear gameList, so
        // a successful load is reused across users.
        if (appData.gameList.size() <= 0) {
            this.getGameList(new EntityObserver<BaseResult<List<GameTypeResult>>>() {
                @Override
                public void onNext(BaseResult<List<GameTypeResult>> result) {
                    // Failures and null data leave the cache empty, so a later call tries again.
                    if (result.isSuccess() && result.getData() != null) {
                        appData.setGameList(result.getData());
                        appDataObserver.setValue(appData);
                    }
                }
            });
        }
    }

    public void getSteamBotList() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }
        // reloadSteamBotList empties the list first so that this check lets the request through.
        if (appData.steamBotList.size() <= 0) {
            this.getSteamBotList(new EntityObserver<BaseResult<List<SteamRobotName>>>() {
                @Override
                public void onNext(BaseResult<List<SteamRobotName>> result) {
                    if (result.isSuccess() && result.getData() != null) {
                        appData.setSteamBotList(result.getData());
                        appDataObserver.setValue(appData);
                    }
                }
            });
        }
    }

    public void getUserInfo() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }
        EntityObserver<BaseResult<UserInfoResult>> observer = new EntityObserver<BaseResult<UserInfoResult>>() {

            @Override
            public void onNext(BaseResult<UserInfoResult> userInfoResult) {
                super.onNext(userInfoResult);
                // On success, the API key, trade link and steam uid are copied into
                // UserInfoManager before appData is updated and published.
                if (userInfoResult.isSuccess()) {
                    UserInfoManager.getInstance().updateApiKeyAndTradeUrl(userInfoResult.getData().getApi_key(), userInfoResult.getData().getTrack_link());
                    UserInfoManager.getInstance().setSteamUid(userInfoResult.getData().getSteam_uid());
                    updateUserInfo(userInfoResult.getData());
                    appDataObserver.setValue(appData);
                }
            }
        };

        HttpUtil.getInstance()
                .createApi(UserApi.class)
                .requestUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getHomeNotice() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }
        EntityObserver<BaseResult<HomeMessageCount>> entityObserver = new EntityObserver<BaseResult<HomeMessageCount>>() {
            @Override
            public void onNext(BaseResult<HomeMessageCount> stringBaseResult) {
                super.onNext(stringBaseResult);
                if (stringBaseResult.isSuccess()) {
                    appData.homeNotices = stringBaseResult.getData();
                    appDataObserver.setValue(appData);
                }
            }
        };

        HttpUtil.getInstance()
                .createApi(HomeApi.class)
                .homeNoticeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entityObserver);
    }

    public void getShoppingCartCount() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }
        EntityObserver<BaseResult<ShoppingCountResult>> observer = new EntityObserver<BaseResult<ShoppingCountResult>>() {
            @Override
            public void onNext(BaseResult<ShoppingCountResult> shoppingCountResultBaseResult) {
                super.onNext(shoppingCountResultBaseResult);
                if (shoppingCountResultBaseResult.isSuccess()) {
                    appData.shoppingCartCount = shoppingCountResultBaseResult.getData();
                    appDataObserver.setValue(appData);
                }
            }
        };

        HttpUtil.getInstance()
                .createApi(CartApi.class)
                .getAllShoppingCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Valid only when all three parts are present, the keystore key exists, and both local and
     * remote isOpen equal 1. For example, local 1 with remote 0 gives false.
     */
    private void checkKeyValid() {
        isKeyValid = false;
        if (rsaKeyStoreManager != null && quickPayLocalInfo != null && quickPayRemoteInfo != null) {
            if (rsaKeyStoreManager.keyExists() && quickPayLocalInfo.isOpen == 1 && quickPayRemoteInfo.isOpen == 1) {
                isKeyValid = true;
            }
        }
    }

    private void syncQuickPayInfo() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }
        String userId = UserInfoManager.getInstance().getUserId();
        // Repeated calls for the same user, or calls with an empty id, do nothing.
        if (!TextUtils.equals(currentUserId, userId) && !TextUtils.isEmpty(userId)) {
            currentUserId = userId;
            rsaKeyStoreManager = new RsaKeyStoreManager(userId);
            if (!rsaKeyStoreManager.keyExists()) {
                rsaKeyStoreManager.generateKeyPair(false);
            }
            // The remote fetch runs asynchronously and its callback runs checkKeyValid again, so
            // the check at the end of this block does not depend on that response.
            getQuickPayInfo();

            quickPayKeyInfoKey = userId + "quickPayKey";
            String quickPayLocalStr = UserInfoManager.getInstance().getStringValue(quickPayKeyInfoKey);
            // Reset before parsing so that a missing or unparsable value cannot leave the previous
            // user's info in place.
            quickPayLocalInfo = null;

            try {
                if (!TextUtils.isEmpty(quickPayLocalStr))
                    quickPayLocalInfo = new Gson().fromJson(quickPayLocalStr, QuickPayLocalInfo.class);
            } catch (Exception e) {
                Log.e("IGXE", "获取免密支付失败", e);
            }
            // Falls back to a default QuickPayLocalInfo when nothing is stored or parsing fails.
            if (quickPayLocalInfo == null) quickPayLocalInfo = new QuickPayLocalInfo();
            quickPayInfoLiveData.setValue(quickPayLocalInfo);
            checkKeyValid();
        }
    }

    private void getQuickPayInfo() {
        EntityObserver<BaseResult<QuickPayRemoteInfo>> observer = new EntityObserver<BaseResult<QuickPayRemoteInfo>>() {
            @Override
            public void onNext(BaseResult<QuickPayRemoteInfo> result) {
                super.onNext(result);
                if (result.isSuccess()) {
                    quickPayRemoteInfo = result.getData();
                    // When the server reports quick pay as not open, local state is forced to
                    // match and saved. For example, remote isOpen 0 with amount "100" sets local
                    // to 0/"100". When the server reports it open, the local state is left as it
                    // is.
                    if (quickPayRemoteInfo != null && quickPayRemoteInfo.isOpen != 1) {
                        updateQuickPayLocalInfo(quickPayRemoteInfo.isOpen, quickPayRemoteInfo.amount);
                    }
                    checkKeyValid();
                }
            }
        };

        HttpUtil.getInstance()
                .createApi(UserApi.class)
                .getQuickPay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Updates the remote copy only if one is loaded, always updates the local copy, recomputes
     * validity, and then publishes the local info and persists it as JSON under
     * quickPayKeyInfoKey.
     */
    public void updateQuickPayLocalInfo(int openState, String amount) {
        if (quickPayRemoteInfo != null) {
            quickPayRemoteInfo.isOpen = openState;
            quickPayRemoteInfo.amount = amount;
        }

        if (quickPayLocalInfo == null) quickPayLocalInfo = new QuickPayLocalInfo();
        quickPayLocalInfo.isOpen = openState;
        quickPayLocalInfo.amount = amount;
        checkKeyValid();

        quickPayInfoLiveData.setValue(quickPayLocalInfo);
        UserInfoManager.getInstance().setStringValue(quickPayKeyInfoKey, new Gson().toJson(quickPayLocalInfo));
    }

    /**
     * Overloads that take a caller-supplied observer. Subscription and disposal happen on io, and
     * results arrive on the main thread.
     */
    public void getGameList(io.reactivex.Observer<BaseResult<List<GameTypeResult>>> observer) {
        HttpUtil.getInstance()
                .createApi(ProductApi.class)
                .getAllGames()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSteamBotList(io.reactivex.Observer<BaseResult<List<SteamRobotName>>> observer) {
        HttpUtil.getInstance()
                .createApi(UserApi.class)
                .getLocalRobotName()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void setGameList(List<GameTypeResult> gameList) {
        appData.setGameList(gameList);
    }

    /**
     * A null list is ignored. Otherwise the contents are replaced in place, with no notification
     * sent.
     */
    public void setSteamBotList(List<SteamRobotName> steamBotList) {
        if (steamBotList != null) {
            appData.steamBotList.clear();
            appData.steamBotList.addAll(steamBotList);
        }
    }

    /**
     * The list is cleared even when the user is logged out, in which case getSteamBotList returns
     * without fetching.
     */
    public void reloadSteamBotList() {
        appData.steamBotList.clear();
        getSteamBotList();
    }

    /**
     * Records the chosen scheme key for a page; the key replaces any earlier choice for the same
     * page id.
     */
    public void sendSelectScheme(int pageId, int schemeKey) {
        schemeData.schemeIds.put(pageId, schemeKey);
        schemeObserver.setValue(schemeData);
    }

    public void resetSchemes() {
        schemeData.schemeIds.clear();
        schemeData.schemes.clear();
        schemeObserver.setValue(schemeData);
    }

    public void getSchemeList(final int pageId, final int gameId) {
        getSchemeList(pageId, gameId, false);
    }

    /**
     * Maps the page id to a scheme type, and any unlisted page uses 1. For example, page 3009
     * requests type 6 and page 1004 requests type 2.
     */
    public void getSchemeList(final int pageId, final int gameId, final boolean isOnlyUpdate) {
        int type = 1;    // default is type - 1
        switch (pageId) {
            case 3009:
                type = 6;
                break;
            case 1004:
                type = 2;
                break;
            case 3011:
                type = 8;
                break;
            case 1009:
                type = 5;
                break;
            case 3001:
                type = 3;
                break;
            case 3002:
                type = 4;
                break;
            case 999:
            case 1001:
                type = 1;
                break;
        }
        EntityObserver<BaseResult<SchemeInfo>> schemeInfoObserver = new EntityObserver<BaseResult<SchemeInfo>>() {

            // A network error removes both the scheme and the selection for this page, as a failed
            // result does.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                schemeData.schemes.delete(pageId);
                schemeData.schemeIds.delete(pageId);
                schemeObserver.setValue(schemeData);
            }

            @Override
            public void onNext(BaseResult<SchemeInfo> schemeInfoBaseResult) {
                if (schemeInfoBaseResult.isSuccess()) {
                    SchemeInfo schemeInfo = schemeInfoBaseResult.getData();
                    // isOnlyUpdate lives on the shared SchemeData rather than per page, so it
                    // reflects the most recent successful response.
                    schemeData.isOnlyUpdate = isOnlyUpdate;
                    schemeData.schemes.put(pageId, schemeInfo);
                    schemeObserver.setValue(schemeData);
                } else {
                    schemeData.schemes.delete(pageId);
                    schemeData.schemeIds.delete(pageId);
                    schemeObserver.setValue(schemeData);
                }
            }
        };

        SchemeGetParam schemeGetParam = new SchemeGetParam(type, gameId);

        HttpUtil.getInstance()
                .createApi(UserApi.class)
                .getScheme(schemeGetParam.getParamMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schemeInfoObserver);
    }

    public interface OnLoginListener {
        void onLogin(AppData appData);
    }
}

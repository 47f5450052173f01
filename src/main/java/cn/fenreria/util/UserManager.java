package cn.fenreria.util;

import android.text.TextUtils;

import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.WalletAuthResult;

import com.belbeto.steam.bean.SessionInfo;
import com.google.gson.Gson;

import java.util.List;

/**
 * The user store under the names the older screens use. Values shared with the current screens
 * (login result, Steam uid, session, default game, accelerator switch, service message count)
 * are read and written through UserInfoManager, so both generations see the same data; the few
 * values only the older screens know are kept in the same preferences file.
 */
public class UserManager {

    private static final String KEY_GAME_DIALOG_SHOWN = "game_dialog_shown";
    private static final String KEY_INTRODUCE_SHOWN = "introduce_shown";
    private static final String KEY_GUIDE_SEEN = "guide_seen";
    private static final String KEY_WALLET_AUTH = "wallet_auth_result";

    private static volatile UserManager instance;

    private final Gson gson = new Gson();
    /**
     * Session flags: they live as long as the process.
     */
    private boolean refreshNeeded;
    private boolean homeFirstShow;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private UserInfoManager store() {
        return UserInfoManager.getInstance();
    }

    // ---- login state ----

    public boolean isNotLogin() {
        return store().isUnLogin();
    }

    public boolean isNotLoggedIn() {
        return store().isUnLogin();
    }

    public boolean isLoggedOut() {
        return store().isUnLogin();
    }

    public boolean isLogin() {
        return !store().isUnLogin();
    }

    public LoginResult getLoginResult() {
        return store().getLoginResult();
    }

    public void saveLoginResult(LoginResult loginResult) {
        store().saveLoginResult(loginResult);
    }

    public void setLoginResult(LoginResult loginResult) {
        store().saveLoginResult(loginResult);
    }

    public void saveUser(LoginResult loginResult) {
        store().saveLoginResult(loginResult);
    }

    public String getToken() {
        return store().getToken();
    }

    public String getUserToken() {
        return store().getToken();
    }

    /**
     * Stores the token on the saved login result; does nothing while no login result is saved.
     */
    public void saveToken(String token) {
        store().setToken(token);
    }

    /**
     * The email of the saved login, "" when there is none.
     */
    public String getEmail() {
        LoginResult loginResult = store().getLoginResult();
        if (loginResult == null || loginResult.getEmail() == null) {
            return "";
        }
        return loginResult.getEmail();
    }

    public void saveEmail(String email) {
        store().setAccoutEmail(email);
    }

    /**
     * Logs out: the same clean-up as the current screens' logout (token, session, H5 login).
     */
    public void logout() {
        store().clearUserPreferences();
    }

    /**
     * Called when the feedback that the exit guide led to has been sent: the guide stood
     * between the user and the logout they asked for, so the logout is carried out now.
     */
    public void setPraiseHandled() {
        logout();
    }

    /**
     * false once the guide pages have been gone through.
     */
    public void setFirstLaunch(boolean firstLaunch) {
        store().setBooleanValue(KEY_GUIDE_SEEN, !firstLaunch);
    }

    // ---- Steam ----

    public String getSteamUid() {
        return store().getSteamUid();
    }

    public String getSteamId() {
        return store().getSteamUid();
    }

    public void setSteamUid(String steamUid) {
        store().setSteamUid(steamUid);
    }

    public void saveSteamUid(String steamUid) {
        store().setSteamUid(steamUid);
    }

    public void setApiKey(String apiKey) {
        store().updateApiKey(apiKey);
    }

    /**
     * The Steam API key of the account; "" when none is set. A buy goes the direct way without
     * one.
     */
    public String getAccountInfo() {
        String apiKey = store().getApiKey();
        return apiKey == null ? "" : apiKey;
    }

    public SessionInfo getSessionInfo() {
        return store().getSessionInfo();
    }

    public void setSessionInfo(SessionInfo sessionInfo) {
        if (sessionInfo != null) {
            store().saveSessionInfo(sessionInfo);
        }
    }

    /**
     * Takes the Steam cookies of the account ("name=value" pieces) and keeps them as the Steam
     * session of the logged-in user. Pieces that give no session leave the stored one as it is.
     */
    public void setCookies(List<String> cookies) {
        if (cookies == null || cookies.isEmpty()) {
            return;
        }
        StringBuilder cookieStr = new StringBuilder();
        for (String cookie : cookies) {
            if (!TextUtils.isEmpty(cookie)) {
                cookieStr.append(cookie.trim()).append(';');
            }
        }
        SessionInfo sessionInfo = SessionInfo.parseCookie(cookieStr.toString());
        if (sessionInfo != null) {
            store().saveSessionInfo(sessionInfo);
        }
    }

    /**
     * The cookie string of the stored Steam session, "" without one.
     */
    public String getCookies() {
        SessionInfo sessionInfo = store().getSessionInfo();
        return sessionInfo == null ? "" : sessionInfo.toCookieString();
    }

    public String getSteamCookie() {
        return getCookies();
    }

    public String getSteamSessionId() {
        SessionInfo sessionInfo = store().getSessionInfo();
        if (sessionInfo == null || sessionInfo.getSessionId() == null) {
            return "";
        }
        return sessionInfo.getSessionId();
    }

    public String getSteamSession() {
        return getSteamSessionId();
    }

    public boolean isSpeedEnabled() {
        return store().getSteamAccelerate();
    }

    public void setSpeedEnabled(boolean enabled) {
        store().setSteamAccelerate(enabled);
    }

    // ---- game selection ----

    public int getAppId() {
        return store().getDefaultGameAppId();
    }

    public int getSelectedAppId() {
        return store().getDefaultGameAppId();
    }

    public int getSavedAppId() {
        return store().getDefaultGameAppId();
    }

    public void setAppId(int appId) {
        store().setDefaultGameAppId(appId);
    }

    public String getAppName() {
        return store().getDefaultGame();
    }

    public String getDefaultGameName() {
        return store().getDefaultGame();
    }

    public void setAppName(String appName) {
        store().setDefaultGame(appName);
    }

    public boolean isGameDialogShown() {
        return store().getBooleanValue(KEY_GAME_DIALOG_SHOWN);
    }

    public void setGameDialogShown(boolean shown) {
        store().setBooleanValue(KEY_GAME_DIALOG_SHOWN, shown);
    }

    /**
     * The game picker is for visitors: a logged-in user skips it.
     */
    public boolean isSkipGameDialog() {
        return isLogin();
    }

    // ---- screen flags ----

    public boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    public void setRefreshNeeded(boolean refreshNeeded) {
        this.refreshNeeded = refreshNeeded;
    }

    public boolean isHomeFirstShow() {
        return homeFirstShow;
    }

    public void setHomeFirstShow(boolean homeFirstShow) {
        this.homeFirstShow = homeFirstShow;
    }

    /**
     * True until the introduction has been shown once.
     */
    public boolean isShowIntroduce() {
        return !store().getBooleanValue(KEY_INTRODUCE_SHOWN);
    }

    public void setShowIntroduce(boolean show) {
        store().setBooleanValue(KEY_INTRODUCE_SHOWN, !show);
    }

    public int getServiceMessageCount() {
        return store().getCSMsgCount();
    }

    public void clearServiceMessageCount() {
        store().setCSMsgCount(0);
    }

    // ---- wallet authentication ----

    public WalletAuthResult getWalletAuthResult() {
        String json = store().getStringValue(KEY_WALLET_AUTH);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, WalletAuthResult.class);
    }

    public void setWalletAuthResult(WalletAuthResult result) {
        store().setStringValue(KEY_WALLET_AUTH, result == null ? "" : gson.toJson(result));
    }

    public void saveWalletAuth(WalletAuthResult result) {
        setWalletAuthResult(result);
    }

    public void setAuthResult(WalletAuthResult result) {
        setWalletAuthResult(result);
    }

    public WalletAuthResult getAuthResult() {
        return getWalletAuthResult();
    }

    /**
     * The verified person (name, phone) of the wallet authentication.
     */
    public WalletAuthResult getUserInfo() {
        return getWalletAuthResult();
    }
}

/*
 * Persists the signed-in user's login data and many app settings in one preferences file, through
 * a single lazily created instance shared by the whole app. Saving a login result goes through
 * saveLoginResult, which replaces the in-memory copy, merges the user into the stored account list
 * and writes the JSON; the token, Steam uid, API key and email setters all call it. Several values
 * are keyed by the current user id or Steam uid, so they follow whichever login result is loaded.
 * Logging out through goLogin or clearUserPreferences clears the token, the H5 login and the
 * session info, but keeps the rest of the login result.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.entity.IgxeAccount;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.PromotionResult;
import cn.fenreria.event.RefreshStockEvent;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.account.LoginHelper;

import com.google.gson.Gson;
import com.belbeto.steam.bean.ProxyResult;
import com.belbeto.steam.bean.SessionInfo;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Single process-wide store over the private preferences file "belbeto". It keeps the login
 * result and the H5 login result cached in memory, and most other values are read straight from
 * preferences on every call.
 */
public class UserInfoManager {

    /**
     * Key names in the shared file. The STOCK_* names can be passed as the useType part of the
     * per-user stock keys built further down; STOCK_SECOND_KEY also gets a different default
     * there.
     */
    public static final String KEY_APP_ICON = "key_app_icon";
    public static final String KEY_CLOSE_DRAW = "key_close_draw";
    public static final String MARK_REMIND_CLICK = "mark_remind_click";
    public static final String EMOTICONS_KEY = "emoticons_version";
    public static final String HOME_PROMOTION = "home_Promotion";
    public static final String TAB_CDK_TIPS = "cdk_tips";
    public static final String GRAY_KEY = "gray_key";
    public static final String CONFIG_KEY = "app_config";
    public static final String SERIES_BET_KEY = "Series_bet_key";
    public static final String POLICY_LEASE_KEY = "Policy_Agreement_key";
    public static final String POLICY_ENTRUST_LEASE_KEY = "Policy__Entrust_Agreement_key";
    public static final String STOCK_KEY = "STOCK_KEY";
    public static final String STOCK_SECOND_KEY = "STOCK_SECOND_KEY";
    public static final String STOCK_RENT_KEY = "STOCK_RENT_KEY";
    public static final String TAB_CONTEST_TIPS = "contest_tips";
    public static final String TAB_CONTEST_TIPS_SHORT = "contest_tips_short";
    public static final String STOCK_RANK_KEY = "STOCK_RANK_KEY";
    public static final String STEAM_STOCK = "steam_stock";
    /**
     * volatile so that a thread which sees a non-null reference in the unlocked first check of
     * getInstance also sees a fully constructed object.
     */
    private volatile static UserInfoManager userInfoManager;
    /**
     * One Gson instance serves every JSON read and write below: login results, session info,
     * account list, proxy and promotion.
     */
    private final Gson gson = new Gson();
    private final SharedPreferences sharedPreferences;
    /**
     * Cached login result. getToken, getUserId, getSteamUid and the other plain getters read only
     * this field and never preferences, so it must be filled for them to report a login.
     */
    private LoginResult loginResult;
    /**
     * Unlike loginResult, this is not loaded in the constructor; it stays null until
     * getH5LoginResult or saveH5LoginResult fills it.
     */
    private H5LoginResult h5LoginResult;

    private UserInfoManager() {
        // The preferences must be assigned before getLoginResult runs on the next line, because
        // with an empty cache that method reads the "login_result" string from them.
        sharedPreferences = MyApplication.getContext().getSharedPreferences("belbeto", Context.MODE_PRIVATE);
        loginResult = getLoginResult();
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check stops a second instance when two threads both pass the outer check before either
     * takes the lock.
     */
    public static UserInfoManager getInstance() {
        if (userInfoManager == null) {
            synchronized (UserInfoManager.class) {
                if (userInfoManager == null) {
                    userInfoManager = new UserInfoManager();
                }
            }
        }
        return userInfoManager;
    }

    /**
     * Returns "" both when nobody is logged in and when the token was cleared, so isUnLogin can
     * test a single condition.
     */
    public String getToken() {
        if (loginResult == null || TextUtils.isEmpty(loginResult.getToken())) {
            return "";
        }
        return loginResult.getToken();
    }

    public String getUserId() {
        if (loginResult == null || TextUtils.isEmpty(loginResult.getUserId())) {
            return "";
        }
        return loginResult.getUserId();
    }

    public String getPublicKey() {
        return sharedPreferences.getString("public_key", "");
    }

    public void setPublicKey(String key) {
        sharedPreferences.edit().putString("public_key", key).apply();
    }

    public void setAppIcon(String iconKey) {
        sharedPreferences.edit().putString(KEY_APP_ICON, iconKey).apply();
    }

    /**
     * The caller supplies the fallback, so different callers can use different defaults for the
     * same unset key.
     */
    public String getAppIcon(String defaultValue) {
        return sharedPreferences.getString(KEY_APP_ICON, defaultValue);
    }

    /**
     * 关闭抽奖活动
     */
    public boolean getCloseDraw(boolean defaultValue) {
        return sharedPreferences.getBoolean(KEY_CLOSE_DRAW, defaultValue);
    }

    public void setCloseDraw(boolean isClose) {
        sharedPreferences.edit().putBoolean(KEY_CLOSE_DRAW, isClose).apply();
    }

    /**
     * 标记已点击过remind问题
     */
    public void markRemindClick() {
        sharedPreferences.edit().putBoolean(MARK_REMIND_CLICK, true).apply();
    }

    public boolean getMarkRemindClick() {
        return sharedPreferences.getBoolean(MARK_REMIND_CLICK, false);
    }

    /**
     * 保存正常存取型选择
     */
    public int getPresaleLqqType() {
        // Defaults to 1 when no type has been saved yet.
        return sharedPreferences.getInt("presaleLqqType", 1);
    }

    public void setPresaleLqqType(int type) {
        sharedPreferences.edit().putInt("presaleLqqType", type).apply();
    }

    /**
     * 判断是不是登陆了
     *
     * @return
     */
    public boolean isUnLogin() {
        // Returns true when there is no token. This also covers the state after removeUserToken,
        // when the user id and the rest of the login result are still loaded.
        return TextUtils.isEmpty(getToken());
    }

    /**
     * The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required to start
     * LoginActivity from it. The user data is cleared only after the start request has been made.
     */
    public void goLogin() {
        Intent i = new Intent(MyApplication.getContext(), LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(i);
        UserInfoManager.getInstance().clearUserPreferences();
    }

    public String getSteamUid() {
        if (loginResult == null || TextUtils.isEmpty(loginResult.getSteamUid())) {
            return "";
        } else {
            return loginResult.getSteamUid();
        }
    }

    /**
     * Goes through saveLoginResult, so the account list entry is updated as well. With no login
     * result the uid is dropped silently.
     */
    public void setSteamUid(String steamUid) {
        if (loginResult == null) {
            return;
        }
        loginResult.setSteamUid(steamUid);
        saveLoginResult(loginResult);
    }

    /**
     * Creates the id on the first call and persists it, so later calls return the same value. For
     * example, a random UUID has 36 characters; removing its 4 dashes leaves a 32-character hex
     * string.
     */
    public String getCustomDeviceId() {
        String customDeviceId = sharedPreferences.getString("customDeviceId", "");
        if (TextUtils.isEmpty(customDeviceId)) {
            customDeviceId = UUID.randomUUID().toString().replaceAll("-", "");
            setCustomDeviceId(customDeviceId);
        }
        return customDeviceId;
    }

    public void setCustomDeviceId(String customDeviceId) {
        sharedPreferences.edit().putString("customDeviceId", customDeviceId).apply();
    }

    public boolean getLocationPermission() {
        return sharedPreferences.getBoolean("locationPermission", true);
    }

    public void setLocationPermission(boolean isAgree) {
        sharedPreferences.edit().putBoolean("locationPermission", isAgree).apply();
    }

    public boolean isTipCollect() {
        return sharedPreferences.getBoolean("isTipCollect", true);
    }

    public void setTipCollect(boolean isTipCollect) {
        sharedPreferences.edit().putBoolean("isTipCollect", isTipCollect).apply();
    }

    /**
     * Session info is stored under the current Steam uid itself as the key, next to the ordinary
     * setting keys, so each Steam account gets its own entry.
     */
    public SessionInfo getSessionInfo() {
        String sessionStr = sharedPreferences.getString(getSteamUid(), "");
        if (TextUtils.isEmpty(sessionStr)) {
            return null;
        }
        return gson.fromJson(sessionStr, SessionInfo.class);
    }

    /**
     * Same lookup as above, but for an explicit Steam uid rather than the one on the loaded login
     * result.
     */
    public SessionInfo getSessionInfo(String steamUid) {
        String sessionStr = sharedPreferences.getString(steamUid, "");
        if (TextUtils.isEmpty(sessionStr)) {
            return null;
        }
        return gson.fromJson(sessionStr, SessionInfo.class);
    }

    public void saveSessionInfo(SessionInfo sessionInfo) {
        sharedPreferences.edit().putString(getSteamUid(), gson.toJson(sessionInfo)).apply();
    }

    public void saveSessionInfo(String steamUid, SessionInfo sessionInfo) {
        sharedPreferences.edit().putString(steamUid, gson.toJson(sessionInfo)).apply();
    }

    public void removeSessionInfo() {
        sharedPreferences.edit().putString(getSteamUid(), "").remove(getSteamUid()).apply();
    }

    public void removeSessionInfo(String steamUid) {
        sharedPreferences.edit().putString(steamUid, "").remove(steamUid).apply();
    }

    public boolean getIsShowLeaseTips() {
        return sharedPreferences.getBoolean("showLeaseTips", true);
    }

    public void setIsShowLeaseTips(boolean isShowLeaseTips) {
        sharedPreferences.edit().putBoolean("showLeaseTips", isShowLeaseTips).apply();
    }

    public boolean getIsAgreement() {
        return sharedPreferences.getBoolean("isAgreement", false);
    }

    /**
     * 是否已经同意
     *
     * @param isAgreement
     */
    public void setIsAgreement(boolean isAgreement) {
        sharedPreferences.edit().putBoolean("isAgreement", isAgreement).apply();
    }

    /**
     * 保存服务协议的版本
     *
     * @param version
     */
    public void setUserAgreementVersion(String version) {
        sharedPreferences.edit().putString("userAgreementVersion", version).apply();
    }

    /**
     * 获取服务协议的版本
     *
     * @return
     */
    public String getUserAgreementVersion() {
        return sharedPreferences.getString("userAgreementVersion", "");
    }


    /**
     * 保存指纹密码
     *
     * @param biometric
     */
    public void setBiometricCode(String biometric) {
        // Stored under the raw user id as the key, one code per user. Nothing is written while
        // logged out or when the code is null.
        if (loginResult != null && biometric != null) {
            sharedPreferences.edit().putString(loginResult.getUserId(), biometric).apply();
        }
    }

    public String getBiometricCode() {
        // Returns null while logged out, but "" for a logged-in user who has no saved code, so
        // callers can tell these two cases apart.
        if (loginResult == null) return null;
        return sharedPreferences.getString(loginResult.getUserId(), "");
    }

    /**
     * Generic accessors for arbitrary keys. Unset strings read as "" and unset booleans as false.
     */
    public void setStringValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setBooleanValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public String getAccount() {
        return sharedPreferences.getString("account", "");
    }

    public String getLabelText() {
        return sharedPreferences.getString("label", "");
    }

    public void setLabelText(String labelText) {
        sharedPreferences.edit().putString("label", labelText).apply();
    }

    /**
     * 出租的label
     *
     * @return
     */
    public String getLeaseLabelText() {
        return sharedPreferences.getString("Lease_label", "");
    }

    /**
     * 出租的label
     *
     * @param labelText text
     */
    public void setLeaseLabelText(String labelText) {
        sharedPreferences.edit().putString("Lease_label", labelText).apply();
    }

    /**
     * 拿到登录结果
     * @return
     * @see LoginResult
     */
    public LoginResult getLoginResult() {
        // Lazily loads the cache. When nothing is stored, null is returned and the field stays
        // null, so the next call reads preferences again. Once loaded, callers get the cached
        // object itself, and changes they make to it show up in later reads.
        if (loginResult == null) {
            String loginResultStr = sharedPreferences.getString("login_result", "");
            if (TextUtils.isEmpty(loginResultStr)) return null;
            loginResult = gson.fromJson(loginResultStr, LoginResult.class);
        }
        return loginResult;
    }

    /**
     * 获取令牌
     *
     * @return
     */
    public String getLoginToken() {
        // Takes everything after the first "token=" in the trade link up to its end. For example,
        // "partner=7&token=Ab12": "token=" starts at index 10, plus 6 gives 16, and substring(16)
        // is "Ab12". Any parameters after the token would be included in the result.
        LoginResult loginResult = getLoginResult();
        if (loginResult != null) {

            String trackLink = loginResult.getTrackLink();
            if (!TextUtils.isEmpty(trackLink) && trackLink.contains("token=")) {
                String token = trackLink.substring(trackLink.indexOf("token=") + 6, trackLink.length());
                if (!TextUtils.isEmpty(token)) {
                    return token;
                }
            }
        }
        return "";
    }

    public void saveLoginResult(LoginResult loginResult) {
        // A null result is ignored, which also turns updateApiKey and updateApiKeyAndTradeUrl into
        // no-ops while logged out.
        if (loginResult == null) return;
        this.loginResult = loginResult;
        // Keeps the stored account list in step with every saved login.
        addOrUpdateAccount(loginResult);
        sharedPreferences.edit().putString("login_result", gson.toJson(loginResult)).apply();
    }

    public void saveH5LoginResult(H5LoginResult loginResult) {
        if (loginResult == null) return;
        this.h5LoginResult = loginResult;
        sharedPreferences.edit().putString("h5_login_result", gson.toJson(loginResult)).apply();
    }

    public void removeH5LoginResult() {
        this.h5LoginResult = null;
        // Writes "" instead of removing the key; getH5LoginResult treats an empty string as absent
        // and returns null.
        sharedPreferences.edit().putString("h5_login_result", "").apply();
    }

    public H5LoginResult getH5LoginResult() {
        if (h5LoginResult == null) {
            String loginResultStr = sharedPreferences.getString("h5_login_result", "");
            if (TextUtils.isEmpty(loginResultStr)) return null;
            h5LoginResult = gson.fromJson(loginResultStr, H5LoginResult.class);
        }
        return h5LoginResult;
    }

    private void removeUserToken() {
        // Clears only the token. The user id, Steam uid and email stay in memory and in
        // preferences, and the account list is not touched, because this bypasses saveLoginResult.
        if (this.loginResult != null) {
            loginResult.setToken(null);
            sharedPreferences.edit().putString("login_result", gson.toJson(loginResult)).apply();
        }
    }

    public IgxeAccount getIgxeAccount() {
        String igxeAccountStr = sharedPreferences.getString("igxeAccount", "");
        if (TextUtils.isEmpty(igxeAccountStr)) return null;
        return gson.fromJson(igxeAccountStr, IgxeAccount.class);
    }

    public void createOrUpdateIgxeAccount(IgxeAccount igxeAccount) {
        sharedPreferences.edit().putString("igxeAccount", gson.toJson(igxeAccount)).apply();
    }

    /**
     * Read-modify-write of the whole account list JSON. A new, empty list is started when none is
     * stored.
     */
    private void addOrUpdateAccount(LoginResult loginOutput) {
        if (loginOutput == null) return;
        IgxeAccount igxeAccount = getIgxeAccount();
        if (igxeAccount == null) {
            igxeAccount = new IgxeAccount();
        }
        igxeAccount.addOrUpdateAccountItem(loginOutput);
        sharedPreferences.edit().putString("igxeAccount", gson.toJson(igxeAccount)).apply();
    }

    public void delAccountIem(String userId) {
        IgxeAccount igxeAccount = getIgxeAccount();
        // Nothing happens when no account list has been stored.
        if (igxeAccount == null) return;
        igxeAccount.delAccountItem(userId);
        sharedPreferences.edit().putString("igxeAccount", gson.toJson(igxeAccount)).apply();
    }

    public void delAllAccount() {
        // Uses commit, so the removal is written synchronously on the calling thread, unlike the
        // apply calls used elsewhere.
        sharedPreferences.edit().putString("igxeAccount", "").remove("igxeAccount").commit();
    }

    public String getAccountEmail() {
        // Falls back to a fixed placeholder string when no login result is loaded or its email is
        // empty.
        if (loginResult == null || TextUtils.isEmpty(loginResult.getEmail())) return "110@qq.com";
        return loginResult.getEmail();
    }

    /**
     * 保存消息已读
     *
     * @param isRead 是否已读
     */
    public void setHasReadMessage(boolean isRead) {
        sharedPreferences.edit().putBoolean("hasread", isRead).apply();
    }

    /**
     * 消息是否已读
     *
     * @return
     */
    public boolean getHasReadMessage() {
        return sharedPreferences.getBoolean("hasread", false);
    }

    public void setDefaultGame(String gameName) {
        sharedPreferences.edit().putString("default_game", gameName).apply();
    }

    public int getDefaultGameAppId() {
        return sharedPreferences.getInt("default_game_app_id", 0);
    }

    public void setDefaultGameAppId(int appId){
        sharedPreferences.edit().putInt("default_game_app_id", appId).apply();
    }

    public String getDefaultGame() {
        return sharedPreferences.getString("default_game", "");
    }

    public void saveSteamProxy(String proxy) {
        // The string is stored as given, but getSteamProxy parses it as ProxyResult JSON, so
        // callers must pass JSON.
        sharedPreferences.edit().putString("steam_proxy", proxy).apply();
    }

    public ProxyResult getSteamProxy() {
        String proxy = sharedPreferences.getString("steam_proxy", "");
        if (TextUtils.isEmpty(proxy)) return null;
        return gson.fromJson(proxy, ProxyResult.class);
    }

    public void clearUserPreferences() {
        // The refresh event is posted before any data below is cleared.
        EventBus.getDefault().post(new RefreshStockEvent());
        setFirstLogin(true);
        // Runs while loginResult still holds the Steam uid, so the session under that uid is the
        // one removed.
        removeSessionInfo();
        removeUserToken();
        removeH5LoginResult();
        LoginHelper.register();
    }

    public void delCurrentUser(){
        // Removes the user only from the account list; the cached login result and its token stay
        // in place.
        if(loginResult != null){
            delAccountIem(loginResult.getUserId());
        }
    }

    public void setSteamAccelerate(boolean isAccelerate) {
        sharedPreferences.edit().putBoolean("isAccelerate", isAccelerate).apply();
    }

    public boolean getSteamAccelerate() {
        return sharedPreferences.getBoolean("isAccelerate", true);
    }

    public void setFirstLogin(boolean isFirstLogin) {
        sharedPreferences.edit().putBoolean("isFirstLogin", isFirstLogin).apply();
    }

    public boolean getFirstLogin() {
        return sharedPreferences.getBoolean("isFirstLogin", true);
    }

    public void updateApiKey(String apiKey) {
        // With no login result, the null is passed on to saveLoginResult, which returns without
        // writing anything.
        if (loginResult != null) {
            loginResult.setApiKey(apiKey);
        }
        saveLoginResult(loginResult);
    }

    public String getApiKey() {
        if (loginResult != null) {
            return loginResult.getApiKey();
        }
        return "";
    }

    public void updateApiKeyAndTradeUrl(String apiKey, String tradeUrl) {
        // Both values are set on the same object and saved in one write; nothing happens while
        // logged out.
        if (loginResult != null) {
            loginResult.setApiKey(apiKey);
            loginResult.setTrackLink(tradeUrl);
        }
        saveLoginResult(loginResult);
    }
    public void setCSMsgCount(int msgCount) {
        sharedPreferences.edit().putInt("msgCount", msgCount).apply();
    }

    public int getCSMsgCount() {
        return sharedPreferences.getInt("msgCount", 0);
    }

    /**
     * 跳过当前版本
     *
     * @param version
     */
    void skipVersion(int version) {
        // Package-private. The skipped version is read back by getServerVersion, which returns 0
        // when none has been skipped.
        sharedPreferences.edit().putInt("server_version", version).apply();
    }

    int getServerVersion() {
        return sharedPreferences.getInt("server_version", 0);
    }

    public void setRequestRegisterGiftState(boolean flag){
        sharedPreferences.edit().putBoolean("request_register_gift",flag).apply();
    }
    public boolean getRequestRegisterGiftState(){
        return sharedPreferences.getBoolean("request_register_gift",true);
    }

    /**
     * 获取黑暗主题
     */
    public boolean isDarkTheme(){
        return sharedPreferences.getBoolean("is_dark_theme",false);
    }

    public void setDarkTheme(boolean flag){
        sharedPreferences.edit().putBoolean("is_dark_theme",flag).apply();
    }

    /**
     * 黑暗模式- 自动切换还是设置的
     */
    public void setDarkThemeType(int type){
        sharedPreferences.edit().putInt("dark_theme_type",type).apply();

    }
    public int getDarkThemeType(){
        // When no type has been saved, the default is the code of DarkThemeTypeEnum.TYPE_SET.
        return sharedPreferences.getInt("dark_theme_type", MyConstant.DarkThemeTypeEnum.TYPE_SET.getCode());
    }

    public void setStockRankTip(boolean isTip){
        sharedPreferences.edit().putBoolean("stock_rank_tip",isTip).apply();
    }
    public boolean getStockRankTip(){
        return  sharedPreferences.getBoolean("stock_rank_tip",false);
    }

    public void saveHomePromotion(PromotionResult promotionResult) {
        sharedPreferences.edit().putString(HOME_PROMOTION, gson.toJson(promotionResult)).apply();
    }

    public PromotionResult getHomePromotion() {
        // A missing key yields a null string, and Gson returns null for null input, so callers get
        // null instead of an exception.
        String jsonData = sharedPreferences.getString(HOME_PROMOTION, null);
        return gson.fromJson(jsonData, PromotionResult.class);
    }

    public void saveTabCdkTips(String jsonData) {
        sharedPreferences.edit().putString(TAB_CDK_TIPS, jsonData).apply();
    }

    public String getTabCdkTips() {
        return sharedPreferences.getString(TAB_CDK_TIPS, null);
    }
    public void saveSteamStock(String jsonData) {
        sharedPreferences.edit().putString(STEAM_STOCK, jsonData).apply();
    }

    public String getSteamStock() {
        return sharedPreferences.getString(STEAM_STOCK, null);
    }

    public void saveEmoticonsVersion(String version) {
        sharedPreferences.edit().putString(EMOTICONS_KEY, version).apply();
    }

    public String getEmoticonsVersion() {
        return sharedPreferences.getString(EMOTICONS_KEY, null);
    }

    public String[] getLoginPhone(){
        if(loginResult == null) return null;
        return loginResult.getLoginPhones();
    }

    /**
     * 灰色模式
     */
    public void setGrayMode(int mode){
        // Only the value 1 turns gray mode on; 0, 2 or any other value stores false.
        sharedPreferences.edit().putBoolean(GRAY_KEY,mode == 1).apply();
    }
    public boolean isGrayMode(){
        return sharedPreferences.getBoolean(GRAY_KEY, false);
    }

    public void setAppConfigMode(String config){
        // commit writes synchronously on the calling thread.
        sharedPreferences.edit().putString(CONFIG_KEY,config).commit();
    }
    public String getAppConfigMode(){
        return sharedPreferences.getString(CONFIG_KEY, "");
    }

    /**
     * 系列投注
     */
    public boolean hasSeriesBetSelect(){
        return sharedPreferences.getBoolean(SERIES_BET_KEY, false);
    }

    public void setSeriesBetSelect(boolean select){
        sharedPreferences.edit().putBoolean(SERIES_BET_KEY,select).apply();
    }

    /**
     * 出租协议
     */
    public boolean getPolicyLease(){
        return sharedPreferences.getBoolean(POLICY_LEASE_KEY,false);
    }

    public void setPolicyLease(boolean select){
        sharedPreferences.edit().putBoolean(POLICY_LEASE_KEY,select).apply();
    }

    /**
     * 求租协议
     */
    public boolean getPolicyEntrustLease(){
        return sharedPreferences.getBoolean(POLICY_ENTRUST_LEASE_KEY, false);
    }

    public void setPolicyEntrustLease(boolean select){
        sharedPreferences.edit().putBoolean(POLICY_ENTRUST_LEASE_KEY,select).apply();
    }

    public boolean getStockSellingShowPrice() {
        LoginResult output = getLoginResult();
        if (output == null) return false;
        // Per-user key: the user id followed by "_ShowPrice". Reads return false while logged out,
        // and the setter below does nothing then.
        return sharedPreferences.getBoolean(output.getUserId() + "_ShowPrice", false);
    }

    public void setStockSellingShowPrice(boolean isShowPrice) {
        LoginResult output = getLoginResult();
        if (output == null) return;
        sharedPreferences.edit().putBoolean(output.getUserId() + "_ShowPrice", isShowPrice).apply();
    }

    /**
     * Key is user id + useType + "_Merge". For example, user "42" with STOCK_SECOND_KEY reads
     * "42STOCK_SECOND_KEY_Merge" and defaults to true; every other type defaults to false. Returns
     * false while logged out.
     */
    public boolean getStockMerge(String useType) {
        LoginResult output = getLoginResult();
        if (output == null) return false;

        if(STOCK_SECOND_KEY.equals(useType)){
            return sharedPreferences.getBoolean(output.getUserId() + useType + "_Merge", true);
        }else{
            return sharedPreferences.getBoolean(output.getUserId() + useType + "_Merge", false);
        }
    }

    public boolean getStockSellingMerge() {
        // The selling variants pass an empty useType, so their key is just the user id + "_Merge".
        return getStockMerge("");
    }

    public void setStockMerge(String useType, boolean isMerge) {
        LoginResult output = getLoginResult();
        if (output == null) return;

        sharedPreferences.edit().putBoolean(output.getUserId() + useType + "_Merge", isMerge).apply();
    }

    public void setStockSellingMerge(boolean isMerge) {
       setStockMerge("",isMerge);
    }

    public boolean getStockIsTwo(String useType) {
        LoginResult output = getLoginResult();
        if (output == null) return false;
        // Unlike the merge flag, this one defaults to true for every useType; it returns false
        // only while logged out.
        return sharedPreferences.getBoolean(output.getUserId() + useType + "_IsTwo", true);
    }

    public boolean getStockSellingIsTwo() {
        return getStockIsTwo("");
    }

    public void setStockIsTwo(String useType, boolean getStockIsTwo) {
        LoginResult output = getLoginResult();
        if (output == null) return;
        sharedPreferences.edit().putBoolean(output.getUserId()+ useType + "_IsTwo", getStockIsTwo).apply();
    }

    public void setStockSellingIsTwo(boolean isTwo) {
        setStockIsTwo("",isTwo);
    }

    /**
     * 消息通知标签
     */
    public void resetNotificationFlag(){
        LoginResult output = getLoginResult();
        if (output == null) return;
        // Stores the reset time in milliseconds under a per-user key.
        sharedPreferences.edit().putLong(output.getUserId()+"_notification",System.currentTimeMillis()).apply();
    }
    public boolean hasNotificationFlag(){
        LoginResult output = getLoginResult();
        if (output == null) return false;
        long currentTime = sharedPreferences.getLong(output.getUserId()+"_notification", 0);
        // True if the flag was never reset or more than three days (259,200,000 ms) have passed.
        // For example, reset at time T: at T plus two days this gives false, at T plus three days
        // plus 1 ms it gives true. Returns false while logged out.
        return currentTime == 0 || System.currentTimeMillis() - currentTime > (1000l * 60 *60 *24 *3);
    }

    /**
     * Stores the token on the saved login result; does nothing while logged out.
     */
    public void setToken(String token) {
        if (loginResult == null) {
            return;
        }
        // Goes through saveLoginResult, so the account list entry also receives the new token.
        loginResult.setToken(token);
        saveLoginResult(loginResult);
    }

    /**
     * Stores the email on the saved login result (read back by getAccountEmail); does nothing
     * while logged out.
     */
    public void setAccoutEmail(String email) {
        if (loginResult == null) {
            return;
        }
        loginResult.setEmail(email);
        saveLoginResult(loginResult);
    }

    /**
     * The name the user logged in with, read back by getAccount.
     */
    public void setLoginName(String loginName) {
        sharedPreferences.edit().putString("account", loginName).apply();
    }

    /**
     * A new user was just registered, so the new-user help is due.
     */
    public void setNewuserHelp(boolean show) {
        sharedPreferences.edit().putBoolean("newuser_help", show).apply();
    }

    /**
     * Whether the competition lists show the hot ones only; off until switched on.
     */
    public boolean getCompetitionHot() {
        return sharedPreferences.getBoolean("competition_hot", false);
    }

    public void setCompetitionHot(boolean hotOnly) {
        sharedPreferences.edit().putBoolean("competition_hot", hotOnly).apply();
    }

}

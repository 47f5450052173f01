/*
 * Checks a Steam community session by requesting notification counts, and calls LogonCallBack when
 * a new login is needed. The full noticeCountSessionWrap reports any non-200 code to Bugly on a
 * background thread. For an update-flagged 401 or 302 it tries a JWT refresh with the stored
 * refresh token, then rechecks with the new cookie, and on 200 queues that cookie to
 * ConsumerThread. A direct 200 queues the current session's cookie instead. Each null return means
 * the callback, if one was given, has been invoked.
 */
package cn.fenreria.util;

import android.text.TextUtils;

import cn.fenreria.steam.cookie.ConsumerThread;
import cn.fenreria.steam.cookie.CookieInfo;

import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.vo.IsUpdateSession;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 检测steam会话cookie是否有效，失效时通过回调重新登录
 */
public class SteamSessionCheckUtil {
    /**
     * Implemented by callers to start a fresh Steam login. Each check invokes it at most once.
     */
    public interface LogonCallBack{
        void logonSteam();
    }

    /**
     * Has no refresh and no reporting. A null result, or an update-flagged 401 or 302, triggers
     * the callback and returns null. Anything else, including other non-200 codes, is returned
     * unchanged.
     */
    public static IsUpdateSession noticeCountSessionWrap2(LogonCallBack callBack) {
        SessionInfo sessionInfo = UserInfoManager.getInstance().getSessionInfo();
        IsUpdateSession isUpdateSession = SteamCommunityService.getNotificationCountsReturnSession(sessionInfo);
        if (isUpdateSession == null) {//steam 重新登录
            if (callBack != null) {
                callBack.logonSteam();
            }
            return null;
        }
        if (isUpdateSession.isUpdate() && (isUpdateSession.getCode() == 401 || isUpdateSession.getCode() == 302)) {//当前steam会话失效 需重新登录
            toLoginSteam(callBack);
            return null;
        }
        return isUpdateSession;
    }

    public static IsUpdateSession noticeCountSessionWrap(LogonCallBack callBack) {
        // Uses the session stored in UserInfoManager.
        return noticeCountSessionWrap(UserInfoManager.getInstance().getSessionInfo(),callBack);
    }

    public static IsUpdateSession noticeCountSessionWrap(SessionInfo sessionInfo, LogonCallBack callBack) {
        IsUpdateSession isUpdateSession = SteamCommunityService.getNotificationCountsReturnSession(sessionInfo);
        if (isUpdateSession == null) {//steam重新登录
            if (callBack != null) {
                callBack.logonSteam();
            }
            return null;
        }
        try {
            // The report runs on its own thread so the check is not held up. An exception while
            // building the message, for example from a missing login result, is printed, not
            // thrown.
            if (isUpdateSession.getCode() != 200) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CrashReport.postCatchedException(new Throwable(String.format("检查cookie异常(code:%s uid=%s) ：%s", isUpdateSession.getCode(),UserInfoManager.getInstance().getLoginResult().getUserId(), isUpdateSession.getMsg())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isUpdateSession.isUpdate() && (isUpdateSession.getCode() == 401 || isUpdateSession.getCode() == 302)) {//当前steam会话失效 需重新登录
            // Without a refresh token no refresh is tried, and the caller is asked to log in.
            if (TextUtils.isEmpty(sessionInfo.getSteamRefresh())){
                toLoginSteam(callBack);//重新登录
                return null;
            }
            //再次刷新检测状态码
            String newCookie = SteamCommunityService.jwtLogin(sessionInfo, 3);
            // Each failed refresh step falls back to asking for a new login: an empty cookie, a
            // cookie that does not parse, or one without a steamLoginSecure value.
            if (TextUtils.isEmpty(newCookie)){
                toLoginSteam(callBack);
                return null;
            }
            SessionInfo newSessionInfo = SessionInfo.parseCookie(newCookie);
            if (newSessionInfo == null){
                toLoginSteam(callBack);
                return null;
            }
            if (TextUtils.isEmpty(newSessionInfo.getSteamLoginSecure())){
                toLoginSteam(callBack);
                return null;
            }
            IsUpdateSession isUpdate = SteamCommunityService.getNotificationCountsReturnSession(newSessionInfo);
            // The refreshed session must pass the same check. Another null result or
            // update-flagged 401 or 302 means the refresh did not help.
            if (isUpdate == null || (isUpdate.isUpdate() && (isUpdate.getCode() == 401 || isUpdate.getCode() == 302))){
                toLoginSteam(callBack);
                return null;
            }
            // Only a 200 marks the result as refreshed and queues the new cookie. Other codes
            // still return the recheck result, without the refresh flag.
            if (isUpdate.getCode() == 200){
                isUpdate.setRefresh(true);
                isUpdate.setCookieInfo(newCookie);
                //更新cookie
                CookieInfo cookieInfo = new CookieInfo(newSessionInfo.getBotId(), newCookie, 1);
                ConsumerThread.getInstance().makeData(cookieInfo);
            }
            return isUpdate;
        } else if (isUpdateSession.getCode() == 200) {//方便外部检测 如果code为200 说明cookie有效
            // Requires getSessionInfo() to be set on a 200 result. The cookie rebuilt from it is
            // returned to the caller and queued for storage.
            String newCookie = isUpdateSession.getSessionInfo().toCookieString();
            isUpdateSession.setCookieInfo(newCookie);
            //更新cookie
            CookieInfo cookieInfo = new CookieInfo(isUpdateSession.getSessionInfo().getBotId(), newCookie, 3);
            ConsumerThread.getInstance().makeData(cookieInfo);
        }
        return isUpdateSession;
    }


    private static void toLoginSteam(LogonCallBack callBack){
        // Null-safe wrapper, so every failure path can call it without checking the callback
        // itself.
        if (callBack != null){
            callBack.logonSteam();
        }
    }
}

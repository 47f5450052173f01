package cn.fenreria.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.fenreria.app.MyApplication;

/**
 * The login state (from UserInfoManager) and the unread trade message count.
 */
public class AccountManager {

    private static final String FILE = "account_manager";
    private static final String KEY_TRADE_MSG_COUNT = "trade_msg_count";

    private static AccountManager instance;

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        return !UserInfoManager.getInstance().isUnLogin();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean isLoggedOut() {
        return !isLogin();
    }

    public int getTradeMsgCount() {
        return preferences().getInt(KEY_TRADE_MSG_COUNT, 0);
    }

    public void setTradeMsgCount(int count) {
        preferences().edit().putInt(KEY_TRADE_MSG_COUNT, count).apply();
    }
}

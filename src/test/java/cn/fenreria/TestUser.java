package cn.fenreria;

import com.google.gson.Gson;

import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.util.UserInfoManager;

/** A signed-in user for a test, stored the way the login screen stores the server's login answer. */
public final class TestUser {
    private TestUser() {}

    /** Saves a login answer such as {"user_id":"1","token":"t","steam_uid":"7656"}. */
    public static void login(String loginJson) {
        UserInfoManager.getInstance().saveLoginResult(new Gson().fromJson(loginJson, LoginResult.class));
    }

    public static void login() {
        login("{\"user_id\":\"1001\",\"token\":\"test-token\",\"nickname\":\"tester\",\"phone\":\"13800000000\"}");
    }

    /** Signs out as the app does; call it in @After, as the user store outlives one test. */
    public static void logout() {
        UserInfoManager.getInstance().clearUserPreferences();
    }
}

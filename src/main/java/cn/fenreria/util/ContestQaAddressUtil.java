/*
 * Stores one QaAddress per logged-in user as JSON in the private "qa_address" preferences, keyed
 * by the user id turned into a string. edit serialises the address and writes it with apply, which
 * does not wait for the write to finish. getUserAddress reads the address back, or returns null
 * when nothing is stored for the current user. Both methods need a login result to be present.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.QaAddress;

import com.google.gson.Gson;

public class ContestQaAddressUtil {

    private SharedPreferences sharedPreferences;

    private Gson gson;

    /**
     * Returns a new instance on each call, but every instance reads and writes the same
     * preferences file.
     */
    public static ContestQaAddressUtil getInstance() {
        return new ContestQaAddressUtil();
    }

    private ContestQaAddressUtil() {
        sharedPreferences = MyApplication.getContext().getSharedPreferences("qa_address", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public void edit(QaAddress qaAddress) {
        // A null address is ignored, so this method cannot clear a stored address.
        if (qaAddress == null) {
            return;
        }
        String userId = UserInfoManager.getInstance().getLoginResult().getUserId() + "";
        Gson gson = new Gson();
        String json = gson.toJson(qaAddress);
        sharedPreferences.edit().putString(userId, json).apply();
    }

    public QaAddress getUserAddress() {
        String userId = UserInfoManager.getInstance().getLoginResult().getUserId() + "";
        String value = sharedPreferences.getString(userId, "");
        // A missing key yields the empty default, which is mapped to null here.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(value, QaAddress.class);
    }
}

package cn.fenreria.util;

import android.content.Context;

import cn.fenreria.entity.BaseResult;

/**
 * Tells the user why an item did not go into the cart. Safe to call from any thread.
 */
public class CartErrorHandler {

    /**
     * Shows the server's reason for a failed add-to-cart answer.
     */
    public static void handle(Context context, BaseResult<?> result) {
        if (result == null || result.isSuccess()) {
            return;
        }
        ToastHelper.showToast(context, result.getMessage());
    }

    /**
     * The Steam account is on trade hold, so its items cannot be bought into the cart now.
     */
    public static void showSteamPending(Context context) {
        ToastHelper.showLongToast(context, "您的Steam账号处于交易暂挂状态，暂时无法加入购物车");
    }
}

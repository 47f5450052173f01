/*
 * First step of the one-key Steam binding chain: it reports at construction whether a Steam ID was
 * supplied, then delegates to a BindTradeLink built with the same ID.
 */
package cn.fenreria.ui.personal.setting.onekeysteam;

import android.text.TextUtils;

import cn.fenreria.ui.dialog.OnekeyBindSteamDialog;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;

public class BindSteamId implements OneKeySteam {

    private OnekeyBindSteamDialog dialog;
    private AccountSteamActivity activity;
    private OneKeySteam onNext; //后续执行

    public BindSteamId(OnekeyBindSteamDialog dialog, AccountSteamActivity activity, String steamid) {
        this.dialog = dialog;
        this.activity = activity;
        this.onNext = new BindTradeLink(steamid,dialog,activity);
        // The dialog is updated here, before process() is called; an empty ID still lets the chain
        // continue.
        checkSteamOver(steamid);
    }

    private void checkSteamOver(String steamid) {
        boolean result = !TextUtils.isEmpty(steamid);
        dialog.bindSteamidOver(result);
    }

    @Override
    public void process() {
        if (onNext != null) {
            onNext.process();
        }
    }
}

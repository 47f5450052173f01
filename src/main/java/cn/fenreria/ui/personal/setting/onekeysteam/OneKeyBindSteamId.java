/*
 * First link of the one-key chain. The constructor builds the trade-link step, which in turn
 * builds the API-key step. process() only starts that next step, and only when a process listener
 * is present.
 */
package cn.fenreria.ui.personal.setting.onekeysteam;

import android.app.Activity;

import java.util.Objects;

public class OneKeyBindSteamId implements OneKeySteam {
    IOneKeySteamProcess oneKeySteamProcess;
    private OneKeySteam onNext;
    private Activity context;

    public OneKeyBindSteamId(IOneKeySteamProcess oneKeySteamProcess, Activity context, String steamId) {
        this.oneKeySteamProcess = oneKeySteamProcess;
        this.context = context;
        onNext = new OneKeyBindTradeLink(oneKeySteamProcess, context, steamId);
        checkSteamOver(steamId);
    }

    private void checkSteamOver(String steamId) {
    }

    @Override
    public void process() {
        if (Objects.isNull(oneKeySteamProcess)) {
            return;
        }

        if (onNext != null) onNext.process();
    }

}

/*
 * Common contract for the one-key binding steps: each step's process() does its own work and may
 * start the next, reporting results through the nested listener interfaces.
 */
package cn.fenreria.ui.personal.setting.onekeysteam;

public interface OneKeySteam {

    interface IOneKeySteamProcess {
        void oneKeyApiKey(String apikey, String steamIds, UploadSteamInfo uploadSteamInfo);

        void oneKeyTradeLink(String tradeLink, String steamId, UploadSteamInfo uploadSteamInfo);

        void oneKeyFinish();

    }

    interface OnekeySteamFinish {
        void notifyBindFinish();
    }

    interface UploadSteamInfo {
        void saveResult(boolean success);
    }

    void process();
}

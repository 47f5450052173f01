package cn.fenreria.steam.step;

import java.util.Map;

/**
 * One step of a Steam trade chain. handleSync runs this step and, when it lets the run go on,
 * the steps after it, on the calling thread.
 */
public interface Step<T> {

    /**
     * @param data           the item the chain works on
     * @param lastStepResult results of the earlier steps by step name; null starts a new map
     */
    void handleSync(T data, Map<Steps, Object> lastStepResult);

    /**
     * Step names, also the keys of the shared result map.
     */
    enum Steps {
        COOKIE_STEP,
        SESSION_INFO_STEP,
        SEND_CHECK_STEP,
        STEAM_STEP,
        NOTIFY_STEP
    }

    /**
     * Trade mode. The code is passed to Steam as the trade flag, as in SendDeliver.SteamDeliverEnum.
     */
    enum Mode {
        BUY_MOD(0),//发货模式 0:购买(默认)
        SELL_MOD(1);// 1:卖出

        private final int code;

        Mode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}

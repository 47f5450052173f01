package cn.fenreria.event;

/**
 * Outcome of a WeChat payment (0 paid, -1 failed, -2 cancelled), posted by the WeChat pay callback.
 */
public class WXPayStatusEvent {
    private int errCode;

    public WXPayStatusEvent(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}

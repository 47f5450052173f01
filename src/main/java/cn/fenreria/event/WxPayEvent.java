package cn.fenreria.event;

/**
 * Outcome of a WeChat payment (0 paid, -1 failed, -2 cancelled), posted by the WeChat pay callback.
 */
public class WxPayEvent {
    private int errCode;

    public WxPayEvent(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getCode() {
        return errCode;
    }

    public int getErrorCode() {
        return errCode;
    }
}

package cn.fenreria.entity;

import cn.fenreria.constant.IgxeErrorCode;

/**
 * Envelope of every answer from the app's server: {"code": 1, "message": "...", "data": ...}.
 * Code 1 is success; any other code is a server-side refusal whose reason is in message.
 */
public class BaseResult<T> {

    private int code;
    private String message;
    private T data;

    /**
     * Set by the observers once the server-code filter has handled this result (dialog, login
     * page), so callers can skip their own message. Not part of the JSON.
     */
    public transient boolean isFilter;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    /**
     * Stock lists are still shown for the Steam key and token codes 41011, 41013, 41014 and 41015;
     * those codes only add a hint to the list.
     */
    public boolean isStockSuccess() {
        return isSuccess() || code == IgxeErrorCode.PERMISSION_HANG_SALE_41011 || code == IgxeErrorCode.ERROR_STEAM_41013 || code == IgxeErrorCode.ERROR_STEAM_41014 || code == IgxeErrorCode.ERROR_STEAM_41015;
    }
}

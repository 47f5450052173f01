/*
 * Checked exception with the four usual constructors, each passing its message and cause unchanged
 * to Exception.
 */
package com.belbeto.steam.exception;

/**
 * 功能描述：Steam操作异常
 */
public class SteamUtilException extends Exception {
    private static final long serialVersionUID = -6595324332183553335L;

    public SteamUtilException() {
        super();
    }

    public SteamUtilException(String message) {
        super(message);
    }

    public SteamUtilException(String message, Throwable cause) {
        super(message, cause);
    }

    public SteamUtilException(Throwable cause) {
        super(cause);
    }
}

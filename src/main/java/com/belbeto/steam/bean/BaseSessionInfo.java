package com.belbeto.steam.bean;

/**
 * Steam会话信息基类 - 记录该会话是否已校验为有效
 */
public class BaseSessionInfo {

    /**
     * Set after the session has been checked; false until then.
     */
    public boolean isValid;

    public void setValid(boolean valid) {
        this.isValid = valid;
    }
}

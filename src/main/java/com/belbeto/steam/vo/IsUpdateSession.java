package com.belbeto.steam.vo;

import com.belbeto.steam.bean.SessionInfo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Steam会话检测结果 - 是否需要更新会话，及检测时的状态码和信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class IsUpdateSession {
    /**
     * true when the checked session is no longer usable and must be renewed.
     */
    private boolean isUpdate;
    /**
     * true when the session was renewed with the refresh token during the check.
     */
    private boolean isRefresh;
    private SessionInfo sessionInfo;
    /**
     * HTTP status of the check, or 601/602/604 for timeout, connect failure and other errors.
     */
    private int code;
    private String msg;
    /**
     * Cookie string of the (possibly renewed) session.
     */
    private String cookieInfo;
}

package com.payment.lib;

import java.util.Map;

/**
 * Stand-in for the absent com.payment.lib module's AuthResult: reads the result map of the
 * served Alipay AuthTask.authV2 ("resultStatus", "result", "memo"). "result" holds
 * key=value pairs joined by '&'; auth_code and result_code are taken from it. With
 * removeBrackets, a value wrapped in double quotes loses them.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult) {
        this(rawResult, false);
    }

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if ("auth_code".equals(key)) {
                authCode = strip(value, removeBrackets);
            } else if ("result_code".equals(key)) {
                resultCode = strip(value, removeBrackets);
            }
        }
    }

    private static String strip(String value, boolean removeBrackets) {
        if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}

package com.example.paylib;

import java.util.Map;

/**
 * Stand-in for the absent com.example.paylib module's AuthResult: reads the result map of the
 * served Alipay AuthTask.authV2 ("resultStatus", "result"); "result" holds key=value pairs
 * joined by '&', and auth_code is taken from it.
 */
public class AuthResult {
    private String resultStatus;
    private String authCode;

    public AuthResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq >= 0 && "auth_code".equals(pair.substring(0, eq))) {
                authCode = pair.substring(eq + 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }
}

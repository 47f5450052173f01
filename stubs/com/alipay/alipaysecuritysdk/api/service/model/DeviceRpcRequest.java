package com.alipay.alipaysecuritysdk.api.service.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unserved Alipay security SDK: a request to its device-risk RPC.
 */
public class DeviceRpcRequest {
    private String os;
    private String token;
    private Map<String, Object> bizMap = new HashMap<>();
    private Map<String, Object> dataMap = new HashMap<>();

    public void setOs(String os) {
        this.os = os;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBizMap(Map<String, Object> bizMap) {
        this.bizMap = bizMap;
    }

    public void setDataMap(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }
}

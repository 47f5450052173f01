package com.alipay.alipaysecuritysdk.api.service.model;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * Stand-in for the unserved Alipay security SDK: the answer of its device-risk RPC. The stand-in
 * RPC reaches no server, so its answers carry no result data (null).
 */
public class DeviceRpcResponse {
    private final Map<String, Object> resultData;

    public DeviceRpcResponse(Map<String, Object> resultData) {
        this.resultData = resultData;
    }

    public Map<String, Object> getResultData() {
        return resultData;
    }

    /** The result data as JSON, or null when there is none. */
    public String getResultDataToJson() {
        return resultData == null ? null : JSON.toJSONString(resultData);
    }
}

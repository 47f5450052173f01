package com.alipay.alipaysecuritysdk.modules.x;

import android.content.Context;

import com.alipay.alipaysecuritysdk.api.service.model.DeviceRpcRequest;
import com.alipay.alipaysecuritysdk.api.service.model.DeviceRpcResponse;

/**
 * Stand-in for an internal class of the unserved Alipay security SDK (minified name, used by bb and bc in the tree):
 * the device-risk RPC. Its server can't be reached here, so the request is not sent and the
 * answer carries no result data: nothing is verified.
 */
final class ah {
    private ah() {
    }

    /** Adds the SDK's common request fields; the stand-in has none to add. */
    static void a(DeviceRpcRequest request) {
    }

    static DeviceRpcResponse a(Context context, DeviceRpcRequest request) {
        return new DeviceRpcResponse(null);
    }
}

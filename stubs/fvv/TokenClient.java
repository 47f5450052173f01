package fvv;

import com.alipay.face.device.ApdidTokenCallbacks;

/**
 * Stand-in for the unserved Alipay face SDK: a source of the device token used by the face check.
 */
public interface TokenClient {
    void fetchToken(ApdidTokenCallbacks.ApdidTokenListener listener);

    String getToken();
}

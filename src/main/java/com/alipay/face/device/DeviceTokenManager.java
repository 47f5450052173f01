/*
 * Chooses between two token clients depending on whether SecuritySdkTokenClient reports itself
 * available, and records a matching version string in the shared SdkVersion.version. Token
 * requests are then forwarded to that client. setupSecuritySDK makes the same availability check.
 * It either configures the security SDK, initialises it when needed and requests a token, or
 * starts the device-id client instead.
 */
package com.alipay.face.device;

import android.content.Context;
import android.util.Log;

import com.alipay.alipaysecuritysdk.common.config.Configuration;
import com.alipay.alipaysecuritysdk.face.APSecuritySdk;
import com.alipay.deviceid.DeviceTokenClient;

import fvv.SdkVersion;
import fvv.TokenClient;

import java.util.HashMap;

public class DeviceTokenManager {
	private final TokenClient client;

	/**
	 * Each construction overwrites the shared SdkVersion.version, so the most recently built
	 * manager decides its value.
	 */
	public DeviceTokenManager(Context context) {
		if (SecuritySdkTokenClient.isAvailable()) {
			SdkVersion.version = "6.4.0:21478612992,0";
			client = new SecuritySdkTokenClient(context);
		} else {
			SdkVersion.version = "6.3.0:21478612992,0";
			client = new DeviceTokenClientAdapter(context);
		}
	}


	public static void setupSecuritySDK(Context context, String appKey, String appId, String workspaceId) {
		if (SecuritySdkTokenClient.isAvailable()) {
			try {
				HashMap<String, String> configParam = new HashMap<String, String>();
				configParam.put("AppId", appId);
				configParam.put("WorkspaceId", workspaceId);
				configParam.put("gwType", "1");
				configParam.put("operationType", "com.alipay.tscentercore.device.report");
				APSecuritySdk s = APSecuritySdk.getInstance()
						.configuration(Configuration.createConfiguration(appKey, 0, configParam, false, "1"));
				// Init runs only when the configured instance is not yet available for this
				// context, and the initialized flag is cleared just before it.
				if(!SecuritySdkTokenClient.isAvailable(s, context)) {
					SecuritySdkTokenClient.initialized = false;
					SecuritySdkTokenClient.init(s, context);
				}
				// Requests a token with no listener right after setup, so nothing is notified of
				// the result.
				new SecuritySdkTokenClient(context).fetchToken(null);
			} catch (NoClassDefFoundError e) {
				// security SDK classes are missing at runtime; skip silently
			} catch (Exception e) {
				// Other setup failures are logged and swallowed, so the caller never learns setup
				// failed.
				Log.e("c", "init security sdk failed", e);
			}
		} else {
			try {
				DeviceTokenClient.getInstance(context).initToken("zorro", "APP_KEY_PLACEHOLDER",new DeviceTokenClientAdapter.TokenInitCallback(null));
			} catch (NoClassDefFoundError e) {
				// device id SDK classes are missing at runtime; skip silently
			}
		}
	}

	public void fetchApdidToken(ApdidTokenCallbacks.ApdidTokenListener tokenListener) {
		client.fetchToken(tokenListener);
	}

	public String getApdidToken() {
		return client.getToken();
	}
}

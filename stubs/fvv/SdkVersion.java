package fvv;

/**
 * Stand-in for the unserved Alipay face SDK's version holder (set by DeviceTokenManager).
 */
public class SdkVersion {
    public static String version;
}

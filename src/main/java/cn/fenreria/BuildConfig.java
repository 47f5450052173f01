package cn.fenreria;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.fenreria";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "huawei";
    public static final int VERSION_CODE = 571;
    public static final String VERSION_NAME = "5.7.1";
    public static final String BUILD_TIME = "2026-08-11_14-11";

    public static final String Channel = "huawei";
}

package com.obtaren;

/**
 * Stand-in for the unserved Obtaren analytics SDK: the run settings that
 * ObtarenAgent.init takes. It only holds what the app sets; ObtarenAgent and ASMProbeHelp
 * read the auto-track switches from it.
 */
public class ObtarenConfig {
    private String appKey;
    private String channel;
    private boolean autoProfile;
    private boolean autoInstallation;
    private EncryptEnum encryptType;
    private boolean allowTimeCheck;
    private int maxDiffTimeInterval;
    private boolean autoHeatMap;
    private boolean autoTrackClick;
    private boolean autoTrackCrash;
    private boolean autoTrackPageView;
    private boolean autoTrackFragmentPageView;
    private boolean autoTrackDeviceId;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setAutoProfile(boolean autoProfile) {
        this.autoProfile = autoProfile;
    }

    public void setAutoInstallation(boolean autoInstallation) {
        this.autoInstallation = autoInstallation;
    }

    public void setEncryptType(EncryptEnum encryptType) {
        this.encryptType = encryptType;
    }

    public void setAllowTimeCheck(boolean allowTimeCheck) {
        this.allowTimeCheck = allowTimeCheck;
    }

    public void setMaxDiffTimeInterval(int maxDiffTimeInterval) {
        this.maxDiffTimeInterval = maxDiffTimeInterval;
    }

    public void setAutoHeatMap(boolean autoHeatMap) {
        this.autoHeatMap = autoHeatMap;
    }

    public void setAutoTrackClick(boolean autoTrackClick) {
        this.autoTrackClick = autoTrackClick;
    }

    public boolean isAutoTrackClick() {
        return autoTrackClick;
    }

    public void setAutoTrackCrash(boolean autoTrackCrash) {
        this.autoTrackCrash = autoTrackCrash;
    }

    public void setAutoTrackPageView(boolean autoTrackPageView) {
        this.autoTrackPageView = autoTrackPageView;
    }

    public void setAutoTrackFragmentPageView(boolean autoTrackFragmentPageView) {
        this.autoTrackFragmentPageView = autoTrackFragmentPageView;
    }

    public boolean isAutoTrackFragmentPageView() {
        return autoTrackFragmentPageView;
    }

    public void setAutoTrackDeviceId(boolean autoTrackDeviceId) {
        this.autoTrackDeviceId = autoTrackDeviceId;
    }
}

package com.alipay.alipaysecuritysdk.common.model;

/**
 * Stand-in for the unserved Alipay security SDK: a dynamic-check command as parsed from its JSON
 * config (fastjson fills it through the setters and public fields).
 */
public class DynamicModel {
    public String dynamicCmd;
    public String dynamicData;
    public String dynamicNum;
    public String dynamicTrace;

    private String os;
    private int cmd;
    private int interval;
    private int switchValue;
    private boolean dynamicCheck;

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getSwitch() {
        return switchValue;
    }

    public void setSwitch(int switchValue) {
        this.switchValue = switchValue;
    }

    public boolean isDynamicCheck() {
        return dynamicCheck;
    }

    public void setDynamicCheck(boolean dynamicCheck) {
        this.dynamicCheck = dynamicCheck;
    }
}

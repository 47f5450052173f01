package com.vivo.push;

/**
 * Stand-in for the unserved vivo push SDK: the result listener of PushClient.turnOnPush
 * (state 0 = success).
 */
public interface IPushActionListener {
    void onStateChanged(int state);
}

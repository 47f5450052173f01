package com.obtaren.easdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.obtaren.ObserverListener;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：SDK 管理类
 */
public class ObtarenEaManager {
    // 使用配置对象初始化 SDK
    public static void init(Context context, ObtarenEaConfig config) {
        // Every entry point here forwards to the single EaManagerImpl instance, so this class
        // holds no state of its own.
        EaManagerImpl.getInstance().init(context, config);
    }

    public static ObserverListener getObserverListener() {
        return EaManagerImpl.getInstance().getObserverListener();
    }

    /**
     * The token type enum selects the push channel the token belongs to.
     */
    public static void pushToken(ObtarenEaConfig.pushTokenType type, String token) {
        EaManagerImpl.getInstance().pushToken(type, token);
    }

    public static void pushTrack(ObtarenEaConfig.PushEventType type, HashMap<String, Object> msgPushProperties) {
        // Forwards to track, with PUSH_RECEIVE or PUSH_CLICK naming the event.
        EaManagerImpl.getInstance().track(type,msgPushProperties);
    }

    /**
     * 接口功能： 开发者 App 调用该函数，打开/关闭 Page 和 Page view 事件对应的 Tag 属性数据的采集
     * @param pageTagState true:采集 false：不采集
     */
    public static void setPageTagState(boolean pageTagState) {
        EaManagerImpl.getInstance().uploadPageTagState(pageTagState);
    }

    /**
     * 接口功能：打开或关闭 对话框的展示
     * @param visible true：打开  false:关闭
     */
    public static void setDialogVisible(boolean visible) {
        EaManagerImpl.getInstance().setDialogVisible(visible);
    }

    /**
     * 开发者 App 调用该函数，加载 banner
     */
    public static void loadBanner(ObtarenBannerConfig config, FrameLayout layout) {
        EaManagerImpl.getInstance().loadBanner(config, layout);
    }

    /**
     * 功能说明：获取 banner 数据，结果通过监听回调
     */
    public static void getBanner(List<String> param, ObtarenEaBannerListener obtarenEaBannerListener) {
        EaManagerImpl.getInstance().getBanner(param,obtarenEaBannerListener);
    }

    public static void setWeChatId(String originalID, String appID, String path) {
        EaManagerImpl.getInstance().setWeChatId(originalID, appID, path);
    }

    /**
     * 开发者 App 调用该函数，设置激活回调监听，获得对话框出现和消失的回调
     * @param listener 对话框激活监听
     */
    public static void setActiveLisenter(EaManagerImpl.DialogActiveListener listener) {
        // The method name keeps its spelling, so callers must use setActiveLisenter.
        EaManagerImpl.getInstance().setActiveListener(listener);
    }

    /**
     * 释放 SDK
     */
    public static void release(){
        EaManagerImpl.getInstance().release();
    }

    /**
     * 是否限制弹窗显示的标志     true l 无限制    false l 限制
     */
    public static boolean showPopWindow(){
        // Reads the flag directly: true means popups are not restricted, false means they are.
        return EaManagerImpl.getInstance().isPopWindowShow;
    }
}

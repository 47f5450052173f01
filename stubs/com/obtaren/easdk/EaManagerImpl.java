package com.obtaren.easdk;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.obtaren.ObserverListener;
import com.obtaren.ObtarenAgent;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the unserved Obtaren engagement SDK (the implementation behind ObtarenEaManager).
 * It keeps its config in ConfigManager and the push tokens it is given in
 * ConfigManager.getPushToken() (key: the token type's name), records push receive/click events as
 * analytics events through ObtarenAgent ("$push_receive" / "$push_click", kept in memory), and
 * sends nothing. It shows no pop-up dialogs and serves no banners.
 */
public class EaManagerImpl {
    private static volatile EaManagerImpl sInstance;

    /** True: pop-ups are not restricted; set by setDialogVisible. */
    public boolean isPopWindowShow = true;

    private Context context;
    private boolean pageTagState;
    private DialogActiveListener activeListener;
    private String weChatOriginalId;
    private String weChatAppId;
    private String weChatPath;
    private int observedEvents;

    private final ObserverListener observerListener = new ObserverListener() {
        @Override
        public void onEvent(String event, java.util.Map<String, Object> properties) {
            // The SDK watches analytics events to trigger its pop-ups; the stand-in only counts them.
            synchronized (EaManagerImpl.this) {
                observedEvents++;
            }
        }
    };

    public static EaManagerImpl getInstance() {
        if (sInstance == null) {
            synchronized (EaManagerImpl.class) {
                if (sInstance == null) {
                    sInstance = new EaManagerImpl();
                }
            }
        }
        return sInstance;
    }

    public synchronized void init(Context context, ObtarenEaConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        if (config != null) {
            ConfigManager.getsInstance().setObtarenEaConfig(config);
        }
    }

    public ObserverListener getObserverListener() {
        return observerListener;
    }

    public void pushToken(ObtarenEaConfig.pushTokenType type, String token) {
        if (type == null || TextUtils.isEmpty(token)) {
            return;
        }
        ConfigManager.getsInstance().setPushTokenItem(type.name(), token);
    }

    public void track(ObtarenEaConfig.PushEventType type, HashMap<String, Object> msgPushProperties) {
        if (type == null) {
            return;
        }
        String event = type == ObtarenEaConfig.PushEventType.PUSH_CLICK ? "$push_click" : "$push_receive";
        ObtarenAgent.track(context, event, msgPushProperties);
    }

    public synchronized void uploadPageTagState(boolean pageTagState) {
        this.pageTagState = pageTagState;
    }

    public synchronized void setDialogVisible(boolean visible) {
        isPopWindowShow = visible;
    }

    /** No banner is served, so the layout is left as it is. */
    public void loadBanner(ObtarenBannerConfig config, FrameLayout layout) {
    }

    /** No banner is served, so the listener is not called. */
    public void getBanner(List<String> param, ObtarenEaBannerListener listener) {
    }

    public synchronized void setWeChatId(String originalID, String appID, String path) {
        weChatOriginalId = originalID;
        weChatAppId = appID;
        weChatPath = path;
    }

    public synchronized void setActiveListener(DialogActiveListener listener) {
        activeListener = listener;
    }

    public synchronized void release() {
        context = null;
        activeListener = null;
    }

    /** Told when an engagement dialog shows or goes; the stand-in shows none. */
    public interface DialogActiveListener {
    }
}

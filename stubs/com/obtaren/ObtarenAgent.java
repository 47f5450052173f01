package com.obtaren;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the unserved Obtaren analytics SDK (ObtarenAgent). It keeps the tracked events in
 * memory and sends nothing: no upload URL is ever called. Events are kept only after init (which
 * the app calls after the user's consent); events tracked before init are dropped. Each kept
 * event is a map with "event", "xwho" (the alias, or an anonymous id), "time" and "properties",
 * and is passed to the observer listener if one is set. getTrackedEvents() reads them back.
 */
public class ObtarenAgent {
    private static final String TAG = "ObtarenAgent";
    /** The oldest events are dropped beyond this many. */
    private static final int MAX_EVENTS = 1000;

    private static final List<Map<String, Object>> sEvents = new ArrayList<>();
    private static final Map<String, Object> sProfile = new HashMap<>();
    private static ObtarenConfig sConfig;
    private static int sDebugMode;
    private static String sUploadUrl;
    private static ObserverListener sObserverListener;
    private static String sAlias;
    private static String sAnonymousId;

    public static synchronized void setDebugMode(Context context, int debugMode) {
        sDebugMode = debugMode;
    }

    public static synchronized void init(Context context, ObtarenConfig config) {
        sConfig = config;
        if (sAnonymousId == null) {
            sAnonymousId = UUID.randomUUID().toString();
        }
    }

    /** Stored only; the stand-in uploads nothing. */
    public static synchronized void setUploadURL(Context context, String url) {
        sUploadUrl = url;
    }

    public static synchronized void setObserverListener(Context context, ObserverListener listener) {
        sObserverListener = listener;
    }

    /** No H5 bridge is added: pages in the WebView track nothing through this stand-in. */
    public static void setObtarenAgentHybrid(WebView webView) {
    }

    public static void track(Context context, String event, Map<String, Object> properties) {
        Map<String, Object> copy;
        ObserverListener listener;
        synchronized (ObtarenAgent.class) {
            if (sConfig == null) {
                return;
            }
            copy = properties == null ? new HashMap<>() : new HashMap<>(properties);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("event", event);
            record.put("xwho", sAlias != null ? sAlias : sAnonymousId);
            record.put("time", System.currentTimeMillis());
            record.put("properties", copy);
            sEvents.add(record);
            if (sEvents.size() > MAX_EVENTS) {
                sEvents.remove(0);
            }
            listener = sObserverListener;
            if (sDebugMode != 0) {
                Log.d(TAG, "track " + record);
            }
        }
        if (listener != null) {
            listener.onEvent(event, copy);
        }
    }

    public static void pageView(Context context, String pageName) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", pageName);
        track(context, "$pageview", properties);
    }

    /** Merges the given user properties into the profile kept in memory. */
    public static synchronized void profileSet(Context context, Map<String, Object> profile) {
        if (sConfig == null || profile == null) {
            return;
        }
        sProfile.putAll(profile);
    }

    /** Later events carry this id as "xwho". */
    public static synchronized void alias(Context context, String aliasId) {
        if (sConfig == null) {
            return;
        }
        sAlias = aliasId;
    }

    /** Drops the alias and the profile and starts a new anonymous id. */
    public static synchronized void reset(Context context) {
        sAlias = null;
        sProfile.clear();
        sAnonymousId = UUID.randomUUID().toString();
    }

    /** The config given to init, or null before init. */
    public static synchronized ObtarenConfig getConfig() {
        return sConfig;
    }

    /** The events kept so far, oldest first. */
    public static synchronized List<Map<String, Object>> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(sEvents));
    }
}

package com.obtaren.allgro.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obtaren.ObtarenAgent;
import com.obtaren.ObtarenConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the unserved Obtaren analytics SDK's auto-track probe (the calls its build plugin
 * put into click listeners and fragment callbacks). It turns those calls into events kept in
 * memory by ObtarenAgent and sends nothing. As in the SDK, a click becomes an "$app_click" event
 * only when ObtarenConfig.setAutoTrackClick(true) was given to init, and a fragment that becomes
 * visible while resumed becomes a "$pageview" only with setAutoTrackFragmentPageView(true);
 * before init nothing is kept.
 */
public class ASMProbeHelp {
    private static final ASMProbeHelp INSTANCE = new ASMProbeHelp();

    /** Fragments seen resumed and not yet paused. */
    private final Map<Object, Boolean> resumed = new WeakHashMap<>();

    public static ASMProbeHelp getInstance() {
        return INSTANCE;
    }

    public void trackViewOnClick(View view, boolean hasTrackClickAnn) {
        if (view == null || !clickTracking()) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("$element_type", view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) {
            properties.put("$element_id", id);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null) {
                properties.put("$element_content", text.toString());
            }
        }
        Activity activity = activityOf(view.getContext());
        if (activity != null) {
            properties.put("$url", activity.getClass().getName());
        }
        ObtarenAgent.track(view.getContext(), "$app_click", properties);
    }

    public void trackDialog(DialogInterface dialog, int which, boolean hasTrackClickAnn) {
        if (dialog == null || !clickTracking()) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("$element_type", dialog.getClass().getSimpleName());
        properties.put("$element_position", which);
        ObtarenAgent.track(null, "$app_click", properties);
    }

    public void trackRadioGroup(RadioGroup group, int checkedId, boolean hasTrackClickAnn) {
        if (group == null || !clickTracking()) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("$element_type", group.getClass().getSimpleName());
        String id = idName(group);
        if (id != null) {
            properties.put("$element_id", id);
        }
        View checked = group.findViewById(checkedId);
        if (checked instanceof TextView) {
            properties.put("$element_content", String.valueOf(((TextView) checked).getText()));
        }
        ObtarenAgent.track(group.getContext(), "$app_click", properties);
    }

    public void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState, boolean hasTrackPageAnn) {
        // The page is counted when the fragment resumes or becomes visible, not here.
    }

    public void trackFragmentResume(Object fragment, boolean hasTrackPageAnn) {
        if (fragment == null) {
            return;
        }
        synchronized (resumed) {
            resumed.put(fragment, Boolean.TRUE);
        }
        if (isShown(fragment)) {
            fragmentPageView(fragment);
        }
    }

    public void trackFragmentPause(Object fragment, boolean hasTrackPageAnn) {
        if (fragment == null) {
            return;
        }
        synchronized (resumed) {
            resumed.remove(fragment);
        }
    }

    public void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser, boolean hasTrackPageAnn) {
        if (fragment != null && isVisibleToUser && isResumed(fragment) && isShown(fragment)) {
            fragmentPageView(fragment);
        }
    }

    public void trackOnHiddenChanged(Object fragment, boolean hidden, boolean hasTrackPageAnn) {
        if (fragment != null && !hidden && isResumed(fragment) && isShown(fragment)) {
            fragmentPageView(fragment);
        }
    }

    private boolean isResumed(Object fragment) {
        synchronized (resumed) {
            return resumed.containsKey(fragment);
        }
    }

    private static boolean isShown(Object fragment) {
        if (fragment instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) fragment;
            return !f.isHidden() && f.getUserVisibleHint();
        }
        return true;
    }

    private static void fragmentPageView(Object fragment) {
        ObtarenConfig config = ObtarenAgent.getConfig();
        if (config == null || !config.isAutoTrackFragmentPageView()) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("$url", fragment.getClass().getName());
        properties.put("$title", fragment.getClass().getSimpleName());
        Context context = null;
        if (fragment instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) fragment).getContext();
        }
        ObtarenAgent.track(context, "$pageview", properties);
    }

    private static boolean clickTracking() {
        ObtarenConfig config = ObtarenAgent.getConfig();
        return config != null && config.isAutoTrackClick();
    }

    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

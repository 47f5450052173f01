package com.moor.imkf.utils;

import android.app.Application;

/**
 * Stand-in for the unserved 7moor customer-service SDK's init (YKFUtils): keeps the application,
 * which the stand-in chat needs to open from a non-activity caller. The app calls init only after
 * the user's consent.
 */
public class YKFUtils {
    private static Application sApplication;

    public static synchronized void init(Application application) {
        sApplication = application;
    }

    /** The application given to init, or null before init. */
    public static synchronized Application getApplication() {
        return sApplication;
    }
}

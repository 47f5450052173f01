package cn.fenreria.util;

import android.content.Context;

/**
 * Update check of the older screens, done by CheckUpdateUtil: a check the user asked for says so
 * when there is nothing new, an automatic one stays silent then.
 */
public class ActivityHelper {

    private final CheckUpdateUtil checkUpdateUtil;

    public ActivityHelper(Context context) {
        checkUpdateUtil = new CheckUpdateUtil(context);
    }

    /**
     * @param byUser true for a check the user started (settings), false for an automatic one
     */
    public void checkUpdate(boolean byUser) {
        checkUpdateUtil.checkVersionUpdate(byUser, byUser ? 1 : 0);
    }

    public void check(boolean byUser) {
        checkUpdate(byUser);
    }
}

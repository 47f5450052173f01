package cn.fenreria.util;

import java.util.Locale;

/**
 * Formats a remaining time for countdowns.
 */
public class CountdownUtil {

    private static final CountdownUtil INSTANCE = new CountdownUtil();

    public static CountdownUtil getInstance() {
        return INSTANCE;
    }

    /**
     * seconds as "HH:mm:ss", with the whole days in front ("2天03:04:05") when there are any.
     * Negative values count as 0.
     */
    public static String format(int seconds) {
        int total = Math.max(0, seconds);
        int days = total / 86400;
        int hours = total % 86400 / 3600;
        int minutes = total % 3600 / 60;
        int secs = total % 60;
        String time = String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "天" + time : time;
    }
}

/*
 * Decides whether a lease expiry is close enough for renewal to be offered. An expiry more than
 * 365 days after the given time is not selectable, and TOAST_RENEWAL_NOT_SUPPORTED is the message
 * for that case. Expiry strings are parsed by trying a fixed list of date patterns in order.
 */
package cn.fenreria.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LeaseRenewalUtil {

    public static final String TOAST_RENEWAL_NOT_SUPPORTED = "饰品放心租有效期还有一年，暂不支持续费";

    /**
     * 365 days in milliseconds, 31,536,000,000; leap days are not counted.
     */
    public static final long RENEWAL_SELECTABLE_WINDOW_MILLIS = 365L * 24L * 60L * 60L * 1000L;

    private LeaseRenewalUtil() {
    }

    public static boolean isSelectableExpireTime(String expireTimeStr, long nowMillis) {
        Long expireMs = parseExpireTimeMillis(expireTimeStr);
        // Empty or unparseable input counts as selectable instead of blocking renewal.
        if (expireMs == null) {
            return true;
        }
        // An expiry exactly 365 days after nowMillis equals the window and is still selectable,
        // while one millisecond later is not; a past expiry gives a negative difference and is
        // selectable.
        return expireMs - nowMillis <= RENEWAL_SELECTABLE_WINDOW_MILLIS;
    }

    public static Long parseExpireTimeMillis(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        String s = raw.trim();
        // SimpleDateFormat.parse need not consume the whole string, so each pattern with a time is
        // tried before its date-only form; otherwise the time part would be silently dropped.
        Date d = tryParse(s, "yyyy-MM-dd HH:mm:ss");
        if (d != null) {
            return d.getTime();
        }
        d = tryParse(s, "yyyy-MM-dd HH:mm");
        if (d != null) {
            return d.getTime();
        }
        d = tryParse(s, "yyyy-MM-dd");
        if (d != null) {
            return d.getTime();
        }
        d = tryParse(s, "yyyy.MM.dd HH:mm:ss");
        if (d != null) {
            return d.getTime();
        }
        d = tryParse(s, "yyyy.MM.dd");
        if (d != null) {
            return d.getTime();
        }
        d = tryParse(s, "yyyy/MM/dd HH:mm:ss");
        if (d != null) {
            return d.getTime();
        }
        d = tryParse(s, "yyyy/MM/dd");
        if (d != null) {
            return d.getTime();
        }
        d = tryParse(s, "yyyy-MM-dd'T'HH:mm:ss");
        if (d != null) {
            return d.getTime();
        }
        return null;
    }

    private static Date tryParse(String s, String pattern) {
        try {
            // A new formatter is built on each call and uses the device's default locale and time
            // zone; strict mode rejects out-of-range fields such as month 13.
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.getDefault());
            f.setLenient(false);
            return f.parse(s);
        } catch (ParseException ignored) {
            return null;
        }
    }
}

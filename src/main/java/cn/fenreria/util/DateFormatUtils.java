package cn.fenreria.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Re-formats date text.
 */
public class DateFormatUtils {

    private static final DateFormatUtils INSTANCE = new DateFormatUtils();

    public static DateFormatUtils getInstance() {
        return INSTANCE;
    }

    /**
     * date read with fromPattern and written with toPattern; the text as it is when it does not
     * match fromPattern.
     */
    public String formatDate(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            if (parsed == null) {
                return date;
            }
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}

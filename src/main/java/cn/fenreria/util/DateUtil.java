/*
 * Date and time formatting helpers. A lazily created singleton backs getTime and formatDate, which
 * reuse one SimpleDateFormat and one Date and reset the pattern and time zone on every call.
 * Static helpers format a count of seconds as hh:mm:ss, epoch millis as yyyy-MM-dd HH:mm:ss and
 * the current time with fractional digits, and shift a timestamp string by whole days. When
 * parsing fails, these helpers return the input string instead of throwing.
 */
package cn.fenreria.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Title: 主要提供关于日期操作方面的方法<br>
 * Description: 单一实例的日期帮助类
 * **/
public class DateUtil {
    public static final String GTM_CN = "GTM+8:00";
    public static final String GTM = "GTM";
    /**
     * Shared by every getDefaultDate call rather than created per call.
     */
    private static final SimpleDateFormat commonDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    private Date date = new Date();

    private static DateUtil dateHelper = null;

    // 构造方法私有
    private DateUtil(){

    }

    /**
     * Created on first call; later calls return the same instance, so all callers share its format
     * and date fields.
     */
    public static DateUtil getInstance(){
        if(dateHelper == null){
            dateHelper = new DateUtil();
        }
        return dateHelper;
    }

    /**
     * 在指定时区（timeZoneID）内将 inPattern 格式的时间转换为 outPattern 格式
     * @param timeZoneID 时区ID
     */
    public String getTime(String inTime, String inPattern, String outPattern, String timeZoneID){
        // Pattern and zone are set on each call so settings left by an earlier call never carry
        // over; the output pattern is applied only after parsing succeeds.
        simpleDateFormat.applyPattern(inPattern);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneID));
        try {
            // If parsing fails, inTime is returned as it came.
            this.date = simpleDateFormat.parse(inTime);
            simpleDateFormat.applyPattern(outPattern);
        }catch (Exception e){
            LogUtil.show("--------------------------->日期转化出错");
            return inTime;
        }
        return simpleDateFormat.format(date);
    }

    /**
     * 默认使用 GTM_CN 时区
     */
    public String getTime(String inTime, String inPattern, String outPattern){
        return getTime(inTime, inPattern, outPattern, GTM_CN);
    }

    /**
     * 格式化播放时间
     * @param playingTime   秒为单位
     */
    public static String formatTime(int playingTime){
        // Negatives become 0, hour is capped at 23 and minute at 59, and each part is zero-padded
        // to two digits, e.g. 3725 gives 1 h, 2 min, 5 s, printed as "01:02:05".
        if(playingTime<=0) playingTime = 0;
        int hour=playingTime/3600;
        if(hour>=23) hour=23;
        int minute=(playingTime-hour*3600)/60;
        if(minute>=59) minute=59;
        int second=(playingTime-hour*3600)-minute*60;

        StringBuilder sb = new StringBuilder();
        if(hour<10)
            sb.append("0"+hour+":");
        else
            sb.append(hour+":");

        if(minute<10)
            sb.append("0"+minute+":");
        else
            sb.append(minute+":");

        if(second<10)
            sb.append("0"+second);
        else
            sb.append(second);
        return sb.toString();
    }

    public static String getDefaultDate(long date) {
        Date newDate = new Date(date);
        // date is epoch milliseconds, formatted in the default time zone.
        return commonDateFormat.format(newDate);
    }

    /**
     * 返回当前时间  格式：yyyy-MM-dd HH:mm:ss.SSSSSS
     */
    public static String getDefaultDateS() {
        // S counts milliseconds, so six S pad the millisecond value to six digits, e.g. 123 ms
        // prints as "000123".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 将 nowDate 时间 加上N天后的时间，解析失败时返回 nowDate
     */
    public static String addDayN(String nowDate, int n) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String time = nowDate;

            Date d =
                    new Date(sdf.parse(time).getTime());

            Calendar ca = Calendar.getInstance();
            ca.setTime(d);

            // Calendar.add rolls over month and year ends, e.g. the 31st plus 1 becomes the 1st of
            // the next month, and a negative n moves backwards.
            ca.add(Calendar.DATE, n);// n为增加的天数

            d = ca.getTime();

            String enddate = sdf.format(d);

            return enddate;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached only when parsing or formatting threw; the input comes back unchanged.
        return nowDate;
    }

    /**
     * inTime read with inPattern and written with outPattern, e.g. ("2024-05-01", "yyyy-MM-dd",
     * "yyyy/MM/dd") gives "2024/05/01".
     */
    public String formatDate(String inTime, String inPattern, String outPattern) {
        return getTime(inTime, inPattern, outPattern);
    }
}

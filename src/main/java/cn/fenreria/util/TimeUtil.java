/*
 * Formats time spans as Chinese-unit text or zero-padded clock text, parses "yyyy-MM-dd HH:mm:ss"
 * strings into epoch milliseconds, and drives a four-minute countdown in a TextView. getCountTime
 * parses the creation time through getTimeMillis, emits one tick per second from an RxJava
 * interval, and passes the elapsed milliseconds to timeDiff, which subtracts them from a 240000 ms
 * window and renders mm:ss through convert. dateDiff, timeDiff and diffTime share the same split:
 * each unit is the remainder left after the larger units are taken off, divided by that unit's
 * length in milliseconds.
 */
package cn.fenreria.util;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

//计算时间差
public class TimeUtil {

    /**
     * Returns the time elapsed since timeStamp, leaving out leading zero units; for a 93784000 ms
     * difference, days = 1, hours = 2, minutes = 3 and seconds = 4, giving "1天2时3分4秒". A timestamp
     * in the future makes diff negative, so the minutes-and-seconds branch is taken with zero or
     * negative parts. Returns null if the parse fails.
     */
    public static String dateDiff(long timeStamp) {
        String timeStr = null;
        String nowTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt = new Date(System.currentTimeMillis());//获取系统时间
        nowTime = sdf.format(dt);
        try {
            // Formatting the current time and parsing it back drops its milliseconds, so the
            // difference is measured from the start of the current second.
            Date d2 = sdf.parse(nowTime);
            long diff = d2.getTime() - timeStamp;//这样得到的差值是毫秒级别
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            long second = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

            if (days >= 1) {
                timeStr = days + "天" + hours + "时" + minutes + "分" + second + "秒";
            } else if (hours >= 1) {
                timeStr = hours + "时" + minutes + "分" + second + "秒";
            } else {
                timeStr = minutes + "分" + second + "秒";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * Returns 0 when the text does not match the pattern, because the exception is caught and
     * timeStamp keeps its initial value.
     */
    public static long getTimeMillis(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0;
        try {
            Date date = sdf.parse(time);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 当前时间比指定时间是否大
     *
     * @param time 指定时间
     * @return true 当前时间大 false 当前时间小
     */
    public static boolean compareBiggerTime(long time) {
        long currentTime = System.currentTimeMillis();
        return currentTime > time;
    }

    public static String timeDiff(long diffTime) {
        // Treats diffTime as milliseconds already elapsed and returns what is left of a
        // four-minute window. For example, 65500 leaves 174500, which is 2 minutes and 54 seconds,
        // giving "02:54"; leftover milliseconds are cut off. Returns "" once more than four
        // minutes have passed.
        long differenceTime = 1000 * 60 * 4 - diffTime;
        if (differenceTime < 0)
            return "";
        long days = differenceTime / (1000 * 60 * 60 * 24);
        long hours = (differenceTime - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (differenceTime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long second = (differenceTime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
        if (days < 1 && hours < 1) {
            return convert(minutes) + ":" + convert(second);
        } else {
            return "";
        }
    }

    /**
     * Formats a remaining duration that is passed in directly as mm:ss. Returns "" for negative
     * input and for one hour or more, so 3600000 gives "".
     */
    public static String diffTime(long differenceTime) {
        if (differenceTime < 0)
            return "";
        long days = differenceTime / (1000 * 60 * 60 * 24);
        long hours = (differenceTime - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (differenceTime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long second = (differenceTime - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
        if (days < 1 && hours < 1) {
            return convert(minutes) + ":" + convert(second);
        } else {
            return "";
        }
    }

    /**
     * 秒转化 00:00:00
     *
     * @param second 总秒数
     * @param hasDay 是否包含天为单位转化
     */
    public static String convertHhSsMm(long second, boolean hasDay) {
        // Despite the names, ss holds the total minutes and pp the seconds. For 90061 with hasDay
        // set, ss = 1501 and pp = 1, then hh = 25 and ss = 1, then dd = 1 and hh = 1, giving
        // "01天01:01:01". Without hasDay the hours are not wrapped, giving "25:01:01". A day count
        // of 10 or more is printed without padding.
        long ss = second / 60;
        long pp = second % 60;
        long hh = 0;
        long dd = 0;
        if (ss >= 60) {
            hh = ss / 60;
            ss = ss % 60;
        }
        if (hasDay && hh >= 24) {
            dd = hh / 24;
            hh = hh % 24;
        }
        String rp = pp > 9 ? ":" + pp : ":0" + pp;
        String ms = ss > 9 ? ":" + ss + rp : ":0" + ss + rp;
        String h = hh > 9 ? hh + ms : "0" + hh + ms;
        if (hasDay) {
            if (dd > 9) {
                h = dd + "天" + h;
            } else if (dd > 0) {
                h = "0" + dd + "天" + h;
            }
        }
        return h;
    }

    /**
     * 秒转化 00:00
     */
    public static String convertSsMm(long second) {
        // Whole hours are dropped: 3661 gives ss = 61, which wraps to 1, and the result is
        // "01:01".
        long ss = second / 60;
        long pp = second % 60;
        if (ss >= 60) {
            ss = ss % 60;
        }
        String rp = pp > 9 ? ":" + pp : ":0" + pp;
        return ss > 9 ? ss + rp : "0" + ss + rp;
    }

    /**
     * 秒转化 00:00:00（包含天为单位）
     */
    public static String convertHhSsMm(long second) {
        return convertHhSsMm(second, true);
    }

    /**
     * The "00" pattern pads to at least two digits, so 5 becomes "05" while 123 stays "123".
     */
    private static String convert(long time) {
        return new DecimalFormat("00").format(time);
    }

    public static void getCountTime(String createTime, TextView textView) {
        if (!TextUtils.isEmpty(createTime)) {
            long diffTime1;
            long diffTime;
            long createMillis = TimeUtil.getTimeMillis(createTime);
            Date nowTime1 = new Date(System.currentTimeMillis());
            diffTime = nowTime1.getTime() - createMillis;
            diffTime1 = diffTime;
            // The countdown starts only if the creation time lies between 0 (not included) and
            // 240000 ms (included) in the past. An empty string, an unparseable string or an older
            // time leaves the view untouched.
            if (diffTime > 0 && diffTime <= 240000) {
                Flowable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .take((240000 - diffTime1) / 1000 + 1)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return diffTime1 + aLong * 1000;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FlowableSubscriber<Long>() {

                            @Override
                            public void onSubscribe(Subscription s) {
                                // Requests unbounded demand, so the interval is never held back
                                // waiting for requests.
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(Long aLong) {
                                String s = TimeUtil.timeDiff(aLong);
                                Log.d("onNext", s);
                                textView.setText(s + "后待买家发起报价");
                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {
                                // Once the final tick has been delivered, the countdown text is
                                // hidden.
                                textView.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

}

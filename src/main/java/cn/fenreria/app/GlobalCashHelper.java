package cn.fenreria.app;

import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Process-wide crash hook that reports and logs each uncaught exception, then hands it to the
 * handler that was installed before it.
 */
public class GlobalCashHelper implements Thread.UncaughtExceptionHandler{
    private static final GlobalCashHelper instance=new GlobalCashHelper();

    private GlobalCashHelper() {
    }

    public static GlobalCashHelper getInstance()
    {
        return instance;
    }

    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;


    /**
     * Call once: a second call would record this instance as the previous handler.
     */
    public void init(){
        uncaughtExceptionHandler= Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Only the message is posted, so the original type and stack trace are not carried over.
        CrashReport.postCatchedException(new Throwable(e.getMessage()));
        Log.e("IGXE", "--->" + t);
        Log.e("IGXE", "--->" + e);

        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t,e);
        }
    }
}

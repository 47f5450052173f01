/*
 * Reports an already caught exception to Bugly on a new background thread, adding the device IP to
 * the message so reports can be told apart.
 */
package cn.fenreria.ui.personal.deal.order;

import android.content.Context;

import cn.fenreria.util.IpUtil;

import com.tencent.bugly.crashreport.CrashReport;

public class DeliverProduct {

    protected void postCatchedException(Exception ex, Context ctx) {
        // A separate thread keeps the IP lookup and upload off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //Bugly 会将这个throwable上报
                    CrashReport.postCatchedException(new Throwable(ex.getMessage()+",ip="+ IpUtil.getIpAddress(ctx)));
                } catch (Exception e) {
                    // A failing report is printed and dropped so it cannot crash the background
                    // thread.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}

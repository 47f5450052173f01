package com.jdpaysdk.author;

import android.app.Activity;

/**
 * Stand-in for the unserved JD Pay SDK under its minified name (b_2.a is JDPayAuthor.author):
 * opens the stand-in pay screen, which answers unpaid (cancelled). See JDPayAuthor.
 */
public class b_2 {

    public void a(Activity activity, String orderId, String merchant, String appId, String sign, String extraInfo) {
        new JDPayAuthor().author(activity, orderId, merchant, appId, sign, extraInfo);
    }
}

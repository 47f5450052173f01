package com.jdpaysdk.author;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the unserved JD Pay SDK (JDPayAuthor). author opens the stand-in pay screen
 * (JDPayAuthorActivity) for a result, as the SDK opens its own; that screen answers at once with
 * result code 1024 and the extra "jdpay_Result" = {"payStatus":"JDP_PAY_CANCEL"}: unpaid,
 * cancelled. Nothing is ever charged. Only a test's own call to setPayStatusForTest can make the
 * next answer another status (such as "JDP_PAY_SUCCESS"); it applies to one answer only.
 */
public class JDPayAuthor {
    static final int RESULT_CODE = 1024;
    static final String STATUS_CANCEL = "JDP_PAY_CANCEL";

    private static String sNextPayStatus;

    public void author(Activity activity, String orderId, String merchant, String appId, String sign, String extraInfo) {
        Intent intent = new Intent(activity, JDPayAuthorActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("merchant", merchant);
        intent.putExtra("appId", appId);
        intent.putExtra("signData", sign);
        intent.putExtra("extraInfo", extraInfo);
        activity.startActivityForResult(intent, RESULT_CODE);
    }

    /** For tests only: the pay status of the next answer (one answer; default cancelled). */
    public static synchronized void setPayStatusForTest(String payStatus) {
        sNextPayStatus = payStatus;
    }

    static synchronized String takePayStatus() {
        String status = sNextPayStatus != null ? sNextPayStatus : STATUS_CANCEL;
        sNextPayStatus = null;
        return status;
    }
}

package com.jdpaysdk.author;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the unserved JD Pay SDK's pay screen. JD Pay can't be reached here, so the screen
 * takes no payment: it finishes at once with result code 1024 and "jdpay_Result" =
 * {"payStatus":"JDP_PAY_CANCEL"} (or the status a test set with JDPayAuthor.setPayStatusForTest).
 */
public class JDPayAuthorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject result = new JSONObject();
        try {
            result.put("payStatus", JDPayAuthor.takePayStatus());
        } catch (JSONException e) {
            // not reached: the key and value are plain strings
        }
        Intent data = new Intent();
        data.putExtra("jdpay_Result", result.toString());
        setResult(JDPayAuthor.RESULT_CODE, data);
        finish();
    }
}

package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.scroll.DetailImageActivity;

/** A scanned login code is checked with the server, then confirmed on the QR-login screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeCaptureExtActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void aScannedLoginCodeIsConfirmed() throws Exception {
        TestUser.login();
        LocalServer server = TestServer.start();
        HomeCaptureExtActivity scanner = Robolectric.buildActivity(HomeCaptureExtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeCaptureExtActivity.class)).setup().get();
        // What the camera's decoder hands over once it finds the code in a picture.
        String code = "https://127.0.0.1/qrcode?k=abc123";
        scanner.onResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/qrcode/login").body.contains("abc123"));

        ShadowActivity.IntentForResult next = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(JCaptureLoginActivity.class.getName(), next.intent.getComponent().getClassName());
        JCaptureLoginActivity confirm = Robolectric.buildActivity(JCaptureLoginActivity.class, next.intent).setup().get();
        server.clearRequests();
        TestTaps.tap(confirm.getWindow().getDecorView(), "确认登录");
        TestServer.run(1000);

        String sent = server.lastRequest("user/qrcode/login").body;
        assertTrue(sent, sent.contains("abc123") && sent.contains("\"status\":3"));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aScannedLeaseShareLinkWithoutQueryOpensTheSharedListing() throws Exception {
        TestServer.start();
        HomeCaptureExtActivity scanner = Robolectric.buildActivity(HomeCaptureExtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeCaptureExtActivity.class)).setup().get();
        scanner.onResult(new Result("https://127.0.0.1/lease/app-h5/trade/share/730/123", null, null, BarcodeFormat.QR_CODE));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailImageActivity.class.getName(), opened.getComponent().getClassName());
        DetailImageBean shared = new Gson().fromJson(opened.getStringExtra("detailImages"), DetailImageBean[].class)[0];
        assertEquals(123L, shared.getTrade_id());
        assertEquals(730, shared.getApp_id());
    }
}

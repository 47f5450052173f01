package cn.fenreria.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;

/** The ID-photo page, as the credit page opens it; with approved photos, the address is picked and submitted. */
@RunWith(RobolectricTestRunner.class)
public class UploadIdentityActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void approvedPhotosAreMarkedAndTheAddressIsPickedAndSubmitted() throws Exception {
        TestUser.login();
        LocalServer server = TestServer.start();
        TestServer.answer("user/oss/config", "{\"end_point\":\"" + server.url() + "\",\"bucket_name\":\"ids\",\"sts_server_url\":\"" + server.url() + "sts\"}");
        TestServer.answer("user/identity/verify_info", "{\"identity_verify\":1,\"detail_flag\":0}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UploadIdentityActivity.class);
        UploadIdentityActivity upload = Robolectric.buildActivity(UploadIdentityActivity.class, open).setup().get();
        TestServer.run(1000);
        assertEquals(View.VISIBLE, upload.findViewById(R.id.frontImageApprovedView).getVisibility());
        assertEquals(View.VISIBLE, upload.findViewById(R.id.backImageApprovedView).getVisibility());

        View page = upload.getWindow().getDecorView();
        TestTaps.tap(page, "请选择地区");
        TestServer.run(200);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the provinces are listed", TestTaps.shows(picker, "北京市") && TestTaps.shows(picker, "山西省"));
        TestTaps.tap(picker, "河北省");
        TestServer.run(200);
        TestTaps.tap(picker, "石家庄市");
        TestServer.run(200);
        TestTaps.tap(picker, "长安区");
        TestServer.run(200);
        assertTrue("the region row shows the pick", TestTaps.shows(page, "河北省 石家庄市 长安区"));
        TestTaps.field(page, "请输入详细地址").setText("科技园路1号");

        TestTaps.tap(page, "完成");
        TestServer.run(1000);
        String sent = server.lastRequest("user/identity/verify").body;
        assertTrue(sent, sent.contains("\"city_name\":\"河北省 石家庄市 长安区\"") && sent.contains("\"detailed_addr\":\"科技园路1号\""));
        assertTrue(upload.isFinishing());
    }
}

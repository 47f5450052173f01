package cn.fenreria.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;

/** Job 43: the ID-photo page, as the credit page opens it; approved photos and address need only a submit. */
@RunWith(RobolectricTestRunner.class)
public class UploadIdentityActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void approvedPhotosAreMarkedAndTheSubmitIsSent() throws Exception {
        TestUser.login();
        LocalServer server = TestServer.start();
        TestServer.answer("user/oss/config", "{\"end_point\":\"" + server.url() + "\",\"bucket_name\":\"ids\",\"sts_server_url\":\"" + server.url() + "sts\"}");
        TestServer.answer("user/identity/verify_info", "{\"identity_verify\":1,\"detail_flag\":1}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UploadIdentityActivity.class);
        UploadIdentityActivity upload = Robolectric.buildActivity(UploadIdentityActivity.class, open).setup().get();
        TestServer.run(1000);
        assertEquals(View.VISIBLE, upload.findViewById(R.id.frontImageApprovedView).getVisibility());
        assertEquals(View.VISIBLE, upload.findViewById(R.id.backImageApprovedView).getVisibility());

        upload.findViewById(R.id.completeBtn).performClick();
        TestServer.run(1000);
        assertNotNull(server.lastRequest("user/identity/verify"));
        assertTrue(upload.isFinishing());
    }
}

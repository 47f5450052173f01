package cn.fenreria.ui.market;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.Gson;

import cn.fenreria.TestServer;
import cn.fenreria.TestViews;
import cn.fenreria.entity.result.CaseItemResult;

/** A case group opened from its row shows the group and its items. */
@RunWith(RobolectricTestRunner.class)
public class CaseGroupItemActivityTest {

    @Test
    public void theGroupStaysWhenTheScreenTurns() throws Exception {
        TestServer.start();
        // as the group row hands over the tapped group
        CaseGroupItemActivity.data = new Gson().fromJson("{\"name\":\"Recoil Case\"}", CaseItemResult.CaseGroupList.class);
        ActivityController<CaseGroupItemActivity> screen = Robolectric.buildActivity(CaseGroupItemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaseGroupItemActivity.class).putExtra(CaseGroupItemActivity.NAME, "开箱")).setup();
        TestServer.run(500);
        TestViews.listed(screen.get(), "Recoil Case");
        screen.recreate();   // the screen turns
        TestServer.run(500);
        TestViews.listed(screen.get(), "Recoil Case");
    }
}

package cn.fenreria.ui.market.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.dialog.TestTradeEndDialog;

/** The trading quiz that the stock page opens before putting items on sale. */
@RunWith(RobolectricTestRunner.class)
public class TestTradeIndexActivityTest {

    @Test
    public void aQuizWithoutATypeCloses() {
        TestTradeIndexActivity index = Robolectric.buildActivity(TestTradeIndexActivity.class).setup().get();
        assertTrue(index.isFinishing());
        assertEquals("测试题出现异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersEachQuestionAndSubmits() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/trade/questions", "{\"rows\":["
                + "{\"id\":1,\"title\":\"Q1\",\"answer\":11,\"choices\":[{\"id\":11,\"title\":\"A\",\"content\":\"yes\"},{\"id\":12,\"title\":\"B\",\"content\":\"no\"}]},"
                + "{\"id\":2,\"title\":\"Q2\",\"answer\":21,\"choices\":[{\"id\":21,\"title\":\"A\",\"content\":\"yes\"},{\"id\":22,\"title\":\"B\",\"content\":\"no\"}]}]}");
        TestServer.answer("user/trade/question/answer", "{\"score\":\"50\",\"subs\":[]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TestTradeIndexActivity.class)
                .putExtra(TestTradeIndexActivity.VAL_TYPE, TestTradeIndexActivity.TestTypeEnum.ON_SHELF.getCode());
        ActivityController<TestTradeIndexActivity> index = Robolectric.buildActivity(TestTradeIndexActivity.class, start).setup();
        TestTaps.tap(index.get().getWindow().getDecorView(), "开始");
        Intent quiz = shadowOf(index.get()).getNextStartedActivity();
        assertEquals(2, quiz.getIntExtra("val_type", 0));

        TestTradeChoiceActivity page = Robolectric.buildActivity(TestTradeChoiceActivity.class, quiz).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/trade/questions").body.contains("\"type\":2"));
        View screen = page.getWindow().getDecorView();
        TestTaps.tap(screen, "下一题");
        assertEquals("请先回答当前题目~", ShadowToast.getTextOfLatestToast());

        TestViews.tap(TestViews.listed(page, "B、no"));
        TestTaps.tap(screen, "下一题");
        TestServer.run(200);
        TestViews.shows(page, "2/2");
        TestViews.tap(TestViews.listed(page, "A、yes"));
        TestTaps.tap(screen, "完成");
        TestServer.run(1000);

        String sent = server.lastRequest("user/trade/question/answer").body;
        assertTrue(sent, sent.contains("{\"id\":1,\"choice_id\":12}") && sent.contains("{\"id\":2,\"choice_id\":21}"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof TestTradeEndDialog);
        assertTrue("the quiz's entry screen closes once submitted", index.get().isFinishing());
    }
}

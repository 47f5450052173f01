package cn.fenreria.ui.shopping.cart;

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

import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;

/** The cart pay dialog's result page, opened as the dialog opens it after paying (type 2). */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    private static PaySuccessActivity paid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class);
        intent.putExtra("total", 12.5f);
        intent.putExtra("bean", "{}");
        intent.putExtra("type", 2);
        return Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
    }

    @Test
    public void leadsToTheOrdersOrBackToShopping() {
        PaySuccessActivity result = paid();
        View screen = result.getWindow().getDecorView();
        TestViews.shows(result, "支付成功");
        TestTaps.tap(screen, "查看我的订单");
        assertEquals(BuyOrderListActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        result = paid();
        TestTaps.tap(result.getWindow().getDecorView(), "继续购物");
        assertTrue(result.isFinishing());
    }
}

/*
 * Turns a want-buy broadcast into a dialog on the held activity that can open the matching item's
 * detail page. Only the WANTBUY action is handled, and only when it carries a WantBuyEvent with
 * non-null data and msgType 12. All other broadcasts are ignored.
 */
package cn.fenreria.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.fenreria.entity.result.SubscribePushBean;
import cn.fenreria.event.WantBuyEvent;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.DialogUtil;

public class IgxeReceiver extends BroadcastReceiver {
    private Activity activity;

    public IgxeReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //data    最匹配预期购买的饰品信息
        //msgType 消息类型  12.通知用户购买不到想要的饰品的跳转通知
        String action = intent.getAction();
        if ("cn.fenreria.android.intent.WANTBUY".equals(action)) {
            // A missing extra yields null here and ends the handling.
            WantBuyEvent event = (WantBuyEvent) intent.getSerializableExtra("cn.fenreria.android.intent.CONTENT");
            if (event == null || event.data == null) {
                return;
            }
            if(event.msgType != 12){
                return;
            }
            // The dialog is built on the activity's UI thread. The positive button opens
            // DecorationDetailActivity with app_id, product_id and wantBuy set to true, and the
            // negative button only dismisses.
            activity.runOnUiThread(() -> {
                final SubscribePushBean.PushData data = event.data;
                DialogUtil.showDialog(activity, "", event.data.getMsg(), "立即前往", "取消",
                        (dialog, which) -> {
                            dialog.dismiss();
                            Intent detailIntent = new Intent(activity, DecorationDetailActivity.class);
                            detailIntent.putExtra("app_id", data.getApp_id());
                            detailIntent.putExtra("product_id", data.getProduct_id());
                            detailIntent.putExtra("wantBuy", true);
                            activity.startActivity(detailIntent);
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
            });

        }
    }
}

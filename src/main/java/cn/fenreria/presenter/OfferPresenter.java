package cn.fenreria.presenter;

import android.content.Context;

import cn.fenreria.contract.PayCompleteView;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.interfaze.SendDeliverListener;
import cn.fenreria.util.CommonUtil;

import java.util.List;

/**
 * Sends the trade offers of paid orders through SendDeliver (the buyer's Steam session, one offer
 * per seller order, the server told of each) and reports the progress to the pay-result screen.
 */
public class OfferPresenter extends SendDeliver {

    public <V extends Context & PayCompleteView> OfferPresenter(V view, List<PayResult.OrdersBean> orders) {
        super(view, orders, CommonUtil.unEmpty(orders) ? orders.get(0).getBuyer_steamid() : "");
        listener = new SendDeliverListener() {
            @Override
            public void deliverStart() {
                view.onSendOfferStart();
                view.startSendOfferTimer();
            }

            @Override
            public void deliverSuccess() {
                view.onSendOfferSuccess();
            }

            @Override
            public void deliverFail(String msg, int errorCode) {
                view.onSendOfferFailed(msg);
            }

            @Override
            public void loginSteamDeliver() {
                view.onBindSteamRequired();
            }

            @Override
            public void onDeliver() {
            }
        };
    }

    public void deliver() {
        goDeliver();
    }

    /** After the buyer signed in to Steam: the session is there now, so the offers go out. */
    public void deliverAfterSteamBound() {
        goSteamOrLogin();
    }

    /** Stops the sending in flight and the session requests. */
    public void cancelDeliver() {
        if (subscription != null) subscription.cancel();
        onDestroy();
    }
}

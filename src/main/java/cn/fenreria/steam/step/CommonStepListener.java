/*
 * Implements the all-steps listener for order beans with every callback left empty. It can be
 * passed wherever the full listener is required and reacts to nothing, so a caller can extend it
 * and override only the failure or finish events it cares about.
 */
package cn.fenreria.steam.step;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.PayResult;

import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.bean.SteamBaseMsg;
import com.belbeto.steam.vo.IsUpdateSession;

import java.util.Map;

public class CommonStepListener implements StepListener.AllStepListener<PayResult.OrdersBean> {

    @Override
    public void onCookieStepFail(PayResult.OrdersBean o) {

    }

    @Override
    public void onSessionInfoFail(PayResult.OrdersBean o, IsUpdateSession sessionErrorVo) {

    }

    @Override
    public void onSteamStepFail(PayResult.OrdersBean o) {

    }

    @Override
    public void onNotifyStepFinish(PayResult.OrdersBean o, SteamBaseMsg steamBaseMsg, BaseResult<DeliverNotifyResult> deliverAddResult) {

    }

    @Override
    public void onNotifyStepFinish(PayResult.OrdersBean o, AcceptTradeBean steamBaseMsg, BaseResult<DeliverNotifyResult> deliverAddResult) {

    }

    @Override
    public void onSendCheckFail(PayResult.OrdersBean o, BaseResult<Object> sendCheckResult) {

    }

    /**
     * The step reached and the map of results keyed by step are both ignored here; an override can
     * read them to see where a run ended and what each step produced.
     */
    @Override
    public void onFinish(Step.Steps steps, PayResult.OrdersBean ordersBean, Map<Step.Steps, Object> stepResultMap) {

    }
}

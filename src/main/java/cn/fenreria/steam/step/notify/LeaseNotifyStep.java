/*
 * Lease-order notify step whose four handlers all return false. Once the chain reaches it, the
 * chain ends here and the listener's onFinish receives NOTIFY_STEP with the order and the result
 * map. None of its branches contacts the server or writes to the result map.
 */
package cn.fenreria.steam.step.notify;

import cn.fenreria.entity.result.PayResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.steam.step.StepListener;
import cn.fenreria.steam.step.base.OrdersBeanBaseStep;

import java.util.Map;

/**
 * 租赁专用的通知步骤，各分支均不继续执行
 */
public class LeaseNotifyStep extends OrdersBeanBaseStep<StepListener.NotifyStepListener<PayResult.OrdersBean>> {

    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    public LeaseNotifyStep() {
        super(Steps.NOTIFY_STEP);
    }

    @Override
    protected boolean handleBuyWithDeliver(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {
        return false;
    }

    @Override
    protected boolean handleBuyWithResponse(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {
        return false;
    }


    @Override
    protected boolean handleSellWithDeliver(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {
        //卖方不需要执行任何步骤
        return false;
    }

    @Override
    protected boolean handleSellWithResponse(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {
        //卖方不需要执行任何步骤
        return false;
    }

}

package cn.fenreria.steam.step;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.steam.step.base.BaseStep;

import com.google.gson.JsonObject;

import java.util.Map;

public class SendCheckStep extends BaseStep<StepListener.SendCheckStepListener<PayResult.OrdersBean>, PayResult.OrdersBean> {

    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    public SendCheckStep() {
        super(Step.Steps.SEND_CHECK_STEP);
    }

    @Override
    protected boolean handle(PayResult.OrdersBean data, Map<Step.Steps, Object> resultMap) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("seller_order_id", data.getSeller_order_id());
        // Blocking server check of whether this seller order may be sent. The raw result, possibly
        // null, is stored for later steps.
        BaseResult<Object> baseResult = userApi.checkCanSender(jsonObject).blockingSingle();
        resultMap.put(stepName, baseResult);
        // A null result counts as failure and reaches the listener as null.
        boolean success = baseResult != null && baseResult.isSuccess();
        if (!success && listener != null){
            listener.onSendCheckFail(data,baseResult);
        }
        return success;
    }

}

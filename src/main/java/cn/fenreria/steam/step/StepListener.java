package cn.fenreria.steam.step;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.DeliverNotifyResult;

import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.bean.SteamBaseMsg;
import com.belbeto.steam.vo.IsUpdateSession;

import java.util.Map;

/**
 * Per-step callbacks. onFinish receives the step that ended and the shared result map.
 */
public interface StepListener<T> {
    void onFinish(Step.Steps currentStep, T data, Map<Step.Steps, Object> resultMap);


    interface CookieStepListener<T> extends StepListener<T> {
        void onCookieStepFail(T data);
    }

    interface SessionInfoStepListener<T> extends StepListener<T> {
        void onSessionInfoFail(T data, IsUpdateSession result);
    }

    interface SendCheckStepListener<T> extends StepListener<T> {
        void onSendCheckFail(T data, BaseResult<Object> baseResult);
    }

    interface SteamStepListener<T> extends StepListener<T> {
        void onSteamStepFail(T data);
    }

    interface NotifyStepListener<T> extends StepListener<T> {
        /**
         * The accept path reports an AcceptTradeBean and the send path a SteamBaseMsg.
         */
        void onNotifyStepFinish(T data,  AcceptTradeBean acceptTradeBean, BaseResult<DeliverNotifyResult> baseResult);
        void onNotifyStepFinish(T data,  SteamBaseMsg msg, BaseResult<DeliverNotifyResult> baseResult);
    }

    /**
     * A single object implementing every step's callbacks, which can be registered once for the
     * whole chain.
     */
    interface AllStepListener<T> extends CookieStepListener<T>,
            SessionInfoStepListener<T>, SendCheckStepListener<T>,
            SteamStepListener<T>, NotifyStepListener<T> {
    }

}

/*
 * Runs a chain of steps over one data object and one shared result map. Each step's handle decides
 * whether control passes to the next step. Whichever step stops the chain, or the last step, calls
 * the listener's onFinish once. The listener and the mode are pushed down the chain both when they
 * are set and when setNext links a new step, so these calls may come in either order.
 */
package cn.fenreria.steam.step.base;

import android.text.TextUtils;

import cn.fenreria.entity.result.PayResult;
import cn.fenreria.steam.step.Step;
import cn.fenreria.steam.step.StepListener;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseStep<L extends StepListener<T>, T> implements Step<T> {

    public static final String PARAM_DATA = "param_data";

    protected BaseStep<? extends StepListener<T>, T> next;
    protected Steps stepName;
    protected Mode mode = Mode.BUY_MOD;
    protected L listener;
    private StepListener.AllStepListener<T> commonStepListener;

    public BaseStep(Steps stepName) {
        this.stepName = stepName;
    }

    public void setAllListener(StepListener.AllStepListener<T> listener) {
        // The same object fills both fields; it is cast unchecked to L so subclasses can call
        // their own callbacks on it.
        this.listener = (L) listener;
        this.commonStepListener = listener;
        if (next != null) {
            next.setAllListener(listener);
        }
    }

    public void setNext(BaseStep<? extends StepListener<T>, T> next) {
        this.next = next;

        if (commonStepListener != null && next != null) {
            next.setAllListener(commonStepListener);
        }

        if (mode != null && next != null) {
            next.setMode(this.mode);
        }

    }

    public void setMode(Mode mode) {
        if (mode == null) {
            return;
        }

        this.mode = mode;
        if (next != null) {
            next.setMode(mode);
        }
    }

    protected boolean isBuyMode() {
        return mode == Mode.BUY_MOD;
    }

    protected int getNotifyType() {
        return mode == Mode.BUY_MOD ? 2 : 1;
    }

    @Override
    public void handleSync(T data, Map<Step.Steps, Object> lastStepResult) {
        // A null map is replaced so that handle and later steps always have a map to write into.
        if (lastStepResult == null) lastStepResult = new HashMap<>();

        if (!handle(data, lastStepResult)) {
            //流程被拦截，后续步骤将不执行
            if (listener != null) {
                // onFinish gets this step's name, which tells the listener where the chain
                // stopped.
                listener.onFinish(stepName, data, lastStepResult);
            }
            return;
        }

        //流程未结束
        if (next != null) {
            next.handleSync(data, lastStepResult);
            return;
        }

        //流程到了最后一步
        if (listener != null) {
            listener.onFinish(stepName, data, lastStepResult);
        }
    }

    protected abstract boolean handle(T data, Map<Step.Steps, Object> lastStepResult);

    public Steps getStepName() {
        return stepName;
    }

    protected static boolean isDeliver(PayResult.OrdersBean data) {
        // TextUtils.isEmpty is true for null or empty, so an order without a trade offer id counts
        // as a delivery.
        return TextUtils.isEmpty(data.getTrade_offer_id());
    }

    public static <R> R findResult(Steps step, Map<Steps, Object> lastStepResult) {

        if (lastStepResult == null) return null;
        if (step == null) return null;

        // Returns null when the map or step is null or no result was stored. The cast is
        // unchecked, so a wrong R fails only where the caller uses the value.
        return (R) lastStepResult.get(step);
    }

}

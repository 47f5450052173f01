package cn.fenreria.steam.step;

import cn.fenreria.entity.result.PayResult;
import cn.fenreria.steam.step.base.BaseStep;
import cn.fenreria.steam.step.notify.NotifyStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs the step chain once per posted item on a scheduled thread pool.
 */
public class StepExecutor<T> {
    private final ScheduledExecutorService executorService;
    private final BaseStep<? extends StepListener<T>, T> step;
    private List<Future<?>> futures;

    private StepExecutor(ScheduledExecutorService executorService, BaseStep<? extends StepListener<T>, T> step) {
        this.executorService = executorService;
        this.step = step;
    }

    /**
     * Each item runs on the pool, starting at the first step with a null result map. Every post
     * adds its future to the list.
     */
    public void postData(final T data) {
        if (futures == null) {
            futures = new ArrayList<>();
        }
        futures.add(executorService.submit(new Runnable() {
            @Override
            public void run() {
                step.handleSync(data, null);
            }
        }));
    }

    /**
     * Interrupts running items and cancels queued ones. Futures that are null or already cancelled
     * are skipped.
     */
    public void cancel() {
        if (futures == null) {
            return;
        }

        for (int i = 0; i < futures.size(); i++) {
            Future<?> future = futures.get(i);
            if (future == null || future.isCancelled()){
                continue;
            }
            future.cancel(true);
        }
    }

    public void postListData(Collection<T> datas) {
        if (datas == null) {
            return;
        }

        for (T data : datas) {
            postData(data);
        }
    }


    /**
     * A null mode leaves the current mode unchanged. The mode is set on the first step only.
     */
    public void setMode(Step.Mode mode) {
        if (mode == null) {
            return;
        }
        step.setMode(mode);
    }


    public static class Builder<T> {
        private int corePoolSize = 1;

        private BaseStep<? extends StepListener<T>, T> currentStep;
        private BaseStep<? extends StepListener<T>, T> firstStep;
        private StepListener.AllStepListener<T> allStepListener;

        /**
         * The first call sets the head, and later calls append after the last added step. Call
         * order is therefore execution order.
         */
        public Builder<T> buildStep(BaseStep<? extends StepListener<T>, T> step) {
            if (firstStep == null) {
                firstStep = step;
            } else {
                currentStep.setNext(step);
            }
            currentStep = step;

            return this;
        }

        public Builder<T> buildCorePoolSize(int corePoolSize) {
            this.corePoolSize = corePoolSize;

            return this;
        }

        public Builder<T> setAllStepListener(StepListener.AllStepListener<T> allStepListener) {
            this.allStepListener = allStepListener;
            return this;
        }

        /**
         * The order matters: fetch the cookie, refresh the session, check sending, trade, then
         * notify.
         */
        public static  void buildDeliverProduct(Builder<PayResult.OrdersBean> builder){
            builder.buildStep(new CookieStep())
                    .buildStep(new SessionInfoStep())
                    .buildStep(new SendCheckStep())
                    .buildStep(new SteamStep())
                    .buildStep(new NotifyStep());
        }

        public StepExecutor<T> build() {
            if (allStepListener != null) {
                // The listener is attached to the first step only. At least one step must be added
                // before build.
                firstStep.setAllListener(allStepListener);
            }

            // A pool size of 0 or below becomes 1.
            return new StepExecutor<>(
                    Executors.newScheduledThreadPool(corePoolSize <= 0 ? 1 : corePoolSize),
                    firstStep
            );
        }
    }
}

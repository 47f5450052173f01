/*
 * Loads one order by the "order_id" intent extra through leaseApi and renders its status,
 * countdown, process text, detail rows, tips and up to three action buttons, whose visibility
 * follows numeric flags in the response. Pull-to-refresh, the end of the countdown and every
 * result delivered to notarizeResultListener call requestData again, so the page is rebuilt from
 * the server each time. Cancel goes through annualCreditViewModel, and its LiveData result can
 * either finish the page or open a fee payment dialog. Pay and notarize go through the shared
 * NotarizePayHelper. onResume asks the helper for a payment result when its isNeedRefresh flag is
 * set.
 */
package cn.fenreria.ui.personal;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityCreditCardOrderBinding;
import cn.fenreria.databinding.ToolbarOrderLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseOrderIdParam;
import cn.fenreria.entity.request.NotarizeResult;
import cn.fenreria.entity.result.AnnualCreditOrderResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.NotarizePayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.OrderLink;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.TextViewUtil;
import cn.fenreria.util.TimeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AnnualCreditViewModel;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreditCardOrderActivity extends SmartActivity {
    LeaseApi leaseApi;
    /**
     * Last successfully loaded order; it stays null until the first successful response, and a
     * failed reload keeps the previous value.
     */
    AnnualCreditOrderResult detail;
    /**
     * At most one countdown is kept here: timerCount cancels the old one before replacing it, and
     * it is also cancelled when no time remains and in onDestroy.
     */
    CountDownTimer countDownTimer;
    int orderId;
    /**
     * Created lazily on the first request and reused for every refresh, with only orderId
     * overwritten.
     */
    LeaseOrderIdParam param;
    private ActivityCreditCardOrderBinding viewBinding;
    private ToolbarOrderLayoutBinding titleViewBinding; // 标题

    private NotarizePayHelper notarizePayHelper;
    private AnnualCreditViewModel annualCreditViewModel;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // notarizeResultListener is a field initializer, so it is already assigned when the helper
        // is built here.
        notarizePayHelper = new NotarizePayHelper(this, this, notarizeResultListener);

        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        titleViewBinding = ToolbarOrderLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCreditCardOrderBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        // A missing extra yields 0, which the check below rejects.
        orderId = getIntent().getIntExtra("order_id", 0);
        if (orderId <= 0) {
            ToastHelper.showToast(this, "不是有效订单id");
            // finish() only schedules the close, so initView and requestData below still run in
            // this call.
            finish();
        }
        initView();
        // The loading layout is replaced by the content layout on any response, or by the error
        // layout in onError.
        showLoadingLayout();
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the dialog is shown, so one set flag produces one prompt. The
        // "已完成" button then asks the helper for the pay result.
        if (notarizePayHelper != null && notarizePayHelper.isNeedRefresh) {
            notarizePayHelper.isNeedRefresh = false;
            SimpleDialog.with(this).setTitle("提示").setMessage("请完成公证后再开通")
                    .setRightItem(new ButtonItem("已完成", (v) -> notarizePayHelper.getPayResult(5))).show();
        }
    }

    /**
     * 公证完成后的处理，解析返回的json。
     *
     * @param json NotarizeResult 的json
     */
    void notarizedNextProcess(String json) {
        // TextUtils.isEmpty already treats null as empty. A parse failure is caught and only its
        // stack trace is printed.
        if (json != null && !TextUtils.isEmpty(json)) {
            try {
                NotarizeResult r = new Gson().fromJson(json, NotarizeResult.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void initView() {
        viewBinding.cancelBtn.setOnClickListener(onClickListener);
        viewBinding.payBtn.setOnClickListener(onClickListener);
        viewBinding.notarizationBtn.setOnClickListener(onClickListener);
        // Pull-to-refresh simply reloads the order; load-more is disabled because the page shows a
        // single order.
        viewBinding.refreshOrder.setOnRefreshListener(refreshLayout -> requestData());
        viewBinding.refreshOrder.setEnableLoadMore(false);
    }

    @Override
    public String getPageTitle() {
        return "免押年卡开通中";
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        annualCreditViewModel = getViewModel(AnnualCreditViewModel.class);
        // Removing earlier observers first keeps repeated initViewModel calls from stacking
        // duplicate observers on the same LiveData.
        annualCreditViewModel.cancelOrderResultLiveData.removeObservers(this);
        annualCreditViewModel.cancelOrderResultLiveData.observe(this, cancelOrderResult -> {
            // Success and isPay are checked independently, so a result with both set finishes the
            // page and also opens the fee dialog.
            if (cancelOrderResult.isSuccess()) {
                finish();
            }
            // 需要支付费用时打开支付弹窗
            if (cancelOrderResult.isPay()) {
                payAmountFee(cancelOrderResult.getOrderId(),cancelOrderResult.getPayAmount());
            }
        });

    }

    @Override
    public void requestData() {
        AppObserver2<BaseResult<AnnualCreditOrderResult>> observer = new AppObserver2<BaseResult<AnnualCreditOrderResult>>(this) {
            @Override
            public void onResponse(BaseResult<AnnualCreditOrderResult> result) {
                // The content layout is shown for non-success responses too; in that case the
                // previously rendered detail stays visible with a toast.
                showContentLayout();
                if (result.isSuccess()) {
                    detail = result.getData();
                    requestDataAct();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerExceptionLayout();
                ToastHelper.showToast(MyApplication.getContext(), "获取订单数据异常");
            }
        };
        // The stored orderId is copied in before every request.
        if (param == null) {
            param = new LeaseOrderIdParam();
        }
        param.orderId = orderId;
        leaseApi.annualCreditOrderInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> viewBinding.refreshOrder.finishRefresh())
                .subscribe(observer);
    }

    /**
     * Rebuilds every section from detail and finishes with buttonAct.
     */
    void requestDataAct() {
        if (detail == null) return;
        // 状态
        viewBinding.statusLayout.setVisibility(View.VISIBLE);
        viewBinding.statusTv.setText(detail.statusStr);
        // 剩余时间
        if (detail.surplus > 0) {
            timerCount(detail.surplus, viewBinding.timerTv);
        } else {
            // Cancelling here stops an earlier countdown from ticking on and triggering another
            // reload after the server reports no time left.
            if (countDownTimer != null)
                countDownTimer.cancel();
            viewBinding.timerTv.setVisibility(View.GONE);
        }
        // 状态 和时间都为空时
        if (StringUtils.isEmpty(detail.statusStr) && detail.surplus <= 0) {
            viewBinding.statusLayout.setVisibility(View.GONE);
        }

        // 流程
        if (CollectionUtil.isEmpty(detail.process)) {
            viewBinding.processTv.setVisibility(View.GONE);
        } else {
            viewBinding.processTv.setVisibility(View.VISIBLE);
            viewBinding.processTv.setText(SpannableUtil.html2Span(detail.processHtml()));
            TextViewUtil.adjustTextSize(viewBinding.processTv);
        }

        // 下单时间
        TextViewUtil.setTextGone(viewBinding.createTimeLayout, viewBinding.createTimeTv, detail.createTime);
        // 支付宝状态
        TextViewUtil.setTextGone(viewBinding.alipayStatusLayout, viewBinding.alipayStatusTv, detail.alipayStatusStr);
        // 公证状态
        TextViewUtil.setTextGone(viewBinding.notarizationStatusLayout, viewBinding.notarizationStatusTv, detail.notarizationStatusStr);
        // 信用额度
        TextViewUtil.setTextGone(viewBinding.creditLimitLayout,viewBinding.creditLimitTv,detail.creditLimit);

        // 订单提示
        if (!TextUtils.isEmpty(detail.orderTips)) {
            viewBinding.tipLayout.setVisibility(View.VISIBLE);
            OrderLink.linkUrlTrans(viewBinding.tipWebView, this, detail.orderTips);
        } else {
            viewBinding.tipLayout.setVisibility(View.GONE);
        }

        // Button visibility is applied last and reads detail, which is non-null here because of
        // the early return.
        buttonAct();
    }

    /**
     * 底部三个按钮
     */
    void buttonAct() {
        // Each flag maps 0 to GONE and 1 to VISIBLE; any other value leaves that button as it was.
        // For example, cancel 0, pay 1 and notarize 2 show the bar, hide cancel, show pay and
        // leave notarize unchanged.
        int cancelVisi = detail.cancelBtn;
        int payVisi = detail.payBtn;
        int notarizeVisi = detail.notarizeBtn;

        // The whole bar is hidden only when no flag is positive.
        boolean btnVisi = cancelVisi > 0 || payVisi > 0 || notarizeVisi > 0;
        if (btnVisi) {
            viewBinding.btnLayout.setVisibility(View.VISIBLE);
            if (cancelVisi == 0) {
                viewBinding.cancelBtn.setVisibility(View.GONE);
            } else if (cancelVisi == 1) {
                viewBinding.cancelBtn.setVisibility(View.VISIBLE);
            }
            if (payVisi == 0) {
                viewBinding.payBtn.setVisibility(View.GONE);
            } else if (payVisi == 1) {
                viewBinding.payBtn.setVisibility(View.VISIBLE);
            }
            if (notarizeVisi == 0) {
                viewBinding.notarizationBtn.setVisibility(View.GONE);
            } else if (notarizeVisi == 1) {
                viewBinding.notarizationBtn.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.btnLayout.setVisibility(View.GONE);
        }
    }

    void timerCount(long expired, TextView v) {
        // Zero hides the view and returns. A negative value passes this check but fails the
        // positive check below, so no timer is started.
        if (expired == 0) {
            if (v != null) {
                v.setVisibility(View.GONE);
            }
            return;
        }
        expired *= 1000;
        if (expired > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Ticks every second; onTick divides by 1000 so TimeUtil receives whole seconds, and
            // an empty formatted string hides the view.
            countDownTimer = new CountDownTimer(expired, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String showTime = TimeUtil.convertHhSsMm(millisUntilFinished / 1000, false);
                    if (!TextUtils.isEmpty(showTime)) {
                        if (v != null) {
                            v.setVisibility(View.VISIBLE);
                            v.setText(showTime + "");
                        }
                    } else {
                        if (v != null)
                            v.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinish() {
                    if (v != null)
                        v.setVisibility(View.GONE);

                    // When the countdown ends, the order is reloaded so the page shows the
                    // server's new state and buttons.
                    requestData();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks, and the onFinish reload, from reaching a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Only orderId is sent; the result returns through the cancelOrderResultLiveData observer
     * registered in initViewModel.
     */
    void cancelOrder(int type) {
        if (annualCreditViewModel != null) {
            annualCreditViewModel.cancelOrder(this, orderId);
        }
    }

    /**
     * An empty amount aborts with a toast before any dialog opens. Either pay callback closes the
     * page whatever the result, while a network error only dismisses the progress dialog and keeps
     * the page open.
     */
    void payAmountFee(int orderId, String payAmount) {
        if (TextUtils.isEmpty(payAmount)) {
            ToastHelper.showToast(this, "支付金额为空");
            return;
        }
        OnPayResultListener listener = new OnPayResultListener() {

            @Override
            public void onPayResult(BaseResult<CommonPayParam> result) {
                ProgressDialogHelper.dismiss();
                ToastHelper.showLongToast(MyApplication.getContext(), result.getMessage());
                finish();
            }

            @Override
            public void onThirdPayResult(BaseResult<PayResultV2> result) {
                ProgressDialogHelper.dismiss();
                ToastHelper.showLongToast(MyApplication.getContext(), result.getMessage());
                finish();
            }

            @Override
            public void onNetworkError(Throwable e, String message) {
                ProgressDialogHelper.dismiss();
                ToastHelper.showLongToast(MyApplication.getContext(), "支付异常请联系客服");
            }
        };
        notarizePayHelper.openNotarizeFeePayDialog(this, listener, orderId, payAmount);
    }

    /**
     * The direct pay callback finishes only on success. The third-party callback finishes only
     * when the data status equals PayResultStatus.SUCCESS, and it shows the message in every case.
     * Network errors are ignored here.
     */
    void payAmount(int orderId, String payAmount) {
        OnPayResultListener listener = new OnPayResultListener() {
            @Override
            public void onPayResult(BaseResult<CommonPayParam> result) {
                ToastHelper.showToast(CreditCardOrderActivity.this, result.getMessage());
                if (result.isSuccess()) {
                    finish();
                }
            }

            @Override
            public void onThirdPayResult(BaseResult<PayResultV2> result) {
                if (result.isSuccess()) {
                    PayResultV2 data = result.getData();
                    if (data != null && data.status == PayResultStatus.SUCCESS) {
                        finish();
                    }
                }
                ToastHelper.showToast(CreditCardOrderActivity.this, result.getMessage());
            }

            @Override
            public void onNetworkError(Throwable e, String message) {
            }
        };
        notarizePayHelper.openNotarizePayDialog(this, listener, orderId, payAmount);
    }

    /**
     * Builds a request with the NOTARIZE action and the loaded order's payAmount, so it relies on
     * detail having been loaded. The helper also receives the view model.
     */
    void openNotarization() {
        NotarizeResult r = new NotarizeResult();
        r.orderId = orderId;
        r.action = NotarizeResult.ActionEnum.NOTARIZE.getType();
        r.payAmount = detail.payAmount;
        notarizePayHelper.annualCreditOrderNotarize(this, annualCreditViewModel,r);
    }

    /**
     * One listener serves all three buttons and dispatches by comparing the clicked view with each
     * binding field.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.payBtn) {
            payAmount(orderId, detail.payAmount);
        } else if (v == viewBinding.cancelBtn) {
            cancelOrder(0);
        } else if (v == viewBinding.notarizationBtn) {
            openNotarization();
        }
    };

    /**
     * Handed to NotarizePayHelper at construction. Both result callbacks show the message and
     * reload the order, while a network error only shows the message.
     */
    private final OnPayResultListener notarizeResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            ToastHelper.showToast(CreditCardOrderActivity.this, result.getMessage());
            requestData(); // 刷新界面
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            ToastHelper.showToast(CreditCardOrderActivity.this, result.getMessage());
            requestData(); // 刷新界面
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            ToastHelper.showToast(CreditCardOrderActivity.this, message);
        }
    };
}

/*
 * Shows the seller's punctual-delivery service status and lets the seller buy the service. On
 * create and on every resume it asks the shared view model for the current record. The observer in
 * initViewModel stores that record in queryData and switches between two layouts: an unpaid one
 * with the price, and a paid one with the weekly violation count and the delivery window. All
 * clicks go through one debounced listener that waits for queryData and then opens the rules page,
 * the violation list or the settings screen, or starts payment through LeasePaymentDialogHelper,
 * whose success callback reloads the data and offers to open the settings screen.
 */
package cn.fenreria.ui.order.punctuality;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityPunctuallityCloseBinding;
import cn.fenreria.entity.result.LeasePunctualPayResult;
import cn.fenreria.entity.result.LeasePunctualResult;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.LeasePaymentDialogHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.PunctualityServiceViewModel;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.Objects;

public class PunctualityServiceMngActivity extends SmartActivity {
    ActivityPunctuallityCloseBinding viewBinding;

    PunctualityServiceViewModel viewModel;

    /**
     * Last successful query result. It stays null until the first response arrives, and the click
     * handler refuses every action while it is null.
     */
    LeasePunctualResult queryData;
    private LeasePaymentDialogHelper leasePaymentDialogHelper;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The binding must be inflated before the toolbar and content are set and before initEvent
        // attaches listeners to its views.
        viewBinding = ActivityPunctuallityCloseBinding.inflate(getLayoutInflater());
        viewBinding.toolbarTitle.setText(getPageTitle());
        setSupportToolBar(viewBinding.toolbar);
        setContentLayout(viewBinding);
        initEvent();

        leasePaymentDialogHelper = new LeasePaymentDialogHelper(this);
        // Called with the raw JSON string of a completed payment. The data is reloaded first, so
        // the page moves to the paid layout even if the dialog below cannot be built.
        leasePaymentDialogHelper.setOnLeasePaymentResultListener((data) -> {
            //支付成功
            requestData();
            // A parse failure or missing field is caught and only logged, so a malformed payload
            // skips the dialog without breaking the payment flow.
            try {
                LeasePunctualPayResult result = new Gson().fromJson(data, LeasePunctualPayResult.class);
                // The subs text from the payment result is converted by CommonUtil into a
                // Spannable for the dialog body.
                Spannable spanStr = CommonUtil.getSpanStr(result.subs);
                SimpleDialog.with(this)
                        .setTitle("开通成功")
                        .setMessage(spanStr)
                        .setLeftItem(new ButtonItem("先这样"))
                        .setRightItem(new ButtonItem("立即修改", v -> {
                            Intent intent = new Intent(this, PunctualityServiceSetActivity.class);
                            startActivity(intent);

                        }))
                        .show();
            }catch (Exception e){
                Log.e("IGXE", "------------------>"+e);
            }
        });

        // The query is sent before the loading layout is shown, and the observer's
        // showContentLayout call replaces the loading state when the answer arrives.
        requestData();
        showLoadingLayout();
    }

    @Override
    public void requestData() {
        // Relies on viewModel having been assigned in initViewModel. The result arrives through
        // queryPunctualLiveData, not as a return value.
        viewModel.queryPunctual();
    }

    void initEvent() {
        viewBinding.ruleTv.setOnClickListener(onClickListener);
        viewBinding.buyReadTv.setOnClickListener(onClickListener);
        viewBinding.countRecordView.setOnClickListener(onClickListener);
        viewBinding.timeSetView.setOnClickListener(onClickListener);
        viewBinding.paymentBtnLayout.setOnClickListener(onClickListener);
        viewBinding.paymentTv.setOnClickListener(onClickListener);
    }

    @Override
    public void initViewModel() {
        viewModel = getBaseViewModel(PunctualityServiceViewModel.class);
        // Content is shown for both success and failure, so a failed query leaves the earlier
        // views visible with a toast instead of a lasting loading state.
        viewModel.queryPunctualLiveData.observe(this, it -> {
            showContentLayout();
            if (it.isSuccess()) {
                setLiveData(it.getData());
            } else {
                ToastHelper.showToast(MyApplication.getContext(), it.getMessage());
            }
        });
    }

    void setLiveData(LeasePunctualResult data) {
        queryData = data;
        viewBinding.userNameTv.setText(data.nickname);
        ImageUtil.loadImage(viewBinding.headView, data.avatar, R.drawable.mine_head22);

        // A null punctual record means the service has not been bought, so the service block is
        // hidden and the payment block with the product price is shown. Otherwise the reverse
        // happens.
        if (Objects.isNull(data.punctual)) {
            viewBinding.openServiceGapView.setVisibility(View.GONE);
            viewBinding.openServiceLayout.setVisibility(View.GONE);
            viewBinding.paymentLayout.setVisibility(View.VISIBLE);

            viewBinding.closeHintTv.setText("暂未开通");
            viewBinding.paymentTipTv.setText(String.format("￥%s/无违规永久有效", data.product.getUnitPrice()));
        } else {
            viewBinding.openServiceGapView.setVisibility(View.VISIBLE);
            viewBinding.openServiceLayout.setVisibility(View.VISIBLE);
            viewBinding.paymentLayout.setVisibility(View.GONE);

            viewBinding.closeHintTv.setText("已开通");

            // The count is wrapped in a red font tag and rendered with Html.fromHtml, so only the
            // number is coloured.
            viewBinding.activateCountView.setText(Html.fromHtml(String.format("本周违规 <font  color=\"#FF2200\">%d</font> 次", data.punctual.violationCount)));

            // Status 0 means the service is switched off, so a closed label replaces the start and
            // end times.
            if (data.punctual.status == 0) {
                viewBinding.timeView.setText("已关闭");
            } else {
                viewBinding.timeView.setText(String.format("%s - %s", data.punctual.getStartTime(), data.punctual.getEndTime()));
            }
        }
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding.toolbar).init();
    }

    /**
     * One debounced listener serves all six clickable views and tells them apart by comparing the
     * clicked view with each binding field.
     */
    DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (Objects.isNull(queryData)) {
                ToastHelper.showToast(MyApplication.getContext(), "数据未初始化完请稍等");
                return;
            }

            // The payment button and paymentTv run the same steps. The agreement toggle must be
            // selected, and the price must parse as a BigDecimal above zero before the payment
            // dialog opens with the raw price string.
            if (Objects.equals(v, viewBinding.paymentBtnLayout)) {
                if (!viewBinding.buyReadTv.isSelected()) {
                    ToastHelper.showToast(MyApplication.getContext(), "请阅读租赁准时达协议");
                    return;
                }

                try {
                    // A price such as "9.90" passes, while "0" or "-1" stops at the toast. A
                    // non-numeric value throws and is only logged.
                    BigDecimal unitPrice = new BigDecimal(queryData.product.unitPrice);
                    if (Objects.isNull(unitPrice) || unitPrice.compareTo(new BigDecimal(0)) <= 0) {
                        ToastHelper.showToast(MyApplication.getContext(), "支付金额需大于0");
                        return;
                    }
                    leasePaymentDialogHelper.openLeasePunctualDialog(queryData.product.unitPrice);
                }catch (Exception e){
                    Log.e("IGXE", "--------------->"+e);

                }

            } else if (Objects.equals(v, viewBinding.countRecordView)) {
                Intent intent = new Intent(PunctualityServiceMngActivity.this, PunctualityServiceViolationActivity.class);
                startActivity(intent);

            } else if (Objects.equals(v, viewBinding.timeSetView)) {
                Intent intent = new Intent(PunctualityServiceMngActivity.this, PunctualityServiceSetActivity.class);
                startActivity(intent);

            } else if (Objects.equals(v, viewBinding.ruleTv)) {
                Intent intent = new Intent(PunctualityServiceMngActivity.this, WebBrowserActivity.class);
                intent.putExtra("extra_url", queryData.product.protocolUrl);
                startActivity(intent);


            } else if (Objects.equals(v, viewBinding.buyReadTv)) {
                // The agreement text works as a checkbox: its selected state is flipped here and
                // read by both payment paths.
                viewBinding.buyReadTv.setSelected(!viewBinding.buyReadTv.isSelected());

            } else if (Objects.equals(v, viewBinding.paymentTv)) {
                if (!viewBinding.buyReadTv.isSelected()) {
                    ToastHelper.showToast(MyApplication.getContext(), "请阅读租赁准时达协议");
                    return;
                }

                try {
                    BigDecimal unitPrice = new BigDecimal(queryData.product.unitPrice);
                    if (Objects.isNull(unitPrice) || unitPrice.compareTo(new BigDecimal(0)) <= 0) {
                        ToastHelper.showToast(MyApplication.getContext(), "支付金额需大于0");
                        return;
                    }
                    leasePaymentDialogHelper.openLeasePunctualDialog(queryData.product.unitPrice);
                }catch (Exception e){
                    Log.e("IGXE", "--------------->"+e);

                }

            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Querying again on every resume updates the status after the user returns from the
        // settings, violation or browser screens.
        requestData();
    }

    @Override
    public String getPageTitle() {
        return "准时达";
    }


}

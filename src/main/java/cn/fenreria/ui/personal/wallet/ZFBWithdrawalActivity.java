/*
 * Withdraws wallet balance to the account returned by the wallet API, showing the fee, the
 * optional voucher discount and the net amount as the user types. onCreateScaffold loads the
 * account and the available vouchers. Each edit of the amount calls getFee, whose response is
 * drawn by showFee. A voucher chosen in VoucherDialogActivity arrives over EventBus in
 * onVoucherResult, which passes its id to payHelper and recomputes the fee. submit validates the
 * amount and hands it to payHelper, whose outcome returns through onPayResultListener. The fields
 * fee, feeResultBean, voucherResult and igxeAccount carry state between these steps.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityZfbWithdrawalBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FeeBean;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.IgxeWithDrawalPayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.info.password.PayPasswordActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.VoucherDialogActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.PriceTextWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提现到支付宝
 */
public class ZFBWithdrawalActivity extends SmartActivity {

    /**
     * Used by every callback once the screen is built; doClick returns early while it is still
     * null.
     */
    private ActivityZfbWithdrawalBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;

    /**
     * Formatted fee after any voucher discount, starting at "0.00"; submit compares it with zero
     * to choose the payment path.
     */
    private String fee = "0.00";

    /**
     * Voucher last delivered to onVoucherResult; only an id above 0 counts as selected, in showFee
     * and when reopening the picker.
     */
    private VoucherResult voucherResult;
    /**
     * First row of the account query; stays null until a non-empty response arrives, and submit
     * refuses to run while it is null.
     */
    private WalletAlipayIgxeAccountResult.WalletAlipayIgxeAccount igxeAccount;
    /**
     * Built once and reused, so repeated requestData calls share one observer.
     */
    private AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>> appObserver2;
    /**
     * Created after EventBus registration; it receives the voucher id and performs the actual
     * withdrawal.
     */
    private IgxeWithDrawalPayHelper payHelper;

    /** 提现说明内容*/
    private String feeTips ="";

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The title binding is inflated and attached before the content, then its toolbar becomes
        // the support action bar.
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        titleViewBinding.toolbarTitle.setText("余额提现");
        viewBinding = ActivityZfbWithdrawalBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);

        viewBinding.llAccount.setSelected(true);
        viewBinding.tvFeeHelp.setOnClickListener(onClickListener);
        viewBinding.cashVoucherLl.setOnClickListener(onClickListener);
        viewBinding.tvAll.setOnClickListener(onClickListener);
        viewBinding.cashCompleteBtn.setOnClickListener(onClickListener);
        // Every change to the amount, typed or set by the "all" button, triggers a fresh fee
        // calculation.
        viewBinding.cashEt.addTextChangedListener(new PriceTextWatcher() {
            @Override
            public void onPriceChanged(float price) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                getFee();
            }
        });
        requestData();
        // Use type 2 matches the VoucherRequestBean built for the voucher picker, so the label
        // reflects the same voucher pool.
        queryVoucher(2);

        // Registration makes onVoucherResult receive vouchers posted by the picker; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        payHelper = new IgxeWithDrawalPayHelper(this, this, onPayResultListener);

    }

    @Override
    public void requestData() {
        // Lazily creates the shared observer on the first call only.
        if (appObserver2 == null){
            appObserver2 = new AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>>(this) {
                @Override
                public void onResponse(BaseResult<WalletAlipayIgxeAccountResult> walletAlipayIgxeAccountResultBaseResult) {
                    if (walletAlipayIgxeAccountResultBaseResult.isSuccess()){
                        // An empty row list leaves igxeAccount and the displayed account
                        // unchanged, while feeTips below is still updated.
                        if (walletAlipayIgxeAccountResultBaseResult.getData().rows.size() > 0){
                            igxeAccount = walletAlipayIgxeAccountResultBaseResult.getData().rows.get(0);
                            viewBinding.tvName.setText(String.format("账号: %s", TextUtils.isEmpty(igxeAccount.name)? "":igxeAccount.name));
                            CommonUtil.setText(viewBinding.tvAccount, igxeAccount.account);
                            viewBinding.currentBalanceTv.setText(String.format("¥%s",  igxeAccount.getAmount()));
                        }
                        feeTips = walletAlipayIgxeAccountResultBaseResult.getData().feeTips;
                    }
                }
            };
        }
        HttpUtil.getInstance().createApi(WalletApi.class).queyAlipayIgxeAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver2);
    }

    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (viewBinding == null) return;
            if (v == viewBinding.tvFeeHelp){
                // Without fee tips from the server, tapping the help text shows nothing.
                if (TextUtils.isEmpty(feeTips)){
                    return;
                }

                ButtonItem rightButton = new ButtonItem("好的");
                SimpleDialog.with(ZFBWithdrawalActivity.this)
                        .setTitle("提款须知").setCancelable(true).setMessage(feeTips)
                        .setRightItem(rightButton)
                        .show();

            } else if (v == viewBinding.cashVoucherLl){
                VoucherRequestBean bean = new VoucherRequestBean();
                // Both fields are 2, matching the query made in onCreateScaffold.
                bean.setUse_type(2);
                bean.useRange = 2;

                Intent intent = new Intent(ZFBWithdrawalActivity.this, VoucherDialogActivity.class);
                // Passes the current voucher id so the picker can mark it; with no voucher or id 0
                // the extra is omitted.
                if (voucherResult !=null && voucherResult.getId() > 0) intent.putExtra("id", voucherResult.getId());
                intent.putExtra("bean", bean);
                startActivity(intent);
            } else if (v == viewBinding.tvAll){
                if (igxeAccount != null){

                    try {
                        viewBinding.cashEt.requestFocus();
                        // Fills in the whole balance; because setText fires the text watcher, this
                        // also requests the fee.
                        viewBinding.cashEt.setText(MoneyFormatUtils.formatAmount(igxeAccount.getAmount()));
                        viewBinding.cashEt.setSelection(MoneyFormatUtils.formatAmount(igxeAccount.getAmount()).length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }else if (v == viewBinding.cashCompleteBtn){
                CommonUtil.closeSoft(ZFBWithdrawalActivity.this);
                submit();
            }
        }
    };
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // Code 1 means success: the toast goes to the application context because the screen
            // finishes right after.
            if (result == null) return;
            if (result.getCode() != 1) {
                ToastHelper.showToast(ZFBWithdrawalActivity.this, result.getMessage());
                return;
            }
            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
            finish();
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 payResultV2 = result.getData();
                if (payResultV2 == null) {
                    ToastHelper.showToast(ZFBWithdrawalActivity.this, "数据异常");
                    return;
                }

                // PROCESSING and FAIL both open PayFailActivity and keep this screen; SUCCESS
                // finishes it; any other status does nothing.
                switch (payResultV2.status) {
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        Intent intent = new Intent(ZFBWithdrawalActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        break;
                    case PayResultStatus.SUCCESS:
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        finish();
                        break;
                }

            } else {
                ToastHelper.showToast(ZFBWithdrawalActivity.this, result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable throwable, String s) {
            ToastHelper.showToast(ZFBWithdrawalActivity.this, s);
        }
    };

    @Subscribe
    public void onVoucherResult(VoucherResult result) {
        this.voucherResult = result;
        if (result == null || result.getId() == 0) {
            payHelper.setVoucherID(0);
            viewBinding.tvVoucherStatus.setText("可用优惠券");
        } else {
            payHelper.setVoucherID(result.getId());
            viewBinding.tvVoucherStatus.setText(String.format("%s元提款券", this.voucherResult.getAmount()));
        }
        // Recomputes with the fee already fetched; no new fee request is made.
        showFee();
    }

    public void queryVoucher(int use_type){
        AppObserver2<BaseResult<List<VoucherResult>>> observer = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> listBaseResult) {
                // A null result or a code other than 1 leaves the label as it was.
                if (listBaseResult == null || listBaseResult.getCode() !=1) return;
                if (CommonUtil.unEmpty(listBaseResult.getData())){
                    viewBinding.tvVoucherStatus.setText("可用优惠券");
                    viewBinding.tvVoucherStatus.setTextColor(getResources().getColor(R.color.c10A1FF));
                }else{
                    viewBinding.tvVoucherStatus.setText("暂无可用");
                    viewBinding.tvVoucherStatus.setTextColor(getResources().getColor(R.color.c898C93));
                }
            }
        };
        VoucherRequestBean bean = new VoucherRequestBean();
        bean.setUse_type(use_type);
        HttpUtil.getInstance().createApi(VoucherApi.class).getVoucher(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** 计算手续费 */
    FeeBean feeBean;
    AppObserver2<BaseResult<GetFeeResultBean>> feeObserver2;
    private GetFeeResultBean feeResultBean;
    /**
     * Sends the typed amount to the fee API and shows the result; the FeeBean and observer are
     * built once, and only the unit price changes between calls.
     */
    private void getFee(){
        if (feeBean == null){
            feeBean = new FeeBean(4,"", 3, 1, 90);
        }

        if (feeObserver2 == null){
            feeObserver2 = new AppObserver2<BaseResult<GetFeeResultBean>>(this){
                @Override
                public void onResponse(BaseResult<GetFeeResultBean> result) {
                    if (result.isSuccess()){
                        feeResultBean = result.getData();

                        showFee();
                    }
                }
            };

        }

        feeBean.setUnit_price(viewBinding.cashEt.getText().toString());
        // Only amounts above 1 are sent: "0.5" shows fee ¥ 0.00 and net ¥ 0.50, and exactly "1"
        // also skips the request.
        if (!TextUtils.isEmpty(feeBean.getUnit_price()) && Double.parseDouble(feeBean.getUnit_price()) > 1){
            HttpUtil.getInstance().createApi(ProductApi.class).getFee(feeBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(feeObserver2);
        }else{
            // This branch writes fee and both labels directly and leaves feeResultBean as it was.
            fee = "0.00";
            viewBinding.cashFeeTv.setText("¥ " + fee);
            viewBinding.tvCash.setText(feeBean.getUnit_price() == null ? "¥ 0.00" : ("¥ "+ MoneyFormatUtils.formatAmount(feeBean.getUnit_price())));
        }
    }

    /**
     * Computes fee minus voucher, clamped at zero, and shows amount minus that fee; e.g. amount
     * 100, fee_money 2, voucher 1 gives fee 1.00 and net 99.00, while voucher 5 clamps the fee to
     * 0.00 and the net to 100.00.
     */
    private void showFee(){
        String cash = viewBinding.cashEt.getText().toString();
        BigDecimal totalBigDecimal = null;
        if (!TextUtils.isEmpty(cash)){
            totalBigDecimal = new BigDecimal(cash);
        }

        if (feeResultBean != null){


            // The number is turned into a string first so BigDecimal is built from its decimal
            // text.
            BigDecimal feeBigDecimal = new BigDecimal(feeResultBean.getFee_money() + "");
            if (voucherResult !=null && voucherResult.getId() > 0){
                feeBigDecimal = feeBigDecimal.subtract(new BigDecimal(this.voucherResult.getAmount() + ""));
                if (feeBigDecimal.compareTo(new BigDecimal(0)) < 0){
                    feeBigDecimal = new BigDecimal(0);
                }
            }

            fee = MoneyFormatUtils.formatAmount(feeBigDecimal);
            viewBinding.cashFeeTv.setText("¥ " + fee);

            // With no amount typed, totalBigDecimal stays null and the net label falls back to ¥
            // 0.00.
            if (totalBigDecimal != null){
                totalBigDecimal = totalBigDecimal.subtract(feeBigDecimal);
            }
        }else{
            //无手续费
            fee = "0.00";
            viewBinding.cashFeeTv.setText("¥ " + fee);
        }

        viewBinding.tvCash.setText(totalBigDecimal == null ? "¥ 0.00" : ("¥ "+ MoneyFormatUtils.formatAmount(totalBigDecimal)));
    }

    /**
     * Checks run in order (account loaded, non-empty, at least 1, at most 10000, CommonUtil.isTwo
     * result not above 2), and the first failure shows its toast and stops; e.g. "0.99" stops at
     * the minimum and "10000.01" at the maximum.
     */
    private void submit(){
        String cash = viewBinding.cashEt.getText().toString();

        if (igxeAccount == null){
            ToastHelper.showToast(this, "获取数据失败,返回重试");
            return;
        }

        if (TextUtils.isEmpty(cash)){
            ToastHelper.showToast(this, "请输入提款金额");
            return;
        }

        if (Float.parseFloat(cash) <1){
            ToastHelper.showToast(this, "单次提款金额不能低于1.00元");
            return;
        }

        if (Float.parseFloat(cash) >10000){
            ToastHelper.showToast(this, "单笔提款上限为10000");
            return;
        }

        if (CommonUtil.isTwo(cash) > 2){
            ToastHelper.showToast(this, "提款金额不能超过两位小数");
            return;
        }


        // A zero fee, including one cleared by a voucher, opens the balance payment dialog;
        // otherwise the amount and fee string go to doPayment.
        if (new BigDecimal(fee).compareTo(new BigDecimal(0)) <= 0){
            payHelper.openBalancePaymentDialog(cash, 20);
        }else{
            payHelper.doPayment(cash, fee);
        }

    }

    /**
     * Asks the server whether a payment password exists; on a failed result it toasts and opens
     * PayPasswordActivity.
     */
    private void checkPsd() {

        AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> result) {

                if (!result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), "请先设置支付密码！");
                    goActivity(PayPasswordActivity.class);
                }

            }
        };

        // The subscription is also disposed on the io scheduler, and the result is handled on the
        // main thread.
        HttpUtil.getInstance().createApi(UserApi.class).checkPayPassword().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateScaffold so EventBus stops delivering vouchers
        // to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}

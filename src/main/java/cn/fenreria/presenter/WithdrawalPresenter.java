/*
 * Runs the withdrawal screen's network calls: fee quote, withdrawal accounts, balance, vouchers
 * and the withdrawal application. Each method builds an AppObserver2 tied to the shared
 * OnSubscribeListener, subscribes on the io scheduler, delivers on the main thread and forwards
 * the data to WithdrawalListener. The success test differs per call: isSuccess() for fee and
 * accounts, code 1 for balance (which also needs non-null data) and vouchers, and any non-null
 * result for withdrawal. Failures are not passed to the listener except for withdrawal. Apart from
 * the listeners, the only state is the API proxies created in the constructor.
 */
package cn.fenreria.presenter;

import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FeeBean;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.WithdrawalRequest;
import cn.fenreria.entity.result.AccountResult;
import cn.fenreria.entity.result.BalanceResult;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WithdrawalResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.http.api.WalletAithdrawApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.presenter.callback.WithdrawalListener;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithdrawalPresenter {

    private WithdrawalListener listener;
    private OnSubscribeListener onSubscribeListener;
    private WalletApi walletApi;
    private WalletAithdrawApi walletAithdrawApi;
    private VoucherApi voucherApi;
    private ProductApi productApi;

    /**
     * The four API proxies are created once here and reused by every call.
     */
    public WithdrawalPresenter(OnSubscribeListener onSubscribeListener, WithdrawalListener listener) {
        this.listener = listener;
        this.onSubscribeListener = onSubscribeListener;
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        walletAithdrawApi = HttpUtil.getInstance().createApi(WalletAithdrawApi.class);
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
    }

    /**
     * Requests a fee quote for the amount and voucher choice; listener.showFee is called only when
     * the result reports success.
     */
    public void getFee(int withdrawal_type, String amount, int use_voucher, int withdrawal_account_type, int voucher_id) {
        FeeBean feeBean = new FeeBean(withdrawal_type, amount, use_voucher, withdrawal_account_type, voucher_id);
        AppObserver2<BaseResult<GetFeeResultBean>> appObserver2 = new AppObserver2<BaseResult<GetFeeResultBean>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<GetFeeResultBean> result) {
                if (result.isSuccess()) {
                    listener.showFee(result.getData());
                }
            }
        };
        productApi.getFee(feeBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * Loads the withdrawal accounts through the V2 endpoint; nothing reaches the listener on
     * failure.
     */
    public void queryAccount() {
        AppObserver2<BaseResult<AccountResult>> appObserver2 = new AppObserver2<BaseResult<AccountResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<AccountResult> result) {
                if (result.isSuccess()) {
                    listener.queryAccount(result.getData());
                }
            }
        };
        walletAithdrawApi.getAccountsV2().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * The balance is delivered only when code is 1 and data is non-null.
     */
    public void queryBalance() {
        AppObserver2<BaseResult<BalanceResult>> appObserver2 = new AppObserver2<BaseResult<BalanceResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<BalanceResult> result) {
                if (result.getData() != null&&result.getCode()==1) {
                    BalanceResult data = result.getData();
                    listener.queryBalance(data);
                }
            }
        };
        walletApi.queryBalance().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * Vouchers are filtered by use_type. With code 1 the listener gets the data list as is, which
     * may be null.
     */
    public void queryVoucher(int use_type) {
        AppObserver2<BaseResult<List<VoucherResult>>> appObserver2 = new AppObserver2<BaseResult<List<VoucherResult>>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> result) {
                if (result != null&&result.getCode()==1) {
                    listener.queryVoucher(result.getData());
                }
            }
        };
        VoucherRequestBean voucherRequestBean = new VoucherRequestBean();
        voucherRequestBean.setUse_type(use_type);
        voucherApi.getVoucher(voucherRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * A null or empty amount sends nothing and produces no callback. The whole result, success or
     * failure, is handed to withdrawalApply so the listener must inspect it.
     */
    public void withdrawal(int withdrawal_type, String amount, String use_voucher, int withdrawal_account_type, int account_id, int voucher_id) {
        if (!TextUtils.isEmpty(amount)) {
            AppObserver2<BaseResult<WithdrawalResult>> appObserver2 = new AppObserver2<BaseResult<WithdrawalResult>>(onSubscribeListener) {
                @Override
                public void onResponse(BaseResult<WithdrawalResult> result) {
                    if (result != null) {
                        listener.withdrawalApply(result);
                    }
                }
            };
            WithdrawalRequest withdrawalRequest = new WithdrawalRequest(withdrawal_type, amount, use_voucher, withdrawal_account_type, account_id, voucher_id);
            walletAithdrawApi.withdrawalApply(withdrawalRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(appObserver2);
        }
    }

    /**
     * Same as the other withdrawal method but without a voucher id, using the five-argument
     * WithdrawalRequest constructor.
     */
    public void withdrawal(int withdrawal_type, String amount, String use_voucher, int withdrawal_account_type, int account_id) {
        if (!TextUtils.isEmpty(amount)) {
            AppObserver2<BaseResult<WithdrawalResult>> appObserver2 = new AppObserver2<BaseResult<WithdrawalResult>>(onSubscribeListener) {
                @Override
                public void onResponse(BaseResult<WithdrawalResult> result) {
                    if (result != null) {
                        listener.withdrawalApply(result);
                    }
                }
            };
            WithdrawalRequest withdrawalRequest = new WithdrawalRequest(withdrawal_type, amount, use_voucher, withdrawal_account_type, account_id);
            walletAithdrawApi.withdrawalApply(withdrawalRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(appObserver2);
        }
    }


}

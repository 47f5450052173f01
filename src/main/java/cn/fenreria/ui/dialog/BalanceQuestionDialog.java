/*
 * Dialog that fetches a balance breakdown for the supplied parameter and shows it, staying
 * invisible until the data has loaded. onCreateView hides the root and schedules getData. After
 * 100 ms, getData shows a progress dialog and calls payBalanceDialog on an IO thread, with results
 * observed on the main thread. A successful result fills the text views and reveals the root 200
 * ms later, while a failed result or an exception shows a toast and dismisses the dialog.
 * onSubscribeListener, handed to the observer, stores the Disposable so onDestroyView can dispose
 * it.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogBalanceQuestionBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.result.BalanceQuestionInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BalanceQuestionDialog extends CommonDialogFragment {
    private DialogBalanceQuestionBinding viewBinding;
    private BalanceQuestionParam balanceQuestionParam;
    /**
     * Created when the fragment object is constructed, before any view exists.
     */
    private CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);
    private Disposable disposable;


    /**
     * Must be set before the delayed load runs. If it is still null at that point, no request is
     * made and the root stays invisible.
     */
    public void setBalanceQuestionParam(BalanceQuestionParam balanceQuestionParam) {
        this.balanceQuestionParam = balanceQuestionParam;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogBalanceQuestionBinding.inflate(getLayoutInflater());
        // Kept invisible so the empty layout never appears; only a successful response makes it
        // visible.
        viewBinding.getRoot().setVisibility(View.INVISIBLE);
        viewBinding.okView.setOnClickListener(v -> {
            dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        getData();

        return viewBinding.getRoot();
    }

    private void getData() {
        // The load starts 100 ms after view creation and runs on the main thread through the root
        // view's handler.
        viewBinding.getRoot().postDelayed(() -> {
            if (balanceQuestionParam != null) {
                ProgressDialogHelper.show(getContext(), "加载中...");
                AppObserver2<BaseResult<BalanceQuestionInfo>> o = new AppObserver2<BaseResult<BalanceQuestionInfo>>(onSubscribeListener) {

                    @Override
                    public void onResponse(BaseResult<BalanceQuestionInfo> baseResult) {
                        // The progress dialog is also dismissed in doFinally, which also runs on
                        // errors and on disposal.
                        ProgressDialogHelper.dismiss();
                        if (baseResult.isSuccess()) {
                            BalanceQuestionInfo balanceQuestionInfo = baseResult.getData();
                            CommonUtil.setText(viewBinding.igxeBalanceView, balanceQuestionInfo.igxeBalance);
                            CommonUtil.setText(viewBinding.canAdvancedAmountView, balanceQuestionInfo.canAdvancedAmount);
                            CommonUtil.setTextViewContentGone(viewBinding.canAdvancedAmountDescView, balanceQuestionInfo.canAdvancedAmountDesc);
                            CommonUtil.setText(viewBinding.orderPayBalanceView, balanceQuestionInfo.orderPayBalance);

                            CommonUtil.setText(viewBinding.orderCanAdvancedAmountView, balanceQuestionInfo.orderCanAdvancedAmount);
                            CommonUtil.setText(viewBinding.orderCanAdvancedAmountDescView, balanceQuestionInfo.orderCanAdvancedAmountDesc);

                            // The extra 200 ms delay postpones showing the filled layout.
                            viewBinding.getRoot().postDelayed(() -> viewBinding.getRoot().setVisibility(View.VISIBLE), 200);
                        } else {
                            toastMsg(baseResult.getMessage());
                            // A non-success result closes the dialog after showing its message.
                            BalanceQuestionDialog.this.dismiss();
                        }
                    }

                    @Override
                    protected void onException(String message) {
                        super.onException(message);
                        // The base handling runs first, then the message is shown and the dialog
                        // closes.
                        ToastHelper.showToast(BalanceQuestionDialog.this.getContext(), message);
                        BalanceQuestionDialog.this.dismiss();
                    }
                };
                cartApi.payBalanceDialog(balanceQuestionParam)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ProgressDialogHelper::dismiss)
                        .subscribe(o);

            }
        }, 100);
    }

    /**
     * Stores the Disposable received on subscription so that a pending request can be cancelled
     * later. getViewContext returns the current context, which can be null once the fragment is
     * detached.
     */
    private final OnSubscribeListener onSubscribeListener = new OnSubscribeListener() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public Context getViewContext() {
            return BalanceQuestionDialog.this.getContext();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // no request may have been started (no param set, or closed before the delayed load)
        if (disposable != null) {
            // Disposing stops callbacks that would otherwise touch viewBinding after its view is
            // gone.
            disposable.dispose();
        }
        disposable = null;

    }
}

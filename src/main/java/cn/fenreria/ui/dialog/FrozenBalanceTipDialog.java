/*
 * Shows a frozen-balance explanation whose figures come from the server. The root starts
 * invisible, and a request built from balanceQuestionParam is sent after a short delay. The root
 * is revealed only once a successful response has filled the settling amount, the advance amount
 * and the description. Failed responses and exceptions show a toast and dismiss the fragment. The
 * subscription is captured through onSubscribeListener and disposed in onDestroyView, so the
 * callbacks do not run after the view is torn down.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogFrozenBalanceBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.result.FrozenBalanceInfo;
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

public class FrozenBalanceTipDialog extends CommonDialogFragment {

    private DialogFrozenBalanceBinding viewBinding;
    private BalanceQuestionParam balanceQuestionParam;
    /**
     * Created when the fragment is constructed and shared by every request this fragment makes.
     */
    private final CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);
    private Disposable disposable;

    /**
     * Must be set before the delayed request in getData fires. If it is still null at that point,
     * no request is sent and the dialog stays invisible.
     */
    public void setBalanceQuestionParam(BalanceQuestionParam balanceQuestionParam) {
        this.balanceQuestionParam = balanceQuestionParam;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        DialogFrozenBalanceBinding binding = DialogFrozenBalanceBinding.inflate(getLayoutInflater());
        viewBinding = binding;

        // Kept invisible so the empty layout never shows before data arrives.
        binding.getRoot().setVisibility(View.INVISIBLE);

        binding.okView.setOnClickListener(view -> {
            FrozenBalanceTipDialog.this.dismiss();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view,false);
            } catch (Throwable throwable) {
                ;
            }
        });

        // Runs after the click listener is wired, so the OK button can close the dialog even while
        // the request is pending.
        getData();

        return binding.getRoot();
    }

    /**
     * Posted 100 ms after the view is created. It shows progress, runs the call on the io
     * scheduler and delivers the result on the main thread. doFinally closes the progress dialog
     * whether the call ends in success or error.
     */
    private void getData() {
        viewBinding.getRoot().postDelayed(() -> {
            if (balanceQuestionParam != null) {
                ProgressDialogHelper.show(getContext(), "加载中...");
                cartApi.settingAdvancedDialog(balanceQuestionParam)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ProgressDialogHelper::dismiss)
                        .subscribe(new AppObserver2<BaseResult<FrozenBalanceInfo>>(onSubscribeListener) {
                            @Override
                            public void onResponse(BaseResult<FrozenBalanceInfo> response) {
                                ProgressDialogHelper.dismiss();
                                if (response.isSuccess()){
                                    FrozenBalanceInfo data = response.getData();
                                    CommonUtil.setText(viewBinding.settlingAmountView, data.settlingAmount);
                                    CommonUtil.setText(viewBinding.canAdvancedAmountView, data.canAdvancedAmount);
                                    CommonUtil.setTextViewContentGone(viewBinding.descView, data.desc);

                                    // Revealed a further 200 ms after the text is set. For
                                    // example, a fast response makes the dialog appear about 300
                                    // ms plus network time after onCreateView.
                                    viewBinding.getRoot().postDelayed(() -> viewBinding.getRoot().setVisibility(View.VISIBLE), 200);
                                }else {
                                    // A non-success result closes the dialog instead of leaving an
                                    // invisible, empty one.
                                    toastMsg(response.getMessage());
                                    FrozenBalanceTipDialog.this.dismiss();
                                }
                            }

                            @Override
                            protected void onException(String e) {
                                super.onException(e);
                                ToastHelper.showToast(FrozenBalanceTipDialog.this.getContext(), e);
                                FrozenBalanceTipDialog.this.dismiss();
                            }
                        });
            }
        }, 100);
    }

    /**
     * Stores the Disposable handed over at subscription so onDestroyView can cancel the request.
     */
    private final OnSubscribeListener onSubscribeListener = new OnSubscribeListener() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public Context getViewContext() {
            return getContext();
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposing stops onResponse and onException from running against a view that no longer
        // exists. Clearing the field leaves no stale handle behind for the next view.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }
}

/*
 * Redeems a typed code for a voucher or an item and closes the hosting activity when the server
 * accepts it. `create` looks up or builds the fragment through `CommonUtil.findFragment`, keyed by
 * the tab index as a string, and writes `TYPE`, `TIP` and `HINT` into its existing arguments
 * bundle. `onCreateScaffoldView` reads those arguments back to set the request type, the tip text
 * and the input hint, and wires the button. Tapping the button validates the input, strips spaces,
 * posts `voucher_code` and `receive_type` to `VoucherApi`, and shows a progress dialog until the
 * call ends.
 */
package cn.fenreria.ui.personal.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentExchangeTicketBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 兑换卡券(优惠券/饰品兑换)
 */
public class FragmentExchangeTicket extends SmartFragment {
    private String tip;
    /**
     * Request value sent as `receive_type`; it is taken from the `TYPE` argument, which `create`
     * sets to the tab index.
     */
    private int type;
    private FragmentExchangeTicketBinding viewBinding;
    private VoucherApi voucherApi;
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == viewBinding.exchangeBtn) {
                //点击[兑换]

                String exchangeStr = CommonUtil.getStringByView(viewBinding.exchangeInputEt);
                // The emptiness check runs on the raw text, so input made only of spaces passes
                // here and is then sent as an empty code.
                if (TextUtils.isEmpty(exchangeStr)) {
                    ToastHelper.showToast(getActivity(), "请输入兑换码");
                    return;
                }
                exchangeStr = exchangeStr.replaceAll(" ", "").replaceAll(String.valueOf('　'), "");

                ProgressDialogHelper.show(getActivity(), "正在领取...");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("voucher_code", exchangeStr);
                jsonObject.addProperty("receive_type", type);

                AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(FragmentExchangeTicket.this) {
                    @Override
                    public void onResponse(BaseResult response) {
                        // On success the activity is finished and the keyboard hidden. The server
                        // message is toasted whether or not the call succeeded.
                        if (response.isSuccess()) {
                            getActivity().finish();
                            CommonUtil.closeSoft(getActivity());
                        }
                        ToastHelper.showToast(context, response.getMessage());
                    }
                };

                // The request runs on the IO scheduler and the response is delivered on the main
                // thread. `doFinally` dismisses the progress dialog after success or error alike.
                voucherApi.exchangeVoucher(jsonObject)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ProgressDialogHelper::dismiss)
                        .subscribe(appObserver2);
            }
        }
    };

    public static FragmentExchangeTicket create(FragmentManager manager, int tabIndex, String tip, String hint) {
        // Each tab gets its own fragment instance, identified by its index turned into a tag such
        // as "0" or "1".
        FragmentExchangeTicket fragmentExchangeTicket = CommonUtil.findFragment(manager, tabIndex + "", FragmentExchangeTicket.class);
        // Relies on the returned fragment already carrying an arguments bundle, since its values
        // are written straight into it.
        Bundle bundle = fragmentExchangeTicket.getArguments();
        bundle.putInt("TYPE", tabIndex);
        bundle.putString("TIP", tip);
        bundle.putString("HINT", hint);
        return fragmentExchangeTicket;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater container, ViewGroup savedInstanceState, Bundle viewCreated) {
        super.onCreateScaffoldView(scaffoldView, container, savedInstanceState, viewCreated);
        viewBinding = FragmentExchangeTicketBinding.inflate(container, savedInstanceState, false);
        setContentLayout(viewBinding);
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        viewBinding.exchangeBtn.setOnClickListener(onClickListener);
        Bundle bundle = getArguments();
        // Falls back to type 0 when no `TYPE` argument was stored.
        type = bundle.getInt("TYPE", 0);
        String tip = bundle.getString("TIP");
        viewBinding.tipView.setText(tip);
        viewBinding.exchangeInputEt.setHint(bundle.getString("HINT"));
    }
}

/*
 * Offers two code inputs, one for coupons and one for items. Both buttons feed `startExchange`
 * with `receive_type` 1 or 2 respectively. `startExchange` rejects empty input with a
 * type-specific prompt, strips spaces, posts the code through `VoucherApi` behind a progress
 * dialog, and on success stays on the screen while clearing both inputs. Two further taps either
 * open `IgBagActivity` or close the screen, hiding the keyboard first. `voucherApi` is created in
 * `onCreateScaffold`, which must run before any exchange tap.
 */
package cn.fenreria.ui.personal.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityNewExchangeBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.personal.IgBagActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class NewExchangeActivity extends SmartActivity {
    private ActivityNewExchangeBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;

    /**
     * Null until `onCreateScaffold` assigns it, after the click listeners are wired in the same
     * method.
     */
    VoucherApi voucherApi = null;
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Objects.equals(v, viewBinding.exchangeCardBtn)) {
                //点击[兑换优惠券]
                getExchangeCard();
            } else if (Objects.equals(v, viewBinding.exchangeProductBtn)) {
                //点击[兑换饰品]
                getExchangeProduct();
            } else if (Objects.equals(v, viewBinding.igStoreTv)) {
                Intent intent = new Intent(NewExchangeActivity.this, IgBagActivity.class);
                // The keyboard is hidden before navigating, so it does not stay open over the next
                // screen.
                CommonUtil.closeSoft(NewExchangeActivity.this);
                startActivity(intent);
            } else if (Objects.equals(v, viewBinding.cardInfoTv)) {
                //返回
                CommonUtil.closeSoft(NewExchangeActivity.this);
                finish();
            }
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityNewExchangeBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText(getPageTitle());
        setSupportToolBar(titleViewBinding.toolbar);
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        viewBinding.exchangeCardBtn.setOnClickListener(onClickListener);
        viewBinding.exchangeProductBtn.setOnClickListener(onClickListener);
        viewBinding.igStoreTv.setOnClickListener(onClickListener);
        viewBinding.cardInfoTv.setOnClickListener(onClickListener);
    }

    @Override
    public String getPageTitle() {
        return "兑换卡券/饰品";
    }

    private void getExchangeCard() {
        String exchangeStr = CommonUtil.getStringByView(viewBinding.exchangeCardInputEt);
        // Type 1 marks a coupon code. `startExchange` also uses this value to pick the empty-input
        // prompt.
        int receiveType = 1;
        startExchange(exchangeStr, receiveType);
    }

    private void getExchangeProduct() {
        String exchangeStr = CommonUtil.getStringByView(viewBinding.exchangeProductInputEt);
        // Type 2 marks an item code; any value other than 1 gets the item prompt.
        int receiveType = 2;
        startExchange(exchangeStr, receiveType);
    }

    /**
     * Shared by both exchange buttons: validates the input, normalises the code, then sends it
     * along with the given type.
     */
    void startExchange(String exchangeStr, int receiveType) {
        if (TextUtils.isEmpty(exchangeStr)) {
            ToastHelper.showToast(this, receiveType == 1 ? "请输入优惠券兑换码" : "请输入饰品兑换码");
            return;
        }
        exchangeStr = exchangeStr.replaceAll(" ", "").replaceAll(String.valueOf('　'), "");

        ProgressDialogHelper.show(this, "正在领取...");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("voucher_code", exchangeStr);
        jsonObject.addProperty("receive_type", receiveType);

        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(this) {

            @Override
            public void onResponse(BaseResult response) {
                // On success both inputs are cleared, not just the one that was used, and the
                // keyboard is hidden. The server message is toasted in every case.
                if (response.isSuccess()) {
                    CommonUtil.closeSoft(NewExchangeActivity.this);
                    viewBinding.exchangeCardInputEt.setText("");
                    viewBinding.exchangeProductInputEt.setText("");
                }
                ToastHelper.showToast(context, response.getMessage());
            }
        };

        // The request runs on the IO scheduler with results on the main thread. `doFinally`
        // dismisses the progress dialog whether the call succeeds or fails.
        voucherApi.exchangeVoucher(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard when the screen is destroyed by any route, including system
        // back.
        CommonUtil.closeSoft(this);
    }
}

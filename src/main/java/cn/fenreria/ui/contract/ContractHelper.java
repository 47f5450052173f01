/*
 * Static helpers for contract screens: one shares a code through a share dialog, the other submits
 * a contract purchase. contractBuy sends the request off the main thread; on success with carts it
 * opens the cart payment screen, and otherwise it shows the server's message.
 */
package cn.fenreria.ui.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ContractBuyRequest;
import cn.fenreria.entity.result.ContractBuyResult;
import cn.fenreria.entity.result.RedPacketInfo;
import cn.fenreria.http.api.ContractApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.dialog.ActiveShareSecondDialog;
import cn.fenreria.ui.shopping.cart.ShoppingCartPaymentActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContractHelper {
    //合约分享
    public static void share(Activity activity, String shareCode) {
        // A null or empty share code shows a toast ("share code is empty") instead of the dialog.
        if (!TextUtils.isEmpty(shareCode)) {
            RedPacketInfo data = new RedPacketInfo();
            // The code fills both shareCode and shareTile, and the dialog receives it serialized
            // as JSON.
            data.shareCode = shareCode;
            data.shareTile = shareCode;
            ActiveShareSecondDialog dialog = new ActiveShareSecondDialog(activity, new Gson().toJson(data),null);
            dialog.dimAmount(0.5f).touchOutside(true);
            dialog.show();
        } else {
            ToastHelper.showToast(MyApplication.getContext(), "分享码为空");
        }
    }

    //提交合约购买
    public static void contractBuy(ContractApi contractApi, Context context, SmartActivity activity, int auto_replace, int cooling, int contract_id) {
        // A contract_id of 0 sends no request and shows no message.
        if (contract_id == 0) {
            return;
        }
        AppObserver<BaseResult<ContractBuyResult>> observer = new AppObserver<BaseResult<ContractBuyResult>>(context, activity) {
            @Override
            public void onResponse(BaseResult<ContractBuyResult> contractBuyResultBaseResult) {
                if (contractBuyResultBaseResult.isSuccess()) {
                    // A successful result with no carts does nothing further.
                    if (CommonUtil.unEmpty(contractBuyResultBaseResult.getData().carts)) {
                        Bundle b = new Bundle();
                        // The carts go under the key "list" for ShoppingCartPaymentActivity.
                        b.putParcelableArrayList("list", contractBuyResultBaseResult.getData().carts);
                        Intent intent = new Intent(activity, ShoppingCartPaymentActivity.class);
                        intent.putExtras(b);
                        activity.startActivity(intent);
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), contractBuyResultBaseResult.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        ContractBuyRequest request = new ContractBuyRequest();
        request.auto_replace = auto_replace;
        request.contract_id = contract_id;
        request.cooling = cooling;
        // The request runs on the io scheduler and results arrive on the main thread; doFinally
        // dismisses the progress dialog after both success and error.
        contractApi.contractBuy(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> ProgressDialogHelper.dismiss()).subscribe(observer);
    }

}

/*
 * Drives the annual-credit notarization flow. annualCreditOrderNotarize sends the request and
 * records the order number. On success it opens the returned URL and marks isNeedRefresh. Code
 * 600009 shows an authorization dialog whose confirm path asks for camera permission, then fetches
 * a sign-pact URL and opens it in CopyWebBrowserActivity. Code 600026 shows a pre-notarization
 * dialog whose confirm resends the request with confirm set to 1. Both dialogs cancel the order
 * through the view model. The getPayResult overloads depend on the orderNumber set by the notarize
 * call.
 */
package cn.fenreria.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.NotarizeResult;
import cn.fenreria.entity.result.SignPactInfo;
import cn.fenreria.entity.result.SpanResut;
import cn.fenreria.entity.result.Subs;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver3;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.CreditPaymentDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AnnualCreditViewModel;

import com.google.gson.Gson;
import com.rallerel.island.frame.BaseView;
import com.rallerel.island.frame.basic.OnSubscribeListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NotarizePayHelper extends CommonPayHelper {

    private final LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

    public NotarizePayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, PaySceneV2.CHECK_NOTARIZE, onSubscribeListener, onPayResultListener);
    }

    /**
     * Set to true only after a successful notarize response and never reset in this class. Callers
     * read it to decide whether to reload.
     */
    public boolean isNeedRefresh = false;

    public void annualCreditOrderNotarize(BaseView baseView, AnnualCreditViewModel viewModel, NotarizeResult param) {
        ProgressDialogHelper.show(context, "处理中...");
        // Set before the request is sent, so the getPayResult overloads can query this order even
        // if the request fails. Example: orderId 1024 gives "1024".
        orderNumber = "" + param.orderId;
        // onResponse returns true only for codes 600009 and 600026, the two results this class
        // answers with its own dialog.
        AppObserver3 baseResultObserver = new AppObserver3<BaseResult<SignPactInfo>>(baseView) {
            @Override
            public boolean onResponse(BaseResult<SignPactInfo> result) {
                //成功后调起公证流程
                if (result.isSuccess()) {
                    isNeedRefresh = true;
                    // Any exception from parsing the URL or starting the view intent, such as no
                    // app able to handle it, is toasted, logged and reported to Bugly instead of
                    // crashing.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getData().url));
                        baseView.getViewActivity().startActivity(intent);
                    } catch (Exception e) {
                        ToastHelper.showToast(baseView.getViewActivity(), "打开公正页面失败");
                        Log.e("IGXE", "打开公正页面失败------------>" + e);
                        CrashReport.postCatchedException(e);
                    }
                } else if (result.getCode() == IgxeErrorCode.CODE600009) {
                    // Does nothing when viewModel is null. Otherwise it cancels the order, passing
                    // 1 as the third argument.
                    View.OnClickListener onCancel = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewModel != null) {
                                viewModel.cancelOrder(baseView, param.orderId, 1);
                            }
                        }
                    };
                    openCode600009Dialog(baseView, result, onCancel);
                    return true;
                } else if (result.getCode() == IgxeErrorCode.CODE600026) {//继续公证
                    openCode6000026Dialog(baseView, viewModel, result, param);
                    return true;
                }
                return false;
            }
        };
        leaseApi.annualCreditOrderNotarize(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(baseResultObserver);
    }

    private void openCode600009Dialog(BaseView baseView, BaseResult<SignPactInfo> result, View.OnClickListener onCancel) {
        SignPactInfo signPactInfo = result.getData();
        // With no data, no dialog is shown, even though onResponse has already returned true.
        if (signPactInfo == null) {
            return;
        }

        ButtonItem buttonItem = new ButtonItem("取消提额") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                onCancel.onClick(view);
            }
        };
        ButtonItem right = new ButtonItem("去签署") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                // Camera permission comes first; the sign-pact request is only made once it is
                // granted.
                requestCameraPermission(baseView);
            }
        };
        SimpleDialog simpleDialog = SimpleDialog.with(baseView.getViewActivity());
        if (!TextUtils.isEmpty(signPactInfo.extraData)) {
            // extraData holds JSON describing spans. Its content field is replaced by the server
            // message, and each sub styles a part of that message.
            SpanResut spanResut = new Gson().fromJson(signPactInfo.extraData, SpanResut.class);
            spanResut.content = result.getMessage();
            SpannableString spannableString = new SpannableString(spanResut.content);
            if (CommonUtil.unEmpty(spanResut.subs)) {
                for (Subs sub : spanResut.subs) {
                    CommonUtil.setSpan(baseView.getViewActivity(), spannableString, spanResut.content, sub);
                }
            }
            simpleDialog.setMessage(spannableString);
        } else {
            // Without extraData the message is shown as plain text.
            simpleDialog.setMessage(result.getMessage());
        }
        simpleDialog.setTitle("授权提醒")
                .setLeftItem(buttonItem)
                .setRightItem(right)
                .show();
    }

    /**
     * Same layout as the 600009 dialog, but the confirm button re-sends the notarize request.
     * viewModel may be null; then cancelling does nothing beyond the button's default handling.
     */
    private void openCode6000026Dialog(BaseView baseView, AnnualCreditViewModel viewModel, BaseResult<SignPactInfo> result, NotarizeResult param) {
        SignPactInfo signPactInfo = result.getData();
        if (signPactInfo == null) {
            return;
        }
        ButtonItem buttonItem = new ButtonItem("取消提额") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                if (viewModel != null) {
                    viewModel.cancelOrder(baseView, param.orderId, 1);
                }
            }
        };
        SimpleDialog simpleDialog = SimpleDialog.with(baseView.getViewActivity());
        if (!TextUtils.isEmpty(signPactInfo.extraData)) {
            SpanResut spanResut = new Gson().fromJson(signPactInfo.extraData, SpanResut.class);
            // The amount from extraData is copied into param, so the resent request below carries
            // it.
            param.pagePrice = spanResut.amount;
            spanResut.content = result.getMessage();
            SpannableString spannableString = new SpannableString(spanResut.content);
            if (CommonUtil.unEmpty(spanResut.subs)) {
                for (Subs sub : spanResut.subs) {
                    CommonUtil.setSpan(baseView.getViewActivity(), spannableString, spanResut.content, sub);
                }
            }
            simpleDialog.setMessage(spannableString);
        } else {
            simpleDialog.setMessage(result.getMessage());
        }
        ButtonItem right = new ButtonItem("去公证") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                // Mutates the same param object. The resend goes through annualCreditOrderNotarize
                // again, so its response can lead to success or to either dialog once more.
                param.confirm = 1;
                annualCreditOrderNotarize(baseView, viewModel, param);
            }
        };
        simpleDialog.setTitle("公证前提示")
                .setLeftItem(buttonItem)
                .setRightItem(right).show();
    }


    /**
     * If permission is denied, only a toast is shown and the flow stops there.
     */
    private void requestCameraPermission(BaseView baseView) {
        Consumer<Permission> permissionConsumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    requestLeaseSignPact(baseView);
                } else {
                    ToastHelper.showToast(baseView.getViewActivity(), "需要摄像头权限才能进行人脸识别");
                }
            }
        };
        PermissionHelper permissionHelper = new PermissionHelper(baseView.getViewActivity());
        permissionHelper.requestCameraPermission(permissionConsumer);
    }

    /**
     * Unlike the notarize request, this one shows no progress dialog. onResponse always returns
     * false.
     */
    private void requestLeaseSignPact(BaseView baseView) {
        AppObserver3 baseResultObserver = new AppObserver3<BaseResult<SignPactInfo>>(baseView) {
            @Override
            public boolean onResponse(BaseResult<SignPactInfo> result) {
                if (result.isSuccess()) {
                    // The URL is opened in the in-app CopyWebBrowserActivity through the
                    // "extra_url" extra, not through an external ACTION_VIEW as in the notarize
                    // success case.
                    Intent intent = new Intent(baseView.getViewActivity(), CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", result.getData().url);
                    baseView.getViewActivity().startActivity(intent);
                }
                return false;
            }
        };

        leaseApi.leaseSignPact()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResultObserver);
    }

    public void openNotarizePayDialog(BaseView baseView, OnPayResultListener listener, int payMethod, String notaOrderNo) {
        // Gets a CreditPaymentDialog from CommonUtil.findFragment using the activity's fragment
        // manager, configures it for the NOTARIZE scene and shows it.
        CreditPaymentDialog paymentDialog = CommonUtil.findFragment(baseView.getViewActivity().getSupportFragmentManager(), CreditPaymentDialog.class);
        paymentDialog.setNotarizeData(listener, PaySceneV2.NOTARIZE, payMethod, notaOrderNo);
        paymentDialog.show(baseView.getViewActivity().getSupportFragmentManager());
    }

    /**
     * Same as openNotarizePayDialog except that it uses the NOTARIZE_FEE scene.
     */
    public void openNotarizeFeePayDialog(BaseView baseView, OnPayResultListener listener, int payMethod, String notaOrderNo) {
        CreditPaymentDialog paymentDialog = CommonUtil.findFragment(baseView.getViewActivity().getSupportFragmentManager(), CreditPaymentDialog.class);
        paymentDialog.setNotarizeData(listener, PaySceneV2.NOTARIZE_FEE, payMethod, notaOrderNo);
        paymentDialog.show(baseView.getViewActivity().getSupportFragmentManager());
    }

    /**
     * Does nothing while orderNumber is empty. Otherwise it queries the inherited result lookup
     * with the stored order number and the given method.
     */
    public void getPayResult(int payMethod) {
        if (TextUtils.isEmpty(orderNumber)) {
            return;
        }
        getPayResult(orderNumber, payMethod);
    }

    /**
     * Same guard as the other overload, but queries without a payment method.
     */
    public void getPayResult() {
        if (TextUtils.isEmpty(orderNumber)) {
            return;
        }
        getPayResult(orderNumber);
    }
}

/*
 * Drives a VIP send-helper purchase screen: it shows a tip, description rows, a horizontal price
 * list, a privilege list, an IP-area picker, an agreement checkbox and a submit button. The host
 * pushes data in through setIpProductInfo and setRenewalId. Both setters and onCreateScaffoldView
 * call updateLayout, which does nothing until the view binding exists, so data may arrive before
 * or after the view is built. Submitting checks the state, may show a 5-second confirmation
 * dialog, and opens a payment dialog with onCommonPayResultListener. Payment results, whether
 * delivered directly or fetched by order number, all end in processResult, which shows dialogs or
 * toasts and on success posts a refresh event.
 */
package cn.fenreria.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.FragmentOpenVipSendHelperBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IpProductParam;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.IpProductInfo;
import cn.fenreria.entity.result.IpVipHelper;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.event.RefreshManagerEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.IpSellViewBinder;
import cn.fenreria.provider.PrivilegeItemViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.IpAreaDialog;
import cn.fenreria.ui.dialog.OpenSendHelperPaymentDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class OpenVipSendHelperFragment extends SmartFragment {
    private FragmentOpenVipSendHelperBinding viewBinding;
    /**
     * Privilege items backing multiTypeAdapter; cleared and refilled on every updateLayout call.
     */
    private final ArrayList<IpProductInfo.PrivilegeItem> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Mirrors the selected state of readAndAgreeView; submit is refused with a toast while this is
     * false.
     */
    private boolean isReadAndAgreement = false;
    /**
     * Price items backing priceMultiTypeAdapter; each item's isSelect flag marks the chosen
     * product, and realGoPayment buys the first flagged one.
     */
    private final ArrayList<IpProductInfo.Item> priceDataList = new ArrayList<>();
    private MultiTypeAdapter priceMultiTypeAdapter;
    /**
     * One third of the privilege RecyclerView's width, computed on its first global layout;
     * PrivilegeItemViewBinder reads it through getPrivilegeWidth, and it is 0 before that layout
     * pass.
     */
    private int privilegeWidth = 0;
    private IpProductInfo ipProductInfo;
    /**
     * Defaults to the first area when product info arrives, and is only defaulted while null, so a
     * user's earlier choice survives later setIpProductInfo calls.
     */
    private IpProductInfo.AreaItem selectArea;
    /**
     * Sent as a string both with area reload requests and on the chosen item before payment; 0
     * until setRenewalId is called.
     */
    private int renewalId = 0;
    /**
     * A single listener shared by four views, dispatching by comparing the clicked view's identity
     * against the binding's views.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v == viewBinding.readAndAgreeView){
                // The new flag is the inverse of the view's current selected state, so each tap
                // toggles both the flag and the view together.
                isReadAndAgreement = !viewBinding.readAndAgreeView.isSelected();
                viewBinding.readAndAgreeView.setSelected(isReadAndAgreement);
            }else if(v == viewBinding.agreementView){
                Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                intent.putExtra("extra_url", AppUrl.ASSISTANT_IP_AGREEMENT);
                startActivity(intent);
            }else if(v == viewBinding.submitView){
                // Taps are ignored until product info has been supplied.
                if (ipProductInfo == null) {
                    return;
                }

                // A non-empty sellerHelperMessage blocks purchase outright: the message is shown
                // and the flow stops before the agreement check.
                if(!TextUtils.isEmpty(ipProductInfo.sellerHelperMessage)) {
                    SimpleDialog.with(getContext())
                            .setMessage(ipProductInfo.sellerHelperMessage)
                            .setRightItem(new ButtonItem("知道了"))
                            .show();
                    return;
                }

                if(!isReadAndAgreement){
                    ToastHelper.showToast(getContext(), "请阅读并勾选发货助手协议");
                    return;
                }

                // openBtn 2 pays only after the timed confirmation; 3 confirms and then opens the
                // token-binding screen without paying; any other value goes straight to payment.
                if(ipProductInfo.openBtn == 2 ){
                    openAgreementDialog(v1 -> {
                        realGoPayment();
                    });
                }else if(ipProductInfo.openBtn == 3){
                    openAgreementDialog(v1 -> {
                        Intent intent = new Intent(getContext(), BindSteamTokenActivity.class);
                        startActivity(intent);
                    });
                }else {
                    realGoPayment();
                }
            }else if(v == viewBinding.ipLayout){
                if (ipProductInfo == null) {
                    return;
                }
                // With no areas to choose from, the picker never opens.
                if(CommonUtil.isEmpty(ipProductInfo.areaList)){
                    ToastHelper.showToast(getActivity(), "IP地区不可选");
                    return;
                }
                IpAreaDialog ipAreaDialog = CommonUtil.findFragment(getChildFragmentManager(), IpAreaDialog.class);
                ipAreaDialog.setInit(ipProductInfo.areaList, new ValueSelectDialog.OnValueSelectListener<IpProductInfo.AreaItem>() {
                    @Override
                    public void onValueSelect(IpProductInfo.AreaItem value) {
                        // The choice is stored at once, so the label can show it on the next
                        // updateLayout; a product reload is requested only when the host is
                        // OpenSendHelperActivity.
                        selectArea = value;
                        FragmentActivity activity = getActivity();
                        if(activity instanceof OpenSendHelperActivity){
                            IpProductParam ipProductParam = new IpProductParam();
                            ipProductParam.areaId = value.areaId + "";
                            ipProductParam.renewalId = renewalId + "";
                            ((OpenSendHelperActivity) activity).assistantIpProducts(ipProductParam);
                        }
                    }
                });
                ipAreaDialog.show(getChildFragmentManager());
            }
        }
    };

    /**
     * Accepts null; the view updates immediately if it exists, otherwise onCreateScaffoldView
     * renders it later.
     */
    public void setIpProductInfo(IpProductInfo ipProductInfo) {
        this.ipProductInfo = ipProductInfo;
        // For example, with areaList [A, B] and no prior choice, A is selected; if B was chosen
        // earlier it stays B.
        if(ipProductInfo != null && CommonUtil.unEmpty(ipProductInfo.areaList) && selectArea == null){
            this.selectArea = ipProductInfo.areaList.get(0);
        }
        updateLayout();
    }

    private void updateLayout(){
        // Setters may run before the view is created, so this guard makes early calls harmless;
        // onCreateScaffoldView calls this method again once the binding exists.
        if(ipProductInfo == null || viewBinding == null){
            return;
        }
        CommonUtil.setText(viewBinding.tipView, ipProductInfo.vipNote);
        if(selectArea != null){
            CommonUtil.setText(viewBinding.areaNameView, selectArea.name);
        }
        // Description rows are rebuilt from scratch, so repeated calls do not duplicate them.
        if(viewBinding.descLayoutView.getChildCount() > 0){
            viewBinding.descLayoutView.removeAllViews();
        }
        if(CommonUtil.unEmpty(ipProductInfo.vipDescList)){
            int size = ipProductInfo.vipDescList.size();
            for (int i = 0; i < size; i++) {
                String desc = ipProductInfo.vipDescList.get(i);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_open_send_helper_desc, null);
                TextView descTv =  view.findViewById(R.id.descTv);
                descTv.setText(desc);
                View spacePostionView = view.findViewById(R.id.spacePostionView);
                // The spacer under each row is hidden only on the last row; three descriptions
                // give spacers under the first two.
                if(i == size-1){
                    spacePostionView.setVisibility(View.GONE);
                }else {
                    spacePostionView.setVisibility(View.VISIBLE);
                }
                viewBinding.descLayoutView.addView(view);
            }
        }
        // The price list is replaced and its first product marked selected. When products is
        // empty, the previous list and its selection are left as they were.
        if(CommonUtil.unEmpty(ipProductInfo.products)){
            priceDataList.clear();
            priceDataList.addAll(ipProductInfo.products);
            // Requires priceMultiTypeAdapter, which onCreateScaffoldView creates before it calls
            // this method.
            priceDataList.get(0).isSelect = true;
            priceMultiTypeAdapter.notifyDataSetChanged();
        }

        // A fresh adapter is built on each call, but it is attached to the RecyclerView only
        // inside the layout listener, once the width is known.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(IpProductInfo.PrivilegeItem.class, new PrivilegeItemViewBinder() {
            @Override
            public int getPrivilegeWidth() {
                return privilegeWidth;
            }
        });
        // Each call registers another one-shot listener that removes itself after running, so the
        // layout manager and adapter are set when the next layout pass happens.
        viewBinding.recyclerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, a width of 1080 px gives 360 px per privilege item, so three fit
                // across.
                privilegeWidth = viewBinding.recyclerView.getWidth() / 3;
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                viewBinding.recyclerView.setLayoutManager(layoutManager);
                viewBinding.recyclerView.setAdapter(multiTypeAdapter);
                //只让其运行一次
                viewBinding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The adapter wraps this same list object, so filling it after the adapter is constructed
        // is enough for the items to show once the adapter is attached.
        dataList.clear();
        if(CommonUtil.unEmpty(ipProductInfo.vipPrivilegeList)){
            dataList.addAll(ipProductInfo.vipPrivilegeList);
        }

        // The button price comes from the first product, matching the item just marked selected;
        // it stays an empty string when there are no products.
        String price = "";
        if(CommonUtil.unEmpty(ipProductInfo.products)){
            IpProductInfo.Item item = ipProductInfo.products.get(0);
            price = item.unitPrice;
        }
        updateButtonView(price);
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldRootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldRootView, inflater, container, savedInstanceState);
        viewBinding = FragmentOpenVipSendHelperBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        viewBinding.readAndAgreeView.setOnClickListener(onClickListener);
        viewBinding.agreementView.setOnClickListener(onClickListener);
        viewBinding.submitView.setOnClickListener(onClickListener);

        // Created once per view here, before updateLayout runs at the end of this method, because
        // updateLayout notifies this adapter.
        priceMultiTypeAdapter = new MultiTypeAdapter(priceDataList);
        priceMultiTypeAdapter.register(IpProductInfo.Item.class, new IpSellViewBinder(){
            @Override
            public void onItemClick(IpProductInfo.Item item) {
                super.onItemClick(item);
                // Disabled products cannot be selected; a dialog is shown and the current
                // selection and button text are left unchanged.
                if(item.disable == 1){
                    SimpleDialog.with(getContext()).setMessage("已达到最大购买时长，暂无法续费")
                            .setRightItem(new ButtonItem("知道了")).show();
                }else {
                    String price = item.unitPrice;
                    updateButtonView(price);

                    // Single selection by reference equality: only the tapped item keeps isSelect
                    // true.
                    for (IpProductInfo.Item dataItem : priceDataList) {
                        dataItem.isSelect = dataItem == item;
                    }
                    priceMultiTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        viewBinding.priceRecyclerView.setAdapter(priceMultiTypeAdapter);
        viewBinding.priceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        viewBinding.priceRecyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_w6)));
        viewBinding.ipLayout.setOnClickListener(onClickListener);

        updateLayout();
    }

    /**
     * The value is used for later area reloads and payments; the layout refresh is a no-op before
     * the view exists.
     */
    public void setRenewalId(int renewalId) {
        this.renewalId = renewalId;
        updateLayout();
    }

    /**
     * In the priced cases, formatTextStyle styles the price substring at the sp_18 pixel size; for
     * example, price "30" with openBtn 2 gives "¥ 30 立即开通" with "30" styled. openBtn 3 shows no
     * price, and unlisted values leave the text unchanged.
     */
    private void updateButtonView(String price){
        if(ipProductInfo == null){
            return;
        }
        SpannableString submitText;
        int priceSize;
        switch (ipProductInfo.openBtn) {
            case 1://续费
                priceSize = getResources().getDimensionPixelSize(R.dimen.sp_18);
                submitText = CommonUtil.formatTextStyle("¥ " + price + " 立即续费", price, priceSize);
                viewBinding.submitView.setText(submitText);
                break;
            case 2://开通
                priceSize = getResources().getDimensionPixelSize(R.dimen.sp_18);
                submitText = CommonUtil.formatTextStyle("¥ " + price + " 立即开通", price, priceSize);
                viewBinding.submitView.setText(submitText);
                break;
            case 3://继续绑定
                viewBinding.submitView.setText("VIP有效期中，继续绑定");
                break;
            case 4:
                priceSize = getResources().getDimensionPixelSize(R.dimen.sp_18);
                submitText = CommonUtil.formatTextStyle("¥ " + price + " 立即购买", price, priceSize);
                viewBinding.submitView.setText(submitText);
                break;
        }
    }

    /**
     * State shared between openAgreementDialog, its confirm button and its countdown.
     */
    private SimpleDialog simpleDialog;
    private boolean isTimeOver = false;
    private CountDownTimer countDownTimer;
    /**
     * Shows a confirmation dialog whose confirm button only works after a 5-second countdown;
     * onOkClickListener runs on a confirm tap once time is over.
     */
    private void openAgreementDialog(final View.OnClickListener onOkClickListener) {
        // Resetting the flag and cancelling any earlier timer makes reopening the dialog restart
        // the countdown instead of inheriting an old one.
        isTimeOver = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        simpleDialog = SimpleDialog.with(getContext());

       String message = "1.开通发货助手，需要将Steam令牌转移，这会引起2-15天的交易暂挂。\n"
                + "2.暂挂期间,将自动下架您的出售或租赁在架饰品。\n"
                + "3.发货助手可以正常确认非IGXE平台的报价信息及其他需要确认的内容，请放心开通。\n"
                + "4.已仔细阅读《发货助手VIP版使用协议》及相关注意事项。";

        ButtonItem buttonItem = new ButtonItem(""){
            @Override
            public void onClick(Dialog dialog, View v) {
                // Before the countdown ends, the tap neither calls super nor the callback, so the
                // dialog stays open and nothing happens.
                if (isTimeOver) {
                    super.onClick(dialog, v);
                    onOkClickListener.onClick(v);
                }
            }
        };

        simpleDialog.setTitle("请再次确认以下信息");
        simpleDialog.setMessage(message);
        simpleDialog.setLeftItem(new ButtonItem("取消"));
        simpleDialog.setRightItem(buttonItem);
        simpleDialog.show();

        // Runs for 5000 ms and ticks every 250 ms to refresh the seconds label.
        countDownTimer = new CountDownTimer(5 * 1000, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up by adding a second: 4750 ms left gives 5750 / 1000 = 5, shown as "5S",
                // and 250 ms gives 1250 / 1000 = 1; the clamp keeps the label at 1 or more.
                long timeSecond = (millisUntilFinished + 1000) / 1000;
                timeSecond = timeSecond < 1 ? 1 : timeSecond;
                buttonItem.text = String.format("%sS", timeSecond);
                buttonItem.bgRes = R.drawable.rc3_737e9afl_ffffffck_bn;
                // The item is passed to the dialog again on each tick so its new text and
                // background are applied.
                simpleDialog.setRightItem(buttonItem);
            }

            @Override
            public void onFinish() {
                // Only here does the confirm button become active, with its final text and
                // background.
                isTimeOver = true;
                buttonItem.text = "确定";
                buttonItem.bgRes = R.drawable.rc6_0b84d3fl_ffffffck_bn;
                simpleDialog.setRightItem(buttonItem);
            }
        };
        countDownTimer.start();
    }

    /**
     * Handed to the payment dialog. Third-party results go straight to processResult, while a
     * successful common payment is followed by fetching the result by its order number.
     */
    private final OnPayResultListener onCommonPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            processResult(result);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result.isSuccess()) {
                String orderNumber = result.getData().orderNumber;
                getPayResult(orderNumber);
            } else {
                ToastHelper.showToast(getContext(), result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String msg) {
            ToastHelper.showToast(getContext(), msg);
        }
    };

    /**
     * Buys the first product flagged isSelect; with no flagged product, the user is told the
     * current area cannot be bought.
     */
    private void realGoPayment() {
        IpProductInfo.Item selectItem = null;
        for (IpProductInfo.Item item : priceDataList) {
            if(item.isSelect){
                selectItem = item;
                break;
            }
        }

        if(selectItem != null){
            checkPayMethods(selectItem);
        }else {
            ToastHelper.showToast(getContext(), "当前IP地区不可购买");
        }
    }

    private void checkPayMethods(IpProductInfo.Item item) {
        // Stamps the current renewalId onto the item as a string before the payment dialog
        // receives it.
        item.renewalId = renewalId + "";
        OpenSendHelperPaymentDialog openSendHelperPaymentDialog = CommonUtil.findFragment(getChildFragmentManager(), OpenSendHelperPaymentDialog.class);
        openSendHelperPaymentDialog.setData(onCommonPayResultListener, item);

        openSendHelperPaymentDialog.show(getChildFragmentManager());
    }

    /**
     * Code 1 is routed by payment status; IgxeErrorCode.GOT_IT gets an acknowledge dialog; any
     * other code, or code 1 with no data, only shows the server message as a toast.
     */
    private void processResult(BaseResult<PayResultV2> result) {
        switch (result.getCode()) {
            case 1:
                PayResultV2 payResultV2 = result.getData();
                if (payResultV2 == null) {
                    ToastHelper.showToast(getContext(), result.getMessage());
                    return;
                }
                switch (payResultV2.status) {
                    // A payment still processing is reported to the user the same way as a failed
                    // one.
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        //未完成，支付失败
                        ButtonItem buttonItem1 = new ButtonItem("好的");
                        SimpleDialog.with(getContext())
                                .setTitle("支付失败")
                                .setMessage(result.getMessage())
                                .setRightItem(buttonItem1).show();
                        break;
                    case PayResultStatus.SUCCESS:
                        //成功
                        EventBus.getDefault().post(new RefreshManagerEvent());
                        resultSuccess(result.getMessage(), payResultV2);
                        break;
                    case PayResultStatus.SHOW_TOAST:
                        ToastHelper.showToast(getContext(), result.getMessage());
                        break;
                    case PayResultStatus.SHOW_DIALOG:
                        SimpleDialog.with(getContext())
                                .setMessage(result.getMessage())
                                .setRightItem(new ButtonItem("确定"))
                                .show();
                        break;
                    default:
                        ToastHelper.showToast(getContext(), result.getMessage());
                        break;
                }
                break;
            case IgxeErrorCode.GOT_IT:
                ButtonItem buttonItem = new ButtonItem("知道了");
                SimpleDialog.with(getContext())
                        .setMessage(result.getMessage())
                        .setRightItem(buttonItem).show();
                break;
            default:
                ToastHelper.showToast(getContext(), result.getMessage());
                break;
        }
    }

    /**
     * Success dialog. The left button opens customer service, records a page view and finishes the
     * activity. The right button either opens token binding (openAssistant 1), finishes on renewal
     * (isRenewal 1), or shows openAssistantMessage first when it is present.
     */
    private void resultSuccess(String message, final PayResultV2 payResultV2) {
        ButtonItem buttonItem = new ButtonItem("联系客服") {
            @Override
            public void onClick(Dialog dialog, View v) {
                super.onClick(dialog, v);
                YG.trackPageview(getActivity(), "发货助手支付成功", "客服页面");
                CustomerUtil.jump(getActivity());
                getActivity().finish();
            }
        };
        ButtonItem buttonItem2 = new ButtonItem("我知道了") {
            @Override
            public void onClick(Dialog dialog, View v) {
                super.onClick(dialog, v);

                if (payResultV2.openAssistant == 1) {
                    //去绑定令牌
                    Intent intent = new Intent(getContext(), BindSteamTokenActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else if (payResultV2.isRenewal == 1) {
                    //续期成功
                    getActivity().finish();
                } else {
                    //购买成功
                    if (TextUtils.isEmpty(payResultV2.openAssistantMessage)) {
                        getActivity().finish();
                    } else {
                        SimpleDialog.with(getContext())
                                .setMessage(payResultV2.openAssistantMessage)
                                .setRightItem(new ButtonItem("知道了") {
                                    @Override
                                    public void onClick(Dialog dialog, View v) {
                                        super.onClick(dialog, v);
                                        getActivity().finish();
                                    }
                                }).show();
                    }
                }
            }
        };

        String extraData = payResultV2.extraData;
        SpannableString spanStr = null;
        if (!TextUtils.isEmpty(extraData)) {
            // extraData is parsed as JSON into IpVipHelper, and its subs are used to build a
            // styled version of the message; without extraData the plain message is shown.
            IpVipHelper ipVipHelper = new Gson().fromJson(extraData, IpVipHelper.class);
            spanStr = CommonUtil.getSpanStr2(message, ipVipHelper.data.subs);
        }

        SimpleDialog simpleDialog = SimpleDialog.with(getContext());
        if (spanStr != null) {
            simpleDialog.setMessage(spanStr);
        } else {
            simpleDialog.setMessage(message);
        }
        simpleDialog.setLeftItem(buttonItem).setRightItem(buttonItem2).show();
    }

    private void getPayResult(String orderNumber) {
        // Bound to this fragment through AppObserver2; each response is handled by processResult
        // like a direct third-party result.
        AppObserver2<BaseResult<PayResultV2>> baseResultAppObserver = new AppObserver2<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> result) {
                processResult(result);
            }
        };

        OrderInfoV2 orderInfoV2 = new OrderInfoV2(orderNumber, 26);
        // The request runs on the IO scheduler and is observed on the main thread, because
        // processResult shows dialogs and toasts.
        HttpUtil.getInstance().createApi(CartApi.class)
                .getPayResult(orderInfoV2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResultAppObserver);
    }

}

/*
 * Lets a buyer make a counter-offer on one trade and pay for that offer. The trade id and a JSON
 * trade summary arrive in the intent; onRealCreate parses them, builds the views and fills them
 * through refreshView. Prices are checked as they are typed and again on confirm, then the flow
 * runs fetchPayMethods, a payment-method dialog, submitDicker and one of three payment SDKs, and
 * ends in checkPayResult. Two fields carry state across these asynchronous steps: priceText, set
 * on confirm, and payInfo, set when the offer is accepted and read by all three payment-result
 * paths.
 */
package cn.fenreria.ui.activity.decoration;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppConstant;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PayMethod;
import cn.fenreria.entity.request.SendDickerInfo;
import cn.fenreria.entity.result.CommonDescResultBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.JdPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResult1;
import cn.fenreria.entity.result.TradeDetailInfo;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.http.HttpObserver;
import cn.fenreria.request.DickerApi;
import cn.fenreria.request.JdPayResult;
import cn.fenreria.ui.homepage.NormalPayDialog;
import cn.fenreria.ui.personal.deal.MyDickerActivity;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.PriceFormatUtil;
import cn.fenreria.util.ToastUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.rallerel.island.network.SimpleObserver;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SendDickerActivity extends SmartActivity {
    // 基础组件
    private Toolbar toolbar;
    private TextView titleView;
    /**
     * Falls back to 0 when the intent carries no TRADE_ID extra; sent unchanged as trade_id in
     * submitDicker.
     */
    private int tradeId;
    /**
     * Parsed from the INFO extra; initView and refreshView dereference it directly, so the extra
     * must hold JSON for this type.
     */
    private TradeDetailInfo tradeDetail;

    // 上部分
    private ImageView iconView;
    private TextView exteriorNameView;
    private TextView qualityView;
    private TextView tradeTypeView;
    private RelativeLayout shopLayout;
    private CircleImageView shopAvatar;
    private ImageView shopAuthIcon;
    private TextView shopNameView;
    private TextView lockSpanView;
    private TextView paintTitleView;
    private TextView exteriorWearView;
    private ImageView wearMarker;
    private ImageView wearBar;
    private TextView unitPriceView;
    private LinearLayout stickerContainer;

    // 下部分
    private EditText priceInput;
    private ImageView clearButton;
    private TextView priceValueView;
    private TextView confirmButton;
    /**
     * Overwritten from priceValueView on each confirm tap and reused by the pay dialog and
     * submitDicker, so edits to the input after confirm do not reach a request until confirm is
     * pressed again.
     */
    private String priceText;

    private DickerApi dickerApi;

    /**
     * Assigned only when submitDicker receives code 1; the Alipay, WeChat and JD result handlers
     * all read its orderNumber, so they rely on that assignment having happened.
     */
    private CommonPayParam payInfo;

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        // Lets getWXPayStatus receive WxPayEvent posts; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        tradeId = intent.getIntExtra("TRADE_ID", 0);
        String info = intent.getStringExtra("INFO");
        tradeDetail = new Gson().fromJson(info, TradeDetailInfo.class);
        setTitleView(R.layout.title_send_dicker);
        initView();
        // refreshView writes into the view fields that initView assigns, so it must come after it.
        refreshView();
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);
        titleView = findViewById(R.id.title_tv);
        titleView.setText("发起还价");
        // body
        setBodyView(R.layout.activity_send_dicker);

        // 订单
        iconView = findViewById(R.id.iconView);
        exteriorNameView = findViewById(R.id.exteriorNameView);
        qualityView = findViewById(R.id.qualityView);
        tradeTypeView = findViewById(R.id.tradeTypeView);

        // 卖家信息
        shopLayout = findViewById(R.id.shopLayout);
        shopAvatar = findViewById(R.id.shopAvatar);
        shopAuthIcon = findViewById(R.id.shopAuthIcon);
        shopNameView = findViewById(R.id.shopNameView);

        // 订单
        lockSpanView = findViewById(R.id.lockSpanView);
        paintTitleView = findViewById(R.id.paintTitleView);
        exteriorWearView = findViewById(R.id.exteriorWearView);
        wearMarker = findViewById(R.id.wearMarker);
        wearBar = findViewById(R.id.wearBar);

        // 出价
        unitPriceView = findViewById(R.id.unitPriceView);
        stickerContainer = findViewById(R.id.stickerContainer);
        priceInput = findViewById(R.id.priceInput);
        clearButton = findViewById(R.id.clearButton);
        clearButton.setOnClickListener(clickListener);
        // The hint shows the lowest price the confirm check will accept.
        priceInput.setHint("最低¥" + tradeDetail.minPrice);
        priceInput.addTextChangedListener(priceWatcher);
        priceValueView = findViewById(R.id.priceValueView);
        confirmButton = findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(clickListener);

        dickerApi = new DickerApi(this);
    }

    /**
     * Checks the input after every change and mirrors accepted text into priceValueView, which is
     * the value confirm reads, not the EditText itself.
     */
    private TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                int selectStart = priceInput.getSelectionStart();
                int selectEnd = priceInput.getSelectionEnd();
                String text = s.toString().trim();
                // When PriceFormatUtil rejects the text, one character before the caret is
                // removed: typing 5 at the end of "12.34" gives "12.345" with the caret at 6, and
                // delete(5, 6) leaves "12.34". With a selection, the deletion runs from one before
                // its start to its end.
                if (!PriceFormatUtil.isValidPrice(text)) {
                    ToastUtil.show(SendDickerActivity.this, "还价保留后两位小数");
                    selectStart -= 1;
                    s.delete(selectStart, selectEnd);
                    // setText fires this watcher again with the shortened text; the caret is then
                    // moved to the end.
                    priceInput.setText(s);
                    priceInput.setSelection(priceInput.getText().length());
                    return;
                }
                priceValueView.setText(text);
                clearButton.setVisibility(View.VISIBLE);
            } else {
                // Emptying the input only hides the clear button; priceValueView keeps whatever it
                // last showed.
                clearButton.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Shared by the confirm and clear buttons and dispatched by view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.confirmButton:
                    try {
                        // Checks run in a fixed order: empty, below minPrice, above unitPrice,
                        // decimal format, then the ten-million cap; the first failing check shows
                        // its message and stops. With minPrice 50 and unitPrice 100, 30 resets the
                        // input to the minimum, 120 is refused as above the asking price, and 80
                        // goes on to fetchPayMethods.
                        priceText = priceValueView.getText().toString();
                        if (!TextUtils.isEmpty(priceText)) {
                            // A NumberFormatException here is caught below and reported as an
                            // invalid amount.
                            float price = Float.parseFloat(priceText);
                            if (price < tradeDetail.minPrice) {
                                ToastUtil.show(SendDickerActivity.this, "低于最低还价");
                                // A too-low offer is not submitted; the input is replaced with the
                                // minimum, which runs priceWatcher again.
                                priceInput.setText("" + tradeDetail.minPrice);
                                priceInput.setSelection(priceInput.getText().length());
                                return;
                            }
                            if (price > tradeDetail.unitPrice) {
                                ToastUtil.show(SendDickerActivity.this, "出价高于当前售价");
                                return;
                            }
                            if (!PriceFormatUtil.isValidPrice(priceText)) {
                                ToastUtil.show(SendDickerActivity.this, "还价保留后两位小数");
                            } else {
                                if (price >= 10_000_000) {
                                    ToastUtil.show(SendDickerActivity.this, "出价不能高于一千万");
                                } else {
                                    // Order type 3 is the value this screen always sends when
                                    // fetching payment methods.
                                    fetchPayMethods(3, priceText);
                                }
                            }
                        } else {
                            ToastUtil.show(SendDickerActivity.this, "还价金额不能为空");
                        }
                    } catch (Exception e) {
                        ToastUtil.show(SendDickerActivity.this, "还价金额不合法");
                    }
                    break;
                case R.id.clearButton:
                    // After clearing, priceValueView shows "0.0", so a confirm parses 0 and fails
                    // the minimum check whenever minPrice is above 0.
                    priceInput.setText("");
                    priceInput.setFocusableInTouchMode(true);
                    priceValueView.setText("0.0");
                    break;
            }
        }
    };

    /**
     * Asks the server which payment methods apply to this amount and, on success, opens a
     * NormalPayDialog whose selection continues with submitDicker; a failed result only shows the
     * server message. The amount is built as a BigDecimal from the text, so "12.34" is sent
     * exactly, without float rounding.
     */
    private void fetchPayMethods(int order_type, String amount) {
        BigDecimal bigDecimal = new BigDecimal(amount);
        PayMethod payMethod = new PayMethod();
        payMethod.setAmount(bigDecimal);
        payMethod.setOrder_type(order_type);
        HttpObserver<BaseResult<PayMethods>> httpObserver = new HttpObserver<BaseResult<PayMethods>>(this) {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                ToastUtil.showRes(SendDickerActivity.this, R.string.server_error);
            }

            @Override
            public void onResult(BaseResult<PayMethods> result) {
                if (result.isSuccess()) {
                    NormalPayDialog payDialog = new NormalPayDialog(SendDickerActivity.this, priceText);
                    payDialog.show();
                    // The listener is attached after show() but before onPayMethodsLoaded fills in
                    // the methods.
                    payDialog.setListener(new NormalPayDialog.OnPayListener() {
                        @Override
                        public void onPayMethodSelected(int payMethod) {
                            submitDicker(payMethod);
                        }
                    });
                    payDialog.onPayMethodsLoaded(result);
                }else {
                    ToastUtil.show(SendDickerActivity.this, result.getMessage());
                }
            }
        };
        dickerApi.getPayMethods(payMethod, httpObserver);
        // Each request's disposable is kept through addDisposable, as in the other request methods
        // here.
        addDisposable(httpObserver.getDisposable());
    }

    /**
     * Submits the offer with the confirmed priceText, tradeId and the chosen method. Code 1 stores
     * payInfo and starts the SDK matching payInfo.payMethod: 1 goes to Alipay, 4 to WeChat, 16 and
     * 17 to JD Pay, and any other value starts nothing. Code 470001 shows the server message and
     * closes the screen; any other code only shows the message.
     */
    private void submitDicker(int payMethod) {
        HttpObserver<BaseResult<CommonPayParam>> httpObserver = new HttpObserver<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResult(BaseResult<CommonPayParam> result) {
                switch (result.getCode()) {
                    case 1:
                        payInfo = result.getData();
                        // 支付
                        switch (payInfo.payMethod) {
                            case 1:
                                payByAlipay(payInfo.payParam);
                                break;
                            case 4:
                                payByWeChat(payInfo.payParam);
                                break;
                            case 16:
                            case 17:
                                payByJd(payInfo.payParam);
                                break;
                        }
                        break;
                    case 470001:
                        ToastUtil.show(SendDickerActivity.this, result.getMessage());
                        SendDickerActivity.this.finish();
                        break;
                    default:
                        ToastUtil.show(SendDickerActivity.this, result.getMessage());
                        break;
                }
            }
        };
        SendDickerInfo sendDickerInfo = new SendDickerInfo();
        sendDickerInfo.price = new BigDecimal(priceText);
        sendDickerInfo.trade_id = tradeId;
        sendDickerInfo.pay_method = payMethod;
        dickerApi.sendDicker(sendDickerInfo, httpObserver);
        addDisposable(httpObserver.getDisposable());
    }

    /**
     * payV2 is called on the io scheduler and its result map is handled on the main thread. Only a
     * resultStatus of "9000" leads to the server check; any other status shows the map's memo
     * text.
     */
    private void payByAlipay(String payParam) {
        PayTask alipay = new PayTask(this);
        SimpleObserver<Map<String, String>> observable = new SimpleObserver<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> result) {
                super.onNext(result);
                String resultStatus = result.get("resultStatus");
                if (TextUtils.equals(resultStatus, "9000")) {
                    checkPayResult(payInfo.orderNumber);
                } else {
                    String errMsg = result.get("memo");
                    ToastUtil.show(SendDickerActivity.this, errMsg);
                }
            }
        };
        Observable.just(alipay)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(payTask -> payTask.payV2(payParam, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable);
        addDisposable(observable.getDisposable());
    }

    /**
     * All three payment paths end here after a client-side success, and the server's status
     * decides what the user sees. dismissLoading runs first for every reply. Status 0 or 2 shows a
     * failure alert, 1 shows a success alert, and any other status, a failed result or missing
     * data only shows the server message.
     */
    private void checkPayResult(String orderNumber) {
        HttpObserver<BaseResult<PayResult1>> httpObserver = new HttpObserver<BaseResult<PayResult1>>(this) {
            @Override
            public void onResult(BaseResult<PayResult1> result) {
                dismissLoading();
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        int resultStatus = result.getData().status;
                        switch (resultStatus) {
                            case 0:
                            case 2:
                                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                };
                                DialogUtil.showAlert(SendDickerActivity.this, "支付失败", result.getMessage(), "好的", onClickListener);
                                break;
                            case 1:
                                // Acknowledging success opens MyDickerActivity and closes this
                                // screen.
                                DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.setClass(SendDickerActivity.this, MyDickerActivity.class);
                                        SendDickerActivity.this.startActivity(intent);
                                        SendDickerActivity.this.finish();
                                    }
                                };
                                DialogUtil.showAlert(SendDickerActivity.this, "支付成功", result.getMessage(), "好的", onClickListener1);
                                break;
                            default:
                                ToastUtil.show(SendDickerActivity.this, result.getMessage());
                                break;
                        }
                    } else {
                        ToastUtil.show(SendDickerActivity.this, result.getMessage());
                    }
                } else {
                    ToastUtil.show(SendDickerActivity.this, result.getMessage());
                }
            }
        };
        OrderInfo orderInfo = new OrderInfo(orderNumber);
        dickerApi.queryPayResult(orderInfo, httpObserver);
        addDisposable(httpObserver.getDisposable());
    }

    /**
     * Starts the JD Pay flow from the JSON payParam; its outcome is not returned here but arrives
     * later in onActivityResult.
     */
    private void payByJd(String payParam) {
        Gson gson = new Gson();
        JdPayParam jdPayParam = gson.fromJson(payParam, JdPayParam.class);
        JDPayAuthor jdPay = new JDPayAuthor();
        jdPay.author(this,
                jdPayParam.orderId,
                jdPayParam.merchant,
                jdPayParam.appId,
                jdPayParam.sign,
                "");
    }

    /**
     * A payParam that parses to null returns silently. The app id is written to the static
     * AppConstant.wxAppId before the install check, so it is set even when WeChat is missing. The
     * request is sent only after the app id is registered with the API.
     */
    private void payByWeChat(String payParam) {
        Gson gson = new Gson();
        WxPayParam wxPayParam = gson.fromJson(payParam, WxPayParam.class);
        if (wxPayParam == null) {
            return;
        }

        AppConstant.wxAppId = wxPayParam.getAppid();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxPayParam.getAppid(), true);
        if (!msgApi.isWXAppInstalled()) {
            ToastUtil.show(this, "请安装微信客户端");
            return;
        }
        msgApi.registerApp(wxPayParam.getAppid());

        PayReq request = new PayReq();
        request.appId = wxPayParam.getAppid();
        request.partnerId = wxPayParam.getPartnerid();
        request.prepayId= wxPayParam.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr= wxPayParam.getNoncestr();
        request.timeStamp= wxPayParam.getTimestamp();
        request.sign= wxPayParam.getSign();
        msgApi.sendReq(request);
    }

    /**
     * Fills the read-only top part of the screen from tradeDetail; it is called once, from
     * onRealCreate.
     */
    private void refreshView() {
        // 上部分
        ImageLoader2.display(SendDickerActivity.this, iconView, tradeDetail.iconUrl);
        ListUtils.setColorText(exteriorNameView, tradeDetail.exteriorName, tradeDetail.tagsExteriorColor);
        ListUtils.setColorText(qualityView, tradeDetail.qualityName, tradeDetail.tagsQualityColor);

        // The shop section is hidden when shopName is empty, and the verified badge shows only
        // when shopAuth is exactly "1".
        if (TextUtils.isEmpty(tradeDetail.shopName)) {
            shopLayout.setVisibility(View.GONE);
        } else {
            shopLayout.setVisibility(View.VISIBLE);
            ImageLoader2.displayWithPlaceholder(this, shopAvatar, tradeDetail.shopImg, R.drawable.icon_chatlist_comment);
            if (TextUtils.equals(tradeDetail.shopAuth, "1")) {
                shopAuthIcon.setVisibility(View.VISIBLE);
            } else {
                shopAuthIcon.setVisibility(View.GONE);
            }
            ListUtils.setText(shopNameView, tradeDetail.shopName);
        }

        // 订单信息
        unitPriceView.setText(""+tradeDetail.unitPrice);
        ListUtils.setText(tradeTypeView, tradeDetail.getTradeTypeStr());
        ListUtils.setInfoText(lockSpanView, tradeDetail.lockSpanStr);
        ListUtils.setTitleText(paintTitleView, tradeDetail.paintShortTitle);
        if (TextUtils.isEmpty(tradeDetail.exteriorWear)) {
            exteriorWearView.setVisibility(View.GONE);
            wearMarker.setVisibility(View.GONE);
            wearBar.setVisibility(View.GONE);
        } else {
            exteriorWearView.setVisibility(View.VISIBLE);
            wearMarker.setVisibility(View.VISIBLE);
            wearBar.setVisibility(View.VISIBLE);
            ListUtils.setInfoText(exteriorWearView, tradeDetail.exteriorWear);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) wearMarker.getLayoutParams();
            // Places the marker along the bar: margin = bar width × wearPercent / 100, truncated
            // to int, so a 300 px bar with wearPercent 33.3 gives 99 px. It uses the bar's
            // layout-param width, not its measured width, so it needs a fixed pixel width in the
            // layout.
            layoutParams.leftMargin = (int) (wearBar.getLayoutParams().width * tradeDetail.wearPercent / 100.0);
            wearMarker.setLayoutParams(layoutParams);
        }

        // 贴纸
        if (ListUtils.isNotEmpty(tradeDetail.desc)) {
            stickerContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated call from stacking duplicate sticker icons.
            stickerContainer.removeAllViews();
            for (int i = 0; i < tradeDetail.desc.size(); i++) {
                CommonDescResultBean stickerBean = tradeDetail.desc.get(i);
                ImageView imageView = new ImageView(this);
                // Each sticker gets a 28 dp square ImageView with a 4 dp gap to its right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(28), DensityUtil.dp2px(28));
                params.rightMargin = DensityUtil.dp2px(4);
                imageView.setLayoutParams(params);
                stickerContainer.addView(imageView);
                ImageLoader2.display(this, imageView, stickerBean.getSticker_img());
            }
        } else {
            stickerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Error code 0 continues to checkPayResult with payInfo.orderNumber; ERR_USER_CANCEL and any
     * other code only show a toast.
     */
    @Subscribe
    public void getWXPayStatus(WxPayEvent payEvent) {
        int errorCode = payEvent.getErrCode();
        if (errorCode == 0) {
            checkPayResult(payInfo.orderNumber);
        } else if (errorCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.show(this, "用户取消");
        } else {
            ToastUtil.show(this, "支付失败");
        }
    }

    /**
     * Handles the JD Pay return: only resultCode 1024 with non-null data is considered. The
     * payStatus string is mapped to 0 to 3 and then acted on; an unmatched status leaves
     * resultType at -1 and nothing is shown. Only success goes on to checkPayResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && 1024 == resultCode) {
            String result = data.getStringExtra("jdpay_Result");
            Gson gson = new Gson();
            JdPayResult jdPayResult = gson.fromJson(result, JdPayResult.class);
            int resultType = -1;
            switch (jdPayResult.payStatus) {
                case "JDP_PAY_SUCCESS":
                    resultType = 0;
                    break;
                case "JDP_PAY_CANCEL":
                    resultType = 1;
                    break;
                case "JDP_PAY_FAIL":
                    resultType = 2;
                    break;
                case "JDP_PAY_NOTHING":
                    resultType = 3;
                    break;
            }

            switch (resultType) {
                case 0: // 代表支付成功
                    checkPayResult(payInfo.orderNumber);
                    break;
                case 1: // 代表支付取消
                    ToastUtil.showWithDuration(this, "支付取消", Toast.LENGTH_SHORT);
                    break;
                case 2: // 代表支付失败
                    ToastUtil.showWithDuration(this, "支付失败", Toast.LENGTH_SHORT);
                    break;
                case 3:
                    ToastUtil.showWithDuration(this, "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onRealCreate, so WxPayEvent posts stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

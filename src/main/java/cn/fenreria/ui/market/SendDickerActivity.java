/*
 * Screen for making a counter-offer (还价) on one trade item. It shows the item's details, takes a
 * typed price, validates it and sends the offer, either on its own or together with a payment.
 * Control runs from the submit button through checkHaggle, submitPrice and showPayMethods to
 * submitDickerWithPay, which calls submitDicker when the white-list flag is set and requestPayment
 * otherwise. requestPayment starts an Alipay, WeChat or JD payment through PayManager; the outcome
 * comes back by callback, EventBus event or onActivityResult respectively and is confirmed with
 * queryPayResult. The fields priceText, commonPayParam, whiteListEnabled and tradeDetail carry
 * state from earlier steps to later ones.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.Color;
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
import cn.fenreria.callback.ApiCallback;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.QueryGoodsInfoParam;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.SendDickerInfo;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.TradeDetailInfo;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.pay.JdPayResult;
import cn.fenreria.pay.PayManager;
import cn.fenreria.ui.dialog.ButtonDialog.DialogButton;
import cn.fenreria.ui.dialog.MessageDialog;
import cn.fenreria.ui.dialog.NormalPayDialog;
import cn.fenreria.ui.dialog.WhiteListPayDialog;
import cn.fenreria.ui.personal.deal.MyDickerActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.PriceUtil;
import cn.fenreria.util.ScreenUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.GraphicalLabelTextView;

import com.google.gson.Gson;
import com.rallerel.island.network.HttpObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subscribes to the default EventBus from onRealCreate until onDestroy, so WeChat payment outcomes
 * posted there reach getWXPayStatus.
 */
public class SendDickerActivity extends SmartActivity {
    private Toolbar toolbar;
    private TextView titleView;

    /**
     * Lowest allowed offer, taken from the minPrice of the HagglePrice JSON passed in the DATA
     * extra. It stays 0 when that extra is absent, and it is used both as the lower bound in
     * submitPrice and in the input hint.
     */
    private float minPrice;


    private HaggleApi haggleApi;
    private ProductApi productApi;
    private PayManager payManager;
    /**
     * Set by loadWhiteListStatus from the server's answer and false until that answer arrives, so
     * a pay dialog opened earlier takes the normal route. It chooses the pay dialog and also
     * whether submitDickerWithPay sends the offer without a separate payment step.
     */
    private boolean whiteListEnabled;

    /**
     * Trade and app ids from the TRADE_ID and APP_ID extras, 0 when absent. They are reused by the
     * submit button for checkHaggle and in every SendDickerInfo that is built.
     */
    private long tradeId;
    private int appId;
    /**
     * Filled by loadTradeDetail. submitPrice does nothing while this is null, which blocks
     * submission until the detail request succeeds, and its unitPrice is the upper bound for an
     * offer.
     */
    private TradeDetailInfo tradeDetail;
    private Gson gson = new Gson();
    /**
     * Price string captured by submitPrice. It is read later by NormalPayDialog as display text
     * and by submitDickerWithPay to build the BigDecimal price, so it must be set before the pay
     * dialog opens.
     */
    private String priceText;
    /**
     * Payment data from the last successful requestPayment response. getWXPayStatus and
     * requestJdPayParamSuccess read its orderNumber when the external payment returns.
     */
    private CommonPayParam commonPayParam;

    private ImageView iconView; //商品图标

    private TextView marketNameView; //商品名称
    private LinearLayout tagLayout;
    private GraphicalLabelTextView markLabel;
    private TextView tradeTypeView;
    private RelativeLayout shopLayout;
    private CircleImageView shopAvatarView;
    private ImageView shopAuthView;
    private TextView shopNameView;
    private TextView lockSpanView;

    private TextView unitPriceView;
    private TextView exteriorWearView;
    private TextView paintTitleView;
    private ImageView wearIndicator;
    private ImageView wearBar;
    private LinearLayout stickerLayout;

    private EditText priceInput;
    private ImageView clearButton;
    /**
     * Mirror of the accepted input text, set by priceWatcher and reset to 0.0 by the clear button.
     * submitPrice reads the price from here rather than from priceInput.
     */
    private TextView priceValueView;
    private TextView submitButton;



    /**
     * Sends the offer when no separate payment step is taken (white-listed path). On success it
     * opens MyDickerActivity and closes this screen; otherwise it shows the server message. A null
     * result is ignored.
     */
    private void submitDicker(SendDickerInfo info) {
        ApiCallback<BaseResult<CommonPayParam>> sendCallback = new ApiCallback<BaseResult<CommonPayParam>>(SendDickerActivity.this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                if (result == null) return;

                if (result.isSuccess()) {
                    Intent intent = new Intent();
                    intent.setClass(SendDickerActivity.this, MyDickerActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastHelper.showText(SendDickerActivity.this, result.getMessage());
                }
            }
        };

        // Every request in this class that uses an ApiCallback passes the callback's disposable to
        // addDisposable right after starting it.
        payManager.sendDicker(info, sendCallback);
        addDisposable(sendCallback.getDisposable());
    }

    /**
     * Asks the server whether another offer on this trade is allowed, before the price is
     * validated; only trade_id goes into the HaggleInfo. When the data's dailyLimit is 1, the
     * server message appears in a dialog. Its positive button (继续还价, continue offering) runs
     * submitPrice, and its negative button (取消, cancel) only closes the dialog. Any other
     * dailyLimit goes straight to submitPrice. A successful result without data does nothing, and
     * a failed one shows its message.
     */
    private void checkHaggle(long trade_id, int cs_app_id) {
        ApiCallback<BaseResult<HagglePrice>> callback = new ApiCallback<BaseResult<HagglePrice>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showResource(SendDickerActivity.this, R.string.operate_failed);
            }

            @Override
            public void onResponse(BaseResult<HagglePrice> result) {
                if (result.isSuccess()) {
                    HagglePrice data = result.getData();
                    if (data != null) {
                        if (data.dailyLimit == 1) {

                            DialogButton dialogButton1 = new DialogButton("取消");
                            DialogButton dialogButton2 = new DialogButton("继续还价", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    submitPrice();
                                }
                            });
                            MessageDialog cancelReasonDialog = MessageDialog.create(SendDickerActivity.this);
                            cancelReasonDialog.setMessage(result.getMessage());
                            cancelReasonDialog.setNegativeButton(dialogButton1);
                            cancelReasonDialog.setPositiveButton(dialogButton2);
                            cancelReasonDialog.showDialog();
                        } else {
                            submitPrice();
                        }
                    }
                } else {
                    ToastHelper.showText(SendDickerActivity.this, result.getMessage());
                }
            }
        };

        HaggleInfo haggleInfo = new HaggleInfo();
        haggleInfo.trade_id = trade_id;
        // Runs the call on the IO scheduler and delivers the callback on the main thread, because
        // the callback builds dialogs and touches views.
        haggleApi.checkHaggle(haggleInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Queries PayManager for the white-list status: a success result turns the flag on and any
     * other result turns it off. It is started once, from onRealCreate.
     */
    private void loadWhiteListStatus() {
        ApiCallback<BaseResult> whiteListCallback = new ApiCallback<BaseResult>(SendDickerActivity.this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    whiteListEnabled = true;
                } else {
                    whiteListEnabled = false;
                }
            }
        };
        payManager.checkWhiteList(whiteListCallback);
        addDisposable(whiteListCallback.getDisposable());
    }


    /**
     * Loads the payment methods for the offer amount and shows one of two dialogs. The price
     * string becomes a float via BigDecimal and goes into PayMethodParam with the fixed value 13,
     * the same value queryPayResult sends. White-listed users get WhiteListPayDialog, which
     * returns a method and a pay password. Others get NormalPayDialog, which shows priceText and
     * returns only a method, passed on with an empty password. Both dialogs feed
     * submitDickerWithPay.
     */
    private void showPayMethods(String price) {
        // new BigDecimal throws NumberFormatException for text it can't parse. This method is
        // called inside submitPrice's try block, so that case ends in the invalid-amount toast
        // there.
        BigDecimal decimal = new BigDecimal(price);
        PayMethodParam payMethodParam = new PayMethodParam(13, decimal.floatValue());
        ApiCallback<BaseResult<PayMethods>> payMethodsCallback = new ApiCallback<BaseResult<PayMethods>>(SendDickerActivity.this) {
                                                                     @Override
                                                                     public void onError(Throwable e) {
                                                                         super.onError(e);
                                                                         ToastHelper.showResource(SendDickerActivity.this, R.string.operate_failed);
                                                                     }

                                                                     @Override
                                                                     public void onResponse(BaseResult<PayMethods> result) {
                                                                         if (result.isSuccess()) {
                                                                             if (whiteListEnabled) {
                                                                                 WhiteListPayDialog.OnWhiteListPaySelected onPayMethodSelected = new WhiteListPayDialog.OnWhiteListPaySelected() {
                                                                                     @Override
                                                                                     public void onSelected(int payMethod, String payPassword) {
                                                                                         submitDickerWithPay(payMethod, payPassword);
                                                                                     }
                                                                                 };
                                                                                 WhiteListPayDialog dialog = new WhiteListPayDialog(SendDickerActivity.this, onPayMethodSelected);
                                                                                 dialog.loadPayMethods(result);
                                                                                 dialog.show();
                                                                             } else {
                                                                                 NormalPayDialog.OnNormalPaySelected onPayMethodSelected = new NormalPayDialog.OnNormalPaySelected() {
                                                                                     @Override
                                                                                     public void onSelected(int payMethod) {
                                                                                         submitDickerWithPay(payMethod, "");
                                                                                     }
                                                                                 };
                                                                                 NormalPayDialog dialog = new NormalPayDialog(SendDickerActivity.this, priceText, onPayMethodSelected);
                                                                                 dialog.loadPayMethods(result);
                                                                                 dialog.show();
                                                                             }
                                                                         } else {
                                                                             ToastHelper.showText(SendDickerActivity.this, result.getMessage());
                                                                         }
                                                                     }
                                                                 }

        ;
        payManager.loadPayMethods(payMethodParam, payMethodsCallback);
        addDisposable(payMethodsCallback.getDisposable());
    }


    /**
     * Sends the offer together with a chosen payment method and starts the payment the server
     * returns. Result code 1 stores the data in commonPayParam and dispatches on its payMethod: 1
     * opens Alipay, 4 opens WeChat, and 16 or 17 open JD; any other method starts nothing.
     * IgxeErrorCode.HAGGLE_FAIL shows the message and closes the screen, and any other code only
     * shows the message.
     */
    private void requestPayment(SendDickerInfo info) {
        ApiCallback<BaseResult<CommonPayParam>> paymentCallback = new ApiCallback<BaseResult<CommonPayParam>>(SendDickerActivity.this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                switch (result.getCode()) {
                    case 1:
                        commonPayParam = result.getData();
                        switch (commonPayParam.payMethod) {
                            case 1:
                                ApiCallback<Map<String, String>> aliPayCallback = new ApiCallback<Map<String, String>>(SendDickerActivity.this) {
                                    @Override
                                    public void onResponse(Map<String, String> jsonObject) {
                                        // An Alipay resultStatus of 9000 leads to a server-side
                                        // check using payParam. Any other status shows the memo
                                        // text from the same map.
                                        String resultStatus = jsonObject.get("resultStatus");
                                        if (TextUtils.equals(resultStatus, "9000")) {
                                            queryPayResult(commonPayParam.payParam);
                                        } else {
                                            String memo = jsonObject.get("memo");
                                            ToastHelper.showText(SendDickerActivity.this, memo);
                                        }
                                    }
                                };
                                payManager.payWithAlipay(commonPayParam.payParam, aliPayCallback);
                                addDisposable(aliPayCallback.getDisposable());
                                break;
                            case 4:
                                // No callback is passed here: the WeChat outcome arrives later as
                                // a WxPayEvent on EventBus and is handled by getWXPayStatus.
                                payManager.payWithWeChat(commonPayParam.payParam);
                                break;
                            case 16:
                            case 17:
                                // The JD outcome comes back through onActivityResult with result
                                // code 1024 and is handled by requestJdPayParamSuccess.
                                payManager.payWithJd(commonPayParam.payParam);
                                break;
                        }
                        break;
                    case IgxeErrorCode.HAGGLE_FAIL:
                        ToastHelper.showText(SendDickerActivity.this, result.getMessage());
                        finish();
                        break;
                    default:
                        ToastHelper.showText(SendDickerActivity.this, result.getMessage());
                        break;
                }
            }
        };
        payManager.sendDicker(info, paymentCallback);
        addDisposable(paymentCallback.getDisposable());
    }

    /**
     * Asks the server for the final state of a payment, sent as an OrderInfoV2 with the value 13.
     * The payment is identified by payParam for Alipay and by the order number for WeChat and JD.
     * Status 0 or 2 shows a 支付失败 (payment failed) dialog that only closes. Status 1 shows a 支付成功
     * (payment succeeded) dialog whose button opens MyDickerActivity and closes this screen. Any
     * other status, missing data or a failed result shows the message as a toast.
     */
    private void queryPayResult(String payParam) {
        ApiCallback<BaseResult<PayResultV2>> resultCallback = new ApiCallback<BaseResult<PayResultV2>>(SendDickerActivity.this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> result) {
                dispose();

                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        int status = result.getData().status;
                        switch (status) {
                            case 0:
                            case 2://失败
                                DialogButton dialogButton1 = new DialogButton("好的");
                                MessageDialog cancelReasonDialog1 = MessageDialog.create(SendDickerActivity.this);
                                cancelReasonDialog1.setTitleText("支付失败");
                                cancelReasonDialog1.setMessage(result.getMessage());
                                cancelReasonDialog1.setPositiveButton(dialogButton1);
                                cancelReasonDialog1.showDialog();
                                break;
                            case 1: //完成
                                DialogButton dialogButton = new DialogButton("好的", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(SendDickerActivity.this, MyDickerActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                MessageDialog cancelReasonDialog = MessageDialog.create(SendDickerActivity.this);
                                cancelReasonDialog.setTitleText("支付成功");
                                cancelReasonDialog.setMessage(result.getMessage());
                                cancelReasonDialog.setPositiveButton(dialogButton);
                                cancelReasonDialog.showDialog();
                                break;
                            default:
                                ToastHelper.showText(SendDickerActivity.this, result.getMessage());
                                break;

                        }
                    } else {
                        ToastHelper.showText(SendDickerActivity.this, result.getMessage());

                    }
                } else {
                    ToastHelper.showText(SendDickerActivity.this, result.getMessage());
                }
            }
        };
        OrderInfoV2 orderInfo = new OrderInfoV2(payParam, 13);
        payManager.queryPayResult(orderInfo, resultCallback);
        addDisposable(resultCallback.getDisposable());

    }

    /**
     * Loads the item's details for the trade and app ids. A success stores them in tradeDetail,
     * which unlocks submitPrice, and binds them to the views; a failure only shows the message.
     */
    private void loadTradeDetail(long trade_id, int cs_app_id) {
        ApiCallback<BaseResult<TradeDetailInfo>> callback = new ApiCallback<BaseResult<TradeDetailInfo>>(this) {
            @Override
            public void onResponse(BaseResult<TradeDetailInfo> result) {
                if (result.isSuccess()) {
                    tradeDetail = result.getData();
                    bindTradeDetail(result.getData());
                } else {
                    ToastHelper.showText(SendDickerActivity.this, result.getMessage());
                }
            }
        };

        QueryGoodsInfoParam dickerGoodsInfo = new QueryGoodsInfoParam(trade_id, cs_app_id);
        productApi.getTradeInfo(dickerGoodsInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        addDisposable(callback.getDisposable());
    }


    /**
     * Builds the SendDickerInfo from priceText, tradeId and the chosen method. The pay password is
     * set only when non-empty, so the normal dialog's empty string leaves that field unset. The
     * white-list flag, read again here, chooses between sending the offer alone and sending it
     * with a payment.
     */
    private void submitDickerWithPay(int pay_method, String payPassword) {
            SendDickerInfo sendDickerInfo_black = new SendDickerInfo();
            sendDickerInfo_black.price = new BigDecimal(priceText);
            sendDickerInfo_black.trade_id = tradeId;
            sendDickerInfo_black.pay_method = pay_method;
            if (!TextUtils.isEmpty(payPassword)) {
                sendDickerInfo_black.payPassword = payPassword;
            }
            if (whiteListEnabled) {
                submitDicker(sendDickerInfo_black);
            } else {
                requestPayment(sendDickerInfo_black);
            }
        }


    /**
     * Validates the offer in a fixed order and opens the payment step only when all checks pass:
     * not empty, not below minPrice, below the item's unitPrice, at most two decimals, and below
     * 10,000,000. Text that Float.parseFloat can't read lands in the catch and shows 还价金额不合法
     * (invalid amount). Nothing happens until tradeDetail has loaded.
     */
    private void submitPrice() {
        if (tradeDetail == null) return;
        try {
            priceText = priceValueView.getText().toString();

            if (TextUtils.isEmpty(priceText)) {
                ToastHelper.showText(SendDickerActivity.this, "还价金额不能为空");
                return;
            }

            float floatValue = Float.parseFloat(priceText);
            // Example: with minPrice 5.0 and text 4, the toast 低于最低还价 (below the lowest offer)
            // appears and the input is replaced by 5.0 with the cursor at its end. The watcher
            // then copies 5.0 into priceValueView, so a second tap can pass this check.
            if (floatValue < minPrice) {
                ToastHelper.showText(SendDickerActivity.this, "低于最低还价");
                priceInput.setText("" + minPrice);
                priceInput.setSelection(priceInput.getText().length());
                return;
            }

            // An offer equal to or above the asking price is refused; for example, 20 against a
            // unitPrice of 20 gets a toast pointing the user to buy directly.
            if (floatValue >= tradeDetail.unitPrice) {
                ToastHelper.showText(SendDickerActivity.this, "出价高于当前售价，请直接前往购买");
                return;
            }

            if (!PriceUtil.isTwoDecimalPrice(priceText)) {
                ToastHelper.showText(SendDickerActivity.this, "还价保留后两位小数");
                return;
            }

            // The ceiling is 10,000,000 (一千万). It only stops an offer when unitPrice is above that
            // amount, because lower unit prices already reject larger offers in the check above.
            if (floatValue >= 10000000) {
                ToastHelper.showText(SendDickerActivity.this, "出价不能高于一千万");
                return;
            }

            showPayMethods(priceText);
        } catch (Exception e) {
            ToastHelper.showText(SendDickerActivity.this, "还价金额不合法");
        }
    }

    /**
     * Fills the item views from the loaded detail. Optional parts are hidden when their data is
     * empty: the mark label without markColor, the shop row without shopName, and the wear row
     * without an exterior-wear text. The shop's auth icon shows only when shopAuth is 1.
     */
    private void bindTradeDetail(TradeDetailInfo data) {
        ImageUtil.loadImage(this, iconView, data.iconUrl);
        CommonUtil.setMarketNameText(marketNameView, data.marketName);
        CommonUtil.showTags(this, tagLayout, data.tagList);
        if (!TextUtils.isEmpty(data.markColor)) {
            markLabel.setVisibility(View.VISIBLE);
            markLabel.setColor(Color.parseColor(data.markColor));
        } else {
            markLabel.setVisibility(View.GONE);
        }

        // The hint shows the lowest offer from the intent data, e.g. 最低¥5.0. hintFocusListener
        // hides it while the field has focus.
        priceInput.setHint("最低" +"\u00a5"+ minPrice);

        if (TextUtils.isEmpty(data.shopName)) {
            shopLayout.setVisibility(View.GONE);
        } else {
            shopLayout.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithPlaceholder(this, shopAvatarView, data.shopImg, R.mipmap.ic_default);
            if (TextUtils.equals(data.shopAuth, "1")) {
                shopAuthView.setVisibility(View.VISIBLE);
            } else {
                shopAuthView.setVisibility(View.GONE);
            }
            CommonUtil.setTextSafely(shopNameView, data.shopName);
        }


        unitPriceView.setText("" + data.unitPrice);


        CommonUtil.setTextSafely(tradeTypeView, data.getTradeTypeStr());
        CommonUtil.setTextOrHide(lockSpanView, data.lockSpanStr);
        CommonUtil.showPaintTitle(this, paintTitleView, data.paintShortTitle, data.paintColor);

        if (TextUtils.isEmpty(data.getExteriorWear())) {
            exteriorWearView.setVisibility(View.GONE);
            wearIndicator.setVisibility(View.GONE);
            wearBar.setVisibility(View.GONE);
        } else {
            exteriorWearView.setVisibility(View.VISIBLE);
            wearIndicator.setVisibility(View.VISIBLE);
            wearBar.setVisibility(View.VISIBLE);
            CommonUtil.setTextOrHide(exteriorWearView, data.getExteriorWear());
            // 根据外观百分比，设置磨损度位置
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wearIndicator.getLayoutParams();
            // The indicator sits at wearPercent of the bar's layout width; for example, a 200 px
            // bar and wearPercent 35 give a left margin of 70 px.
            params.leftMargin = (int) (wearBar.getLayoutParams().width * data.wearPercent / 100.0);
            wearIndicator.setLayoutParams(params);
        }

        //贴纸
        if (CommonUtil.isNotEmpty(data.desc)) {
            // One 28 dp square ImageView with a 4 dp right margin is added for each sticker in
            // data.desc. removeAllViews runs first, so binding again does not duplicate the
            // stickers.
            stickerLayout.setVisibility(View.VISIBLE);
            stickerLayout.removeAllViews();
            for (int i = 0; i < data.desc.size(); i++) {
                StickerBean commonDescResultBean = data.desc.get(i);
                ImageView stickerView = new ImageView(this);
                int w = ScreenUtil.dpToPx(28);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, w);
                params.rightMargin = ScreenUtil.dpToPx(4);
                stickerView.setLayoutParams(params);
                stickerLayout.addView(stickerView);
                ImageUtil.loadImage(this, stickerView, commonDescResultBean.getSticker_img());
            }
        } else {
            stickerLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Receives the WeChat payment outcome posted on EventBus. Code 0 confirms the payment with the
     * order number from commonPayParam, -2 shows 用户取消 (user cancelled), and -1 or any other code
     * shows 支付失败 (payment failed).
     */
    @Subscribe
    public void getWXPayStatus(WxPayEvent wxPayEvent) {
        switch (wxPayEvent.getCode()) {
            //支付成功
            case 0:
                queryPayResult(commonPayParam.orderNumber);
                break;
            case -2:
                ToastHelper.showText(SendDickerActivity.this, "用户取消");
                break;
            case -1:
            default:
                ToastHelper.showText(SendDickerActivity.this, "支付失败");
                break;
        }
    }

    /**
     * Parses the JSON in the jdpay_Result extra into JdPayResult and acts on payStatus.
     * JDP_PAY_SUCCESS confirms the payment with the order number from commonPayParam. The fail,
     * cancel and nothing statuses each show a short toast, and any other status is ignored.
     */
    private void requestJdPayParamSuccess(Intent data) {
        String result = data.getStringExtra("jdpay_Result");
        JdPayResult jdPayResult = new Gson().fromJson(result, JdPayResult.class);

        String msg;
        switch (jdPayResult.payStatus) {
            case "JDP_PAY_SUCCESS":
                queryPayResult(commonPayParam.orderNumber);
                break;
            case "JDP_PAY_FAIL":
                msg = "支付失败";
                ToastHelper.showTextWithDuration(this, msg, Toast.LENGTH_SHORT);
                break;
            case "JDP_PAY_CANCEL":
                msg = "支付取消";
                ToastHelper.showTextWithDuration(this, msg, Toast.LENGTH_SHORT);
                break;
            case "JDP_PAY_NOTHING":
                msg = "无操作";
                ToastHelper.showTextWithDuration(this, msg, Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    /**
     * Only results that carry data and have result code 1024 are treated as JD payment results;
     * all others are left to the base class call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (1024 == resultCode) {
                requestJdPayParamSuccess(data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onRealCreate, so the destroyed activity no longer
        // receives WxPayEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        tradeId = getIntent().getLongExtra("TRADE_ID", 0);
        appId = getIntent().getIntExtra("APP_ID", 0);

        // The DATA extra holds a HagglePrice as JSON. When the extra is missing, minPrice keeps
        // its default of 0.
        HagglePrice price = gson.fromJson(getIntent().getStringExtra("DATA"), HagglePrice.class);
        if (price != null) {
            minPrice = price.minPrice;
        }

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);


        // The title layout is set and its toolbar bound before the content layout, and the views
        // below are looked up only after setContentLayout.
        setTitleLayout(R.layout.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);
        titleView = findViewById(R.id.main_title);
        titleView.setText("发起还价");
        setContentLayout(R.layout.activity_send_dicker);


        iconView = findViewById(R.id.iconView);//商品图标
        marketNameView = findViewById(R.id.marketNameView);//名称
        tagLayout = findViewById(R.id.tagLayout);//标签
        markLabel = findViewById(R.id.markLabel);//标签
        tradeTypeView = findViewById(R.id.tradeTypeView);//交易类型
        shopLayout = findViewById(R.id.shopLayout);//店铺容器
        shopAvatarView = findViewById(R.id.shopAvatarView);//店铺头像
        shopAuthView = findViewById(R.id.shopAuthView);//店铺认证
        shopNameView = findViewById(R.id.shopNameView);//店铺名
        lockSpanView = findViewById(R.id.lockSpanView);//锁仓
        paintTitleView = findViewById(R.id.paintTitleView);
        exteriorWearView = findViewById(R.id.exteriorWearView);//磨损度数值
        wearIndicator = findViewById(R.id.wearIndicator);//磨损度指示
        wearBar = findViewById(R.id.wearBar);//磨损度条
        unitPriceView = findViewById(R.id.unitPriceView);//价格
        stickerLayout = findViewById(R.id.stickerLayout);//贴纸
        priceInput = findViewById(R.id.priceInput);//还价
        clearButton = findViewById(R.id.clearButton);//清除
        clearButton.setOnClickListener(clickListener);
        priceInput.addTextChangedListener(priceWatcher);
        priceInput.setOnFocusChangeListener(hintFocusListener);
        priceValueView = findViewById(R.id.priceValueView);//价格
        submitButton = findViewById(R.id.submitButton);//提交
        submitButton.setOnClickListener(clickListener);
        // PayManager is created before the two requests below because loadWhiteListStatus calls it
        // right away.
        payManager = new PayManager(this);

        loadTradeDetail(tradeId, appId);
        loadWhiteListStatus();
    }

    /**
     * Hides the hint while the field has focus. On focus the current hint is saved in the view's
     * tag and cleared; on losing focus it is restored from that tag.
     */
    private View.OnFocusChangeListener hintFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            if (hasFocus) {
                v.setTag(editText.getHint().toString());
                editText.setHint("");
            } else {
                editText.setHint(v.getTag().toString());
            }

        }
    };

    /**
     * Keeps the input within the two-decimal price format as the user types and mirrors accepted
     * text into priceValueView. An empty field hides the clear button, and any non-empty text
     * shows it.
     */
    private TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                int selectionStart = priceInput.getSelectionStart();
                int selectionEnd = priceInput.getSelectionEnd();
                String price = s.toString().trim();

                if (!PriceUtil.isTwoDecimalPrice(price)) {
                    ToastHelper.showText(SendDickerActivity.this, "还价保留后两位小数");
                    // Removes from one character before the cursor up to the selection end, which
                    // drops the character just typed. For example, a rejected six-character text
                    // with the cursor at 6 loses its sixth character through delete(5, 6).
                    s.delete(selectionStart - 1, selectionEnd);
                    priceInput.setText(s);
                    priceInput.setSelection(priceInput.getText().length());
                    // setText runs this watcher again with the shortened text
                    return;
                }

                priceValueView.setText(price);
                clearButton.setVisibility(View.VISIBLE);

            } else {
                clearButton.setVisibility(View.INVISIBLE);
            }

        }
    };

    /**
     * Handles both buttons by view id. Clear empties the input (the watcher then hides the clear
     * button), removes focus so the saved hint returns, resets priceValueView to 0.0 and hides the
     * keyboard. Submit starts checkHaggle, the first step of the offer flow.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.clearButton) {
                priceInput.setText("");
                priceInput.clearFocus();
                priceValueView.setText("0.0");
                CommonUtil.hideSoftKeyboard(SendDickerActivity.this);
            } else if (i == R.id.submitButton) {
                checkHaggle(tradeId, appId);
            }
        }
    };


}

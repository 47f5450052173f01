/*
 * Shows the confirmation screen for one presale order and hands payment off to a dialog. The trade
 * id from the intent drives a request whose result is rendered. Click handlers are attached only
 * after that render, so the confirm branch always has a loaded item. Payment needs the agreement
 * box to be selected first. Payment results pass through a wrapper that, on success, either
 * finishes or offers to turn on auto-delivery, then forwards every result to the static listener
 * set by the caller.
 */
package cn.fenreria.ui.sale;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityPresalePaymountBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.TradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PresaleApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.common.AgreementHelper;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.PresalePaymentDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.PreferenceActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.SharedPreferencesUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PresalePaymentActivity extends SmartActivity {

    private CommonTitleLayoutBinding titleLayoutBinding;
    private ActivityPresalePaymountBinding viewBinding;
    private GoodsSaleItem goodsSaleItem;
    private AgreementHelper agreementHelper;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleLayoutBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityPresalePaymountBinding.inflate(getLayoutInflater());
        setTitleBar(titleLayoutBinding);
        setContentLayout(viewBinding);

        titleLayoutBinding.toolbarTitle.setText("确认支付");
        setSupportToolBar(titleLayoutBinding.toolbar);


        // A missing extra reads as 0 and is rejected by the check below, so the screen closes at
        // once with a toast. appId also defaults to 0 but is not checked.
        long tradeId = getIntent().getLongExtra("TRADE_ID", 0);
        int appId = getIntent().getIntExtra("APP_ID", 0);
        if (tradeId <= 0) {
            ToastHelper.showToast(this, "数据异常");
            finish();
            return;
        }

        // The response is delivered on the main thread after this method returns, so
        // agreementHelper is assigned before updateView attaches the listeners that use it.
        getData(tradeId);

        // The box is pre-selected only when a result arrives and agreementChange is not 1. When
        // agreementChange is 1, or the result is null, the box stays unselected and the user must
        // tick it.
        agreementHelper = new AgreementHelper(this, getSupportFragmentManager(), 6, result -> {
            if (result != null && result.agreementChange != 1) {
                viewBinding.readAgreementView.setSelected(true);
            }
        });

        agreementHelper.getAgreement(appId);


    }

    private void getData(long tradeId) {

        showLoadingLayout();

        // A failed business result closes the screen, but a network exception keeps it open on the
        // exception layout.
        AppObserver2<BaseResult<GoodsSaleItem>> appObserver2 = new AppObserver2<BaseResult<GoodsSaleItem>>(this) {
            @Override
            public void onResponse(BaseResult<GoodsSaleItem> goodsSaleItemBaseResult) {

                if (goodsSaleItemBaseResult.isSuccess()) {
                    // Kept in a field because the confirm click reads the trade id, price and app
                    // id from it.
                    goodsSaleItem = goodsSaleItemBaseResult.getData();
                    updateView(goodsSaleItem);
                    showContentLayout();
                } else {
                    ToastHelper.showToast(PresalePaymentActivity.this, goodsSaleItemBaseResult.getMessage());
                    finish();
                }
            }


            @Override
            protected void onException(String exception) {
                super.onException(exception);
                showNetworkExceptionLayout();
            }
        };

        PresaleApi presaleApi = HttpUtil.getInstance().createApi(PresaleApi.class);
        TradeInfo tradeInfo = new TradeInfo();
        tradeInfo.tradeId = tradeId;
        presaleApi.presaleOrderConfirm(tradeInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);


    }

    private void updateView(GoodsSaleItem data) {


        ImageUtil.loadImage(viewBinding.imageView, data.iconUrl);
        viewBinding.tagLayout.setTagData(data.getMarkColor(), data.tagList);

        CommonUtil.setStickerList(viewBinding.wearStickerLayout.stickerLayout, data.sticker, data.appId);

        WidgetUtil.updateHorizontalWearSticker(viewBinding.wearStickerLayout, data.appId
                , data.getWear(), data.getWearPercent(), data.getSticker()
                , data.getPaint_short_title(), data.getPaint_color());

        //价格
        CommonUtil.setText(viewBinding.unitPriceView, MoneyFormatUtils.formatAmount(data.getUnitPrice()));
        CommonUtil.setText(viewBinding.totalAmountView, MoneyFormatUtils.formatAmount(data.getUnitPrice()));
        CommonUtil.setText(viewBinding.nameView, data.marketName);
        CommonUtil.setText(viewBinding.dateView, data.sendEndTimeStr);
        // The two compensation amounts get a "¥" prefix here, while the price views above show the
        // formatted number alone.
        CommonUtil.setText(viewBinding.compensateMoneyView, "¥" +MoneyFormatUtils.formatAmount(data.compensate_money) );
        CommonUtil.setText(viewBinding.compensateMoneyBuyerView, "¥" + MoneyFormatUtils.formatAmount(data.compensate_money_buyer) );



        //读取协议
        viewBinding.readAgreementView.setOnClickListener(onClickListener);
        // Listeners are attached here rather than in onCreateScaffold, so nothing is clickable
        // until goodsSaleItem is non-null.
        viewBinding.resaleAgreement.setOnClickListener(onClickListener);

        viewBinding.ruleView.setOnClickListener(onClickListener);

        viewBinding.confirmButton.setOnClickListener(onClickListener);

    }

    /**
     * Flips the box instead of forcing it on, so accepting while it is already selected turns it
     * off.
     */
    private final LeaseAgreementDialog.OnAgreementSelect onAgreementSelect = new LeaseAgreementDialog.OnAgreementSelect() {
        @Override
        public void onAgree() {
            boolean isSelected = viewBinding.readAgreementView.isSelected();
            viewBinding.readAgreementView.setSelected(!isSelected);
        }
    };

    private final View.OnClickListener onClickListener =  new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.readAgreementView) {
                // When the helper reports the newest version, the box is toggled right here.
                // Otherwise it is left alone, and onAgreementSelect is passed in so the helper can
                // flip it later through onAgree.
                boolean flag = agreementHelper.isNewestAgreementVersion(onAgreementSelect);
                if (flag) {
                    boolean selected = viewBinding.readAgreementView.isSelected();
                    viewBinding.readAgreementView.setSelected(!selected);
                }
            } else if (view == viewBinding.resaleAgreement) {
                agreementHelper.checkAgreement(PresalePaymentActivity.this, onAgreementSelect);
            } else if (view == viewBinding.ruleView) {
                Intent intent = new Intent(PresalePaymentActivity.this, WebBrowserActivity.class);
                intent.putExtra("extra_url", AppUrl.PRESALE_INTRODUCTION);
                PresalePaymentActivity.this.startActivity(intent);
            } else if (view == viewBinding.confirmButton) {
                if (viewBinding.readAgreementView.isSelected()) {

                    // The dialog gets the trade id, the unit price as a string and the wrapping
                    // listener, so success handling below runs before the caller is told.
                    PresalePaymentDialog paymentDialog = CommonUtil.findFragment(getSupportFragmentManager(), PresalePaymentDialog.class);

                    paymentDialog.setData(goodsSaleItem.getTradeId()
                            , goodsSaleItem.getUnitPrice().toString()
                            , tempPayResultListener);
                    paymentDialog.setAppId(goodsSaleItem.getAppId());

                    paymentDialog.show(getSupportFragmentManager());

                } else {
                    ToastHelper.showToast(PresalePaymentActivity.this, "请先阅读并同意《预售服务协议》");
                }
            }
        }
    };

   /**
    * On success paySuccess runs first and may finish the screen or show a dialog. Only then is the
    * result forwarded, on success and on failure alike, to the static onPayResultListener.
    */
   private final  OnPayResultListener tempPayResultListener = new OnPayResultListener(){

       @Override
       public void onNetworkError(Throwable throwable, String type) {

           onPayResultListener.onNetworkError(throwable, type);

       }

       @Override
       public void onPayResult(BaseResult<CommonPayParam> commonPayParamBaseResult) {

           if (commonPayParamBaseResult.isSuccess()) {
               CommonPayParam data = commonPayParamBaseResult.getData();
               paySuccess(data.extraData);
           }

           onPayResultListener.onPayResult(commonPayParamBaseResult);
       }

       @Override
       public void onThirdPayResult(BaseResult<PayResultV2> payResultV2BaseResult) {

           // A third-party result counts as paid only when the call succeeded, data is present and
           // its status equals PayResultStatus.SUCCESS; anything else is only forwarded.
           if (payResultV2BaseResult.isSuccess() && payResultV2BaseResult.getData() != null && payResultV2BaseResult.getData().status == PayResultStatus.SUCCESS) {
               paySuccess(payResultV2BaseResult.getData().extraData);
           }

           onPayResultListener.onThirdPayResult(payResultV2BaseResult);

       }
   };

    /**
     * 支付成功后：有提示信息且用户未选择不再提示时，弹出开启自动收货对话框；否则直接finish()
     */
    private void paySuccess(String messageTip) {
        // The prompt is skipped when the server sent no tip, or when any value is stored under
        // this class name plus "delivery". That key is written only by the "don't remind again"
        // button.
        if (TextUtils.isEmpty(messageTip) || SharedPreferencesUtil.getInstance().contain(PresalePaymentActivity.class.getName() + "delivery")) {
            finish();
        } else {
            ButtonItem leftItem = new ButtonItem("知道了，不再提示") {
                @Override
                public void onClick(Dialog dialog, View view) {
                    super.onClick(dialog, view);

                    // Stores the opt-out flag so that later successful payments go straight to
                    // finish().
                    finish();

                    SharedPreferencesUtil.getInstance().put(PresalePaymentActivity.class.getName() + "delivery", true);
                }
            };
            ButtonItem rightItem = new ButtonItem("去开启") {
                @Override
                public void onClick(Dialog dialog, View view) {
                    super.onClick(dialog, view);
                    // Closes this screen before opening the preference screen, so going back from
                    // preferences does not return to the paid order.
                    finish();
                    Intent intent = new Intent(PresalePaymentActivity.this, PreferenceActivity.class);
                    startActivity(intent);
                }
            };
            SimpleDialog.with(PresalePaymentActivity.this)
                    .setTitle("开启自动收货")
                    .setMessage(messageTip)
                    .setLeftItem(leftItem)
                    .setRightItem(rightItem)
                    .show();
        }

    }

    /**
     * Set from outside before this screen is opened, and read on every payment result. It is
     * cleared in onDestroy so the static field keeps no callback past this screen's life.
     */
    public static OnPayResultListener onPayResultListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onPayResultListener = null;
    }
}

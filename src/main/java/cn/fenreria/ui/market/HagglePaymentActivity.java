/*
 * Lets the user offer a lower price (a haggle) on one listed trade and then pay for that offer. On
 * create it reads the trade id, app id, product id and a HagglePrice JSON from the Intent, then
 * starts two requests: one loads the trade details for display and price checks, the other fetches
 * the current bid statistics. The confirm button runs the user-auth check, the local price check,
 * the agreement check, a server-side haggle check and an optional daily-limit prompt, in that
 * order. Only then does it open HagglePaymentDialog. That dialog reports back through
 * onCommonPayResultListener, which moves to MyHaggleActivity when the result succeeds.
 */
package cn.fenreria.ui.market;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityHagglePaymentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.QueryGoodsInfoParam;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.TradeDetailInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.HagglePaymentDialog;
import cn.fenreria.ui.dialog.HaggleReasonSelectDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.deal.MyHaggleActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.TradeAgreementHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class HagglePaymentActivity extends SmartActivity {

    private HaggleApi haggleApi;
    private ProductApi productApi;

    private long tradeId;
    private int appId;
    private int productId;
    private boolean isWhiteList;
    //最低还价
    private float minPrice;
    //最高还价
    private float maxHagglePrice = 0;

    private HagglePrice hagglePrice;
    /**
     * Null until getTradeInfo succeeds, and checkHagglePrice refuses every offer while it is null.
     */
    private TradeDetailInfo tradeDetailInfo;

    private final Gson gson = new Gson();
    /**
     * Kept in step with the edit box by textWatcher. A value of 0 means empty or unparsable input,
     * which checkHagglePrice treats as nothing entered.
     */
    private BigDecimal inputHagglePrice = new BigDecimal("0");//还价

    /**
     * Null until the user picks a reason in HaggleReasonSelectDialog; it is passed to the payment
     * dialog as it stands, null included.
     */
    private HagglePrice.ReasonItem selectReasonItem;

    private ActivityHagglePaymentBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        tradeId = getIntent().getLongExtra("TRADE_ID", 0);
        appId = getIntent().getIntExtra("APP_ID", 0);
        productId = getIntent().getIntExtra("PRODUCT_ID", 0);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityHagglePaymentBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("发起还价");
        setContentLayout(viewBinding);

        String data = getIntent().getStringExtra("DATA");
        // Gson gives null when the extra is missing, and the null check below then closes the
        // screen before any listener or request is set up.
        hagglePrice = gson.fromJson(data, HagglePrice.class);

        if (hagglePrice == null) {
            ToastHelper.showToast(this, "数据异常");
            finish();
            return;
        }
        minPrice = hagglePrice.minPrice;
        // maxBid may be absent, so maxHagglePrice is only overwritten when the server sent one.
        if (hagglePrice.maxBid != null)
            maxHagglePrice = hagglePrice.maxBid.floatValue();

        RxView.clicks(viewBinding.okView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    boolean check = CommonUtil.checkUserAuth(HagglePaymentActivity.this);
                    if (!check)
                        return;
                    // The local checks run first so that an invalid amount never reaches the
                    // agreement helper or the server.
                    if (checkHagglePrice())
                        checkHaggle(tradeId, appId);
                });

        // Hidden at first; checkHaggle shows it once the server reports a positive max bid or at
        // least one other bidder.
        viewBinding.maxLayout.setVisibility(View.GONE);
        viewBinding.clearView.setOnClickListener(this.onClickListener);
        viewBinding.editView.addTextChangedListener(textWatcher);
        viewBinding.editView.setOnEditorActionListener(this.onEditorActionListener);
        viewBinding.msgView.setOnClickListener(this.onClickListener);
        viewBinding.edit60.setOnClickListener(onClickListener);

        getTradeInfo(tradeId, appId);
        // Passing true here only fills in the bid statistics and sends nothing; a real submission
        // passes false through the agreement callback.
        checkHaggle(tradeId, appId, true);
    }

    private final OnPayResultListener onCommonPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result == null)
                return;

            if (result.isSuccess()) {
                if (result.getData() != null) {
                    //1：支付成功；0、2：支付失败；其他状态只提示信息
                    switch (result.getData().status) {
                        case PayResultStatus.SUCCESS:
                            ButtonItem confirmItem = new ButtonItem("好的") {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    super.onClick(dialog, v);
                                    // The success dialog's button goes to the user's haggle list
                                    // and closes this screen, so going back does not return to a
                                    // haggle that is already paid.
                                    Intent intent = new Intent();
                                    intent.setClass(HagglePaymentActivity.this, MyHaggleActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            };
                            SimpleDialog.with(HagglePaymentActivity.this).setTitle("支付成功")
                                    .setMessage(result.getMessage())
                                    .setRightItem(confirmItem)
                                    .show();
                            break;
                        case PayResultStatus.PROCESSING:
                        case PayResultStatus.FAIL:
                            // Processing and failure share one dialog whose button only closes it,
                            // so the user stays here and can try again.
                            ButtonItem item = new ButtonItem("好的");
                            SimpleDialog.with(HagglePaymentActivity.this).setTitle("支付失败")
                                    .setMessage(result.getMessage())
                                    .setRightItem(item)
                                    .show();
                            break;
                        default:
                            ToastHelper.showToast(HagglePaymentActivity.this, result.getMessage());
                            break;
                    }
                } else ToastHelper.showToast(HagglePaymentActivity.this, result.getMessage());

            } else ToastHelper.showToast(HagglePaymentActivity.this, result.getMessage());


        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null)
                return;

            // Only code 1 counts as success here; any other code just shows the server message and
            // keeps the screen open.
            if (result.getCode() != 1) {
                ToastHelper.showToast(HagglePaymentActivity.this, result.getMessage());
            } else {
                //还价成功
                Intent intent = new Intent();
                intent.setClass(HagglePaymentActivity.this, MyHaggleActivity.class);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onNetworkError(Throwable e, String errorMsg) {

        }
    };

    private void checkHaggle(final long tradeId, final int appId) {
        // The agreement helper calls back into the three-argument checkHaggle with false only
        // after its agreement check passes, and that call makes the real submission.
        TradeAgreementHelper mTradeAgreementHelper = new TradeAgreementHelper(this, 4, getSupportFragmentManager(), () -> checkHaggle(tradeId, appId, false));
        mTradeAgreementHelper.checkAgreement(appId);
    }

    /**
     * isOnlyUpdateView 为 true 时只更新界面，不发送还价
     */
    private void checkHaggle(long trade_id, final int appId, boolean isOnlyUpdateView) {
        // The progress dialog appears only for a real submission; doFinally below dismisses it
        // after either path ends.
        if (!isOnlyUpdateView)
            ProgressDialogHelper.show(this, "还价检查中...");

        AppObserver2<BaseResult<HagglePrice>> observer = new AppObserver2<BaseResult<HagglePrice>>(this) {
            @Override
            public void onResponse(BaseResult<HagglePrice> result) {
                if (result.isSuccess()) {
                    HagglePrice data = result.getData();
                    // Null or non-positive maxBid hides the line, so a bid of 0.00 is never shown
                    // as a maximum.
                    if (Objects.nonNull(data.maxBid) && data.maxBid.floatValue() > 0) {
                        viewBinding.hourMaxPriceTv.setVisibility(View.VISIBLE);
                        String maxBidStr = MoneyFormatUtils.formatAmount(data.maxBid);
                        viewBinding.hourMaxPriceTv.setText("72小时内最高还价:￥" + maxBidStr);
                    } else {
                        viewBinding.hourMaxPriceTv.setVisibility(View.GONE);
                    }

                    if (data.orderCount > 0) {
                        viewBinding.maxNumTv.setVisibility(View.VISIBLE);
                        viewBinding.maxNumTv.setText("当前" + data.orderCount + "人正在还价");
                    } else {
                        viewBinding.maxNumTv.setVisibility(View.GONE);
                    }

                    // The wrapper stays visible if either child line is shown. For example, maxBid
                    // 0 with orderCount 3 still shows it, with only the bidder count inside.
                    if ((Objects.nonNull(data.maxBid) && data.maxBid.floatValue() > 0) || data.orderCount > 0) {
                        viewBinding.maxLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.maxLayout.setVisibility(View.GONE);
                    }


                    // The initial call stops here. Only a submission goes on to the limit prompt
                    // or straight to sendHaggle.
                    if (!isOnlyUpdateView) {
                        // A dailyLimit of 1 puts the server message in a confirm dialog, and
                        // sendHaggle runs only if the user chooses to continue; cancelling ends
                        // the flow.
                        if (data.dailyLimit == 1) {
                            ButtonItem leftItem = new ButtonItem("取消");
                            ButtonItem rightItem = new ButtonItem("继续还价") {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    super.onClick(dialog, v);
                                    sendHaggle();
                                }
                            };
                            SimpleDialog.with(HagglePaymentActivity.this)
                                    .setMessage(result.getMessage())
                                    .setLeftItem(leftItem)
                                    .setRightItem(rightItem)
                                    .show();
                        } else {
                            sendHaggle();
                        }
                    }
                } else {
                    ToastHelper.showToast(HagglePaymentActivity.this, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(HagglePaymentActivity.this, R.string.networkError);
            }
        };
        HaggleInfo haggleInfo = new HaggleInfo();
        haggleInfo.trade_id = trade_id;
        // Only trade_id is set on the request; appId is not sent to this endpoint.
        haggleApi.checkHaggle(haggleInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    private void getTradeInfo(long tradeId, final int appId) {
        AppObserver2<BaseResult<TradeDetailInfo>> observer = new AppObserver2<BaseResult<TradeDetailInfo>>(this) {
            @Override
            public void onResponse(BaseResult<TradeDetailInfo> result) {
                if (result.isSuccess()) {
                    // Stored before updateView so that checkHagglePrice can compare offers against
                    // unitPrice from now on.
                    tradeDetailInfo = result.getData();
                    updateView(result.getData());
                } else {
                    ToastHelper.showToast(HagglePaymentActivity.this, result.getMessage());
                }
            }
        };
        QueryGoodsInfoParam param = new QueryGoodsInfoParam(tradeId, appId);
        productApi.getTradeInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 还价数据统计
     */
    private void sureSubmitBargainTrack(long tradeId) {
        List<Long> list = new ArrayList<>();
        list.add(tradeId);
        // Looks up the single trade by id, then reports the offer along with the max and min
        // prices. inputHagglePrice is read when the response arrives, not when the call is made.
        YG.getTradList(new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> result) {
                YG.sureSubmitBargainTrack(HagglePaymentActivity.this, result, inputHagglePrice.floatValue(), maxHagglePrice, minPrice);

            }
        }, list);
    }

    private boolean checkHagglePrice() {
        if (tradeDetailInfo == null) {
            return false;
        }
        // Empty or unparsable input leaves inputHagglePrice at 0, so it fails here with the
        // enter-amount message.
        if (inputHagglePrice.floatValue() <= 0) {
            ToastHelper.showToast(this, "请先输入还价金额");
            return false;
        }

        float hagglePrice = inputHagglePrice.floatValue();
        if (hagglePrice < minPrice) {
            ToastHelper.showToast(this, "低于最低还价");
            // Snaps the box to the minimum, which also re-runs textWatcher. Because the float is
            // joined to a string, a minPrice of 10 shows as "10.0". The caret moves to the end so
            // further typing appends.
            viewBinding.editView.setText("" + minPrice);
            viewBinding.editView.setSelection(viewBinding.editView.getText().length());
            return false;
        }

        // Offers equal to the listed price are rejected too. For example, with unitPrice 50, an
        // offer of 50 is refused and 49.99 passes this step.
        if (hagglePrice >= tradeDetailInfo.unitPrice) {
            ToastHelper.showToast(this, "出价高于当前售价，请直接前往购买");
            return false;
        }

        if (hagglePrice >= 10000000) {
            ToastHelper.showToast(this, "出价不能高于一千万");
            return false;
        }

        return true;
    }

    private void sendHaggle() {
        // Tracking is sent as soon as the payment dialog is about to open, whether or not the user
        // then pays.
        sureSubmitBargainTrack(tradeId);
        // Focus is cleared and the keyboard hidden first so it does not stay over the payment
        // dialog.
        this.viewBinding.editView.clearFocus();
        CommonUtil.hideKeyboard(HagglePaymentActivity.this, this.viewBinding.editView);
        HagglePaymentDialog paymentDialog = CommonUtil.findFragment(getSupportFragmentManager(), HagglePaymentDialog.class);
        // The amount is sent as the BigDecimal string, so the digits typed are kept as text, for
        // example "12.50".
        paymentDialog.setData(tradeId, inputHagglePrice.toString(), this.onCommonPayResultListener, hagglePrice.voucherUsable, productId, selectReasonItem);
        paymentDialog.show(getSupportFragmentManager());
    }

    private void updateView(TradeDetailInfo tradeDetailInfo) {
        //商品信息
        ImageUtil.loadImage(this.viewBinding.imageView, tradeDetailInfo.iconUrl);
        CommonUtil.setTextInvisible(this.viewBinding.nameView, tradeDetailInfo.marketName);
        viewBinding.tagLayout.setTagData(tradeDetailInfo.markColor, tradeDetailInfo.tagList);
        // Both branches set the same "lowest" hint, so the hint always shows minPrice whatever the
        // max bid is.
        if (maxHagglePrice > 0.0 && maxHagglePrice > this.minPrice) {
            this.viewBinding.editView.setHint("最低¥" + minPrice);
        } else {
            this.viewBinding.editView.setHint("最低¥" + minPrice);
        }

        // The whole shop block is hidden when there is no shop name; the shop avatar falls back to
        // mine_head2.
        if (TextUtils.isEmpty(tradeDetailInfo.shopName)) {
            this.viewBinding.shopLayout.setVisibility(View.GONE);
        } else {
            this.viewBinding.shopLayout.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(this.viewBinding.headView, tradeDetailInfo.shopImg, R.drawable.mine_head2);
            // The verified icon appears only when shopAuth is exactly the string "1".
            if (TextUtils.equals(tradeDetailInfo.shopAuth, "1")) {
                this.viewBinding.authIconView.setVisibility(View.VISIBLE);
            } else {
                this.viewBinding.authIconView.setVisibility(View.GONE);
            }
            CommonUtil.setTextGone(this.viewBinding.shopNameView, tradeDetailInfo.shopName);
        }

        this.viewBinding.priceView.setText(MoneyFormatUtils.formatAmount(tradeDetailInfo.unitPrice));
        CommonUtil.setTextGone(this.viewBinding.tradeView, tradeDetailInfo.getTradeTypeStr());
        CommonUtil.setTag(this, this.viewBinding.pView, tradeDetailInfo.paintShortTitle, tradeDetailInfo.paintColor);
        if (TextUtils.isEmpty(tradeDetailInfo.getExteriorWear())) {
            this.viewBinding.abrasionView.setVisibility(View.GONE);
            this.viewBinding.thumbView.setVisibility(View.GONE);
            this.viewBinding.rulerView.setVisibility(View.GONE);
        } else {
            this.viewBinding.abrasionView.setVisibility(View.VISIBLE);
            this.viewBinding.thumbView.setVisibility(View.VISIBLE);
            this.viewBinding.rulerView.setVisibility(View.VISIBLE);
            CommonUtil.setTextViewContent(this.viewBinding.abrasionView, tradeDetailInfo.getExteriorWear());
            LinearLayout.LayoutParams thumbViewLayoutParams = (LinearLayout.LayoutParams) this.viewBinding.thumbView.getLayoutParams();
            ViewGroup.LayoutParams rulerViewLayoutParams = this.viewBinding.rulerView.getLayoutParams();
            // Places the wear thumb along the ruler in proportion to wearPercent. For example, a
            // 300px ruler with wearPercent 25 gives a 75px left margin. This assumes the ruler has
            // a fixed width in its layout params.
            thumbViewLayoutParams.leftMargin = (int) (rulerViewLayoutParams.width * tradeDetailInfo.wearPercent / 100.0);
            this.viewBinding.thumbView.setLayoutParams(thumbViewLayoutParams);
        }

        if (CommonUtil.unEmpty(tradeDetailInfo.desc)) {
            viewBinding.stickerLayout.setVisibility(View.VISIBLE);
            // Old sticker views are removed first, so repeated calls to updateView do not pile up
            // icons.
            viewBinding.stickerLayout.removeAllViews();
            for (int i = 0; i < tradeDetailInfo.desc.size(); i++) {
                StickerBean stickerBean = tradeDetailInfo.desc.get(i);
                ImageView img = new ImageView(HagglePaymentActivity.this);

                // Each sticker is a 28dp square with a 4dp gap on its right, added in list order.
                LinearLayout.LayoutParams schemeParam = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(28), ScreenUtils.dpToPx(28));
                schemeParam.rightMargin = ScreenUtils.dpToPx(4);
                img.setLayoutParams(schemeParam);
                viewBinding.stickerLayout.addView(img);
                ImageUtil.loadImage(img, stickerBean.getSticker_img());
            }
        } else {
            viewBinding.stickerLayout.setVisibility(View.GONE);
        }
    }

    private final TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // The result is ignored; pressing Done only shows the same messages and minimum snap
            // as the confirm button.
            checkHagglePrice();
        }
        // Returning false leaves the action unconsumed, so the IME still does its default Done
        // handling.
        return false;
    };


    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                int start = viewBinding.editView.getSelectionStart();
                int end = viewBinding.editView.getSelectionEnd();
                String editText = s.toString().trim();
                // A leading dot gets a 0 in front, so ".5" becomes "0.5". The setText call runs
                // this watcher again on the new text, which is why this call returns at once.
                if (editText.startsWith(".")) {
                    viewBinding.editView.setText("0" + editText);
                    viewBinding.editView.setSelection(viewBinding.editView.getText().length());
                    return;
                }

                // When the text fails StringUtils.isOnlyPointNumber, the character just before the
                // caret is deleted. With a caret at 6, range 5 to 6 is removed. The box is then
                // reset to what remains.
                if (!StringUtils.isOnlyPointNumber(editText)) {
                    ToastHelper.showToast(HagglePaymentActivity.this, "还价保留后两位小数");
                    s.delete(start - 1, end);
                    viewBinding.editView.setText(s);
                    viewBinding.editView.setSelection(viewBinding.editView.getText().length());
                }

                // BigDecimal parsing fails on text such as a lone "-", and that resets the offer
                // to 0 rather than keeping a stale value.
                try {
                    inputHagglePrice = new BigDecimal(viewBinding.editView.getText().toString());
                } catch (Exception e) {
                    inputHagglePrice = new BigDecimal("0");
                }
            } else {
                inputHagglePrice = new BigDecimal("0");
            }
            // The total is refreshed on every edit, including the empty case where it shows the
            // formatted zero.
            viewBinding.totalPriceView.setText(MoneyFormatUtils.formatAmount(inputHagglePrice));
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.clearView) {
                // Setting empty text runs textWatcher, which resets inputHagglePrice to 0 before
                // the total is set to "0.00" directly.
                viewBinding.editView.setText("");
                viewBinding.editView.clearFocus();
                viewBinding.totalPriceView.setText("0.00");
                CommonUtil.closeSoft(HagglePaymentActivity.this);
            } else if (v == viewBinding.edit60 || v == viewBinding.msgView) {
                new HaggleReasonSelectDialog(HagglePaymentActivity.this, hagglePrice, new HaggleReasonSelectDialog.OnReasonSelect() {
                    @Override
                    public void onReason(HagglePrice.ReasonItem item) {
                        selectReasonItem = item;
                        viewBinding.msgView.setText(selectReasonItem.text);
                    }
                }).show();
            }
            // Every click is reported to the click probe, and any Throwable from it is swallowed
            // so a tracking error cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {

            }
        }
    };

    @Override
    public String getPageTitle() {
        // Returns the same title set on the toolbar in onCreateScaffold.
        return "发起还价";
    }
}

/*
 * Drives a screen where the user applies for an annual credit quota, completes notarization and
 * pays for the card, switching which buttons and sections show according to a numeric state
 * returned by the backend. initViewModel subscribes to the view model and triggers the first load,
 * and each product result is copied into the bound views before updateState lays out the buttons
 * for that state. Button clicks go through one shared listener to either CreditPayHelper (quota
 * application) or NotarizePayHelper (notarization and payment). Their result callbacks toast,
 * reload the product, finish the screen or open a follow-up dialog. The selected quota row is
 * tracked by currentIndex and item, and the pending order id comes from the last loaded product.
 */
package cn.fenreria.ui.personal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.databinding.ActivityCreditCardBinding;
import cn.fenreria.databinding.ItemCreditCardBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.NotarizeResult;
import cn.fenreria.entity.request.ProductParam;
import cn.fenreria.entity.result.AnnualCreditProduct;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.footmark.YG;
import cn.fenreria.pay.CreditPayHelper;
import cn.fenreria.pay.NotarizePayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.CreditOpenTipDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AnnualCreditViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 免押年卡
 */
public class CreditCardActivity extends SmartActivity {
    /**
     * Inflated in onCreateScaffold; every other method, including setImmersionBar, reads views
     * through it and so depends on it already being set.
     */
    private ActivityCreditCardBinding viewBinding;
    /**
     * Holds the three quota row layouts in display order, so an index into this array matches
     * currentIndex and a position in the product's rows list.
     */
    private final ItemCreditCardBinding[] itemArr = new ItemCreditCardBinding[3];
    /**
     * Holds the five action buttons so updateState can hide all of them before showing the ones a
     * state needs, and onCreateScaffold can attach the shared listener in one loop.
     */
    private final View[] btnArr = new View[5];
    private AnnualCreditViewModel annualCreditViewModel;
    private AnnualCreditProduct annualCreditProduct;
    /**
     * Position of the highlighted quota row, from 0 to 2; it is set only by row clicks and reset
     * to 0 on creation.
     */
    private int currentIndex = 0;
    private NotarizePayHelper notarizePayHelper;
    private CreditPayHelper creditPayHelper;
    /**
     * The quota row whose id requestCredit submits. It stays null until a product with at least
     * one row has loaded.
     */
    private AnnualCreditProduct.Rows item;
    /**
     * One listener serves every clickable view, dispatching by identity comparison against the
     * bound views. The probe call after the chain runs for every click, and any Throwable it
     * throws is swallowed so tracking can never break the click.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.backView) {
            finish();
        } else if (v == viewBinding.agreementCheckView) {
            // The check box is a selected-state toggle; checkAgreement reads this selected flag
            // later instead of a checked property.
            viewBinding.agreementCheckView.setSelected(!viewBinding.agreementCheckView.isSelected());
        } else if (v == viewBinding.agreementView0 || v == viewBinding.agreementViewA0) {
            // The protocol URLs live on the loaded product, so these links do nothing until the
            // first successful load.
            if (annualCreditProduct != null) {
                openUrl(annualCreditProduct.annualCreditProtocol);
            }
        } else if (v == viewBinding.agreementView1 || v == viewBinding.agreementViewA1) {
            if (annualCreditProduct != null) {
                openUrl(annualCreditProduct.debtorProtocol);
            }
        } else if (v == viewBinding.itemLayout0.getRoot()) {
            // Each row click stores its index and lets selectIndex repaint the backgrounds and
            // repoint item at the matching row.
            currentIndex = 0;
            selectIndex();
        } else if (v == viewBinding.itemLayout1.getRoot()) {
            currentIndex = 1;
            selectIndex();
        } else if (v == viewBinding.itemLayout2.getRoot()) {
            currentIndex = 2;
            selectIndex();
        } else if (v == viewBinding.requestCreditView) {
            openTip();
        } else if (v == viewBinding.goCreditView) {
            YG.btnClickTrack(this,getPageTitle(),"申请额度");
            requestCredit();
        } else if (v == viewBinding.requestAuthView) {
            YG.btnClickTrack(this,getPageTitle(),"申请公证");
            requestAuth();
        } else if (v == viewBinding.cancelRequestCreditView) {
            YG.btnClickTrack(this,getPageTitle(),"取消额度");
            cancelRequestCredit();
        } else if (v == viewBinding.payLayout) {
            YG.btnClickTrack(this,getPageTitle(),"支付");
            goOrderPay();
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable throwable) {
        }
    };
    private final NotarizeResult notarizeResult1 = new NotarizeResult();

    /**
     * 设置沉浸式bar
     */
    @Override
    protected void setImmersionBar() {
        // Pads the custom status bar view so content is not drawn under the system status bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(viewBinding.statusBarView).init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        currentIndex = 0;
        // The binding has to exist before setContentLayout and before any view lookups below.
        viewBinding = ActivityCreditCardBinding.inflate(getLayoutInflater());
        // The listener fields passed here are already initialized, because field initializers run
        // when the activity is constructed, before this callback.
        creditPayHelper = new CreditPayHelper(this, PaySceneV2.ANNUAL_CREDIT, this, openResultListener);
        notarizePayHelper = new NotarizePayHelper(this, this, notarizeResultListener);
        setContentLayout(viewBinding);
        // Fills itemArr before any data arrives, because selectIndex and the data observer index
        // into it without null checks.
        itemArr[0] = viewBinding.itemLayout0;
        itemArr[1] = viewBinding.itemLayout1;
        itemArr[2] = viewBinding.itemLayout2;

        viewBinding.backView.setOnClickListener(onClickListener);
        viewBinding.agreementCheckView.setOnClickListener(onClickListener);

        viewBinding.agreementView0.setOnClickListener(onClickListener);
        viewBinding.agreementViewA0.setOnClickListener(onClickListener);
        viewBinding.agreementView1.setOnClickListener(onClickListener);
        viewBinding.agreementViewA1.setOnClickListener(onClickListener);

        viewBinding.itemLayout0.getRoot().setOnClickListener(onClickListener);
        viewBinding.itemLayout1.getRoot().setOnClickListener(onClickListener);
        viewBinding.itemLayout2.getRoot().setOnClickListener(onClickListener);

        btnArr[0] = viewBinding.requestCreditView;
        btnArr[1] = viewBinding.requestAuthView;
        btnArr[2] = viewBinding.goCreditView;
        btnArr[3] = viewBinding.cancelRequestCreditView;
        btnArr[4] = viewBinding.payLayout;

        // updateState later iterates btnArr, so all five slots must be filled here first.
        for (View view : btnArr) {
            view.setOnClickListener(onClickListener);
        }
    }

    private void openTip() {
        // Fetches the dialog through CommonUtil.findFragment, then wires its first button to
        // openAliPay and its second to requestCredit.
        CreditOpenTipDialog creditOpenTipDialog = CommonUtil.findFragment(getSupportFragmentManager(), CreditOpenTipDialog.class);
        creditOpenTipDialog.setData(annualCreditProduct, v -> {
            openAliPay();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        }, v -> {
            requestCredit();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        });
        creditOpenTipDialog.show(getSupportFragmentManager());
    }

    private void openAliPay() {
        try {
            // First tries the installed app's launch intent; a null result is turned into an
            // exception so the same catch handles it.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
            if (intent == null) {
                throw new Exception("未检查到支付宝");
            }
            startActivity(intent);
        } catch (Exception ex0) {
            try {
                // Fallback opens the app through its URI scheme. NEW_TASK is added because the
                // target runs in another app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception ex1) {
                // Reached only when both the launch intent and the URI scheme fail; the exception
                // message is appended to the toast.
                ToastHelper.showToast(this, "启动支付宝失败" + ex1.getMessage());
            }
        }
    }

    private void updateState(int state) {
        // Every optional section and all five buttons are hidden first, so each state branch only
        // lists what it shows and no view stays visible from an earlier state.
        viewBinding.agreementView0.setVisibility(View.GONE);
        viewBinding.agreementView1.setVisibility(View.GONE);
        viewBinding.creditTipView.setVisibility(View.GONE);
        viewBinding.creditItemLayout.setVisibility(View.GONE);
        viewBinding.agreementLayout.setVisibility(View.GONE);

        for (View view : btnArr) {
            view.setVisibility(View.GONE);
        }

        // goCreditView gets its default background here and only state 2 swaps it, so the second
        // style never carries over into another state.
        viewBinding.goCreditView.setBackgroundResource(AppThemeUtils.getAttrId(this, R.attr.creditBtnBg1));

        // States other than 1 to 4 leave everything hidden. For example state 3 shows only the
        // agreement layout, the cancel button and the pay button, and hides the quota rows.
        switch (state) {
            case 1://申请额度
                viewBinding.agreementView0.setVisibility(View.VISIBLE);
                viewBinding.agreementView1.setVisibility(View.VISIBLE);
                viewBinding.creditTipView.setVisibility(View.VISIBLE);
                viewBinding.creditItemLayout.setVisibility(View.VISIBLE);
                viewBinding.requestCreditView.setVisibility(View.VISIBLE);
                break;
            case 2://申请公证
                viewBinding.goCreditView.setBackgroundResource(AppThemeUtils.getAttrId(this, R.attr.creditBtnBg2));
                viewBinding.agreementView0.setVisibility(View.VISIBLE);
                viewBinding.agreementView1.setVisibility(View.VISIBLE);
                viewBinding.creditTipView.setVisibility(View.VISIBLE);
                viewBinding.creditItemLayout.setVisibility(View.VISIBLE);
                viewBinding.requestAuthView.setVisibility(View.VISIBLE);
                viewBinding.goCreditView.setVisibility(View.VISIBLE);
                break;
            // This state is where goOrderPay's agreement check does not apply, because
            // checkAgreement is called only with state 4.
            case 3://待支付
                viewBinding.agreementLayout.setVisibility(View.VISIBLE);
                viewBinding.cancelRequestCreditView.setVisibility(View.VISIBLE);
                viewBinding.payLayout.setVisibility(View.VISIBLE);
                break;
            case 4://购买年卡
                viewBinding.creditTipView.setVisibility(View.VISIBLE);
                viewBinding.creditItemLayout.setVisibility(View.VISIBLE);
                viewBinding.agreementLayout.setVisibility(View.VISIBLE);
                viewBinding.goCreditView.setVisibility(View.VISIBLE);
                viewBinding.payLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        annualCreditViewModel = getViewModel(AnnualCreditViewModel.class);
        annualCreditViewModel.bodyLiveData.removeObservers(this);
        annualCreditViewModel.bodyLiveData.observe(this, getBodyLayoutObserver());
        annualCreditViewModel.dataLiveData.removeObservers(this);
        // Null results and failed results are ignored, leaving the previously shown product and
        // state in place.
        annualCreditViewModel.dataLiveData.observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.isSuccess()) {
                annualCreditProduct = result.getData();
                if (annualCreditProduct == null) {
                    return;
                }
                // Fills texts first; the strike-through flag is added to the original price paint
                // on every load so the old price always renders crossed out.
                CommonUtil.setTextViewContentGone(viewBinding.bonusTipsView, annualCreditProduct.bonusTips);
                CommonUtil.setText(viewBinding.salePriceView, "支付¥" + annualCreditProduct.salePrice);
                CommonUtil.setTextGone(viewBinding.discountStrView, annualCreditProduct.discountStr);
                CommonUtil.setTextGone(viewBinding.originPriceView, "¥" + annualCreditProduct.originPrice);
                CommonUtil.setText(viewBinding.tipView1,annualCreditProduct.bonusTips2);
                // Overrides whatever visibility setTextGone chose, because the "¥" prefix makes
                // its text non-empty even when originPrice is empty.
                viewBinding.originPriceView.setVisibility(TextUtils.isEmpty(annualCreditProduct.originPrice) ? View.GONE : View.VISIBLE);
                viewBinding.originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewBinding.originPriceView.getPaint().setAntiAlias(true);

                ViewGroup.LayoutParams layoutParams = viewBinding.creditRuleView.getLayoutParams();
                // Scales the image height to keep the image's aspect ratio for the current width.
                // For example, width 600 with image size 300 by 150 gives 600 / 300 * 150 = 300.
                layoutParams.height = (int) ((float) layoutParams.width / annualCreditProduct.privilegeImgW * annualCreditProduct.privilegeImgH);
                viewBinding.creditRuleView.setLayoutParams(layoutParams);
                ImageUtil.loadImage(viewBinding.creditRuleView, annualCreditProduct.privilegeImg);

                if (annualCreditProduct.rows != null) {
                    // Binds at most three rows, since itemArr has three slots; a shorter list
                    // leaves the extra row layouts with whatever text they had.
                    for (int i = 0; i < 3 && i < annualCreditProduct.rows.size(); i++) {
                        // The first row becomes item only on the first load; later loads keep
                        // item, and selectIndex then repoints it at currentIndex when that index
                        // exists.
                        if (i == 0 && item == null) {
                            item = annualCreditProduct.rows.get(i);
                        }
                        updateItemLayout(itemArr[i], annualCreditProduct.rows.get(i));
                    }
                    selectIndex();
                }
                CommonUtil.setText(viewBinding.creditTotalView, annualCreditProduct.creditTotal);

                CommonUtil.setTextViewContentGone(viewBinding.creditDetailsView, annualCreditProduct.creditDetails);
                if (annualCreditProduct.creditLeaseImg != null) {
                    ImageView[] imageViews = {viewBinding.imageView0, viewBinding.imageView1, viewBinding.imageView2};
                    TextView[] textViews = {viewBinding.textView0, viewBinding.textView1, viewBinding.textView2};

                    // Both loops are capped by the number of view slots, three images and four
                    // process texts, so longer lists are silently truncated.
                    for (int i = 0; i < annualCreditProduct.creditLeaseImg.size() && i < 3; ++i) {
                        AnnualCreditProduct.LeaseImg leaseImg = annualCreditProduct.creditLeaseImg.get(i);
                        ImageUtil.loadImage(imageViews[i], leaseImg.img);
                        CommonUtil.setText(textViews[i], leaseImg.amount);
                    }
                }
                if (annualCreditProduct.process != null) {
                    TextView[] textViews = {viewBinding.processTextView0, viewBinding.processTextView1, viewBinding.processTextView2, viewBinding.processTextView3};
                    for (int i = 0; i < annualCreditProduct.process.size() && i < 4; ++i) {
                        CommonUtil.setText(textViews[i], annualCreditProduct.process.get(i));
                    }
                }
                // Runs last, after every text is set, so the buttons for the new state appear over
                // fully populated content.
                updateState(annualCreditProduct.state);
            }
        });

        annualCreditViewModel.cancelOrderResultLiveData.removeObservers(this);
        // A successful cancel reloads the product so the screen moves to its new state; isPay
        // means a fee must be paid first, which payAmountFee handles.
        annualCreditViewModel.cancelOrderResultLiveData.observe(this, result -> {
            if (result != null) {
                if (result.isSuccess()) {
                    annualCreditViewModel.leaseAnnualCreditProducts(CreditCardActivity.this);
                } else if (result.isPay()) {
                    payAmountFee(result.getOrderId(), result.getPayAmount());
                }
            }
        });
        annualCreditViewModel.leaseAnnualCreditProducts(this);
    }

    private void payAmountFee(int orderId, String payAmount) {
        // An empty amount stops here with a toast, before any payment dialog opens.
        if (TextUtils.isEmpty(payAmount)) {
            ToastHelper.showToast(this, "支付金额为空");
            return;
        }
        // Both result callbacks dismiss the progress dialog and retry the cancellation; a network
        // error only toasts, leaving the order as it was.
        OnPayResultListener onPayResultListener = new OnPayResultListener() {
            @Override
            public void onThirdPayResult(BaseResult<PayResultV2> result) {
                ProgressDialogHelper.dismiss();
                ToastHelper.showLongToast(MyApplication.getContext(), result.getMessage());
                cancelRequestCredit();
            }

            @Override
            public void onNetworkError(Throwable e, String message) {
                ProgressDialogHelper.dismiss();
                ToastHelper.showLongToast(MyApplication.getContext(), "支付异常请联系客服");
            }

            @Override
            public void onPayResult(BaseResult<CommonPayParam> result) {
                ProgressDialogHelper.dismiss();
                ToastHelper.showLongToast(MyApplication.getContext(), result.getMessage());
                cancelRequestCredit();
            }
        };
        notarizePayHelper.openNotarizeFeePayDialog(this, onPayResultListener, orderId, payAmount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before querying, so returning to this screen triggers the payment
        // result query at most once per time the helper sets the flag.
        if (notarizePayHelper.isNeedRefresh) {
            notarizePayHelper.isNeedRefresh = false;
            notarizePayHelper.getPayResult();
        }
    }

    private void requestCredit() {
        if (annualCreditProduct == null) {
            return;
        }
        if (item != null) {
            // Needs both a loaded product and a selected row; otherwise the click does nothing.
            // The request carries only the selected row's id.
            creditPayHelper.annualCreditOpenApply(new ProductParam(item.id));
        }
    }

    /**
     * Returns false with a toast when the current product state equals any listed state and the
     * box is unchecked. With goOrderPay passing 4, state 3 returns true regardless of the box.
     */
    private boolean checkAgreement(Integer... states) {
        for (Integer state : states) {
            if (annualCreditProduct.state == state && !viewBinding.agreementCheckView.isSelected()) {
                ToastHelper.showToast(this, "请阅读并同意协议");
                return false;
            }
        }
        return true;
    }

    /**
     * Handles results of notarization requests started by requestAuth and by this listener's own
     * retry button.
     */
    private final OnPayResultListener notarizeResultListener = new OnPayResultListener() {
        @Override
        public void onNetworkError(Throwable e, String message) {
            ToastHelper.showToast(CreditCardActivity.this, message);
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            ToastHelper.showToast(CreditCardActivity.this, result.getMessage());
            annualCreditViewModel.leaseAnnualCreditProducts(CreditCardActivity.this);
            // Every third-party result first toasts and reloads the product; only this error code
            // also opens a dialog offering to cancel the quota increase or notarize again.
            if (result.getCode() == IgxeErrorCode.CODE910001) {
                SimpleDialog.with(CreditCardActivity.this).setTitle("额度公正失败").setMessage(result.getMessage()).setLeftItem(new ButtonItem("取消提额") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        // Reuses notarizeResult1, whose orderId was set by requestAuth, so the
                        // cancel targets the same order that failed notarization; the extra
                        // argument 1 is passed through to the view model.
                        annualCreditViewModel.cancelOrder(CreditCardActivity.this, notarizeResult1.orderId, 1);
                    }
                }).setRightItem(new ButtonItem("重新公证") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        // Retries with the same shared NotarizeResult, so the retry uses the order
                        // id stored by the last requestAuth call.
                        notarizePayHelper.annualCreditOrderNotarize(CreditCardActivity.this, annualCreditViewModel, notarizeResult1);
                    }
                }).show();
            }
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            ToastHelper.showToast(CreditCardActivity.this, result.getMessage());
        }
    };

    private void requestAuth() {
        // Copies the pending order id into the shared field before the request, because the
        // failure dialog later reads it from there.
        notarizeResult1.orderId = annualCreditProduct.pendingOrderId;
        notarizePayHelper.annualCreditOrderNotarize(this, annualCreditViewModel, notarizeResult1);
    }

    private void cancelRequestCredit() {
        // Reads pendingOrderId from the last loaded product; the result arrives through
        // cancelOrderResultLiveData.
        annualCreditViewModel.cancelOrder(this, annualCreditProduct.pendingOrderId);
    }

    private void goOrderPay() {
        // Payment uses salePrice as both the paid amount and the displayed price, for the
        // product's pending order.
        if (checkAgreement(4)) {
            NotarizeResult notarizeResult = new NotarizeResult();
            notarizeResult.payAmount = annualCreditProduct.salePrice;
            notarizeResult.pagePrice = annualCreditProduct.salePrice;
            notarizeResult.orderId = annualCreditProduct.pendingOrderId;
            goNotarizePay(notarizeResult);
        }
    }

    /**
     * Shows a two-button dialog where the left button only dismisses and the right button opens
     * the order detail screen for orderId.
     */
    private void openActionDialog(String title, String message, String btnName, int orderId) {
        SimpleDialog.with(this)
                .setTitle(title)
                .setMessage(message)
                .setLeftItem(new ButtonItem("知道了"))
                .setRightItem(new ButtonItem(btnName) {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        openOrderDetail(orderId);
                    }
                }).show();
    }

    private void openOrderDetail(int orderId) {
        Intent intent = new Intent(this, CreditCardOrderActivity.class);
        // The detail screen receives the order id under the "order_id" extra.
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    private void openUrl(String url) {
        Intent intent = new Intent(this, CopyWebBrowserActivity.class);
        // The URL is passed to the in-app browser under "extra_url"; null URLs are passed through
        // unchanged.
        intent.putExtra("extra_url", url);
        startActivity(intent);
    }

    private void selectIndex() {
        // Repaints all three rows on every call so exactly one row has the selected background.
        for (int i = 0; i < itemArr.length; ++i) {
            if (i == currentIndex) {
                itemArr[i].bgLayout.setBackgroundResource(R.drawable.credit_card_open_bg3);
            } else {
                itemArr[i].bgLayout.setBackgroundResource(R.drawable.credit_card_open_bg2);
            }
        }

        if (annualCreditProduct != null) {
            // item is moved only when the row list actually contains currentIndex; with two rows
            // and currentIndex 2, item keeps its previous value.
            if (annualCreditProduct.rows != null && currentIndex < annualCreditProduct.rows.size()) {
                item = annualCreditProduct.rows.get(currentIndex);
            }
        }
    }

    private void updateItemLayout(ItemCreditCardBinding rootView, AnnualCreditProduct.Rows rows) {
        // Every row gets the same label; only the formatted creditLimit differs between rows.
        CommonUtil.setText(rootView.nameView, "额度");
        CommonUtil.setText(rootView.unitPriceView, MoneyFormatUtils.formatAmount(rows.creditLimit));
    }

    private void goNotarizePay(NotarizeResult notarizeResult) {
        // Network errors are ignored here, and a third-party result only finishes the screen when
        // it succeeded and its status is SUCCESS; the message is toasted in every case.
        OnPayResultListener onPayResultListener = new OnPayResultListener() {
            @Override
            public void onNetworkError(Throwable e, String message) {
            }

            @Override
            public void onThirdPayResult(BaseResult<PayResultV2> result) {
                if (result.isSuccess()) {
                    PayResultV2 data = result.getData();
                    if (data != null && data.status == PayResultStatus.SUCCESS) {
                        finish();
                    }
                }
                ToastHelper.showToast(CreditCardActivity.this, result.getMessage());
            }

            @Override
            public void onPayResult(BaseResult<CommonPayParam> result) {
                ToastHelper.showToast(CreditCardActivity.this, result.getMessage());
                if (result.isSuccess()) {
                    finish();
                }
            }
        };
        // Only orderId and payAmount reach the dialog; the pagePrice set in goOrderPay is not
        // passed on.
        notarizePayHelper.openNotarizePayDialog(this, onPayResultListener,
                notarizeResult.orderId, notarizeResult.payAmount);
    }

    /**
     * Receives the outcome of the quota application started through creditPayHelper.
     */
    private final OnPayResultListener openResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                // A confirmed successful third-party payment reloads the product so the new state
                // shows; the message is toasted whether or not it succeeded.
                if (data != null && data.status == PayResultStatus.SUCCESS) {
                    annualCreditViewModel.leaseAnnualCreditProducts(CreditCardActivity.this);
                }
                ToastHelper.showToast(CreditCardActivity.this, result.getMessage());
            } else {
                ToastHelper.showToast(CreditCardActivity.this, result.getMessage());
            }
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // A direct success closes the screen; two specific error codes mean an order is still
            // waiting, and these open a reminder dialog instead of a toast.
            if (result.isSuccess()) {
                ToastHelper.showToast(CreditCardActivity.this, result.getMessage());
                CreditCardActivity.this.finish();
            } else if (result.getCode() == IgxeErrorCode.CODE600018 || result.getCode() == IgxeErrorCode.CODE600019) {
                CommonPayParam data = result.getData();
                String payText = "";
                // Picks the wording for the title and button: the first code refers to paying and
                // the second to notarizing, e.g. the second yields the title "待公证提醒" and the
                // button "去公证".
                if (result.getCode() == IgxeErrorCode.CODE600018) {
                    payText = "支付";
                } else if (result.getCode() == IgxeErrorCode.CODE600019) {
                    payText = "公证";
                }

                String title = String.format("待%s提醒", payText);
                String message = result.getMessage();
                String btnName = String.format("去%s", payText);
                // The dialog's button opens the order detail screen for the waiting order id
                // carried in the result data.
                openActionDialog(title, message, btnName, data.orderId);
            } else {
                ToastHelper.showToast(CreditCardActivity.this, result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String message) {

        }
    };

    @Override
    public String getPageTitle() {
        return "开通免押年卡";
    }
}

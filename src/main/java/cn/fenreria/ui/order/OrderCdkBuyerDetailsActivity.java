/*
 * Shows one buyer-side CDK order and the actions the buyer can take on it. The scaffold inflates
 * the bindings, registers with EventBus, builds the three API clients, then initData and initEvent
 * read the intent extras and wire the clicks. The order is fetched in onResume and again after
 * each successful action or on a RefreshData event. Each fetch stores the result in details, fills
 * the views and sets which bottom buttons show. Clicks go through onViewClicked, which does
 * nothing until details has loaded. Subscriptions are collected in disposables and disposed in
 * onDestroy, together with the EventBus unregister.
 */
package cn.fenreria.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.ImageUploadActivity;
import cn.fenreria.databinding.ActivityOrderCdkBuyerDetailsBinding;
import cn.fenreria.databinding.ToolbarOrderLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CdkRefundItem;
import cn.fenreria.entity.request.CdkCodeRequest;
import cn.fenreria.entity.request.CdkOrderInfo;
import cn.fenreria.entity.request.OrderDeleteRequestBean;
import cn.fenreria.entity.request.OrderItemsRequestBean;
import cn.fenreria.entity.result.CdkCodeTakeResult;
import cn.fenreria.entity.result.CdkOrderInfoDetails;
import cn.fenreria.entity.result.CdkReceiptConfirmResult;
import cn.fenreria.event.DeleteOrderEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.dialog.CdkApplyRefundDialog;
import cn.fenreria.ui.order.dialog.CdkCodeDialog;
import cn.fenreria.ui.order.dialog.CdkContactDialog;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CenterAlignImageSpan;
import cn.fenreria.view.FloatingMagnetView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.moor.imkf.model.entity.CardInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderCdkBuyerDetailsActivity extends OrderDetailsActivity {
    /**
     * Request code for the login page opened by cookieLoginSteam; onActivityResult here only calls
     * super, so the reload after returning comes from onResume.
     */
    int Req_200 = 200;
    /**
     * Reset to 1 on pull-to-refresh and copied into itemsRequestBean; the detail request itself is
     * built from CdkOrderInfo, not from itemsRequestBean.
     */
    private int pageNo = 1;// 页数
    /**
     * Read from the intent; cleared after the first successful load shows the payment toast, so
     * later reloads from onResume do not show it again.
     */
    public boolean isFromPay = false;
    private boolean buyerTimerEnd = false;
    OrderItemsRequestBean itemsRequestBean;
    //MultiTypeAdapter、ItemList
    private MultiTypeAdapter adapter;
    private Items items;
    private boolean isShowDialog=true;
    CdkContactDialog dialogContact;
    CdkCodeDialog dialogCode;
    /**
     * Clipboard service fetched in initData and used when the order number is copied.
     */
    ClipboardManager cm;
    /**
     * Comes from the "order_id" extra with a default of 0; requestOrder refuses 0 or any negative
     * value, so a missing extra only produces an error toast.
     */
    private int order_id;
    /**
     * Latest successful order payload. It stays null until the first response, and onViewClicked,
     * buildButtonEnable and againBuyOrder return early while it is null.
     */
    private CdkOrderInfoDetails details;
    private CdkApi cdkApi;
    private ProductApi productApi;
    private UserApi userApi;

    /**
     * Created in initData; onDestroy disposes every entry in it that is non-null and not yet
     * disposed.
     */
    private List<Disposable> disposables;
    ActivityOrderCdkBuyerDetailsBinding viewBinding;
    ToolbarOrderLayoutBinding titleBinding;
    View viewShop;

    /**
     * Shared by every button wired in initEvent. The tracking call runs after the real handler
     * inside a try/catch, so any Throwable it raises is swallowed and cannot undo the click.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onViewClicked(view);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        }
    };
    /**
     * Set to 1 in initData, then sent with every detail request and passed to the refund screens.
     */
    private int show_type;

    /**
     * Bindings are inflated before setTitleBar and setContentLayout receive them, and the API
     * clients exist before initData. No request is made here: the loading layout shown last stays
     * until the onResume fetch calls showContentLayout or showNetworkExceptionLayout.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleBinding = ToolbarOrderLayoutBinding.inflate(getLayoutInflater());
        viewBinding=ActivityOrderCdkBuyerDetailsBinding.inflate(getLayoutInflater());
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleBinding.toolbar);
        titleBinding.toolbarTitle.setText("订单详情");
        setSupportToolBar(titleBinding.toolbar);

        // Registering lets getPosition receive RefreshData events; onDestroy unregisters to
        // balance it.
        EventBus.getDefault().register(this);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        initData();
        initEvent();
        showLoadingLayout();
    }

    public void initView() {
    }

    /**
     * Must run before any call to requestOrder, because it reads order_id and show_type and
     * creates the disposables list and both dialogs.
     */
    public void initData() {
        titleBinding.toolbarRightIb.setVisibility(View.VISIBLE);
        titleBinding.toolbarRightIb.setImageDrawable(getResources().getDrawable(R.drawable.more_menu));
        show_type=1;
        order_id = getIntent().getIntExtra("order_id", 0);
        isFromPay = getIntent().getBooleanExtra("isFromPay", false);
        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        itemsRequestBean = new OrderItemsRequestBean();
        itemsRequestBean.page_no = pageNo;
        itemsRequestBean.show_type=1;
        itemsRequestBean.order_id=order_id;
        dialogContact = new CdkContactDialog(this);
        dialogCode=new CdkCodeDialog(this);
        disposables = new ArrayList<>();
        // Pull-to-refresh resets the page and refetches; the spinner is stopped by the doFinally
        // action in requestOrder, which runs on success and on error alike.
        viewBinding.refreshOrder.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            itemsRequestBean.page_no = pageNo;
            requestOrder();
        });
        viewBinding.refreshOrder.setEnableLoadMore(false);
        // In the code dialog only the right button does anything: it opens the product detail
        // through tansferDetail.
        dialogCode.setEvent(new CdkCodeDialog.CdkClickEvent() {
            @Override
            public void left() {

            }

            @Override
            public void right() {
                tansferDetail();
            }
        });
    }

    /**
     * Runs after creation and on every return to this screen, so this is both the first load and
     * the reload after refund, login or other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestOrder();
    }

    private void initEvent() {
        viewBinding.customerLayout.callCustomerTv.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            // A customer-service card with the order icon, number and total is attached only once
            // details has loaded; before that, a null card is passed.
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                CardInfo cardInfo = null;
                if (details != null) {
                    cardInfo = new CardInfo();
                    cardInfo.icon = details.cdkIconUrl;
                    cardInfo.title = "订单号:" + details.orderId;
                    cardInfo.name = "买家";
                    cardInfo.concent = "价格:￥" + details.orderTotal;
                }
                CustomerUtil.openH5HelpCenter(cardInfo, OrderCdkBuyerDetailsActivity.this);
            }

            @Override
            public void onUp(FloatingMagnetView magnetView) {

            }

            @Override
            public void onDown(FloatingMagnetView magnetView) {

            }
        });
        viewBinding.againBuyOrderBtn.setOnClickListener(onClickListener);
        viewBinding.deleteOrderBtn.setOnClickListener(onClickListener);
        viewBinding.sellerCancelRecordBtn.setOnClickListener(onClickListener);
        viewBinding.sellerCancelBtn.setOnClickListener(onClickListener);
        viewBinding.sellerKillCancelBtn.setOnClickListener(onClickListener);
        viewBinding.sellerConfirmBtn.setOnClickListener(onClickListener);
        viewBinding.sellerPickupBtn.setOnClickListener(onClickListener);
        viewBinding.top2.contactSellerLl.setOnClickListener(onClickListener);
        titleBinding.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.top2.totalAmountTv.setOnClickListener(onClickListener);

        viewBinding.top1.orderCopyLinear.setOnClickListener(onClickListener);
    }


    /**
     * Every order type except 55 first asks for confirmation in a dialog; only the dialog's
     * confirm button calls takeGoodsAction.
     */
    private void takeGoods() {
        // 订单类型55无需二次确认
        if (details.getOrder_type() == 55) {
            takeGoodsAction();
            return;
        }
        ButtonItem buttonRight = new ButtonItem("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeGoodsAction();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        ButtonItem buttonLeft = new ButtonItem("取消");
        SimpleDialog
                .with(OrderCdkBuyerDetailsActivity.this)
                .setTitle("")
                .setMessage("确认收货订单金额将结算给卖家，请先核实您已收到产品。是否确认收货？")
                .setRightItem(buttonRight)
                .setLeftItem(buttonLeft)
                .show();
    }

    /**
     * Posts only order_id. doFinally removes the progress dialog on both success and error. The
     * server message is always toasted. Success reloads the order. Result code 410019 carries a
     * uid in its data, and a non-empty uid opens the login page through cookieLoginSteam.
     */
    private void takeGoodsAction() {
        JsonObject queryObject = new JsonObject();
        queryObject.addProperty("order_id", order_id);
        ProgressDialogHelper.show(this, "操作中");
        Disposable orderBaseResultDisposable = cdkApi.receiptConfirm(queryObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .subscribe(requestConfirmResult -> {
                    ToastHelper.showToast(MyApplication.getContext(), requestConfirmResult.getMessage());
                    if (requestConfirmResult.isSuccess()) {
                        requestOrder();
                    } else if (requestConfirmResult.getCode() == 410019) {
                        //steam 未登录
                        CdkReceiptConfirmResult steamSign = requestConfirmResult.getData();
                        if (!TextUtils.isEmpty(steamSign.getSteam_uid())) {
                            cookieLoginSteam(steamSign.getSteam_uid());
                        }
                    }
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        ToastHelper.showToast(MyApplication.getContext(), "网络连接失败，请检查网络");
                    }
                }));
        addDisposable(orderBaseResultDisposable);

    }

    /**
     * The dialog's left button submits and its right button only closes it. An empty reason shows
     * a toast and keeps the dialog open. Otherwise the reason and order_id are posted, and the
     * dialog is dismissed after any response or network error, with a reload only on success.
     */
    private void applyRefund() {
        CdkApplyRefundDialog cdkApplyRefundDialog = new CdkApplyRefundDialog(this);
        cdkApplyRefundDialog.setEvent(new CdkCodeDialog.CdkClickEvent() {
            @Override
            public void left() {
                String content = cdkApplyRefundDialog.getContent();
                if(TextUtils.isEmpty(content)){
                    ToastHelper.showToast(MyApplication.getContext(), "请填写退款理由");
                    return;
                }
                JsonObject queryObject = new JsonObject();
                queryObject.addProperty("order_id", order_id);
                queryObject.addProperty("reason", cdkApplyRefundDialog.getContent());
                Disposable orderBaseResultDisposable = cdkApi.applyRefund(queryObject)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(requestConfirmResult -> {
                            ToastHelper.showToast(MyApplication.getContext(), requestConfirmResult.getMessage());
                            cdkApplyRefundDialog.dismiss();
                            if (requestConfirmResult.isSuccess()) {
                                requestOrder();
                            }
                        }, new HttpError(new HttpError.ErrorCallBack() {
                            @Override
                            public void errorCall() {
                                ToastHelper.showToast(MyApplication.getContext(), "网络连接失败，请检查网络");
                                cdkApplyRefundDialog.dismiss();
                            }
                        }));
                addDisposable(orderBaseResultDisposable);
            }

            @Override
            public void right() {
                cdkApplyRefundDialog.dismiss();
            }
        });
        // The reason field is given a MaxTextLengthFilter built with 200.
        cdkApplyRefundDialog.setFilter(new CdkApplyRefundDialog.MaxTextLengthFilter(200, this));
        cdkApplyRefundDialog.show();
    }

    /**
     * Makes the tips row visible and parses the text as HTML, so markup sent in tips is rendered
     * rather than shown raw.
     */
    public void setTip(String text) {
        viewBinding.top1.orderDetailTipsLl.setVisibility(View.VISIBLE);
        String promotion = "&nbsp;&nbsp;&nbsp;" + text;
        SpannableString spannableString = new SpannableString(Html.fromHtml(promotion));
        Drawable drawable = getDrawable(R.drawable.hint_red);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        // The image span covers only the first character. That is the first &nbsp; after
        // Html.fromHtml, so the icon replaces it and the other two stay as a gap before the text.
        spannableString.setSpan(span, 0, 1, 1);
        viewBinding.top1.orderDetailTipsTv.setText(spannableString);
    }

    /**
     * Null or empty hint text hides the footer layout; any other text is shown and handed to
     * OrderLink.linkUrlTrans for rendering into hintTv.
     */
    private void setHint(String hintText) {
        if (!TextUtils.isEmpty(hintText)) {
            viewBinding.hintLayout.setVisibility(View.VISIBLE);
            OrderLink.linkUrlTrans(viewBinding.hintTv, this, hintText);
        }else {
            viewBinding.hintLayout.setVisibility(View.GONE);
        }
    }

    public void cancelProgress() {

    }

    /**
     * Needs details to be loaded, because it reads goodsId. It sends a one-element list as JSON
     * under "goods", with position 0, scroll true and a ref label. The click handler in
     * requestOrder builds the same list but passes scroll false and no ref.
     */
    void tansferDetail(){
        //跳转到对应的详情页
        List<CdkDetailBean> cdkDetailBeans = new ArrayList<>();
        CdkDetailBean cdkDetailBean = new CdkDetailBean();
        cdkDetailBean.goods_id = details.goodsId;
        cdkDetailBeans.add(cdkDetailBean);
        Intent intent = new Intent(OrderCdkBuyerDetailsActivity.this, CdkDetailScrollActivity.class);
        intent.putExtra("goods", new Gson().toJson(cdkDetailBeans));
        intent.putExtra("position", 0);
        intent.putExtra("scroll", true);
        intent.putExtra("ref", "Cdk购买订单详情");
        startActivity(intent);
    }
   /**
    * The id guard runs first, so a bad id never reaches the network. A successful result shows the
    * content and stores details. A non-success result only toasts the message and leaves the
    * previous details in place. A transport error switches to the network-exception layout.
    */
   private void requestOrder() {
        if (order_id < 0 || order_id == 0){
            ToastHelper.showToast(MyApplication.getContext(), "订单id异常");
            return;
        }
        // Passed to doFinally, so both the refresh and the load-more indicators stop whether the
        // call succeeds or fails.
        Action action = () -> {
            if (viewBinding.refreshOrder != null) {
                viewBinding.refreshOrder.finishRefresh();
                viewBinding.refreshOrder.finishLoadMore();
            }
        };

        AppObserver<BaseResult<CdkOrderInfoDetails>> observer = new AppObserver<BaseResult<CdkOrderInfoDetails>>(this) {
            @Override
            public void onResponse(BaseResult<CdkOrderInfoDetails> cdkOrderInfoDetailsBaseResult) {
                if (cdkOrderInfoDetailsBaseResult.isSuccess()) {
                    showContentLayout();
                    details = cdkOrderInfoDetailsBaseResult.getData();
                    // The approve badge is hidden on every successful load and nothing below turns
                    // it back on.
                    viewBinding.top2.orderShopApproveIv.setVisibility(View.INVISIBLE);
                    if (details != null) {
                        // Shown once, and only for orders that are not type 55, because the flag
                        // is cleared right away.
                        if (isFromPay && details.getOrder_type() != 55) {
                            DialogUtil.showMsgWithImageToast(OrderCdkBuyerDetailsActivity.this, "支付成功，请立即提取产品", R.drawable.zfcg);
                            isFromPay = false;
                        }
                        //上半部分
                        CommonUtil.setTextInvisible(viewBinding.top1.statusTv, details.statusStr);
                        // Normalizes a colour sent without a hash: "FF5500" becomes "#FF5500" and
                        // is written back into details before parseColor, so the next use already
                        // has the prefix.
                        if (!TextUtils.isEmpty(details.statusColor)) {
                            String statusColor = details.statusColor;
                            if (!statusColor.contains("#")) {
                                statusColor = "#" + statusColor;
                                details.statusColor = statusColor;
                            }
                            viewBinding.top1.statusTv.setTextColor(Color.parseColor(statusColor));
                        }
                        if (!TextUtils.isEmpty(details.cancelType)) {
                            // A non-empty cancel type is wrapped in full-width parentheses, so "X"
                            // shows as "（X）".
                            CommonUtil.setTextInvisible(viewBinding.top1.statusSupplyTv, String.format("（%s）", details.cancelType));
                        }
                        //订单号
                        CommonUtil.setTextInvisible(viewBinding.top1.orderNumTv, details.orderId + "");

                        //如果没有卖家信息 则隐藏卖家信息view
                        if (details.sellerName == null || "".equals(details.sellerName)) {
                            viewBinding.top2.shopInfoLl.setVisibility(View.GONE);
                        }else {
                            viewBinding.top2.shopInfoLl.setVisibility(View.VISIBLE);
                            ImageUtil.loadImageWithCenterCrop(viewBinding.top2.orderShopLogoIv,details.sellerAvatar,R.drawable.order_detail_shop);
                            CommonUtil.setTextInvisible(viewBinding.top2.orderShopNameTv, details.sellerName);
                            // Only is_vip equal to 1 shows the crown; any other value hides it.
                            if (details.is_vip == 1) {
                                viewBinding.top2.vipCrownView.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.top2.vipCrownView.setVisibility(View.GONE);
                            }
                        }
                        //订单详情提示
                        if (!TextUtils.isEmpty(details.tips)) {
                            setTip(details.tips);
                        } else {
                            viewBinding.top1.orderDetailTipsLl.setVisibility(View.GONE);
                        }
                        //footTips
                        setHint(details.footerTips);
                        if (!TextUtils.isEmpty(details.orderTypeName)) {
                            viewBinding.top2.orderTypeTv.setText(details.orderTypeName);
                        }
                        //创建时间
                        CommonUtil.setTextInvisible(viewBinding.top2.orderTimeTv, details.createTime);
                        //订单总额
                        CommonUtil.setTextInvisible(viewBinding.top2.totalAmountTv, "¥" + details.orderTotal);
                        //商品数量
                        CommonUtil.setTextInvisible(viewBinding.top2.productNumTv, details.quantity + "");
                        //总计
                        viewBinding.top2.sumPriceTv.setText("¥" + MoneyFormatUtils.formatAmount(details.orderTotal));
                        //点券抵扣
                        if (details.voucherMoney != null && details.voucherMoney.doubleValue() != 0.0) {
                            viewBinding.top2.voucherPriceTv.setText("-¥" + MoneyFormatUtils.formatAmount(details.voucherMoney.doubleValue()));
                        } else {
                            viewBinding.top2.voucherPriceTv.setText("-¥" + MoneyFormatUtils.formatAmount(0.0));
                        }
                        //实付款
                        viewBinding.top2.actualPriceTv.setText("¥" + MoneyFormatUtils.formatAmount(details.actualPaid.doubleValue()));

                        ImageUtil.loadImageWithCenter(viewBinding.cdkImageView, details.cdkIconUrl);
                        CommonUtil.setTextInvisible(viewBinding.cdkNameView,details.cdkName);
                        CommonUtil.setTextGone(viewBinding.cdkPackageNameView,details.cdkPackageName);
                        CommonUtil.setTextGone(viewBinding.deliveryNameView,details.deliveryName);
                        // The contact-seller row is hidden for type 55 orders and for statuses 2,
                        // 3 and 6; every other status shows it.
                        if (details.getOrder_type() == 55) {
                            viewBinding.top2.contactSellerLl.setVisibility(View.GONE);
                        } else {
                            if (details.status == 2 || details.status == 3 || details.status == 6) {
                                viewBinding.top2.contactSellerLl.setVisibility(View.GONE);
                            } else {
                                viewBinding.top2.contactSellerLl.setVisibility(View.VISIBLE);
                            }
                        }

                        // Delivery info is hidden only when both the fetch name and the avatar are
                        // empty; if either one is present, the block shows.
                        if (TextUtils.isEmpty(details.fetchName) && TextUtils.isEmpty(details.fetchAvatar)) {
                            viewBinding.deliveryInfoLayout.setVisibility(View.GONE);
                        }else {
                            viewBinding.deliveryInfoLayout.setVisibility(View.VISIBLE);
                            ImageUtil.loadImage(viewBinding.deliverySteamAvatarIv, details.fetchAvatar, R.drawable.feed_back_head_my);
                            viewBinding.deliverySteamInfoTv.setText(details.fetchName);
                        }

                        // The listener is replaced on each reload and reads details when clicked,
                        // so it always uses the newest payload.
                        viewBinding.cdkGoodsLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<CdkDetailBean> cdkDetailBeans = new ArrayList<>();
                                CdkDetailBean cdkDetailBean = new CdkDetailBean();
                                cdkDetailBean.goods_id = details.goodsId;
                                cdkDetailBeans.add(cdkDetailBean);
                                Intent intent=new Intent(OrderCdkBuyerDetailsActivity.this, CdkDetailScrollActivity.class);
                                intent.putExtra("position",0);
                                intent.putExtra("goods",new Gson().toJson(cdkDetailBeans));
                                intent.putExtra("scroll",false);
                                startActivity(intent);
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                } catch (Throwable e) {}
                            }
                        });
                        // Runs last, after the fields are filled, because the button flags come
                        // from the same details object.
                        buildButtonEnable();
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), cdkOrderInfoDetailsBaseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        CdkOrderInfo cdkOrderInfo=new CdkOrderInfo();
        cdkOrderInfo.show_type=show_type;
        cdkOrderInfo.order_id=order_id;
        cdkApi.userOrderInfo(cdkOrderInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);

        addDisposable(observer.getDisposable());
    }

    /**
     * The whole bottom bar is hidden when all five flags are 0. Otherwise each button is set on
     * its own. For deleteBtn and buyAgainBtn, values other than 0 and 1 leave the button's current
     * visibility as it is.
     */
    private void buildButtonEnable() {
        if (details == null) {
            return;
        }
        if (details.receiptBtn == 0&&details.takeOutBtn == 0&&details.refundBtn== 0&&details.deleteBtn == 0&&details.buyAgainBtn==0) {
            viewBinding.orderBottomLl.setVisibility(View.GONE);
        } else {
            viewBinding.orderBottomLl.setVisibility(View.VISIBLE);
            // 确认收货
            if (details.receiptBtn == 0) {
                viewBinding.sellerConfirmBtn.setVisibility(View.GONE);
            } else {
                viewBinding.sellerConfirmBtn.setVisibility(View.VISIBLE);
            }
            // The confirm button takes the server label only when one is sent; otherwise the
            // layout text stays.
            if (!TextUtils.isEmpty(details.receiptBtnName)) {
                viewBinding.sellerConfirmBtn.setText(details.receiptBtnName);
            }
            // 提取商品
            if (details.takeOutBtn == 0) {
                viewBinding.sellerPickupBtn.setVisibility(View.GONE);
            } else {
                viewBinding.sellerPickupBtn.setVisibility(View.VISIBLE);
            }
            // 删除订单
            if (details.deleteBtn == 0) {
                viewBinding.deleteOrderBtn.setVisibility(View.GONE);
            } else if (details.deleteBtn == 1) {
                viewBinding.deleteOrderBtn.setVisibility(View.VISIBLE);
            }
            // 再次购买
            if (details.buyAgainBtn == 0) {
                viewBinding.againBuyOrderBtn.setVisibility(View.GONE);
            } else if (details.buyAgainBtn == 1) {
                viewBinding.againBuyOrderBtn.setVisibility(View.VISIBLE);
            }
            // 是否显示退款按钮
            viewBinding.sellerCancelBtn.setVisibility(View.GONE);
            viewBinding.sellerCancelRecordBtn.setVisibility(View.GONE);
            viewBinding.sellerKillCancelBtn.setVisibility(View.GONE);
            if (details.refundBtn > 0) {
                switch (details.refundBtn) {
                    case 3:
                        viewBinding.sellerCancelRecordBtn.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                    case 1:
                        viewBinding.sellerCancelBtn.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Splits on "/" first and only then on a newline, and a separator counts only past index 0.
     * With start "Key" and "A/B", the result is "Key1:\nA\nKey2:\nB". With no split, the result is
     * start followed by codeStr. Empty codeStr returns "".
     */
    String cdkCodeStr(String start,String codeStr){
        String end="";
        if (!TextUtils.isEmpty(codeStr)){
            String[] strings=null;
            if (codeStr.indexOf("/")>0){
                strings=codeStr.split("/");
            }else if (codeStr.indexOf("\n")>0){
                strings=codeStr.split("\n");
            }
            if (strings!=null&&strings.length>0){
                int n=0;
                int length=strings.length;
                for (String code:strings){
                    String startStr="";
                    if (!TextUtils.isEmpty(start)){
                        startStr=start+(n+1)+":\n";
                    }
                    end=end+startStr+code;
                    n++;
                    if (n<length){
                        end+="\n";
                    }
                }
            }else {
                end=start+codeStr;
            }
        }
        return end;
    }

    /**
     * The request always uses the activity's order_id as a string. Success with data shows the
     * code in a dialog whose right-hand button copies it. A failed result toasts the server
     * message, and errors go only to AppObserver's default handling.
     */
    private void pickup(String orderId) {
        AppObserver<BaseResult<CdkCodeTakeResult>> appObserver = new AppObserver<BaseResult<CdkCodeTakeResult>>(this) {
            @Override
            public void onResponse(BaseResult<CdkCodeTakeResult> orderDetailsBaseResult) {
                if (orderDetailsBaseResult.isSuccess() && orderDetailsBaseResult.getData() != null) {
                    ButtonItem buttonLeft = new ButtonItem("复制信息", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //复制
                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData mClipData;
                            String message = orderDetailsBaseResult.getData().cdkCode;
                            // The same code is put on the clipboard as both the plain and the HTML
                            // text of the clip.
                            mClipData = ClipData.newHtmlText("text", message, message);
                            cm.setPrimaryClip(mClipData);
                            // With no reminder content, a plain toast confirms the copy. Otherwise
                            // a second dialog renders the reminder as HTML, and its right button
                            // opens the product detail.
                            if (TextUtils.isEmpty(details.specRemindContent)){
                                ToastHelper.showToast(MyApplication.getContext(),"复制成功");
                            }else {
                                ButtonItem buttonNextStep = new ButtonItem("我知道了");
                                ButtonItem buttonUnit = new ButtonItem("查看商品详情", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //跳转到对应的详情页
                                        tansferDetail();
                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                                        }catch (Throwable e){}
                                    }
                                });
                                Spanned spanned = null;
                                // The flag-taking fromHtml exists only from API 24 (N); older
                                // devices use the single-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    spanned = Html.fromHtml(details.specRemindContent,Html.FROM_HTML_MODE_COMPACT);
                                }else {
                                    spanned = Html.fromHtml(details.specRemindContent);
                                }
                                SimpleDialog
                                        .with(OrderCdkBuyerDetailsActivity.this)
                                        .setTitle("复制成功")
                                        .setMessage(spanned)
                                        .setRightItem(buttonUnit)
                                        .setLeftItem(buttonNextStep)
                                        .show();
                            }
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                            }catch (Throwable e){}
                        }
                    });
                    ButtonItem buttonRight = new ButtonItem("取消");
                    SimpleDialog
                            .with(OrderCdkBuyerDetailsActivity.this)
                            .setTitle("库存内容")
                            .setMessage(orderDetailsBaseResult.getData().cdkCode)
                            .setRightItem(buttonLeft)
                            .setLeftItem(buttonRight)
                            .show();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), orderDetailsBaseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        CdkCodeRequest cdkCodeRequest=new CdkCodeRequest();
        cdkCodeRequest.orderId=order_id+"";
        cdkApi.takeCode(cdkCodeRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    private void deleteOrder() {
        // Deletion happens only after this confirmation, and only when details is loaded, because
        // the request uses details.orderId.
        ButtonItem buttonRight = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (details != null) {
                    OrderDeleteRequestBean orderDeleteRequestBean = new OrderDeleteRequestBean();
                    orderDeleteRequestBean.orderId = details.orderId;
                    Disposable disposable = userApi.deleteOrder(orderDeleteRequestBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                if (result.isSuccess()) {
                                    // On success the activity posts DeleteOrderEvent with the
                                    // deleted id, so subscribers elsewhere can react, and then
                                    // closes. A failed result only toasts, and transport errors go
                                    // to the default HttpError.
                                    EventBus.getDefault().post(new DeleteOrderEvent(orderDeleteRequestBean.orderId));
                                    finish();
                                } else {
                                    ToastHelper.showToast(OrderCdkBuyerDetailsActivity.this, result.getMessage());
                                }
                            }, new HttpError());
                    addDisposable(disposable);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                }catch (Throwable e){}
            }
        });
        ButtonItem buttonLeft = new ButtonItem("取消");
        SimpleDialog.with(OrderCdkBuyerDetailsActivity.this)
                .setLeftItem(buttonLeft)
                .setRightItem(buttonRight)
                .setTitle("确定删除订单")
                .setMessageCenter(true)
                .setMessage("删除后可前往电脑端订单回收站中查看。")
                .show();
    }

    /**
     * 再次购买
     */
    private void againBuyOrder() {
        // The detail screen gets the previous order's package id, delivery type and sale id along
        // with the one-element goods list, plus the showdialog flag.
        if (details == null) {
            return;
        }
        List<CdkDetailBean> list = new ArrayList<>();
        CdkDetailBean detailsBean = new CdkDetailBean();
        detailsBean.goods_id = details.goodsId;
        list.add(detailsBean);
        Intent intent = new Intent(this, CdkDetailScrollActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("goods", new Gson().toJson(list));
        intent.putExtra("showdialog", true);
        intent.putExtra("package_id", details.cdkPackageId);
        intent.putExtra("send_type", details.deliveryType);
        intent.putExtra("sale_id", details.saleId);
        intent.putExtra("ref", "CDK再次购买");
        startActivity(intent);
    }




    /**
     * Every click, the toolbar menu included, is ignored until the first successful load has set
     * details.
     */
    public void onViewClicked(View view) {
        if(details==null){
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_right_ib:
                new QuickFunctionDialogFragment(102).show(getSupportFragmentManager(), "Order");
                break;
            case R.id.seller_cancel_btn:  // 申请退款
                // refundBtn 1 opens the apply-refund screen with a JSON CdkRefundItem and the
                // TYPE_FISHPOND upload type. refundBtn 4 opens the refund screen with TYPE_CDK.
                // Any other value does nothing.
                if (details.refundBtn == 1) {
                    CdkRefundItem cdkRefundItem = new CdkRefundItem();
                    cdkRefundItem.orderId = order_id;
                    cdkRefundItem.showType = show_type;
                    Intent intent = new Intent(this, CdkBuyerApplyRefundActivity.class);
                    intent.putExtra("CDK_REFUND_ITEM", new Gson().toJson(cdkRefundItem));
                    intent.putExtra("type", ImageUploadActivity.OssConfigType.TYPE_FISHPOND.getType());
                    startActivity(intent);
                    return;
                }
                if (details.refundBtn == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("show_type", show_type);
                    bundle.putInt("order_id", order_id);
                    bundle.putInt("type", ImageUploadActivity.OssConfigType.TYPE_CDK.getType());
                    goActivity(OrderCdkBuyerRefundActivity.class, bundle);
                }
                break;
            case R.id.seller_kill_cancel_btn:
            // Both buttons open the same refund-detail screen, with the same bundle as the
            // refundBtn 4 branch.
            case R.id.seller_cancel_record_btn:
                // 退款详情
                Bundle bundle = new Bundle();
                bundle.putInt("show_type", show_type);
                bundle.putInt("order_id", order_id);
                bundle.putInt("type", ImageUploadActivity.OssConfigType.TYPE_CDK.getType());
                goActivity(OrderCdkBuyerRefundActivity.class, bundle);
                break;
            case R.id.seller_confirm_btn:  // 确认收货
                takeGoods();
                break;
            case R.id.seller_pickup_btn: // 提取商品
                pickup(details.cdkCode);
                break;
            case R.id.contact_seller_ll:
                if (details != null) {
                    // The QQ value is prefixed with "QQ:" and passed with the phone into the
                    // reused contact dialog.
                    dialogContact.setContent("QQ:"+details.sellerQq,details.sellerPhone);
                    dialogContact.show();
                }
                break;
            case R.id.delete_order_btn:  // 删除订单
                deleteOrder();
                break;
            case R.id.again_buy_order_btn: // 再次购买
                againBuyOrder();
                break;
            case R.id.order_copy_linear:// 复制订单编号
                if (details != null) {
                    // Copies the order number as an HTML clip whose plain and HTML text are the
                    // same string.
                    ClipData mClipData = ClipData.newHtmlText("text", details.orderId + "", details.orderId + "");
                    cm.setPrimaryClip(mClipData);
                    ToastHelper.showToast(OrderCdkBuyerDetailsActivity.this, "复制成功");
                }
                break;
            case R.id.total_amount_tv:
                // Tapping the total expands or collapses the price breakdown and flips the arrow.
                arrowDirection(); // 箭头方向
                break;
        }
    }

    /**
     * A ClickableSpan that draws without an underline and opens the product detail through
     * tansferDetail.
     */
    private class MyClickSpan extends ClickableSpan {
        private Context mContext;

        public MyClickSpan(Context context) {
            mContext = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);

            // 去下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            tansferDetail();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(widget, false);
            }catch (Throwable e){}
        }
    }

    /**
     * 登录steam
     */
    private void cookieLoginSteam(String steamUid) {
        // Opens the web login page in BindSteamWebActivity, passing the uid and referrer, with
        // Req_200 as the request code. The order reload after login comes from onResume, not from
        // the activity result.
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        bundle.putString("steam_uid", steamUid);
        bundle.putString("referrer", "cdk购买详情");
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, Req_200);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only GONE and VISIBLE are toggled: expanding shows the up arrow, collapsing shows the down
     * arrow, and an INVISIBLE row is left unchanged.
     */
    private void arrowDirection() {
        if (viewBinding.top2.priceLl.getVisibility() == View.GONE) {
            viewBinding.top2.priceLl.setVisibility(View.VISIBLE);
            arrowUp();
        } else if (viewBinding.top2.priceLl.getVisibility() == View.VISIBLE) {
            viewBinding.top2.priceLl.setVisibility(View.GONE);
            arrowDown();
        }
    }

    private void arrowDown() {
        Drawable drawable = getResources().getDrawable(R.drawable.zs_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewBinding.top2.totalAmountTv.setCompoundDrawables(null, null, drawable, null);
    }

    private void arrowUp() {
        Drawable drawable = getResources().getDrawable(R.drawable.zs_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewBinding.top2.totalAmountTv.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Under EventBus's default thread mode this runs on the posting thread. Null events and any
     * code other than 1 are ignored.
     */
    @Subscribe
    public void getPosition(RefreshData data) {
        if (null != data) {
            if (data.code == 1) {
                requestOrder();
            }
        }
    }

    /**
     * Event posted to ask this screen to reload; CODE_1 matches the only value getPosition acts
     * on.
     */
    public static class RefreshData {
        final static int CODE_1 = 1;
        public int code;
        public RefreshData(int code) {
            this.code = code;
        }
    }

    /**
     * Unregisters before disposing, so no event can start a new request while the pending ones are
     * being disposed; super runs last.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (CommonUtil.unEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        super.onDestroy();
    }


    /**
     * Posts to the main looper, so it can be called from any thread; an empty string shows no
     * toast.
     */
    public void toastLong(Object message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(message.toString()))
                Toast.makeText(this, message.toString(), Toast.LENGTH_LONG).show();
        });
    }
}

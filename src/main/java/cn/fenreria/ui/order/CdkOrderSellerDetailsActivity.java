/*
 * Shows the seller's view of one CDK order and lets the seller act on it. onCreateScaffold
 * inflates the toolbar and content bindings, reads the order id from the intent, builds the
 * request state, shows a loading layout and then fetches the order. requestOrderInfo loads the
 * order on an io thread and, on the main thread, fills status, buyer, CDK, tips, prices and refund
 * buttons, keeping the result in details. Taps do nothing until details is set; after that they
 * copy the order number, open the refund screen with cdkRefundItem as JSON, open a quick-function
 * dialog or toggle the price breakdown. Pull-to-refresh runs the same request again.
 */
package cn.fenreria.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.ImageUploadActivity;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.databinding.ActivityCdkOrderSellerDetailsBinding;
import cn.fenreria.databinding.ToolbarOrderLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CdkRefundItem;
import cn.fenreria.entity.request.CdkOrderInfo;
import cn.fenreria.entity.request.OrderItemsRequestBean;
import cn.fenreria.entity.result.CdkOrderInfoDetails;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CenterAlignImageSpan;
import cn.fenreria.view.FloatingMagnetView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.moor.imkf.model.entity.CardInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class CdkOrderSellerDetailsActivity extends OrderDetailsActivity {

    /**
     * Clipboard service, fetched in onCreateScaffold and used only by the copy-order-number
     * action.
     */
    ClipboardManager cm;
    /**
     * Set from the "isFromPay" intent extra; false when the extra is missing.
     */
    public boolean isFromPay = false;
    /**
     * Fixed to 2 in onCreateScaffold, then sent as show_type in the request body and copied into
     * cdkRefundItem.
     */
    private int show_type;
    /**
     * Taken from the "order_id" extra, so a missing extra leaves 0, which is still sent to the
     * server.
     */
    private int order_id;
    private CdkApi cdkApi;
    private ProductApi productApi;
    /**
     * Reset to 1 on every refresh; load-more is disabled, so nothing here moves it past 1.
     */
    private int pageNo = 1;
    /**
     * Holds the page, the seller order-type code and the order id; refresh updates page_no, but
     * requestOrderInfo builds its own CdkOrderInfo body instead of sending this object.
     */
    private OrderItemsRequestBean itemsRequestBean;
    /**
     * Null until a successful response carries data; a null value blocks every click action and
     * chooses the error layout after a failed response.
     */
    CdkOrderInfoDetails details;
    ActivityCdkOrderSellerDetailsBinding viewBinding;
    ToolbarOrderLayoutBinding titleLayoutBinding;
    /**
     * Created with the activity so it always exists when serialized; showType and orderId are set
     * once at creation, and the two button flags are refreshed by each successful load.
     */
    private CdkRefundItem cdkRefundItem = new CdkRefundItem();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Both bindings must be inflated before setTitleBar and setContentLayout receive them.
        titleLayoutBinding = ToolbarOrderLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCdkOrderSellerDetailsBinding.inflate(getLayoutInflater());
        setTitleBar(titleLayoutBinding);
        setSupportToolBar(titleLayoutBinding.toolbar);
        setContentLayout(viewBinding);
        titleLayoutBinding.toolbarTitle.setText("订单详情");
        titleLayoutBinding.toolbarRightIb.setVisibility(View.VISIBLE);
        titleLayoutBinding.toolbarRightIb.setImageDrawable(getResources().getDrawable(R.drawable.more_menu));
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        viewBinding.top.orderDetailTipsLl.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so these views still take their space in the layout.
        viewBinding.info.contactSellerLl.setVisibility(View.INVISIBLE);
        viewBinding.info.orderShopApproveIv.setVisibility(View.INVISIBLE);

        // A pull resets the page and re-requests the order; the request's doFinally action stops
        // the refresh spinner.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            itemsRequestBean.page_no = pageNo;
            requestOrderInfo();

        });
        // The page shows a single order, so there is nothing to load more.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        show_type = 2;
        order_id = getIntent().getIntExtra("order_id", 0);
        isFromPay = getIntent().getBooleanExtra("isFromPay", false);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        itemsRequestBean = new OrderItemsRequestBean();
        itemsRequestBean.page_no = pageNo;
        itemsRequestBean.show_type = OrderConstant.OrderTypeEnum.ORDER_TYPE_SELLER.getCode();
        itemsRequestBean.order_id = order_id;

        cdkRefundItem.showType = show_type;
        cdkRefundItem.orderId = order_id;

        // The loading layout stays until a response swaps it for content or for the network-error
        // layout.
        showLoadingLayout();
        // Listeners are attached before the first request, but onViewClicked returns early until
        // details arrives.
        initEvent();
        requestData();
    }

    /**
     * Every tappable view shares one click listener that routes by view id; the floating
     * customer-service button has its own listener.
     */
    void initEvent() {
        viewBinding.refundRecordTv.setOnClickListener(onClickListener);
        viewBinding.processRefundTv.setOnClickListener(onClickListener);
        titleLayoutBinding.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.info.totalAmountTv.setOnClickListener(onClickListener);
        viewBinding.top.orderCopyLinear.setOnClickListener(onClickListener);

        viewBinding.customerHelpLayout.callCustomerTv.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // Before details loads, the help center is opened with a null card instead of an
                // order card.
                CardInfo cardInfo = null;
                if (details != null) {
                    cardInfo = new CardInfo();
                    cardInfo.icon = details.cdkIconUrl;
                    // For example, order id 1024 gives the title "订单号:1024".
                    cardInfo.title = "订单号:" + details.orderId;
                    cardInfo.name = "卖家";
                    cardInfo.concent = "价格:￥" + details.orderTotal;
                }
                CustomerUtil.openH5HelpCenter(cardInfo, CdkOrderSellerDetailsActivity.this);
            }

            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onDown(FloatingMagnetView view) {

            }

            @Override
            public void onUp(FloatingMagnetView view) {

            }
        });
    }

    /**
     * Turns server tip text into HTML with a red hint icon in front of it.
     */
    private void setTip(String tips) {
        viewBinding.top.orderDetailTipsLl.setVisibility(View.VISIBLE);
        // Html.fromHtml turns each &nbsp; into one character, so "abc" becomes five characters;
        // the icon span covers index 0 and the second space remains as a gap before the text.
        tips = "&nbsp;&nbsp;" + tips;
        SpannableString spannableString = new SpannableString(Html.fromHtml(tips));
        Drawable drawable = getDrawable(R.drawable.hint_red);
        // An ImageSpan draws its drawable at its bounds, so without setBounds the icon would have
        // no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        spannableString.setSpan(span, 0, 1, 1);
        viewBinding.top.orderDetailTipsTv.setText(spannableString);

    }

    /**
     * Default footer text, a gray 12px HTML block with two numbered seller rules, used when the
     * server sends no footer tips.
     */
    void initBottomTip(){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<div style=\"color:#868686;font-size:12px;line-height:25px;\">1.请一定保证您留存的联系方式正确有效，且畅通，以确保平台和买家能及时与您取得联系。<br/>")
                .append("2.如12小时内买家联系您未回复的，将直接作退款处理, 且按照违规操作处理。</div>");
        OrderLink.linkUrlTrans(viewBinding.hintTv,this, stringBuffer.toString());
    }

    /**
     * The hint area is always shown; null or empty tips fall back to the default footer text.
     */
    private void setHint(String tips) {
        viewBinding.hintLayout.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(tips)) OrderLink.linkUrlTrans(viewBinding.hintTv,this, tips);
        else{
            initBottomTip();
        }
    }


    /**
     * Colors the first two characters c10A1FF and the rest c4E6686, e.g. "退款原因" gets two blue
     * characters followed by two slate ones; a string shorter than two characters makes setSpan
     * throw IndexOutOfBoundsException.
     */
    private SpannableString getSpan(String str) {
        SpannableString span = new SpannableString(str);

        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c10A1FF)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c4E6686)), 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return span;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Runs the base class's request work first, then fetches this order; onCreateScaffold calls it
     * once at start.
     */
    @Override
    public void requestData() {
        super.requestData();
        requestOrderInfo();
    }

    private void requestOrderInfo() {
        // Passed to doFinally, so it runs after success, error or disposal and always ends both
        // refresh indicators.
        Action action = new Action() {
            @Override
            public void run() {
                if (viewBinding.smartRefreshLayout != null) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }
            }
        };
        AppObserver<BaseResult<CdkOrderInfoDetails>> observer = new AppObserver<BaseResult<CdkOrderInfoDetails>>(this) {
            @Override
            public void onResponse(BaseResult<CdkOrderInfoDetails> baseResult) {
                // A failed result shows a toast. If no details have loaded yet, the error layout
                // replaces the loading layout; otherwise the page keeps its current layout, and
                // details keeps its previous value.
                if (baseResult.isSuccess()) {
                    // Content is shown on any success, even when the data is null and no field
                    // gets filled.
                    showContentLayout();
                    details = baseResult.getData();
                    if (details != null) {

                        CommonUtil.setTextInvisible(viewBinding.top.statusTv, details.statusStr);

                        // Color.parseColor needs a value like "#FF5500"; any other format throws
                        // IllegalArgumentException.
                        if (details.statusColor != null && details.statusColor.length() > 0) {
                            viewBinding.top.statusTv.setTextColor(Color.parseColor(details.statusColor));
                        }

                        // A cancel type "超时" is shown as "（超时）"; when it is empty this view is
                        // left unchanged, so it keeps any text from an earlier load.
                        if(!TextUtils.isEmpty(details.cancelType)) CommonUtil.setTextInvisible(viewBinding.top.statusSupplyTv, String.format("（%s）", details.cancelType));
                        CommonUtil.setTextInvisible(viewBinding.top.orderNumTv, details.orderId + "");
                        ImageUtil.loadImageWithCenterCrop(viewBinding.info.orderShopLogoIv, details.buyerAvatar, R.drawable.order_detail_shop);
                        // Only the value 1 shows the crown; any other value hides it.
                        if (details.is_vip == 1) {
                            viewBinding.info.vipCrownView.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.info.vipCrownView.setVisibility(View.GONE);
                        }
                        CommonUtil.setTextInvisible(viewBinding.info.orderShopNameTv, details.buyerName);
                        CommonUtil.setTextInvisible(viewBinding.info.orderTimeTv, details.createTime);
                        CommonUtil.setTextInvisible(viewBinding.info.productNumTv, details.quantity + "");
                        //CDK信息
                        ImageUtil.loadImageWithCenterCrop(viewBinding.cdkImageView, details.cdkIconUrl, R.drawable.img_bg);
                        CommonUtil.setTextInvisible(viewBinding.cdkNameView,details.cdkName);
                        CommonUtil.setTextGone(viewBinding.cdkPackageNameView,details.cdkPackageName);
                        CommonUtil.setTextGone(viewBinding.deliveryNameView,details.deliveryName);

                        //订单提示
                        if (!TextUtils.isEmpty(details.tips)) {
                            setTip(details.tips);
                        } else viewBinding.top.orderDetailTipsLl.setVisibility(View.GONE);

                        setHint(details.footerTips);

                        //订单类型
                        if (!TextUtils.isEmpty(details.orderTypeName)) {
                            viewBinding.info.orderTypeTv.setText(details.orderTypeName);
                        } else if(details.getOrder_type() == 55){
                            viewBinding.info.orderTypeTv.setText("Steam余额代购");
                        }

                        // steam余额
                        if (!Objects.isNull(details.gameSteamPrice)) {
                            viewBinding.gameSteamPriceTv.setVisibility(View.VISIBLE);
                            viewBinding.gameSteamPriceTv.setText("Steam余额：￥" + MoneyFormatUtils.formatAmount(details.gameSteamPrice));

                        } else {
                            viewBinding.gameSteamPriceTv.setVisibility(View.GONE);
                        }

                        // The tappable total shows orderTotal as raw text, while the breakdown
                        // rows below use MoneyFormatUtils.
                        CommonUtil.setTextInvisible(viewBinding.info.totalAmountTv, "¥" + details.orderTotal);
                        viewBinding.info.sumPriceTv.setText("¥" + MoneyFormatUtils.formatAmount(details.orderTotal));
                        viewBinding.info.sellerFeeMoneyTv.setText("-¥" + MoneyFormatUtils.formatAmount(details.sellerFeeMoney));
                        viewBinding.info.actualPriceTv.setText("¥" + MoneyFormatUtils.formatAmount(details.sellerIncome));

                        // The refund screen gets its button flags only through these fields, so
                        // each refresh must copy them.
                        cdkRefundItem.refundBtn = details.refundBtn;
                        cdkRefundItem.refundHandleBtn = details.refundHandleBtn;

                        // This listener is attached again on each load and reads details when
                        // tapped, so it always uses the latest goodsId.
                        viewBinding.cdkGoodsLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<CdkDetailBean> itemList = new ArrayList<>();
                                CdkDetailBean bean = new CdkDetailBean();
                                bean.goods_id = details.goodsId;
                                itemList.add(bean);

                                Intent intent = new Intent(CdkOrderSellerDetailsActivity.this, CdkDetailScrollActivity.class);
                                intent.putExtra("position", 0);
                                // The detail screen gets a one-item JSON list opened at position 0
                                // with scrolling off.
                                intent.putExtra("goods", new Gson().toJson(itemList));
                                intent.putExtra("scroll", false);
                                intent.putExtra("ref", "Cdk出售订单详情");

                                startActivity(intent);
                                // Any Throwable from click tracking is caught here, so tracking
                                // cannot break the navigation that already started.
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                } catch (Throwable e) {
                                }
                            }

                        });

                        // Only refundBtn 3 shows the refund-record button; bottomLl is made
                        // visible by either button but is never hidden here, even when both
                        // buttons go away.
                        if (details.refundBtn == 3){ // 退款记录 按钮
                            viewBinding.bottomLl.setVisibility(View.VISIBLE);
                            viewBinding.refundRecordTv.setVisibility(View.VISIBLE);
                        }else viewBinding.refundRecordTv.setVisibility(View.GONE);

                        // Any nonzero refundHandleBtn shows the process-refund button.
                        if (details.refundHandleBtn == 0){ // 处理退款 按钮
                            viewBinding.processRefundTv.setVisibility(View.GONE);
                        }else {
                            viewBinding.bottomLl.setVisibility(View.VISIBLE);
                            viewBinding.processRefundTv.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    // The toast uses the application context, so it can still show if this
                    // activity is finishing.
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                    if (details == null) {
                        showNetworkExceptionLayout();
                    }

                }
            }

            // Unlike a failed response, a transport error shows the error layout even when details
            // has already loaded.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        // The request body carries the fixed show_type 2 and the intent's order id.
        CdkOrderInfo body = new CdkOrderInfo();
        body.show_type = show_type;
        body.order_id = order_id;
        // The network call runs on an io thread, and results and the finally action come back on
        // the main thread for view updates.
        cdkApi.userOrderInfo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(action).subscribe(observer);
        // The subscription is registered with the base class's disposables.
        addDisposable(observer.getDisposable());
    }

    /**
     * Toggles the price breakdown between GONE and VISIBLE and flips the arrow; an INVISIBLE
     * breakdown matches neither branch, so nothing changes.
     */
    private void arrowDirection() {
        if (viewBinding.info.priceLl.getVisibility() == View.GONE) {
            viewBinding.info.priceLl.setVisibility(View.VISIBLE);
            arrowUp();
        } else if (viewBinding.info.priceLl.getVisibility() == View.VISIBLE) {
            viewBinding.info.priceLl.setVisibility(View.GONE);
            arrowDown();
        }

    }

    /**
     * The down arrow marks a collapsed breakdown; setCompoundDrawables draws a drawable at its
     * bounds, so they are set first.
     */
    private void arrowDown() {
        Drawable drawable = getResources().getDrawable(R.drawable.zs_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewBinding.info.totalAmountTv.setCompoundDrawables(null, null, drawable, null);
    }

    private void arrowUp() {
        Drawable drawable = getResources().getDrawable(R.drawable.zs_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewBinding.info.totalAmountTv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Created as a field initializer, so it exists before initEvent attaches it.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onViewClicked(view);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    public void onViewClicked(View view) {
        // Every click action needs loaded order data, so taps before the first successful load are
        // ignored.
        if (details == null) return;
        switch (view.getId()) {
            case R.id.order_copy_linear://复制订单编号
                if (details != null) {
                    String orderNumber = details.orderId + "";
                    // The order number is used as both the plain text and the HTML text of the
                    // clip.
                    ClipData clipData = ClipData.newHtmlText("text", orderNumber, orderNumber);
                    cm.setPrimaryClip(clipData);
                    ToastHelper.showToast(this, "复制成功");
                }
                break;
            case R.id.refundRecordTv: // 退款记录
            // Both buttons open the same refund screen; it gets cdkRefundItem as JSON and the CDK
            // upload config type.
            case R.id.processRefundTv:{ // 处理退款
                Intent intent = new Intent(this, CdkSellerRefundActivity.class);
                intent.putExtra("CDK_REFUND_ITEM", new Gson().toJson(cdkRefundItem));
                intent.putExtra("type", ImageUploadActivity.OssConfigType.TYPE_CDK.getType());
                startActivity(intent);
            }
                break;
            case R.id.toolbar_right_ib:
                // Opens the quick-function dialog from the toolbar menu button under the tag
                // "Order".
                QuickFunctionDialogFragment quickFunctionDialogFragment = new QuickFunctionDialogFragment(102);
                quickFunctionDialogFragment.show(getSupportFragmentManager(), "Order");
                break;

            case R.id.total_amount_tv:
                arrowDirection();
                break;

        }
    }

}

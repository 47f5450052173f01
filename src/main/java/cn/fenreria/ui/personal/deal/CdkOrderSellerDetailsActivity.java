/*
 * Shows the seller's view of one CDK order and lets the seller move on to refund handling.
 * onCreateScaffold sets up the toolbar, binds views, reads order_id from the intent and fills the
 * request objects, then requestData shows the loading layout and calls requestOrderInfo.
 * Pull-to-refresh calls requestOrderInfo again without the loading layout. Each successful
 * response is stored in details, written into the views, and its refund button states are copied
 * into cdkRefundItem. The refund buttons pass that item as JSON to the refund screen.
 */
package cn.fenreria.ui.personal.deal;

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
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.ImageUploadActivity;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.OrderConstant;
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
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CenterAlignImageSpan;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CdkOrderSellerDetailsActivity extends SmartActivity {

    /**
     * Set from the isFromPay intent extra in onCreateScaffold, false when the extra is absent.
     */
    public boolean isFromPay = false;
    @BindView(R.id.refresh_order)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_order_status)
    ImageView orderStatusIv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_copy_linear)
    LinearLayout orderCopyLinear;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.shop_info_ll)
    LinearLayout shopInfoLl;
    @BindView(R.id.order_shop_logo_iv)
    CircleImageView shopLogoIv;
    @BindView(R.id.vipCrownView)
    ImageView vipCrownView;
    @BindView(R.id.order_shop_approve_iv)
    ImageView shopApproveIv;
    @BindView(R.id.order_shop_name_tv)
    TextView shopNameTv;

    @BindView(R.id.cdkImageVIew)
    ImageView cdkImageView;
    @BindView(R.id.cdkNameView)
    TextView cdkNameView;
    @BindView(R.id.cdkPackageNameView)
    TextView cdkPackageNameView;
    @BindView(R.id.product_num_tv)
    TextView productNumTv;

    @BindView(R.id.deliveryNameView)
    TextView deliveryNameView;

    @BindView(R.id.total_amount_tv)
    TextView totalAmountTv;
    @BindView(R.id.sum_price_tv)
    TextView sumPriceTv;
    @BindView(R.id.voucher_price_tv)
    TextView voucherPriceTv;
    @BindView(R.id.actual_price_tv)
    TextView actualPriceTv;
    @BindView(R.id.order_detail_tips_ll)
    LinearLayout tipsLl;
    @BindView(R.id.price_ll)
    LinearLayout priceLl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.order_detail_tips_tv)
    TextView tipsTv;
    @BindView(R.id.processRefundView)
    Button processRefundView;

    @BindView(R.id.refundRecordView)
    Button refundRecordView;

    @BindView(R.id.cdk_goods_layout)
    RelativeLayout cdkGoodsLayout;
    
    @BindView(R.id.tipView0)
    TextView tipView0;

    private Unbinder butter;
    private ProductApi productApi;
    /**
     * Its page_no is reset to 1 on each pull-to-refresh, but the detail request itself is a
     * CdkOrderInfo built from show_type and order_id.
     */
    private OrderItemsRequestBean itemsRequestBean;
    /**
     * Taken from the order_id intent extra, 0 when absent; it goes into every detail request and
     * into cdkRefundItem.
     */
    private int order_id;
    /**
     * Null until a response succeeds and carries data. The copy click checks for null, and the
     * goods click listener reads this field when clicked, so it uses the latest response.
     */
    CdkOrderInfoDetails details;
    /**
     * Fixed at 2 in onCreateScaffold and sent both in the detail request and in cdkRefundItem.
     */
    private int show_type;
    private int pageNo = 1;
    ClipboardManager cm;
    private CdkApi cdkApi;

    /**
     * orderId and showType are filled once in onCreateScaffold, and refundBtn and refundHandleBtn
     * are refreshed after each response. Both refund buttons serialize it with Gson.
     */
    private CdkRefundItem cdkRefundItem = new CdkRefundItem();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The title bar is set before the content layout, and views are looked up by id only after
        // their layout is in place.
        setTitleBar(R.layout.common_title_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("订单详情");

        ImageButton toolbar_right_ib = findViewById(R.id.toolbar_right_ib);
        toolbar_right_ib.setVisibility(View.VISIBLE);
        toolbar_right_ib.setImageDrawable(getResources().getDrawable(R.drawable.jst_cz));

        setContentLayout(R.layout.activity_cdk_order_seller_details);

        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Binding must follow setContentLayout so the @BindView ids exist in the inflated content;
        // shopApproveIv and smartRefreshLayout are used just below.
        butter = ButterKnife.bind(this);
        // This local shadows the bound field of the same name. The icon is set and then hidden.
        ImageView orderStatusIv = findViewById(R.id.iv_order_status);
        orderStatusIv.setImageResource(R.drawable.order_cdk_icon);
        orderStatusIv.setVisibility(View.GONE);

        LinearLayout orderDetailTips = findViewById(R.id.order_detail_tips_ll);
        orderDetailTips.setVisibility(View.VISIBLE);

        LinearLayout contactSeller = findViewById(R.id.contact_seller_ll);
        contactSeller.setVisibility(View.INVISIBLE);

        shopApproveIv.setVisibility(View.INVISIBLE);

        // The listener reads itemsRequestBean, which is assigned further down. This works because
        // it only runs on a user refresh after onCreateScaffold has returned.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            itemsRequestBean.page_no = 1;
            requestOrderInfo();
        });
        // The page shows one order, so only pull-down refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);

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

        // A default tip. A non-empty tips value from the server replaces it after a response.
        setTip("如遇买家申请退款，请及时进行处理。");
        initBottomTip();

        requestData();
    }

    private void setTip(String str) {
        // Html.fromHtml turns each &nbsp; into one character. The first is covered by the icon
        // span at 0..1, and the second leaves a gap before the text. The text is parsed as HTML,
        // so markup in server tips is rendered.
        String tip0 = "&nbsp;&nbsp;" + str;
        SpannableString spannableString0 = new SpannableString(Html.fromHtml(tip0));
        Drawable drawable = getDrawable(R.drawable.hint_red);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        spannableString0.setSpan(imageSpan, 0, 1, ImageSpan.ALIGN_BASELINE);
        tipsTv.setText(spannableString0);
    }

    /**
     * 初始化底部tips
     */
    void initBottomTip() {
        // Two numbered lines joined by a newline, shown as plain text.
        StringBuffer tip1 = new StringBuffer();
        tip1.append("1.请一定保证您留存的联系方式正确有效，且畅通，以确保平台和买家能及时与您取得联系。\n");
        tip1.append("2.如12小时内买家联系您未回复的，将直接作退款处理, 且按照违规操作处理。");

        tipView0.setText(tip1.toString());
    }

    /**
     * Colours the first two characters with one colour and the rest with another. str needs at
     * least two characters, or setSpan throws IndexOutOfBoundsException; with exactly two, the
     * second span is empty.
     */
    private SpannableString getSpan(String str) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.c10A1FF));
        spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.c4E6686));
        spannableString.setSpan(colorSpan1, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings after the base class has torn down, which is why
        // doFinally checks smartRefreshLayout for null.
        butter.unbind();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Only this path shows the loading layout; a pull-to-refresh keeps the current content and
        // shows the refresh header instead.
        showLoadingLayout();
        requestOrderInfo();
    }

    private void requestOrderInfo() {

        // Runs on completion, error or disposal, so the refresh header always stops.
        // finishLoadMore is harmless here because load-more is disabled.
        Action doFinally = () -> {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        };

        AppObserver<BaseResult<CdkOrderInfoDetails>> observer = new AppObserver<BaseResult<CdkOrderInfoDetails>>(this) {
            @Override
            public void onResponse(BaseResult<CdkOrderInfoDetails> orderDetailsBaseResult) {
                // The content layout is shown before the checks, so a failed or empty result still
                // leaves the page visible with whatever values were there before.
                showContentLayout();
                if (!orderDetailsBaseResult.isSuccess()) return;

                details = orderDetailsBaseResult.getData();
                if (details == null) return;
                //订单状态文字
                CommonUtil.setTextInvisible(statusTv, details.statusStr);
                // The colour string must be in a form Color.parseColor accepts, such as #RRGGBB;
                // otherwise it throws IllegalArgumentException.
                if (details.statusColor != null && details.statusColor.length() > 0) {
                    statusTv.setTextColor(Color.parseColor(details.statusColor));
                }
                //订单编号
                CommonUtil.setTextInvisible(orderNumTv, details.orderId + "");
                //商店logo
                ImageUtil.loadImageWithCenterCrop(shopLogoIv, details.sellerAvatar, R.drawable.order_detail_shop);
                //是否显示vip标记
                if (details.is_vip == 1) {
                    // Only is_vip equal to 1 shows the crown; every other value hides it.
                    vipCrownView.setVisibility(View.VISIBLE);
                } else {
                    vipCrownView.setVisibility(View.GONE);
                }
                //商店名称
                CommonUtil.setTextInvisible(shopNameTv, details.sellerName);
                CommonUtil.setTextInvisible(orderTimeTv, details.createTime);

                CommonUtil.setTextInvisible(productNumTv, "" + details.quantity);

                //Cdk图标
                ImageUtil.loadImage(cdkImageView, details.cdkIconUrl);
                //Cdk商品名称
                CommonUtil.setTextInvisible(cdkNameView, details.cdkName);
                //Cdk商品包装名
                CommonUtil.setTextInvisible(cdkPackageNameView, details.cdkPackageName);
                //Cdk发放名称
                CommonUtil.setTextInvisible(deliveryNameView, details.deliveryName);
                // An empty server tip keeps the tip already shown, which is the default on first
                // load or the previous server tip after a refresh.
                if (!TextUtils.isEmpty(details.tips)) {
                    setTip(details.tips);
                }

                //总金额

                CommonUtil.setTextInvisible(totalAmountTv, "¥" + details.orderTotal);
                //商品售价
                sumPriceTv.setText("¥" + MoneyFormatUtils.formatAmount(details.orderTotal));
                //平台抽成
                voucherPriceTv.setText("-¥" + MoneyFormatUtils.formatAmount(details.sellerFeeMoney));
                //实际得款
                actualPriceTv.setText("¥" + MoneyFormatUtils.formatAmount(details.sellerIncome));

                // Copied here so the refund screen opened from onViewClicked gets the button
                // states of the latest response.
                cdkRefundItem.refundBtn = details.refundBtn;
                cdkRefundItem.refundHandleBtn = details.refundHandleBtn;
                // A fresh listener is set on every response. It opens the detail screen with a
                // one-element list holding only goods_id, at position 0 and with scrolling off.
                cdkGoodsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<CdkDetailBean> datas = new ArrayList<>();
                        CdkDetailBean cdkDetailBean = new CdkDetailBean();
                        cdkDetailBean.goods_id = details.goodsId;
                        datas.add(cdkDetailBean);
                        Intent intent = new Intent(CdkOrderSellerDetailsActivity.this, CdkDetailScrollActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("goods", new Gson().toJson(datas));
                        intent.putExtra("scroll", false);
                        intent.putExtra("ref", "Cdk出售订单详情");
                        startActivity(intent);
                        // Any Throwable from the tracking call is swallowed, so the click still
                        // completes once the activity has started.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                // Example: refundBtn 3 with refundHandleBtn 0 shows the bar and the record button
                // and hides the process button. This code only ever makes bottomLl visible and
                // never hides it again on refresh.
                if (details.refundBtn == 3) {
                    bottomLl.setVisibility(View.VISIBLE);
                    refundRecordView.setVisibility(View.VISIBLE);
                } else {
                    refundRecordView.setVisibility(View.GONE);
                }

                if (details.refundHandleBtn == 0) {
                    processRefundView.setVisibility(View.GONE);
                } else {
                    bottomLl.setVisibility(View.VISIBLE);
                    processRefundView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Replaces the content with the network exception layout after the base observer
                // has handled the error.
                showNetworkExceptionLayout();
            }
        };

        // The request carries only show_type (2) and order_id. An intent without order_id sends 0.
        CdkOrderInfo cdkOrderInfo = new CdkOrderInfo();
        cdkOrderInfo.show_type = show_type;
        cdkOrderInfo.order_id = order_id;
        // Network work runs on the io scheduler and results come back on the main thread, because
        // the observer touches views.
        cdkApi.userOrderInfo(cdkOrderInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(doFinally)
                .subscribe(observer);
        // Registers the subscription with the activity's disposable tracking.
        addDisposable(observer.getDisposable());
    }

    private void arrowDirection() {
        // Toggles the price breakdown and points the arrow up when it is open. If priceLl is
        // INVISIBLE, neither branch runs and nothing changes.
        if (priceLl.getVisibility() == View.GONE) {
            priceLl.setVisibility(View.VISIBLE);
            arrowUp();
        } else if (priceLl.getVisibility() == View.VISIBLE) {
            priceLl.setVisibility(View.GONE);
            arrowDown();
        }
    }

    private void arrowDown() {
        Drawable drawable = getResources().getDrawable(R.drawable.zs_down);
        // setCompoundDrawables draws with the bounds as given, so they are set to the drawable's
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        totalAmountTv.setCompoundDrawables(null, null, drawable, null);
    }

    private void arrowUp() {
        Drawable drawable = getResources().getDrawable(R.drawable.zs_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        totalAmountTv.setCompoundDrawables(null, null, drawable, null);
    }

    @OnClick({R.id.order_copy_linear, R.id.total_amount_tv, R.id.processRefundView, R.id.refundRecordView, R.id.toolbar_right_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_copy_linear:
                if (details != null) {
                    // The same order id string is used as both the plain and the HTML text.
                    // Nothing happens before details has loaded.
                    ClipData mClipData = ClipData.newHtmlText("text", details.orderId + "", details.orderId + "");
                    cm.setPrimaryClip(mClipData);
                    ToastHelper.showToast(this, "复制成功");
                }
                break;
            case R.id.total_amount_tv:
                arrowDirection();
                break;
            case R.id.toolbar_right_ib:
                //实例化快捷功能框
                QuickFunctionDialogFragment mQuickFunctionDialogFragment = new QuickFunctionDialogFragment(102);
                mQuickFunctionDialogFragment.show(getSupportFragmentManager(), "Order");
                break;
            // Both refund buttons open the same screen with the same JSON item. Before any
            // response arrives, only orderId and showType have been set on it by this class.
            case R.id.processRefundView:
            case R.id.refundRecordView:
                Intent intent = new Intent(CdkOrderSellerDetailsActivity.this, CdkSellerRefundActivity.class);
                String data = new Gson().toJson(cdkRefundItem);
                intent.putExtra("CDK_REFUND_ITEM", data);
                // Tells the refund screen which upload configuration to use, the CDK type.
                intent.putExtra("type", ImageUploadActivity.OssConfigType.TYPE_CDK.getType());

                startActivity(intent);
                break;

        }

    }
}

/*
 * Shows the full text of one trade notice and offers a button that jumps to the screen the notice
 * is about. On create it reads the notice id from the launching intent and posts it to NewsApi.
 * The reply fills the title, author and date views. Its HTML body is wrapped in a themed page and
 * loaded into the WebView, and updateAction sets the button's label, visibility and click target
 * from the notice's businessType. DealMsgType keeps the numeric notice codes plus two static
 * helpers: one maps a code to a destination screen, the other maps a code to a button label.
 */
package cn.fenreria.ui.personal.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityDealMsgDetailBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.result.DealMsgDetail;
import cn.fenreria.event.PageEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.cdk.CdkStockActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.order.CdkOrderSellerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.ui.personal.collect.CollectionsActivity;
import cn.fenreria.ui.personal.deal.MyHaggleActivity;
import cn.fenreria.ui.personal.deal.PurchaseBalanceActivity;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.LoginRecordActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.quick.function.QuickFunctionActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen flow is onCreateScaffold, then requestData, then getLettersDetails on a successful reply,
 * then updateAction, which wires the button through DealMsgType.actionClick.
 */
public class DealMsgDetailsActivity extends SmartActivity {
    private ActivityDealMsgDetailBinding viewBinding;
    /**
     * Id of the notice to display, taken from the "notice_id" intent extra; it is 0 when the extra
     * is absent, and it is sent as-is in the request body.
     */
    private int notice_id;
    private NewsApi iNewsRequest;
    /**
     * Replaced with a new instance on every requestData call, so showProgressBar and
     * dismissProgress always act on the dialog of the latest request.
     */
    protected ProgressDialog progressDialog;

    /**
     * Installed on the WebView once the notice content is loaded, so that links the user taps in
     * the message go through linkUrl instead of opening inside this WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            linkUrl(url);
            return true;
        }

        // Request-based callback used on newer API levels; it forwards the same URL so both
        // callback paths behave alike.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            linkUrl(request.getUrl().toString());
            return true;
        }
    };

    /**
     * Order number of the current notice parsed as an int; updateAction uses it to decide whether
     * a type 115 button is shown. When parsing fails the field keeps its prior value, which is 0
     * on first load.
     */
    private int orderId = 0;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The binding must be inflated and set as content before any viewBinding field is touched
        // below or in the request callbacks.
        viewBinding = ActivityDealMsgDetailBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // Back arrow closes the screen; the tracking call is wrapped so a failure in click
        // tracking can never break navigation.
        viewBinding.backView.setOnClickListener(v -> {
            finish();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        // JavaScript is enabled so scripts inside the notice HTML can run; the transparent
        // background lets the screen's theme show behind the rendered text.
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.setBackgroundColor(getResources().getColor(R.color.transparent));

        notice_id = getIntent().getIntExtra("notice_id", 0);

        // API proxy must exist before requestData runs, since requestData calls it immediately.
        iNewsRequest = HttpUtil.getInstance().createApi(NewsApi.class);

        // Load starts right away; everything shown below the header comes from this one request.
        requestData();

    }

    /**
     * Shows the dialog only while the activity is alive and only if it is not already visible, so
     * repeated calls do not stack dialogs or touch a dead window. The dialog must have been
     * created first; with a null dialog this does nothing.
     */
    public void showProgressBar(String message) {
        if (!isFinishing() && !isDestroyed()) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.setMessage(message);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
    }

    /**
     * Safe to call more than once: for a failed request both onError and doFinally reach here, and
     * the second call sees a dialog that is no longer showing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds a fresh dialog, shows it, then posts {"notice_id": id} to getLettersDetails on an IO
     * thread and handles the reply on the main thread.
     */
    @Override
    public void requestData() {
        super.requestData();
        progressDialog = new ProgressDialog(DealMsgDetailsActivity.this, R.style.ProgressDialogTheme);
        showProgressBar("正在获取消息详情...");
        // Only a successful BaseResult updates the views. A reply with isSuccess false is dropped
        // without a message, and the dialog is closed by doFinally.
        AppObserver2<BaseResult<DealMsgDetail>> observer = new AppObserver2<BaseResult<DealMsgDetail>>(this) {
            @Override
            public void onResponse(BaseResult<DealMsgDetail> baseResult) {
                if (baseResult.isSuccess()) {
                    getLettersDetails(baseResult.getData());
                }
            }

            // Network or parse failures close the dialog and show the generic network error toast
            // after the base observer's own handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgress();
                ToastHelper.showToast(DealMsgDetailsActivity.this,R.string.networkError);
            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("notice_id", notice_id);
        // doFinally runs after either completion or error, so the dialog is closed on every path,
        // including the unsuccessful-result path that never calls dismissProgress itself.
        iNewsRequest.getLettersDetails(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissProgress())
                .subscribe(observer);
    }

    /**
     * Fills the screen from the reply. The action button is set up first, so it is correct even
     * when the body is empty and the WebView is left untouched.
     */
    private void getLettersDetails(DealMsgDetail result) {

        updateAction(result);

        viewBinding.titleView.setText(result.title);
        viewBinding.authorView.setText(result.publisher);
        viewBinding.dateView.setText(result.created);

        // An empty or null body leaves the WebView blank and without the link-routing client.
        if (!TextUtils.isEmpty(result.content)) {
            // Formats the theme's ARGB text color as eight hex digits and drops the alpha pair for
            // CSS. For example, 0xFF333333 becomes "ff333333", and the page is then given color
            // #333333.
            String themeColor = String.format("%08x", AppThemeUtils.getColor(this,R.attr.textColor0));
            // The wrapper page fixes the viewport to device width with zoom disabled, caps images
            // at the view width, and breaks long words so unbroken strings cannot overflow
            // sideways.
            String head =
                    "<!DOCTYPE html>\n" +
                            "<html lang=\"en\">\n" +
                            "<head>\n" +
                            "<meta charset=\"utf-8\">\n" +
                            "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                            "<title>title</title>\n" +
                            "<style>\n" +
                            "img{\n" +
                            " max-width: 100% !important;}\n" +
                            "html{color:#" + (themeColor.length() == 8 ? themeColor.substring(2) : themeColor) + "; word-break:break-all;}\n" +
                            "</style>\n" +
                            "<body>";
            String end = "</body>\n" + "</html>";
            String html = head + result.content.replaceAll("(?<!:)//static\\.shop\\.example/media/pic/upload/", "http://static.shop.example/media/pic/upload/").replaceAll("style=","") + end;
            viewBinding.webView.setBackgroundColor(getResources().getColor(R.color.transparent));
            // A null base URL loads the string as a standalone page, so relative links cannot
            // resolve against a site and image paths must already be absolute, which the rewrite
            // above ensures for uploads.
            viewBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            viewBinding.webView.setWebViewClient(webViewClient);

        }
    }

    /**
     * Routes a tapped link. URLs starting with "http" open in the in-app WebBrowserActivity. Any
     * other scheme is handed to the system as a browsable VIEW intent, and empty input is ignored.
     */
    private void linkUrl(String url){
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http") || url.startsWith("https")) {
            Intent intent = new Intent(this, WebBrowserActivity.class);
            intent.putExtra("extra_url", url);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector leaves the intent to be resolved from its URI
            // and the browsable category alone.
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        }
    }

    /**
     * Binds the action button to DealMsgType.actionClick for this notice's type and data; the
     * click also reports to the tracking helper, with failures swallowed.
     */
    private void actionClick(int noticeType, DealMsgDetail result) {
        viewBinding.actionView.setOnClickListener(v ->{
            DealMsgType.actionClick(noticeType,result,DealMsgDetailsActivity.this);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {}
        });
    }

    /**
     * Decides the action button's label and visibility. A server-supplied bizButton label wins
     * over the built-in labels. Without one, the switch picks a fixed label per notice type.
     */
    private void updateAction(DealMsgDetail result) {
        int noticeType = result.businessType;

        // The click handler is attached before any visibility decision, so a hidden button still
        // carries the correct target if it is later shown.
        actionClick(noticeType,result);

        // A non-numeric or null orderNumber is logged and leaves orderId unchanged, so a later
        // orderId check sees the old value.
        try {
            orderId = Integer.parseInt(result.orderNumber);
        } catch (Exception e) {
            Log.e("SHOP","----------------------->" + e.toString());
        }

        if(!TextUtils.isEmpty(result.bizButton)) {
            viewBinding.actionView.setText(result.bizButton);
            viewBinding.actionView.setVisibility(View.VISIBLE);
            // A type 115 notice opens an image view keyed by order id, so even with a server label
            // the button is hidden when there is no positive order id. For example, orderNumber
            // "0" gives orderId 0 and the button is hidden.
            if(noticeType == 115 && orderId <= 0) {
                viewBinding.actionView.setVisibility(View.GONE);
            }
            return;
        }

        // Types not listed here, such as 123 or 999, leave the button's visibility and text as
        // they already are.
        switch (noticeType){
            case DealMsgType.notice_type_115:
                if(orderId > 0) {
                    viewBinding.actionView.setVisibility(View.VISIBLE);
                    viewBinding.actionView.setText("前往查看");
                } else {
                    viewBinding.actionView.setVisibility(View.GONE);
                }
                break;
            case DealMsgType.notice_type_101:
            case DealMsgType.notice_type_102:
            case DealMsgType.notice_type_103:
            case DealMsgType.notice_type_105:
            case DealMsgType.notice_type_106:
            case DealMsgType.notice_type_107:
            case DealMsgType.notice_type_108:
            case DealMsgType.notice_type_109:
            case DealMsgType.notice_type_110:
            case DealMsgType.notice_type_116:
            case DealMsgType.notice_type_117:
            case DealMsgType.notice_type_104:
            case DealMsgType.notice_type_118:
            case DealMsgType.notice_type_126:
            case DealMsgType.notice_type_128:
            case DealMsgType.notice_type_129:
            case DealMsgType.notice_type_131:
            case DealMsgType.notice_type_132:
            case DealMsgType.notice_type_134:
            case DealMsgType.notice_type_135:
            case DealMsgType.notice_type_139:
            case DealMsgType.notice_type_140:
            case DealMsgType.notice_type_141:
            case DealMsgType.notice_type_143:
            case DealMsgType.notice_type_144:
            case DealMsgType.notice_type_145:
                viewBinding.actionView.setVisibility(View.VISIBLE);
                viewBinding.actionView.setText("前往查看");
                break;
            // Types 111 to 113 open MyHaggleActivity in actionClick, hence the "view records"
            // label.
            case DealMsgType.notice_type_111:
            case DealMsgType.notice_type_112:
            case DealMsgType.notice_type_113:
                viewBinding.actionView.setVisibility(View.VISIBLE);
                viewBinding.actionView.setText("查看记录");
                break;
            case DealMsgType.notice_type_114:
                viewBinding.actionView.setVisibility(View.VISIBLE);
                viewBinding.actionView.setText("查看库存");
                break;
            case DealMsgType.notice_type_119:
            case DealMsgType.notice_type_120:
            case DealMsgType.notice_type_121:
            case DealMsgType.notice_type_122:
            case DealMsgType.notice_type_124:
            case DealMsgType.notice_type_125:
            case DealMsgType.notice_type_136:
            case DealMsgType.notice_type_137:
            case DealMsgType.notice_type_142:
                viewBinding.actionView.setVisibility(View.VISIBLE);
                viewBinding.actionView.setText("查看订单");
                break;
            case DealMsgType.notice_type_133:
                viewBinding.actionView.setVisibility(View.VISIBLE);
                viewBinding.actionView.setText("登录设备管理");
                break;
            case DealMsgType.notice_type_130:
                viewBinding.actionView.setVisibility(View.VISIBLE);
                viewBinding.actionView.setText("续费请戳这里");
                break;
        }
    }

    /**
     * Numeric notice codes sent by the server as businessType, plus static helpers that turn a
     * code into a destination screen or a button label. actionClick takes a Context, so it works
     * outside this activity as well.
     */
    public static class DealMsgType{
        public final static int notice_type_101 = 101;//求购成功
        public final static int notice_type_102 = 102;//求购报价成功
        public final static int notice_type_103 = 103;//求购报价失败
        public final static int notice_type_104 = 104;//收藏物品上架
        public final static int notice_type_105 = 105;//求购通知上架
        public final static int notice_type_106 = 106;//求购通知续订
        public final static int notice_type_107 = 107;//求购满足购买条件
        public final static int notice_type_108 = 108;//出售排队完成
        public final static int notice_type_109 = 109;//补货完成
        public final static int notice_type_110 = 110;//订单完成
        public final static int notice_type_111 = 111;//求购100%成功
        public final static int notice_type_112 = 112;//求购100%失败
        public final static int notice_type_113 = 113;//求购部分成功
        public final static int notice_type_114 = 114;//待售商品已售出
        public final static int notice_type_115 = 115;//发送饰品Tips提示(通知)
        public final static int notice_type_116 = 116;//收藏物品开始出售
        public final static int notice_type_117 = 117;//收藏物品在售
        public final static int notice_type_118 = 118;//分发禮物已使用
        public final static int notice_type_119 = 119;//已发起交易(卖家)
        public final static int notice_type_120 = 120;//已发起交易(买家)
        public final static int notice_type_121 = 121;//交易发起成功(卖家)
        public final static int notice_type_122 = 122;//交易成功(卖家)
        public final static int notice_type_123 = 123;//交易成功(买家)
        private final static int notice_type_124 = 124;//交易发起失败(卖家)
        private final static int notice_type_125 = 125;//交易成功(卖家)
        public final static int notice_type_126 = 126;//分发兑换券成功
        public final static int notice_type_128 = 128;//发起验证成功
        public final static int notice_type_129 = 129;//速购引导
        public final static int notice_type_130 = 130;//SVIP开通信息
        public final static int notice_type_131 = 131;//交易创建成功并收取款项
        public final static int notice_type_132 = 132;//CDK卖家端库存不足
        public final static int notice_type_133 = 133;//登录设备即将到期
        public final static int notice_type_134 = 134;//CDK求购成功
        public final static int notice_type_135 = 135;//意见反馈
        public final static int notice_type_136 = 136;//发起交易订单异常(诈骗等其他原因处罚)
        public final static int notice_type_137 = 137;//合并卖赠订单确认邀约
        public final static int notice_type_139 = 139;//求购采购上架钱包提醒
        public final static int notice_type_140 = 140;//求购采购上架余额提醒
        public final static int notice_type_141 = 141;//求购满足购买条件（cookie）
        public final static int notice_type_142 = 142;//邀约交易卖家端审核通过
        public final static int notice_type_143 = 143;//饰品报价成功
        public final static int notice_type_144 = 144;//指定饰品上架提醒
        public final static int notice_type_145 = 145;//赠送确认交易成功
        public final static int notice_type_999 = 999;//跳转指定页面


        /**
         * Starts the screen that matches noticeType. Most order screens receive result.orderNumber
         * parsed as an int, which is 0 when parsing fails. A code with no case does nothing.
         */
        public static void actionClick(int noticeType, DealMsgDetail result, Context context){
            // Boxed so that, on a parse failure, it still holds 0 rather than being unset; the 135
            // case unboxes it with intValue.
            Integer orderId = 0;
            try {
                orderId = Integer.parseInt(result.orderNumber);
            } catch (Exception e) {
                Log.e("SHOP","----------------------->" + e.toString());
            }
            switch (noticeType){
                // Code 999 carries its own target in result.url. Web URLs open in the in-app
                // browser. Anything else is parsed by RouteHelper and routed to an in-app page. An
                // empty url does nothing.
                case DealMsgType.notice_type_999:
                    String url = result.url;
                    if(!TextUtils.isEmpty(url)){
                        if(url.startsWith("http") || url.startsWith("https")){
                            Intent intent = new Intent(context, WebBrowserActivity.class);
                            intent.putExtra("extra_url", url);
                            context.startActivity(intent);
                        }else{
                            RouteHelper.routeAppPage(context,RouteHelper.parseJsonStr(url));
                        }
                    }
                    break;
                // Buyer-side order notices open OrderBuyerDetailsActivity with show_type 1; code
                // 129 further down goes to the same screen.
                case DealMsgType.notice_type_101:
                case DealMsgType.notice_type_102:
                case DealMsgType.notice_type_104:
                case DealMsgType.notice_type_107:
                case DealMsgType.notice_type_110:
                case DealMsgType.notice_type_113:
                case DealMsgType.notice_type_119:
                case DealMsgType.notice_type_120:
                case DealMsgType.notice_type_124:
                {
                    Intent intent = new Intent(context, OrderBuyerDetailsActivity.class);
                    intent.putExtra("show_type", 1);
                    intent.putExtra("order_id", orderId);
                    context.startActivity(intent);
                }
                break;
                // Opens the linked account screen for the notice's steamUid instead of an order.
                case DealMsgType.notice_type_103:{
                    Intent intent = new Intent(context, AccountSteamActivity.class);
                    intent.putExtra("SEMAM_ID",result.steamUid);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_105:
                case DealMsgType.notice_type_144:
                {
                    Intent intent = new Intent(context, CdkOrderSellerDetailsActivity.class);
                    intent.putExtra("show_type", 2);
                    intent.putExtra("order_id", orderId);
                    context.startActivity(intent);
                    break;
                }
                // An empty Bundle is attached, so the list screen opens with no extras.
                case DealMsgType.notice_type_106:
                case DealMsgType.notice_type_141:
                {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(context, PurchaseListActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                }
                // Seller-side order notices open OrderSellerDetailsActivity with show_type 2 and
                // the parsed order id.
                case DealMsgType.notice_type_108:
                case DealMsgType.notice_type_109:
                case DealMsgType.notice_type_121:
                // Codes 111 and 112 open the same screen and differ only in the POSITION extra, 0
                // or 1. Codes 116 and 117 use CollectionsActivity the same way.
                case DealMsgType.notice_type_122:
                case DealMsgType.notice_type_123:
                case DealMsgType.notice_type_125:
                case DealMsgType.notice_type_128:
                {
                    Intent intent = new Intent(context, OrderSellerDetailsActivity.class);
                    intent.putExtra("show_type", 2);
                    intent.putExtra("order_id", orderId);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_111:
                {
                    Intent intent = new Intent();
                    intent.putExtra("POSITION", 0);
                    intent.setClass(context, MyHaggleActivity.class);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_112: {
                    Intent intent = new Intent();
                    intent.putExtra("POSITION", 1);
                    intent.setClass(context, MyHaggleActivity.class);
                    context.startActivity(intent);
                    break;
                }
                // Opens the image viewer only for a positive order id. It passes a one-element
                // list, serialized with Gson, of a DetailImageBean carrying a fixed app id and the
                // order id as trade id, starting at position 0.
                case DealMsgType.notice_type_115: {
                    if(orderId > 0) {
                        List<DetailImageBean> detailImageBeans = new ArrayList<>();
                        DetailImageBean imageBean = new DetailImageBean();
                        imageBean.setApp_id(730);
                        imageBean.setTrade_id(orderId);
                        detailImageBeans.add(imageBean);
                        Intent intent = new Intent(context, DetailImageActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("detailImages", new Gson().toJson(detailImageBeans));
                        context.startActivity(intent);
                    }
                    break;
                }
                case DealMsgType.notice_type_116:
                {
                    Intent intent = new Intent();
                    intent.putExtra("POSITION", 1);
                    intent.setClass(context, CollectionsActivity.class);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_117: {
                    Intent intent = new Intent();
                    intent.putExtra("POSITION", 0);
                    intent.setClass(context, CollectionsActivity.class);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_118: {
                    Intent intent = new Intent(context, QuickFunctionActivity.class);
                    intent.putExtra("PAGE_TYPE", PageType.SHOPPING_CART);
                    context.startActivity(intent);
                    break;
                }
                case  DealMsgType.notice_type_140: {
                    Intent intent = new Intent();
                    intent.setClass(context, PurchaseBalanceActivity.class);
                    context.startActivity(intent);
                    break;
                }
                // Posts a PageEvent carrying the SELL page type and then starts MainActivity; code
                // 142 does the same with the LEASE_ZAI_JIA page type.
                case DealMsgType.notice_type_114:{
                    EventBus.getDefault().post(new PageEvent(PageType.SELL));
                    Intent intent = new Intent();
                    intent.setClass(context, MainActivity.class);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_126:{//分发兑换券
                    context.startActivity(new Intent(context, TicketActivity.class));
                    break;
                }
                case DealMsgType.notice_type_129:{//速购引导
                    Intent intent = new Intent(context, OrderBuyerDetailsActivity.class);
                    intent.putExtra("show_type", 1);
                    intent.putExtra("order_id", orderId);
                    context.startActivity(intent);
                    break;
                }
                // The parsed orderNumber is reused here as the SVIP category id passed to the
                // membership screen.
                case DealMsgType.notice_type_130:{//SVIP开通信息
                    Intent intent = new Intent(context, SvipMemberActivity.class);
                    intent.putExtra("SVIP_CATEGORY_ID", orderId);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_132:{//卖家端库存不足
                    Intent intent = new Intent(context, CdkStockActivity.class);
                    intent.putExtra("index",2);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_133: {//登录设备即将到期
                    context.startActivity(new Intent(context, LoginRecordActivity.class));
                    break;
                }
                case DealMsgType.notice_type_131:
                case DealMsgType.notice_type_143:{
                    Intent intent = new Intent(context, OrderCdkBuyerDetailsActivity.class);
                    intent.putExtra("order_id", orderId);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_136: {//发起交易异常(诈骗等其他原因处罚)
                    Intent intent = new Intent(context, LeaseOrderBuyerDetailsActivity.class);
                    intent.putExtra("order_id", orderId);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_137://合并卖赠订单确认邀约
                case DealMsgType.notice_type_145:{
                    Intent intent = new Intent(context, LeaseOrderSellerDetailsActivity.class);
                    intent.putExtra("order_id", orderId);
                    context.startActivity(intent);
                    break;
                }
                // Codes 134 and 139 open the item detail page in want-to-buy mode, using the
                // notice's appId and productId instead of an order id.
                case DealMsgType.notice_type_134:
                case DealMsgType.notice_type_139: {//求购采购上架钱包提醒
                    Intent intent = new Intent(context, DecorationDetailActivity.class);
                    intent.putExtra("app_id",result.appId);
                    intent.putExtra("product_id",result.productId);
                    intent.putExtra("wantBuy",true);
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_135: {//意见反馈
                    Intent intent = new Intent(context, FeedbackDetailActivity.class);
                    // The parsed orderNumber is reused as the feedback id.
                    intent.putExtra("feedback_id",orderId.intValue());
                    context.startActivity(intent);
                    break;
                }
                case DealMsgType.notice_type_142:{
                    EventBus.getDefault().post(new PageEvent(PageType.LEASE_ZAI_JIA));
                    context.startActivity(new Intent(context, MainActivity.class));
                    break;
                }
            }
        }

        /**
         * 把消息类型转换成提示语
         */
        public static String busType2Str(int busType){
            // The empty string is the fallback for any code the switch does not list.
            String typeStr = "";
            switch (busType){
                case notice_type_101:
                case notice_type_102:
                case notice_type_103:
                case notice_type_104:
                case notice_type_107:
                case notice_type_110:
                case notice_type_129:
                case notice_type_143:
                case notice_type_105:
                case notice_type_106:
                case notice_type_128:
                case notice_type_140:
                case notice_type_141:
                case notice_type_108:
                case notice_type_109:
                case notice_type_139:
                case notice_type_144:
                    typeStr = "前往查看";
                    break;
                case notice_type_111:
                case notice_type_112:
                case notice_type_113:
                    typeStr = "查看记录";
                    break;
                case notice_type_116:
                case notice_type_117:
                    typeStr = "前往查看";
                    break;
                case notice_type_118:
                    typeStr = "前往查看";
                    break;
                case notice_type_115:
                    typeStr = "前往查看";
                    break;
                case notice_type_114:
                    typeStr = "查看库存";
                    break;
                case notice_type_126:
                    typeStr = "前往查看";
                    break;
                case notice_type_130:
                    typeStr = "续费请戳这里";
                    break;
                case notice_type_133:
                    typeStr = "登录设备管理";
                    break;
                case notice_type_134:
                case notice_type_131:
                case notice_type_132:
                case notice_type_135:
                    typeStr = "前往查看";
                    break;
                case notice_type_119:
                case notice_type_120:
                case notice_type_121:
                case notice_type_122:
                case notice_type_124:
                case notice_type_125:
                case notice_type_136:
                case notice_type_137:
                case notice_type_142:
                case notice_type_145:
                    typeStr = "查看订单";
                    break;
            }
            return typeStr;
        }
    }

}

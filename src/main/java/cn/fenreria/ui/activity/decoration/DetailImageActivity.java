/*
 * Shows one market listing as a web page and drives the native actions around it: favorite, share,
 * bargain, add to cart and buy. initData reads app, trade and product ids from the launching
 * intent, builds the share and page URLs, and asks DetailPresenter for the listing. The presenter
 * reports back through the DetailView callbacks, which store goodsDetail and update the price and
 * the favorite icon. initView sets which buttons show from appId, wires their click streams and
 * then loads the page, whose scripts call back through ProductJsBridge. The favorite, bargain and
 * pay-by-binding handlers read goodsDetail and skip or warn while it is still null.
 */
package cn.fenreria.ui.activity.decoration;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.result.GoodsDetailCsgoResult;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.entity.result.TradeDetailInfo;
import cn.fenreria.event.CartEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.HaggleApi;
import cn.fenreria.http.iApi.IDecorationSingleRequest;
import cn.fenreria.http.iApi.IDibRequest;
import cn.fenreria.observer.HttpObserver;
import cn.fenreria.presenter.DetailPresenter;
import cn.fenreria.presenter.view.DetailView;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.info.AccountInfoActivity;
import cn.fenreria.ui.personal.info.BindDibWebpageActivity;
import cn.fenreria.ui.shopping.cart.ConfirmPaymentActivity2;
import cn.fenreria.ui.shopping.cart.PaymentDIBActivity;
import cn.fenreria.util.CartErrorHandler;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.UserManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.belbeto.steam.service.SteamCommunityService;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements DetailView so DetailPresenter can push loading state, toasts, favorite results and
 * the loaded detail back to this screen.
 */
public class DetailImageActivity extends BaseActivity implements DetailView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbar_right_ib;
    @BindView(R.id.detail_fl)
    FrameLayout detailFl;
    @BindView(R.id.iv_collect)
    ImageButton ivCollect;
    @BindView(R.id.btn_go_buy)
    Button btnGoBuy;
    @BindView(R.id.add_to_cart)
    Button addToCart;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.pb)
    ProgressBar mProgressBar;
    @BindView(R.id.detail_webview)
    WebView mWebView;
    @BindView(R.id.product_price)
    TextView productPrice;
    private TextView tipView;
    public int appId;
    public int tradeId;
    public String iconUrl;
    public String marketName;
    private int type;
    /**
     * 1 when the launching intent says the listing is already in the cart; initView then greys out
     * and disables the add button.
     */
    private int isAddToCart;
    /**
     * Starts at -1, but initData always overwrites it with the intent value, which defaults to 0;
     * back navigation treats 0 as having no product page to return to.
     */
    private int productId = -1;
    /**
     * Index of this item in the list that opened the screen, or -1 when absent; onActionFinished
     * posts a CartEvent and closes only when it is not -1.
     */
    public int position;
    /**
     * Null until onGoodsDetailLoaded runs; the favorite state is kept in its favorite_id, which is
     * updated after each add or cancel.
     */
    GoodsDetailCsgoResult goodsDetail;
    DetailPresenter presenter;
    private MallShareDialog shareDialog;
    /**
     * initData appends the trade id and app id when the trade id is non-zero: trade 42 in app 730
     * gives the base followed by 42?app_id=730. With trade id 0 the base is shared unchanged.
     */
    String shareUrl = "https://www.market.example/share/trade/";
    private HaggleApi haggleApi;
    /**
     * initData appends appId/tradeId, for example 730/42, before setupWebView loads it;
     * shouldOverrideUrlLoading also checks link hosts against this value.
     */
    private String h5Url = "https://www.market.example/app-h5/";
    IDibRequest dibRequest;

    // Exposed to the page as "productDetail"
    class ProductJsBridge {
        @JavascriptInterface
        public void setProductUrl(String imgUrl) {
            Intent intent = new Intent(DetailImageActivity.this, ImageDetailActivity.class);
            intent.putExtra("inspectImage", imgUrl);
            DetailImageActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void goProductDetail(int productId, int appId) {
            Intent intent = new Intent(DetailImageActivity.this, DecorationDetailActivity.class);
            intent.putExtra("app_id", appId);
            intent.putExtra("product_id", productId);
            DetailImageActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void goShopDetail(String shop_id) {
            Intent intent = new Intent(DetailImageActivity.this, ShopHomePageActivity.class);
            // A shop_id that is not a decimal integer makes Integer.valueOf throw
            // NumberFormatException.
            intent.putExtra("shopid", Integer.valueOf(shop_id));
            DetailImageActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void parseImage(String tradeId, String steam_uid, String type) {
            // presenter is created in initData; calls that arrive before then are dropped.
            if (presenter != null) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("trade_id", tradeId);
                jsonObject.addProperty("steam_uid", steam_uid);
                jsonObject.addProperty("type", type);
                presenter.parseImage(jsonObject);
            }
        }

        @JavascriptInterface
        public void reportError(String steamPid) {
            if (presenter != null) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("steam_pid", steamPid);
                presenter.reportError(jsonObject);
            }
        }
    }

    @Override
    public void onDibResult(BaseResult result) {

    }

    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            // Runs after every page load, including in-page links that shouldOverrideUrlLoading
            // loads in place, and passes the bar height and platform to the page's setBarHeight
            // script function.
            webView.loadUrl("javascript:setBarHeight('70','android')");
            super.onPageFinished(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Always returns true, so the WebView never follows a link on its own. http and https
            // links that pass isSameHost against h5Url load in place, other web links go to an
            // external app, and any other scheme is ignored.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                if (CommonUtil.isSameHost(url, h5Url)) {
                    view.loadUrl(url);
                } else {
                    openInBrowser(url);
                }
            }
            return true;
        }
    };

    private void openInBrowser(String url) {
        // When no installed app can open the URL, the exception is only logged and the tap has no
        // effect.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void updateCollectIcon(int type) {
        // Any positive value, such as a favorite id, shows the collected icon; zero or a negative
        // value shows the plain one, which is why onCancelCollectSuccess passes -1.
        if (type > 0) {
            ivCollect.setImageResource(R.mipmap.ic_dec_property_collected);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_dec_property_collect);
        }
    }

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // The bar is hidden at 100 and shown again as soon as a later load reports less, so it
            // reappears for each new page.
            if (newProgress == 100) {

                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            } else {

                if (mProgressBar != null) {

                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
            }
        }
    };

    /**
     * Asks HaggleApi on an io thread whether the trade can be bargained on, and handles the answer
     * on the main thread. On success it reads goodsDetail, so callers must check that it has
     * loaded, as the tip click does.
     */
    private void goHaggle(int tradeId) {
        HttpObserver<BaseResult<HagglePrice>> haggleObserver = new HttpObserver<BaseResult<HagglePrice>>(this){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.show(DetailImageActivity.this, R.string.server_error);
            }

            @Override
            public void onResponse(BaseResult<HagglePrice> data) {
                if (data.isSuccess()) {
                    Intent intent = new Intent();
                    intent.setClass(DetailImageActivity.this, SendDickerActivity.class);
                    TradeDetailInfo info = goodsDetail.getTradeDetailInfo();
                    // The server's minimum price is written into the loaded detail's trade info
                    // before that info is serialized to JSON for SendDickerActivity.
                    info.minPrice = data.getData().minPrice;
                    intent.putExtra("TRADE_ID" , tradeId);
                    intent.putExtra("INFO" , new Gson().toJson(info));
                    DetailImageActivity.this.startActivity(intent);
                } else {
                    ToastUtil.show(DetailImageActivity.this, data.getMessage());
                }

            }
        };
        // The request body carries only the trade id.
        HaggleInfo haggleInfo = new HaggleInfo();
        haggleInfo.trade_id = tradeId;
        haggleApi.checkHaggle(haggleInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( haggleObserver);
    }

    /**
     * The buy button calls this instead of the cart request when appId is 6. doFinally dismisses
     * the progress dialog that the buy filter showed, on success and on error alike.
     */
    private void checkDibBinding() {
        dibRequest.checkDibAccount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> dismissProgress())
                .subscribe(result -> {
                    if (result.isSuccess()){
                        if (goodsDetail != null){
                            // The Gson round trip copies goodsDetail into a RowsBean by matching
                            // JSON field names; fields with no match keep their defaults. The
                            // trade id is then set from the intent value.
                            GoodsSaleListResult.RowsBean rowsBean = new Gson().fromJson(new Gson().toJson(goodsDetail), GoodsSaleListResult.RowsBean.class);
                            rowsBean.setTrade_id(tradeId);
                            Intent intent = new Intent(DetailImageActivity.this, PaymentDIBActivity.class);
                            intent.putExtra("bean", rowsBean);
                            startActivity(intent);
                        }

                    }else {
                        // Only this result code leads to the dialog that opens the binding page;
                        // other unsuccessful results show nothing here.
                        if (result.getCode() == 41009){
                            DialogUtil.showConfirmDialog(DetailImageActivity.this, "", result.getMessage(), "立即绑定", "取消", (dialog, which) -> {
                                dialog.dismiss();
                                Intent intent = new Intent(DetailImageActivity.this, BindDibWebpageActivity.class);
                                intent.putExtra("extra_url","https://www.market.example/dib/h5/bind/forward");
                                intent.putExtra("isAdvertise",true);
                                startActivity(intent);
                            }, (dialog, which) -> {
                                dialog.dismiss();
                            });
                        }
                    }
                }, new HttpError());
    }

    @Override
    public void initData() {
        // Creates dibRequest here so it exists before any buy tap can reach checkDibBinding.
        dibRequest = HttpUtil.getInstance().createApi(IDibRequest.class);
        presenter = new DetailPresenter(this, this);
        appId = getIntent().getIntExtra("app_id", 0);
        tradeId = getIntent().getIntExtra("trade_id", 0);
        if (tradeId != 0){
            shareUrl = shareUrl.concat(""+tradeId).concat("?app_id="+appId);
        }
        productId = getIntent().getIntExtra("product_id", 0);
        position = getIntent().getIntExtra("position", -1);
        type = getIntent().getIntExtra("type", 0);
        isAddToCart = getIntent().getIntExtra("is_add_to_cart", 0);

        toolbar_right_ib.setOnClickListener(v -> {
            // iconUrl and marketName stay null until the detail has loaded, so a share made before
            // then carries no icon or title.
            ShareBean shareBean = new ShareBean(2, iconUrl, shareUrl, marketName, "赶紧去抢！手慢就没有货啦！");
            shareDialog.setShareBean(shareBean);
            shareDialog.show();
        });
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("app_id", appId);
        jsonObject.addProperty("trade_id", tradeId);
        h5Url += appId+"/"+tradeId;
        // The result arrives later through onGoodsDetailLoaded, or through showErrorMessage on
        // failure.
        presenter.loadDetail(jsonObject);

    }

    @Override
    public void initPre() {
        // Creates haggleApi, which goHaggle needs.
        super.initPre();
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
    }

    @Override
    public void initView() {
        tipView = findViewById(R.id.tip);
        if (appId == 730) {
            tipView.setVisibility(View.VISIBLE);
            // The tip click checks three things in order: the user is logged in, the detail has
            // loaded, and a Steam uid is bound. goHaggle starts only when all three pass.
            Consumer<Object> tipClickConsumer = new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (UserManager.getInstance().isLoggedOut()) {
                        goActivity(LoginActivity.class);
                        return;
                    }
                    if (goodsDetail == null) {
                        ToastUtil.show(DetailImageActivity.this, "物品信息为空");
                        return;
                    }
                    if (TextUtils.isEmpty(UserManager.getInstance().getSteamUid())) {
                        View.OnClickListener bindClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(DetailImageActivity.this, AccountInfoActivity.class);
                                startActivity(intent);
                            }
                        };
                        DialogUtil.DialogButton cancelButton = new DialogUtil.DialogButton("取消" , null);
                        DialogUtil.DialogButton bindButton = new DialogUtil.DialogButton("立即绑定" , bindClickListener);
                        DialogUtil.showDialog(DetailImageActivity.this, "请先绑定Steam", cancelButton, bindButton);
                    } else {
                        goHaggle(tradeId);
                    }

                }
            };
            // throttleFirst passes the first click and drops any more in the next 2 seconds, so
            // one quick double tap cannot start two bargain checks.
            addHttpRequest(com.jakewharton.rxbinding2.view.RxView.clicks(tipView)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tipClickConsumer));
            addToCart.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.GONE);
            addToCart.setVisibility(View.VISIBLE);
        }
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar);
        immersionBar.statusBarDarkFont(false);
        immersionBar.statusBarColor(R.color.black);
        immersionBar.init();
        shareDialog = new MallShareDialog(this);
        // type 2 uses a different set of setToolBar flags and labels the right-hand text button,
        // which opens the product page.
        if (type == 2) {
            setToolBar(toolbar, true, false, true);
            toolbarRightTv.setText("市场");
        } else {
            setToolBar(toolbar, true, true, false);

        }
        // The item is already in the cart, so the button is greyed and disabled and cannot add it
        // again.
        if (isAddToCart == 1) {
            addToCart.setText("已加入购物车");
            addToCart.setBackgroundColor(getResources().getColor(R.color.text_hint));
            addToCart.setEnabled(false);
        }

        toolbar_right_ib.setImageResource(R.mipmap.ic_share);
        // This runs after the 730 branch, so for appId 6 these visibilities are the ones that
        // apply.
        if (appId == 6) {
            toolbar_right_ib.setVisibility(View.VISIBLE);
            ivCollect.setVisibility(View.GONE);
            addToCart.setVisibility(View.GONE);
        }

        setupWebView();
        // Follows the same rule as onBackPressed: with a product id and type 1 it opens that
        // product's page before closing, otherwise it just closes.
        toolbar.setNavigationOnClickListener(v -> {
            if (productId != 0) {
                if (type == 1) {
                    Intent intent = new Intent(DetailImageActivity.this, DecorationDetailActivity.class);
                    intent.putExtra("app_id", appId);
                    intent.putExtra("product_id", productId);
                    intent.putExtra("trade_id", tradeId);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }

            } else {
                finish();
            }
        });

        ivCollect.setOnClickListener(v -> {
            if (goodsDetail != null) {
                // favorite_id 0 means the item is not yet a favorite, so the tap adds one with
                // item tradeId and favorite type 2. Any other id is cancelled by that id. Taps
                // before the detail loads do nothing.
                if (goodsDetail.getFavorite_id() == 0) {
                    AddFavoriteBean bean = new AddFavoriteBean();
                    bean.setItem_id(tradeId);
                    bean.setType(2);
                    presenter.addFavorite(bean);
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("favorite_id", goodsDetail.getFavorite_id());
                    presenter.cancelFavorite(jsonObject);
                }
            }
        });

        toolbarRightTv.setOnClickListener(v -> {
            // Opens the product page on top of this screen without finishing it, unlike back
            // navigation.
            Intent intent = new Intent(this, DecorationDetailActivity.class);
            intent.putExtra("app_id", appId);
            intent.putExtra("product_id", productId);
            intent.putExtra("trade_id", tradeId);
            startActivity(intent);
        });


        addHttpRequest(com.jakewharton.rxbinding2.view.RxView.clicks(addToCart)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Clicks for appId 6 are ignored; the button is hidden for that app anyway.
                    if (appId != 6) {
                        // With no vcode stored, the item goes straight into the cart through the
                        // presenter; otherwise the presenter's checked add is used.
                        if (TextUtils.isEmpty(UserManager.getInstance().getVcode())) {
                            List<Integer> ids = new ArrayList<>();
                            ids.add(tradeId);
                            ToPayBean bean = new ToPayBean();
                            bean.setTrade_ids(ids);
                            presenter.addToCart(bean);
                        } else {
                            presenter.checkAndAddToCart(tradeId);
                        }

                    }
                }));
        addHttpRequest(com.jakewharton.rxbinding2.view.RxView.clicks(btnGoBuy)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        showProgressBar("请求中...");
                        if (appId != 6){
                            return true;
                        }else {
                            checkDibBinding();
                            return false;
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<BaseResult<ShoppingCartResult>>>() {
                    @Override
                    public ObservableSource<BaseResult<ShoppingCartResult>> apply(Object o) throws Exception {
                        IDecorationSingleRequest iDecorationSingleRequest =
                                HttpUtil.getInstance().
                                        createApi(IDecorationSingleRequest.class);
                        List<Integer> ids = new ArrayList<>();
                        ids.add(tradeId);
                        final ToPayBean bean = new ToPayBean();
                        // Unlike the add-to-cart button, this request sets add_type to 2, and its
                        // returned carts feed the payment screen.
                        bean.setAdd_type(2);
                        bean.setTrade_ids(ids);
                        if (TextUtils.isEmpty(UserManager.getInstance().getVcode())) {
                            return iDecorationSingleRequest.addToCart(bean).subscribeOn(Schedulers.io());
                        } else {
                            // Skip the request while the Steam account has a pending confirmation
                            return Observable.just(bean)
                                    .subscribeOn(Schedulers.io())
                                    .filter(toPayBean -> {
                                        // The pending check reads vcode, Steam uid and pid from
                                        // UserManager when the tap happens. When it is true, a tip
                                        // is shown and the item is filtered out, so no cart
                                        // request is sent.
                                        final String vcode = UserManager.getInstance().getVcode();
                                        final String did = UserManager.getInstance().getSteamUid();
                                        final String pid = UserManager.getInstance().getPid();
                                        if (SteamCommunityService.isPending(vcode, did, pid)) {
                                            CartErrorHandler.showPendingTip(getBaseContext());
                                            return false;
                                        }
                                        return true;
                                    })
                                    .flatMap(iDecorationSingleRequest::addToCart);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new HttpError(() -> {
                    if (!isDestroyed()) {
                        dismissProgress();
                    }
                }))
                .retry()
                .subscribe(new Consumer<BaseResult<ShoppingCartResult>>() {
                    @Override
                    public void accept(BaseResult<ShoppingCartResult> shoppingCartResultBaseResult) throws Exception {
                        // A successful response without data is handled like a failure and passed
                        // to CartErrorHandler.
                        if (shoppingCartResultBaseResult.isSuccess() && shoppingCartResultBaseResult.getData() != null) {
                            goConfirmPayment(shoppingCartResultBaseResult.getData());
                        } else {
                            CartErrorHandler.handleError(DetailImageActivity.this, shoppingCartResultBaseResult);
                        }
                        // The response can arrive after the screen is gone, so the dialog is only
                        // touched while the activity is not destroyed.
                        if (!isDestroyed()) {
                            dismissProgress();
                        }
                    }
                }, new HttpError(() -> {
                    if (!isDestroyed()) {
                        dismissProgress();
                    }
                })));
    }

    @Override
    public void showLoading(String msg) {
        showProgressBar(msg);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that share flows started from shareDialog can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Returns to the product page only when a product id came in and type is 1; every other
        // case just closes the screen.
        if (productId != 0) {
            if (type == 1) {
                Intent intent = new Intent(DetailImageActivity.this, DecorationDetailActivity.class);
                intent.putExtra("app_id", appId);
                intent.putExtra("product_id", productId);
                intent.putExtra("trade_id", tradeId);
                startActivity(intent);
                finish();
            } else {
                finish();
            }

        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog and lets the presenter release its work once the screen is
        // gone.
        hideProgress();
        if (this.presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the dialog when the screen leaves the foreground, so a pending request's
        // dialog is not left on screen.
        dismissProgress();
    }

    public void showResultError(BaseResult result) {
        CartErrorHandler.handleError(this, result);
    }

    @Override
    public void toastLong(final Object arg) {
        // Posted to the main looper so that any thread can call it; a null or empty argument shows
        // nothing.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (arg != null && !TextUtils.isEmpty(arg.toString())) {
                Toast.makeText(DetailImageActivity.this, arg.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showErrorMessage(BaseResult baseResult) {
        toast(baseResult.getMessage());
    }

    @Override
    public void onActionFinished(String msg) {
        toast(msg);
        // A position of -1 means no list is waiting for the change, so the screen stays open.
        if (position != -1) {
            CartEvent event = new CartEvent();
            event.setType(2);
            event.setPosition(position);
            EventBus.getDefault().post(event);
            finish();
        }
    }

    @Override
    public void onCollectSuccess(String msg, int favoriteId) {
        toast(msg);
        // Stores the new id so that the next favorite tap cancels the favorite instead of adding
        // it again.
        goodsDetail.setFavorite_id(favoriteId);
        updateCollectIcon(1);
    }

    @Override
    public void onCancelCollectSuccess(String msg) {
        toast(msg);
        goodsDetail.setFavorite_id(0);
        updateCollectIcon(-1);
    }

    @Override
    public void onGoodsDetailLoaded(GoodsDetailCsgoResult result) {
        // Fills in the state that the share, favorite and bargain actions read. The price is shown
        // rounded half up to two places: 12.345 becomes 12.35 and 12.3 becomes 12.30.
        goodsDetail = result;
        marketName = goodsDetail.getMarket_name();
        iconUrl = goodsDetail.getIcon_url();
        updateCollectIcon(result.getFavorite_id());
        productPrice.setText(""+result.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    private void goConfirmPayment(ShoppingCartResult shoppingCartResult) {
        final ArrayList<ShoppingCartList> cartList = buildCartList(shoppingCartResult);
        // Does nothing when no cart group has items, so the buy tap then only clears the progress
        // dialog.
        if (ListUtils.isNotEmpty(cartList)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", cartList);
            goActivity(ConfirmPaymentActivity2.class, bundle);
        }
    }

    @Override
    public void showToast(final String msg, int duration) {
        // The duration argument is not used; toast picks its own length.
        toast(msg);
    }

    /**
     * Copies each cart group that has a non-empty child list into a new group with the same icon,
     * app ids and level, and skips groups without children. For example, three groups with one
     * empty give two. Null input returns an empty list.
     */
    private ArrayList<ShoppingCartList> buildCartList(ShoppingCartResult shoppingCartResult) {
        final ArrayList<ShoppingCartList> goBuyList = new ArrayList<>();
        if (shoppingCartResult != null && ListUtils.isNotEmpty(shoppingCartResult.getCarts())) {
            for (ShoppingCartList cartList : shoppingCartResult.getCarts()) {
                if (ListUtils.isNotEmpty(cartList.getChild())) {
                    ShoppingCartList targetBean = new ShoppingCartList();
                    ArrayList tmpList = new ArrayList<>(cartList.getChild());
                    if (ListUtils.isNotEmpty(tmpList)) {
                        targetBean.setChild(tmpList);
                        targetBean.setApp_icon_url(cartList.getApp_icon_url());
                        targetBean.setApp_id(cartList.getApp_id());
                        targetBean.setApp_id_str(cartList.getApp_id_str());
                        targetBean.setLevel(cartList.getLevel());
                        goBuyList.add(targetBean);
                    }
                }
            }
        }
        return goBuyList;
    }

    /**
     * Needs h5Url to have been completed by initData, since it loads that URL at the end.
     */
    private void setupWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        CookieManager instance = CookieManager.getInstance();
        // On API 21 and later, clears the stored WebView cookies and flushes them before the page
        // loads; earlier versions keep theirs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            instance.removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        mWebView.setHapticFeedbackEnabled(false);
        mWebView.setWebViewClient(pageClient);
        mWebView.setWebChromeClient(chromeClient);
        // Registered before loadUrl so that page scripts can see the productDetail object from the
        // first load.
        mWebView.addJavascriptInterface(new ProductJsBridge(), "productDetail");
        mWebView.loadUrl(h5Url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_detail;
    }
}

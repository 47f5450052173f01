/*
 * Shows one goods detail page in DetailImageActivity. A WebView renders the detail page, and a
 * native bottom bar offers share, favorite, shop, haggle, buy, add-to-cart, lease, resale and
 * presale actions. newInstance packs a DetailImageBean into the argument Bundle.
 * onCreateScaffoldView inflates the binding and runs initData and then initView. onViewCreated
 * then picks the page URL and data source from detailUrl and mode, and loads the WebView. The int
 * field mode selects the bottom bar in updateModelLayout, while presenter and lease API responses
 * refresh the share data, favorite icon and shop entry; page script can change mode through the
 * productDetail bridge.
 */
package cn.fenreria.ui.scroll;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.FragmentDetailImageBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.dialog.MallShareExtDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.LeasePointActionParam;
import cn.fenreria.entity.request.QueryGoodsInfoParam;
import cn.fenreria.entity.request.SharePointActionParam;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.request.TradeInfo;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.GoodsDetailCsgoResult;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.H5LoginResult;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.LeaseTradeInfo;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.ResaleInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.EntityObserver;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.presenter.DecorationSinglePresenter;
import cn.fenreria.presenter.callback.IDecorationSingleViewer;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.MyJavaScriptInterface;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.lease.LeasePaymentActivity;
import cn.fenreria.ui.market.HagglePaymentActivity;
import cn.fenreria.ui.market.ResalePaymentActivity;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.ui.personal.deal.MyHaggleRemindActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.ui.sale.DecorationPriceRentActivity;
import cn.fenreria.util.AnnualCreditLeaseCheckErrorHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.IdUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.SteamLimitChangeUtil;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.FixedWebView;
import cn.fenreria.view.WebViewManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IDecorationSingleViewer so that DecorationSinglePresenter can call back into it.
 * Those callbacks are detailData, addToCart, the favorite results, the progress methods and the
 * message methods. Nearly all state lives in fields that initData first fills from the arguments
 * and that network responses and the JavaScript bridge later overwrite.
 */
public class DetailImageFragment extends SmartFragment implements IDecorationSingleViewer {

    /**
     * Taken from WebViewManager in initView and handed back through recycleWebView in
     * onDestroyView. initWeb configures it and loads mInitUrl each time it runs.
     */
    private FixedWebView webView;
    /**
     * Rebuilt by updateShareBean from the share fields. It stays null until a detail, lease or
     * resale response has arrived, and the share click passes whatever it holds at that moment.
     */
    private ShareBean shareBean;

    public int app_id;
    int share_id;

    /**
     * Starts at -1 and is then set from the arguments, the sale detail or the lease info.
     * checkHaggle forwards it to HagglePaymentActivity.
     */
    private int product_id = -1;
    /**
     * Copied from shareByImg of the latest response. A value of 1 selects image sharing in
     * updateShareBean and updateActivityShareData; any other value selects link sharing.
     */
    private int shareImg;
    public String shareImgUri;
    public String shareImgTitle;
    /**
     * The share URLs start from the config defaults. updateModelLayout rebuilds them for the
     * current mode, and the lease resale response also overwrites them.
     */
    private String shareUrl = Config.getAppConfig().getBaseShareUri();
    private String productUrl = Config.getAppConfig().getBaseShareProductUri();
    /**
     * Replaced in onViewCreated by either the trade detail path or detailUrl, then rewritten for
     * the dark theme in initWeb before it is loaded.
     */
    private String mInitUrl = Config.getAppConfig().getHttpApi();
    /**
     * Can be replaced at runtime by the switchMode bridge call. Every later request, tracking call
     * and share URL then uses the new id.
     */
    public long trade_id;
    /**
     * A value of -1 means the fragment is not tied to a list row, and addToCart(String) then skips
     * posting AddToCartEvent.
     */
    public int position;
    private DetailImageBean detailImageBean;
    public int priceReviseBtn;
    private String detailUrl;
    private int is_add_to_cart;
    private GoodsDetailCsgoResult detailCsgoResult;
    private int shopId;
    private H5LoginResult loginResult;


    /**
     * Passed to every YG.getTradList tracking call. It defaults to 1 when the argument is absent.
     */
    private int ygType = 1;
    private int isFree = 0;
    private int isOneMoneyLease = 0;
    /**
     * When true, the cart request is marked with add_from 1.
     */
    private boolean isRecord;
    /**
     * Generated once when the arguments carry no uuid, then written back into the arguments. A
     * recreated fragment therefore reports the same id to leasePointAction and leaseSubmitCheck.
     */
    public String uuid;

    private UserApi userApi;
    private DecorationSinglePresenter singlePresenter;
    private ProductApi productApi;
    /**
     * Created in initData together with its result and share-click listeners. The share click
     * fills it with shareBean and productUrl just before showing it.
     */
    private MallShareExtDialog shareDialog;
    private FragmentDetailImageBinding viewBinding;
    private SvipApi svipApi;
    private LeaseTradeInfo leaseTradeInfo;

    /**
     * This id, not trade_id, is what the resale button sends to ResalePaymentActivity.
     */
    private long leaseResaleId;
    private LeaseApi leaseApi;
    /**
     * isLeaseCard becomes the is_vip query value and the isVip request field. isLeaseMode is
     * copied from the bean's leaseMore and forwarded to LeasePaymentActivity.
     */
    private int isLeaseCard = 0;
    private int isLeaseMode = 0;

    /**
     * When it equals SALE_TYPE_2, initView hides the whole bottom bar.
     */
    private int saleType;
    /**
     * Taken from DetailImageActivity in initData, then changed by onViewCreated, detailData and
     * the switchMode bridge call. Values 0, 1, 2 and 3 each have their own branch in
     * updateModelLayout.
     */
    private int mode = 0;

    /**
     * Holds the latest haggle check response so that submitBargainTrack can send it along with the
     * trade rows.
     */
    private BaseResult<HagglePrice> baseResult;
    private HaggleApi haggleApi;
    public static final int SALE_TYPE_0 = 0;
    public static final int SALE_TYPE_2 = 2;

    /**
     * Filled only by getLeaseReselInfo. updateModelLayout builds the mode 2 share URLs from it,
     * and the resale button checks its priceReviseBtn.
     */
    ResaleInfo resaleInfo;

    /**
     * Stores the whole bean as Gson JSON and also copies its fields under separate keys; initData
     * reads both back. The boolean and int parameters are not part of the bean, and leaseMore
     * travels under the IS_LEASE_MODE key.
     */
    public static DetailImageFragment newInstance(DetailImageBean imageBean, boolean isRecord, int ygType, int isFree, int isOneMoneyLease, int isLeaseCard) {
        DetailImageFragment ft = new DetailImageFragment();
        Bundle bundle = new Bundle();
        // A Bundle cannot hold an arbitrary object, so the bean goes in as a JSON string and
        // initData parses it back with Gson.
        bundle.putString("detailImageBean", new Gson().toJson(imageBean));
        bundle.putInt("app_id", imageBean.getApp_id());
        bundle.putInt("share_id", imageBean.getShare_id());
        bundle.putLong("trade_id", imageBean.getTrade_id());
        bundle.putInt("position", imageBean.getPosition());
        bundle.putInt("is_add_to_cart", imageBean.getIs_add_to_cart());
        bundle.putInt("product_id", imageBean.getProduct_id());
        bundle.putInt("sale_type", imageBean.getSaleType());
        bundle.putString("detail_url", imageBean.getDetailUrl());
        bundle.putInt("priceReviseBtn", imageBean.getPriceReviseBtn());
        bundle.putInt("IS_LEASE_MODE", imageBean.leaseMore);
        bundle.putString("yg_uuid", imageBean.uuid);
        bundle.putLong("leaseResaleId", imageBean.leaseResaleId);
        bundle.putBoolean("isRecord", isRecord);
        bundle.putInt("YG_TYPE", ygType);
        bundle.putInt("IS_FREE", isFree);
        bundle.putInt("IS_ONEMONEY_LEASE", isOneMoneyLease);
        bundle.putInt("isLeaseCard", isLeaseCard);
        ft.setArguments(bundle);
        return ft;
    }

    /**
     * Looks up the trade rows for the single id, then hands them together with the stored haggle
     * response to YG.submitBargainTrack. checkHaggle calls it once its request has ended.
     */
    private void submitBargainTrack(long tradeId) {
        List<Long> list = new ArrayList<>();
        list.add(tradeId);
        YG.getTradList(new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> response) {
                YG.submitBargainTrack(getContext(), response, baseResult);
            }
        }, list, ygType);
    }

    /**
     * Checks on the server whether the user may haggle on the trade. On success it opens
     * HagglePaymentActivity with the product id, trade id, app id and the HagglePrice as JSON.
     * CODE800010 offers a jump to ScoreMarketActivity, any other failure shows the server message,
     * and a network error shows a generic toast.
     */
    private void checkHaggle(long tradeId, int appId) {

        AppObserver2<BaseResult<HagglePrice>> observer = new AppObserver2<BaseResult<HagglePrice>>(this) {

            @Override
            public void onResponse(BaseResult<HagglePrice> bean) {
                // Saved before branching so that the tracking in submitBargainTrack can read the
                // same response.
                baseResult = bean;
                if (bean.isSuccess()) {
                    Intent intent = new Intent();
                    intent.setClass(context, HagglePaymentActivity.class);
                    intent.putExtra("PRODUCT_ID", product_id);
                    intent.putExtra("TRADE_ID", tradeId);
                    intent.putExtra("APP_ID", appId);
                    HagglePrice price = bean.getData();
                    String data = new Gson().toJson(price);
                    intent.putExtra("DATA", data);
                    startActivity(intent);
                } else {
                    // For this code the message goes into a two-button dialog, and its right
                    // button opens the score market instead of only showing a toast.
                    if (baseResult.getCode() == IgxeErrorCode.CODE800010) {
                        SimpleDialog.with(getActivity())
                                .setMessage(baseResult.getMessage())
                                .setLeftItem(new ButtonItem("取消"))
                                .setRightItem(new ButtonItem("立即前往") {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        super.onClick(dialog, view);
                                        Intent intent = new Intent(getContext(), ScoreMarketActivity.class);
                                        // Opens the score market on its tab at index 2.
                                        intent.putExtra("index", 2);
                                        startActivity(intent);
                                    }
                                }).show();
                    } else {
                        ToastHelper.showToast(context, bean.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastHelper.showToast(context, R.string.networkError);
            }
        };


        // Only trade_id is set on the request; appId goes only into the payment intent.
        HaggleInfo haggleInfo = new HaggleInfo();
        haggleInfo.trade_id = tradeId;
        ProgressDialogHelper.show(getContext(), "处理中...");
        haggleApi.checkHaggle(haggleInfo)
                .subscribeOn(Schedulers.io())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressDialogHelper.dismiss();
                        submitBargainTrack(tradeId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (TextUtils.isEmpty(detailUrl)) {
            mInitUrl = Config.getAppConfig().getHttpApi();
            mInitUrl = mInitUrl + app_id + "/" + trade_id;
            updateTradeData(app_id, trade_id);
        } else {
            mInitUrl = detailUrl;
            // mode 2 comes from DetailImageActivity through initData. Every other non-empty
            // detailUrl is forced into lease mode 1 below.
            if (mode == 2) {
                getLeaseReselInfo(trade_id);
            } else {
                mode = 1;
                // The check is a plain substring test on the whole URL. A detailUrl without a
                // query and with isLeaseCard 1 ends with "?is_vip=1"; an existing query gets
                // "&is_vip=1" appended.
                if (!mInitUrl.contains("is_vip")) {
                    Uri uri = Uri.parse(detailUrl);
                    Uri.Builder builder = uri.buildUpon();
                    builder.appendQueryParameter("is_vip", isLeaseCard + "");
                    Uri newUri = builder.build();
                    mInitUrl = newUri.toString();
                }
                getLeaseData(trade_id);
            }
        }


        // Runs right away so the bar matches the mode before any response arrives. Mode 2 runs it
        // again once the resale info has come back.
        updateModelLayout();

        // initWeb loads mInitUrl, so it must come after the URL choice above. pushShareBrower
        // reports the visit using the mode set by now.
        initWeb();
        pushShareBrower();
    }

    /**
     * The presenter delivers its result through detailData.
     */
    private void updateTradeData(int appId, long tradeId) {
        JsonObject data = new JsonObject();
        data.addProperty("app_id", appId);
        data.addProperty("trade_id", tradeId);
        singlePresenter.requestDetailData(data);
    }

    /**
     * Stores the id so the shop click can pass it along. Zero or a negative id hides the shop
     * entry.
     */
    private void updateShopView(int shopId) {
        this.shopId = shopId;
        if (shopId > 0) {
            viewBinding.shopLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.shopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Data source for mode 2. A successful response with data copies the title, icon, share flag
     * and both share URLs, then updates the shop entry and the share bean. A successful response
     * with null data changes nothing. A failure toasts the message, and a network error shows the
     * exception layout.
     */
    private void getLeaseReselInfo(long tradeId) {
        TradeInfo info = new TradeInfo();
        info.tradeId = tradeId;
        AppObserver2<BaseResult<ResaleInfo>> observer = new AppObserver2<BaseResult<ResaleInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ResaleInfo> response) {
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        resaleInfo = response.getData();
                        shareImgTitle = resaleInfo.marketName;
                        shareImgUri = resaleInfo.iconUrl;
                        shareImg = resaleInfo.shareByImg;
                        // These raw URLs are replaced again in updateModelLayout, which appends
                        // share_id to resaleInfo's own URLs.
                        shareUrl = resaleInfo.shareUrl;
                        productUrl = resaleInfo.shareImgUrl;
                        updateShopView(resaleInfo.shopId);
                        updateShareBean();
                    }
                } else {
                    toastMsg(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        leaseApi.leaseResaleTradeInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateModelLayout();
                    }
                })
                .subscribe(observer);
    }

    /**
     * Data source for lease mode. A successful response replaces the share fields and product id
     * and sets the lease button label. Failures are not handled here beyond what AppObserver2
     * does.
     */
    private void getLeaseData(long tradeId) {
        AppObserver2<BaseResult<LeaseTradeInfo>> observer = new AppObserver2<BaseResult<LeaseTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseTradeInfo> response) {
                if (response.isSuccess()) {
                    leaseTradeInfo = response.getData();
                    // Clearing the sale detail makes the favorite, buy and add-to-cart handlers
                    // treat the sale data as not loaded while the lease data is shown.
                    detailCsgoResult = null;

                    //分享
                    shareImgTitle = leaseTradeInfo.marketName;
                    shareImgUri = leaseTradeInfo.iconUrl;
                    // A leased item is never marked as already in the cart.
                    is_add_to_cart = 0;

                    product_id = leaseTradeInfo.productId;
                    shareImg = leaseTradeInfo.shareByImg;


                    // Uses the same priceReviseBtn values as the lease click handler: 1 and 2 lead
                    // to the price change flows. Any other value shows a rent label that depends
                    // on isOneMoneyLease, and tapping it runs leaseCheck.
                    if (leaseTradeInfo.priceReviseBtn == 1 || leaseTradeInfo.priceReviseBtn == 2) {
                        viewBinding.leaseView.setText("改价");
                    } else {
                        if (isOneMoneyLease == 1) {
                            viewBinding.leaseView.setText("一元租");
                        } else {
                            viewBinding.leaseView.setText("免押租");
                        }
                    }

                    updateShareBean();
                }


            }
        };
        QueryGoodsInfoParam param = new QueryGoodsInfoParam(tradeId);
        // isFree is read from the IS_FREE argument in initData and defaults to 0.
        param.isFree = isFree;
        leaseApi.tradeInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Asks the server whether a haggle message may be left, and opens MyHaggleRemindActivity only
     * on success. The intent uses the app_id and trade_id fields rather than the parameter, and
     * the only caller passes trade_id.
     */
    private void haggleRemindCheck(long tradeId) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    Intent intent = new Intent(getContext(), MyHaggleRemindActivity.class);
                    intent.putExtra("appId", app_id);
                    intent.putExtra("tradeId", trade_id);
                    getContext().startActivity(intent);
                } else {
                    toastMsg(response.getMessage());
                }
            }
        };

        JsonObject add = new JsonObject();
        add.addProperty("trade_id", tradeId);
        // The Gson object is converted to a fastjson JSONObject through its JSON text, because
        // haggleDialogCheck takes the fastjson type.
        JSONObject jsonObject = JSON.parseObject(add.toString());
        haggleApi.haggleDialogCheck(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Must run before initView, which reads app_id, is_add_to_cart and saleType. mode is copied
     * from the host only when the host is a DetailImageActivity; otherwise it keeps its current
     * value.
     */
    public void initData() {
        if (getArguments() == null) return;
        FragmentActivity activity = getActivity();
        if (activity instanceof DetailImageActivity) {
            DetailImageActivity activity1 = (DetailImageActivity) getActivity();
            this.mode = activity1.getMode();
        }
        // The serialized bean is optional. Without it detailImageBean stays null, and the
        // individual keys below still fill the fields.
        String imgBean = getArguments().getString("detailImageBean", "");
        if (!TextUtils.isEmpty(imgBean)) {
            detailImageBean = new Gson().fromJson(imgBean, DetailImageBean.class);
        }
        this.share_id = getArguments().getInt("share_id");
        this.app_id = getArguments().getInt("app_id");
        this.trade_id = getArguments().getLong("trade_id");
        this.position = getArguments().getInt("position");
        this.saleType = getArguments().getInt("sale_type");
        is_add_to_cart = getArguments().getInt("is_add_to_cart");
        product_id = getArguments().getInt("product_id");
        detailUrl = getArguments().getString("detail_url", "");
        priceReviseBtn = getArguments().getInt("priceReviseBtn", 0);

        uuid = getArguments().getString("yg_uuid");
        // Storing the new id in the arguments means later calls, and a restored fragment, find it
        // and do not generate another one.
        if (TextUtils.isEmpty(uuid)) {
            uuid = IdUtil.getUUID();
            getArguments().putString("yg_uuid", uuid);
        }
        isRecord = getArguments().getBoolean("isRecord");

        // The defaults match the field initialisers, so missing keys leave the behaviour
        // unchanged.
        ygType = getArguments().getInt("YG_TYPE", 1);
        isFree = getArguments().getInt("IS_FREE", 0);
        isOneMoneyLease = getArguments().getInt("IS_ONEMONEY_LEASE", 0);
        isLeaseCard = getArguments().getInt("isLeaseCard", 0);
        isLeaseMode = getArguments().getInt("IS_LEASE_MODE", 0);
        leaseResaleId = getArguments().getLong("leaseResaleId", 0);

        // Creates one API instance per service. The presenter and the share dialog also need this
        // fragment and its activity.
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        singlePresenter = new DecorationSinglePresenter(this);
        // The result listener reports every share outcome to tracking. The share-click listener
        // posts a fixed task_id to svipShare and ignores the response.
        shareDialog = new MallShareExtDialog(getActivity());
        shareDialog.setOnShareResultListener(mallShareResultListener);
        shareDialog.setOnMallShareListener(new MallShareDialog.MallShareListener() {
            @Override
            public void shareClick() {
                EntityObserver observer = new EntityObserver<>();
                JsonObject data = new JsonObject();
                data.addProperty("task_id", 33);
                svipApi.svipShare(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }

        });
    }


    /**
     * Reports a visit only when the page was opened from a share, which means share_id is greater
     * than 0. The action type is lease detail when mode is 1 and sell detail for every other mode.
     * The subscription is registered through addDisposable, and the response is ignored.
     */
    void pushShareBrower() {
        if (this.share_id > 0) {
            SharePointActionParam requestBean = new SharePointActionParam();
            requestBean.shareId = this.share_id;
            requestBean.id = this.trade_id;
            if (this.mode == 1) {
                requestBean.actionType = SharePointActionParam.ActionTypeEnum.LEASE_DETAIL.getCode();

            } else {
                requestBean.actionType = SharePointActionParam.ActionTypeEnum.SELL_DETAIL.getCode();
            }

            Disposable disposable = productApi.sharePointAction(requestBean)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {

                    })
                    .subscribe(responseData -> {
                    });
            addDisposable(disposable);
        }
    }

    public void initView() {
        //dib下：隐藏分享、收藏和加入购物车按钮
        if (this.app_id == GameAppEnum.DIB.getCode()) {
            this.viewBinding.shareLayout.setVisibility(View.GONE);
            this.viewBinding.collectLayout.setVisibility(View.GONE);
            this.viewBinding.addToCartView.setVisibility(View.GONE);
        }

        // Haggling is wired only for CSGO and RUST. The button first asks logged-out users to log
        // in and needs the sale detail to be loaded. It calls checkHaggle only when the hosting
        // DetailImageActivity reports a bound Steam id.
        if (app_id == GameAppEnum.CSGO.getCode() || app_id == GameAppEnum.RUST.getCode()) {
            Consumer<Object> mAction = o -> {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    if (detailCsgoResult == null) {
                        ToastHelper.showToast(getActivity(), "物品信息为空");
                        return;
                    }
                    FragmentActivity activity = getActivity();
                    if (activity instanceof DetailImageActivity) {
                        DetailImageActivity detailImageActivity = (DetailImageActivity) activity;
                        boolean steamHasUid = detailImageActivity.checkSteamUid();
                        if (steamHasUid) checkHaggle(trade_id, app_id);
                    }
                }
            };


            // After an accepted tap, further taps are dropped for 2 seconds. Taps at 0 s, 1 s and
            // 2.5 s reach the action at 0 s and 2.5 s only.
            Observable<Object> observable = RxView.clicks(viewBinding.sendHaggleView).throttleFirst(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(mAction);
        }

        this.viewBinding.shareLayout.setOnClickListener(onClickListener);
        this.viewBinding.collectLayout.setOnClickListener(onClickListener);
        this.viewBinding.shopLayout.setOnClickListener(onClickListener);
        this.viewBinding.remindLayout.setOnClickListener(onClickListener);
        viewBinding.btnGoBuy.setOnClickListener(onClickListener);
        viewBinding.addToCartView.setOnClickListener(onClickListener);
        viewBinding.leaseView.setOnClickListener(onClickListener);
        viewBinding.secResaleView.setOnClickListener(onClickListener);
        this.viewBinding.presaleView.setOnClickListener(onClickListener);

        // Shows the added-to-cart state when the arguments already report the trade as added.
        this.updateAddToCartButton();

        // Sale type 2 hides the whole bottom bar, whatever updateModelLayout later does with its
        // child layouts.
        if (this.saleType == SALE_TYPE_2) {
            viewBinding.bottomLl.setVisibility(View.GONE);
        }

        // The WebView fills the frame. It is configured and loaded later by initWeb in
        // onViewCreated.
        webView = WebViewManager.getInstance().acquireWebView(getContext());
        viewBinding.frameLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onCreateScaffoldView(@NonNull View scaffoldView, @NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        this.viewBinding = FragmentDetailImageBinding.inflate(inflater, container, false);
        this.setContentLayout(viewBinding);

        this.initData();
        this.initView();
    }

    @Override
    public void onFinally() {

    }


    /**
     * Only moves the button into its added, disabled state. A value other than 1 leaves the
     * current look unchanged.
     */
    private void updateAddToCartButton() {
        if (this.is_add_to_cart == 1) {
            this.viewBinding.addToCartView.setText("已加入购物车");
            Drawable drawable = getResources().getDrawable(R.drawable.rc3_909090_left_bg);
            this.viewBinding.addToCartView.setBackground(drawable);
            this.viewBinding.addToCartView.setEnabled(false);
        }
    }

    /**
     * Delegates to SteamLimitChangeUtil with the host activity and the failed response.
     */
    public void showBindSteamUidDialog(BaseResult baseResult) {
        SteamLimitChangeUtil.showBindSteamUidDialog(getActivity(), baseResult);
    }


    @Override
    public void detailData(GoodsDetailCsgoResult result) {
        this.detailCsgoResult = result;
        shareImgTitle = result.getMarket_name();
        shareImgUri = this.detailCsgoResult.getIcon_url();
        is_add_to_cart = this.detailCsgoResult.isAddToCart;
        product_id = this.detailCsgoResult.productId;
        shareImg = result.shareByImg;
        updateShareBean();
        // Presale goods skip the haggle branches, because updateModelLayout in mode 3 already
        // hides those controls.
        if (result.isPreproduct == 1) {
            // 预售商品
            mode = 3;
            updateModelLayout();
        } else if (result.haggleStatus == 1) {
            viewBinding.remindLayout.setVisibility(View.VISIBLE);
            viewBinding.sendHaggleView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.remindLayout.setVisibility(View.GONE);
            viewBinding.sendHaggleView.setVisibility(View.GONE);
        }
        updateShopView(result.getShop_id());
        updateShareData(result.getFavorite_id());
    }

    /**
     * With shareImg 1 the bean uses share type 21 and the dialog is set to share class 1; any
     * other value uses type 2. The bean always takes the current image, URL and title fields.
     */
    private void updateShareBean() {
        int shareType;
        if (shareImg == 1) {
            shareType = 21;
            shareDialog.setShareClass(1);
        } else {
            shareType = 2;
        }
        shareBean = new ShareBean(shareType, shareImgUri, shareUrl, shareImgTitle, "赶紧去抢！手慢就没有货啦！");
    }

    /**
     * Several pages can exist at once, so only the page the host reports as current pushes its
     * share data to the activity. Any exception, such as a cast failure when the host is another
     * activity, is swallowed so the icon update below still runs.
     */
    private void updateShareData(int favoriteId) {
        updateAddToCartButton();
        try {
            if (((DetailImageActivity) getActivity()).getCurrentFragment() == this) {
                updateActivityShareData();
            }
        } catch (Exception e) {
        }
        updateColletView(favoriteId);
    }

    /**
     * Runs after a successful favorite. It fetches the trade rows for trade_id and reports a
     * collection event only when that lookup succeeds.
     */
    private void collectTrack() {
        YG.getTradList(new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> obtarenTradeInfoBaseResult) {
                if (obtarenTradeInfoBaseResult.isSuccess()) {
                    YG.goodsTradeCollectionTrack(getContext(), obtarenTradeInfoBaseResult.getData().rows, "单品", "饰品详情页");
                }
            }
        }, trade_id + "", ygType);
    }

    /**
     * Called by the share dialog with each share outcome. The share type, success flag and error
     * message are sent to tracking together with the trade rows.
     */
    private MallShareDialog.MallShareResultListener mallShareResultListener = new MallShareDialog.MallShareResultListener() {
        @Override
        public void shareResult(boolean success, String errorMsg, String shareType) {
            YG.getTradList(new AppObserver2<BaseResult<ObtarenTradeInfo>>(DetailImageFragment.this) {
                @Override
                public void onResponse(BaseResult<ObtarenTradeInfo> response) {
                    if (response.isSuccess()) {
                        YG.shareTrack(getContext(), response.getData().rows, shareType, success, errorMsg, "饰品详情页");
                    }
                }
            }, trade_id + "", ygType);
        }
    };

    /**
     * Converts the sale detail into a GoodsSaleItem by writing it to JSON and reading it back, so
     * fields with matching JSON names carry over. With no detail loaded, Gson writes "null" and
     * reads back null, so nothing happens.
     */
    private void presaleBuy() {
        Gson data = new Gson();
        String toJson = data.toJson(detailCsgoResult);
        GoodsSaleItem goodsSale = data.fromJson(toJson, GoodsSaleItem.class);
        if (goodsSale != null) {
            goodsSale.setTradeId(trade_id);
            goodsSale.setAppId(app_id);
            PayHelper.presale(getActivity(), goodsSale, onPayResultListener);
        }
    }

    /**
     * Shows the trade agreement first, then continues only if Steam is installed. A successful
     * submit check opens the payment page with useHigherVip 0. The real-name code opens
     * authentication, and 410019 hands the bot Steam id to the cookie handler. CODE600028 asks
     * before paying with useHigherVip 1, and any other failure goes to
     * AnnualCreditLeaseCheckErrorHelper or a toast.
     */
    private void leaseCheck(long tradeId) {
        CommonUtil.openTreadAgreement(getContext(), app_id, 12, getChildFragmentManager(), () -> {
            if (CommonUtil.isInstalledSteam(getContext())) {
                AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(this) {
                    @Override
                    public void onResponse(BaseResult<Object> response) {
                        if (response.isSuccess()) {
                            startLeasePaymentActivity(tradeId, 0);
                        } else if (response.getCode() == IgxeErrorCode.NEED_REAL_NAME_AUTH) {
                            Intent intent = new Intent(getContext(), RealNameAuthActivity.class);
                            startActivity(intent);
                        } else if (response.getCode() == 410019) {
                            String botId = CommonUtil.getBotSteamUId(response.getData());
                            if (getActivity() != null) {
                                CommonUtil.handleLeaseCookieInvalid(getActivity(), response.getMessage(), botId);
                            }
                        } else if (response.getCode() == IgxeErrorCode.CODE600028) {
                            showUseHigherVipDialog(response.getMessage(), new Runnable() {
                                @Override
                                public void run() {
                                    startLeasePaymentActivity(tradeId, 1);
                                }
                            });
                        } else {
                            if (AnnualCreditLeaseCheckErrorHelper.handle(DetailImageFragment.this, response)) {
                                return;
                            }
                            toastMsg(response.getMessage());
                        }
                    }
                };
                QueryGoodsInfoParam param = new QueryGoodsInfoParam(tradeId);
                param.isVip = isLeaseCard;
                param.uuid = uuid;
                Context context = getContext();
                // The value is 1 when any VPN is connected and 0 otherwise, including when the
                // fragment has no context.
                param.vpnSatus = (context != null && NetWorkUtils.isAnyVpnConnected(context)) ? 1 : 0;
                ProgressDialogHelper.show(getContext(), "加载中");
                leaseApi.leaseSubmitCheck(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> ProgressDialogHelper.dismiss())
                        .subscribe(observer);
            }
        });
    }

    /**
     * Does nothing once the fragment is detached. useHigherVip is 0 on the normal path and 1 after
     * the higher-membership prompt is confirmed.
     */
    private void startLeasePaymentActivity(long tradeId, int useHigherVip) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LeasePaymentActivity.class);
        intent.putExtra("referrer", "饰品详情页");
        intent.putExtra("TRADE_ID", tradeId);
        intent.putExtra("IS_FREE", isFree);
        intent.putExtra("IS_ONEMONEY_LEASE", isOneMoneyLease);
        intent.putExtra("IS_LEASE_CARD", isLeaseCard);
        intent.putExtra("IS_LEASE_MODE", isLeaseMode);
        intent.putExtra("USE_HIGHER_VIP", useHigherVip);
        context.startActivity(intent);
    }

    /**
     * The right button runs the given callback after the dialog's own click handling; the left
     * button only closes the dialog. The method does nothing without a context.
     */
    private void showUseHigherVipDialog(String msg, Runnable inFo) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ButtonItem button = new ButtonItem("取消");
        ButtonItem btn = new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View v) {
                super.onClick(dialog, v);
                if (inFo != null) {
                    inFo.run();
                }
            }
        };
        SimpleDialog.with(context)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setLeftItem(button)
                .setRightItem(btn)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getArguments().getBoolean("hasUpload", false)) {
            YG.leasePointAction(getContext(), trade_id, uuid, LeasePointActionParam.ActionTypeEnum.DETAIL.getCode());
            getArguments().putBoolean("hasUpload", true);
        }
    }

    /**
     * Skipped for DIB. It sends the single trade id to the presenter, which answers through
     * addToCart(String), and reports add-to-cart tracking separately.
     */
    private void addToCart() {
        if (app_id != GameAppEnum.DIB.getCode()) {
            List<Long> list = new ArrayList<>();
            list.add(trade_id);
            //加入购物车
            ToPayBean toPayBean = new ToPayBean();
            toPayBean.setTrade_ids(list);
            if (this.isRecord) {
                toPayBean.setAdd_from(1);
            }
            this.singlePresenter.addToCart(toPayBean);

            YG.getTradList(new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
                @Override
                public void onResponse(BaseResult<ObtarenTradeInfo> response) {
                    YG.addShoppingCartTrack(getContext(), "饰品详情页", response);
                }
            }, list, ygType);
        }
    }

    /**
     * "立即购买"事件追踪
     *
     * @param tradeId 交易id
     */
    private void buyNowTrack(Long tradeId) {
        List<Long> list = new ArrayList<>();
        list.add(tradeId);
        YG.getTradList(new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> response) {
                YG.buyNowTrack(getContext(), response, "饰品详情页", "饰品详情页");
            }
        }, list, ygType);
    }

    /**
     * Builds a GoodsSaleItem the same way presaleBuy does. Both callers check that
     * detailCsgoResult is loaded, since a null detail would make goodsSale null. Buy-now tracking
     * runs before the DIB check, and the purchase flow starts only for other games.
     */
    private void goBuyProduct() {
        Gson data = new Gson();
        String toJson = data.toJson(detailCsgoResult);
        GoodsSaleItem goodsSale = data.fromJson(toJson, GoodsSaleItem.class);
        goodsSale.setTradeId(trade_id);
        //关键事件追踪
        buyNowTrack(goodsSale.getTradeId());
        if (app_id != GameAppEnum.DIB.getCode()) {
            buyNowTrack(trade_id);
            PayHelper.buyNow(getActivity(), getChildFragmentManager(), app_id, goodsSale.getTradeId(), "饰品详情页");
        }
    }

    @Override
    public void addToCart(String msg) {
        ToastHelper.showToast(getContext(), msg);
        if (this.position != -1) {
            AddToCartEvent addToCartEvent = new AddToCartEvent();
            addToCartEvent.setType(2);
            addToCartEvent.setPosition(position);
            EventBus.getDefault().post(addToCartEvent);
        }
        this.is_add_to_cart = 1;
        updateAddToCartButton();
    }

    @Override
    public void showProgressSingle(String msg) {
        ProgressDialogHelper.show(getContext(), msg);
    }

    @Override
    public void hideProgressSingle() {
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void addFavoriteResult(String msg, int favorite_id) {
        ToastHelper.showToast(getContext(), msg);
        detailCsgoResult.setFavorite_id(favorite_id);
        updateColletView(1);
        collectTrack();
    }

    @Override
    public void cancelFavoriteResult(String msg) {
        ToastHelper.showToast(getContext(), msg);
        detailCsgoResult.setFavorite_id(0);
        updateColletView(-1);
    }

    @Override
    public void toastLong(Object o) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (o != null && !TextUtils.isEmpty(o.toString())) {
                Toast.makeText(getActivity(), o.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showMessage(String msg, int tag) {
        ToastHelper.showToast(getContext(), msg);
    }


    /**
     * Used only by presaleBuy. Each pay callback shows the server message or the network tip as a
     * toast.
     */
    private OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            ToastHelper.showToast(getContext(), baseResult.getMessage());
        }

        @Override
        public void onNetworkError(Throwable t, String tip) {
            ToastHelper.showToast(getContext(), tip);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            ToastHelper.showToast(getContext(), baseResult.getMessage());
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            WebViewManager.getInstance().recycleWebView(webView);
        }
    }

    /**
     * Fetches the H5 login parameters, then runs initWeb after success and failure alike, which
     * reloads the page. initWeb reads the login result from UserInfoManager again and replaces the
     * value stored here.
     */
    public void getSell() {
        AppObserver2<BaseResult<H5LoginResult>> observer = new AppObserver2<BaseResult<H5LoginResult>>(this) {
            @Override
            public void onResponse(BaseResult<H5LoginResult> response) {
                if (response.isSuccess()) {
                    loginResult = response.getData();
                }
            }
        };
        userApi.getH5Param()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::initWeb)
                .subscribe(observer);
    }

    /**
     * Configures the WebView and registers the JavaScript bridge. It rewrites mInitUrl for the
     * dark theme and loads it with extra headers: the theme headers, the app version as
     * serverversion, and key and sign when a login result exists.
     */
    private void initWeb() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); //启用js
        settings.setBuiltInZoomControls(false); //不显示缩放按钮
        settings.setLightTouchEnabled(true);
        settings.setSupportZoom(true); //支持缩放
        settings.setUseWideViewPort(true);// 支持viewport
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8"); //设置编码
        settings.setDomStorageEnabled(true); //启用DOM存储
        settings.setAllowFileAccess(true);
        // Local file access is on, but pages loaded from file URLs cannot read other files or
        // other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setHapticFeedbackEnabled(false);
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(mWebChromeClient);
        MyJavaScriptInterface mjsi = new MyJavaScriptInterface(getActivity(), onJsMethodListener);
        mjsi.setOnSubscribeListener(this);
        mjsi.setAppId(app_id);
        // Page script reaches this object as productDetail, and its calls come back through
        // onJsMethodListener.
        webView.addJavascriptInterface(mjsi, "productDetail");
        // mInitUrl is rewritten in place, so every later call here starts from the already
        // rewritten URL.
        mInitUrl = ThemeToolUtil.replaceDark(mInitUrl);
        Map<String, String> something = ThemeToolUtil.themeDarkHttpHeader();
        Context context = MyApplication.getContext();
        String localVersionName = CommonUtil.getLocalVersionName(context);
        something.put("serverversion", localVersionName);
        loginResult = UserInfoManager.getInstance().getH5LoginResult();
        if (loginResult != null) {
            something.put("key", loginResult.getKey());
            something.put("sign", loginResult.getSign());
        }
        webView.loadUrl(mInitUrl, something);
    }

    /**
     * Sends the share bean, product URL, an image flag (1 only when shareImg is 1), the trade id
     * and an "app_id/title" string to the host activity. Any exception, including a failed cast,
     * is ignored.
     */
    public void updateActivityShareData() {
        try {
            ((DetailImageActivity) getActivity()).setShareBean(shareBean, productUrl, shareImg == 1 ? 1 : 0, trade_id);
            ((DetailImageActivity) getActivity()).setProductUrl(app_id + "/" + shareImgTitle);
        } catch (Exception e) {
        }
    }

    /**
     * Any positive id shows the filled star. Zero or a negative id shows the theme's favorite
     * icon, resolved from the iconFavorite attribute.
     */
    public void updateColletView(int favorite_id) {
        if (favorite_id > 0) {
            this.viewBinding.collectView.setImageResource(R.drawable.sc_splby_star);
        } else {
            Context context = viewBinding.collectView.getContext();
            int favIcon = AppThemeUtils.getAttrId(context, R.attr.iconFavorite);
            this.viewBinding.collectView.setImageResource(favIcon);
        }
    }
    /**
     * Shows the bottom bar for the current mode and rebuilds shareUrl and productUrl with share_id
     * set to the user id. With mode 0, app_id 3, trade_id 42 and user 7, shareUrl becomes the
     * share base plus "42?app_id=3&share_id=7". productUrl becomes the product base plus
     * "3/42?share_id=7".
     */
    private void updateModelLayout() {
        String params = "share_id=" + UserInfoManager.getInstance().getUserId();

        if (mode == 0 || mode == 3) {
            viewBinding.leaseLayout.setVisibility(View.GONE);
            this.viewBinding.saleLayout.setVisibility(View.VISIBLE);

            if (mode == 0) {
                viewBinding.addToCartView.setVisibility(View.VISIBLE);
                viewBinding.btnGoBuy.setVisibility(View.VISIBLE);
                viewBinding.presaleView.setVisibility(View.GONE);
            } else if (mode == 3) {
                viewBinding.addToCartView.setVisibility(View.GONE);
                viewBinding.btnGoBuy.setVisibility(View.GONE);
                viewBinding.presaleView.setVisibility(View.VISIBLE);
                viewBinding.remindLayout.setVisibility(View.GONE);
                viewBinding.sendHaggleView.setVisibility(View.GONE);
            }

            shareUrl = Config.getAppConfig().getBaseShareUri();
            // With trade_id 0, shareUrl stays the bare base and productUrl keeps its previous
            // value.
            if (trade_id != 0) {
                shareUrl = shareUrl.concat(trade_id + "").concat("?app_id=" + app_id + "&" + params);
                productUrl = Config.getAppConfig().getBaseShareProductUri() + app_id + "/" + trade_id + "?" + params;
                shareUrl = ThemeToolUtil.urlWithThemeDark(shareUrl);
            }

        } else if (mode == 1) {
            // Lease pages use the lease share base for both URLs; the product image URL also
            // carries style=img before share_id.
            shareUrl = Config.getAppConfig().getLeaseBaseShareUri() + app_id + "/" + trade_id + "?" + params;
            productUrl = Config.getAppConfig().getLeaseBaseShareUri() + app_id + "/" + trade_id + "?style=img" + "&" + params;
            viewBinding.saleLayout.setVisibility(View.GONE);
            viewBinding.leaseLayout.setVisibility(View.VISIBLE);
            shareUrl = ThemeToolUtil.urlWithThemeDark(shareUrl);
        } else if (mode == 2) {
            // resaleInfo is null until getLeaseReselInfo succeeds, and then the URLs keep their
            // current values. The call in that request's doFinally fills them in.
            if (Objects.nonNull(resaleInfo)) {
                // The separator follows the resale URL: one that already has a query gets
                // "&share_id=7", and one without gets "?share_id=7". Each call starts from
                // resaleInfo's own URL, so repeated calls do not stack parameters.
                if (resaleInfo.shareUrl.contains("?")) {
                    shareUrl = resaleInfo.shareUrl + "&" + params;
                } else {
                    shareUrl = resaleInfo.shareUrl + "?" + params;
                }

                if (resaleInfo.shareImgUrl.contains("?")) {
                    productUrl = resaleInfo.shareImgUrl + "&" + params;
                } else {
                    productUrl = resaleInfo.shareImgUrl + "?" + params;
                }
            }
            viewBinding.leaseLayout.setVisibility(View.GONE);
            this.viewBinding.saleLayout.setVisibility(View.VISIBLE);
            this.viewBinding.addToCartView.setVisibility(View.GONE);
            this.viewBinding.btnGoBuy.setVisibility(View.GONE);
            this.viewBinding.secResaleView.setVisibility(View.VISIBLE);
        } else {
            // Any other mode value shows the sale bar without changing its buttons.
            viewBinding.leaseLayout.setVisibility(View.GONE);
            this.viewBinding.saleLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * JS -> App
     */
    private MyJavaScriptInterface.OnJsMethodListener onJsMethodListener = new MyJavaScriptInterface.OnJsMethodListener() {
        // The params must be a JSON object, or the exception is only logged. "switchMode" replaces
        // mode and trade_id from the mode and id keys. It then fetches sale data for mode 0 or
        // lease data for mode 1, and in every case rebuilds the layout and share URLs. Other
        // method names are ignored.
        @Override
        public void onJsMethod(String methodName, String params) {
            try {
                JsonElement jsonElement = JsonParser.parseString(params);
                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                switch (methodName) {
                    case "switchMode":
                        mode = asJsonObject.get("mode").getAsInt();
                        // The id is read as an int and widened into the long trade_id.
                        trade_id = asJsonObject.get("id").getAsInt();
                        //重新刷新数据
                        if (mode == 0) {
                            updateTradeData(app_id, trade_id);
                        } else if (mode == 1) {
                            getLeaseData(trade_id);
                        }
                        updateModelLayout();
                        break;
                }
            } catch (Exception e) {
                Log.e("IGXE", "--------------->" + e);
            }
        }
    };


    /**
     * Each override only calls the default behaviour, so page loading works as it would with a
     * plain WebViewClient.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };


    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            if (newProgress == 100) {
                if (viewBinding.progressBar != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (viewBinding.progressBar != null) {
                                viewBinding.progressBar.setVisibility(View.GONE);
                            }
                        }
                    }, 500);

                }
            } else {
                if (viewBinding.progressBar != null) {
                    if (viewBinding.progressBar.getVisibility() == View.GONE) {
                        viewBinding.progressBar.setVisibility(View.VISIBLE);
                    }
                    viewBinding.progressBar.setProgress(newProgress);
                }

            }

        }
    };


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The views are matched by identity, and each branch handles one button registered in
            // initView.
            if (v == viewBinding.shareLayout) {     // 分享
                // The dialog receives the current shareBean and productUrl, which may still be
                // null or the defaults if no response has arrived yet.
                shareDialog.initData(shareBean, productUrl);
                shareDialog.show();

            } else if (v == viewBinding.collectLayout) {
                // Favorites need the sale detail, so taps are ignored in lease mode or before
                // detailData has run.
                if (detailCsgoResult == null) {
                    return;
                }
                if (UserInfoManager.getInstance().isUnLogin()) {
                    requireActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // A favorite id of 0 means not yet favorited, so an add request with type 2 is
                // sent. Any other id is sent back to cancel that favorite.
                if (detailCsgoResult.getFavorite_id() == 0) {
                    AddFavoriteBean data = new AddFavoriteBean();
                    data.setItem_id(trade_id);
                    data.setType(2);
                    singlePresenter.addFavorite(data);
                } else {
                    JsonObject data = new JsonObject();
                    data.addProperty("favorite_id", detailCsgoResult.getFavorite_id());
                    singlePresenter.cancelFavorite(data);
                }
            } else if (v == viewBinding.shopLayout) {
                Intent intent = new Intent(getContext(), ShopHomePageActivity.class);
                // With no positive shopId the shop page opens without appId and shopid extras.
                if (shopId > 0) {
                    intent.putExtra("appId", app_id);
                    intent.putExtra("shopid", shopId);
                }
                getContext().startActivity(intent);

            } else if (v == viewBinding.remindLayout) {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    requireActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // The logged-in user id is parsed as an int and compared with the seller, so users
                // cannot leave a haggle message on their own goods.
                if (Integer.parseInt(UserInfoManager.getInstance().getUserId()) == detailCsgoResult.getUser_id()) {
                    ToastHelper.showToast(getContext(), "不能对自己的商品进行留言");
                    return;
                }
                haggleRemindCheck(trade_id);
            } else if (v == viewBinding.btnGoBuy) {
                if (detailCsgoResult != null) {
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        requireActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                        return;
                    }
                    String text1 = "什么是冷却期?";
                    //冷却期提示
                    if (!TextUtils.isEmpty(detailCsgoResult.getLock_span_str())
                            && !detailCsgoResult.getLock_span_str().equals("立即到库存")) {
                        ButtonItem next = new ButtonItem("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goBuyProduct();

                            }
                        });
                        ButtonItem cancel = new ButtonItem("取消");
                        ButtonItem lock = new ButtonItem(text1) {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                super.onClick(dialog, v);
                                Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                                intent.putExtra("extra_url", AppUrl.LOCK_STR);
                                getActivity().startActivity(intent);
                            }
                        };
                        TemplateDialog8.with(getActivity())
                                .setTitle("温馨提示")
                                .setCancelable(true)
                                .setMessage(CommonUtil.formatLockStyle(detailCsgoResult.getLock_span_str()))
                                .setRightItem(next)
                                .setLeftItem(cancel)
                                .setLinkItem(lock)
                                .show();
                    } else {
                        goBuyProduct();
                    }
                } else {
                    ToastHelper.showToast(getActivity(), "数据未加载完成请稍等");
                }
            } else if (v == viewBinding.addToCartView) {
                if (detailCsgoResult != null) {
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        requireActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                        return;
                    }
                    String text1 = "什么是冷却期?";
                    //冷却期提示
                    if (!TextUtils.isEmpty(detailCsgoResult.getLock_span_str())
                            && !detailCsgoResult.getLock_span_str().equals("立即到库存")) {
                        ButtonItem next = new ButtonItem("继续", v1 -> {
                            addToCart();
                        });

                        ButtonItem cancel = new ButtonItem("取消");

                        ButtonItem lock = new ButtonItem(text1, v12 -> {
                            Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                            intent.putExtra("extra_url", AppUrl.LOCK_STR);
                            getActivity().startActivity(intent);
                        });
                        TemplateDialog8.with(getActivity())
                                .setTitle("温馨提示")
                                .setCancelable(true)
                                .setMessage(CommonUtil.formatLockStyle(detailCsgoResult.getLock_span_str()))
                                .setRightItem(next)
                                .setLeftItem(cancel)
                                .setLinkItem(lock)
                                .show();
                    } else {
                        addToCart();
                    }
                } else {
                    ToastHelper.showToast(getActivity(), "数据未加载完成请稍等");
                }
            } else if (v == viewBinding.leaseView) {
                // priceReviseBtn 1 loads the trade's price-change data and opens
                // DecorationPriceRentActivity in change mode. Value 2 continues an existing change
                // when priceReviseId is positive and otherwise shows its tips. Any other value, or
                // no lease data yet, runs the normal lease check.
                if (leaseTradeInfo != null && leaseTradeInfo.priceReviseBtn == 1) {
                    DecorationPriceRentActivity.setTradeInfo(getContext(), leaseTradeInfo, new DecorationPriceRentActivity.OnChangeDataListener() {
                        @Override
                        public void onChangeData(SteamGoodsResult steamGoodsResult) {
                            Context context = getContext();
                            if (context == null) {
                                return;
                            }
                            // An empty row list from the server shows an error toast instead of
                            // opening the change page.
                            if (CommonUtil.isEmpty(steamGoodsResult.getRows())) {
                                ToastHelper.showToast(MyApplication.getContext(), "数据错误");
                            } else {
                                DecorationPriceRentActivity.setDatas(steamGoodsResult.getRows());
                                Intent intent = new Intent(getContext(), DecorationPriceRentActivity.class);
                                intent.putExtra("is_change", true);
                                startActivity(intent);
                            }
                        }
                    });
                } else if (leaseTradeInfo != null && leaseTradeInfo.priceReviseBtn == 2) {
                    if (leaseTradeInfo.priceReviseId > 0) {
                        DecorationPriceRentActivity.getContinueChangeData(getContext(), leaseTradeInfo.priceReviseId, new DecorationPriceRentActivity.OnContinueChangeDataListener() {
                            @Override
                            public void onContinueChangeData(SteamGoodsResult steamGoodsResult) {
                                if (CommonUtil.isEmpty(steamGoodsResult.getRows())) {
                                    ToastHelper.showToast(MyApplication.getContext(), "数据错误");
                                } else {
                                    DecorationPriceRentActivity.setDatas(steamGoodsResult.getRows());
                                    Intent intent = new Intent(getContext(), DecorationPriceRentActivity.class);
                                    intent.putExtra("is_change", true);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // Null tips are shown as an empty string.
                        ToastHelper.showToast(MyApplication.getContext(), leaseTradeInfo.priceReviseTips == null ? "" : leaseTradeInfo.priceReviseTips);
                    }
                } else {
                    leaseCheck(trade_id);
                }
            } else if (v == viewBinding.secResaleView) {
                // priceReviseBtn 1 on resale info stops the transfer with a toast about the user's
                // own item. Otherwise the resale id, not trade_id, goes to ResalePaymentActivity.
                if (resaleInfo != null && resaleInfo.priceReviseBtn == 1) {
                    ToastHelper.showToast(getContext(), "不能过户自己的饰品~");
                    return;
                }
                Intent intent = new Intent(getContext(), ResalePaymentActivity.class);
                intent.putExtra("tradeId", leaseResaleId);
                startActivity(intent);
            } else if (v == viewBinding.presaleView) {
                // Only visible in mode 3; presaleBuy itself does nothing when the sale detail is
                // missing.
                presaleBuy();
            }
        }
    };


}

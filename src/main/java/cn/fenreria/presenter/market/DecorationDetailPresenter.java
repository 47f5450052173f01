/*
 * Drives the item detail screen: it loads product detail, adds or cancels a favorite, reports
 * share outcomes and share clicks, and opens related screens. Network calls run on the io
 * scheduler and deliver on the main thread. The detail request reuses a field-held param and
 * observer, while the favorite calls are registered through addDisposable. Most navigation first
 * requires loginIntercepted() to pass, and purchase adds two more gates: a bound Steam uid, then a
 * trade-guide quiz when answerQuestion is 1. After a favorite changes, a RefreshMarketFocusEvent
 * is posted on EventBus so the focus list reloads.
 */
package cn.fenreria.presenter.market;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.VideoInfo;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.GetProductDetailParam;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.GoodsDetailResult;
import cn.fenreria.event.RefreshMarketFocusEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.mvp.base.BasePresenter;
import cn.fenreria.mvp.market.DecorationDetail;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.activity.decoration.DecorationBatchBuyActivity;
import cn.fenreria.ui.activity.decoration.IgxeVideoActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.fishpond.FishPondCsgoUploadActivity;
import cn.fenreria.ui.fishpond.FishPondDotaUploadActivity;
import cn.fenreria.ui.market.AbatePriceNoticeActivity;
import cn.fenreria.ui.market.CaseGroupActivity;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.SendPurchaseActivity;
import cn.fenreria.ui.market.test.TestTradeIndexActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.quick.function.QuickFunctionActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class DecorationDetailPresenter extends BasePresenter<DecorationDetail.IDecorationDetailView> implements DecorationDetail.IDecorationDetailPresenter {

    /**
     * Created on the first detail request and overwritten on later ones, so each request sends
     * only the latest ids.
     */
    private GetProductDetailParam param;
    private ProductApi productApi;
    /**
     * One observer is shared by every detail request made by this presenter.
     */
    private AppObserver2<BaseResult<GoodsDetailResult>> appObserver;
    private FavoriteApi favoriteApi;
    private SvipApi svipApi;

    @Override
    public void getProductDetail(int appId, int productId) {
        // Ids are sent as strings, so appId 5 and productId 12 become "5" and "12".
        if (param == null)
            param = new GetProductDetailParam(String.valueOf(appId), String.valueOf(productId));
        else {
            param.appId = String.valueOf(appId);
            param.productId = String.valueOf(productId);
        }

        if (productApi == null)
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        if (appObserver == null) {
            appObserver = new AppObserver2<BaseResult<GoodsDetailResult>>(this) {
                @Override
                public void onResponse(BaseResult<GoodsDetailResult> result) {
                    // On success the data goes to the view; otherwise the server message is shown
                    // as a toast.
                    if (result.isSuccess()) {
                        DecorationDetailPresenter.this.getView().updateData(result.getData());
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                }
            };
        }
        // Runs on every call, including the first, before the same observer is subscribed to the
        // new request.
        appObserver.dispose();
        productApi.getProductDetail(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    @Override
    public void addFavorite(int appId, int itemId) {
        if (favoriteApi == null) {
            favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
        }

        // This local request body shadows the param field used for detail requests.
        AddFavoriteBean param = new AddFavoriteBean();
        param.setItem_id(itemId);
        // Type 6 is sent only for the DIB app code; every other app id sends type 1.
        if (appId != GameAppEnum.DIB.getCode()) {
            param.setType(1);
        } else {
            param.setType(6);
        }

        // Registering the subscription with the base presenter, unlike the detail request, ties it
        // to the presenter's disposable set.
        addDisposable(
                favoriteApi.addFavorite(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // If the view has detached, nothing runs, not even the toast.
                            if (getView() == null) return;
                            // The server message is toasted on both success and failure.
                            callToast(result.getMessage());
                            if (result.isSuccess()) {
                                // The returned favorite id is handed to the view, which is the
                                // value cancelFavorite later expects.
                                getView().addFavoriteResult(result.getMessage(), result.getData().getFavorite_id());
                                //刷新关注页列表
                                EventBus.getDefault().post(new RefreshMarketFocusEvent());
                                //数据采集
                                collectTrack(itemId);
                            }
                        }, new HttpError())
        );
    }

    /**
     * 数据采集：商品收藏
     */
    private void collectTrack(int itemId) {
        // Looks up product info for the item id and sends a collection track with its rows; a
        // failed lookup sends nothing.
        YG.getProductList(new AppObserver<BaseResult<ObtarenProductInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> result) {
                if (result.isSuccess()) {
                    YG.goodsCollectionTrack(DecorationDetailPresenter.this.getContext(),
                            result.getData().rows, "品类", "饰品列表页");
                }
            }
        }, String.valueOf(itemId));
    }

    //取消关注
    @Override
    public void cancelFavorite(int favoriteId) {
        if (favoriteApi == null) {
            favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
        }
        // The cancel request body is a JSON object holding only favorite_id.
        JsonObject param = new JsonObject();
        param.addProperty("favorite_id", favoriteId);

        addDisposable(
                favoriteApi.cancleFavorite(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (getView() == null) return;
                            callToast(result.getMessage());
                            if (result.isSuccess()) {
                                //刷新关注页列表
                                EventBus.getDefault().post(new RefreshMarketFocusEvent());
                                // Here the refresh event is posted before the view is told, the
                                // reverse of the order in addFavorite.
                                getView().cancelFavoriteResult(result.getMessage());
                            }
                        }, new HttpError())
        );
    }

    @Override
    public void doPurchase(int appId, int productId,GoodsDetailResult data) {
        // Nothing in the purchase flow runs unless the login check passes.
        if (loginIntercepted()) {
            // 判断用户是否绑定steam uid
            if(CommonUtil.userInfo != null && TextUtils.isEmpty(CommonUtil.userInfo.getSteam_uid())) {
                ButtonItem btn_cancel = new ButtonItem("取消");
                ButtonItem btn_ok = new ButtonItem("立即绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), AccountSteamActivity.class);
                        goActivity(intent);
                        try {
                            // Click tracking is wrapped so that any Throwable it raises is
                            // swallowed after navigation has already started.
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });

                SimpleDialog.with(getContext()).setMessage("请绑定Steam账号")
                        .setLeftItem(btn_cancel).setRightItem(btn_ok).show();
                // Returning here means the user must bind Steam and tap purchase again; the
                // purchase screen is never opened from this path.
                return;
            }

            // A null data skips the quiz gate. When answerQuestion is 1, the user is offered the
            // test index in WANT_BUY mode instead of purchasing.
            if(data != null && data.answerQuestion == 1){
                ButtonItem btn_cancel = new ButtonItem("取消");
                ButtonItem btn_ok = new ButtonItem("确定") {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        // The base ButtonItem handling runs first, then the test screen is opened.
                        super.onClick(dialog, v);
                        Intent intent = new Intent(DecorationDetailPresenter.this.getContext(), TestTradeIndexActivity.class);
                        intent.putExtra("val_type", TestTradeIndexActivity.TestTypeEnum.WANT_BUY.getCode());
                        DecorationDetailPresenter.this.goActivity(intent);
                    }
                };

                SimpleDialog.with(getContext()).setMessage("您即将进行求购，为了您的交易安全，先来简单地学习一下交易指南吧。")
                        .setRightItem(btn_ok).setLeftItem(btn_cancel).show();
                return;
            }

            // Reached only after both gates pass. These snake_case keys differ from the camelCase
            // keys used by goBatchBuy.
            Bundle bundle = new Bundle();
            bundle.putInt("product_id", productId);
            bundle.putInt("app_id",appId);
            bundle.putString("referrer", "饰品列表页");
            goActivity(SendPurchaseActivity.class, bundle);
        }
    }

    @Override
    public void dealShareResult(boolean isSuccess, String failReason, String method,int productId) {
        //数据采集
        YG.getProductList(new AppObserver<BaseResult<ObtarenProductInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ObtarenProductInfo> result) {
                if(result.isSuccess()){
                    YG.shareProductTrack(DecorationDetailPresenter.this.getContext(),
                            result.getData().rows, method,isSuccess,failReason,"饰品列表");
                }
            }
        }, String.valueOf(productId));
    }

    @Override
    public void dealShareClick() {
        // Only logged-in users send the share task request.
        if (!UserInfoManager.getInstance().isUnLogin())
        {
            AppObserver2<BaseResult> observer;

            // The response is ignored; the observer exists only to complete the subscription.
            observer = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult result) {

                }
            };

            JsonObject param = new JsonObject();
            param.addProperty("task_id",33);

            if(svipApi == null){
                svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
            }
            // This subscription is not passed to addDisposable, unlike the favorite calls.
            svipApi.svipShare(param).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }

    }

    @Override
    public void goBatchBuy(int appId, int productId) {
        // Bundle keys here are appId and productId, not the product_id and app_id used for
        // purchase.
        if (loginIntercepted()){
            Bundle bundle = new Bundle();
            bundle.putInt("appId", appId);
            bundle.putInt("productId", productId);
            goActivity(DecorationBatchBuyActivity.class, bundle);
        }
    }

    @Override
    public void goShoppingCart() {
        //跳转到购物车
        if (loginIntercepted() && getContext() != null) {
            // The target activity picks its page from the PAGE_TYPE extra.
            Intent intent = new Intent(getContext(), QuickFunctionActivity.class);
            intent.putExtra("PAGE_TYPE", PageType.SHOPPING_CART);
            goActivity(intent);
        }
    }

    @Override
    public void goAbatePriceNotice(int appId, int productId,GoodsDetailResult result) {
        // The login check runs first, so it is evaluated even when result is null or the context
        // is missing.
        if (!loginIntercepted() || result == null || getContext() == null) return;
        //跳转到降价通知
        Intent intent = new Intent(getContext(), AbatePriceNoticeActivity.class);
        // The price passed on is the detail's Igxe minimum price.
        intent.putExtra("MIN_PRICE", result.getIgxe_min_price());
        intent.putExtra("PRODUCT_ID", productId);
        intent.putExtra("APP_ID", appId);
        // Started for a result under the detail activity's request code, so the outcome returns to
        // that activity.
        startActivityForResult(intent, DecorationDetailActivity.REQ_CODE);

    }

    @Override
    public void goCaseGroup(GoodsDetailResult result) {
        // A null result or a missing context does nothing, with no message shown.
        if(result != null && getContext() != null){
            Intent intent = new Intent(getContext(), CaseGroupActivity.class);
            intent.putExtra("product_id",result.getProduct_id());
            intent.putExtra("name",result.getMarket_name());
            goActivity(intent);
        }
    }

    @Override
    public void goIgxeVideo(GoodsDetailResult result) {
        if(result != null && getContext() != null){
            // The video fields are copied into a VideoInfo and passed as a Gson JSON string under
            // video_info, together with page_type 5.
            VideoInfo info = new VideoInfo();
            info.videoUrl = result.videoUrl;
            info.title = result.name;
            info.coverUrl = result.getIcon_url();
            info.webUrl = result.videoShareUrl;
            info.productId = result.getProduct_id();
            Intent intent = new Intent(getContext(), IgxeVideoActivity.class);
            intent.putExtra("video_info",new Gson().toJson(info));
            intent.putExtra("page_type",5);
            goActivity(intent);
        }
    }

    @Override
    public void addFishpond(int appId, int productId) {
        if(loginIntercepted()){
            Bundle bundle = new Bundle();
            bundle.putInt("product_id",productId);
            // The type extra is always 1 from this screen.
            bundle.putInt("type",1);

            // Only CSGO and DOTA2 have an upload screen; any other app id does nothing even after
            // the login check passes.
            if (appId == GameAppEnum.CSGO.getCode()) {
                goActivity(FishPondCsgoUploadActivity.class, bundle);
            } else if (appId == GameAppEnum.DOTA2.getCode()) {
                goActivity(FishPondDotaUploadActivity.class, bundle);
            }
        }
    }
}

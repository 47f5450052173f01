/*
 * Routes a list of stock items to the screens for renting, pre-renting, listing for sale, pre-sale
 * and resale. Each list is handed over through a static field or setter on the target activity,
 * not through intent extras. The "Rank" variants copy their items into a new row list and call the
 * plain variant. Listing for sale is the only multi-step path. goUp or goRankUp stores the rows,
 * app id, merge flag and bot id in fields, then hands queyAlipayIgxeAccount to
 * CommonUtil.openTreadAgreement as a callback, which leads to the shop-state check and then to
 * DecorationPriceActivity, which gets those stored values.
 */
package cn.fenreria.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.entity.result.ShopStateResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.deal.ShopActivity;
import cn.fenreria.ui.personal.other.trade.SceneAlipayActivity;
import cn.fenreria.ui.sale.DecorationPriceActivity;
import cn.fenreria.ui.sale.DecorationPriceRentActivity;
import cn.fenreria.ui.sale.LeaseResaleActivity;
import cn.fenreria.ui.sale.PresaleActivity;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StockActionHelper {

    /**
     * Used to build every Intent and dialog, so it must be able to start activities.
     */
    private Context context;
    /**
     * Last shop state received; kept so the dialog button lambdas can read the shop id when they
     * are clicked later.
     */
    private ShopStateResult shopStateResult;
    /**
     * Passed to every AppObserver2 this class creates.
     */
    private OnSubscribeListener onSubscribeListener;
    /**
     * This field and the three below are written by goUp or goRankUp and read asynchronously by
     * getShopState's callbacks; a second call before those callbacks run replaces the values the
     * first call would use.
     */
    private List<SteamGoodsResult.RowsBean> rows;
    private boolean isMerge;
    private int appId;
    private String botSteamUid;

    public StockActionHelper(Context context, OnSubscribeListener onSubscribeListener) {
        this.context = context;
        this.onSubscribeListener = onSubscribeListener;
    }

    /**
     * 跳转出租
     *
     * @param list      商品数据
     * @param isCombine 是否是合并数据
     */
    public void goRankLease(List<RankFieldListInfo.Item> list, boolean isCombine) {
        // 转化数据
        if (list != null) {
            // The items are copied into a fresh row list for goLease; a null list launches
            // nothing.
            List<SteamGoodsResult.RowsBean> originList = new ArrayList();
            originList.addAll(list);
            goLease(originList, isCombine);
        }
    }

    /**
     * 跳转出租
     *
     * @param list      商品数据
     * @param isCombine 是否是合并数据
     */
    public void goLease(List<SteamGoodsResult.RowsBean> list, boolean isCombine) {
        // The rows reach the rent screen only through this static setter, so it has to be called
        // before the activity starts.
        DecorationPriceRentActivity.setDatas(list);
        Intent intent = new Intent(context, DecorationPriceRentActivity.class);
        // "is_merge" tells the screen whether the rows are combined entries.
        intent.putExtra("is_merge", isCombine);
        context.startActivity(intent);
    }

    /**
     * 跳转上架
     */
    public void goUp(FragmentManager fragmentManager, List<SteamGoodsResult.RowsBean> list, boolean isCombine, int appId, String botSteamUid) {
        this.rows = list;
        this.appId = appId;
        this.isMerge = isCombine;
        this.botSteamUid = botSteamUid;
        // Everything after this, up to opening the pricing screen, runs only if openTreadAgreement
        // invokes the method reference passed here.
        CommonUtil.openTreadAgreement(context, appId, 5, fragmentManager, this::queyAlipayIgxeAccount);
    }

    /**
     * 跳转上架
     */
    public void goRankUp(FragmentManager fragmentManager, List<RankFieldListInfo.Item> list, boolean isCombine,int appId,String botSteamUid) {
        // Unlike the other Rank variants there is no null check, so a null list throws here.
        rows = new ArrayList();
        rows.addAll(list);
        this.appId = appId;
        this.isMerge = isCombine;
        this.botSteamUid = botSteamUid;
        CommonUtil.openTreadAgreement(context, appId, 5, fragmentManager, this::queyAlipayIgxeAccount);
    }

    /**
     * A non-empty bindWarn stops the listing flow: the dialog offers cancel or opening
     * SceneAlipayActivity, and neither button goes on to the shop check. Missing data or an empty
     * warning continues to clickUpDeal.
     */
    private void queyAlipayIgxeAccount(){
        WalletApi walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>> observer2 = new AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>>(onSubscribeListener){
            @Override
            public void onResponse(BaseResult<WalletAlipayIgxeAccountResult> result) {
                if(result.getData() != null && !TextUtils.isEmpty(result.getData().bindWarn)){
                    SimpleDialog.with(context).setMessage(result.getData().bindWarn)
                            .setLeftItemText("取消")
                            .setRightItem(new ButtonItem("指定收款账户"){
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    super.onClick(dialog, view);
                                    goActivity(SceneAlipayActivity.class);
                                }
                            })
                            .show();
                }else{
                    clickUpDeal();
                }
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // A failed account query does not block listing; after the base handling it
                // continues as if no warning came back.
                clickUpDeal();
            }
        };
        // The request runs on the io scheduler and its callbacks on the main thread, so the
        // dialogs and startActivity calls above run on the UI thread.
        walletApi.queyAlipayIgxeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }

    private void clickUpDeal() {
        getShopState();
    }

    protected void goActivity(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * The stored rows reach DecorationPriceActivity through its static cacheList rather than the
     * bundle; any "data" entry is dropped from the bundle first.
     */
    private void goPriceActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            bundle.remove("data");
            intent.putExtras(bundle);
        }

        DecorationPriceActivity.cacheList = rows;
        context.startActivity(intent);
    }

    /**
     * 获取用户店铺能否发布商品状态
     */
    public void getShopState() {
        // Shop status 2 shows the shop's close prompt with two choices; any other status goes
        // straight to the pricing screen. If the response carries no data, nothing happens.
        UserShopApi api = HttpUtil.getInstance().createApi(UserShopApi.class);
        AppObserver2<BaseResult<ShopStateResult>> observer = new AppObserver2<BaseResult<ShopStateResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<ShopStateResult> shopStateResultBaseResult) {
                if (shopStateResultBaseResult.getData() != null) {
                    shopStateResult = shopStateResultBaseResult.getData();
                    if (shopStateResult.getStatus() == 2) {
                        // Opens the shop management screen for the shop id from this response;
                        // this button does not continue the listing.
                        ButtonItem rightItem = new ButtonItem("店铺管理", v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("shop_id", shopStateResult.getShop_id());
                            Intent intent = new Intent(context, ShopActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        });
                        // Acknowledging the prompt continues the listing with the same extras as
                        // the non-2 branch.
                        ButtonItem leftItem = new ButtonItem("我知道了", view -> {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("combain", false);
                            bundle.putBoolean("isCombine", isMerge);

                            // app_id travels as a string, so an app id of 100 becomes "100".
                            bundle.putString("app_id", appId+"");
                            bundle.putString("stock_steam_uid", botSteamUid);

                            goPriceActivity(DecorationPriceActivity.class, bundle);
                        });
                        SimpleDialog dialog = SimpleDialog.with(context)
                                .setMessage(shopStateResult.getClose_prompt())
                                .setRightItem(rightItem)
                                .setLeftItem(leftItem);
                        dialog.show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("combain", false);
                        bundle.putBoolean("isCombine", isMerge);

                        bundle.putString("app_id", appId+"");
                        bundle.putString("stock_steam_uid", botSteamUid);

                        goPriceActivity(DecorationPriceActivity.class, bundle);
                    }
                }
            }
        };
        api.getUserShopState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 跳转预租
     */
    public void goPreLease(List<SteamGoodsResult.RowsBean> list, boolean isCombine) {
        // Same hand-off as goLease, with "is_pre" set to true on the same rent screen.
        DecorationPriceRentActivity.setDatas(list);
        Intent intent = new Intent(context, DecorationPriceRentActivity.class);
        intent.putExtra("is_pre", true);
        intent.putExtra("is_merge", isCombine);
        context.startActivity(intent);
    }

    /**
     * 跳转预租
     */
    public void goRankPreLease(List<RankFieldListInfo.Item> list, boolean isCombine) {
        // 转化数据
        if (list != null) {
            List<SteamGoodsResult.RowsBean> originList = new ArrayList();
            originList.addAll(list);
            goPreLease(originList, isCombine);
        }
    }

    /**
     * 跳转预售
     */
    public void goPreSale(List<SteamGoodsResult.RowsBean> cacheList, boolean isCombine) {
        // A null or empty list skips the size check and still opens the screen. With 21 rows a
        // toast is shown and nothing opens; 20 rows pass.
        if (CommonUtil.unEmpty(cacheList)) {
            if (cacheList.size() > 20) {
                ToastHelper.showToast(MyApplication.getContext(), "预售单次上架最多20件");
                return;
            }
        }

        PresaleActivity.cacheList = cacheList;
        Intent intent = new Intent(context, PresaleActivity.class);
        intent.putExtra("isCombine", isCombine);
        context.startActivity(intent);
    }

    /**
     * 跳转预售
     */
    public void goRankPreSale(List<RankFieldListInfo.Item> list, boolean isCombine) {
        // 转化数据
        if (list != null) {
            List<SteamGoodsResult.RowsBean> originList = new ArrayList();
            originList.addAll(list);
            goPreSale(originList, isCombine);
        }
    }

    /**
     * 跳转再次出售
     */
    public void goResale(List<SteamGoodsResult.RowsBean> list) {
        // Only launcher that takes no merge flag; the list is set through
        // LeaseResaleActivity.setLeaseResale before the start.
        Intent intent = new Intent(context, LeaseResaleActivity.class);
        LeaseResaleActivity.setLeaseResale(list);
        context.startActivity(intent);
    }

    /**
     * 跳转再次出售
     */
    public void goRankResale(List<RankFieldListInfo.Item> list) {
        // 转化数据
        if (list != null) {
            List<SteamGoodsResult.RowsBean> originList = new ArrayList();
            originList.addAll(list);
            goResale(originList);
        }
    }
}

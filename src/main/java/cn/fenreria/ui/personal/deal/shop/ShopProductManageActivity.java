/*
 * Shows a shop's elite product list for its main game and lets the user add products, remove them
 * and switch the main game between CSGO and DOTA2. On creation it binds views, connects a
 * MultiTypeAdapter to `items`, and starts two requests at once: shop info, which sets `appId` and
 * then loads the game list for the header, and the product list. A placeholder DataItemEmpty row
 * is appended while fewer than `limitItem` products are shown. EliteProductEvent posts from
 * EventBus add a product, deleteProduct removes one, and the switch button changes the main game;
 * each successful change reloads the list through requestData, and every subscription is disposed
 * in onDestroy.
 */
package cn.fenreria.ui.personal.deal.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.EliteProductRequest;
import cn.fenreria.entity.request.ShopInfoParam;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ShopProductMngResult;
import cn.fenreria.event.EliteProductEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.personal.deal.shop.adapter.DataItemEmpty;
import cn.fenreria.ui.personal.deal.shop.adapter.ShopMngLimitViewBinder;
import cn.fenreria.ui.personal.deal.shop.adapter.ShopProductMngViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopProductManageActivity extends SmartActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_game_icon)
    CircleImageView gameIconIv;
    @BindView(R.id.text_game_name)
    TextView gameNameTv;
    @BindView(R.id.text_game_switch)
    TextView gameSwitchTv;
    @BindView(R.id.text_game_product_hint)
    TextView gameProductHintTv;
    @BindView(R.id.rv_game_product)
    RecyclerView recyclerView;
    /**
     * Rows from the last response that had non-null rows; addProduct reads them for duplicate
     * checks and deleteProduct reads them after a delete. It stays null until such a response
     * arrives.
     */
    List<ShopProductMngResult.ShopProductMng> productList;

    private Unbinder unbinder;

    /**
     * shopId comes from the "shop_id" intent extra and defaults to 0; appId stays 0 until shop
     * info succeeds, and after that only changeMainGame changes it.
     */
    private int shopId, appId;
    UserShopApi userShopApi;
    ProductApi productApi;
    /**
     * Holds only CSGO and DOTA2 entries, filled once by requestGameList; changeGame marks the
     * entry that matches appId.
     */
    List<GameTypeResult> gameList;
    Items items;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Kept as a field so every change to appId can be passed to the binder that draws the
     * placeholder row.
     */
    ShopMngLimitViewBinder limitViewBinder;
    /*当前显示的最大个数*/
    int limitItem = 5;
    /**
     * Gathers each subscription so onDestroy can dispose the ones that are still running.
     */
    List<Disposable> disposables;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        setContentLayout(R.layout.activity_shop_product_mng);

        // Must run before setSupportToolBar and setText, which read the bound fields; the Unbinder
        // it returns is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        setSupportToolBar(toolbar);
        toolbarTitle.setText("商品管理");

        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        gameList = new ArrayList<>();//当前需要切换的游戏(dota，csgo)
        disposables = new ArrayList<>();
        shopId = getIntent().getIntExtra("shop_id", 0);

        // Enables getChoiceProduct to receive EliteProductEvent posts; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        limitViewBinder = new ShopMngLimitViewBinder();
        // There are two row types: DataItemEmpty is drawn by limitViewBinder as the placeholder,
        // and each ShopProductMng is drawn by a ShopProductMngViewBinder that is given this
        // activity.
        multiTypeAdapter.register(DataItemEmpty.class, limitViewBinder);
        multiTypeAdapter.register(ShopProductMngResult.ShopProductMng.class, new ShopProductMngViewBinder(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(multiTypeAdapter);
        // Neither request waits for the other: requestData does not use appId, and only
        // getShopInfo leads on to requestGameList.
        getShopInfo();
        requestData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Skips null entries and subscriptions that are already disposed.
        if (disposables != null && disposables.size() > 0) {
            for (Disposable d : disposables) {
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
            }
        }
        EventBus.getDefault().unregister(this);
    }

    public void addHttpRequest(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Fetches the elite goods and rebuilds `items` only when the response succeeds; a failed
     * response leaves the list as it was.
     */
    @Override
    public void requestData() {
        AppObserver<BaseResult<ShopProductMngResult>> ob = new AppObserver<BaseResult<ShopProductMngResult>>(this) {
            @Override
            public void onResponse(BaseResult<ShopProductMngResult> i) {
                if (i.isSuccess()) {
                    if (i.getData() != null && i.getData().rows != null) {
                        items.clear();
                        productList = i.getData().rows;
                        items.addAll(productList);
                        // Example: with limitItem 5, three rows give three product items plus one
                        // placeholder, while five or more rows give no placeholder.
                        if (i.getData().rows.size() < limitItem) {
                            items.add(new DataItemEmpty());
                        }
                        if (i.getData().rows.size() == 0) {
                            gameProductHintTv.setVisibility(View.VISIBLE);
                        } else {
                            gameProductHintTv.setVisibility(View.GONE);
                        }
                    } else {
                        // This branch does not clear items: it appends one placeholder after
                        // whatever is already shown and makes the hint visible.
                        items.add(new DataItemEmpty());
                        gameProductHintTv.setVisibility(View.VISIBLE);
                    }
                    // Uses a full refresh, because both the contents and the length of items can
                    // change.
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };

        userShopApi.getEliteGoodsList().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
        addHttpRequest(ob.getDisposable());
    }

    /**
     * Loads the shop by id; on success it stores the main game id, passes it to the placeholder
     * binder, and then loads the game list so the header can show that game.
     */
    private void getShopInfo() {
        JsonObject param = new JsonObject();
        param.addProperty("shop_id", shopId);

        addHttpRequest(userShopApi.getShopInfo(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    // When the response fails or has null data, appId keeps its earlier value and
                    // the game list is not requested; errors from the stream go to HttpError.
                    if (i.getData() != null && i.isSuccess()) {
                        appId = i.getData().getMain_game_app_id();
                        limitViewBinder.setAppId(appId);
                        requestGameList();
                    }
                }, new HttpError()));

    }

    /**
     * 获取游戏列表
     */
    private void requestGameList() {
        // Sends the request only while CommonUtil.unEmpty(gameList) is false, so a filled list is
        // reused instead of fetched again.
        if (!CommonUtil.unEmpty(gameList)) {
            AppObserver<BaseResult<List<GameTypeResult>>> ob = new AppObserver<BaseResult<List<GameTypeResult>>>(this) {
                @Override
                public void onResponse(BaseResult<List<GameTypeResult>> i) {
                    if (i.isSuccess() && CommonUtil.unEmpty(i.getData())) {
                        for (GameTypeResult j : i.getData()) {
                            // Keeps only the two games that changeMainGame switches between.
                            if (j.getAppId() == GameAppEnum.CSGO.getCode() || j.getAppId() == GameAppEnum.DOTA2.getCode()) {
                                gameList.add(j);
                            }
                        }
                        changeGame();
                    }
                }
            };
            JsonObject param = new JsonObject();
            param.addProperty("main_game", 1);
            productApi.getAllGames(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ob);
            addHttpRequest(ob.getDisposable());
        }
    }

    /*通过选中状态更新游戏皮肤*/
    private void changeGame() {
        // Clears every selection first, so that at most one entry ends up selected; if no entry
        // matches appId, the icon and name stay as they were.
        for (GameTypeResult i : gameList) {
            i.setSelected(false);
        }
        for (GameTypeResult i : gameList) {
            if (i.getAppId() == appId) {
                i.setSelected(true);
                ImageUtil.loadImage(gameIconIv, i.getAppIconCircular());
                gameNameTv.setText(i.getAppName());
                break;
            }
        }
    }

    /*切换游戏*/
    private void changeMainGame() {
        // Sends the shop change first; only if it succeeds does appId flip locally, after which
        // the binder, the header and the product list are all updated.
        AppObserver<BaseResult> ob = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult i) {
                if (i.isSuccess()) {
                    // Example: the CSGO code becomes the DOTA2 code, and the DOTA2 code becomes
                    // the CSGO code; the else-if keeps the second check from flipping the value
                    // back. Any other appId is left unchanged.
                    if (appId == GameAppEnum.CSGO.getCode()) {
                        appId = GameAppEnum.DOTA2.getCode();
                    } else if (appId == GameAppEnum.DOTA2.getCode()) {
                        appId = GameAppEnum.CSGO.getCode();
                    }
                    limitViewBinder.setAppId(appId);
                    changeGame();
                    requestData();
                }
            }
        };

        ShopInfoParam shopInfoParam = new ShopInfoParam();
        shopInfoParam.mainGame = 1;

        userShopApi.modifyShopInfo(shopInfoParam)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);

        addHttpRequest(ob.getDisposable());
    }

    /**
     * Shows the toolbar save action and hides the game name.
     */
    private void edit() {
        tvSave.setVisibility(View.VISIBLE);
        gameNameTv.setVisibility(View.GONE);
    }

    /**
     * Bound to the game switch view; taps reach this method through the debouncing listener set in
     * the view binding.
     */
    @OnClick({R.id.text_game_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_game_switch:
                changeMainGame();
                break;
        }
    }

    @Subscribe
    public void getChoiceProduct(EliteProductEvent event) {
        // Events that carry no product id are ignored.
        if (event != null && event.getProductId() != null) {
            addProduct(event.getProductId());
        }
    }


    /**
     * Because the lock is static, one monitor is shared by all instances of this activity; it
     * guards the duplicate checks and the write to preTradeId.
     */
    private static final Object LOCK_ID = new Object();
    /**
     * The last product id sent to addEliteGoods; it blocks sending the same id again until a
     * failure, or a delete that matches a row, resets it to 0.
     */
    Integer preTradeId = 0;

    /*添加精选商品 tradeId*/
    private void addProduct(Integer productId) {
        synchronized (LOCK_ID) {
            /*已经添加的商品*/
            if (productList != null && productList.size() > 0) {
                for (ShopProductMngResult.ShopProductMng p : productList) {
                    if (p.tradeId == productId) {
                        ToastHelper.showToast(ShopProductManageActivity.this, "不能添加重复商品，" + p.marketName);
                        return;
                    }
                }

                // Catches an id that was already sent but is not yet in productList; for example,
                // with preTradeId at 42, a second event for 42 is rejected before the list refresh
                // arrives.
                if (productId.equals(preTradeId)) {
                    ToastHelper.showToast(ShopProductManageActivity.this, "不能添加重复商品");
                    return;
                }

                preTradeId = productId;
            }
        }

        // On success the list is reloaded so the new row appears; on failure the server message is
        // shown and preTradeId is cleared so the same id can be tried again.
        AppObserver<BaseResult> ob = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult i) {
                if (i.isSuccess()) {
                    //刷新商品列表
                    requestData();
                } else {
                    ToastHelper.showToast(ShopProductManageActivity.this, i.getMessage());
                    preTradeId = 0;
                }
            }
        };

        EliteProductRequest request = new EliteProductRequest();
        // The request takes an array of ids, but each call here sends exactly one.
        request.ids = new Integer[]{productId};
        userShopApi.addEliteGoods(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
        addHttpRequest(ob.getDisposable());
    }

    /**
     * Public so that code outside this class can remove a product by id; on success it resets
     * preTradeId if a loaded row's eliteId matches, then reloads the list.
     */
    public void deleteProduct(Integer productId) {
        AppObserver<BaseResult> ob = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult i) {
                /*删除成功*/
                if (i.isSuccess()) {
                    for (ShopProductMngResult.ShopProductMng p : productList) {
                        if (p.eliteId == productId) {
                            preTradeId = 0;
                        }
                    }
                    requestData();
                }
            }
        };

        EliteProductRequest request = new EliteProductRequest();
        request.ids = new Integer[]{productId};
        userShopApi.deleteEliteGoods(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);

        addHttpRequest(ob.getDisposable());
    }

}

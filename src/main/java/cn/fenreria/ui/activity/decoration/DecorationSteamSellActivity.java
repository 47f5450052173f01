/*
 * Screen for selling decoration items. It hosts SteamSaleFragment in a container and shows a side
 * drawer with a list of trade offers. A chosen game, from the dropdown dialog or from addGame,
 * goes to setTitle, which marks it, updates the title and the fragment, and loads trade data.
 * getTradeData stores app_id and flag, cancels any request still running, and replaces the list
 * contents. A timer started in initData reloads every three seconds once a game is set, and
 * opening the drawer reloads too. EventBus registration in initData is paired with unregister in
 * onDestroy.
 */
package cn.fenreria.ui.activity.decoration;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.TradeOfferResult;
import cn.fenreria.event.PopupDismissEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.provider.DecorationSaleTradeViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.ui.sale.SteamSaleFragment;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DecorationSteamSellActivity extends BaseActivity {

    @BindView(R.id.sale_ac_back)AppCompatImageView saleAcBack;
    @BindView(R.id.mall_title_tv)TextView mallTitleTv;
    @BindView(R.id.steam_price)TextView steamPrice;
    @BindView(R.id.mall_title_fl)FrameLayout titleLayout;
    @BindView(R.id.fl_container) FrameLayout flContainer;
    @BindView(R.id.linear_content) LinearLayout linearContent;
    @BindView(R.id.linear_menu) LinearLayout linearMenu;
    @BindView(R.id.linear_close) LinearLayout linear_close;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.rotate_iv) ImageView rotateIv;
    @BindView(R.id.mall_parent_top_view) View topView;
    @BindView(R.id.rv_jy)
    RecyclerView recyclerView;


    /**
     * The same list object is given to the dialog, so addGame clears and refills it in place and
     * does not replace it.
     */
    private ArrayList<GameTypeResult> gameTypes = new ArrayList<>();
    private GameDropdownListDialog selectGameDialog;
    /**
     * -1 means no game is chosen yet; the timer skips its reload while the value is -1.
     */
    private int app_id = -1;
    /**
     * The name last passed to selectGame; an empty name leaves it unchanged.
     */
    public String appName; // 选中的appName
    /**
     * Tracks the arrow direction next to the title; it is flipped on each title tap and reset when
     * the popup closes.
     */
    boolean isRotation = false;

    SteamSaleFragment steamSaleFragment;
    ProductApi productApi;
    /**
     * Kept so a new trade request can cancel the one still running.
     */
    Disposable subscribeTrade;
    Items items;
    LinearLayoutManager layoutManager;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Sent as trade_flag. setTitle passes 0 and the other callers pass the current value back, so
     * within this class it stays 0.
     */
    private int flag;

    @Override
    public void initData() {
        super.initData();

        steamSaleFragment = new SteamSaleFragment();
        // initView needs steamSaleFragment and multiTypeAdapter, which are created in this method.
        selectGameDialog = new GameDropdownListDialog(this, onGameSelectListener, gameTypes);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        EventBus.getDefault().register(this);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Each TradeOfferResult.ShowDataBean in items is drawn by DecorationSaleTradeViewBinder.
        multiTypeAdapter.register(TradeOfferResult.ShowDataBean.class, new DecorationSaleTradeViewBinder(this));

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Reloads whenever the drawer opens; unlike the timer, this call does not skip
                // app_id -1.
                getTradeData(app_id,flag);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        startTime();
    }

    /**
     * Selecting a game in the dropdown runs the same setTitle path as a default game.
     */
    private DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {
        @Override
        public void onSelect(GameTypeResult data) {
            setTitle(data);
        }
    };

    @Override
    public void initView() {
        super.initView();

        changeFragment(R.id.fl_container,steamSaleFragment);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiTypeAdapter);
    }

    /**
     * Storing the arguments in fields lets the timer and the drawer listener repeat the last
     * request without being given the game again.
     */
    private void getTradeData(int app_id, int flag){
        this.app_id = app_id;
        this.flag = flag;
        JsonObject object = new JsonObject();
        object.addProperty("app_id", app_id);
        object.addProperty("trade_flag", this.flag);
        // Cancelling the earlier request keeps a slow old response from replacing newer data, for
        // example when a timer tick comes while the previous reload is still running.
        if (subscribeTrade != null && !subscribeTrade.isDisposed()) {
            subscribeTrade.dispose();
        }

        // The disposable is saved in subscribeTrade for the next cancel, and is also registered
        // through addHttpRequest.
        addHttpRequest(subscribeTrade = productApi.tradeOffer(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The list is cleared and refilled, so each reload shows only the
                            // newest show_data; a null data payload leaves the old rows as they
                            // are.
                            if (items.size() > 0) {
                                items.clear();
                            }
                            items.addAll(result.getData().getShow_data());
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                    }else{
                        toast(result.getMessage());
                    }
                }, new HttpError()));
    }
    
    public void startTime(){
        // interval first emits after three seconds, then every three seconds, on a background
        // scheduler; ticks are handled on the main thread.
        Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The timer's disposable goes through addHttpRequest like the HTTP
                        // requests.
                        addHttpRequest(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The first tick after a game is chosen starts the periodic reload; before
                        // that, ticks do nothing.
                        if (app_id != -1){
                            getTradeData(app_id,flag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 添加游戏
     */
    public void addGame() {
        if (gameTypes == null) {
            return;
        }
        gameTypes.clear();
        AppViewModel applicationViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        gameTypes.addAll(applicationViewModel.appData.cloneGameList());
        // The last entry of the cloned list is dropped, so a list of 4 games gives 3 choices in
        // the dialog.
        gameTypes.remove(gameTypes.size()-1);

        // The stored default game is preferred; if there is none, the first remaining entry is
        // selected.
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getDefaultGame())){
            selectGame(UserInfoManager.getInstance().getDefaultGame());
        }else{
            setTitle(gameTypes.get(0));
        }
    }

    @OnClick({R.id.sale_ac_back, R.id.mall_title_tv,R.id.steam_price,R.id.linear_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sale_ac_back:
                finish();
                break;
            case R.id.mall_title_tv:
                // The rotation uses the state before the flip, then the flag is toggled for the
                // next tap.
                AnimUtil.showRotation(rotateIv, isRotation);
                isRotation = !isRotation;
                selectGameDialog.show(titleLayout);
                break;
            case R.id.steam_price:
                drawerLayout.openDrawer(linearMenu);
                break;
            case  R.id.linear_close:
                drawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * Returns true only if a game was matched and shown; an empty name returns false and changes
     * nothing.
     */
    public boolean selectGame(String appName) {
        if (TextUtils.isEmpty(appName)) {
            return false;
        } else {
            this.appName = appName;
        }

        // Every entry is unselected first, so at most one ends up marked after the match below.
        if (CommonUtil.unEmpty(gameTypes)) {
            for (GameTypeResult gameType : gameTypes) {
                gameType.setSelected(false);
            }
            for (GameTypeResult gameType : gameTypes) {
                // The match is a substring test and the first hit wins; for example "abc" matches
                // "abc 2" if that entry comes first.
                if (gameType.getAppName().contains(appName)) {
                    setTitle(gameType);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks the game and points the fragment at its app id, then reloads trades with flag 0.
     */
    private void setTitle(GameTypeResult gameTypeResult) {
        gameTypeResult.setSelected(true);
        CommonUtil.setTextViewContent(mallTitleTv, gameTypeResult.getAppName());
        steamSaleFragment.setAppId(gameTypeResult.getAppId());
        steamSaleFragment.resetSelect(gameTypeResult.getAppId());
        getTradeData(gameTypeResult.getAppId(),0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void popupDismiss(PopupDismissEvent popupDismiss) {
        // The flag is reset and the arrow is turned back whenever a popup reports that it closed.
        isRotation = false;
        AnimUtil.showRotation(rotateIv, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and uses up the key; only with the drawer shut does the
        // activity handle it normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(linearMenu)) {
                drawerLayout.closeDrawers();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_decoration_steam_sell;
    }
}

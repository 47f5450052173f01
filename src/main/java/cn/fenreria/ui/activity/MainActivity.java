/*
 * Hosts the app's five bottom tabs, swapping fragments into main_content_fl and marking the
 * matching button as selected in response to taps and EventBus events. initData creates the
 * fragments and the agreement dialog, and must precede initView because initView shows the home
 * fragment. The activity also refreshes the cart badge on each resume or CartUpdateEvent, and
 * opens detail screens for deep links and app_id extras from both the launch intent and later
 * intents. A per-minute background flow reports the pending delivery records kept by
 * SearchHistoryManager and removes the records whose response carries data.
 */
package cn.fenreria.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.CartRefreshEvent;
import cn.fenreria.event.CartUpdateEvent;
import cn.fenreria.event.DecorationEvent;
import cn.fenreria.event.GameChangeEvent;
import cn.fenreria.event.ShoppingCartEvent;
import cn.fenreria.dialog.AgreementDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DeliverSuccessRequest;
import cn.fenreria.entity.RespondPriceRequest;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.ShoppingCountResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IBuySellRequest;
import cn.fenreria.http.iApi.IShoppingCart;
import cn.fenreria.jpush.PushConfig;
import cn.fenreria.jpush.PushManager;
import cn.fenreria.ui.activity.decoration.DecorationDetailActivity;
import cn.fenreria.ui.activity.decoration.DetailImageActivity;
import cn.fenreria.ui.activity.login.LoginActivity;
import cn.fenreria.ui.fragment.DecorationFragment;
import cn.fenreria.ui.fragment.HomeFragment;
import cn.fenreria.ui.fragment.MallFragment;
import cn.fenreria.ui.fragment.MineFragment;
import cn.fenreria.ui.fragment.ShoppingCartFragment;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.SearchHistoryManager;
import cn.fenreria.util.UserManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_bottom_home_btn)
    Button mHomeBtn;
    @BindView(R.id.main_bottom_message_btn)
    Button mMessageBtn;
    /**
     * The mall tab is an ImageButton rather than a Button, so selectBottomButton cannot select it;
     * callers pass null to clear the others and then select it themselves.
     */
    @BindView(R.id.main_bottom_mall_image)
    ImageButton mMallBtn;
    @BindView(R.id.main_bottom_shopping_cart_btn)
    Button mShoppingCartBtn;
    @BindView(R.id.main_bottom_shopping_cart_tv)
    TextView mShoppingCartTv;
    @BindView(R.id.main_bottom_shopping_cart_rl)
    RelativeLayout mShoppingCartRl;
    @BindView(R.id.main_bottom_mine_btn)
    Button mMineBtn;
    @BindView(R.id.main_content_fl)
    FrameLayout mainContentFl;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    private long lastBackPressTime;

    private HomeFragment homeFragment;

    private MallFragment mallFragment;

    private MineFragment mineFragment;

    private DecorationFragment decorationFragment;

    private ShoppingCartFragment shoppingCartFragment;
    /**
     * Created once in initData and made non-cancelable, so back presses and outside taps do not
     * dismiss it.
     */
    private AgreementDialog agreementDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        homeFragment = new HomeFragment();
        decorationFragment = new DecorationFragment();
        mallFragment = new MallFragment();
        shoppingCartFragment = new ShoppingCartFragment();
        mineFragment = new MineFragment();
        agreementDialog = new AgreementDialog();
        agreementDialog.setCancelable(false);
        //注册EventBus
        EventBus.getDefault().register(this);

        //托管链接跳转
        if (getIntent() != null) {
            // A launch intent carrying both a link and an app_id extra acts on both, handling the
            // link first.
            Uri uri = getIntent().getData();
            if (uri != null) {
                //处理数据
                handleDeepLink(uri);
            }
            //装备详情跳转
            if (getIntent().getIntExtra("app_id", -1) != -1) {
                // product_id falls back to -1 when the extra is missing; only app_id decides
                // whether the detail screen opens.
                openDecorationDetail(getIntent().getIntExtra("app_id", -1), getIntent().getIntExtra("product_id", -1));
            }
        }
    }

    @Override
    public void initView() {
        selectBottomButton(mHomeBtn);
        changeFragment(R.id.main_content_fl, homeFragment);
        //定时上报待通知的发货记录
        startDeliverNotifyFlow();
        //推送注册
        if (!UserManager.getInstance().isPushAliasSet()) {
            // Registration only runs when no alias is recorded yet and a login result exists; the
            // alias is the user id prefixed with shop_.
            LoginResult loginResult = UserManager.getInstance().getLoginResult();
            if (loginResult != null) {
                String userId = loginResult.getUser_id();
                PushConfig config = new PushConfig();
                config.setType(2);
                config.setAlias("shop_" + userId);    //设置推送别名
                config.setAliasAction(true);
                PushManager.getInstance().register(this, 1, config);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event argument is unused, so null is passed to reuse the same badge refresh on every
        // resume.
        shoppingCartCount(null);
    }

    @Subscribe
    public void goDecoration(final DecorationEvent event) {
        // Unlike the tab click, this switch skips the login and agreement checks.
        selectBottomButton(mMessageBtn);
        changeFragment(R.id.main_content_fl, decorationFragment);
    }

    //购物车数量
    @Subscribe
    public void shoppingCartCount(CartUpdateEvent event) {
        if (!UserManager.getInstance().isLoggedOut()) {
            // Each call starts a new request; the result is observed on the main thread so the
            // badge view can be changed there.
            Disposable subscribe = HttpUtil.getInstance().createApi(IShoppingCart.class).getAllShoppingCount()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> updateCartCount(result), e -> onCartCountError(e));

            addHttpRequest(subscribe);
        } else {
            mShoppingCartTv.setVisibility(View.GONE);
        }
    }

    //显示购物车结果
    private void updateCartCount(BaseResult baseResult) throws Exception {
        // A success with data updates the badge; a success without data, a failed result or a
        // request error (onCartCountError) all hide it.
        if (baseResult.isSuccess()) {
            if (baseResult.getData() != null) {
                ShoppingCountResult result = (ShoppingCountResult) baseResult.getData();
                // A count of 3 shows "3", while a count of 0 or less passes an empty string to
                // setBadgeText.
                String showWords = result.getCount() > 0 ? "" + result.getCount() : "";
                CommonUtils.setBadgeText(mShoppingCartTv, showWords);
            } else {
                mShoppingCartTv.setVisibility(View.GONE);
            }
        } else {
            mShoppingCartTv.setVisibility(View.GONE);
        }
    }

    //加载结果失败逻辑
    private void onCartCountError(Throwable throwable) throws Exception {
        LogUtil.log(throwable.getMessage());
        mShoppingCartTv.setVisibility(View.GONE);
    }

    @Subscribe
    public void changeGame(GameChangeEvent event) {
        selectBottomButton(null);
        mMallBtn.setSelected(true);
        changeFragment(R.id.main_content_fl, mallFragment);
        // The mall fragment is shown first and then told which game from the event to select.
        mallFragment.selectGame(event.getGame());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeShoppingCart(ShoppingCartEvent event) {
        selectBottomButton(mShoppingCartBtn);
        changeFragment(R.id.main_content_fl, shoppingCartFragment);
    }

    @Subscribe
    public void refreshShoppingCart(CartRefreshEvent event) {
        shoppingCartFragment.loadData();
    }

    @OnClick({R.id.main_bottom_home_btn, R.id.main_bottom_message_btn, R.id.main_bottom_mall_image, R.id.main_bottom_shopping_cart_btn, R.id.main_bottom_mine_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_bottom_home_btn:
                selectBottomButton(mHomeBtn);
                changeFragment(R.id.main_content_fl, homeFragment);
                break;
            case R.id.main_bottom_message_btn:
                // Logged-out users go to login; logged-in users who have not accepted the
                // agreement see the dialog and stay on the current tab.
                if (UserManager.getInstance().isLoggedOut()) {
                    goActivity(LoginActivity.class);
                } else if (UserManager.getInstance().isAgreementAccepted()) {
                    selectBottomButton(mMessageBtn);
                    changeFragment(R.id.main_content_fl, decorationFragment);
                } else {
                    agreementDialog.show(getSupportFragmentManager());
                }
                break;
            case R.id.main_bottom_mall_image:
                selectBottomButton(null);
                mMallBtn.setSelected(true);
                changeFragment(R.id.main_content_fl, mallFragment);
                break;
            case R.id.main_bottom_shopping_cart_btn:
                // The cart tab requires login too, but no agreement.
                if (UserManager.getInstance().isLoggedOut()) {
                    goActivity(LoginActivity.class);
                } else {
                    selectBottomButton(mShoppingCartBtn);
                    changeFragment(R.id.main_content_fl, shoppingCartFragment);
                }
                break;
            case R.id.main_bottom_mine_btn:
                selectBottomButton(mMineBtn);
                changeFragment(R.id.main_content_fl, mineFragment);
                break;
        }
    }

    private void selectBottomButton(Button button) {
        // Every tab button is cleared before one is selected, so at most one Button shows as
        // selected.
        mHomeBtn.setSelected(false);
        mMessageBtn.setSelected(false);
        mMallBtn.setSelected(false);
        mShoppingCartBtn.setSelected(false);
        mMineBtn.setSelected(false);
        if (button != null) {
            button.setSelected(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the hint; a second press at 11500 ms is within
            // 2000 ms and opens the home screen, while one at 12500 ms shows the hint again and
            // restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                toast("再按一次返回桌面");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Launching the home category sends the app to the background instead of finishing
                // this activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            // Returning true in both branches keeps the default back handling from finishing the
            // activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops the interval so no reports run after the activity is gone; the
        // subscription is null if initView never started the flow.
        if (deliverSubscription != null) {
            deliverSubscription.cancel();
        }
    }


    private void startDeliverNotifyFlow() {

        // The API object is created once and shared by every tick of the flow.
        final IBuySellRequest sellRequest = HttpUtil.getInstance().createApi(IBuySellRequest.class);

        // The first tick comes one minute after start. Ticks with no pending records are dropped,
        // and the others expand into the current records. concatMap then sends those records one
        // at a time, each waiting for the previous response. No observeOn is applied, so onNext
        // runs on a background thread. An error signalled by any request or step ends the whole
        // flow, and no further ticks are processed after that.
        Flowable
                .interval(1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .filter(MainActivity::hasPendingDeliveries)
                .concatMap(MainActivity::loadPendingDeliveries)
                .concatMap(deliverRequest -> notifyDeliverStatus(sellRequest, deliverRequest))
                .subscribe(new FlowableSubscriber<BaseResult<DeliverNotifyResult>>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Demand is unbounded, so every tick and every pending record is handled.
                        MainActivity.this.deliverSubscription = s;
                        MainActivity.this.deliverSubscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(BaseResult<DeliverNotifyResult> deliverNotifyResultBaseResult) {
                        // A record is removed by its trade offer id only when the response carries
                        // data; otherwise it stays and is sent again on a later tick.
                        if (deliverNotifyResultBaseResult.getData() != null) {
                            SearchHistoryManager.getInstance().remove(deliverNotifyResultBaseResult.getData().getTrade_offer_id());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.log(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Set in onSubscribe once the flow starts, and cancelled in onDestroy.
     */
    Subscription deliverSubscription;

    private static boolean hasPendingDeliveries(Long time) throws Exception {
        // The tick number is only logged; the decision rests solely on whether
        // SearchHistoryManager holds any record.
        LogUtil.log("scheduler time:" + time);
        return SearchHistoryManager.getInstance().getCount() > 0;
    }

    private static Publisher<DeliverSuccessRequest> loadPendingDeliveries(Long time) throws Exception {

        final List list = SearchHistoryManager.getInstance().getList();

        // BUFFER holds each record until the downstream concatMap is ready for it, so the loop can
        // emit the whole list without waiting.
        return io.reactivex.Flowable.create(emitter -> emitDeliverRequests(list, emitter), BackpressureStrategy.BUFFER);
    }

    private static void emitDeliverRequests(List list, FlowableEmitter<DeliverSuccessRequest> emitter) throws Exception {
        // The raw list is cast element by element; an element that is not a DeliverSuccessRequest
        // throws here and ends the flow.
        for (DeliverSuccessRequest request : (List<DeliverSuccessRequest>) list) {
            emitter.onNext(request);
        }
        // Completing lets concatMap move on to the next tick's records; an empty list completes
        // without emitting.
        emitter.onComplete();
    }

    private static Publisher<BaseResult<DeliverNotifyResult>> notifyDeliverStatus(IBuySellRequest sellRequest, DeliverSuccessRequest deliverRequest) throws Exception {

        // A notifyType above 0 is reported as a seller notification built from the record, with a
        // fixed status of 200 and the seller order id parsed from its string; a non-numeric id
        // throws NumberFormatException and ends the flow. Any other value posts the record itself
        // to notifyServerFlow.
        if (deliverRequest.getNotifyType() > 0) {

            RespondPriceRequest sellerRequest = new RespondPriceRequest();
            sellerRequest.setSeller_order_id(Integer.parseInt(deliverRequest.getSeller_order_id()));
            sellerRequest.setStatus(200);
            sellerRequest.setTrade_offer_id(deliverRequest.getTradeoffer_id());
            sellerRequest.setMessage(deliverRequest.getMsg());

            return sellRequest.sellerNotifyFlow(sellerRequest);
        } else {
            return sellRequest.notifyServerFlow(deliverRequest);
        }
    }

    //界面跳转
    @Override
    protected void onNewIntent(Intent intent) {

        // setIntent is not called here, so getIntent() keeps returning the launch intent; only the
        // intent passed in is handled.
        if (intent != null) {
            //托管链接跳转
            Uri uri = intent.getData();
            if (uri != null) {
                //处理数据
                handleDeepLink(uri);
            }
            //装备详情跳转
            if (intent.getIntExtra("app_id", -1) != -1) {
                openDecorationDetail(intent.getIntExtra("app_id", -1), intent.getIntExtra("product_id", -1));
            }
        }
    }

    //处理托管链接
    public void handleDeepLink(Uri uri) {
        //获取指定参数值
        int appId;
        int productId;
        int tradeId;
        try {
            // All three ids must parse: getQueryParameter returns null for an absent key, and
            // Integer.parseInt throws NumberFormatException for null or non-digits, so such a link
            // is only logged and ignored.
            appId = Integer.parseInt(uri.getQueryParameter("app_id"));
            productId = Integer.parseInt(uri.getQueryParameter("product_id"));
            tradeId = Integer.parseInt(uri.getQueryParameter("trade_id"));
        } catch (NumberFormatException e) {
            LogUtil.log(e.getMessage());
            return;
        }
        // Example: app_id=12&product_id=5&trade_id=9&detail_flag=1 opens DetailImageActivity with
        // those three extras; the same link without detail_flag=1 just switches to the home tab.
        if ("1".equals(uri.getQueryParameter("detail_flag"))) {
            Intent detailIntent = new Intent(this, DetailImageActivity.class);
            detailIntent.putExtra("app_id", appId);
            detailIntent.putExtra("product_id", productId);
            detailIntent.putExtra("trade_id", tradeId);
            startActivity(detailIntent);
        } else {
            if (homeFragment != null) {
                selectBottomButton(mHomeBtn);
                changeFragment(R.id.main_content_fl, homeFragment);
            }
        }
    }

    //跳转装备详情页
    public void openDecorationDetail(int appId, int productId) {
        // productId may be -1 when the caller's intent had no such extra; it is passed on
        // unchanged.
        Intent intent = new Intent(this, DecorationDetailActivity.class);
        intent.putExtra("app_id", appId);
        intent.putExtra("product_id", productId);
        startActivity(intent);
    }
}

/*
 * Shows the personal-center screen: a header with avatar, name, level, wallet balance and
 * favorites count, a banner, and a list of titled icon grids whose taps arrive as MineClickEvent
 * over EventBus and are routed to other screens by type number. initData builds two sets of
 * groups, personalGroups for logged-in users and serviceGroups for guests, and onResume or a
 * successful loadUserInfo copies one set into displayItems, the list the adapter reads. Banner,
 * user info, message count and shop checks are RxJava requests that run on io threads and touch
 * views on the main thread. Badge counts live on MineContentBean objects shared between the grids,
 * so setting messageCount and notifying the adapter redraws them. onResume and the click handlers
 * rely on the adapter and beans that initData creates.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.AppConstant;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.HomeMessageCount;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.ShopCheckResult;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.event.KfCountEvent;
import cn.fenreria.event.MineClickEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IHomeRequest;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.observer.HttpObserver;
import cn.fenreria.provider.AdvItem;
import cn.fenreria.provider.MineContentList;
import cn.fenreria.provider.MineContentViewBinder;
import cn.fenreria.provider.MyBannerHolder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.market.AllGameActivity;
import cn.fenreria.ui.personal.deal.MyHaggleActivity;
import cn.fenreria.ui.personal.deal.MyOrderActivity;
import cn.fenreria.ui.personal.deal.ShopActivity;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.personal.info.AccountInfoActivity;
import cn.fenreria.ui.personal.collect.CollectionsActivity;
import cn.fenreria.ui.personal.other.SellerCenterActivity;
import cn.fenreria.ui.personal.service.FeedbackActivity;
import cn.fenreria.ui.personal.service.MsgActivity;
import cn.fenreria.ui.personal.service.TicketActivity;
import cn.fenreria.ui.activity.mine.SettingActivity;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.DialogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.m7.imkfsdk.KfStartHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心页面
 */

public class MineNewFragment1 extends BaseFragment {

    @BindView(R.id.set_view)
    ImageView setView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.wallet_view)
    TextView walletView;
    @BindView(R.id.wallet_layout)
    LinearLayout walletLayout;
    @BindView(R.id.collect_view)
    TextView collectView;
    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;

    /**
     * Header area; its click sends logged-in users to account info and guests to login.
     */
    @BindView(R.id.constraintLayout)
    RelativeLayout constraintLayout;
    @BindView(R.id.name_view)
    TextView nameView;
    @BindView(R.id.level_view)
    TextView levelView;
    @BindView(R.id.head_view)
    CircleImageView headView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_layout)
    FrameLayout bannerLayout;

    /**
     * API proxies created once in initData and reused for every request.
     */
    private IUserRequest userRequest;
    private IHomeRequest homeRequest;
    /**
     * Groups shown when logged in: the full transaction grid and the full service grid.
     */
    private List<MineContentList> personalGroups;
    /**
     * Groups shown to guests: one service grid holding only online service, help center and
     * feedback.
     */
    private List<MineContentList> serviceGroups;
    private MineContentList transactionGroup;//我的交易
    private MineContentList serviceGroup; //我的服务
    private MineContentAdapter adapter;
    /**
     * Held so loadMessageCount can set the message badge on the bean the grid already displays.
     */
    private MineContentBean messageBean;
    /**
     * Captured in onAttach and passed to the banner request's HttpObserver.
     */
    private Context attachedContext;

    /**
     * The same object sits in both the guest and the logged-in service lists, so a badge change
     * shows whichever set is displayed.
     */
    private MineContentBean onlineServiceBean;//在线客服

    /**
     * The adapter keeps this exact list, so it is only ever refilled with clear and addAll, never
     * reassigned.
     */
    private ArrayList<MineContentList> displayItems = new ArrayList<>();
    /**
     * Banner cache: loadBanner requests only while it is empty, and bannerListener looks up
     * clicked positions in it.
     */
    private List<BannerResult> banners = new ArrayList<>();

    private int screenWidth = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void initData() {
        super.initData();
        personalGroups = new ArrayList<>();

        List<MineContentBean> transactionBeans = new ArrayList<>();
        transactionGroup = new MineContentList();
        transactionGroup.title = "我的交易";
        // The first number of each bean is the type carried by MineClickEvent and switched on in
        // clickEvent; for example 31 leads to openShop and 33 to the activity list.
        transactionBeans.add(new MineContentBean(1, R.drawable.pic_buy, "购买订单"));
        transactionBeans.add(new MineContentBean(2, R.drawable.pic_sell, "出售订单"));
        transactionBeans.add(new MineContentBean(3, R.drawable.pic_row, "我的求购"));
        transactionBeans.add(new MineContentBean(31, R.drawable.pic_shop, "我的店铺"));
        transactionBeans.add(new MineContentBean(32, R.drawable.pic_bargain, "我的还价"));
        transactionBeans.add(new MineContentBean(33, R.drawable.ai_icon_activity, "活动中心"));
        transactionGroup.beans = transactionBeans;
        personalGroups.add(transactionGroup);

        serviceGroup = new MineContentList();
        serviceGroup.title = "我的服务";
        List<MineContentBean> serviceBeans = new ArrayList<>();

        // Guest-only list; it reuses onlineServiceBean and the help and feedback beans rather than
        // copies.
        List<MineContentBean> serviceGroupBeans = new ArrayList<>();

        onlineServiceBean = new MineContentBean(4, R.drawable.pic_kefu, "在线客服");
        serviceGroupBeans.add(onlineServiceBean);
        serviceBeans.add(onlineServiceBean);
        MineContentBean helpCenterBean = new MineContentBean(5, R.drawable.pic_question, "帮助中心");
        serviceGroupBeans.add(helpCenterBean);
        MineContentBean feedbackBean = new MineContentBean(6, R.drawable.pic_suggest, "意见反馈");
        serviceGroupBeans.add(feedbackBean);

        serviceGroups = new ArrayList<>();
        MineContentList whenNoLogin = new MineContentList();
        whenNoLogin.title = "我的服务";
        whenNoLogin.beans = serviceGroupBeans;
        serviceGroups.add(whenNoLogin);

        // Logged-in service order ends up as online service, coupons, messages, help, feedback,
        // default game, because the guest beans are added around these.
        serviceBeans.add(new MineContentBean(7, R.drawable.pic_ticket, "我的卡券"));
        messageBean = new MineContentBean(8, R.drawable.pic_msg_9, "我的消息");
        serviceBeans.add(messageBean);
        serviceBeans.add(helpCenterBean);
        serviceBeans.add(feedbackBean);
        serviceBeans.add(new MineContentBean(9, R.drawable.pic_home_all, "默认游戏"));
        serviceGroup.beans = serviceBeans;
        personalGroups.add(serviceGroup);

        userRequest = HttpUtil.getInstance().createApi(IUserRequest.class);
        homeRequest = HttpUtil.getInstance().createApi(IHomeRequest.class);

        // The adapter starts over an empty displayItems; rows appear only after onResume or
        // loadUserInfo fills it.
        adapter = new MineContentAdapter(getActivity(), displayItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(adapter);
        // Needed for clickEvent and getKfCount to receive grid taps and customer-service counts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();

        //获取屏幕宽度
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        //设置banner宽高比例
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner is screen width minus 24dp of margin, with height at 160/700 of that width; a
        // 1056px width gives 1056 * 160 / 700 = 241px tall.
        layoutParams.width = screenWidth - DensityUtil.dpToPx(24);
        layoutParams.height = (int) (layoutParams.width * 160 / 700f);
        banner.setLayoutParams(layoutParams);

    }


    @Override
    public void initViewFg() {
        super.initViewFg();

        // Shows the cached login avatar at once, before loadUserInfo returns a fresh one.
        this.loadAvatar();

        this.bindClickListeners();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.attachedContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while the fragment is visible, so a hidden instance makes no requests.
        if(isVisible()){
            this.loadBanner();
            // Copies the stored customer-service count into the badge text, for example 3 becomes
            // "3".
            onlineServiceBean.messageCount = "" + UserManager.getInstance().getServiceMessageCount();
            // Logged in: the header and the grid list are filled later by loadUserInfo on success,
            // and the message badge by loadMessageCount.
            if (!UserManager.getInstance().isNotLogin()) {
                this.loadUserInfo();
                this.loadMessageCount();
            } else {
                // Guest: placeholders replace any values left from an earlier login, and only the
                // guest service grid is shown.
                walletView.setText("-");
                collectView.setText("-");
                nameView.setText("点击登录");
                levelView.setText("-");
                levelView.setVisibility(View.INVISIBLE);
                headView.setImageResource(R.drawable.pic_tx);
                displayItems.clear();
                displayItems.addAll(serviceGroups);
                adapter.notifyDataSetChanged();
            }
        }


        // The flag is cleared before the dialog opens, so the intro appears once; the positive
        // button opens the help center in the web browser screen.
        if (UserManager.getInstance().isShowIntroduce() && !UserManager.getInstance().isNotLogin()) {
            //登录状态下弹出新手提示框
            UserManager.getInstance().setShowIntroduce(false);//进入该页面后，将弹提示功能关闭
            DialogUtil.showDialog(getActivity(),
                    "欢迎加入ItemTrade",
                    "先阅读帮助中心可以让您更快了解饰品交易哦~",
                    "前往阅读",
                    "我知道了",
                    (dialog, which) -> {   // 确定点击事件
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_url", "https://www.trade.example/rest/app/home/help/center");
                        goActivity(WebBrowserActivity.class, bundle);
                    },
                    (dialog, which) -> dialog.dismiss());  //取消点击事件
        }
    }

    @Override
    public void refreshData() {
        // Pull-to-refresh path; unlike onResume it does not reload the message count.
        ListUtils.onRefresh(this.getActivity());
        if (!UserManager.getInstance().isNotLogin()) {
            this.loadUserInfo();
        }
        // Does nothing once banners are cached, so refreshing does not refetch them.
        loadBanner();
    }

    private void bindClickListeners() {
        // Wallet and favorites taps do nothing for guests; the header tap goes to account info or
        // to login; settings opens in either state.
        View.OnClickListener clickListener = view -> {
            switch (view.getId()) {
                case R.id.collect_layout:
                    if (!UserManager.getInstance().isNotLogin()) {
                        goActivity(CollectionsActivity.class);
                    }
                    break;
                case R.id.constraintLayout:
                    if (!UserManager.getInstance().isNotLogin()) {
                        goActivity(AccountInfoActivity.class);
                        // This break keeps a logged-in tap from falling through to the login
                        // screen.
                        break;
                    }
                    goActivity(LoginActivity.class);
                    break;
                case R.id.set_view:
                    goActivity(SettingActivity.class);
                    break;
                case R.id.wallet_layout:
                    if (!UserManager.getInstance().isNotLogin()) {
                        goActivity(SellerCenterActivity.class);
                    }
                    break;
                default:
                    break;
            }
        };
        walletLayout.setOnClickListener(clickListener);
        collectLayout.setOnClickListener(clickListener);
        setView.setOnClickListener(clickListener);
        constraintLayout.setOnClickListener(clickListener);
    }

    private void loadBanner() {
        // A failed or empty response leaves the cache empty, so the next onResume or refresh tries
        // again.
        if (!ListUtils.isNotEmpty(banners)) {
            HttpObserver<BaseResult<List<BannerResult>>> observer = new HttpObserver<BaseResult<List<BannerResult>>>(attachedContext) {
                @Override
                public void onResponse(BaseResult<List<BannerResult>> listBaseResult) {
                    // On success with data the banner area is shown, the cache is refilled and
                    // autoplay starts with an offscreen limit equal to the banner count.
                    if (listBaseResult.isSuccess() && ListUtils.isNotEmpty(listBaseResult.getData())) {
                        bannerLayout.setVisibility(View.VISIBLE);
                        banners.clear();
                        banners.addAll(listBaseResult.getData());
                        banner.setAutoPlay(true);
                        banner.setAutoPlay(true).setOffscreenPageLimit(banners.size()).setPages(banners, MyBannerHolder::new).setOnBannerListener(bannerListener).start();
                    } else {
                        // The whole banner area is hidden when there is nothing to show.
                        bannerLayout.setVisibility(View.GONE);
                    }
                }
            };
            JsonObject param = new JsonObject();
            param.addProperty("type", 15);
            // The request runs on an io thread and the observer runs on the main thread, where it
            // can change views.
            homeRequest.getHomeBanner(param).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }
    }

    private void openShop() {
        // Asks whether the user has a shop; on success with data the shop screen opens with its
        // shop_id, otherwise the server's message is shown as a toast, and request errors go to
        // HttpError.
        Consumer<BaseResult<ShopCheckResult>> consumer = new Consumer<BaseResult<ShopCheckResult>>() {
            @Override
            public void accept(BaseResult<ShopCheckResult> result) throws Exception {
                ShopCheckResult data = result.getData();
                if (data != null && result.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shop_id", data.getShop_id());
                    goActivity(ShopActivity.class, bundle);
                } else {
                    ToastUtil.show(getContext(), result.getMessage());
                }

            }
        };
        this.userRequest.shopCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new HttpError());
    }

    private void loadMessageCount() {
        // Writes the unread count onto messageBean and redraws the whole list, because the bean
        // sits inside a nested grid row; failures leave the badge unchanged.
        this.homeRequest.homeNoticeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    HomeMessageCount data = response.getData();
                    if (data != null && response.isSuccess()) {
                        messageBean.messageCount = data.count;
                        adapter.notifyDataSetChanged();
                    }
                }, new HttpError());
    }

    private void loadAvatar() {
        LoginResult loginResult = UserManager.getInstance().getLoginResult();
        if (loginResult != null && !TextUtils.isEmpty(loginResult.getAvatar())) {
            // The default head image serves as both placeholder and error image, so a failed load
            // still shows it.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.pic_tx).error(R.drawable.pic_tx);
            Glide.with(this).load(loginResult.getAvatar()).apply(requestOptions).into(headView);
        } else {
            headView.setImageResource(R.drawable.pic_tx);
        }
    }

    @Subscribe
    public void clickEvent(MineClickEvent event) {
        //在线客服、帮助中心、意见反馈无需登录，其余需登录
        if (event.getType() >= 4 && event.getType() <= 6 || !UserManager.getInstance().isNotLogin()) {
            Bundle bundle = new Bundle();
            switch (event.getType()) {
                case 1: //buy_order
                    // Position 0 opens the order screen on buy orders; position 1 below opens it
                    // on sell orders.
                    bundle.putInt("position", 0);
                    goActivity(MyOrderActivity.class, bundle);
                    break;
                case 2: //sell_order
                    bundle.putInt("position", 1);
                    goActivity(MyOrderActivity.class, bundle);
                    break;
                case 3: //want_buy
                    goActivity(PurchaseListActivity.class);
                    break;
                case 31: //my_shop
                    openShop();
                    break;
                case 32: //my_dicker
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MyHaggleActivity.class);
                    startActivity(intent);
                    break;
                case 33: //my_activity
                    Intent activeListIntent = new Intent(getActivity(), ActiveListActivity.class);
                    startActivity(activeListIntent);
                    break;
                case 4: //online_service
                    // Clears the stored count, the global count and, through KfCountEvent(0),
                    // every subscriber's badge, including getKfCount here.
                    UserManager.getInstance().clearServiceMessageCount(); //点击后把在线客服提示数清空  显示0
                    AppConstant.serviceMessageCount = 0;
                    EventBus.getDefault().post(new KfCountEvent(0));
                    //判断是否登录调用客服系统
                    KfStartHelper helper = new KfStartHelper(getActivity());
                    LoginResult results = UserManager.getInstance().getLoginResult();
                    onlineServiceBean.messageCount = "0";

                    // Logged-in users start chat under their username with an "Android:" prefix
                    // and their user id; guests get a guest label and an empty id.
                    if (results != null) {
                        String name = results.getUsername();
                        String user_id = results.getUser_id();
                        helper.initSdkChat("YOUR_KF_ACCESS_ID", "Android:" + name, user_id);

                    } else {
                        helper.initSdkChat("YOUR_KF_ACCESS_ID", "Android:游客", "");
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 5: //help_center
                    bundle.putString("extra_url", "https://www.trade.example/rest/app/home/help/center");
                    goActivity(WebBrowserActivity.class, bundle);
                    break;
                case 6: //feedback
                    goActivity(FeedbackActivity.class);
                    break;

                case 7: //my_coupon
                    goActivity(TicketActivity.class);
                    break;
                case 8: //my_message
                    goActivity(MsgActivity.class);
                    break;
                case 9: //default_game
                    goActivity(AllGameActivity.class);
                    break;
            }
        } else {
            goActivity(LoginActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getKfCount(KfCountEvent event) {
        // Runs on the main thread, so it may redraw the adapter for counts posted from any thread.
        onlineServiceBean.messageCount = "" + event.getCount();
        adapter.notifyDataSetChanged();
    }

    /**
     * The clicked position indexes banners, the list last filled by loadBanner.
     */
    private OnBannerListener bannerListener = new OnBannerListener() {
        @Override
        public void onBannerClick(int position) {
            String linkUrl = banners.get(position).linkUrl;
            Intent intent = new Intent(getContext(), WebBrowserActivity.class);
            intent.putExtra("extra_url", linkUrl);
            intent.putExtra("isAdvertise", true);
            startActivity(intent);
        }
    };

    /**
     * Row type comes from each group's parentType: 1 builds an ad-bar row and any other value
     * builds a titled grid row.
     */
    private class MineContentAdapter extends RecyclerView.Adapter {
        private LayoutInflater inflater;
        private ArrayList<MineContentList> items;

        public MineContentAdapter(Context context, ArrayList<MineContentList> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items != null ? items.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            //parentType 为 1 时显示广告条
            return items.get(position).parentType;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ContentViewHolder) {
                ContentViewHolder h = (ContentViewHolder) holder;
                h.bindGroup(items.get(position));
            } else if (holder instanceof AdvViewHolder) {
                AdvViewHolder h = (AdvViewHolder) holder;
                // Rows whose parentType is 1 must be AdvItem instances for this cast to succeed.
                h.bindAdvItem((AdvItem) items.get(position));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                //广告条:
                View view = inflater.inflate(R.layout.item_mine_adsbar_layout, parent, false);
                return new AdvViewHolder(view);
            } else {
                //分组宫格:
                View view = inflater.inflate(R.layout.item_mine_grid_layout, parent, false);
                return new ContentViewHolder(view);
            }
        }

        /**
         * Ad-bar row whose banner starts with an empty list in the constructor and gets its pages
         * from bindAdvItem; clicks index into bannerData.
         */
        private class AdvViewHolder extends RecyclerView.ViewHolder {
            private Banner bannerView;
            private List<BannerResult> bannerData = new ArrayList<>(7);
            private OnBannerListener bannerListener;

            public AdvViewHolder(@NonNull View view) {
                super(view);

                View.OnClickListener clickListener = v -> {
                    Intent intent = new Intent(getActivity(), ActiveListActivity.class);
                    startActivity(intent);
                };

                bannerListener = new OnBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        String linkUrl = bannerData.get(position).linkUrl;
                        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                        intent.putExtra("extra_url", linkUrl);
                        intent.putExtra("isAdvertise", true);
                        startActivity(intent);
                    }
                };

                bannerView = view.findViewById(R.id.banner);

                bannerView.setAutoPlay(true);
                bannerView.setAutoPlay(true).setOffscreenPageLimit(bannerData.size()).setPages(bannerData, MyBannerHolder::new).setOnBannerListener(bannerListener).start();
            }

            public void bindAdvItem(AdvItem item) {

                // An empty or missing list leaves the previous pages in place.
                if(ListUtils.isNotEmpty(item.bannerList)){
                    this.bannerData.clear();
                    this.bannerData.addAll(item.bannerList);
                    this.bannerView.update(item.bannerList);
                }

            }
        }

        /**
         * Grid row showing one group's beans four per line through a MultiTypeAdapter over the
         * holder's own beans list.
         */
        private class ContentViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            RecyclerView gridView;
            private MultiTypeAdapter gridAdapter;
            private GridLayoutManager gridLayoutManager;
            private List<MineContentBean> beans = new ArrayList<>();


            public ContentViewHolder(@NonNull View view) {
                super(view);
                titleView = view.findViewById(R.id.item_mine_title);
                gridView = view.findViewById(R.id.item_mine_grid);
                gridAdapter = new MultiTypeAdapter(beans);
                gridAdapter.register(MineContentBean.class, new MineContentViewBinder(getContext()));
                gridLayoutManager = new GridLayoutManager(view.getContext(), 4);
                gridView.setLayoutManager(gridLayoutManager);
                gridView.setAdapter(gridAdapter);
            }

            public void bindGroup(MineContentList group) {
                // Beans are copied into the list the inner adapter holds, so a recycled row drops
                // the previous group's icons before showing the new ones.
                beans.clear();
                beans.addAll(group.beans);
                titleView.setText(group.title);
                gridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On success it stores the api key, fills the header and swaps displayItems to personalGroups;
     * a failed response or missing data leaves every view and the list as they were.
     */
    private void loadUserInfo() {
        Consumer<BaseResult<UserInfoResult>> consumer = new Consumer<BaseResult<UserInfoResult>>() {
            @Override
            public void accept(BaseResult<UserInfoResult> result) throws Exception {
                UserInfoResult data = result.getData();
                if (data != null && result.isSuccess()) {
                    UserManager.getInstance().setApiKey(data.getApi_key());
                    //赋值
                    int level = data.getExp_level();
                    // The level shows with an "LV" prefix, for example level 5 becomes "LV5".
                    levelView.setText("LV" + level);
                    levelView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(data.getNickname())) {
                        nameView.setText(data.getNickname());
                    } else {
                        nameView.setText("快设置专属昵称吧~");
                    }
                    BigDecimal purchase = data.getWithdraw_balance();
                    BigDecimal sale = data.getConsumption_balance();
                    // The withdraw balance is shown through floatValue, so 12.50 displays as "
                    // ¥12.5".
                    walletView.setText(" ¥" + purchase.floatValue() );

                    int count_sale_product = data.getCount_sale_product();
                    String count_my_favorite = data.getCount_my_favorite();
                    collectView.setText(" " + count_my_favorite);

                    String avatarUrl = data.getAvatar();
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.pic_tx).error(R.drawable.pic_tx);
                        Glide.with(MineNewFragment1.this).load(data.getAvatar()).apply(requestOptions).into(headView);
                    } else {
                        headView.setImageResource(R.drawable.pic_tx);
                    }
                    // Only a successful user load switches the list to the logged-in groups.
                    displayItems.clear();
                    displayItems.addAll(personalGroups);
                    adapter.notifyDataSetChanged();
                }
            }
        };

        this.userRequest.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new HttpError());
    }

}

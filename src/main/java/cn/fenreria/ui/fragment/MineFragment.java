/*
 * Drives the personal page: avatar, username, level and wallet balance for a logged-in user, or
 * logged-out defaults, plus an unread-count badge. User info and balance are fetched through
 * IUserRequest and IWalletRequest on an io thread and applied on the main thread, from initView,
 * onResume, refreshData and wallet events. The loginResult snapshot taken in onResume decides the
 * view state and some click targets, and onViewClicked routes taps to other screens, gating
 * several on UserManager.needLogin. Subscriptions collect in disposables and are disposed, and the
 * EventBus registration dropped, in onDestroy.
 */
package cn.fenreria.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.AppConstant;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.BalanceResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.event.KfCountEvent;
import cn.fenreria.event.WalletFinishEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.deal.MyOrderActivity;
import cn.fenreria.ui.personal.deal.WantBuyActivity;
import cn.fenreria.ui.personal.other.CollectionsActivity;
import cn.fenreria.ui.personal.other.SellerCenterActivity;
import cn.fenreria.ui.personal.service.FeedBackActivity;
import cn.fenreria.ui.personal.service.MsgActivity;
import cn.fenreria.ui.personal.service.TicketActivity;
import cn.fenreria.ui.personal.setting.SettingActivity;
import cn.fenreria.ui.sale.OnSaleActivity;
import cn.fenreria.util.LogUtils;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.UserManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.m7.imkfsdk.KfStartHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {


    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.onlineService_ll)
    LinearLayout onlineServiceLl;
    @BindView(R.id.head_circle)
    CircleImageView headCircle;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    @BindView(R.id.mine_setting_ib)
    ImageButton mineSettingIb;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.user_ll)
    LinearLayout userLl;
    @BindView(R.id.wallet_num_tv)
    TextView walletNumTv;
    @BindView(R.id.wallet_ll)
    LinearLayout walletLl;
    @BindView(R.id.onSale_rl)
    RelativeLayout onSaleRl;
    @BindView(R.id.myOrder_rl)
    RelativeLayout myOrderRl;
    @BindView(R.id.feedBack_ll)
    LinearLayout feedBackLl;
    @BindView(R.id.helpCenter_ll)
    LinearLayout helpCenterLl;
    @BindView(R.id.my_msg_ll)
    LinearLayout myMsgLl;
    @BindView(R.id.collection_ll)
    LinearLayout collectionLl;
    @BindView(R.id.my_ask_buy)
    LinearLayout myAskBuy;
    @BindView(R.id.kf_msg_tv)
    TextView kfMsgTv;
    /**
     * Last balance fetched, passed to SellerCenterActivity on a wallet tap; null until the first
     * successful query.
     */
    BigDecimal balance;
    private List<Disposable> disposables;
    private IWalletRequest walletApi;
    private IUserRequest userApi;
    @BindView(R.id.isLogin_ll)
    LinearLayout isLoginLl;
    @BindView(R.id.mTicket_ll)
    LinearLayout mTicketLl;

    /**
     * Snapshot from UserManager, refreshed only in onResume; showLoggedOutState and the avatar and
     * login taps read it.
     */
    private LoginResult loginResult;
    /**
     * Latest count from a KfCountEvent; the badge shown in onResume comes from UserManager
     * instead.
     */
    private int kfMessageCount;

    /**
     * A count of zero or below hides the badge rather than showing "0".
     */
    private void updateKfBadge(int count) {
        if (count > 0) {
            kfMsgTv.setVisibility(View.VISIBLE);
            kfMsgTv.setText(String.valueOf(count));
        } else {
            kfMsgTv.setVisibility(View.GONE);
        }
    }

    /**
     * Only a successful response with data switches the views to the logged-in layout; otherwise
     * they stay as they are and errors go to HttpError.
     */
    private void loadUserInfo() {
        Disposable disposable = userApi.requestUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<UserInfoResult>>() {
                    @Override
                    public void accept(BaseResult<UserInfoResult> baseResult) throws Exception {
                        UserInfoResult result = baseResult.getData();
                        if (result != null && baseResult.isSuccess()) {
                            gradeTv.setText(String.valueOf(result.getExp_level()));
                            nameTv.setText(result.getUsername());
                            userLl.setVisibility(View.VISIBLE);
                            loginTv.setVisibility(View.GONE);
                            isLoginLl.setVisibility(View.VISIBLE);
                        }

                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    private void loadBalance() {
        Disposable disposable = walletApi.queryBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<BalanceResult>>() {
                    @Override
                    public void accept(BaseResult<BalanceResult> result) throws Exception {
                        // Success here means code 1 rather than isSuccess.
                        if (result.getData() != null && result.getCode() == 1) {
                            BalanceResult balanceResult = result.getData();
                            balance = balanceResult.getBalance();
                            // Uses BigDecimal's string form, so the scale shows as returned: 12.5
                            // gives "¥12.5", while the logged-out text is "¥0.00".
                            walletNumTv.setText("¥" + balanceResult.getBalance());
                        }
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    private void signIn() {
        Disposable disposable = userApi.getUserSignIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // Success shows a fixed message; failure shows the server's message.
                        if (result.isSuccess()) {
                            toast("签到成功");
                        } else {
                            toast(result.getMessage());
                        }
                    }
                }, new HttpError());
        disposables.add(disposable);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WalletFinish(WalletFinishEvent walletFinishEvent) {
        loadBalance();
    }

    @Override
    public void refreshData() {
        // Fetches only with a stored login; showLoggedOutState below checks the loginResult field,
        // which is refreshed in onResume, not this value.
        if (UserManager.getInstance().getLoginResult() != null) {
            loadUserInfo();
            loadBalance();
        }


        showLoggedOutState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getKfCount(KfCountEvent event) {
        kfMessageCount = event.getCount();
        updateKfBadge(kfMessageCount);
    }

    /**
     * Creates the list and API clients that the loaders and event handlers use.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        disposables = new ArrayList<>();
        walletApi = HttpUtil.getInstance().createApi(IWalletRequest.class);
        userApi = HttpUtil.getInstance().createApi(IUserRequest.class);

    }

    @Override
    public void initView() {
        // Runs both fetches whatever the login state; if loginResult is still null,
        // showLoggedOutState puts up logged-out defaults until loadUserInfo's response flips the
        // views.
        loadUserInfo();
        loadBalance();
        showLoggedOutState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their callbacks don't update views after destroy.
        if (ListUtils.isNotEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        loginResult = UserManager.getInstance().getLoginResult();

        // Avatar and fetches run only while the fragment is shown; the badge below is updated even
        // when hidden.
        if (!isHidden()) {
            if (loginResult != null) {
                // The default avatar stands in while loading and when the image fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar);
                Glide.with(this).load(loginResult.getAvatar()).apply(options).into(headCircle);

                loadUserInfo();
                loadBalance();
            }
            showLoggedOutState();

        }

        updateKfBadge(UserManager.getInstance().getKfUnreadCount());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.sign_tv, R.id.mine_setting_ib, R.id.login_tv, R.id.wallet_ll,
            R.id.onSale_rl, R.id.myOrder_rl, R.id.feedBack_ll,
            R.id.helpCenter_ll, R.id.onlineService_ll, R.id.my_msg_ll,
            R.id.collection_ll, R.id.my_ask_buy, R.id.mTicket_ll, R.id.head_circle})
    public void onViewClicked(View view) {

        // Only the wallet and help entries put anything into this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.sign_tv:
                // Sign-in needs a login and says so; settings, wallet and collection taps instead
                // do nothing here when needLogin is true.
                if (!UserManager.getInstance().needLogin()) {
                    signIn();
                } else {
                    toast("请登录之后再进行签到");
                }
                break;
            case R.id.mine_setting_ib:
                if (!UserManager.getInstance().needLogin()) {
                    goActivity(SettingActivity.class);
                }
                break;
            // Avatar and login text share this case and open login only when no snapshot is held.
            case R.id.head_circle:
            case R.id.login_tv:
                if (loginResult == null) {
                    goActivity(LoginActivity.class);
                }
                break;
            case R.id.wallet_ll:
                if (!UserManager.getInstance().needLogin()) {
                    bundle.putSerializable("price", balance);
                    goActivity(SellerCenterActivity.class, bundle);
                }
                break;
            case R.id.onSale_rl:
                goActivity(OnSaleActivity.class);
                break;
            case R.id.myOrder_rl:
                goActivity(MyOrderActivity.class);
                break;
            case R.id.feedBack_ll:
                goActivity(FeedBackActivity.class);
                break;
            case R.id.helpCenter_ll:
                bundle.putString("extra_url", "https://www.market.example/rest/app/home/help/center");
                goActivity(WebBrowserActivity.class, bundle);
                break;
            case R.id.onlineService_ll:
                // Clears the count in the view, in UserManager and in AppConstant, then posts a
                // zero event so every subscriber, this fragment included, resets its badge.
                kfMsgTv.setVisibility(View.GONE); //将消息提醒view隐藏
                kfMsgTv.setText("0");
                UserManager.getInstance().clearKfUnreadCount();    //清空kf未读消息
                AppConstant.kfUnreadCount = 0;
                EventBus.getDefault().post(new KfCountEvent(0));
                // A logged-in user opens chat with their username and user id; otherwise a guest
                // name and an empty id are used. requireNonNull throws if the fragment is
                // detached.
                if (loginResult != null) {
                    String nickName = loginResult.getUsername();
                    String userId = loginResult.getUser_id();
                    new KfStartHelper(Objects.requireNonNull(getActivity())).initSdkChat("YOUR_KF_ACCESS_ID"
                            , "Android:" + nickName, userId);
                } else {
                    new KfStartHelper(Objects.requireNonNull(getActivity())).initSdkChat("YOUR_KF_ACCESS_ID"
                            , "Android:游客", "");
                }
                break;

            case R.id.my_msg_ll:
                goActivity(MsgActivity.class);
                break;

            case R.id.collection_ll:
                if (!UserManager.getInstance().needLogin()) {
                    goActivity(CollectionsActivity.class);
                }
                break;

            case R.id.my_ask_buy:
                goActivity(WantBuyActivity.class);
                break;

            case R.id.mTicket_ll:
                goActivity(TicketActivity.class);

                break;
        }
    }


    public void showLoggedOutState() {
        // Acts only when no login snapshot is held; any exception from the view updates is logged
        // and swallowed.
        if (loginResult == null) {
            try {
                //用户未登陆，设置头像
                headCircle.setImageResource(R.drawable.default_avatar);
                userLl.setVisibility(View.GONE);
                loginTv.setVisibility(View.VISIBLE);
                walletNumTv.setText("¥0.00");
                isLoginLl.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.log((Object) e.getMessage());
            }
        }


    }
}

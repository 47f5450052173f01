/*
 * Shows a paged list of the user's Steam friends with an invite-count header, and opens a share
 * dialog for the invite carried in the launching intent. Pull-to-refresh and load-more set pageNo
 * on the shared steamFriendParam, then getSteamFriends fetches that page and rebuilds or extends
 * dataList. After a successful page, while no statuses are known yet, getSteamFriendsState
 * downloads the profile's friends HTML through the socks-backed API. getFriendsInfo parses that
 * HTML into lineStatusMap, and updateLineStatus copies those statuses onto the visible items. The
 * friend rows and the invite button both open the same share dialog, and its result is reported to
 * YG.shareTrack.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityInviteFriendsBinding;
import cn.fenreria.databinding.TitleCommonBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.SteamFriendParam;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.InviteInfo;
import cn.fenreria.entity.result.SteamFriendInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpSocksUtil;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.SteamFriendInviteCountViewBinder;
import cn.fenreria.provider.SteamFriendViewBinder;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class InviteSteamFriendsActivity extends SmartActivity {
    private TitleCommonBinding titleViewBinding;
    private ActivityInviteFriendsBinding viewBinding;
    /**
     * JSON string from the "INVITE_INFO" extra, parsed again on every share; it may be null if the
     * extra is absent.
     */
    private String inviteInfo;
    private UserApi userApi;
    /**
     * Second UserApi instance built on HttpSocksUtil, used here only to download the friends HTML
     * page.
     */
    private UserApi socksUserApi;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Adapter items: on page 1 an Integer invite count comes first, followed by
     * SteamFriendInfo.Item rows; the adapter picks a binder by each item's class.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Maps steamId to the status text shown for that friend; filled from scraped HTML and reused
     * for every later page.
     */
    private HashMap<String, String> lineStatusMap = new HashMap<>();
    /**
     * One request object reused for every call; only its pageNo is changed in this class.
     */
    private SteamFriendParam steamFriendParam = new SteamFriendParam();
    /**
     * Current 1-based page. onResponse reads this field to decide whether to clear the list, so it
     * must be updated before the request is sent.
     */
    private int pageNo = 1;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        inviteInfo = getIntent().getStringExtra("INVITE_INFO");
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        socksUserApi = HttpSocksUtil.getInstance().createApi(UserApi.class);

        titleViewBinding = TitleCommonBinding.inflate(getLayoutInflater());
        viewBinding = ActivityInviteFriendsBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.titleView.setText("邀请有礼");
        setContentLayout(viewBinding);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(Integer.class,new SteamFriendInviteCountViewBinder());
        // Tapping any friend row opens the same invite share dialog as the invite button; the
        // tapped friend is not passed to share.
        multiTypeAdapter.register(SteamFriendInfo.Item.class, new SteamFriendViewBinder(this) {
            @Override
            public void onItemClick(SteamFriendInfo.Item data) {
                super.onItemClick(data);
                share(inviteInfo);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Refresh resets to page 1, so the response clears the list and rebuilds it with a fresh
        // count header.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            this.pageNo = 1;
            steamFriendParam.pageNo = pageNo;
            getSteamFriends(steamFriendParam);
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (viewBinding.smartRefreshLayout!=null) {
                // Pre-increment, so from page 1 the next load-more asks for page 2.
                steamFriendParam.pageNo = ++pageNo;
                getSteamFriends(steamFriendParam);
            }
        });
        viewBinding.inviteFriendsView.setOnClickListener(onClickListener);
        viewBinding.openResourceSetView.setOnClickListener(onClickListener);
        // First load runs only after the adapter and listeners exist, because the response handler
        // uses them.
        requestData();
    }

    /**
     * 分享处理
     */
    MallShareDialog.MallShareResultListener mallShareResultListener = (isShared, targetName, message) -> {
        // The tracker receives a one-element list holding a blank ObtarenTradeInfo.Item, plus the
        // dialog's shared flag, target name and message, under this page label.
        List<ObtarenTradeInfo.Item> dataList = new ArrayList<>();
        dataList.add(new ObtarenTradeInfo.Item());
        YG.shareTrack(this, dataList, message, isShared, targetName, "邀请有礼");
    };

    private void share(String inviteInfo) {
        // A null or malformed inviteInfo, or a missing share object, throws inside this block; the
        // exception is only printed, so no dialog appears.
        try {
            InviteInfo info = new Gson().fromJson(inviteInfo, InviteInfo.class);
            String image = info.share.imgUrl;
            String url = info.share.url;
            String title = info.share.title;
            String text = info.share.content;
            MallShareDialog mallShareDialog = new MallShareDialog(InviteSteamFriendsActivity.this);
            mallShareDialog.setAddPage(12);
            ShareBean shareBean = new ShareBean(2, image, url, title, text);
            mallShareDialog.initData(shareBean);
            mallShareDialog.setOnShareResultListener(mallShareResultListener);
            mallShareDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.inviteFriendsView) {
            share(inviteInfo);
        } else if (view == viewBinding.openResourceSetView) {
            // Account settings open only when a Steam UID is stored; otherwise a toast asks the
            // user to bind Steam first.
            if (!TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())){
                startActivity(new Intent(this, AccountSteamActivity.class));
            }else {
                ToastHelper.showToast(this,"请先绑定Steam");
            }
        }
        // Click tracking runs after either branch, and any Throwable from it is swallowed so it
        // cannot break the click handling.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };

    @Override
    public String getPageTitle() {
        return "邀请有礼";
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout stays until the first response calls showContentLayout.
        showLoadingLayout();
        getSteamFriends(steamFriendParam);
    }


    private void getSteamFriends(SteamFriendParam steamFriendParam) {
        AppObserver2<BaseResult<SteamFriendInfo>> observer = new AppObserver2<BaseResult<SteamFriendInfo>>(this) {
            @Override
            public void onResponse(BaseResult<SteamFriendInfo> response) {
                // Both finish calls run whichever gesture started the request, so the active
                // spinner stops in either case.
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
                InviteSteamFriendsActivity.this.showContentLayout();
                if (response.isSuccess()) {
                    SteamFriendInfo data = response.getData();
                    // Page 1 replaces the whole list. The header count is clamped: null data or a
                    // negative count gives 0, e.g. count -1 becomes 0.
                    if (pageNo==1){
                        InviteSteamFriendsActivity.this.dataList.clear();
                        int inviteCount=data!=null&&data.count>=0?data.count:0;
                        dataList.add(inviteCount);
                    }
                    if (data!=null){
                        if (CommonUtil.unEmpty(data.rows)) InviteSteamFriendsActivity.this.dataList.addAll(data.rows);
                        if (CommonUtil.unEmpty(dataList)){
                            // Load-more stays enabled only while data.hasMore(); the "all loaded"
                            // toast appears only when a later page, not page 1, is the last.
                            if (data.hasMore()){
                                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                            }else {
                                if (pageNo>1)
                                    ToastHelper.showToast(InviteSteamFriendsActivity.this,"已全部加载完毕");
                                viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }
                    // After a successful page 1 the count header alone keeps the size above 0, so
                    // the empty layout is not shown then.
                    if (InviteSteamFriendsActivity.this.dataList.size() > 0) {
                        viewBinding.emptyLayout.setVisibility(View.GONE);
                        viewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        viewBinding.smartRefreshLayout.setVisibility(View.GONE);
                        viewBinding.emptyLayout.setVisibility(View.VISIBLE);

                    }
                    // HTML is fetched only while the map is empty; once filled, later pages reuse
                    // it without another download. If parsing finds no friend blocks, the map
                    // stays empty and the next page tries again.
                    if (lineStatusMap.size()==0){
                        if (data != null) getSteamFriendsState(data.profileurl);
                    }else {
                        updateLineStatus();
                    }
                } else {
                    // On failure the list is left as it was; the refresh state and layout were
                    // already settled above.
                    ToastHelper.showToast(InviteSteamFriendsActivity.this, response.getMessage());
                }
            }
        };

        Observable<BaseResult<SteamFriendInfo>> listObservable = userApi.getUserSteamFriend(steamFriendParam);
        // The request runs on the io scheduler and the observer runs on the main thread, so
        // onResponse can touch views.
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Only items whose steamId maps to non-empty text are changed; the others keep their current
     * lineStatus. The whole list is then redrawn.
     */
    private void updateLineStatus(){
        for (Object obj:dataList){
            if (obj instanceof SteamFriendInfo.Item){
                SteamFriendInfo.Item item= (SteamFriendInfo.Item) obj;
                String lineStatus=lineStatusMap.get(item.steamId);
                if (!TextUtils.isEmpty(lineStatus))item.lineStatus=lineStatus;
            }
        }
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void getSteamFriendsState(String url) {
        AppObserver2<ResponseBody> observer = new AppObserver2<ResponseBody>(this) {
            @Override
            public void onResponse(ResponseBody response) {
                try {
                    // Reading the body can throw IOException; it is logged and the statuses are
                    // left unchanged.
                    String responseHtml = response.string();
                    Document doc = Jsoup.parse(responseHtml);
                    Element fielMain = doc.getElementById("search_results");
                    // Statuses are parsed and applied only when the page has an element with id
                    // "search_results".
                    if (fielMain != null) {
                        getFriendsInfo(fielMain,"online");
                        getFriendsInfo(fielMain, "offline");
                        updateLineStatus();
                    }
                } catch (IOException e) {
                    Log.e("IGXE","AAA---->"+e.toString());
                }
            }
        };
        // The friends URL is the profile URL with "friends" appended, e.g. ".../id/name/" gives
        // ".../id/name/friends", so it relies on profileurl ending with a slash.
        String friendsUrl = url + "friends";
        Observable<ResponseBody> listObservable = socksUserApi.getSteamFriends(friendsUrl);
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void getFriendsInfo(Element element, String status) {
        // Any status other than "online" maps to the offline text. Online blocks are read first,
        // so a steamId found in both sets ends with the offline text.
        String stateText = (status).equals("online") ? "在线" : "离线";
        // For "online" the class string becomes "selectable friend_block_v2 persona online  ",
        // including the two trailing spaces from the format.
        Elements elementsByClass = element.getElementsByClass(String.format("selectable friend_block_v2 persona %s  ", status));
        for (Element block : elementsByClass) {
            String userId = block.attr("data-steamid");
            lineStatusMap.put(userId, stateText);
        }
    }

}

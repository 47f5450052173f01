/*
 * Lists the user's private sale listings for the game picked in an activity-wide
 * StockSteamViewModel, and lets the user search, share, edit, cancel or open each listing's deal
 * page. Every refresh goes through updateData, which writes the current game id and keyword into
 * one reused JsonObject, calls getPrivateList, and hands the reply to one shared observer that
 * rebuilds the items list behind the MultiTypeAdapter. Reloads come from resume, pull-to-refresh,
 * search-text changes, game switches, PrivateEvent and the base class's requestData. initData must
 * run before initView, because initView attaches the adapter that initData creates. updateBottom
 * then swaps the main tab bar for the bottom action bar whenever any row is selected.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentSteamPrivateBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.PrivateDealParam;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PrivateDealInfo;
import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.event.AnswerQuestionSendEvent;
import cn.fenreria.event.PrivateEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnPrivateListItemClickListener;
import cn.fenreria.interfaze.StockParentFragmentCallBack;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.PrivateListViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SteamPrivateFragment extends SmartFragment implements OnBottomUpdateListener, MallShareDialog.MallShareListener, OnPrivateListItemClickListener {

    /**
     * Zero means no game has been chosen yet, and updateData sends no request while it stays zero.
     */
    public int currentAppId = 0;
    /**
     * Built lazily by the first updateData call and reused by every later list request, so all
     * list replies share one handler.
     */
    AppObserver2<BaseResult<PrivateListResult>> appObserver2;
    /**
     * Reused request body; each updateData call overwrites app_id and product_name, so it always
     * carries the latest game and keyword.
     */
    JsonObject jsonObject = new JsonObject();
    /**
     * Backing list shared with the adapter; this class fills it either with listing rows or with a
     * single DataEmpty1 placeholder.
     */
    Items items = new Items();
    MultiTypeAdapter multiTypeAdapter;
    PrivateListViewBinder listViewBinder;
    private UserApi userApi;
    private MallShareDialog shareDialog;
    private SteamPrivateHelper steamPrivateHelper;

    /**
     * Search keyword sent as product_name and reported by searchTrack; the text watcher stores it
     * trimmed.
     */
    private String sale_id;

    private FragmentSteamPrivateBinding viewBinding;

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentSteamPrivateBinding.inflate(inflater);
        setContentLayout(viewBinding);
        // The scan and filter views start hidden, although the scan view still gets the click
        // listener in initView.
        viewBinding.scanView.setVisibility(View.GONE);
        viewBinding.mallScreenLinear.setVisibility(View.GONE);
        // The helper is created before initData and initView so that share and delete callbacks
        // can use it.
        steamPrivateHelper = new SteamPrivateHelper(this.getContext(), this);
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users get no reload on resume.
        if (UserInfoManager.getInstance().isUnLogin()) return;
        // Reloading on every resume once a game is known picks up changes made on other screens,
        // such as the price edit page.
        if (currentAppId > 0) updateData();
    }

    // 0: 手动输入, 1: 历史搜索
    private int searchType = 0;

    //事件: 搜索关键词
    @Subscribe(threadMode = ThreadMode.MAIN)
    public boolean onKeywordSearch(KeywordItem item) {
        // Only keyword events aimed at the private-sale page are handled; the return value tells
        // whether this fragment took the event.
        if (item.type == PageType.SELL_PRIVATE) {
            this.searchType = item.searchType;
            // setText fires the text watcher, which also stores the trimmed keyword and requests
            // data once.
            viewBinding.mallSearchEdt.setText(item.keyword);
            // This replaces the trimmed value the watcher just stored with the raw keyword; the
            // request the watcher started has already used the trimmed one.
            sale_id = item.keyword;
            getCallBack().updateSearch(item.keyword);
            return true;
        }
        return false;
    }

    private StockParentFragmentCallBack getCallBack() {
        // Falls back to a do-nothing implementation, so callers never need a null check when the
        // parent is not a StockParentFragmentCallBack.
        if (getParentFragment() instanceof StockParentFragmentCallBack) {
            return (StockParentFragmentCallBack) getParentFragment();
        }
        return new StockParentFragmentCallBack.StockParentFragmentCallBackEmpty();
    }

    //监听私密发布事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePrivate(PrivateEvent event) {
        // A private-listing publish event triggers a fresh list request.
        updateData();
    }

    @Subscribe
    public void updateAnswerQuestionState(AnswerQuestionSendEvent event) {
        // No threadMode is given, so EventBus delivers this on the posting thread; sharing only
        // happens while the activity is in the foreground.
        if (CommonUtil.isForeground(getActivity())) steamPrivateHelper.share(shareDialog);
    }

    public void initData() {
        // Registered here and unregistered in onDestroy, so the subscriber methods stay live for
        // the whole fragment lifetime.
        EventBus.getDefault().register(this);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // The adapter wraps the same items instance, so clearing or adding to items followed by
        // notifyDataSetChanged is all a refresh needs.
        multiTypeAdapter = new MultiTypeAdapter(items);

        listViewBinder = new PrivateListViewBinder(this);
        multiTypeAdapter.register(PrivateListResult.RowsBean.class, listViewBinder);
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        // One dialog is created for the fragment's lifetime and reused for every share, with this
        // fragment as its listener.
        shareDialog = new MallShareDialog(getActivity());
        shareDialog.setOnMallShareListener(this);

    }

    /**
     * The debouncing listener drops repeated taps that arrive before it re-enables, which stops a
     * double tap from opening a page or request twice.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Guards against clicks that arrive after the binding is gone.
            if (viewBinding == null) return;
            if (v == viewBinding.scanView) {
                //扫一扫
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    Consumer<Permission> consumer = new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                                startActivity(intent);
                            } else {
                                ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                            }
                        }
                    };
                    // The consumer opens the scanner only when camera permission is granted;
                    // otherwise it shows a toast.
                    new PermissionHelper(getActivity()).requestCameraPermission(consumer);
                }
            } else if (v == viewBinding.mallSearchEdt) {
                //搜索
                clickMallSearchEdt();
            } else if (v == viewBinding.tvCancle) {
                //清单撤回
                cancelPrivate();

            } else if (v == viewBinding.clearSearchView) {
                //清空搜索内容
                viewBinding.mallSearchEdt.setText("");
            }
        }
    };

    public void initView() {
        viewBinding.scanView.setOnClickListener(onClickListener);
        viewBinding.mallSearchEdt.setOnClickListener(onClickListener);
        viewBinding.tvCancle.setOnClickListener(onClickListener);
        viewBinding.clearSearchView.setOnClickListener(onClickListener);
        // Adds 10dp spacing between list rows.
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10), true));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Load-more stays off until a non-empty reply arrives, because the request carries no
        // paging fields and returns the whole list at once.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            updateData();
        });

        viewBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including the programmatic ones from setText, stores the
                // trimmed text, toggles the clear button and sends a new list request.
                sale_id = s.toString().trim();
                if (TextUtils.isEmpty(sale_id)) {
                    viewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
                updateData();
            }
        });

        // 切换游戏
        new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(StockSteamViewModel.class)
                .getStockSteamData().observe(this, new Observer<StockSteamViewModel.StockSteamData>() {
                    @Override
                    public void onChanged(StockSteamViewModel.StockSteamData stockSteamData) {
                        // Repeated emissions of the same app id are ignored, which avoids
                        // duplicate requests.
                        if (currentAppId == stockSteamData.getAppId()) return;
                        SteamPrivateFragment.this.setSearchAppId(stockSteamData.getAppId());
                        // Fetches right away only when the id is non-zero, the base class reports
                        // the page loaded, and the fragment is resumed; otherwise resume or
                        // requestData loads it later.
                        if (isLegal() && isLoad() && isResumed()) updateData();
                    }
                });

        setHint();

    }

    private boolean isLegal() {
        // Any non-zero id counts here, negative ones included, while onResume only reloads for ids
        // above zero.
        return this.currentAppId != 0 ? true : false;
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The loading layout is shown before the request; the observer replaces it with content or
        // an error view.
        showLoadingLayout();
        updateData();
    }

    private void searchTrack(boolean isSearchResult) {
        //搜索追踪
        if (TextUtils.isEmpty(sale_id)) return;
        String keywordSource = "手动输入";
        switch (this.searchType) {
            case 1:
                keywordSource = "历史搜索";
                break;
            default:
                keywordSource = "手动输入";
                break;
        }
        YG.searchTrack(getContext(), sale_id, isSearchResult, keywordSource, "私密");
        // Resetting to manual means only the first report after a history pick is tagged as
        // history: searchType 1 gives 历史搜索 once, and the next reply gives 手动输入.
        this.searchType = 0;
    }

    private void updateData() {
        // Callbacks such as EventBus events can arrive while the fragment is detached, and this
        // check stops the request then.
        if (!isAdded()) return;
        if (currentAppId == 0) return;

        //根据名称搜索时，选中的饰品游戏类型
        jsonObject.addProperty("app_id", currentAppId);

        jsonObject.addProperty("product_name", sale_id);

        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<PrivateListResult>>(this) {
                @Override
                public void onResponse(BaseResult<PrivateListResult> data) {
                    if (data.isSuccess()) {
                        showContentLayout();
                        // A non-empty reply replaces the whole list; an empty one shows the
                        // placeholder, and both cases report the search outcome.
                        if (data.getData().getRows().size() >= 1) {
                            items.clear();
                            setHint("私密打包后，请尽快将链接发送给买家。如果买家付款后，在“我的”-出售订单页面中将生成对应的订单，",
                                    "请务必在订单内核实买家信息后再发货。");
                            items.addAll(data.getData().getRows());
                            // Enabling load-more and then finishing it with no more data shows the
                            // end-of-list footer without ever loading another page.
                            viewBinding.refreshLayout.setEnableLoadMore(true);
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            multiTypeAdapter.notifyDataSetChanged();
                            updateBottom();
                            searchTrack(true);
                        } else {
                            setEmpty();
                            searchTrack(false);
                        }
                    } else {
                        // While a filter is active, the only failure acted on is an invalid token,
                        // which shows the empty view; without a filter, the server's message is
                        // shown as a toast.
                        if (isFilter()) {
                            if (data.getCode() == IgxeErrorCode.TOKEN_INVALID) {
                                setEmpty();
                            }
                        } else {
                            ToastHelper.showToast(getActivity(), data.getMessage());
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // HTTP 429 gets its own error text; for other errors, null is passed so the
                    // layout uses its default message.
                    showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
                }
            };
        }

        userApi.getPrivateList(jsonObject)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(viewBinding != null) viewBinding.refreshLayout.finishRefresh();
                })
                .subscribe(appObserver2);


    }

    private void setHint(){

        // Builds the fixed three-line notice, with line three in red through an HTML font tag.
        Spanned Data = Html.fromHtml("1.IGXE平台不会以任何形式主动与您联系；<br/>" +
                "2.请尽快将链接分享至买家，上架24小时后仍在架，商品将自动下架；" +
                " <br/><font  color=\"#FF2200\">3.若买家付款后，将会在“我的-出售订单”列表生成对应订单。</font>");

        viewBinding.tvName.setVisibility(View.VISIBLE);
        viewBinding.tvName.setText(Data);

    }

    private void setHint(String... hints){}

    /**
     * Replaces the list with the single empty placeholder; updateBottom then finds nothing
     * selected and restores the tab bar.
     */
    private void setEmpty() {
        items.clear();
        items.add(new DataEmpty1());
        multiTypeAdapter.notifyDataSetChanged();
        viewBinding.refreshLayout.setEnableLoadMore(false);
        updateBottom();
    }

    public void cancelPrivate(){}

    /**
     * Cancels the listed ids through the helper; on success it shows the server message and
     * reloads the list, and on failure it follows the same filter rule as the list reply.
     */
    private void cancelPrivate(List<Integer> ids) {

        AppObserver2<BaseResult<CommonPayParam>> appObserver = new AppObserver2<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> data) {
                if (data.isSuccess()) {
                    ToastHelper.showToast(getActivity(), data.getMessage());
                    updateData();
                } else {
                    if (isFilter()) {
                        if (data.getCode() == IgxeErrorCode.TOKEN_INVALID) {
                            setEmpty();
                        }
                    } else {
                        ToastHelper.showToast(getActivity(), data.getMessage());
                    }
                }
            }
        };

        SteamPrivateHelper.CallBack callBack = new SteamPrivateHelper.CallBack() {
            @Override
            public void doFinally() {
                // Stops the refresh spinner once the delete request finishes, whether it succeeded
                // or failed.
                if(viewBinding != null) viewBinding.refreshLayout.finishRefresh();
            }
        };
        steamPrivateHelper.delete(ids, appObserver, callBack);

    }

    public void resetData() {
        // Clears every row's selection flag and redraws; the trailing updateBottom then brings
        // back the tab bar.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PrivateListResult.RowsBean) {
                    ((PrivateListResult.RowsBean) items.get(i)).setSelected(false);

                }
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
        updateBottom();
    }


    public void setSearchAppId(int appId) {
        // Only stores the id; each caller decides whether to reload.
        currentAppId = appId;
    }

    /**
     * 有任一项被选中时隐藏底部导航栏并显示底部操作栏，否则恢复
     */
    @Override
    public void updateBottom() {

        /**
         * 父页面当前不在私密页时，不刷新。
         */
        if (getParentFragment() instanceof SteamStockSellingFragment) {
            // Inside SteamStockSellingFragment, the bars are changed only when that parent's
            // current item is 1, so a hidden tab cannot change them.
            if (((SteamStockSellingFragment) getParentFragment()).getCurrentItem() != 1) {
                return;
            }
        }

        boolean isSelected = false;
        for (int i = 0; items != null && i < items.size(); i++) {
            // The scan stops at the first selected listing row and skips placeholder items.
            if (items.get(i) instanceof PrivateListResult.RowsBean && ((PrivateListResult.RowsBean) items.get(i)).isSelected()) {
                isSelected = true;
                break;
            }
        }


        // Any selection hides the main tab bar, shows the bottom action bar and dismisses the ad
        // popup; no selection reverses all three. This only happens inside MainActivity.
        if (isSelected) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showOrHideTabBar(false, 3008);
                viewBinding.linearBottom.setVisibility(View.VISIBLE);
                AdPopup.dismissPopup(getContext());
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showOrHideTabBar(true, 3008);
                viewBinding.linearBottom.setVisibility(View.GONE);
                AdPopup.showPopup(getContext());

            }
        }
    }

    private void viewProductDetailsTrack(int id) {
        // Looks up trade info for the listing id and reports a product-detail view only when that
        // lookup succeeds.
        AppObserver<BaseResult<ObtarenTradeInfo>> observer = new AppObserver<BaseResult<ObtarenTradeInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> data) {
                if (data.isSuccess()) {
                    YG.viewProductDetailsTrack(getContext(), data.getData().rows, "饰品详情页", "私密");
                }
            }
        };
        YG.getTradList(observer, "" + id);
    }

    @Override
    public void shareClick(){}

    @Override
    public void share(PrivateListResult.RowsBean bean) {
        SteamPrivateHelper.CallBack callBack = new SteamPrivateHelper.CallBack() {
            @Override
            public void doFinally() {
                // The detail-view report is sent after the helper's share flow finishes.
                viewProductDetailsTrack(bean.getId());
            }
        };
        steamPrivateHelper.shareDialog(bean, shareDialog, callBack);
    }

    @Override
    public void delete(PrivateListResult.RowsBean bean) {
        List<Integer> selectedIds = new ArrayList<>();
        // A single-row delete wraps the row's id in a list and reuses the batch cancel path.
        selectedIds.add(bean.getId());
        cancelPrivate(selectedIds);
    }

    @Override
    public void edit(PrivateListResult.RowsBean bean) {
        // The row is handed to the price screen through the PrivatePriceDataResult holder rather
        // than intent extras.
        PrivatePriceDataResult.getInstance().setRowsBean(bean);
        goActivity(PrivatePriceActivity.class);
    }

    private PrivateDealParam privateDealParam;
    private PrivateDealInfo privateDealInfo;

    @Override
    public void onPrivateClicked(int Position) {
        // getPrivatePay reads this field, so it must be filled before that call.
        privateDealParam = new PrivateDealParam();
        // The sale id and sign come from the last two path segments of the trade URL: a URL ending
        // in /123/abc gives saleId 123 and sign abc, and a non-numeric second-last segment makes
        // parseInt throw NumberFormatException.
        String[] tradeUrl = ((PrivateListResult.RowsBean) items.get(Position)).getTrade_url().split("/");
        privateDealParam.saleId = Integer.parseInt(tradeUrl[tradeUrl.length - 2]);
        privateDealParam.sign = tradeUrl[tradeUrl.length - 1];
        getPrivatePay();
    }

    private void getPrivatePay() {

        AppObserver<BaseResult<PrivateDealInfo>> appObserver1 = new AppObserver<BaseResult<PrivateDealInfo>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<PrivateDealInfo> data) {
                if (data.isSuccess()) {
                    privateDealInfo = data.getData();
                    Intent intent = new Intent(getActivity(), PrivateDealListActivity.class);
                    // A null payload is replaced by an empty PrivateDealInfo, so the next page
                    // always receives a JSON object.
                    if (privateDealInfo == null) {
                        privateDealInfo = new PrivateDealInfo();
                    }
                    intent.putExtra("TITLE", "私密清单");
                    // The deal info goes to the list page as a Gson JSON string under DATA, with a
                    // fixed title under TITLE.
                    intent.putExtra("DATA", new Gson().toJson(privateDealInfo));
                    startActivity(intent);
                }

            }
        };

        userApi.getPrivateProduct(privateDealParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver1);


    }

    protected void clickMallSearchEdt() {
        Intent i = new Intent(getContext(), KeywordSearchActivity.class);
        // The page type matches the one onKeywordSearch accepts, so a keyword chosen on the search
        // page comes back to this fragment.
        i.putExtra("PAGE_TYPE", PageType.SELL_PRIVATE);
        getActivity().startActivity(i);
        // Applies the slide-up transition right after the search activity starts.
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
    }

    @Override
    public String getPageTitle() {
        return "私密";
    }
}

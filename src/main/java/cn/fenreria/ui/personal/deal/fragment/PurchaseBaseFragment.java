/*
 * Shows a paged list of the user's purchase requests in a RecyclerView, built from a mixed Items
 * list and a MultiTypeAdapter. Filter, keyword, sort, app and query-type setters all change one
 * shared WantBuyRequestBean, reset it to page 1 and call requestDataList. requestDataList rebuilds
 * the optional hint row, the amount header and the empty placeholder on page 1, then hands the
 * returned rows to a paging helper. The header binder switches between single and multi-select
 * modes. The selection helpers count and toggle the checked rows and keep the bottom counter in
 * sync. Terminating purchases goes through a confirm dialog and breakPurchase, then refreshData
 * either removes the rows locally or reloads page 1.
 */
package cn.fenreria.ui.personal.deal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentPurchaseBodyBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.WantBuyItem;
import cn.fenreria.entity.request.PurchaseHint;
import cn.fenreria.entity.request.PurchaseInfoParam;
import cn.fenreria.entity.request.WantBuyRequestBean;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.PurchaseAmountInfo;
import cn.fenreria.entity.result.PurchaseDetailBean;
import cn.fenreria.entity.result.WantBuyNowAndHistoryResultBean;
import cn.fenreria.event.PurchaseUpdateIngEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.presenter.callback.IPurchaseDetailCallBack;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NoticeViewBinder;
import cn.fenreria.provider.WantBuyItemViewBinder;
import cn.fenreria.provider.WantBuyMoneyItemViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.market.EditPurchaseActivity;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.personal.deal.order.INoticeDataChange;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.PurchaseViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses fill in the hooks that are empty here: registerBinder, openHiddenMany, clickNotice,
 * changeBuyBtnAct and fromPage. registerBinder must return a non-null binder, because the binder
 * is used right away during view creation.
 */
public class PurchaseBaseFragment extends SmartFragment implements INoticeDataChange, IPurchaseDetailCallBack {
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TYPE = "type";
    /**
     * Set in initViewModel. Code that uses it checks it for null first, so a missing view model
     * only skips the search-result report.
     */
    PurchaseViewModel purchaseViewModel;
    protected MultiTypeAdapter multiTypeAdapter;
    FragmentPurchaseBodyBinding viewBinding;
    /**
     * The single mutable query state for the list. Each setter below changes it in place, so
     * filters set earlier (tags, price range, keyword, sort) carry over to later requests unless a
     * setter clears them.
     */
    protected WantBuyRequestBean requestBean = new WantBuyRequestBean();
    /**
     * Kept equal to requestBean's page number by every caller. The response handler reads this
     * field, not the bean, to decide whether to rebuild the list from scratch.
     */
    protected int pageNo = 1;
    /**
     * Backs the adapter. Positions passed in from the row binders are indexes into this list, so
     * they count the hint and header rows too.
     */
    protected Items items = new Items();
    WantBuyItemViewBinder binder;
    protected WantBuyMoneyItemViewBinder navBinder;
    /**
     * Only read by searchTrack: 1 labels the search as coming from history, and any other value
     * labels it as manual input.
     */
    int searchType = 0;
    /**
     * The header row created on page 1. refreshData decrements its purchase total after a
     * termination, and the method does nothing while this is still null.
     */
    protected PurchaseAmountInfo amountInfo;
    private String title;
    protected PurchaseApi purchaseApi;

    boolean isHdden = false;

    /**
     * Query type taken from the arguments. Only the ING type gets the notice binder and the
     * auto-receipt hint row.
     */
    private int type;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        // The binding is inflated here and set as the scaffold's content, so every later
        // viewBinding access depends on this method having run.
        viewBinding = FragmentPurchaseBodyBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        requestBean.setPage_no(pageNo);
        //类
        type = getArguments().getInt(KEY_TYPE, 0);
        // menu 标题
        title = getArguments().getString(KEY_TITLE, "");
        // appId
        int appId = getArguments().getInt(KEY_APP_ID, 0);
        requestBean.setQuery_type(type);
        requestBean.setApp_id(appId);
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated view creation from failing. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before the header binder is built, because that binder is constructed from
        // binder.getBinderType().
        binder = registerBinder();

        multiTypeAdapter = new MultiTypeAdapter(items);
        // The hint binder is registered only for the ING tab, the same condition under which
        // requestDataList adds PurchaseHint rows. Other tabs never hold that type.
        if (type == PurchaseListActivity.PurchaseType.ING.getCode()) {
            multiTypeAdapter.register(PurchaseHint.class, new NoticeViewBinder() {
                @Override
                public void clickNotice() {
                    PurchaseBaseFragment.this.clickNotice();
                }
            });
        }
        // The header row's batch-select toggle. Both the row binder and this binder must hold the
        // same ShowAction code so that rows and header render in the same mode.
        navBinder = new WantBuyMoneyItemViewBinder(binder.getBinderType()) {
            @Override
            public void manyClick() {
                // Entering multi-select shows the bottom bar and turns off pull-to-refresh and
                // load-more, so the list cannot reload under a selection. It then unchecks every
                // row and resets the counter to 0/N.
                if (binder.getAction() == ShowAction.SINGLE.code) {
                    binder.setAction(ShowAction.MANY.code);
                    navBinder.setAction(ShowAction.MANY.code);
                    viewBinding.linearBottom.setVisibility(View.VISIBLE);

                    viewBinding.smartRefreshLayout.setEnableRefresh(false);
                    viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                    selectedAll(false);
                    requestDataAfter();
                    multiTypeAdapter.notifyDataSetChanged();

                } else if (binder.getAction() == ShowAction.MANY.code) {
                    // Leaving multi-select hides the bar and turns paging back on. The checked
                    // flags stay as they are and are cleared the next time multi-select is
                    // entered.
                    binder.setAction(ShowAction.SINGLE.code);
                    navBinder.setAction(ShowAction.SINGLE.code);
                    viewBinding.linearBottom.setVisibility(View.GONE);

                    viewBinding.smartRefreshLayout.setEnableRefresh(true);
                    viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                    requestDataAfter();
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        multiTypeAdapter.register(PurchaseAmountInfo.class, navBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(WantBuyItem.class, binder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Load-more advances from the bean's current page, for example from page 2 to 3, and keeps
        // the field and the bean equal before requesting.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (requestBean != null) {
                this.pageNo = pageNo = requestBean.getPage_no() + 1;
                requestBean.setPage_no(pageNo);
                requestDataList(requestBean);
            }

        });
        // Pull-to-refresh goes back to page 1, which makes the response handler clear items and
        // rebuild the header.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (requestBean != null) {
                this.pageNo = pageNo = 1;
                requestBean.setPage_no(pageNo);
                requestDataList(requestBean);
            }
        });
        // Clicks are wired and the loading layout is shown before any data arrives. The first
        // request is sent here only when no Steam uid is stored. Otherwise it has to come from
        // requestData or one of the setters.
        initView();
        showLoadingLayout();
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
            requestDataList(requestBean);
        }
    }

    protected void initView() {
        // The counter starts at 0/0. requestDataAfter and showBottomText format it the same way,
        // as selected/total.
        viewBinding.checkedCount.setText(Html.fromHtml(String.format("（<font color='#10A1FF'>%d</font>/%d）", 0, 0)));
        multiTypeAdapter.notifyDataSetChanged();
        viewBinding.checkedAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected yet, every row is checked. If there are no WantBuyItem
                // rows the count stays 0 and the icon stays unselected, for example showing 0/0.
                // With three rows it shows 3/3 and the icon turns on.
                if (!viewBinding.checkedAllIv.isSelected()) {
                    selectedAll(true);
                    int[] ins = selectedCount();
                    if (ins[0] > 0) {
                        viewBinding.checkedAllIv.setSelected(true);
                    } else {
                        viewBinding.checkedAllIv.setSelected(false);
                    }
                    showBottomText(ins[0], ins[1]);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // When the icon is already selected, the click reuses the cancel button's
                    // handler, which unchecks all rows and refreshes the counter.
                    viewBinding.cancleCount.callOnClick();
                    viewBinding.checkedAllIv.setSelected(false);

                }
                // Any Throwable from click tracking is swallowed, so tracking can never break the
                // click action.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
        viewBinding.cancleCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAll(false);
                viewBinding.checkedAllIv.setSelected(false);
                requestDataAfter();
                multiTypeAdapter.notifyDataSetChanged();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
        // Committing the batch is left to openHiddenMany, which is empty here, so in the base
        // class the button has no effect beyond tracking.
        viewBinding.commitTv.setOnClickListener(v -> {
            openHiddenMany();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {

            }
        });


    }

    /**
     * Fetches fresh edit info for one purchase. With a position of 0 or more it patches that row's
     * rank, prices and remaining count. In every case it copies the returned balance into the
     * first header row and refreshes the adapter.
     */
    protected void getEditInfo(int pur_id, double price, int position) {
        PurchaseInfoParam param = new PurchaseInfoParam(pur_id);
        AppObserver2<BaseResult<ByPurchaseBean>> observer = new AppObserver2<BaseResult<ByPurchaseBean>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResponse(BaseResult<ByPurchaseBean> result) {
                if (result.isSuccess()) {
                    if (position >= 0) {
                        // The cast assumes position still points at a WantBuyItem. Items can shift
                        // if the list reloads while the request is in flight.
                        WantBuyItem wantBuyItem = (WantBuyItem) items.get(position);
                        if (wantBuyItem != null && result.getData() != null) {
                            wantBuyItem.setRank(result.getData().purData.rank);
                            // pcRank is the rank text with the character 名 removed, so a rank of
                            // "3名" gives "3".
                            wantBuyItem.pcRank = result.getData().purData.rank.replace("名", "");
                            wantBuyItem.setUnit_price(new BigDecimal(result.getData().purData.unitPrice));
                            wantBuyItem.setPurchase_max_price(new BigDecimal(result.getData().getMaxPurchasePrice()));
                            wantBuyItem.setRemain_num(result.getData().purData.remainNum);
                        }
                    }
                    // Only the first PurchaseAmountInfo is updated. The loop stops there, which is
                    // enough because page 1 adds exactly one header.
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        if (items.get(i) instanceof PurchaseAmountInfo) {
                            ((PurchaseAmountInfo) items.get(i)).setPur_balance(result.getData().getPurBalance().toString());
                            break;
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(PurchaseBaseFragment.this.getContext(), result.getMessage());
                }
            }
        };
        // The request is made on the io scheduler and its result is delivered on the main thread,
        // so items and the adapter are only touched on the UI thread.
        purchaseApi.getPurchaseEditInfo(param).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observer);
    }

    @Override
    public void getPurchaseDetail(PurchaseDetailBean purchaseDetailBean) {

    }

    /**
     * Replaces the first row whose id matches the event's item, then refetches with position -1,
     * so only the balance header is patched. The adapter is notified only when that follow-up
     * request succeeds. With EventBus's default mode this runs on the thread that posted the
     * event.
     */
    @Subscribe
    public void PurchaseUpdateDataEvent(PurchaseUpdateIngEvent purchaseUpdateIngEvent) {
        if (purchaseUpdateIngEvent != null && !CollectionUtil.isEmpty(this.items)) {
            for (int i = 0; i < items.size(); i++) {
                Object o = items.get(i);
                if (o instanceof WantBuyItem && ((WantBuyItem) o).getId() == purchaseUpdateIngEvent.item.getId()) {
                    items.set(i, purchaseUpdateIngEvent.item);
                    getEditInfo(purchaseUpdateIngEvent.item.getId(), 0, -1);
                    return;
                }
            }
        }
    }

    /**
     * For each id, removes the first WantBuyItem with that id. A duplicate id removes one more
     * matching row if there is one. The caller has to notify the adapter afterwards.
     */
    protected void removeItem(List<Integer> ids) {
        if (CommonUtil.unEmpty(items) && CommonUtil.unEmpty(ids)) {
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (obj instanceof WantBuyItem && ((WantBuyItem) obj).getId() == ids.get(i)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns null when items is empty, and otherwise a list that may be empty. terminationMany
     * treats both the same way.
     */
    protected List<Integer> selectedIds() {
        if (CommonUtil.unEmpty(items)) {
            List<Integer> selects = new ArrayList<>();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                Object obj = items.get(i);
                if (obj instanceof WantBuyItem) {
                    WantBuyItem item = (WantBuyItem) obj;
                    if (item.checked) {
                        selects.add(item.getId());
                    }
                }
            }
            return selects;
        }
        return null;
    }

    /**
     * Returns {checked, total}, counting only WantBuyItem rows. For example, 2 checked out of 5
     * rows gives {2, 5}, and an empty list gives {0, 0}.
     */
    protected int[] selectedCount() {
        int[] ins = new int[]{0, 0};
        if (CommonUtil.unEmpty(items)) {
            int size = items.size();
            int selCount = 0;
            int alCount = 0;
            for (int i = 0; i < size; i++) {
                Object obj = items.get(i);
                if (obj instanceof WantBuyItem) {
                    alCount++;
                    WantBuyItem item = (WantBuyItem) obj;
                    if (item.checked) {
                        selCount++;
                    }
                }
            }
            ins[0] = selCount;
            ins[1] = alCount;
        }
        return ins;
    }

    /**
     * Only changes the checked flags. The caller is responsible for redrawing the list and
     * updating the counter.
     */
    protected void selectedAll(boolean selAll) {
        if (CommonUtil.unEmpty(items)) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                Object obj = items.get(i);
                if (obj instanceof WantBuyItem) {
                    ((WantBuyItem) obj).checked = selAll;
                }
            }
        }
    }

    @Override
    public String getPageTitle() {
        // Also used as the referrer extra when opening the edit screen.
        return "正在求购-" + title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any progress dialog still showing is closed whenever the fragment resumes.
        ProgressDialogHelper.dismiss();
    }

    protected void openHiddenMany() {
    }

    /**
     * Only the confirm button sends the termination. The cancel item has no listener, so it just
     * closes the dialog.
     */
    protected void terminationManyDialog(List<Integer> ids) {
        ButtonItem cancelItem = new ButtonItem("取消");
        ButtonItem sureItem = new ButtonItem("确认终止", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terminationMany(ids);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            }
        });
        SimpleDialog.with(getContext())
                .setTitle("终止求购")
                .setMessage("是否终止已选择饰品的求购？终止后市场将不再显示求购信息。")
                .setLeftItem(cancelItem)
                .setRightItem(sureItem)
                .show();
    }

    /**
     * A negative position is ignored. Any other position must be inside items and point at a
     * WantBuyItem, because the cast and get are not guarded.
     */
    public void terminationBtnAct(int pos) {
        if (pos < 0) {
            return;
        }
        WantBuyItem o = (WantBuyItem) items.get(pos);
        if (o == null) {
            ToastHelper.showToast(MyApplication.getContext(), "数据空不能操作");
            return;
        }
        terminationManyDialog(ListUtil.list(false, o.getId()));

    }

    /**
     * Checks the bounds first so that the get that follows cannot go out of range, and rejects the
     * hint, header and placeholder rows.
     */
    public boolean isWantBuyItem(int pos) {
        if (pos < 0 || pos >= items.size()) {
            return false;
        }
        if (!(items.get(pos) instanceof WantBuyItem)) {
            return false;
        }
        if ((WantBuyItem) items.get(pos) == null) {
            return false;
        }
        return true;
    }

    public void changeBuyBtnAct(int pos) {

    }

    /**
     * The extras carry the row's position and the binder type, so the edit screen's result can be
     * matched back to this row and tab.
     */
    public void editBtnAct(int pos) {
        if (!isWantBuyItem(pos)) {
            ToastHelper.showToast(MyApplication.getContext(), "数据空不能操作");
            return;
        }
        WantBuyItem item = (WantBuyItem) items.get(pos);
        Intent intent = new Intent(getContext(), EditPurchaseActivity.class);
        intent.putExtra("app_id", item.getApp_id());
        intent.putExtra("product_id", item.getProduct_id());
        intent.putExtra("pur_id", item.getId());
        intent.putExtra("page_type", binder.getBinderType());
        intent.putExtra("position", pos);
        intent.putExtra("bot_steam_uid", item.botSteamUid);
        intent.putExtra("referrer", getPageTitle());
        startActivity(intent);
    }

    /**
     * Counts only real purchase rows and skips the hint, header and empty placeholder.
     */
    protected int contentCount() {
        if (items.size() == 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof WantBuyItem) {
                count++;
            }
        }
        return count;
    }

    /**
     * Runs after a successful termination. The header total drops by the number of ids: 5 minus 2
     * gives 3, and the two rows are removed locally. If the total falls to 0 or below, or no rows
     * were left, page 1 is reloaded from the server instead. contentCount runs before anything is
     * removed.
     */
    void refreshData(List<Integer> ids) {
        if (amountInfo == null) {
            return;
        }
        amountInfo.setPurchase_total(amountInfo.getPurchase_total() - ids.size());
        if (contentCount() == 0 || amountInfo.getPurchase_total() <= 0) {
            this.pageNo = 1;
            this.requestBean.setPage_no(pageNo);
            requestDataList(requestBean);
            requestDataAfter();
            return;
        }
        removeItem(ids);
        multiTypeAdapter.notifyDataSetChanged();
        requestDataAfter();
    }

    /**
     * The ids are sent as one comma-joined string, so [12, 34] becomes "12,34". The server message
     * is shown whether the call succeeds or not, and the progress dialog closes in doFinally
     * either way.
     */
    protected void terminationMany(List<Integer> ids) {
        if (CommonUtil.isEmpty(ids)) {
            ToastHelper.showToast(MyApplication.getContext(), "请先选择要终止的求购信息");
            return;
        }
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                if (baseResult.isSuccess()) {
                    refreshData(ids);
                }
            }
        };
        ProgressDialogHelper.show(getContext(), "终止中...");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pur_id", TextUtils.join(",", ids));
        purchaseApi.breakPurchase(jsonObject).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ProgressDialogHelper.dismiss())
                .subscribe(observer);

    }

    /**
     * Switching app clears the tags and sets the price range to 0. Keyword, sort and query type
     * are kept.
     */
    public void setAppId(int appId) {
        requestBean.setApp_id(appId);
        this.pageNo = pageNo = 1;
        requestBean.setPage_no(pageNo);
        requestBean.setTags(null);
        requestBean.setMin_price(0);
        requestBean.setMax_price(0);
        requestDataList(requestBean);

    }

    /**
     * Only the query type changes. All other filters in the bean are kept.
     */
    public void setQueryType(int queryType) {
        this.pageNo = pageNo = 1;
        requestBean.setPage_no(pageNo);
        requestBean.setQuery_type(queryType);
        requestDataList(requestBean);
    }

    public void setKeyWord(String keyWord, int searchType) {
        this.searchType = searchType;
        setKeyWord(keyWord);
    }

    /**
     * An empty keyword is stored as null, and so is a null keyword, which falls to the else
     * branch. Either way the search is treated as no keyword.
     */
    public void setKeyWord(String keyWord) {
        this.pageNo = pageNo = 1;
        requestBean.setPage_no(pageNo);
        if ("".equals(keyWord)) {
            requestBean.setKey_word(null);
        } else {
            requestBean.setKey_word(keyWord);
        }
        requestDataList(requestBean);
    }

    /**
     * filterParam must be non-null. Its tags and price bounds replace the current ones, and all
     * other fields are kept.
     */
    public void changeFilterParam(FilterParam filterParam) {
        this.pageNo = pageNo = 1;
        requestBean.setPage_no(pageNo);
        requestBean.setTags(filterParam.tags);
        requestBean.setMin_price(filterParam.minPrice);
        requestBean.setMax_price(filterParam.maxPrice);

        requestDataList(requestBean);
    }

    /**
     * Sorting restarts from page 1 so the rows are not mixed across sort orders.
     */
    public void changeSort(int sort) {
        this.pageNo = pageNo = 1;
        requestBean.setPage_no(pageNo);
        requestBean.setSort(sort);
        requestDataList(requestBean);
    }

    @Override
    public void changeAppId(int appId) {
        setAppId(appId);
    }

    @Override
    public void searchKeyChange(String keyWord, int searchType) {
        setKeyWord(keyWord, searchType);
    }

    /**
     * Reports only on the ALL tab and only when a keyword is set, passing the keyword, the result
     * flag, a source label chosen from searchType and the tab title.
     */
    private void searchTrack(boolean isSearchSuccess) {
        if (type != PurchaseListActivity.PurchaseType.ALL.getCode()) {
            return;
        }
        if (TextUtils.isEmpty(requestBean.getKey_word())) {
            return;
        }
        String searchHistory = "手动输入";
        if (searchType != 0) {
            if (searchType == 1) {
                searchHistory = "历史搜索";
            }
        }
        YG.searchTrack(getContext(), requestBean.getKey_word(), isSearchSuccess, searchHistory, title);
    }

    public int getSelectAppId() {
        return requestBean.getApp_id();
    }

    /**
     * Reloads page 1 without showing the loading layout, unlike requestData.
     */
    protected void reLoadData() {
        pageNo = 1;
        requestBean.setPage_no(pageNo);
        requestDataList(requestBean);
    }

    @Override
    public void requestData() {
        showLoadingLayout();
        requestDataList(requestBean);
    }

    /**
     * Returns null here. Subclasses have to override it, because the result is dereferenced
     * unconditionally during view creation.
     */
    public WantBuyItemViewBinder registerBinder() {
        return null;
    }

    /**
     * Refreshes the selected/total counter. It only turns the select-all icon off, for example at
     * 3/4, and never turns it on.
     */
    protected void requestDataAfter() {
        int[] ins = selectedCount();
        showBottomText(ins[0], ins[1]);
        if (viewBinding.checkedAllIv.isSelected()) {
            if (ins[0] != ins[1]) {
                viewBinding.checkedAllIv.setSelected(false);

            }
        }
    }

    protected void showBottomText(int count1, int coune2) {
        viewBinding.checkedCount.setText(Html.fromHtml(String.format("（<font color='#10A1FF'>%d</font>/%d）", count1, coune2)));

    }

    public void requestDataList(WantBuyRequestBean requestBean) {
        // Responses for a fragment that is not attached are never requested. Refresh and load-more
        // are switched back on, which also undoes the lock set by multi-select mode.
        if (!isAdded()) {
            return;
        }
        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        viewBinding.smartRefreshLayout.setEnableRefresh(true);

        AppObserver2<BaseResult<WantBuyNowAndHistoryResultBean>> observer = new AppObserver2<BaseResult<WantBuyNowAndHistoryResultBean>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }

            @Override
            public void onResponse(BaseResult<WantBuyNowAndHistoryResultBean> result) {
                showContentLayout();
                if (result.isSuccess()) {
                    // After each successful response the parent fragment receives the sort
                    // options, when it is a PurchaseSelfFragment.
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof PurchaseSelfFragment) {
                        ((PurchaseSelfFragment) parentFragment).initSortData(result.getData().getList_sort());
                    }
                    viewBinding.smartRefreshLayout.finishLoadMore();
                    viewBinding.smartRefreshLayout.finishRefresh();
                    WantBuyNowAndHistoryResultBean data = result.getData();
                    // On page 1 the whole list is rebuilt. The bottom bar is hidden, the row
                    // binder goes back to SINGLE and the header binder is reset, so multi-select
                    // always ends after a reload.
                    if (pageNo == 1) {
                        items.clear();
                        viewBinding.linearBottom.setVisibility(View.GONE);
                        binder.setAction(ShowAction.SINGLE.code);
                        navBinder.reset();
                        if (type == PurchaseListActivity.PurchaseType.ING.getCode() && !TextUtils.isEmpty(data.getAuto_receipt_tips())) {
                            PurchaseHint purchaseHint = new PurchaseHint();
                            purchaseHint.setHint(data.getAuto_receipt_tips());
                            items.add(purchaseHint);
                        }
                        amountInfo = new PurchaseAmountInfo();
                        amountInfo.setFrozen_amount(data.getFrozen_amount());
                        amountInfo.setPur_balance(data.getPur_balance());
                        amountInfo.setPurchase_total(data.getPurchase_total());
                        items.add(amountInfo);
                        // The placeholder text depends on whether a keyword is set, and the header
                        // binder is told how many rows came back, 0 when the list is empty.
                        if (CollectionUtil.isEmpty(data.getPurchases())) {
                            items.add(new DataEmpty1(TextUtils.isEmpty(requestBean.getKey_word()) ? "暂无求购" : "搜索结果为空"));
                            navBinder.listSize(0);
                        } else {
                            navBinder.listSize(data.getPurchases().size());
                        }
                        // A search result is reported only for keyword searches and only when the
                        // view model exists. fromPage tells which page made the search and is 0 in
                        // the base class.
                        if (!TextUtils.isEmpty(requestBean.getKey_word())) {
                            if (purchaseViewModel != null) {
                                purchaseViewModel.searchResult(new PurchaseViewModel.PurchaseSearchResult(CollectionUtil.unEmpty(data.getPurchases()), fromPage()));
                            }
                        }
                    }

                    // Adding the new rows and setting the load-more state are left to this helper,
                    // keyed by the bean's page number. The page 1 header and placeholder were
                    // already added above.
                    CommonUtil.dealDataWitPage(requestBean.getPage_no(), items, data.getPurchases(),
                            TextUtils.isEmpty(requestBean.getKey_word()) ? "暂无求购" : "搜索结果为空",
                            viewBinding.smartRefreshLayout, data.getPage().hasMore(), false);


                    multiTypeAdapter.notifyDataSetChanged();
                    if (data != null) {
                        searchTrack(true);
                    } else {
                        searchTrack(false);
                    }
                    // Runs after the adapter is refreshed, so the counter and select-all icon
                    // match the rows that were just loaded.
                    requestDataAfter();

                } else {
                    // A failed response shows the server message and the server-error layout. A
                    // network failure goes to onError, which shows the network-error layout.
                    ToastHelper.showToast(PurchaseBaseFragment.this.getContext(), result.getMessage());
                    showServerExceptionLayout();
                }
            }
        };
        purchaseApi.getWantBuyList(requestBean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(viewBinding.smartRefreshLayout != null) {
                        viewBinding.smartRefreshLayout.finishLoadMore();
                        viewBinding.smartRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(observer);
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        purchaseViewModel = getBaseViewModel(PurchaseViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateScaffoldView, so update events stop arriving
        // once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void toastMsg(BaseResult baseResult) {
        // Reloads the current page only on success. The dialog is closed and the message is shown
        // in both cases.
        ProgressDialogHelper.dismiss();
        ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
        if (baseResult.isSuccess()) {
            requestDataList(requestBean);
        }
    }

    public void clickNotice() {

    }

    public int fromPage() {
        return 0;
    }

    /**
     * The codes are shared through getAction and setAction between the row binder and the header
     * binder, so both must hold the same value for the list to render consistently.
     */
    public enum ShowAction {
        SINGLE(10),
        MANY(11);
        public int code;

        ShowAction(int code) {
            this.code = code;
        }
    }
}

/*
 * Shows a paged two-column grid of Steam goods for one app id, lets the user select rows, and
 * submits their steam_pid values through steamGoodsSelf. Every list query goes through one shared
 * SteamGoodsRequest. Pull-to-refresh, load-more, search text, the sort toggle, FilterParam tags
 * and setAppId each adjust its page number and fields, then call updateData, which replaces items
 * on page 1 and appends on later pages. Selection is kept both in each RowsBean's selected flag
 * and in selectList, and is cleared whenever page 1 reloads. initData must run before initView and
 * setAppId, which use the adapter, lists and request beans it creates.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.dialog.SteamDisallowDialog;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.request.SteamGoodsSelfRequestBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.CheckSteamGoodsEvent;
import cn.fenreria.event.SelectRuleEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.SteamGoodsBeanViewBinder;
import cn.fenreria.ui.activity.decoration.DecorationSteamSellActivity;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;

import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Expects to be hosted by DecorationSteamSellActivity, because initView, the submit path and
 * updateData cast getActivity() to it and hand each request to addHttpRequest.
 */
public class SteamSaleFragment extends BaseFragment {

    @BindView(R.id.sale_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.price_button)
    Button priceButton;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;
    @BindView(R.id.mall_screen_iv)
    ImageView mall_screen_iv;
    @BindView(R.id.screenLinear)
    LinearLayout screenLinear;
    @BindView(R.id.mall_search_edt)
    EditText mallSearchEdt;


    ProductApi productApi;
    MultiTypeAdapter multiTypeAdapter;
    SteamGoodsBeanViewBinder viewBinder;
    Items items;
    /**
     * Rows currently selected. The select-all button and CheckSteamGoodsEvent keep it in step with
     * the rows' selected flags, and its size is compared against items to decide the select-all
     * state.
     */
    ArrayList<SteamGoodsResult.RowsBean> selectList;
    /**
     * Holds the latest request of either kind; each new call overwrites it after passing it to the
     * activity.
     */
    private Disposable subscribe;
    SteamGoodsRequest mSteamGoodsRequest;
    SteamGoodsSelfRequestBean selfRequestBean;

    /**
     * Starts true and is set to false after the first successful list load; nothing else in this
     * class reads it.
     */
    public boolean refreshState = true;
    /**
     * Sort code sent with the list request. It starts at 2 and the price header flips it between 2
     * and 1, where 1 also marks the header selected.
     */
    private int sort = 2;
    /**
     * 1-based page of the last list request. Load-more raises it before sending, and a failed or
     * unsuccessful later page rolls it back.
     */
    private int pageIndex = 1;
    private int spanCount = 2;

    private int pageType = PageType.SELL_CUNRU;
    PageManager pageStateManager;
    /**
     * Last filter tags received. Pull-to-refresh clears the map in place, so the request goes out
     * with an empty map, or null if no filter ever arrived.
     */
    private Map<String, List<Integer>> screenListMap;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_steam_sale;
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        items = new Items();
        selectList = new ArrayList<>();

        mSteamGoodsRequest = new SteamGoodsRequest();
        mSteamGoodsRequest.setSort(sort);
        selfRequestBean = new SteamGoodsSelfRequestBean();
        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinder = new SteamGoodsBeanViewBinder(getActivity(), spanCount);
        // These are the two kinds of entry updateData puts in items: goods rows and the
        // empty-result placeholder.
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, viewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
    }

    @Override
    public void initView() {
        super.initView();
        tvAllCheck.setSelected(false);

        GridLayoutManager manager = new GridLayoutManager(getContext(),spanCount);
        // The placeholder fills both spans and each goods row takes one, giving two rows per line.
        // Only the first entry is checked because the placeholder is only added to an otherwise
        // empty list.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if(items.get(0) instanceof  DataEmpty1){
                    return spanCount;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        // Spacing uses a literal 2 columns, matching spanCount.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dpToPx(getResources().getDimension(R.dimen.dp_5)),false));
        recyclerView.setAdapter(multiTypeAdapter);

        // Drops all filter tags, asks for a fresh fetch with is_fresh 1 and returns to page 1.
        // is_fresh goes back to 0 after the next successful load.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            if (screenListMap != null) {
                screenListMap.clear();
            }
            mSteamGoodsRequest.setTags(screenListMap);
            mSteamGoodsRequest.setIs_fresh(1);
            mSteamGoodsRequest.setPage_no(pageIndex = 1);
            updateData();
        });
        // The page is bumped before the request; updateData undoes the bump if that page fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            mSteamGoodsRequest.setPage_no(++pageIndex);
            updateData();
        });
        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including clearing the box, resets the selection and refetches.
                // Blank input sends an empty market_name, so the name filter is lifted.
                String str = s.toString().trim();
                tvAllCheck.setSelected(false);
                selectList.clear();
                // A new search starts again from the first page
                mSteamGoodsRequest.setPage_no(pageIndex = 1);
                if (!TextUtils.isEmpty(str)) {
                    mSteamGoodsRequest.setMarket_name(str);
                    updateData();
                } else {
                    mSteamGoodsRequest.setMarket_name("");
                    updateData();
                }
            }
        });
        ((DecorationSteamSellActivity) getActivity()).addGame();
        // updateData calls showContent on this manager after every list request ends; retry does
        // nothing.
        pageStateManager = PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {

            }
        });
    }


    @OnClick({R.id.tv_all_check, R.id.mall_screen_iv, R.id.price_button, R.id.steam_price_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Works as a toggle. If every entry is already selected, it clears all flags and the
            // list; otherwise it selects every goods row. getDataSize returns 0 when the list is
            // empty or holds the placeholder, so then nothing gets selected.
            case R.id.tv_all_check:
                if (selectList.size() == items.size()) {
                    for (int i = 0; i < items.size(); i++) {
                        ((SteamGoodsResult.RowsBean) items.get(i)).setSelected(false);
                    }
                    selectList.clear();
                    tvAllCheck.setSelected(false);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    selectList.clear();
                    for (int i = 0; i < getDataSize(); i++) {
                        if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                            ((SteamGoodsResult.RowsBean) items.get(i)).setSelected(true);
                            selectList.add((SteamGoodsResult.RowsBean) items.get(i));
                        }
                    }
                    // The button only shows as selected, and the grid only redraws, when at least
                    // one goods row exists.
                    if (getDataSize() > 0) {
                        tvAllCheck.setSelected(true);
                        multiTypeAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Opens the filter screen with this page type and the current app id. The chosen
            // filter comes back as a FilterParam event, handled by onFilterParam.
            case R.id.mall_screen_iv:
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", mSteamGoodsRequest.getApp_id());
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
                break;
            // Submits the steam_pid of each selected row, in the order the rows were selected.
            // selfRequestBean already carries the app id set in setAppId.
            case R.id.price_button:
                if (selectList.size() == 0) {
                    toast("请选择商品后再存入！");
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    list.add(selectList.get(i).getSteam_pid());
                }
                selfRequestBean.setSteam_pids(list);

                showProgress("正在存入");
                // hideProgress runs in doFinally, so the progress dialog closes on success, on
                // failure and on error alike.
                subscribe = productApi.steamGoodsSelf(selfRequestBean)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doFinally(this::hideProgress)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result.isSuccess()) {
                                toast("存入成功，可点击报价进行相关信息查看！");
                            } else {
                                // Either of these two result codes opens the disallow dialog
                                // instead of showing the server message.
                                if(result.getCode() == 450001|| result.getCode() == 450002){
                                    disallowDialog = new SteamDisallowDialog(getActivity());
                                    disallowDialog.show();
                                }else{
                                    toast(result.getMessage());
                                }
                            }
                        }, new HttpError());
                ((DecorationSteamSellActivity) getActivity()).addHttpRequest(subscribe);
                break;
            // Example: with sort at 2, a tap sets sort to 1, marks the header selected, clears the
            // selection and reloads page 1; the next tap goes back to 2.
            case R.id.steam_price_tv:
                if (sort == 1) {
                    view.setSelected(false);
                    sort = 2;
                } else {
                    view.setSelected(true);
                    sort = 1;
                }
                mSteamGoodsRequest.setPage_no(pageIndex = 1);
                mSteamGoodsRequest.setSort(sort);
                tvAllCheck.setSelected(false);
                selectList.clear();
                updateData();
                break;
        }
    }

    SteamDisallowDialog disallowDialog;

    /**
     * Asks the filter screen class to drop its saved selection for this page type and the given
     * game index.
     */
    public void resetSelect(int gameIndex) {
        ClassifySelectActivity1.removeMapData(pageType, gameIndex);
    }

    @Subscribe
    public void onFilterParam(FilterParam event) {
        // Filter results for other page types are ignored. The icon shows whether any filter is
        // active, and setTags reloads page 1 with the new tags.
        if (event.pageType == pageType) {
            if (event.isHasSelect) {
                mall_screen_iv.setImageResource(R.drawable.saixuan_selected);
            } else {
                mall_screen_iv.setImageResource(R.drawable.saixuan_unselect);
            }
            setTags(event.tags);
        }
    }

    /**
     * Counts entries only when the list is non-empty and its first entry is a goods row, so the
     * placeholder case counts as 0.
     */
    public int getDataSize() {
        if (CommonUtil.unEmpty(items) && items.get(0) instanceof SteamGoodsResult.RowsBean)
            return items.size();
        else
            return 0;
    }

    /**
     * Sends the shared request and applies the result on the main thread. Page 1 replaces items
     * and clears the selection, later pages append, and whichever gesture started the load is
     * finished in every branch.
     */
    public void updateData() {
        if (refreshLayout != null) {
            // 上拉加载和下拉刷新一开始应该都是可用的，但是在加载内容为空的时候不可用
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }
        subscribe = productApi.getSteamGoods(mSteamGoodsRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doFinally(() -> {
                    if (pageStateManager != null) {
                        pageStateManager.showContent();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    if (pageIndex == 1) {
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                    } else {
                        pageIndex--;
                        if (refreshLayout != null)
                            refreshLayout.finishLoadMore();
                    }
                })
                .subscribe(steamGoodsResult -> {
                    if (steamGoodsResult.isSuccess()) {
                        if (refreshState) {
                            refreshState = false;
                        }
                        // Clears the fresh flag set by pull-to-refresh, so later pages and
                        // searches are plain fetches.
                        mSteamGoodsRequest.setIs_fresh(0);
                        if (pageIndex == 1) {
                            if (items != null) {
                                items.clear();
                            } else {
                                items = new Items();
                            }
                            tvAllCheck.setSelected(false);
                            selectList.clear();
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                        } else {
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();

                        }
                        // An empty later page only shows a notice and leaves the current items as
                        // they are.
                        if (steamGoodsResult.getData().getRows().size() == 0 && pageIndex > 1) {
                            toast("没有更多数据了");
                        }
                        // An empty first page shows the placeholder as the only entry, which the
                        // span lookup stretches across both columns, and load-more is turned off.
                        if(steamGoodsResult.getData().getRows().size() == 0 && pageIndex ==1){
                            items.add(new DataEmpty1("没有找到饰品，尝试切换游戏或机器人吧！"));
                            if (refreshLayout != null)
                                refreshLayout.setEnableLoadMore(false);
                        }else{
                            items.addAll(steamGoodsResult.getData().getRows());
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        // On page 1 the refresh animation closes after 1000 ms. On later pages
                        // pageIndex is rolled back, as in the error path.
                        toast(steamGoodsResult.getMessage());
                        if (pageIndex == 1) {
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh(1000);
                        } else {
                            pageIndex--;
                            if (refreshLayout != null)
                                refreshLayout.finishLoadMore();
                        }
                    }
                }, new HttpError());
        ((DecorationSteamSellActivity) getActivity()).addHttpRequest(subscribe);
    }

    /**
     * Switches the listing to another app. It resets to page 1, fills steam_uid and bot_steam_uid
     * from the same stored Steam uid, fixes trade_type at 2, copies the app id into the submit
     * request, clears the selection and reloads. It needs selfRequestBean and selectList from
     * initData.
     */
    public void setAppId(int appId) {
        if (mSteamGoodsRequest == null)
            mSteamGoodsRequest = new SteamGoodsRequest();
        mSteamGoodsRequest.setApp_id(appId);
        mSteamGoodsRequest.setPage_no(pageIndex = 1);
        mSteamGoodsRequest.setSteam_uid(UserInfoManager.getInstance().getSteamUid());
        mSteamGoodsRequest.setBot_steam_uid(UserInfoManager.getInstance().getSteamUid());    //获取Steam机器人

        mSteamGoodsRequest.setTrade_type(2);
        selfRequestBean.setApp_id(appId);
        selectList.clear();
        tvAllCheck.setSelected(false);
        updateData();
    }


    /**
     * The map is kept so pull-to-refresh can clear it; the list then reloads from page 1 with
     * these tags.
     */
    public void setTags(Map<String, List<Integer>> screenListMap) {
        this.screenListMap = screenListMap;
        mSteamGoodsRequest.setPage_no(pageIndex = 1);
        mSteamGoodsRequest.setTags(this.screenListMap);
        updateData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
        // Matches the register call in initData, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectRuleEvent(SelectRuleEvent event) {
        event.getType();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * 选择状态更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCheckContent(CheckSteamGoodsEvent event) {
        // Only goods type 2 applies here. Select type 1 adds the row at the event position if it
        // is not already there, any other value removes it, and the select-all state then reflects
        // whether every entry is selected.
        if (event.getGoodType() == 2) {
            if (event.getSelectType() == 1) {
                if (!selectList.contains((SteamGoodsResult.RowsBean) items.get(event.getPosition())))
                    selectList.add((SteamGoodsResult.RowsBean) items.get(event.getPosition()));
            } else {
                selectList.remove((SteamGoodsResult.RowsBean) items.get(event.getPosition()));
            }
            if (selectList.size() == items.size())
                tvAllCheck.setSelected(true);
            else
                tvAllCheck.setSelected(false);
        }
    }
}

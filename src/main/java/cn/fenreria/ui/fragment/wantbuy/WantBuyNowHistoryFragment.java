/*
 * Shows a paged vertical list of want-buy purchases for one app id, loading it straight from
 * IWantBuyRequest with RxJava. The creator must call setPageNo before initData, because that value
 * is sent as the query type and also picks the empty-list message. requestBean's page number is
 * the real paging counter: refresh, retry, search and PurchaseChangedEvent set it to 1, load-more
 * raises it, and failed later pages roll it back. Nothing is requested until setAppId gives an id
 * above zero, and each new load cancels the previous one through disposeRequest.
 */
package cn.fenreria.ui.fragment.wantbuy;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.WantBuyItem;
import cn.fenreria.entity.request.WantBuyRequestBean;
import cn.fenreria.event.PurchaseChangedEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWantBuyRequest;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.WantBuyItemViewBinder;
import cn.fenreria.util.ListUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WantBuyNowHistoryFragment extends BaseFragment{
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * 查询类型，同时决定空列表的提示
     */
    private int pageNo = 1;
    private Items items;
    private MultiTypeAdapter adapter;
    private IWantBuyRequest wantBuyApi;
    private WantBuyRequestBean requestBean;
    /**
     * Handle to the request in flight, kept so a newer load or onDestroyView can cancel it.
     */
    private Disposable disposable;
    private  int appId ;
    com.hss01248.pagestate.PageManager pageState;
    private String keyWord;

    /**
     * Cancelling before each new load stops an older, slower response from overwriting the list of
     * a newer search.
     */
    private void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void loadWantBuyList() {
        // Without a request or with an app id of zero or below, nothing is sent and the list stays
        // as it is.
        if (requestBean == null || requestBean.getApp_id() <= 0) {
            return;
        }
        disposeRequest();
        // The network call runs on the io scheduler, and results are handled on the main thread,
        // where the adapter and views may be touched.
        disposable = wantBuyApi.getWantBuyList(requestBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (!isDetached()) {
                        hideProgress();
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        }
                    }
                }).subscribe(result -> {
                    if (result.isSuccess()) {
                        pageState.showContent();
                        // Page 1 replaces the list; any later page appends to it.
                        if (requestBean.getPage_no() == 1) {
                            items.clear();
                        }
                        if (ListUtils.isNotEmpty(result.getData().getPurchases())) {
                            items.addAll(result.getData().getPurchases());
                            // Load-more stays enabled only while pages return items, so the first
                            // empty page switches it off.
                            smartRefresh.setEnableLoadMore(true);
                        } else {
                            smartRefresh.setEnableLoadMore(false);
                            if (requestBean.getPage_no() > 1) {
                                toast("没有更多了");
                            } else {
                                // An active keyword shows the search-empty text. Otherwise query
                                // type 1 shows one message and any other type shows the other.
                                if (!TextUtils.isEmpty(keyWord)) {
                                    items.add(new SearchEmpty("搜索结果为空"));
                                } else {
                                    if (pageNo == 1) {
                                        items.add(new SearchEmpty("现在没有求购东西哦"));
                                    } else {
                                        items.add(new SearchEmpty("还没求购过东西哦"));
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // When the server rejects a later page, the counter is lowered so that
                        // load-more asks for that page again.
                        if (requestBean.getPage_no() > 1) {
                            requestBean.setPage_no(requestBean.getPage_no() - 1);
                        }
                        toast(result.getMessage());
                    }
                }, new HttpError(() -> {
                    showError();
                    if (requestBean.getPage_no() == 1) {
                        items.clear();
                        if (!TextUtils.isEmpty(keyWord)) {
                            items.add(new SearchEmpty("搜索结果为空"));
                        } else {
                            if (pageNo == 1) {
                                items.add(new SearchEmpty("现在没有求购东西哦"));
                            } else {
                                items.add(new SearchEmpty("还没求购过东西哦"));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        requestBean.setPage_no(requestBean.getPage_no() - 1);
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return 2131427599;
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(WantBuyItem.class, new WantBuyItemViewBinder());
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        wantBuyApi = HttpUtil.getInstance().createApi(IWantBuyRequest.class);
        requestBean = new WantBuyRequestBean();
        // The query type is read from pageNo only here, so a later setPageNo call no longer
        // changes the request.
        requestBean.setQuery_type(pageNo);
        // appId is still zero if setAppId has not been called yet; loads stay blocked until
        // setAppId fills it in.
        requestBean.setApp_id(appId);

        EventBus.getDefault().register(this);

        // Retry shows the loading state and reloads from page 1.
        pageState = com.hss01248.pagestate.PageManager.generate(smartRefresh, true, new com.hss01248.pagestate.PageListener() {
            @Override
            public void onRetry(View view) {
                pageState.showLoading();
                requestBean.setPage_no(1);
                loadWantBuyList();
            }
        });

    }

    @Override
    public void initView() {
        // Load-more raises the request's page before loading; failures lower it again inside
        // loadWantBuyList.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (requestBean != null) {
                requestBean.setPage_no(requestBean.getPage_no() + 1);
                loadWantBuyList();
            }
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            if (requestBean != null) {
                requestBean.setPage_no(1);
                loadWantBuyList();
            }
        });
       
        // The first load is started from here, once the refresh listeners are in place.
        loadData();
        mallSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByKeyword(v.getText().toString().trim());
                ListUtils.hideKeyboard(getActivity());
                return true;
            }
            return false;
        });
        // Every edit reloads from page 1, and disposeRequest drops the request started by the
        // previous character.
        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                searchByKeyword(keyword);
            }
        });
    }

    @Override
    public void onDestroyView() {
        disposeRequest();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void getRefresh(PurchaseChangedEvent event) {
        loadData();
    }

    @Override
    public void loadData() {
        // The page is reset only when the request can actually be sent; loadWantBuyList checks the
        // same condition again.
        if (requestBean != null && requestBean.getApp_id() > 0) {
            requestBean.setPage_no(1);
        }
        loadWantBuyList();
    }

    /**
     * Before initData the id is only stored and initData copies it in; after initData it goes
     * straight into the request.
     */
    public void setAppId(int appId) {
        this.appId = appId;
        if (requestBean != null) {
            requestBean.setApp_id(this.appId);
        }
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Switches to the error page, whose retry button reloads from page 1.
     */
    public void showError() {
        pageState.showError();
    }

    @BindView(R.id.mallSearchEdt)
    EditText mallSearchEdt;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * 根据关键字。搜索
     *
     * @param keyWord 为空，则清除之前的keyword
     */
    private void searchByKeyword(String keyWord) {
        // Empty or blank input stores null, which clears the keyword from the request and brings
        // back the default empty-list message.
        if (!TextUtils.isEmpty(keyWord)) {
            this.keyWord = keyWord;
        } else {
            this.keyWord = null;
        }
        if (requestBean != null) {
            requestBean.setKey_word(this.keyWord);
        }
        loadData();
    }
}

/*
 * Searches shops by name page by page and shows a history of past keywords. A search starts from
 * the keyboard's search action, a tap on a history chip, or a String posted on the default
 * EventBus, and each path ends in getGoodsName. getGoodsName resets searchBean to page 1 with the
 * new name and calls requestData. requestData saves the keyword under key 1102, calls HomeApi off
 * the main thread, and fills the shared Items list shown by the MultiTypeAdapter. Pull-to-refresh
 * restarts at page 1, load-more advances the page, and a failed later page rolls the page number
 * back.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentSearchShopBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.ShopSearchBean;
import cn.fenreria.entity.result.SearchShopResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SelectShopViewBinder;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索店铺;
 */
public class SearchShopFragment extends SmartFragment {
    /**
     * Request object changed in place by every entry point, so each request sends the current page
     * and shop name.
     */
    ShopSearchBean searchBean;
    /**
     * Kept equal to searchBean's page_no. Search and refresh set it to 1, load-more raises it by
     * one, and doOnError lowers it again after a failed later page.
     */
    int pageNo = 1;
    private HomeApi homeApi;
    private MultiTypeAdapter adapter;
    private Items items;
    private FragmentSearchShopBinding viewBinding;
    private int searchType = 0; // 搜索类型（历史搜索、手动输入） 0-手动输入，1-历史搜索
    SelectShopViewBinder shopViewBinder;
    /**
     * Set by the focus listener so show() does not open the input again while the field already
     * has focus.
     */
    private boolean editHasFocus = false;


    private final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            editHasFocus = hasFocus;
        }
    };

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimming makes text with only spaces count as empty, which hides the clear button
            // and brings the history back.
            String text = editable.toString().trim();
            if (TextUtils.isEmpty(text)) {
                viewBinding.clearTextView.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.clearTextView.setVisibility(View.VISIBLE);
            }
            doTextChange(text);
        }
    };

    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            boolean handled = false;
            // Only the IME search action is handled; any other action returns false so the
            // editor's default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtil.closeSoft(getActivity());
                String text = null;
                if (viewBinding.mallSearchView.getText() != null) {
                    text = viewBinding.mallSearchView.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(text)) {
                    // Marks the search as manual input for searchTrack; history chips set 1
                    // instead.
                    searchType = 0;
                    getGoodsName(text);
                } else {
                    ToastHelper.showToast(getActivity(), "搜索关键字不能为空");
                }
                // Consumed even when the text is empty, after the toast is shown.
                handled = true;
            }
            return handled;
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.clearView) {
                // Key 1102 is the same one used by query and createOrUpdate below. Deleting it and
                // then reloading leaves the history panel empty.
                KeywordHelper.getInstance().delAll(1102);
                loadHistory();
            } else if (view == viewBinding.clearTextView) {
                // Clearing the text fires afterTextChanged, which hides the clear button and shows
                // the history again.
                viewBinding.mallSearchView.setText("");
            } else if (view == viewBinding.scanView) {
                // The camera permission result decides whether the capture activity opens or a
                // toast explains why it did not.
                Consumer<Permission> permissionConsumer = new Consumer<Permission>() {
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
                PermissionHelper permissionHelper = new PermissionHelper(getActivity());
                permissionHelper.requestCameraPermission(permissionConsumer);
            }
            // Click tracking runs for every click, and any throwable it raises is swallowed so
            // click handling still completes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable throwable) {
            } finally {
            }
        }
    };

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        // The binding must exist before initData and initView run, and initData must come first
        // because initView attaches the adapter that initData creates.
        this.viewBinding = FragmentSearchShopBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        initData();
        initView();
    }

    public void initData() {
        // Registering lets getGoodsName receive String events from the default bus; onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        searchBean = new ShopSearchBean();
        searchBean.setPage_no(pageNo);
        items = new Items();
        adapter = new MultiTypeAdapter(items);

        shopViewBinder = new SelectShopViewBinder();
        // Each item class maps to its own binder, so the items list can mix shop rows with the
        // empty and no-more placeholders.
        adapter.register(SearchShopResult.RowsBean.class, shopViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
    }

    public void initView() {
        viewBinding.listRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.listRecycler.setAdapter(adapter);
        viewBinding.clearView.setOnClickListener(onClickListener);
        viewBinding.clearTextView.setOnClickListener(onClickListener);
        viewBinding.scanView.setOnClickListener(onClickListener);
        loadHistory(); //加载历史记录
        // Refresh turns both gestures back on, restarts at page 1 and requests without the loading
        // layout, because the refresh header already shows progress.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            viewBinding.smartRefreshLayout.setEnableRefresh(true);
            pageNo = 1;
            searchBean.setPage_no(pageNo);
            requestData(false);
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request; if the request fails, doOnError moves it back.
            pageNo++;
            searchBean.setPage_no(pageNo);
            requestData(false);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The text, editor-action and focus listeners are attached here, after the view is
        // created. Setting text in getGoodsName still fires the watcher, but the text is not empty
        // so the history stays hidden.
        viewBinding.mallSearchView.addTextChangedListener(textWatcher);
        viewBinding.mallSearchView.setOnEditorActionListener(onEditorActionListener);
        viewBinding.mallSearchView.setOnFocusChangeListener(onFocusChangeListener);
    }

    //加载历史记录
    public void loadHistory() {
        // Old chips are removed first so repeated calls do not add them twice.
        viewBinding.flowLayout.removeAllViews();
        List<KeywordItem> keywords = KeywordHelper.getInstance().query(1102);
        if (keywords != null) {
            for (KeywordItem item : keywords) {
                // Each stored keyword becomes one search_item view. The cast below requires that
                // layout's root to be a TextView.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.search_item, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A chip tap reports the search as from history, then runs the full
                        // search, which also fills the search box.
                        searchType = 1;
                        getGoodsName(item.keyword);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        } finally {
                        }
                    }
                });
                TextView textView = (TextView) view;
                textView.setText(item.keyword);
                viewBinding.flowLayout.addView(textView);
            }
        }
    }

    //搜索文本为空时显示历史记录
    public void doTextChange(String text) {
        // Only empty text does anything here; typed text is not searched until the search action.
        if (TextUtils.isEmpty(text)) {
            viewBinding.historySearchView.setVisibility(View.VISIBLE);
            loadHistory();
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The overridden hook always shows the loading layout.
        requestData(true);
    }

    private void requestData(boolean showLoading) {
        if (showLoading) showLoadingLayout();

        // The keyword is saved before the response arrives, whatever the outcome. Refresh and
        // load-more save the same name again.
        KeywordHelper.getInstance().createOrUpdate(new KeywordItem(1102, searchBean.getShop_name()));
        // Captured so the error handler can see whether pageNo has changed since, for example
        // after a new search reset it to 1.
        final int requestedPage = pageNo;
        AppObserver2<BaseResult<SearchShopResult>> observer = new AppObserver2<BaseResult<SearchShopResult>>(this) {
            @Override
            public void onResponse(BaseResult<SearchShopResult> baseResult) {
                showContentLayout();
                // Rows are added only when some came back. Page 1 clears the old list first, so a
                // new search replaces results and later pages append to them.
                if (CommonUtil.unEmpty(baseResult.getData().getRows())) {

                    if (searchBean.getPage_no() == 1) {
                        items.clear();
                    }

                    searchTrack(true);
                    items.addAll(baseResult.getData().getRows());
                }
                // On a later page, is_more 0 turns load-more off and shows a toast. For example,
                // page 3 returning is_more 0 stops any request for page 4.
                if (baseResult.getData().getPager().getIs_more() == 0 && pageNo != 1) {
                    viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                    ToastHelper.showToast(getContext(), "没有更多数据了");
                }
                // Page 1 with no rows and is_more 0 replaces the list with one DataEmpty1
                // placeholder and reports a search with no result.
                if (baseResult.getData().getPager().getIs_more() == 0 && pageNo == 1 && !CommonUtil.unEmpty(baseResult.getData().getRows())) {
                    searchTrack(false);
                    items.clear();
                    items.add(new DataEmpty1("搜索结果为空"));
                    viewBinding.smartRefreshLayout.setEnableAutoLoadMore(false);
                }
                // One full refresh covers the clear, append and placeholder changes above.
                adapter.notifyDataSetChanged();
            }

        };
        // The call runs on the IO scheduler and results arrive on the main thread, so the observer
        // and the handlers below can touch views.
        homeApi.getSearchShop(searchBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // A failed later page is asked for again by the next load-more.
                    if (requestedPage > 1 && pageNo == requestedPage) {
                        // For example, load-more moves pageNo from 2 to 3 and the request fails.
                        // pageNo is still 3, so it goes back to 2, and the next load-more asks for
                        // page 3 again.
                        pageNo--;
                        searchBean.setPage_no(pageNo);
                    }
                })
                .doFinally(() -> {
                    // Runs after both success and failure, closing the keyboard and stopping both
                    // the refresh and load-more indicators.
                    CommonUtil.closeSoft(getActivity());
                    if (viewBinding.smartRefreshLayout != null) {
                        viewBinding.smartRefreshLayout.finishRefresh();
                        viewBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }

    private void searchTrack(boolean hasResult) {
        // Nothing is reported when there is no shop name.
        if (TextUtils.isEmpty(searchBean.getShop_name())) {
            return;
        }
        String searchMode;
        // default shares the case-0 branch, so every value except 1 reports manual input.
        switch (searchType) {
            case 0:
            default:
                searchMode = "手动输入";
                break;

            case 1:
                searchMode = "历史搜索";
                break;
        }

        String searchPage = "首页店铺";

        // Reports the name, whether rows came back, the input mode and a fixed page label.
        YG.searchTrack(getContext(), searchBean.getShop_name(), hasResult, searchMode, searchPage);
    }

    //历史记录或者标签搜索
    @Subscribe
    public void getGoodsName(String shopName) {
        // Hides the history and restarts at page 1. Setting the text also shows the clear button
        // through the watcher, and the selection puts the cursor at the end.
        viewBinding.historySearchView.setVisibility(View.GONE);
        pageNo = 1;
        searchBean.setPage_no(pageNo);
        searchBean.setShop_name(shopName);
        viewBinding.mallSearchView.setText(shopName);
        viewBinding.mallSearchView.setSelection(shopName.length());
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        requestData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void show() {
        super.show();
        // When the fragment is shown with an empty search box that does not have focus, the input
        // is opened for typing.
        if (!editHasFocus && TextUtils.isEmpty(viewBinding.mallSearchView.getText().toString()))
            CommonUtil.openEditText(viewBinding.mallSearchView);
    }
}

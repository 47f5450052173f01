/*
 * Searches patches by keyword and keeps a search history for this page type. It starts in history
 * mode, where loadHistory turns off refresh and load-more and fills the flow layout with keyword
 * chips from KeywordHelper. searchGame saves the keyword, goes back to page 1, puts the keyword in
 * requestBean.marketName and calls requestData, which hides the history and queries
 * ProductApi.getPatchList. Refresh and load-more reuse the same requestBean. Tapping a result
 * posts a PatchSelectEvent. Tapping a chip runs that search and passes the KeywordItem to the host
 * activity's goStampName. resetData empties the results and goes back to history mode.
 */
package cn.fenreria.ui.filter.patch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentGunSearchStickerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.PatchQueryParam;
import cn.fenreria.entity.result.GoodsCommonItem;
import cn.fenreria.entity.result.PatchListResult;
import cn.fenreria.event.PatchSelectEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SelectPatchViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class PatchSearchFragment extends SmartFragment implements OnRecyclerItemClickListener {

    private FragmentGunSearchStickerBinding viewBinding;
    /**
     * Shared with the adapter, so it is always cleared and refilled in place and never replaced.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    private int pageNo = 1;
    private PatchQueryParam requestBean;
    private ProductApi productApi;
    private SelectPatchViewBinder stampViewBinder;
    /**
     * The key under which history is saved, queried and deleted, so this list stays separate from
     * the history of other page types.
     */
    private final int pageType = PageType.PRODUCT_DETAIL_PATCH;

    @Override
    protected void onCreateScaffoldView(View scaffold, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffold, inflater, container, savedInstanceState);
        viewBinding = FragmentGunSearchStickerBinding.inflate(inflater);
        setContentLayout(viewBinding);
        initData();
        // initData must run first, because initView attaches the adapter that initData creates.
        initView();
    }

    private void initData() {
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        requestBean = new PatchQueryParam();
        items.clear();
        adapter = new MultiTypeAdapter(items);
        stampViewBinder = new SelectPatchViewBinder() {
            @Override
            public void onItemClick(ImageView img, GoodsCommonItem rowsBean) {
                super.onItemClick(img, rowsBean);
                PatchSelectEvent event = new PatchSelectEvent();
                event.setRowsBean(rowsBean);
                event.setImageView(img);
                EventBus.getDefault().post(event);
            }
        };
        adapter.register(GoodsCommonItem.class, stampViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
    }

    private void initView() {
        viewBinding.searchGoodsListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.searchGoodsListRecycler.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent)));
        viewBinding.searchGoodsListRecycler.setAdapter(adapter);
        loadHistory();
        viewBinding.searchRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestBean.pageNo = pageNo;
            requestData();
        });
        viewBinding.searchRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestBean.pageNo = ++pageNo;
            requestData();
        });
        viewBinding.clearView.setOnClickListener(onClickListener);
    }

    public void loadHistory() {
        // History mode: pull gestures stay off until a search turns them on.
        viewBinding.searchRefreshLayout.setEnableLoadMore(false);
        viewBinding.searchRefreshLayout.setEnableRefresh(false);
        viewBinding.historySearchView.setVisibility(View.VISIBLE);
        // Clearing the chips first keeps repeated calls from showing duplicates.
        viewBinding.flowLayout.removeAllViews();
        List<KeywordItem> historyList = KeywordHelper.getInstance().query(pageType);
        if (historyList != null) {
            for (final KeywordItem item : historyList) {
                // The cast below needs the root of search_item to be a TextView.
                View historyView = LayoutInflater.from(getContext()).inflate(R.layout.search_item, null);
                historyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The search runs first, then the host, which must be a
                        // SelectPatchActivity, gets the chosen item; requireNonNull throws if the
                        // fragment is no longer attached.
                        searchGame(item.keyword);
                        ((SelectPatchActivity) Objects.requireNonNull(getActivity())).goStampName(item);
                        try {
                            // Click tracking; any Throwable it raises is ignored, so the click
                            // handling itself still completes.
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                TextView text = (TextView) historyView;
                text.setText(item.keyword);
                viewBinding.flowLayout.addView(text);
            }
        }
    }

    public void searchGame(String keyword) {
        // A null or empty keyword shows the history instead, and nothing is saved or requested.
        if (!TextUtils.isEmpty(keyword)) {
            CommonUtil.closeSoft(getActivity());
            // The keyword is saved before the request, so it stays in the history even if the
            // request fails.
            KeywordHelper.getInstance().createOrUpdate(new KeywordItem(pageType, keyword));
            viewBinding.searchRefreshLayout.setEnableRefresh(true);
            viewBinding.searchRefreshLayout.setEnableLoadMore(true);
            pageNo = 1;
            requestBean.pageNo = pageNo;
            // marketName stays in requestBean, so a later refresh or load-more repeats the last
            // keyword.
            requestBean.marketName = keyword;
            requestData();
        } else {
            viewBinding.historySearchView.setVisibility(View.VISIBLE);
            loadHistory();
        }
    }

    @Override
    protected void requestData() {
        viewBinding.historySearchView.setVisibility(View.GONE);
        // Only the first page shows the loading layout, so a load-more keeps the current list on
        // screen.
        if (pageNo == 1) {
            showLoadingLayout();
        }
        AppObserver2<BaseResult<PatchListResult>> searchGoodsObserver = new AppObserver2<BaseResult<PatchListResult>>(this) {
            @Override
            public void onResponse(BaseResult<PatchListResult> result) {
                showContentLayout();
                if (pageNo == 1) {
                    items.clear();
                }
                if (CommonUtil.unEmpty(result.getData().getRows())) {
                    items.addAll(result.getData().getRows());
                }
                // For example, page 1 with no rows leaves only the DataEmpty1 row; page 3 with
                // hasMore false adds its rows, then a NoMoreData row, and turns load-more off
                // until searchGame turns it on again.
                if (pageNo == 1) {
                    if (items.size() == 0) {
                        items.clear();
                        DataEmpty1 dataEmpty = new DataEmpty1("搜索结果为空");
                        items.add(dataEmpty);
                    }
                } else {
                    if (!result.getData().hasMore()) {
                        NoMoreData noMoreData = new NoMoreData();
                        noMoreData.setDesc("无更多布章");
                        items.add(noMoreData);
                        viewBinding.searchRefreshLayout.setEnableLoadMore(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }


            @Override
            protected void onException(String msg) {
                super.onException(msg);
                showNetworkExceptionLayout();
            }
        };
        // Same threading as the list screen: the request runs on IO, callbacks come on the main
        // thread, and doFinally stops both spinners.
        productApi.getPatchList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.searchRefreshLayout.finishRefresh();
                    viewBinding.searchRefreshLayout.finishLoadMore();
                })
                .subscribe(searchGoodsObserver);
    }

    @Override
    public void onItemClicked(int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void resetData() {
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // loadHistory writes to viewBinding, so it only runs once the fragment is added; before
        // that only the data is cleared.
        if (isAdded()) {
            loadHistory();
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only clearView uses this listener; it deletes all keywords for this page type and
            // redraws the now empty history.
            if (view.getId() == R.id.clearView) {
                viewBinding.historySearchView.setVisibility(View.VISIBLE);
                KeywordHelper.getInstance().delAll(pageType);
                loadHistory();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };
}

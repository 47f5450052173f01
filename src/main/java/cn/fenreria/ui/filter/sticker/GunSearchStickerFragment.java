/*
 * Searches stickers by keyword and shows either the saved search history or a paged result list.
 * loadHistory lists the keywords stored under pageType as clickable chips and turns off refresh
 * and load-more. searchGame saves the keyword, turns both back on and calls requestData for page
 * 1. Each reply is put into items, which the adapter renders as sticker rows, an empty placeholder
 * or a no-more footer. requestBean keeps the last keyword, so refresh and load-more repeat that
 * search for another page.
 */
package cn.fenreria.ui.filter.sticker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import cn.fenreria.entity.StickerRequestBean;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SelectStampViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 类描述：搜索印花
 */
public class GunSearchStickerFragment extends SmartFragment implements OnRecyclerItemClickListener {
    private FragmentGunSearchStickerBinding viewBinding;
    /**
     * Shared with the adapter built in initData, so it is changed in place and never reassigned.
     */
    private Items items = new Items();
    private StickerRequestBean requestBean;

    private MultiTypeAdapter adapter;
    private SelectStampViewBinder stampViewBinder;
    private ProductApi productApi;

    /**
     * The page being requested, starting at 1. Page 1 also decides whether a reply replaces the
     * list and whether the full loading layout is shown.
     */
    private int pageNo = 1;
    //搜索历史的type
    private final int pageType = PageType.PRODUCT_STICKER;

    /**
     * Clearing deletes every stored keyword for pageType and rebuilds the history panel, which is
     * then empty. The tracking call runs on every click, and any Throwable it throws is ignored.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clearView) {
                viewBinding.historySearchView.setVisibility(View.VISIBLE);
                KeywordHelper.getInstance().delAll(pageType);
                loadHistory();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        viewBinding = FragmentGunSearchStickerBinding.inflate(inflater);
        setContentLayout(viewBinding);
        initData();
        initView();
    }

    private void initData() {
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        requestBean = new StickerRequestBean();
        items.clear();
        adapter = new MultiTypeAdapter(items);
        stampViewBinder = new SelectStampViewBinder(this);
        // Each class that requestData puts into items needs a binder here: result rows, the empty
        // placeholder and the no-more footer.
        adapter.register(StickerListResult.RowsBean.class, stampViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
    }

    private void initView() {
        viewBinding.searchGoodsListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.searchGoodsListRecycler.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent)));
        viewBinding.searchGoodsListRecycler.setAdapter(adapter);

        // History is shown first, which also keeps refresh and load-more off until a search turns
        // them on.
        loadHistory();
        viewBinding.searchRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestBean.setPage_no(pageNo);
            requestData();
        });

        viewBinding.searchRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The pre-increment moves to the next page before the request, for example from 1 to
            // 2, so the reply is appended instead of replacing the list.
            requestBean.setPage_no(++pageNo);
            requestData();
        });

        viewBinding.clearView.setOnClickListener(onClickListener);
    }

    @Override
    public void onItemClicked(int position) {

    }

    //加载搜索历史
    public void loadHistory() {
        // Returns early when the view has not been built yet.
        if (viewBinding == null) {
            return;
        }
        viewBinding.searchRefreshLayout.setEnableLoadMore(false);
        viewBinding.searchRefreshLayout.setEnableRefresh(false);
        viewBinding.historySearchView.setVisibility(View.VISIBLE);
        // Old chips are removed first so that repeated calls do not duplicate keywords.
        viewBinding.flowLayout.removeAllViews();

        List<KeywordItem> itemList = KeywordHelper.getInstance().query(pageType);
        if (itemList != null) {
            for (KeywordItem item : itemList) {
                // The cast below requires the root of search_item to be a TextView.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.search_item, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A chip reruns the search for its keyword and passes the item to the
                        // host, which must be a SelectGunStickerActivity for the cast to work.
                        searchGame(item.keyword);
                        ((SelectGunStickerActivity) Objects.requireNonNull(getActivity())).goStampName(item);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                ((TextView) view).setText(item.keyword);
                viewBinding.flowLayout.addView(view);
            }
        }
    }

    //执行搜索
    public void searchGame(String keyword) {
        // An empty or null keyword runs no search and returns to the history view.
        if (!TextUtils.isEmpty(keyword)) {
            CommonUtil.closeSoft(getActivity());
            // The keyword is saved before the request, so it appears in history even when the
            // search fails.
            KeywordHelper.getInstance().createOrUpdate(new KeywordItem(pageType, keyword));
            viewBinding.searchRefreshLayout.setEnableRefresh(true);
            viewBinding.searchRefreshLayout.setEnableLoadMore(true);
            pageNo = 1;
            requestBean.setPage_no(pageNo);
            requestBean.setMarket_name(keyword);
            requestData();
        } else {
            viewBinding.historySearchView.setVisibility(View.VISIBLE);
            loadHistory();
        }
    }

    @Override
    protected void requestData() {
        viewBinding.historySearchView.setVisibility(View.GONE);
        // Only the first page replaces the content with the loading layout; later pages use the
        // refresh layout's own footer indicator.
        if (pageNo == 1) {
            showLoadingLayout();
        }
        AppObserver2<BaseResult<StickerListResult>> o = new AppObserver2<BaseResult<StickerListResult>>(this) {
            @Override
            public void onResponse(BaseResult<StickerListResult> stickerListResult) {
                showContentLayout();
                if (pageNo == 1) {
                    items.clear();
                }
                if (CommonUtil.unEmpty(stickerListResult.getData().getRows())) {
                    items.addAll(stickerListResult.getData().getRows());
                }

                // A total of 0 clears everything, including rows just added, and shows only the
                // placeholder. Otherwise, when hasMore is false, the footer is appended and
                // load-more is turned off. For example, a second page that is also the last ends
                // with its rows followed by the footer.
                if (stickerListResult.getData().getTotal() == 0) {
                    //数据为空
                    items.clear();
                    DataEmpty1 dataEmpty1 = new DataEmpty1("搜索结果为空");
                    items.add(dataEmpty1);
                } else {
                    if (!stickerListResult.getData().hasMore()) {
                        //没有更多
                        NoMoreData noMoreData = new NoMoreData();
                        noMoreData.setDesc("无更多印花");
                        items.add(noMoreData);
                        viewBinding.searchRefreshLayout.setEnableLoadMore(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onException(String error) {
                super.onException(error);
                showNetworkExceptionLayout();
            }
        };
        productApi.getStickerQueryV2(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.searchRefreshLayout.finishLoadMore();
                    viewBinding.searchRefreshLayout.finishRefresh();
                }).subscribe(o);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //重置数据
    public void resetData() {
        // Clears the results and returns to history; loadHistory is skipped while the fragment is
        // not attached.
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (isAdded()) {
            loadHistory();
        }
    }
}

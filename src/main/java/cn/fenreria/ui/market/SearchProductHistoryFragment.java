/*
 * Shows a search screen's keyword suggestions in one RecyclerView: recent keywords read from local
 * storage, hot keywords from the server and, when the server sends any, a header string followed
 * by ranked top products. The adapter's list gets the history and hot-search holder objects once,
 * in onCreateView. Later loads fill those holders' fields in place and notify the adapter instead
 * of swapping entries. setOnKeywordItemClickListener must be called before onCreateView, because
 * the view binders receive the listener then. init must come before onActivityCreated, which runs
 * the first queries with pageType and appId.
 */
package cn.fenreria.ui.market;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentProductHistorySearchBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ProductHistorySearch;
import cn.fenreria.entity.ProductHotSearch;
import cn.fenreria.entity.request.HotKeywordSearchParam;
import cn.fenreria.entity.result.HotKeywordSearchList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.ProductHistoryViewBinder;
import cn.fenreria.provider.ProductHotSearchViewBinder;
import cn.fenreria.provider.TopProductViewBinder;
import cn.fenreria.provider.TopRankViewBinder;
import cn.fenreria.ui.common.OnKeywordItemTypeClickListener;
import cn.fenreria.util.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SearchProductHistoryFragment extends SmartFragment {
    private OnKeywordItemTypeClickListener onKeywordItemClickListener;
    private FragmentProductHistorySearchBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * pageType and appId keep these defaults until init runs; together they scope both the stored
     * keyword history and the hot-keyword request.
     */
    private int pageType = GameAppEnum.ALL.getCode();
    private int appId = 0;
    /**
     * Backs the adapter: the history holder comes first and the hot-search holder second, then the
     * hot response appends a header string and the top products.
     */
    private final ArrayList<Object> topProductList = new ArrayList<>();
    private final ProductHistorySearch productHistorySearch = new ProductHistorySearch();
    private final ProductHotSearch productHotSearch = new ProductHotSearch();
    private HomeApi homeApi;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        viewBinding = FragmentProductHistorySearchBinding.inflate(inflater);
        multiTypeAdapter = new MultiTypeAdapter(topProductList);
        // Clearing history deletes every stored keyword for the current pageType and appId, then
        // reloads so the history block redraws from the now-empty query.
        multiTypeAdapter.register(ProductHistorySearch.class, new ProductHistoryViewBinder(this.onKeywordItemClickListener) {
            @Override
            public void onHistoryDel() {
                super.onHistoryDel();
                KeywordHelper.getInstance().delAll(pageType, appId);
                loadHistory(getActivity());
            }
        });
        multiTypeAdapter.register(ProductHotSearch.class, new ProductHotSearchViewBinder(this.onKeywordItemClickListener));
        multiTypeAdapter.register(String.class, new TopRankViewBinder());
        multiTypeAdapter.register(HotKeywordSearchList.TopProduct.class, new TopProductViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Each element's class picks its registered binder, so these holders must be the same
        // instances that the load methods mutate later.
        topProductList.add(productHistorySearch);
        topProductList.add(productHotSearch);
        return viewBinding.getRoot();
    }

    public void init(int pageType, int appId) {
        this.pageType = pageType;
        this.appId = appId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadHistory(getActivity());
        getHotKeywordSearchList();
    }

    private void getHotKeywordSearchList() {
        AppObserver2<BaseResult<HotKeywordSearchList>> appObserver2 = new AppObserver2<BaseResult<HotKeywordSearchList>>(SearchProductHistoryFragment.this) {
            @Override
            public void onResponse(BaseResult<HotKeywordSearchList> result) {
                if (result.isSuccess()) {
                    // Writes into the holder the adapter already has, so the notifyDataSetChanged
                    // below redraws the hot block without touching the list itself.
                    productHotSearch.rows = result.getData().rows;
                    List<HotKeywordSearchList.TopProduct> topProducts = result.getData().topProducts;

                    // Entries are only appended here, never removed; with a list of three products
                    // the adapter list grows by four items, the header plus three.
                    if (CommonUtil.unEmpty(topProducts)) {
                        topProductList.add("热门榜单");
                        for (int i = 0; i < topProducts.size(); i++) {
                            HotKeywordSearchList.TopProduct topProduct = topProducts.get(i);
                            // Rank is zero-based, so the third product gets index 2, and each
                            // product carries the fragment's appId for its binder.
                            topProduct.index = i;
                            topProduct.appId = appId;
                            topProductList.add(topProduct);
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        HotKeywordSearchParam hotKeywordSearchParam = new HotKeywordSearchParam(appId);
        // The request runs on an io thread and the observer runs on the main thread, because
        // onResponse changes the adapter's backing list.
        homeApi.getHotKeywordSearchList(hotKeywordSearchParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    private void loadHistory(Activity activity) {
        // Replaces the holder's list with at most 10 stored keywords for the current pageType and
        // appId.
        productHistorySearch.itemList = KeywordHelper.getInstance().query(pageType, appId, 10L);
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void setOnKeywordItemClickListener(OnKeywordItemTypeClickListener onKeywordItemClickListener) {
        this.onKeywordItemClickListener = onKeywordItemClickListener;
    }

    public void setKeyword(String keyword) {
        KeywordItem keywordItem = new KeywordItem(pageType, appId, keyword);
        // A null or empty keyword is not stored and the history is not reloaded; any other keyword
        // goes through createOrUpdate and then the list is re-queried.
        if (!TextUtils.isEmpty(keyword)) {
            KeywordHelper.getInstance().createOrUpdate(keywordItem);
            loadHistory(getActivity());
        }

    }

}

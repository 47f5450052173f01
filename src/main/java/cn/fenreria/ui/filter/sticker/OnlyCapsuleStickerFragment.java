/*
 * Lists capsule stickers by requesting category type 1 and converting each returned StickerItem
 * into a StickerListResult.RowsBean for display. requestData shows the loading layout and then
 * fetches, while pull-to-refresh fetches without it. searchText changes the market-name filter and
 * fetches again. A successful fetch clears and refills the list; a failed one swaps in the network
 * or server error layout.
 */
package cn.fenreria.ui.filter.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentOnlySelectCapsuleStickerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.StickerCategoryParam;
import cn.fenreria.entity.result.StickerCategoryInfo;
import cn.fenreria.entity.result.StickerItem;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.OnlyCapsuleStickerItemViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OnlyCapsuleStickerFragment extends SmartFragment {
    private FragmentOnlySelectCapsuleStickerBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list of the adapter; it holds RowsBean entries or a single DataEmpty1 placeholder.
     */
    private final Items items = new Items();
    private ProductApi productApi;

    /**
     * Shared request parameter, created once in onCreateScaffoldView; its marketName carries the
     * search text into every later request, so searchText depends on it having been created.
     */
    private StickerCategoryParam stickerCategoryParam;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding=FragmentOnlySelectCapsuleStickerBinding.inflate(inflater);
        setContentLayout(viewBinding);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        multiTypeAdapter = new MultiTypeAdapter(items);
        OnlyCapsuleStickerItemViewBinder working = new OnlyCapsuleStickerItemViewBinder();
        // The binder is set to type 1, the same value used for the request parameter below.
        working.setType(1);
        multiTypeAdapter.register(StickerListResult.RowsBean.class, working);
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.getRoot().getContext(), R.drawable.divider_transparent)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        stickerCategoryParam = new StickerCategoryParam(1);

        // Pull-to-refresh skips showLoadingLayout, so the current list stays on screen while the
        // refresh runs.
        viewBinding.smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> getStickerClassify());
        // There is no paging here; each fetch replaces the whole list, so load-more stays off.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        showLoadingLayout();
        getStickerClassify();
    }

    private void getStickerClassify() {
        AppObserver2<BaseResult<StickerCategoryInfo>> temp = new AppObserver2<BaseResult<StickerCategoryInfo>>(this) {
            @Override
            public void onResponse(BaseResult<StickerCategoryInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    showContentLayout();

                    // Cleared before the refill so repeated refreshes or searches do not
                    // accumulate rows; an empty result leaves one DataEmpty1 row.
                    items.clear();
                    if (CommonUtil.unEmpty(baseResult.getData().rows)) {
                        for (StickerItem rows : baseResult.getData().rows) {
                            StickerListResult.RowsBean rowsBean = new StickerListResult.RowsBean();

                            // Only the id, name and icon URL are copied into the bean.
                            rowsBean.setProduct_id(rows.id);
                            rowsBean.setMarket_name(rows.name);
                            rowsBean.setIcon_url(rows.iconUrl);
                            items.add(rowsBean);
                        }
                    } else {
                        items.add(new DataEmpty1());
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    showServerExceptionLayout();
                }
            }

            // Transport errors show the network-error layout, while an unsuccessful result shows
            // the server-error layout above.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        productApi.getStickerCategory(stickerCategoryParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
            }
        })
                .subscribe(temp);
    }

    /**
     * Null or unchanged text is ignored. New text is stored even when the fragment is not added,
     * so the next requestData uses it.
     */
    public void searchText(String text) {
        if(text != null && !text.equals(stickerCategoryParam.marketName)){
            stickerCategoryParam.marketName = text;

            if(isAdded()){
                requestData();
            }
        }
    }
}

/*
 * Loads stickers for one category page by page from ProductApi.getStickerQueryV3 and shows them in
 * a list. setData stores type, unlimited and a JSON rows string in the arguments, and initData
 * turns them into a StickerQueryV3Param. The first lazy load, pull-to-refresh and load-more each
 * set the page number and unlimited flag, then call getStickerQuery. Each returned RowsBean is
 * drawn by one of two binders, chosen by its isUnlimited flag.
 */
package cn.fenreria.ui.filter.sticker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSelectStampSubBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.StickerQueryV3Param;
import cn.fenreria.entity.result.StickerItem;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SelectStampViewBinder;
import cn.fenreria.provider.StickerUnlimitedViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StickerListFragment extends SmartFragment implements OnRecyclerItemClickListener {
    private FragmentSelectStampSubBinding viewBinding;

    private ProductApi productApi;
    private StickerQueryV3Param requestBean;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    private int pageNo = 1;
    private int type;//分类类型
    private int unlimited = 0;//是否为无限分类
    private SelectStampViewBinder stampViewBinder; //普通布局selectStampViewBinder


    /**
     * Must be called before the view is created, since initData reads these keys. Any existing
     * arguments bundle is reused and these three keys are overwritten.
     */
    public void setData(int type, int unlimited, String rows) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putInt("type", type);
        bundle.putInt("unlimited", unlimited);
        bundle.putString("rows", rows);
    }


    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, parentView, savedInstanceState);
        viewBinding = FragmentSelectStampSubBinding.inflate(inflater);
        setContentLayout(viewBinding);
        initData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The loading layout stays until getStickerQuery's observer switches to content or to the
        // network error layout.
        showLoadingLayout();
        getStickerQuery();
    }

    private void initData() {
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        requestBean = new StickerQueryV3Param();
        // Arguments must be set through setData, because getArguments() is read without a null
        // check. Missing keys default to 0.
        type = getArguments().getInt("type", 0);
        unlimited = getArguments().getInt("unlimited", 0);
        requestBean.unlimited = unlimited;
        requestBean.type = type;
        String rows = getArguments().getString("rows");
        // Only the id of the parsed StickerItem is sent. With no rows string, typeId is left at
        // the request's default.
        if (!TextUtils.isEmpty(rows)) {
            StickerItem stickerItem = new Gson().fromJson(rows, StickerItem.class);
            requestBean.typeId = stickerItem.id;
        }
        requestBean.setPage_no(pageNo);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        stampViewBinder = new SelectStampViewBinder(this);
        multiTypeAdapter.register(StickerListResult.RowsBean.class)
                .to(
                        stampViewBinder,
                        new StickerUnlimitedViewBinder(type)
                )
                .withLinker((position, data) -> {
                    // The linker returns an index into the to(...) list: 0 selects stampViewBinder
                    // and 1 selects StickerUnlimitedViewBinder.
                    if (data.isUnlimited())
                        return 1;
                    else
                        return 0;
                });
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1, re-enables load-more and restores the original unlimited
            // value that load-more overwrote.
            pageNo = 1;
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            requestBean.unlimited = unlimited;
            requestBean.setPage_no(pageNo);
            getStickerQuery();
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            // Every page after the first is requested with unlimited 0. Only the first page and
            // refreshes use the category's own value.
            requestBean.unlimited = 0;//将分页分类全改为0
            requestBean.setPage_no(pageNo);
            getStickerQuery();
        });
        viewBinding.listRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.listRecycler.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent)));
        viewBinding.listRecycler.setAdapter(multiTypeAdapter);
    }

    /**
     * 获取官方貼紙篩選條件
     */
    private void getStickerQuery() {
        AppObserver2<BaseResult<StickerListResult>> observer = new AppObserver2<BaseResult<StickerListResult>>(this) {
            @Override
            public void onResponse(BaseResult<StickerListResult> baseData) {
                showContentLayout();
                // Page 1 replaces the list, while later pages append. After a refresh the old rows
                // are cleared, and page 2 adds to them.
                if (pageNo == 1) {
                    items.clear();
                }
                // dealData gets the new rows, the message for an empty result, the refresh layout
                // and the server's hasMore flag.
                CommonUtil.dealData(items, baseData.getData().getRows(), "暂无符合的条件选项", viewBinding.smartRefreshLayout, baseData.getData().hasMore());
                multiTypeAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                // A failed request replaces the list with the network error layout, whatever page
                // was being loaded.
                showNetworkExceptionLayout();
            }
        };

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views are touched.
        productApi.getStickerQueryV3(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after both success and error, so the refresh and load-more
                    // spinners always stop.
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(observer);

    }

    @Override
    public void onItemClicked(int position) {

    }


}

/*
 * Loads a paged list of patches from ProductApi.getPatchList, narrowed to a type id when setData
 * supplied a JSON StickerItem. The first request runs on lazy load through requestData.
 * Pull-to-refresh goes back to page 1 and load-more moves to the next page, and requestBean.pageNo
 * is set equal to pageNo before each call. Page 1 responses replace items and later pages add to
 * them, through CommonUtil.dealData. Tapping a patch posts a PatchSelectEvent carrying the item
 * and its image view on the default EventBus.
 */
package cn.fenreria.ui.filter.patch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSelectStampSubBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.PatchQueryParam;
import cn.fenreria.entity.result.GoodsCommonItem;
import cn.fenreria.entity.result.PatchListResult;
import cn.fenreria.entity.result.StickerItem;
import cn.fenreria.event.PatchSelectEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SelectPatchViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class PatchListFragment extends SmartFragment {

    private FragmentSelectStampSubBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    private SelectPatchViewBinder stampViewBinder;
    private PatchQueryParam requestBean;
    private ProductApi productApi;
    /**
     * Current page, counted from 1; copied into requestBean.pageNo and read in onResponse to
     * decide whether to clear items first.
     */
    private int pageNo = 1;

    /**
     * Stores the JSON under "rows" in the arguments, creating the bundle if there is none; it must
     * run before the view is built, because initData reads it there.
     */
    public void setData(String s) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putString("rows", s);
    }


    @Override
    protected void onCreateScaffoldView(View scaffold, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffold, inflater, container, savedInstanceState);
        viewBinding = FragmentSelectStampSubBinding.inflate(inflater);
        // Everything that requestData relies on is built here, before onLazyLoad sends the first
        // request.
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
        showLoadingLayout();
        getPatchQuery();
    }

    private void initData() {
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        requestBean = new PatchQueryParam();
        String s = getArguments().getString("rows");
        // An empty or missing "rows" string leaves typeId at its default, so the query is not
        // limited to one type.
        if (!TextUtils.isEmpty(s)) {
            StickerItem stickerItem = new Gson().fromJson(s, StickerItem.class);
            requestBean.typeId = stickerItem.id;
        }
        requestBean.pageNo = pageNo;
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        stampViewBinder = new SelectPatchViewBinder(){
          @Override
          public void onItemClick(ImageView img, GoodsCommonItem rowsBean) {
              super.onItemClick(img, rowsBean);
              PatchSelectEvent event = new PatchSelectEvent();
              event.setRowsBean(rowsBean);
              event.setImageView(img);
              EventBus.getDefault().post(event);
          }
        };
        multiTypeAdapter.register(GoodsCommonItem.class, stampViewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            // A refresh starts again from page 1 and turns load-more back on before requesting.
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            requestBean.pageNo = pageNo;
            getPatchQuery();
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Prefix increment, so the page number moves before it is sent: while on page 1, a
            // load-more requests page 2.
            requestBean.pageNo = ++pageNo;
            getPatchQuery();
        });
        viewBinding.listRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.listRecycler.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent)));
        viewBinding.listRecycler.setAdapter(multiTypeAdapter);
    }


    private void getPatchQuery() {
        AppObserver2<BaseResult<PatchListResult>> observer = new AppObserver2<BaseResult<PatchListResult>>(this) {
            @Override
            public void onResponse(BaseResult<PatchListResult> result) {
                showContentLayout();
                // A page 1 response replaces the list; any later page is added to what is already
                // shown.
                if (pageNo == 1) {
                    items.clear();
                }
                // The rows, the empty-list message, the refresh layout and the hasMore flag all go
                // to CommonUtil.dealData, which updates items.
                CommonUtil.dealData(items, result.getData().rows, "暂无符合的条件选项", viewBinding.smartRefreshLayout, result.getData().hasMore());
                multiTypeAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onException(String s) {
                super.onException(s);
                showNetworkExceptionLayout();
            }
        };
        // The request runs on the IO scheduler and its callbacks on the main thread; doFinally
        // stops both the refresh and the load-more spinners, whichever one started the call, on
        // success or error.
        productApi.getPatchList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }
}

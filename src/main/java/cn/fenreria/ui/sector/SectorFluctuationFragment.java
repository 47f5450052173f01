/*
 * Shows a sector's products as a paged, sortable list of price changes loaded from
 * IndexApi.indexProductChg. All the request state lives in the one indexProductChgParam: sector
 * id, type, days, tags, sort and page. Each trigger changes that object and then calls
 * requestData, which calls loadData. Triggers are a new sector id from SectorIndexViewModel,
 * setDays, setFilterTag, header sort clicks, pull-to-refresh and load-more. Nothing is fetched
 * until a positive sector id arrives. A page-1 response replaces the list and later pages append
 * to it; a failed page is rolled back so it can be retried. Tapping a row's favorite button adds
 * or cancels a favorite through SectorIndexHelper.
 */
package cn.fenreria.ui.sector;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentSectorFluctuationChartBinding;
import cn.fenreria.databinding.ItemSectorFieldHeaderBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.IndexProductChgParam;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.IndexProductChgResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.IndexApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.sector.provider.SectorFluctuationViewBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;
import cn.fenreria.vm.index.SectorIndexViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SectorFluctuationFragment extends SmartFragment {

    IndexApi indexApi;
    FragmentSectorFluctuationChartBinding viewBinding;
    SectorIndexViewModel sectorIndexViewModel;

    Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    IndexProductChgParam indexProductChgParam = new IndexProductChgParam();
    SectorIndexHelper sectorIndexHelper;
    SectorFluctuationViewBinder sectorFluctuationViewBinder;
    /**
     * Maps each sortable field name to its column header binding. It stays null until
     * initColumHeader runs, and both clickFieldSort and resetFieldSort dereference it.
     */
    Map<String, ItemSectorFieldHeaderBinding> headermap;

    /**
     * The type stored here is read back in onCreateScaffoldView, where a missing or zero type is
     * rejected.
     */
    public static SectorFluctuationFragment newInstance(int type) {
        SectorFluctuationFragment fragment = new SectorFluctuationFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * First returns every header to the default color and arrow, then highlights only the clicked
     * one. For a field not in headermap, the headers are cleared but the sort stays unchanged.
     * adjustSort sets the new sort state; sort_rule 0 keeps the default text color and any other
     * rule uses the highlight color. The page drops to 1 so the next request replaces the list
     * instead of appending.
     */
    void clickFieldSort(String field) {
        resetFieldSort();
        ItemSectorFieldHeaderBinding binding = this.headermap.get(field);
        if (binding != null) {
            this.indexProductChgParam.adjustSort(field);
            if (indexProductChgParam.sort_rule.intValue() == 0) {
                binding.titleView.setTextColor(AppThemeUtils.getColor(this.getContext(), R.attr.textColor0));
            } else {
                binding.titleView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.c0F8BFF));
            }
            binding.arrowView.setImageDrawable(indexProductChgParam.getDrawable(getContext()));
            indexProductChgParam.pageNo = 1;
        }
    }

    public void initViewModel() {
        super.initViewModel();
        sectorIndexViewModel = getBaseViewModel(SectorIndexViewModel.class);
        // Observers are removed first so that repeated initViewModel calls don't stack observers
        // that would each reset and reload on the same id change.
        sectorIndexViewModel.sectorIdChange.removeObservers(this);
        sectorIndexViewModel.sectorIdChange.observe(this, integer -> {
            // A new sector starts clean: filters, days, sort, header styling and page all reset
            // before the reload.
            indexProductChgParam.sector_id = integer;
            resetParam();
            requestData();
        });
    }

    public void setDays(int days) {
        // Going back to page 1 makes the response replace the current rows rather than append to
        // them.
        indexProductChgParam.days = days;
        indexProductChgParam.pageNo = 1;
        requestData();
    }

    public void setFilterTag(Map<String, List<Integer>> tag) {
        indexProductChgParam.tags = tag;
        indexProductChgParam.pageNo = 1;
        requestData();
    }


    @Override
    protected void onCreateScaffoldView(@Nullable View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentSectorFluctuationChartBinding.inflate(inflater);
        setContentLayout(viewBinding);
        indexApi = HttpUtil.getInstance().createApi(IndexApi.class);
        sectorIndexHelper = new SectorIndexHelper(getContext());
        // Type 0, which is also the default when the argument is absent, matches no SectorTypeEnum
        // value. It returns before initView, so the adapter, list and refresh listeners are never
        // set up.
        int type = this.getArguments().getInt("type", 0);
        if (type == 0) {
            showBlankLayout("类型错误");
            return;
        }
        this.indexProductChgParam.type = type;
        indexProductChgParam.pageNo = 1;
        // Each page asks for 50 rows.
        indexProductChgParam.pageSize = 50;

        indexApi = HttpUtil.getInstance().createApi(IndexApi.class);
        initView();
        showLoadingLayout();
    }

    void initColumHeader() {
        viewBinding.col1.titleView.setText("涨跌幅");
        viewBinding.col1.arrowView.setVisibility(View.VISIBLE);
        viewBinding.col2.titleView.setText("涨跌值");
        viewBinding.col2.arrowView.setVisibility(View.VISIBLE);
        viewBinding.col3.titleView.setText("热度");
        viewBinding.col3.arrowView.setVisibility(View.VISIBLE);

        headermap = new HashMap<>();
        headermap.put("sell_price_rate", viewBinding.col1);
        headermap.put("sell_price", viewBinding.col2);
        headermap.put("rank_num_change", viewBinding.col3);

        viewBinding.col1.fieldLayout.setOnClickListener(onClickListener);
        viewBinding.col2.fieldLayout.setOnClickListener(onClickListener);
        viewBinding.col3.fieldLayout.setOnClickListener(onClickListener);
    }

    /**
     * Debounced header click handler: maps the tapped column to its field name, updates the sort,
     * then reloads.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (v == viewBinding.col1.fieldLayout) {
                clickFieldSort("sell_price_rate");
                requestData();
            } else if (v == viewBinding.col2.fieldLayout) {
                clickFieldSort("sell_price");
                requestData();
            } else if (v == viewBinding.col3.fieldLayout) {
                clickFieldSort("rank_num_change");
                requestData();
            }
        }
    };

    void initView() {
        initColumHeader();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        sectorFluctuationViewBinder = new SectorFluctuationViewBinder() {
            @Override
            public void onFavClick(int pos) {
                clickFavorite(pos);
            }
        };
        multiTypeAdapter.register(IndexProductChgResult.IndexProductChg.class, sectorFluctuationViewBinder);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Spacing between rows: every row except the first gets a 15dp top offset, and the last
        // row also gets a 5dp bottom offset. With three rows, row 0 has no top gap, rows 1 and 2
        // get 15dp on top, and row 2 gets 5dp below.
        int space = ScreenUtils.dpToPx(15);
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.left = 0;
                outRect.right = 0;
                if (position != 0) {
                    outRect.top = space;
                }
                if (parent.getAdapter().getItemCount() - 1 == position) {
                    outRect.bottom = ScreenUtils.dpToPx(5);
                }
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            indexProductChgParam.pageNo = 1;
            requestData();
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before requesting. loadData steps it back if that page
            // fails, so pageNo never points past the last page that loaded.
            indexProductChgParam.pageNo++;
            requestData();
        });
        // SectorType1 has no refresh or load-more, so only the first page of up to 50 rows is ever
        // shown for it.
        if (indexProductChgParam.type == SectorTypeEnum.SectorType1.getType()) {
            viewBinding.smartRefreshLayout.setEnableRefresh(false);
            viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * A favorite_id above 0 means the row is already a favorite, so it is cancelled and reset to 0
     * on success. Otherwise it is added by app_id and product_id, and the returned id is stored.
     * The server message is toasted in both cases, and only the tapped row at pos is redrawn.
     */
    void clickFavorite(int pos) {
        if (items.get(pos) == null) {
            return;
        }
        IndexProductChgResult.IndexProductChg item = (IndexProductChgResult.IndexProductChg) items.get(pos);

        AppObserver2<BaseResult<FavoriteResultBean>> appObserver = new AppObserver2<BaseResult<FavoriteResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<FavoriteResultBean> baseResult) {
                ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                if (baseResult.isSuccess()) {
                    item.favorite_id = baseResult.getData().getFavorite_id();
                    multiTypeAdapter.notifyItemChanged(pos);
                }
            }
        };
        AppObserver2<BaseResult> appObserver1 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                if (baseResult.isSuccess()) {
                    item.favorite_id = 0;
                    multiTypeAdapter.notifyItemChanged(pos);
                }
            }
        };
        if (item.favorite_id > 0) {
            sectorIndexHelper.cancelFavorite(item.favorite_id, appObserver1);
        } else {
            sectorIndexHelper.addFavorite(item.app_id, item.product_id, appObserver);
        }
    }

    /**
     * Restores every header to the default text color and the default arrow drawable from the
     * theme.
     */
    void resetFieldSort() {
        for (Map.Entry<String, ItemSectorFieldHeaderBinding> itemSectorFieldHeaderBindingEntry : headermap.entrySet()) {
            ItemSectorFieldHeaderBinding itemSectorFieldHeaderBinding = itemSectorFieldHeaderBindingEntry.getValue();
            itemSectorFieldHeaderBinding.titleView.setTextColor(AppThemeUtils.getColor(this.getContext(), R.attr.textColor0));
            itemSectorFieldHeaderBinding.arrowView.setImageDrawable(AppThemeUtils.getAttrDrawable(this.getContext(), R.attr.fieldArrow0));
        }
    }

    /**
     * Clears the request back to its defaults. resetFieldSort keeps the header styling in step
     * with the cleared sort.
     */
    void resetParam() {
        indexProductChgParam.resetFilter();
        indexProductChgParam.resetDay();
        indexProductChgParam.resetSort();
        indexProductChgParam.pageNo = 1;
        resetFieldSort();
    }

    @Override
    protected void requestData() {
        super.requestData();
        loadData();
    }

    /**
     * Numeric sector types passed to newInstance and sent as the request type.
     */
    public enum SectorTypeEnum {
        SectorType1(1),
        SectorType2(2),
        SectorType3(3);

        private int type;

        SectorTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Skips the request while the sector id is still unset or not positive, which is the case
     * until the view model first delivers one.
     */
    public void loadData() {
        if (indexProductChgParam == null) return;
        if (this.indexProductChgParam.sector_id <= 0) return;
        AppObserver2<BaseResult<IndexProductChgResult>> appObserver = new AppObserver2<BaseResult<IndexProductChgResult>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls back a failed load-more: if page 3 fails, pageNo returns to 2, so the next
                // load-more asks for page 3 again. Page 1 is never decremented.
                if (indexProductChgParam.pageNo > 1) {
                    indexProductChgParam.pageNo--;
                }
                ToastHelper.showToast(MyApplication.getContext(), "加载数据异常");
            }

            @Override
            public void onResponse(BaseResult<IndexProductChgResult> baseResult) {
                showContentLayout();
                if (baseResult.isSuccess()) {
                    // Clearing only on page 1 is what makes refresh and re-sort replace the rows
                    // while later pages add to them. The refresh layout is passed as null when the
                    // view binding is gone.
                    if (indexProductChgParam.pageNo == 1) {
                        items.clear();
                    }
                    CommonUtil.dealData(items, baseResult.getData().rows, "暂无数据", viewBinding == null ? null : viewBinding.smartRefreshLayout, baseResult.getData().page.hasMore());
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    if (indexProductChgParam.pageNo > 1) {
                        indexProductChgParam.pageNo--;
                    }
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
            }
        };
        // The request runs on the io scheduler and is observed on the main thread, so the observer
        // callbacks can touch views and the adapter directly.
        indexApi.indexProductChg(indexProductChgParam).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).subscribe(appObserver);

    }
}

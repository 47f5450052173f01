/*
 * Table screen with a fixed header that loads either ROI data (type 1, with a product tab bar) or
 * statistics (type 2, tab bar hidden) through one shared CaseRoiRequest and observer.
 * onViewCreated reads the type, builds the tab list, adds header and content child fragments,
 * links their horizontal scrolling, creates the API and default request, then calls requestData.
 * Keyword search, tab clicks and header sort events each change currentRequest and call loadData.
 * Every response refreshes the update time, tabs, header columns and rows. EventBus registration
 * lasts from onResume to onPause.
 */
package cn.fenreria.ui.excel;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentExcelContainerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CaseRoiRequest;
import cn.fenreria.entity.result.CaseRoiResult;
import cn.fenreria.event.UnboxHeaderItemEvnet;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.ui.excel.entity.ExcelHeaderItem;
import cn.fenreria.ui.excel.entity.TabItem;
import cn.fenreria.ui.excel.provider.TabViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表格容器Fragment，包含两个子Fragment：
 * ExcelHeaderFragment（表头）和
 * ExcelContentFragment（表格内容）。
 * 它负责加载数据、同步两者的水平滚动以及处理表头排序事件。
 * 数据通过网络请求加载并显示在相应的组件中。
 */

public class ExcelContainerFragment extends SmartFragment {
    /**
     * Argument key for the table type; newInstance writes it and onViewCreated reads it, leaving 0
     * when no arguments exist.
     */
    public static final String TYPE = "type";

    private FragmentExcelContainerBinding binding;
    private ExcelHeaderFragment headerFragment;
    private ExcelContentFragment contentFragment;
    private MultiTypeAdapter tabAdapter;
    private TabViewBinder tabViewBinder;
    private List<Object> tabItems;
    private HomeApi homeApi;
    /**
     * Shared by both endpoints and every reload, so statistics responses are also parsed as
     * CaseRoiResult and handled by handleCaseRoiResponse.
     */
    private AppObserver2<BaseResult<CaseRoiResult>> observer;
    private CaseRoiRequest currentRequest; // 当前请求参数
    /**
     * 1 loads ROI data and 2 loads statistics; any other value makes loadData send nothing and
     * leaves the tab bar's visibility as laid out.
     */
    private int type = 0;

    public static ExcelContainerFragment newInstance(int type) {
        ExcelContainerFragment fragment = new ExcelContainerFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    // region 刷新加载数据
    @Override
    public void requestData() {
        super.requestData();
        // Only this full refresh shows the loading layout; loads started by search, tabs or
        // sorting keep the current layout until the response arrives.
        showLoadingLayout();
        // 重新加载数据
        loadData();
    }

    // 初始化视图
    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        binding = FragmentExcelContainerBinding.inflate(inflater, container, false);
        setContentLayout(binding);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoadingLayout();

        if (getArguments() != null) {
            type = getArguments().getInt(TYPE);
        }

        // initFragments must precede setupScrollSync, which wires the fragments it creates;
        // initApi must precede requestData, because loadData silently does nothing while homeApi
        // or observer is null.
        initTabRecyclerView();
        initFragments();
        setupScrollSync();
        initApi();

        // 回车或搜索键触发关键字搜索
        binding.searchView.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_ENTER == keyCode || keyCode == KeyEvent.KEYCODE_SEARCH) {
                CommonUtil.hideKeyboard(getActivity(), binding.searchView);
                String keyword = binding.searchView.getText().toString();
                // Only the keyword changes, empty text included; sort and product ids stay as they
                // were.
                currentRequest.setKeyword(keyword);
                loadData();
                return true;
            }
            return false;
        });
        if (type == 1) {
            binding.tabRecyclerView.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            binding.tabRecyclerView.setVisibility(View.GONE);
        }
        requestData();
    }

    public void loadData() {
        if (type == 1) {
            loadCaseRoiData();
        } else if (type == 2) {
            loadCaseStatData();
        }
    }

    // region 初始化表头与内容fragment
    private void initFragments() {
        headerFragment = new ExcelHeaderFragment();
        contentFragment = new ExcelContentFragment();

        getChildFragmentManager().beginTransaction()
                .replace(binding.headerContainer.getId(), headerFragment)
                .replace(binding.contentContainer.getId(), contentFragment)
                .commit();
    }

    // region 同步表格的水平滚动
    private void setupScrollSync() {
        // Header scrolling moves the content and content scrolling moves the header, so the
        // columns stay aligned in either direction.
        headerFragment.setScrollSyncListener(new ExcelTableActivity.ExcelScrollSyncListener() {
            @Override
            public void onHorizontalScroll(int scrollX) {
                contentFragment.syncHorizontalScroll(scrollX);
            }

            @Override
            public void onVerticalScroll(int scrollY) {
                // Header不需要垂直滚动同步
            }
        });

        contentFragment.setScrollSyncListener(new ExcelTableActivity.ExcelScrollSyncListener() {
            @Override
            public void onHorizontalScroll(int scrollX) {
                headerFragment.syncHorizontalScroll(scrollX);
            }

            @Override
            public void onVerticalScroll(int scrollY) {
                // 不需要垂直滚动同步
            }
        });
    }

    // region 饰品Tab栏
    private void initTabRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.tabRecyclerView.setLayoutManager(layoutManager);
        binding.tabRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item except position 0 gets a 6dp left gap, so tabs are spaced apart while
                // the first stays flush with the start.
                int position = parent.getChildAdapterPosition(view);
                // 给除第一个Item之外的所有Item设置left-margin
                if (position != 0) {
                    outRect.left = ScreenUtils.dpToPx(6);
                }
            }
        });

        tabItems = new ArrayList<>();
        tabAdapter = new MultiTypeAdapter(tabItems);
        tabViewBinder = new TabViewBinder();
        tabViewBinder.setOnTabClickListener(this::onTabClick);

        tabAdapter.register(TabItem.class, tabViewBinder);
        binding.tabRecyclerView.setAdapter(tabAdapter);
    }

    private void initApi() {
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        // Product type ids [0] are the default filter until a tab is clicked.
        List<Integer> ids = Arrays.asList(0);
        // 创建默认请求
        currentRequest = new CaseRoiRequest();
        currentRequest.setProduct_type_id(ids);
        if (type == 1) {
            // Both types default to sort rule 2, by roi or ground_at; the reset branch of
            // unboxHeaderItemEvnet rebuilds these same defaults and must be kept in step.
            currentRequest.setSort_rule(2);
            currentRequest.setSort_field("roi");
        } else if (type == 2) {
            currentRequest.setSort_rule(2);
            currentRequest.setSort_field("ground_at");
        }

        observer = new AppObserver2<BaseResult<CaseRoiResult>>(this) {
            @Override
            public void onResponse(BaseResult<CaseRoiResult> response) {
                // A failed response or null data changes no layout, so the loading layout stays up
                // on a first load.
                if (response.isSuccess() && response.getData() != null) {
                    showContentLayout();
                    handleCaseRoiResponse(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A 429 error shows the dedicated network-error string; any other error passes
                // null as the message.
                String errorMsg = ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null;
                showNetworkExceptionLayout(errorMsg);
            }
        };
    }

    //region 初始加载数据请求
    private void loadCaseRoiData() {
        if (homeApi != null && observer != null) {
            // The request runs on the IO scheduler and the result is delivered on the main thread,
            // where the views are updated.
            homeApi.getCaseRoi(currentRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    private void loadCaseStatData() {
        if (homeApi != null && observer != null) {
            homeApi.getCaseStat(currentRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    private void handleCaseRoiResponse(CaseRoiResult data) {
        // 更新时间与tab数据
        if (CommonUtil.unEmpty(data.getRows()) && TextUtils.isEmpty(binding.updateTimeTv.getText().toString())) {
            binding.updateTimeTv.setText(data.getRows().get(0).getUpdate_date());
        }
        // Tabs are built only from the first response carrying types; later reloads skip this, so
        // the selection from onTabClick survives.
        if (data.getTypes() != null && CommonUtil.isEmpty(tabItems)) {
            updateTabData(data.getTypes());
        }

        // 更新Header刷新数据
        if (headerFragment != null && data.getColumn_order() != null && CommonUtil.isEmpty(headerFragment.getItems())) {
            headerFragment.loadData(data.getColumn_order());
        }
        headerFragment.reload();
        // region 更新底部列表
        if (contentFragment != null && data.getRows() != null && data.getColumn_order() != null) {
            // Rows and column order go to the content on every response, but only when both are
            // non-null.
            contentFragment.updateExcelData(data.getRows(), data.getColumn_order());
        }
    }

    // region 添加tab
    private void updateTabData(List<CaseRoiResult.CaseRoiType> types) {
        if (types == null) return;

        tabItems.clear();
        for (int i = 0; i < types.size(); i++) {
            TabItem tabItem = new TabItem();
            tabItem.setName(types.get(i).getName());
            tabItem.setIds(types.get(i).getIds());
            // The tab at index 1 starts selected, not the first, while the request still filters
            // by [0]; with a single type no tab is selected.
            tabItem.setSelected(i == 1);
            tabItems.add(tabItem);
        }
        tabAdapter.notifyDataSetChanged();
    }

    private void onTabClick(TabItem tabItem, int position) {
        // 更新选中状态
        for (Object item : tabItems) {
            if (item instanceof TabItem) {
                ((TabItem) item).setSelected(false);
            }
        }
        tabItem.setSelected(true);
        tabAdapter.notifyDataSetChanged();

        // 重新请求对应条目数据
        currentRequest.setProduct_type_id(tabItem.getIds());
        loadData();
    }

    // region 在这个Fragment生命周期
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means sort events arrive only while the
        // fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    // 接收EventBus事件，处理表头排序
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unboxHeaderItemEvnet(UnboxHeaderItemEvnet evnet) {
        // A null header item resets the request: product ids are kept, the keyword is dropped and
        // the type's default sort is restored.
        if (evnet.excelHeaderItem == null) {
            List<Integer> types = currentRequest.getProduct_type_id();
            currentRequest = new CaseRoiRequest();
            currentRequest.setProduct_type_id(types);
            if (type == 1) {
                currentRequest.setSort_rule(2);
                currentRequest.setSort_field("roi");
            } else if (type == 2) {
                currentRequest.setSort_rule(2);
                currentRequest.setSort_field("ground_at");
            }
            headerFragment.reload();
            loadData();
        } else {
            // 只保留当前点击列的排序状态，其余列重置
            for (ExcelHeaderItem excelHeaderItem : headerFragment.getItems()) {
                // Columns are matched by title; the clicked one keeps its sort_rule and every
                // other column is set to 0, so only one column shows a sort state.
                if (evnet.excelHeaderItem.title.equals(excelHeaderItem.title)) {
                    continue;
                }
                // 其余列排序置0
                excelHeaderItem.sort_rule = 0;
            }
            // 更新Header刷新数据
            headerFragment.reload();
            ExcelHeaderItem excelHeaderItem = evnet.excelHeaderItem;
            // Sort rule and field come straight from the event's item, while keyword and product
            // ids are kept.
            currentRequest.setSort_rule(excelHeaderItem.sort_rule);
            currentRequest.setSort_field(excelHeaderItem.field);
            // 排序了数据列表需要刷新
            loadData();
        }
    }
}

/*
 * Shows the on-sale listings of one product as a paged list, with a sort dropdown, a wear-range
 * dropdown and a separate filter screen. Every change to sort, wear range, filter, refresh or
 * paging edits the shared mSaleRequest and then calls requestData. requestData sends the request
 * through ProductApi and hands the result to one reused observer, which fills the items list
 * behind the adapter. Filter-screen results come back as FilterParam events on EventBus,
 * registered in onCreateScaffoldView and unregistered in onDestroy. setProduct must have run
 * before the view is created, because onCreateScaffoldView reads product fields directly.
 */
package cn.fenreria.ui.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ContentRefreshRecyclerBinding;
import cn.fenreria.databinding.TitleCommonFliterBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.mvp.contract.ReplacementContract;
import cn.fenreria.network.AppToastObserver;
import cn.fenreria.provider.ContractDetailItemBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.ContractDetailClassifySelectActivity;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ListItemDivider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContractMallDetailFragment extends SmartFragment {
    private TitleCommonFliterBinding titleBinding;
    private ContentRefreshRecyclerBinding contentBinding;
    private MultiTypeAdapter adapter;
    private ProductApi productApi;
    private ContractDetailItemBinder itemBinder;
    private AppToastObserver<GoodsSaleListResult> appToastObserver;
    private SelectDropdownMenuDialog dropDialog;
    /**
     * Null means the sort menu has not yet been built from a first-page response; onSuccess
     * rebuilds both menu lists whenever either one is null.
     */
    private List<SelectDropdownMenuDialog.SelectItem> dropItems = null;
    /**
     * The sort dropdown is single-select: picking an item clears every other item, puts its title
     * on the label and reloads from page 1 with the item's sort value.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> dropActionListener
            = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Items are compared by reference, so only the exact instance passed in stays selected
            // after the loop.
            for (int i = 0; i < dropItems.size(); i++) {
                SelectDropdownMenuDialog.SelectItem selectItem = dropItems.get(i);
                if (selectItem != item)
                    selectItem.setSelected(false);
            }
            item.setSelected(true);
            dropDialog.notifyDataSetChanged();

            titleBinding.tvFilter1.setText(item.getTitle());

            mSaleRequest.setSort(item.getValue());
            // Resetting to page 1 makes onSuccess clear the list instead of appending to it.
            mSaleRequest.setPage_no(1);
            requestData();
        }

        @Override
        public void onHide() {
            // onHide restores the themed text colour and arrow, and onShow swaps in the highlight
            // colour and drawable, so the label shows whether its menu is open.
            titleBinding.tvFilter1.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            titleBinding.tvFilter1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow), null);
        }

        @Override
        public void onShow() {
            titleBinding.tvFilter1.setTextColor(getResources().getColor(R.color.c10A1FF));
            titleBinding.tvFilter1.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getContext().getResources().getDrawable(R.drawable.wdsp_xsl), null);
        }
    };

    private SelectDropdownMenuDialog dropAbrasionDialog;
    private List<SelectDropdownMenuDialog.SelectItem> dropAbrasionItems = null;
    /**
     * Handles the wear-range dropdown; the special "自定义" entry opens the filter screen instead of
     * applying a preset range.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> dropAbrasionActionListener
            = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if ("自定义".equals(item.getTitle())) {
                // The custom range is not applied here; it comes back later as a FilterParam
                // handled by onFilterParam.
                goContractDetailClassifySelectActivity();
            } else {
                for (int i = 0; i < dropAbrasionItems.size(); i++) {
                    SelectDropdownMenuDialog.SelectItem selectItem = dropAbrasionItems.get(i);
                    if (selectItem != item)
                        selectItem.setSelected(false);
                }
                // Choosing the range whose title is already on the label sends no request and
                // leaves the request unchanged.
                if (!TextUtils.isEmpty(item.getTitle()) && !item.getTitle().equals(titleBinding.tvFilter2.getText().toString())) {

                    titleBinding.tvFilter2.setText(item.getTitle());
                    // The chosen bounds are kept so the filter screen opens with them and
                    // adaptCustomSelectItem can match them later.
                    selectStart = item.start;
                    selectEnd = item.end;
                    mSaleRequest.setExterior_start(item.start);
                    mSaleRequest.setExterior_end(item.end);
                    mSaleRequest.setPage_no(1);
                    item.setSelected(true);
                    dropAbrasionDialog.notifyDataSetChanged();
                    requestData();
                }
            }
        }

        @Override
        public void onHide() {
            titleBinding.tvFilter2.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            titleBinding.tvFilter2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow), null);
        }

        @Override
        public void onShow() {
            titleBinding.tvFilter2.setTextColor(getResources().getColor(R.color.c10A1FF));

            titleBinding.tvFilter2.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getContext().getResources().getDrawable(R.drawable.wdsp_xsl), null);
        }
    };


    /**
     * Shared by every request path, and its page_no decides in onSuccess whether results replace
     * or extend the list.
     */
    GoodsSaleRequest mSaleRequest = null;
    private List<Object> items = new ArrayList<>();
    private ContractProduct.Product product;

    /**
     * 选中的磨损区间
     */
    private float selectStart;
    private float selectEnd;


    /**
     * Switches the fragment to a new product by rebuilding the request and dropping both cached
     * menus. The view is refreshed here only if it already exists; otherwise onCreateScaffoldView
     * does the first load.
     */
    public void setProduct(ContractProduct.Product product) {
        this.product = product;

        mSaleRequest = new GoodsSaleRequest();
        mSaleRequest.setCustom(4);
        mSaleRequest.setApp_id(product.app_id);
        mSaleRequest.setPage_no(1);
        mSaleRequest.setProduct_id(product.product_id);

        ClassifySelectActivity1.removeMapData(getPageType(), product.app_id);

        // With both lists null, initDropDialog hides both filter labels, and the next first-page
        // success rebuilds the menus from the new product's data.
        dropItems = null;
        dropAbrasionItems = null;
        initDropDialog();
        // A null titleBinding means the view has not been created yet, so there is nothing to
        // update or load.
        if (titleBinding != null) {
            titleBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
            titleBinding.toolbarTitle.setText(product.market_name);
            itemBinder.setProduct(product);
            requestData();
            showLoadingLayout();
        }

    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        titleBinding = TitleCommonFliterBinding.inflate(inflater, container, false);
        initTitleView();
        setTitleBar(titleBinding);

        mSaleRequest = new GoodsSaleRequest();
        mSaleRequest.setCustom(4);
        mSaleRequest.setApp_id(product.app_id);
        mSaleRequest.setPage_no(1);
        mSaleRequest.setProduct_id(product.product_id);

        ClassifySelectActivity1.removeMapData(getPageType(), product.app_id);

        contentBinding = ContentRefreshRecyclerBinding.inflate(inflater, container, false);

        // Needed so onFilterParam receives results from the filter screen; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentLayout(contentBinding);
        // Must run before the product block below, because it creates the itemBinder used there.
        initContentView();

        if (product != null){
            titleBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
            titleBinding.toolbarTitle.setText(product.market_name);
            itemBinder.setProduct(product);
            requestData();
            showLoadingLayout();
        }

    }

    private void initTitleView() {
        titleBinding.toolbar.setNavigationOnClickListener(v -> {
            // Back navigation only works when the host context implements ReplacementContractView;
            // it asks that host to switch fragments.
            if (getContext() instanceof ReplacementContract.ReplacementContractView) {
                ((ReplacementContract.ReplacementContractView) getContext()).changeFragment(false, null);
            }
            // Any Throwable from click tracking is caught, so a tracking failure cannot break
            // navigation.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        titleBinding.mallSearchEdt.setVisibility(View.INVISIBLE);
        titleBinding.scanView.setVisibility(View.GONE);

        // Both filter labels stay hidden until initDropDialog finds non-empty menu lists.
        titleBinding.tvFilter1.setVisibility(View.INVISIBLE);
        titleBinding.tvFilter2.setVisibility(View.INVISIBLE);

        titleBinding.tvFilter1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The dialog is created on first tap with the current list; later lists are pushed
                // into it by initDropDialog through setMenuList.
                if (dropDialog == null)
                    dropDialog = new SelectDropdownMenuDialog(getContext(), dropActionListener, dropItems);
                dropDialog.show(titleBinding.tvFilter1);
            }
        });

        titleBinding.tvFilter2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No wear dialog is created until the wear list has been loaded.
                if (dropAbrasionItems == null)
                    return;
                if (dropAbrasionDialog == null)
                    dropAbrasionDialog = new SelectDropdownMenuDialog(getContext(), dropAbrasionActionListener, dropAbrasionItems);
                dropAbrasionDialog.show(titleBinding.tvFilter2);
            }
        });

        titleBinding.mallScreenIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                goContractDetailClassifySelectActivity();
            }
        });
    }

    /**
     * Opens the filter screen with the page type, so the FilterParam it sends back can be matched
     * in onFilterParam. It also passes the product's wear limits and the currently selected range.
     */
    private void goContractDetailClassifySelectActivity() {
        Intent intent = new Intent(getContext(), ContractDetailClassifySelectActivity.class);
        intent.putExtra("PAGE_TYPE_TAG", getPageType());
        intent.putExtra("APP_ID_TAG", product.app_id);
        intent.putExtra("CUSTOM_TAG", product.product_id);
        intent.putExtra("product_id", product.product_id);
        intent.putExtra("start", product.wear_lower_limit.floatValue());
        intent.putExtra("end", product.wear_upper_limit.floatValue());
        intent.putExtra("selectstart", selectStart);
        intent.putExtra("selectend", selectEnd);
        getContext().startActivity(intent);
    }

    /**
     * position 点击的那项
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> detailImageBeans = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsSaleItem) {
                GoodsSaleItem item = (GoodsSaleItem) items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(product.app_id);
                detailImageBean.setTrade_id(item.getTradeId());
                detailImageBean.setProduct_id(item.getProductId());
                detailImageBean.setShareByImg(item.shareByImg);
                if (position == i){
                    detailImageBean.setIs_add_to_cart(item.getIs_add_shopping_cart());
                    detailImageBean.setPosition(position);
                }

                detailImageBeans.add(detailImageBean);
            }
        }

        return detailImageBeans;
    }

    private void initContentView() {
        // The adapter wraps this same items list, so editing items and calling
        // notifyDataSetChanged is enough to update the screen.
        adapter = new MultiTypeAdapter(items);
        itemBinder = new ContractDetailItemBinder();
        // The whole current list is serialised with Gson and passed to the image screen along with
        // the tapped position.
        itemBinder.setItemClick(position -> {
            Intent intent = new Intent(getActivity(), DetailImageActivity.class);
            intent.putExtra("position",position);
            intent.putExtra("detailImages",new Gson().toJson(makeScrollData(position)));
            intent.putExtra("referrer","汰换饰品列表页");
            getContext().startActivity(intent);
        });
        adapter.register(GoodsSaleItem.class, itemBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_fixture)));
        contentBinding.recyclerView.setAdapter(adapter);

        contentBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and load-more asks for the next page, so
                // onSuccess either replaces or appends.
                mSaleRequest.setPage_no(1);
                requestData();
            }
        });

        contentBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSaleRequest.setPage_no(mSaleRequest.getPage_no() + 1);
                requestData();
            }
        });
    }

    /**
     * For each menu, shows its label with the first item's title when the list is non-empty, and
     * hides the label otherwise. Returns early before the view exists.
     */
    private void initDropDialog() {
        if (titleBinding == null)
            return;

        if (dropItems != null && dropItems.size() != 0) {
            titleBinding.tvFilter1.setText(dropItems.get(0).getTitle());
            titleBinding.tvFilter1.setVisibility(View.VISIBLE);

            if (dropDialog != null) {
                dropDialog.setMenuList(dropItems);
            }
        } else {
            titleBinding.tvFilter1.setVisibility(View.INVISIBLE);
        }

        if (dropAbrasionItems != null && dropAbrasionItems.size() != 0) {
            titleBinding.tvFilter2.setText(dropAbrasionItems.get(0).getTitle());
            titleBinding.tvFilter2.setVisibility(View.VISIBLE);

            if (dropAbrasionDialog != null) {
                dropAbrasionDialog.setMenuList(dropAbrasionItems);
            }
        } else {
            titleBinding.tvFilter2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void requestData() {
        // The API and the observer are each created once and reused for every later request.
        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }

        if (appToastObserver == null) {
            appToastObserver = new AppToastObserver<GoodsSaleListResult>(getContext()) {
                @Override
                protected void onSuccess(GoodsSaleListResult data) {
                    // First-page results build the menus once, clear the old rows and swap the
                    // loading layout for the content.
                    if (mSaleRequest.getPage_no() == 1) {
                        if (dropItems == null || dropAbrasionItems == null) {
                            dropItems = SelectDropdownMenuDialog.createPriceMenuList(data.getList_sort());
                            dropAbrasionItems = SelectDropdownMenuDialog.createWearList(data.wear_list);
                            initDropDialog();
                        }
                        items.clear();
                        showContentLayout();
                    }

                    // Load-more stays enabled only while the response reports more pages.
                    contentBinding.smartRefreshLayout.setEnableLoadMore(data.hasMore());

                    items.addAll(data.getRows());
                    // A placeholder row is added after appending when the list is empty, and a
                    // footer when the last page arrived. For example, a first page with 0 rows
                    // gives [DataEmpty1], while a final second page of 5 on top of 10 gives 15
                    // rows plus NoMoreData.
                    if (items.size() == 0)
                        items.add(new DataEmpty1("暂无在售"));
                    else if (!data.hasMore())
                        items.add(new NoMoreData());
                    adapter.notifyDataSetChanged();
                    // Both finish calls are made so whichever spinner started the request stops.
                    contentBinding.smartRefreshLayout.finishLoadMore();
                    contentBinding.smartRefreshLayout.finishRefresh();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Any failure, on any page, replaces the content with the network-error layout
                    // and stops both spinners.
                    showNetworkExceptionLayout();
                    contentBinding.smartRefreshLayout.finishLoadMore();
                    contentBinding.smartRefreshLayout.finishRefresh();
                }
            };
        }

        // The request runs on the io scheduler, and results come back on the main thread because
        // the observer touches views.
        productApi.getGoodsSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appToastObserver);
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Events tagged with another page type are ignored, so other pages' filters do not leak
        // in.
        if (filterParam.pageType != getPageType())
            return;

        if (filterParam.isHasSelect) {
            titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            titleBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
        }

        selectStart = filterParam.exteriorStart;
        selectEnd = filterParam.exteriorEnd;
        // Zero means an unset bound. Both zero shows the default label and selects the first menu
        // item; only a start shows "最低:x"; only an end shows "最高:y"; both show "x-y", for example
        // 0.15 and 0.38 give "0.15-0.38".
        if (filterParam.exteriorStart == 0 && filterParam.exteriorEnd == 0) {
            titleBinding.tvFilter2.setText("磨损区间");
            if (dropAbrasionItems != null) {
                for (SelectDropdownMenuDialog.SelectItem dropAbrasionItem : dropAbrasionItems) {
                    dropAbrasionItem.setSelected(false);
                }
                if (dropAbrasionItems.size() > 0)
                    dropAbrasionItems.get(0).setSelected(true);
            }
        } else if (filterParam.exteriorStart != 0 && filterParam.exteriorEnd == 0) {
            titleBinding.tvFilter2.setText("最低:" + filterParam.exteriorStart);
        } else if (filterParam.exteriorStart == 0 && filterParam.exteriorEnd != 0) {
            titleBinding.tvFilter2.setText("最高:" + filterParam.exteriorEnd);
        } else {
            titleBinding.tvFilter2.setText(filterParam.exteriorStart + "-" + filterParam.exteriorEnd);
        }

        // Marks the preset wear ranges that contain the custom range, so the menu reflects the
        // filter screen's choice.
        adaptCustomSelectItem(dropAbrasionItems);
        if (dropAbrasionDialog != null)
            dropAbrasionDialog.notifyDataSetChanged();

        mSaleRequest.setExterior_start(filterParam.exteriorStart);
        mSaleRequest.setExterior_end(filterParam.exteriorEnd);
        mSaleRequest.setMinPrice(filterParam.minPrice);
        mSaleRequest.setMaxPrice(filterParam.maxPrice);
        mSaleRequest.setIntegerTags(filterParam.tags);

        mSaleRequest.setPage_no(1);
        requestData();
    }

    /**
     * Does nothing without a chosen range or a menu list. Otherwise it marks every item whose
     * range contains the chosen one. If nothing matched before the last item, the last item is
     * selected without being tested.
     */
    private void adaptCustomSelectItem(List<SelectDropdownMenuDialog.SelectItem> dropAbrasionItems) {
        if (selectStart == 0 && selectEnd == 0)
            return;

        if (dropAbrasionItems == null || dropAbrasionItems.size() == 0)
            return;

        // A start with no end matches open-ended items (end 0) whose start is at most selectStart.
        // An end with no start matches items starting at 0 whose end is at least selectEnd.
        boolean minOnly = selectStart != 0 && selectEnd == 0;
        boolean maxOnValid = selectStart == 0 && selectEnd != 0;
        boolean select = false;
        for (int i = 0; i < dropAbrasionItems.size(); i++) {
            SelectDropdownMenuDialog.SelectItem selectItem = dropAbrasionItems.get(i);
            // 没有匹配的区间时选中最后一项
            if (!select && i == dropAbrasionItems.size() - 1) {
                selectItem.setSelected(true);
                return;
            }

            boolean targetSelect = false;
            if (minOnly) {
                targetSelect = selectItem.end == 0 && selectStart >= selectItem.start;
            } else if (maxOnValid) {
                targetSelect = selectItem.start == 0 && selectEnd <= selectItem.end;
            } else {
                // Example: a selection of 0.08–0.12 matches an item 0.07–0.15 (0.08 ≥ 0.07 and
                // 0.12 ≤ 0.15), but not an item 0–0.07.
                targetSelect = selectStart >= selectItem.start && selectEnd <= selectItem.end;
            }
            if (targetSelect)
                select = true;
            selectItem.setSelected(targetSelect);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the register in onCreateScaffoldView, so events stop reaching
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * This value tags the filter intent and is compared in onFilterParam; a subclass can override
     * it to keep its filter events apart.
     */
    protected int getPageType(){
        return PageType.CONTRACT_MALL_DETAIL;
    }
}

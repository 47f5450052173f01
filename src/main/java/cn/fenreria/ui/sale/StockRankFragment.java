/*
 * Shows a stock ranking screen: two RecyclerViews show the same rows side by side under seven
 * column headers, with scheme chips, totals, and pull-to-refresh and load-more. StockRankViewModel
 * does the fetching. initViewModel subscribes this fragment to that view model's LiveData and to
 * the shared AppViewModel scheme data. onCreateScaffoldView builds the views, wires the clicks and
 * sends the first request. The row adapters are created in initViewModel, so onCreateScaffoldView
 * attaches whatever leftAdapter and rightAdapter hold when it runs. The two row lists follow each
 * other's scrolling through setupScrollSync and the two scrolling flags, and filter choices
 * arriving over EventBus are passed on to the view model.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.FieldSort;
import cn.fenreria.databinding.FragmentStockDataRankBinding;
import cn.fenreria.databinding.ItemFieldTitleBinding;
import cn.fenreria.entity.result.RankFieldItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.entity.result.SchemeInfo;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.footmark.YG;
import cn.fenreria.provider.FieldContentItemViewBinder;
import cn.fenreria.provider.FieldImageTextItemViewBinder;
import cn.fenreria.provider.SchemeItemViewBinder;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.SchemeData;
import cn.fenreria.vm.sale.StockRankViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// 库存-涨跌
public class StockRankFragment extends SmartFragment {


    private FragmentStockDataRankBinding viewBinding;
    private RecyclerView leftRecycler;
    private RecyclerView rightRecycler;
    private AppViewModel appViewModel;
    private StockRankViewModel stockRankViewModel;
    /**
     * Backing list for the scheme chips; schemeObserver clears and refills it in place, so the
     * adapter keeps the same instance.
     */
    private final ArrayList<SchemePostParam> schemePostParamArrayList = new ArrayList<>();
    private MultiTypeAdapter schemeMultiTypeAdapter;
    private MultiTypeAdapter leftAdapter;
    private MultiTypeAdapter rightAdapter;

    /**
     * Each flag is true while the user drags that list; setupScrollSync uses them to pick the
     * leading list and to stop the scroll echoing back.
     */
    private boolean isLeftScrolling = false;
    private boolean isRightScrolling = false;

    /**
     * Last field list info seen; item clicks, goDetail and the column provider read rows and
     * columns from it.
     */
    private RankFieldListInfo rankFieldListInfo;
    /**
     * One header binding per visible column, with index i matching columnOrder index i; columns
     * past the seventh get no header.
     */
    private final ItemFieldTitleBinding[] fieldTitleBindingList = new ItemFieldTitleBinding[7];


    /**
     * A single click handler shared by five views, which picks its branch by the identity of the
     * clicked view.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.editView) {
                // A null pid list opens the price editor without a PIDS extra, rather than for one
                // row.
                goPriceEditActivity(null);
            } else if (v == viewBinding.steamLayout) {
                Intent intent = new Intent(getContext(), AccountSteamActivity.class);
                intent.putExtra("SEMAM_ID", stockRankViewModel.mSteamGoodsRequest.getBot_steam_uid());
                startActivity(intent);
            } else if (v == viewBinding.displayModelView) {
                boolean merge = stockRankViewModel.isMerge();
                // Flips merge mode; the mergeLiveData observer swaps the icon.
                stockRankViewModel.setMerge(!merge);
            } else if (v == viewBinding.sortView) {
                // The sort screen gets the view model through a static field rather than the
                // intent, so it acts on this same instance.
                StockRankFieldSortActivity.stockRankViewModel = stockRankViewModel;
                Intent intent = new Intent(getContext(), StockRankFieldSortActivity.class);
                intent.putExtra("APP_ID", stockRankViewModel.getAppId());
                startActivity(intent);
            } else if(v == viewBinding.mallScreenIv){
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG",stockRankViewModel.getPageType());
                intent.putExtra("APP_ID_TAG", stockRankViewModel.getAppId());
                intent.putExtra("CLASSIFY_FIELD","sort");
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                // Slide-in animation from the right for the filter screen.
                getActivity().overridePendingTransition(R.animator.right_in,0);
                YG.btnClickTrack(getContext(), getPageTitle(), "筛选");
            }
            // Click tracking sits inside a Throwable catch, so a tracking failure cannot break the
            // click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        }
    };
    @Override
    protected void onCreateScaffoldView(View headView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(headView, inflater, container, savedInstanceState);
        // EventBus throws on a second registration of the same subscriber, so this guard covers
        // the view being rebuilt while the fragment stays alive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding = FragmentStockDataRankBinding.inflate(inflater, container, false);
        leftRecycler = viewBinding.recyclerView0;
        rightRecycler = viewBinding.recyclerView1;

        //刷新
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads schemes and the field list without showing the loading
            // layout, unlike requestData; load-more asks for the next page. Both spinners are
            // ended in the resultLiveData observer.
            stockRankViewModel.getScheme();
            stockRankViewModel.getFieldList();
        });
        //加载更多
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> stockRankViewModel.getMoreFieldList());

        schemeMultiTypeAdapter = new MultiTypeAdapter(schemePostParamArrayList);
        //布局类型架构
        schemeMultiTypeAdapter.register(SchemePostParam.class, new SchemeItemViewBinder() {
            @Override
            public void onSchemeClick(SchemePostParam schemePostParam) {
                super.onSchemeClick(schemePostParam);
                // Hands the tapped scheme to the view model.
                stockRankViewModel.setSchemePostParam(schemePostParam);
            }
        });

        //方案列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.schemeRecyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_w6)));
        viewBinding.schemeRecyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.schemeRecyclerView.setAdapter(schemeMultiTypeAdapter);

        viewBinding.recyclerView0.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_16)));
        viewBinding.recyclerView0.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView0.setAdapter(leftAdapter);

        viewBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView1.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_16)));
        viewBinding.recyclerView1.setAdapter(rightAdapter);


        fieldTitleBindingList[0] = viewBinding.titleLayout0;
        fieldTitleBindingList[1] = viewBinding.titleLayout1;
        fieldTitleBindingList[2] = viewBinding.titleLayout2;
        fieldTitleBindingList[3] = viewBinding.titleLayout3;
        fieldTitleBindingList[4] = viewBinding.titleLayout4;
        fieldTitleBindingList[5] = viewBinding.titleLayout5;
        fieldTitleBindingList[6] = viewBinding.titleLayout6;

        for (int i = 0; i < fieldTitleBindingList.length; i++) {
            ItemFieldTitleBinding binding = fieldTitleBindingList[i];
            View root = binding.getRoot();
            // The index tag ties each header to its columnOrder position at click time.
            root.setTag(i);
            root.setOnClickListener(v -> {
                int position = (int) root.getTag();
                RankFieldListInfo rankFieldListInfo = stockRankViewModel.getRankFieldListInfo();
                // The click does nothing until column info exists, and only acts when the header's
                // index has a column; with 5 columns, headers 5 and 6 do nothing.
                if (rankFieldListInfo != null && rankFieldListInfo.columnOrder != null
                        && position < rankFieldListInfo.columnOrder.size()) {
                    List<RankFieldItem> columnOrder = rankFieldListInfo.columnOrder;
                    RankFieldItem rankFieldItem = columnOrder.get(position);
                    // Maps the field name to a FieldSort; the fieldSortLiveData observer then
                    // redraws the arrows.
                    FieldSort fieldSort = FieldSort.getFieldSort(rankFieldItem.field);
                    stockRankViewModel.setFieldSort(fieldSort);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {
                }
            });
        }

        setContentLayout(viewBinding);

        this.leftRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.rightRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Registered both ways, so whichever list the user drags leads the other.
        setupScrollSync(leftRecycler, rightRecycler);
        setupScrollSync(rightRecycler, leftRecycler);

        viewBinding.editView.setOnClickListener(onClickListener);
        viewBinding.steamLayout.setOnClickListener(onClickListener);
        viewBinding.displayModelView.setOnClickListener(onClickListener);
        viewBinding.sortView.setOnClickListener(onClickListener);
        viewBinding.mallScreenIv.setOnClickListener(onClickListener);


        viewBinding.horizontalScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The shadow appears only once the strip is scrolled more than 10 pixels, so tiny
                // offsets do not flash it.
                viewBinding.shadowView.setVisibility(scrollX > 10 ? View.VISIBLE : View.GONE);
            }
        });

        // The child count equals the seven headers.
        viewBinding.horizontalScrollView.setChildCount(fieldTitleBindingList.length);
        viewBinding.tvMsgError.setText("查询结果为空");
        requestData();
    }


    /**
     * Shows the loading layout, then requests schemes and the field list; results arrive through
     * schemeObserver and resultLiveData.
     */
    @Override
    protected void requestData() {
        super.requestData();
        showLoadingLayout();
        stockRankViewModel.getScheme();
        stockRankViewModel.getFieldList();
    }


    /**
     * Each observer is removed before it is added again, so repeated calls for the same owner do
     * not stack duplicate callbacks.
     */
    @Override
    public void initViewModel() {
        super.initViewModel();
        stockRankViewModel = getBaseViewModel(StockRankViewModel.class);
        stockRankViewModel.init(requireActivity(), this);

        stockRankViewModel.bodyLiveData.removeObservers(this);
        // Maps the page state to a layout; any state other than the three named ones shows the
        // blank layout.
        stockRankViewModel.bodyLiveData.observe(this, bodyState -> {
            switch (bodyState) {
                case LOADING:
                    showLoadingLayout();
                    break;
                case CONTENT:
                    showContentLayout();
                    break;
                case SERVER_EXCEPTION:
                    showServerExceptionLayout("暂无数据");
                    break;
                default:
                    showBlankLayout("暂无数据");
                    break;
            }
        });

        // 合并显示样式。
        stockRankViewModel.mergeLiveData.removeObservers(this);
        stockRankViewModel.mergeLiveData.observe(this, merge -> {
            if (merge) {
                viewBinding.displayModelView.setImageResource(R.drawable.merge_icon48_blue);
            } else {
                viewBinding.displayModelView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.displayMerge48));
            }
        });

        //监听筛选
        stockRankViewModel.filterParamMutableLiveData.removeObservers(this);
        stockRankViewModel.filterParamMutableLiveData.observe(this, new Observer<FilterParam>() {
            @Override
            public void onChanged(FilterParam filterParam) {
                // The highlighted filter icon shows only when a filter param exists and marks a
                // selection.
                if (filterParam != null && filterParam.isHasSelect) {
                    viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect48_blue);
                } else {
                    viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect48));
                }
            }
        });

        stockRankViewModel.fieldSortLiveData.removeObservers(this);
        stockRankViewModel.fieldSortLiveData.observe(this, new Observer<FieldSort>() {
            @Override
            public void onChanged(FieldSort fieldSort) {
                // Re-reads the info so the arrows follow the current column order. Header i gets
                // the active sort's drawable if its field maps to that FieldSort, and the neutral
                // arrow otherwise.
                rankFieldListInfo = stockRankViewModel.getRankFieldListInfo();
                if (rankFieldListInfo != null && rankFieldListInfo.columnOrder != null) {
                    List<RankFieldItem> columnOrder = rankFieldListInfo.columnOrder;
                    for (int i = 0; i < columnOrder.size(); i++) {
                        if (i >= fieldTitleBindingList.length) break;
                        RankFieldItem rankFieldItem = columnOrder.get(i);
                        FieldSort rankSort = FieldSort.getFieldSort(rankFieldItem.field);
                        if (rankSort == fieldSort) {
                            fieldTitleBindingList[i].arrowView.setImageResource(fieldSort.getDrawable());
                        } else {
                            fieldTitleBindingList[i].arrowView.setImageResource(R.drawable.field_arrow0);
                        }
                    }
                }
            }
        });

        //方案选择更新
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        appViewModel.schemeObserver.removeObservers(this);
        appViewModel.schemeObserver.observe(this, new Observer<SchemeData>() {
            @Override
            public void onChanged(SchemeData schemeData) {
                // Scheme data is keyed by page type, so only this page's schemes and selected id
                // are used. The chip whose id equals selectId is marked selected and every other
                // chip is unselected.
                int pageType = stockRankViewModel.getPageType();
                SchemeInfo schemeInfo = schemeData.schemes.get(pageType);
                int selectId = schemeData.schemeIds.get(pageType);
                if (schemeInfo != null && schemeInfo.rows != null) {
                    schemePostParamArrayList.clear();
                    schemePostParamArrayList.addAll(schemeInfo.rows);
                    for (SchemePostParam item : schemePostParamArrayList) {
                        item.isSelect = item.id == selectId;
                    }
                    schemeMultiTypeAdapter.notifyDataSetChanged();
                }
            }
        });


        stockRankViewModel.resultLiveData.removeObservers(this);
        stockRankViewModel.resultLiveData.observe(this, rankFieldInfoBaseResult -> {
            // Both spinners stop before the null check, so a null result still ends refresh and
            // load-more.
            viewBinding.smartRefreshLayout.finishRefresh();
            viewBinding.smartRefreshLayout.finishLoadMore();

            if (rankFieldInfoBaseResult == null) return;
            boolean isEmpty = false ;
            // The result code sets the banner: 1 hides the Steam layout and spacer, 41019 shows
            // them, 4001 flags the empty view, and other codes leave visibility as it was.
            switch (rankFieldInfoBaseResult.getCode()) {
                case 1:
                    isEmpty = false;
                    viewBinding.spaceView.setVisibility(View.GONE);
                    viewBinding.steamLayout.setVisibility(View.GONE);
                    break;
                case 41019:
                    isEmpty = false;
                    viewBinding.spaceView.setVisibility(View.VISIBLE);
                    viewBinding.steamLayout.setVisibility(View.VISIBLE);
                    break;
                case 4001:
                    isEmpty = true ;
                    break;
                default:
                    break;
            }
            // On the first page both lists jump back to the top together, so they stay aligned.
            if(stockRankViewModel.getPageNo() == 1) {
                leftRecycler.scrollToPosition(0);
                rightRecycler.scrollToPosition(0);
            }

            RankFieldListInfo resultInfo = rankFieldInfoBaseResult.getData();
            if (resultInfo != null) {
                rankFieldListInfo = resultInfo;
                // Load-more stays enabled only while the info reports more pages.
                viewBinding.smartRefreshLayout.setEnableLoadMore(rankFieldListInfo.hasMore());
                CommonUtil.setText(viewBinding.marketPriceView, MoneyFormatUtils.formatAmount(rankFieldListInfo.minPriceTotal));
                CommonUtil.setText(viewBinding.goodsQuantityView, rankFieldListInfo.getQuantity() + "件");
                // The edit button is shown only when some items lack a price; INVISIBLE keeps its
                // space.
                viewBinding.editView.setVisibility(rankFieldListInfo.priceNullCount == 0 ? View.INVISIBLE : View.VISIBLE);
                BigDecimal profitTotal = rankFieldListInfo.getProfitTotal();
                String formatText;
                int color;
                // The profit sign picks the prefix and colour. For example, 12.50 shows "+" before
                // the formatted amount in cD00000, and -3 shows the formatted amount in c49C812.
                // Zero or null uses the theme text colour, and null shows "-".
                if (profitTotal == null) {
                    color = AppThemeUtils.getColor(getActivity(), R.attr.textColor0);
                    formatText = "-";
                } else {
                    formatText = MoneyFormatUtils.formatAmount(profitTotal);
                    if (profitTotal.floatValue() > 0f) {
                        formatText = "+" + formatText;
                        color = ContextCompat.getColor(getActivity(), R.color.cD00000);
                    } else if (profitTotal.floatValue() < 0f) {
                        color = ContextCompat.getColor(getActivity(), R.color.c49C812);
                    } else {
                        color = AppThemeUtils.getColor(getActivity(), R.attr.textColor0);
                    }
                }
                CommonUtil.setText(viewBinding.profitPriceView, formatText);
                viewBinding.profitPriceView.setTextColor(color);
                CommonUtil.setText(viewBinding.totalPriceView, TextUtils.isEmpty(rankFieldListInfo.purchasePriceTotal) ? "-" : MoneyFormatUtils.formatAmount(rankFieldListInfo.purchasePriceTotal));
                // Column titles follow columnOrder, capped at the seven headers.
                if (rankFieldListInfo.columnOrder != null) {
                    List<RankFieldItem> orderList = rankFieldListInfo.columnOrder;
                    for (int i = 0; i < orderList.size(); i++) {
                        if (i >= fieldTitleBindingList.length) break;
                        RankFieldItem fieldItem = orderList.get(i);
                        CommonUtil.setText(fieldTitleBindingList[i].titleView, fieldItem.getLabelShort());
                    }
                }
                // The adapters show the rows list they were built with in initViewModel, so these
                // refreshes show new data only as it lands in that list.
                if (!CommonUtil.isEmpty(rankFieldListInfo.rows)) {
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                } else {
                    // 有数据但列表为空时显示空页面
                    isEmpty = true;
                }
            }

            // The empty view appears for code 4001 or for a result whose rows are empty.
            viewBinding.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        });

        // Adapters are built only if info already exists here; both wrap the same rows list, so
        // left and right rows line up by index.
        rankFieldListInfo = stockRankViewModel.getRankFieldListInfo();
        if (rankFieldListInfo != null) {
            leftAdapter = new MultiTypeAdapter(rankFieldListInfo.rows);
            //布局类型架构
            leftAdapter.register(RankFieldListInfo.Item.class, new FieldImageTextItemViewBinder() {
                @Override
                public void onItemClick(RankFieldListInfo.Item item) {
                    super.onItemClick(item);

                    // The position is found by identity; if the item is not in the current rows,
                    // it falls back to 0.
                    int position = 0;
                    for (int i = 0; i < rankFieldListInfo.rows.size(); i++) {
                        RankFieldListInfo.Item row = rankFieldListInfo.rows.get(i);
                        if (row == item) {
                            position = i;
                            break;
                        }
                    }
                    goDetail(position);
                }
            });

            rightAdapter = new MultiTypeAdapter(rankFieldListInfo.rows);
            //布局类型架构
            rightAdapter.register(RankFieldListInfo.Item.class, new FieldContentItemViewBinder() {

                @Override
                public List<RankFieldItem> getColumnOrder() {
                    // Columns are read from the field at bind time, so the right list follows the
                    // latest columnOrder set by the result observer.
                    return rankFieldListInfo.columnOrder;
                }

                @Override
                public void onItemEdit(RankFieldListInfo.Item item) {
                    super.onItemEdit(item);
                    // A row's edit action passes that item's Steam pids to the price editor.
                    goPriceEditActivity(item.getSteamPids());
                }
            });
        }
    }

    /**
     * 查看详情
     *
     * @param position
     */
    private void goDetail(int position) {
        // Builds one WebBrowserBean per row, in row order, so the passed position points at the
        // clicked item in the detail list sent as JSON under "detailUrls".
        List<WebBrowserBean> detailList = new ArrayList<>();
        for (int i = 0; i < rankFieldListInfo.rows.size(); i++) {
            RankFieldListInfo.Item row = rankFieldListInfo.rows.get(i);
            WebBrowserBean webBrowserBean = new WebBrowserBean();
            webBrowserBean.app_id = row.appId;
            webBrowserBean.product_id = row.productId;
            webBrowserBean.url = row.productDetailUrl;
            detailList.add(webBrowserBean);
        }
        Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailUrls", new Gson().toJson(detailList));
        startActivity(intent);
    }

    /**
     * 设置滚动联动。
     *
     * @param source 作为数据源头的列表。
     * @param target 将被设为联动的列表。
     */
    private void setupScrollSync(RecyclerView source, RecyclerView target) {
        // onScrolled copies dx and dy to the target only when the other list is not being dragged,
        // which stops the target's own callback from echoing the move back. For example, while the
        // left list is dragged (isLeftScrolling true), a left scroll of dy 30 moves the right list
        // by 30. The right list's callback then sees isLeftScrolling and does nothing.
        source.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (source == leftRecycler && !isRightScrolling || source == rightRecycler && !isLeftScrolling) {
                    target.scrollBy(dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling settles, the source clears its flag and applies its view scroll
                // offsets to the target.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (source == leftRecycler) isLeftScrolling = false;
                    else isRightScrolling = false;
                    target.scrollBy(source.getScrollX(), source.getScrollY());
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A new drag makes this list the leader, clears the other flag and stops the
                    // other list's fling so the two do not fight.
                    if (source == leftRecycler) {
                        isLeftScrolling = true;
                        isRightScrolling = false;
                        rightRecycler.stopScroll();
                    } else {
                        isRightScrolling = true;
                        isLeftScrolling = false;
                        leftRecycler.stopScroll();
                    }
                }
            }
        });
    }


    /**
     * 去多改价
     *
     * @param pids
     */
    private void goPriceEditActivity(ArrayList<String> pids) {
        // The editor gets the view model through a static field and the request as JSON under
        // "PARAM"; "PIDS" is added only for a non-null list.
        FieldEditPriceActivity.stockRankViewModel = stockRankViewModel;
        Gson gson = new Gson();
        String jsonParam = gson.toJson(stockRankViewModel.mSteamGoodsRequest);
        Intent intent = new Intent(getContext(), FieldEditPriceActivity.class);
        intent.putExtra("PARAM", jsonParam);
        if (pids != null) {
            String jsonPids = gson.toJson(pids);
            intent.putExtra("PIDS", jsonPids);
        }
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateScaffoldView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * A filter chosen elsewhere reaches the view model here; the filter icon follows
     * filterParamMutableLiveData.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        stockRankViewModel.setFilterParam(filterParam);
    }


    @Override
    public String getPageTitle() {
        return "库存-涨跌";
    }
}

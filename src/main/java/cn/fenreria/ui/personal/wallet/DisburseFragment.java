/*
 * Shows a paged list of expenditure records with a running total, filtered by category and month.
 * Every filter, refresh and load-more path edits the shared request (page_no, query_type,
 * query_date) and then calls requestListData. That method fetches on the io scheduler and, back on
 * the main thread, merges the rows into items through CommonUtil.dealDataWitPage and updates the
 * total. The first successful response also fills the category dropdown. Scrolling keeps the month
 * label and query_date in step with the month header at the top of the list.
 */
package cn.fenreria.ui.personal.wallet;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentDisburseDetailBinding;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.TradeDetailRequest;
import cn.fenreria.entity.result.DisburseV2Result;
import cn.fenreria.entity.result.TradeDetailV2Result;
import cn.fenreria.entity.result.TradeQueryType;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.ItemMonthViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DisburseFragment extends SmartFragment {
    private FragmentDisburseDetailBinding viewBinding;

    SelectDropdownMenuDialog filterClassDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    TradeDetailDialog tradeDetailDialog;
    /**
     * Single request object that all filters, paging and reloads mutate, so every fetch carries
     * the latest page, category and month together.
     */
    private TradeDetailRequest request = new TradeDetailRequest();
    /**
     * Set after the first successful response fills the category menu, so later pages and reloads
     * do not append the categories again.
     */
    private boolean isLoadType;
    private UserApi userApi;
    private boolean loadMore = false;
    private SelectDropdownMenuDialog.SelectItem currentClassSelectItem;
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem sit : menuList0) {
                    // Compares by reference, so exactly the tapped entry is marked selected and
                    // all others are cleared.
                    sit.setSelected(sit == item);
                }
            }
            filterClassDialog.notifyDataSetChanged();
            // A reload happens only when the chosen value differs from the current one; picking
            // the same category again just refreshes the dialog's selection marks.
            if (currentClassSelectItem == null || currentClassSelectItem.getValue() != item.getValue()) {
                currentClassSelectItem = item;
                viewBinding.tvTradeClass.setText(item.getTitle());
                loadMore = false;
                // A new category restarts at page 1. Load more is re-enabled so the new result set
                // can page again.
                request.page_no = 1;
                request.query_type = item.getValue();
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                requestData();
                YG.btnClickTrack(getContext(), getPageTitle(), "分类-" + item.getTitle());
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            // The label's selected state and arrow icon follow the dropdown's visibility: the
            // themed arrow when hidden, the wdsp_xsl drawable when shown.
            viewBinding.tvTradeClass.setSelected(false);
            setDrawableRight(viewBinding.tvTradeClass, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.tvTradeClass.setSelected(true);
            setDrawableRight(viewBinding.tvTradeClass, R.drawable.wdsp_xsl);
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.tvTradeClass) {
                YG.btnClickTrack(getContext(), getPageTitle(), "分类");
                // Any open instance is closed first, then the dialog is shown anchored under the
                // category label.
                filterClassDialog.cancel();
                if (filterClassDialog != null) {
                    filterClassDialog.show(viewBinding.tvTradeClass);
                }
            } else if (v == viewBinding.tvTradeTime) {
                YG.btnClickTrack(getContext(), getPageTitle(), "时间");
                if (tradeDetailDialog != null) {
                    // Dismissing an already added dialog first keeps onShow from adding the same
                    // fragment a second time.
                    if (tradeDetailDialog.isAdded()) tradeDetailDialog.dismiss();
                    tradeDetailDialog.onShow(getChildFragmentManager().beginTransaction());
                    viewBinding.tvTradeTime.setSelected(true);
                }
            }
            // The click probe is wrapped so that any Throwable it throws is swallowed and never
            // breaks click handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    private MultiTypeAdapter multiTypeAdapter;
    private Items items = new Items();

    @Override
    protected void onCreateScaffoldView(@NonNull View root, @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(root, inflater, container, savedInstanceState);
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
        this.viewBinding = FragmentDisburseDetailBinding.inflate(inflater);
        setContentLayout(viewBinding);

        viewBinding.tvTradeClass.setOnClickListener(onClickListener);
        viewBinding.tvTradeTime.setOnClickListener(onClickListener);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh calls requestListData directly, skipping the loading layout that
                // requestData shows, so the pull indicator is the only feedback. It reuses
                // whatever query_date the scroll listener last set.
                request.page_no = 1;
                requestListData();
            }
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request and is rolled back if the
                // request fails.
                request.page_no++;
                requestData();
            }
        });

        // This list is handed to the dialog, and loadMenuType later appends into this same
        // instance, so the dialog sees the categories without being rebuilt.
        menuList0 = new ArrayList<>();
        filterClassDialog = new SelectDropdownMenuDialog(getContext(), onActionListener0, menuList0);
        filterClassDialog.setFocusable(false);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Calendar.MONTH is zero-based, so index 2 becomes month 3 and is padded to "03", giving
        // "<year>-03". This is the same form the picker and the month headers use.
        String date = year + "-" + (month < 10 ? "0" + month : month);
        viewBinding.tvTradeTime.setText(date);
        request.query_date = date;

        tradeDetailDialog = new TradeDetailDialog.Builder(new TradeDetailDialog.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day) {
                // Only year and month are kept; the picked day is ignored. The new month restarts
                // paging at 1 and does a full reload.
                String date = year + "-" + (month < 10 ? "0" + month : month);
                viewBinding.tvTradeTime.setText(date);
                request.query_date = date;
                request.page_no = 1;
                loadMore = false;
                YG.btnClickTrack(getContext(), getPageTitle(), "时间选择");
                requestData();
            }
        }).context(getContext()).buildYear().loopYear(false).loopMonth(false).setCancelable(true)
                .onWindowListener(new TradeDetailDialog.OnWindowListener() {
                    @Override
                    public void onShow() {
                        viewBinding.tvTradeTime.setSelected(true);
                        setDrawableRight(viewBinding.tvTradeTime, R.drawable.wdsp_xsl);
                    }

                    @Override
                    public void onDismiss() {
                        viewBinding.tvTradeTime.setSelected(false);
                        setDrawableRight(viewBinding.tvTradeTime, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
                    }
                })
                .build();


        // The adapter binds three item kinds: the empty placeholder, the no-more-data footer, and
        // month groups. Anything else put into items would have no binder.
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(TradeDetailV2Result.MonthResult.class, new ItemMonthViewBinder(true));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff), false));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Does nothing unless the layout manager is linear, since first-visible lookup
                // needs it.
                LinearLayoutManager layoutManager = null;
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                } else {
                    return;
                }
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so the index
                // is checked before items.get.
                Object obj = firstPosition >= 0 ? items.get(firstPosition) : null;
                if (firstPosition >= 0 && obj instanceof TradeDetailV2Result.MonthResult) {
                    TradeDetailV2Result.MonthResult monthResult = (TradeDetailV2Result.MonthResult) obj;
                    viewBinding.tvTradeTime.setText(monthResult.year_month);
                    // query_date follows the scrolled month without triggering a fetch. The next
                    // refresh then queries the month now at the top. For example, a header
                    // "<year>-05" sets query_date and makes May the picker's default.
                    request.query_date = monthResult.year_month;
                    String[] dateSplit = monthResult.year_month.split("-");
                    // Parse failures from a malformed year_month are ignored, leaving the picker
                    // defaults unchanged.
                    try {
                        tradeDetailDialog.setDefalutYear(Integer.parseInt(dateSplit[0]));
                        tradeDetailDialog.setDefalutMonth(Integer.parseInt(dateSplit[1]));
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    private void setDrawableRight(TextView view, int resId) {
        // A resource id of 0 (for example, an unresolved theme attribute) is skipped, leaving the
        // current icon in place.
        if (view != null && resId > 0) {
            Drawable drawable = getResources().getDrawable(resId);
            // Keeps a 4dp gap between the text and the arrow.
            view.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
            // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void loadMenuType(List<TradeQueryType> list) {
        for (TradeQueryType type : list) {
            // Items are appended in response order. Only the entry whose value is 0 starts out
            // selected.
            menuList0.add(new SelectDropdownMenuDialog.SelectItem(type.title, type.value, type.value == 0));
        }
    }

    @Override
    public String getPageTitle() {
        return "支出明细";
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first fetch waits until the fragment is lazily loaded, rather than running during
        // view creation.
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Shows the full loading layout before fetching. Filter changes, load-more and the initial
        // load go through here; pull-to-refresh does not.
        showLoadingLayout();
        requestListData();
    }


    private void requestListData() {
        AppObserver<BaseResult<DisburseV2Result>> observer = new AppObserver<BaseResult<DisburseV2Result>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<DisburseV2Result> result) {
                showContentLayout();
                DisburseV2Result tradeDetailResult = result.getData();
                // A response without data undoes the load-more page increment, so the next
                // load-more asks for the same page again, and the server message is shown.
                if (tradeDetailResult == null) {
                    if (request.page_no > 1) request.page_no--;
                    ToastHelper.showToast(getContext(), result.getMessage());
                    return;
                }
                if (result.isSuccess() && !isLoadType) {
                    // Categories are loaded only once and only from a response marked successful,
                    // even though data is used on any non-null response.
                    loadMenuType(result.getData().queryType);
                    isLoadType = true;
                }
                // Merges rows into items according to the page number. The empty text is passed
                // for the no-data case, and the refresh layout is passed so paging can be
                // controlled. hasMore counts as false when the page info is missing.
                CommonUtil.dealDataWitPage(request.page_no, items, tradeDetailResult.rows, "暂无支出明细", viewBinding.smartRefreshLayout, tradeDetailResult.page != null && tradeDetailResult.page.hasMore());
                // The whole list is redrawn, because the merge may replace, append or add
                // placeholder items.
                multiTypeAdapter.notifyDataSetChanged();
                // An empty or missing total is shown as "0.00".
                viewBinding.tvTotal.setText(!TextUtils.isEmpty(tradeDetailResult.total_amount) ? tradeDetailResult.total_amount : "0.00");
                ToastHelper.showToast(getContext(), result.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more is rolled back the same way as an empty response. Only a
                // connection failure swaps in the network error layout; other errors are left to
                // the base observer.
                if (request.page_no > 1) request.page_no--;
                if(e instanceof ConnectException){
                    showNetworkExceptionLayout();
                }
            }
        };

        // Fetches on the io scheduler and delivers on the main thread. doFinally stops both the
        // refresh and the load-more indicators after success or error, whichever gesture started
        // the fetch.
        this.userApi.getExpenditureV2List(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                }).subscribe(observer);
    }

}

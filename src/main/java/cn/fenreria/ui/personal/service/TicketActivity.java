/*
 * Lists the user's vouchers one page at a time, filtered by a status picked from a dropdown, with
 * pull-to-refresh, load-more and a retry page. initData builds the status menu and preselects its
 * second entry. initView then sets up the adapter and listeners and issues the first getTicketList
 * call plus a delayed banner request. The refresh, load-more, retry and filter handlers share
 * page_no, isLoadMore, isMore and statusSelectItem, and getTicketList's response handler reads
 * them to decide whether to replace or append items. initData must run before initView, because
 * initView reads statusSelectItem.
 */
package cn.fenreria.ui.personal.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityTicketBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.dialog.CheckTicketDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.TicketStatusBean;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.TicketsBean;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.TicketBeanViewBinder;
import cn.fenreria.ui.common.DropdownDialog;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.other.NewExchangeActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 卡卷
 */
public class TicketActivity extends SmartActivity {

    /**
     * Holds the is_more flag from the latest successful response. It starts at 1 so the first
     * load-more is not refused.
     */
    private int isMore = 1;
    /**
     * The page to request next. Refresh, retry and a new filter reset it to 1; a load-more
     * increments it before the request, and a failed request steps it back.
     */
    private int page_no = 1;
    private boolean isShowLoading = false;

    PageManager pageStateManager;

    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * True while the current request appends a page instead of replacing the list.
     */
    private boolean isLoadMore;
    private CheckTicketDialog dialog;
    private VoucherApi voucherApi;
    private NewsApi newsApi;

    private BannerResult advBannerResult;

    ActivityTicketBinding viewBinding;
    ToolbarLayoutBinding toolbarBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        toolbarBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityTicketBinding.inflate(getLayoutInflater());

        setTitleBar(toolbarBinding);
        setSupportToolBar(toolbarBinding.toolbar);
        setContentLayout(viewBinding);
        toolbarBinding.toolbarTitle.setText("我的卡券");

        initData();
        initView();

        viewBinding.dropDownTv.setOnClickListener(onClickListener);
        viewBinding.exchangeTv.setOnClickListener(onClickListener);
        viewBinding.exchangeLayout.setOnClickListener(onClickListener);

    }

    /**
     * One listener serves the dropdown label, the exchange text and its layout; onViewClicked
     * dispatches on the view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();

    public void initData() {
        menuList0 = new ArrayList<>();
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("全部", TICKT_0, false));
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("未使用", TICKT_2, true));
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("已使用", TICKT_4, false));
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("过期", TICKT_5, false));
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("作废", TICKT_6, false));

        // Index 1 (value 2) is the entry built with selected true, so the label, the menu
        // checkmark and the first request all agree.
        statusSelectItem = menuList0.get(1);

        viewBinding.dropDownTv.setText("" + statusSelectItem.getTitle());
        filterStatusDialog = new SelectDropdownMenuDialog(this, onActionListener0, menuList0);
    }

    /**
     * These are instance fields initialized at construction, so initData sees their values even
     * though they are declared below it. Each value is sent unchanged as voucher_status.
     */
    private int TICKT_0 = 0;// 全部
    private int TICKT_2 = 2;// 未使用
    private int TICKT_4 = 4;// 已使用
    private int TICKT_5 = 5;// 已过期
    private int TICKT_6 = 6;// 已作废

    SelectDropdownMenuDialog filterStatusDialog;//状态筛选
    private SelectDropdownMenuDialog.SelectItem statusSelectItem;//已选中的状态
    private ArrayList<TicketStatusBean> status;

    DropdownDialog.OnStateListener onStateListener = new DropdownDialog.OnStateListener() {
        @Override
        public void onShow() {

        }

        @Override
        public void onHide() {

        }
    };


    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList0) {
                    // Marks only the tapped item as selected, comparing by reference, before the
                    // menu is redrawn.
                    item.setSelected(item == selectItem);

                }
            }
            filterStatusDialog.notifyDataSetChanged();
            // Choosing the status already in effect only refreshes the checkmarks. A different
            // value, for example switching from 2 to 0, resets to page 1 in replace mode and
            // reloads.
            if (statusSelectItem == null || statusSelectItem.getValue() != selectItem.getValue()) {
                statusSelectItem = selectItem;
                viewBinding.dropDownTv.setText(selectItem.getTitle());
                page_no = 1;
                isLoadMore = false;
                viewBinding.ticketRefresh.setEnableLoadMore(true);
                getTicketList(selectItem.getValue());
                YG.btnClickTrack(TicketActivity.this, getPageTitle(), "状态-" + viewBinding.dropDownTv.getText().toString());
            }
        }


        @Override
        public void onHide() {
            super.onHide();
            // The arrow points down while the menu is closed and up while it is open.
            setDrawableRight(viewBinding.dropDownTv, AppThemeUtils.getAttrId(getViewContext(), R.attr.arrowDown40));
        }

        @Override
        public void onShow() {
            super.onShow();
            setDrawableRight(viewBinding.dropDownTv, AppThemeUtils.getAttrId(getViewContext(), R.attr.arrowUp40));
        }
    };

    private void setDrawableRight(TextView textView, int resId) {
        if (textView != null && resId > 0) {
            Drawable drawableRight = getResources().getDrawable(resId);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size. A non-positive resId is ignored by the check above.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawableRight, null);
        }
    }

    public void initView() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(TicketsBean.VouchersBean.class, new TicketBeanViewBinder(this));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder(new NomoreDataViewBinder.NomoreParam(0, 0, Color.parseColor("#00ffffff"), Color.parseColor("#909090"))));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Wraps the refresh layout in loading, content and error states. Retry shows the loading
        // state and reloads page 1 of the current status, or of status 0 when none is selected.
        pageStateManager = PageManager.generate(viewBinding.ticketRefresh, true, new PageListener() {
            @Override
            public void onRetry(View retryView) {
                pageStateManager.showLoading();
                isLoadMore = false;
                page_no = 1;
                if (statusSelectItem != null) {
                    getTicketList(statusSelectItem.getValue());
                } else {
                    getTicketList(TICKT_0);
                }
            }
        });

        viewBinding.ticketRefresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page_no = 1;
            // Refresh re-enables load-more, which an earlier final page may have turned off.
            viewBinding.ticketRefresh.setEnableLoadMore(true);
            if (statusSelectItem != null) {
                getTicketList(statusSelectItem.getValue());
            } else {
                getTicketList(TICKT_0);
            }
        });

        viewBinding.ticketRefresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // Incremented before the request so getTicketList sends the new page number. No
            // request is made when no status is selected, and page_no then stays advanced.
            page_no = page_no + 1;
            if (statusSelectItem != null) {
                getTicketList(statusSelectItem.getValue());
            }
        });


        viewBinding.includeAdv.advImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.includeAdv.advLayout.setVisibility(View.GONE);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        viewBinding.includeAdv.advImageView.setOnClickListener(v -> {
            // Until the banner request has stored a result, a tap only records the click.
            if (advBannerResult != null) {
                YG.btnClickTrack(TicketActivity.this, getPageTitle(), "广告");
                String url = advBannerResult.linkUrl;
                Intent intent = new Intent(getBaseContext(), WebBrowserActivity.class);
                intent.putExtra("extra_url", url);
                intent.putExtra("isAdvertise", true);
                startActivity(intent);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
        // First load, which relies on initData having set statusSelectItem.
        getTicketList(statusSelectItem.getValue());
        requestAdvData(this);
    }

    private void requestAdvData(Context context) {
        AppObserver<BaseResult<List<BannerResult>>> observer = new AppObserver<BaseResult<List<BannerResult>>>(context) {
            @Override
            public void onResponse(BaseResult<List<BannerResult>> response) {

                // Uses only the first banner of a non-empty list, and shows the ad layout only in
                // that case.
                if (response.isSuccess() && CommonUtil.unEmpty(response.getData())) {
                    viewBinding.includeAdv.advLayout.setVisibility(View.VISIBLE);
                    advBannerResult = response.getData().get(0);
                    ImageUtil.loadImage(viewBinding.includeAdv.advImageView, advBannerResult.imgUrl);
                }
            }
        };

        JsonObject param = new JsonObject();
        param.addProperty("type", 23);
        // The response is delivered one second late. Its disposable is registered through
        // addDisposable like the list requests.
        newsApi.getHomeBanner(param)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dropDownTv:

                // 状态
                YG.btnClickTrack(TicketActivity.this, getPageTitle(), "状态");
                filterStatusDialog.cancel();
                if (filterStatusDialog != null) {
                    filterStatusDialog.show(viewBinding.dropDownTv);
                }
                break;
            case R.id.exchangeLayout:
            case R.id.exchangeTv:
                goActivity(NewExchangeActivity.class);
                break;
        }
    }

    /**
     * Sends voucher_status and page_no. The response either replaces items (isLoadMore false) or
     * appends to them, then updates isMore, the empty placeholder and the end-of-list footer.
     */
    private void getTicketList(int voucher_status) {

        if (page_no == 1 && isShowLoading) {
            if (pageStateManager != null)
                pageStateManager.showLoading();
            isShowLoading = false;
        }

        // Re-enables load-more on every request; only a final page beyond page 1 turns it off
        // again further down.
        viewBinding.ticketRefresh.setEnableLoadMore(true);
        JsonObject param = new JsonObject();
        param.addProperty("voucher_status", voucher_status);
        param.addProperty("page_no", page_no);

        addDisposable(voucherApi.getTicketList(param).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Ends both the refresh and the load-more animation whatever the outcome,
                    // since either gesture could have started this request.
                    if (viewBinding.ticketRefresh != null) {
                        viewBinding.ticketRefresh.finishRefresh();
                        viewBinding.ticketRefresh.finishLoadMore();
                    }
                })
                .subscribe(response -> {
                    pageStateManager.showContent();
                    if (response.isSuccess()) {
                        TicketsBean data = response.getData();
                        List<TicketsBean.VouchersBean> vouchers = data.getVouchers();
                        if (isLoadMore) {
                            // isMore still holds the previous response's flag here, so a load-more
                            // after a final page shows a toast instead of appending. An empty page
                            // also shows the toast.
                            if (isMore == 0) {
                                ToastHelper.showToast(MyApplication.getContext(), "没有更多数据了");
                            } else if (CommonUtil.unEmpty(vouchers)) {
                                items.addAll(vouchers);
                            } else {
                                ToastHelper.showToast(MyApplication.getContext(), "没有更多数据了");
                            }
                        } else {
                            items.clear();
                            if (CommonUtil.unEmpty(vouchers))
                                items.addAll(vouchers);
                        }

                        isMore = data.getIs_more();
                        // An empty first page gets the placeholder row and shows the exchange
                        // entry; any other result hides the entry.
                        if (page_no == 1 && items.size() == 0) {
                            items.add(new DataEmpty1("暂无优惠券"));
                            viewBinding.exchangeLayout.setVisibility(View.VISIBLE);
                        }else{
                            viewBinding.exchangeLayout.setVisibility(View.GONE);
                        }

                        multiTypeAdapter.notifyDataSetChanged();

                        // For example, if page 3 returns is_more 0, a NoMoreData footer is
                        // appended and load-more is disabled. A single-page result on page 1 gets
                        // no footer.
                        if (data.getIs_more() == 0 && page_no > 1) {
                            items.add(new NoMoreData());
                            viewBinding.ticketRefresh.setEnableLoadMore(false);
                        }
                    } else {
                        // Undoes the load-more increment so the same page is requested next time;
                        // a replace request leaves the number alone.
                        if (isLoadMore) page_no--;
                        ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                    }
                }, new HttpError(() -> {
                    // A transport error also reverts the page and switches to the error state,
                    // whose retry starts again from page 1.
                    if (isLoadMore) page_no--;
                    if (pageStateManager != null)
                        pageStateManager.showError();
                })));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the voucher check dialog when the screen is left, if one exists.
        if (dialog != null) {
            dialog.gone();
        }
    }

    @Override
    public String getPageTitle() {
        return "我的卡券";
    }
}

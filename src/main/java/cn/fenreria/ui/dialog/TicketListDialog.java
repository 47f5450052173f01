/*
 * A bottom dialog that lists the user's vouchers, loaded page by page from VoucherApi with
 * voucher_status 0. Refresh and retry reset page_no to 1 and replace the list, and load-more
 * increments page_no and appends to it. isLoadMore, page_no and isMore hold the paging state
 * shared between the listeners and the response handler. A failed request rolls page_no back, so
 * the same page is asked for next time. An empty first page shows a placeholder row, and reaching
 * the last page after page 1 appends a footer and turns off load-more.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.DialogTicketListBinding;
import cn.fenreria.dialog.CheckTicketDialog;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.TicketStatusBean;
import cn.fenreria.entity.result.TicketsBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.TicketBeanViewBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TicketListDialog extends FrameBottomDialog {

    private int TICKT_0=0;
    private int TICKT_2=2;
    private int TICKT_4=4;
    private int TICKT_5=5;
    private int TICKT_6=6;

    private Context context;
    private CheckTicketDialog dialog;
    DialogTicketListBinding dialogTicketListBinding;
    PageManager pageStateManager;
    /**
     * Holds VouchersBean rows, the DataEmpty1 placeholder and the NoMoreData footer; each of these
     * types is registered with the adapter in createBody.
     */
    protected final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);

    private VoucherApi voucherApi;
    private NewsApi newsApi;

    private ArrayList<TicketStatusBean> status;


    /**
     * Taken from the previous response; the load-more branch reads it before it is overwritten.
     */
    private int isMore = 1;//是否有下一页  0 没有 1有
    private int page_no = 1;
    private boolean isLoadMore;
    private boolean isShowLoading = false;

    public TicketListDialog(Context context) {
        super(context);
          this.context=context;
    }

    @Override
    public View createBody(LayoutInflater inflater, @Nullable ViewGroup container) {

        // viewBinding here is the frame from FrameBottomDialog, which holds the title and the body
        // returned below.
        this.viewBinding.frameLayout.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.halfRectBg1));
        this.viewBinding.frameLayout.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.dp_13), 0, context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        setTitleText("优惠券");
        setTitleBold(true);
        dialogTicketListBinding = DialogTicketListBinding.inflate(inflater, container, false);

        // Every class put into items must be registered here, or the adapter cannot bind that row.
        multiTypeAdapter.register(TicketsBean.VouchersBean.class, new TicketBeanViewBinder(context));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder(new NomoreDataViewBinder.NomoreParam(0, 0, Color.parseColor("#00ffffff"), Color.parseColor("#909090"))));

        dialogTicketListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dialogTicketListBinding.recyclerView.setAdapter(multiTypeAdapter);

        // The page-state manager wraps the refresh layout; retry from its error page starts again
        // at page 1.
        pageStateManager = PageManager.generate(dialogTicketListBinding.ticketRefresh, true, new PageListener() {
            @Override
            public void onRetry(View view) {
                pageStateManager.showLoading();
                isLoadMore = false;
                page_no = 1;
                getTicketList(TICKT_0);
            }
        });

        dialogTicketListBinding.ticketRefresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page_no = 1;
            // Load-more is turned back on because reaching the last page may have disabled it.
            dialogTicketListBinding.ticketRefresh.setEnableLoadMore(true);
            getTicketList(TICKT_0);
        });

        dialogTicketListBinding.ticketRefresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // The page number moves forward before the request and is moved back if the request
            // fails.
            page_no++;
            getTicketList(TICKT_0);
        });

        // Created before the first getTicketList call, which needs voucherApi.
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        newsApi=HttpUtil.getInstance().createApi(NewsApi.class);

        getTicketList(TICKT_0);

        return dialogTicketListBinding.getRoot();
    }


    private void getTicketList(int voucher_status) {
        if (page_no == 1 && isShowLoading) {
            if (pageStateManager != null) pageStateManager.showLoading();
            isShowLoading = false;
        }

        // Re-enabled on every request; the response handler disables it again when the last page
        // is reached.
        dialogTicketListBinding.ticketRefresh.setEnableLoadMore(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("voucher_status", voucher_status);
        // Body example for the second page: {"voucher_status":0,"page_no":2}.
        jsonObject.addProperty("page_no", page_no);
        voucherApi.getTicketList(jsonObject).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success or error, so both spinners always stop.
                    if (dialogTicketListBinding.ticketRefresh != null) {
                        dialogTicketListBinding.ticketRefresh.finishRefresh();
                        dialogTicketListBinding.ticketRefresh.finishLoadMore();
                    }
                }).subscribe(result -> {
                    // The content view is shown even when the server reports failure, with the
                    // message shown as a toast.
                    pageStateManager.showContent();
                    if (result.isSuccess()) {
                        TicketsBean buyBeans = result.getData();
                        List<TicketsBean.VouchersBean> buyBeanList = buyBeans.getVouchers();
                        if (isLoadMore) {
                            // Example: page 1 returns is_more 0, which leaves load-more on because
                            // the footer rule needs page_no > 1; pulling up requests page 2,
                            // isMore is already 0, and the toast is shown without any rows being
                            // added.
                            if (isMore == 0) {
                                ToastHelper.showToast(MyApplication.getContext(), "没有更多数据了");
                            } else {
                                if (CommonUtil.unEmpty(buyBeanList)) {
                                    items.addAll(buyBeanList);
                                }else {
                                    ToastHelper.showToast(MyApplication.getContext(), "没有更多数据了");
                                }
                            }
                        } else {
                            // A refresh replaces everything, including any earlier placeholder or
                            // footer.
                            items.clear();
                            if (CommonUtil.unEmpty(buyBeanList)) {
                                items.addAll(buyBeanList);
                            }
                        }
                        isMore = buyBeans.getIs_more();
                        // The placeholder appears only when the first page is empty.
                        if (page_no == 1 && items.size() == 0) {
                            items.add(new DataEmpty1("暂无优惠券"));
                        }

                        multiTypeAdapter.notifyDataSetChanged();

                        // The footer is added and load-more is disabled only past the first page.
                        if (buyBeans.getIs_more() == 0&&page_no>1) {
                            //没有更多数据
                            items.add(new NoMoreData());
                            dialogTicketListBinding.ticketRefresh.setEnableLoadMore(false);
                        }
                    } else {
                        // Moves the page back so that the next load-more asks for the same page
                        // again.
                        if (isLoadMore) page_no--;
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }


                }, new HttpError(() -> {
                    // Runs in the error callback given to HttpError: it moves the page back and
                    // shows the error page, whose retry reloads from page 1.
                    if (isLoadMore) page_no--;
                    if (pageStateManager != null) pageStateManager.showError();
                }));

    }

}

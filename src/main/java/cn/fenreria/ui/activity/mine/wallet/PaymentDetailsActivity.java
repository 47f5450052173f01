/*
 * Shows paged payment detail rows in a pull-to-refresh list. initData sets up the API client and a
 * MultiTypeAdapter backed by items. initView requests page 1 and hooks up the refresh and
 * load-more gestures, which adjust pageNo, hasMore and loadingMore before calling requestPage.
 * Responses reach onPageLoaded, which appends to or replaces items, and every request ends in
 * finishRefreshAndLoad, which stops the indicators.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PaymentDetails;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPaymentDetailsRequest;
import cn.fenreria.provider.PaymentDetailsViewBinder;
import cn.fenreria.util.CommonUtils;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PaymentDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.details_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private IPaymentDetailsRequest paymentRequest;

    private MultiTypeAdapter adapter;
    private Items items;

    /**
     * The page last requested. Load-more raises it before the request, and the error and failure
     * paths lower it again.
     */
    private int pageNo = 1;
    /**
     * The is_more flag from the latest successful page. Only the value 1 allows further requests,
     * and refresh resets it to 1.
     */
    private int hasMore = 1;
    /**
     * True from the start of a load-more until the next refresh. It decides whether results append
     * or replace, and whether failures roll pageNo back.
     */
    private boolean loadingMore;

    @Override
    public void initData() {

        toolbarTitle.setText("收支明细");
        setToolBar(toolbar, true, false, false);

        paymentRequest = HttpUtil.getInstance().createApi(IPaymentDetailsRequest.class);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Only PaymentDetails.RowsBean is registered, so items must hold nothing else.
        adapter.register(PaymentDetails.RowsBean.class, new PaymentDetailsViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        requestPage(pageNo);
        smartRefresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        smartRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 and allows requests again, even after the server reported
        // no more pages.
        pageNo = 1;
        hasMore = 1;
        loadingMore = false;
        requestPage(pageNo);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        loadingMore = true;
        requestPage(pageNo);
    }

    public void requestPage(int pageNo) {
        // When hasMore is not 1, no request is sent: the load-more footer closes and, during
        // load-more, a toast is shown.
        if (hasMore == 1) {
            JsonObject object = new JsonObject();
            object.addProperty("page_no", pageNo);
            addHttpRequest(paymentRequest.getPaymentDetail(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        // Rolls back the page raised by onLoadMore when this request fails, but
                        // only if nothing has changed pageNo since. For example, a failed request
                        // for page 3 with pageNo still 3 sets pageNo to 2.
                        if (loadingMore && this.pageNo == pageNo) {
                            this.pageNo = pageNo - 1;
                        }
                    })
                    .doFinally(() -> finishRefreshAndLoad())
                    .subscribe(baseResult -> onPageLoaded(baseResult), new HttpError()));
        } else {
            smartRefresh.finishLoadMore();
            if (loadingMore) {
                toast("没有更多数据了");
            }
        }


    }

    private void finishRefreshAndLoad() throws Exception {
        if (smartRefresh != null) {
            // The null check covers callbacks that arrive after the views were cleared. The
            // refresh indicator closes after a 1000 ms delay.
            smartRefresh.finishRefresh(1000);
            smartRefresh.finishLoadMore();

        }
    }

    private void onPageLoaded(BaseResult<PaymentDetails> result) throws Exception {
        // A load-more response with no data, or with a code other than 1, also undoes the page
        // increment. For example, page 2 becomes 1, so the next load-more asks for page 2 again.
        if (loadingMore && (result.getData() == null || result.getCode() != 1)) pageNo--;
        if (result.getData() != null) {
            if (result.getCode() == 1) {
                List<PaymentDetails.RowsBean> list = result.getData().getRows();
                hasMore = result.getData().getPage().getIs_more();
                if (CommonUtils.isNotEmpty(list)) {
                    if (loadingMore) {
                        // Load-more appends, while a first load or a refresh replaces the list. An
                        // empty page leaves the items unchanged and only shows a toast.
                        items.addAll(list);
                    } else {
                        items.clear();
                        items.addAll(list);
                    }
                } else {
                    if (loadingMore) {
                        toast("没有更多数据了");
                    } else {
                        toast("暂无数据");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_details;
    }
}

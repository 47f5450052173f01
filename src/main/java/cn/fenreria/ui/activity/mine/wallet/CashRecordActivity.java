/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. initData
 * creates the API client and the adapter, and initView uses both, so initData must run first. The
 * fields page and loadingMore are shared by both gestures: refresh sets page to 1 and replaces the
 * list, load-more increments page and appends. On a network error or a non-success reply, a
 * load-more rolls page back one step, so the same page is requested again next time. Each request
 * ends by stopping both refresh indicators.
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
import cn.fenreria.dialog.WalletFailedDialog;
import cn.fenreria.listener.WalletErrorView;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CashRecord;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.provider.CashRecordViewBinder;
import cn.fenreria.util.CommonUtils;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CashRecordActivity extends BaseActivity implements WalletErrorView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @BindView(R.id.cash_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private MultiTypeAdapter adapter;
    private Items items;

    private IWalletRequest walletRequest;

    /**
     * The page number that was last requested, starting at 1.
     */
    private int page = 1;
    /**
     * Set to true for load-more and false for refresh. It decides whether rows are appended or
     * replace the list, and whether page is rolled back after a failure.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_record;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("提款记录");
        setToolBar(toolbar, true, false, false);

        walletRequest = HttpUtil.getInstance().createApi(IWalletRequest.class);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Only CashRecord.RowsBean items can be shown. The rows added in handleRecordResult are of
        // that type.
        adapter.register(CashRecord.RowsBean.class, new CashRecordViewBinder(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Loads the first page once, then registers the listeners that later call loadPage again.
        loadPage(page);
        smartRefresh.setOnRefreshListener(this::onRefresh);
        smartRefresh.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        page = 1;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        // The page is incremented before the request is sent. If the request fails, doOnError or
        // handleRecordResult decrements it again.
        page++;
        loadPage(page);
    }


    /**
     * 获取提款记录
     */
    public void loadPage(int page) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_no", page);
        // The request runs on the io scheduler and its result is handled on the main thread.
        // doFinally stops the indicators after both success and error, and the HttpError
        // subscriber handles the error itself.
        addHttpRequest(walletRequest.queryCash(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::finishLoading)
                .doOnError(e -> {
                    // Rolls back a failed load-more. For example, if page 3 fails, page goes back
                    // to 2, and the next load-more asks for page 3 again.
                    if (loadingMore) this.page--;
                })
                .subscribe(this::handleRecordResult, new HttpError()));
    }

    private void finishLoading() throws Exception {
        if (smartRefresh != null) {
            // A single call path serves both gestures, so both indicators are closed each time;
            // the refresh indicator closes after a 1000 ms delay. The null check covers views that
            // have been unbound.
            smartRefresh.finishRefresh(1000);
            smartRefresh.finishLoadMore();
        }
    }

    //装载提款数据
    private void handleRecordResult(BaseResult<CashRecord> cashRecord) throws Exception {
        // A reply counts as successful only with code 1 and non-null data.
        if (cashRecord.getData() != null && cashRecord.getCode() == 1) {
            List<CashRecord.RowsBean> rows = cashRecord.getData().getRows();

            // An empty or missing rows list leaves items unchanged. In that case a refresh keeps
            // the old list and only shows a toast.
            if (CommonUtils.isNotEmpty(rows)) {
                if (loadingMore) {
                    items.addAll(rows);
                } else {
                    // A refresh replaces the whole list with page 1.
                    items.clear();
                    items.addAll(rows);
                }
            } else {
                if (loadingMore) toast("没有更多数据了");
                else toast("暂无数据");
            }
        } else if (loadingMore) {
            // A load-more that gets a non-success reply rolls page back, just as a network error
            // does.
            page--;
        }
        // The adapter is refreshed in full on every reply, including replies that did not change
        // items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // Implements WalletErrorView by showing the message in a WalletFailedDialog.
        new WalletFailedDialog(this, message).show();
    }
}

/*
 * Shows the user's past recharges as a paged list, fetched with IWalletRequest.queryRecharge into
 * a MultiTypeAdapter over a shared Items list. A pull-to-refresh resets to page 1 and replaces the
 * list, and load-more asks for the next page and appends to it. page and loadingMore are the state
 * shared between the listeners and the response handlers. A failed load-more moves page back so
 * the same page is asked for again next time.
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
import cn.fenreria.entity.result.RechargeRecord;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.provider.RechargeRecordViewBinder;
import cn.fenreria.util.CommonUtils;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RechargeRecordActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @BindView(R.id.recharge_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private Items items;
    private MultiTypeAdapter adapter;
    private IWalletRequest walletRequest;
    /**
     * The 1-based page of the latest request; it is raised before a load-more request is sent.
     */
    private int page=1;
    /**
     * Whether the latest request should append rows (true) or replace them (false). Set by the
     * refresh and load-more listeners before each request.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record;
    }


    @Override
    public void initData() {
        toolbarTitle.setText("充值记录");
        this.setToolBar(toolbar,true,false,false);
        walletRequest = HttpUtil.getInstance().createApi(IWalletRequest.class);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Only RechargeRecord.RowsBean items are registered, so the list may hold only those rows.
        adapter.register(RechargeRecord.RowsBean.class, new RechargeRecordViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initView() {
        // The first page is fetched when the screen opens, using the same path as a refresh
        // because loadingMore starts false.
        loadPage(page);

        smartRefresh.setOnRefreshListener(this::onRefresh);
        smartRefresh.setOnLoadMoreListener(this::onLoadMore);

    }


    private void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        page=1;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        page=page+1;
        loadPage(page);
    }

    /**
     * Sends {"page_no": page} on an IO thread and handles the reply on the main thread. Errors
     * reach HttpError, and doOnError first rolls page back during load-more. For example, a failed
     * request for page 3 sets page to 2, so the next load-more asks for 3 again. doFinally stops
     * the refresh indicators after success or error.
     */
    public void loadPage(int page){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_no",page);
        addHttpRequest(walletRequest.queryRecharge(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    if (loadingMore) this.page = this.page - 1;
                })
                .doFinally(this::finishRefreshing)
                .subscribe(this::onRecordsLoaded,new HttpError()));
    }
    private void finishRefreshing() throws Exception {
        // The check skips the calls when smartRefresh is null, as after its binding has been
        // cleared. Both indicators are stopped because it is not tracked which one is running.
        if (smartRefresh != null){
            smartRefresh.finishRefresh(1000);//结束刷新
            smartRefresh.finishLoadMore();//结束加载更多
        }
    }
    /**
     * A reply counts only when code is 1 and data is present. A refresh clears the list before
     * adding the rows, and a load-more appends them. An empty row list shows a toast, and a
     * load-more reply with a code other than 1 rolls page back by one.
     */
    private void onRecordsLoaded(BaseResult baseResult) throws Exception {
        if (baseResult.getData() != null && baseResult.getCode() == 1){
           List<RechargeRecord.RowsBean> rowsBeans =  ((RechargeRecord)baseResult.getData()).getRows();
            if (CommonUtils.isNotEmpty(rowsBeans)){
                if (loadingMore){
                    items.addAll(rowsBeans);
                }else {
                    items.clear();
                    items.addAll(rowsBeans);
                }
            }else {
                if (loadingMore){
                    toast("没有更多数据了");
                }else {
                    toast("暂无数据");
                }
            }
        } else if (loadingMore && baseResult.getCode() != 1){
            page=page-1;
        }
        // The adapter is told to redraw after each reply that reaches this method, whether or not
        // items changed.
        adapter.notifyDataSetChanged();
    }
}

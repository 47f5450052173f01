/*
 * Lists the user's recharge records page by page in a RecyclerView inside a SmartRefreshLayout.
 * initView loads page 1. A pull-down reloads page 1 and replaces the list, while a pull-up asks
 * for the next page and appends it. The listeners set pageNo and the loadingMore flag before each
 * call to loadRecords, which reads the flag when the answer arrives and steps pageNo back after a
 * failed load-more. initView's first load relies on walletApi, items and the adapter created in
 * initData.
 */
package cn.fenreria.ui.personal.wallet;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.RechargeRecord;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.provider.RechargeRecordViewBinder;
import cn.fenreria.util.ListUtils;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RechargeRecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private IWalletRequest walletApi;
    /**
     * Page last requested. It starts at 1 and is reset to 1 on refresh.
     */
    private int pageNo = 1;/*页码*/
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * True when the current request came from a pull-up. It decides append versus replace and
     * whether pageNo is rolled back.
     */
    private boolean loadingMore;/*是否是加载更多*/


    /**
     * Sends page_no to queryRecharge on the io scheduler and handles the answer on the main
     * thread, with the subscription kept by addHttpRequest. doFinally stops both the refresh and
     * load-more indicators however the call ends, and the null check guards against smartRefresh
     * having been cleared.
     */
    public void loadRecords(int pageNo) {
        JsonObject object = new JsonObject();
        object.addProperty("page_no", pageNo);
        addHttpRequest(walletApi.queryRecharge(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // For example, a failed pull-up for page 3 returns pageNo to 2, so the next
                    // pull asks for page 3 again. A failed refresh leaves pageNo at 1.
                    if (loadingMore) this.pageNo = this.pageNo - 1;
                })
                .doFinally(() -> {
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                })
                .subscribe(result -> {
                    // Code 1 with data counts as success. An empty page leaves items untouched and
                    // only toasts, and pageNo keeps its incremented value in that case.
                    if (result.getData() != null && result.getCode() == 1) {
                        List<RechargeRecord.RowsBean> rows = result.getData().getRows();
                        if (ListUtils.isNotEmpty(rows)) {
                            if (loadingMore) {
                                items.addAll(rows);
                            } else {
                                items.clear();
                                items.addAll(rows);
                            }
                        } else {
                            if (loadingMore) {
                                toast("没有更多数据了");
                            } else {
                                toast("暂无数据");
                            }
                        }
                    } else if (loadingMore && result.getCode() != 1) {
                        // Any code other than 1 on load-more rolls pageNo back, just as an error
                        // does.
                        this.pageNo = this.pageNo - 1;
                    }
                    // Runs on every answer, so the list redraws even when nothing changed.
                    adapter.notifyDataSetChanged();
                }, new HttpError()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("充值记录");
        setToolBar(toolbar, true, false, false);

        walletApi = HttpUtil.getInstance().createApi(IWalletRequest.class);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(RechargeRecord.RowsBean.class, new RechargeRecordViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void initView() {
        /*查询充值记录*/
        loadRecords(pageNo);

        // The flag is set before the call because loadRecords reads it only when the answer
        // arrives, to choose between clearing and appending.
        smartRefresh.setOnRefreshListener(refreshlayout -> {
            loadingMore = false;
            pageNo = 1;
            loadRecords(pageNo);
        });

        smartRefresh.setOnLoadMoreListener(refreshlayout -> {
            loadingMore = true;
            pageNo = pageNo + 1;
            loadRecords(pageNo);
        });
    }
}

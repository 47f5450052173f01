/*
 * Shows the account's payment history as a paged list. initData sets up the toolbar, the WalletApi
 * client and a MultiTypeAdapter that renders PaymentDetails.RowsBean rows. initView loads page 1
 * and hooks up pull-to-refresh and load-more. Both gestures go through getDetail, which sends the
 * page number on an IO thread, handles the reply on the main thread, and either replaces or
 * appends rows depending on isLoadMore. initData must run before initView, because getDetail uses
 * walletApi and the adapter.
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
import cn.fenreria.entity.result.PaymentDetails;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.provider.PaymentDetailsViewBinder;
import cn.fenreria.util.CommonUtil;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PaymentDetailsActivity extends BaseActivity {

    private WalletApi walletApi;


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.details_recyclerView)
    RecyclerView recyclerView;

    /**
     * Last page loaded with success; load-more asks for the one after it. It starts at 1 and goes
     * back to 1 on pull-to-refresh.
     */
    private int page_no = 1;//页码
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    /**
     * The server's is_more flag from the last successful reply. While it is not 1, getDetail sends
     * nothing; a refresh sets it back to 1.
     */
    private int isMore = 1;//是否加载更多
    /**
     * True for load-more and false for the first load and for refresh. It decides whether the rows
     * in a reply are appended or replace the list.
     */
    private boolean isLoadMore;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payment_details;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("收支明细");
        setToolBar(toolbar, true, false, false);

        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(PaymentDetails.RowsBean.class, new PaymentDetailsViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(multiTypeAdapter);
    }


    @Override
    public void initView() {
        getDetail(page_no);

        smartRefresh.setOnRefreshListener(refreshLayout -> {
            page_no = 1;
            isMore = 1;
            isLoadMore = false;
            getDetail(page_no);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // Asks for the next page without changing page_no, which advances only on a successful
            // reply, for example from 2 to 3. So if the page-3 request fails, the next load-more
            // asks for page 3 again.
            getDetail(page_no + 1);
        });
    }

    /**
     * 获取账户流水纪录
     */
    public void getDetail(int pn) {
        if (isMore == 1) {//是否加载更多
            JsonObject object = new JsonObject();
            object.addProperty("page_no", pn);
            Disposable subscribe = walletApi.getPaymentDetail(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        // Runs on success and on error, so the refresh and load-more spinners stop
                        // either way. The null check covers the view field having been cleared
                        // before the reply arrives.
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                    })
                    .subscribe(result -> {
                        if (result.getData() != null) {
                            // A reply with null data, or with a code other than 1, changes no
                            // state and leaves the list as it was.
                            if (result.getCode() == 1) {
                                List<PaymentDetails.RowsBean> rows = result.getData().getRows();
                                isMore = result.getData().getPage().getIs_more();
                                page_no = pn;

                                // An empty page only shows a toast; items is changed only when
                                // rows is non-empty, so on refresh the rows already shown stay in
                                // place.
                                if (CommonUtil.unEmpty(rows)) {
                                    if (isLoadMore) {
                                        items.addAll(rows);
                                    } else {
                                        items.clear();
                                        items.addAll(rows);
                                    }
                                } else {//无数据
                                    if (isLoadMore) {
                                        toast("没有更多数据了");
                                    } else
                                        toast("暂无数据");
                                }
                                multiTypeAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new HttpError());
            addHttpRequest(subscribe);
        } else {
            // No request is made here, so nothing else will stop the load-more spinner; it is
            // stopped directly.
            smartRefresh.finishLoadMore();
            if (isLoadMore) {
                toast("没有更多数据了");
            }
        }
    }
}

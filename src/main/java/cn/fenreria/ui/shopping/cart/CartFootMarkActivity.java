/*
 * Shows the user's browsing history of products as a paged, pull-to-refresh list, loading one page
 * at a time from the cart API using a date cursor. onCreateScaffold builds the views and adapter,
 * then requestData shows the loading state and calls getData. Load-more fetches later pages, and
 * pull-to-refresh clears the cursor to start over. getData's observer merges each page's products
 * into the shared dataList and stores the next cursor in lastDate. When the page is destroyed, the
 * time spent on it is recorded as an action mark for the logged-in user.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCartRecordBodyBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FootmarkDate;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.CartRecordInfo;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CartRecordViewHolder;
import cn.fenreria.ui.common.ScrollStateListener;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class CartFootMarkActivity extends SmartActivity {

    /**
     * Flat list of product entries from every loaded page; the adapter reads this same instance,
     * so each change must be followed by notifyDataSetChanged.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    private ScrollStateListener stateListener;
    /**
     * Time in milliseconds when the page was created, paired with the destroy time in onDestroy to
     * build the action mark.
     */
    private long intoTime;


    private ToolbarLayoutBinding titleViewBinding;
    private ActivityCartRecordBodyBinding viewBinding;
    private CartApi cartApi;
    /**
     * Paging cursor sent with each request: empty means the first page, otherwise it is the
     * lastDate from the previous response. An empty value also tells getData to replace the list
     * rather than append to it.
     */
    private String lastDate;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        intoTime = System.currentTimeMillis();
        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCartRecordBodyBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setText("我的足迹");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportToolBar(toolbar);

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more may have been turned off when the previous page returned no further
                // cursor, so it is switched back on before reloading from the first page.
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                lastDate = null;
                stateListener.reset();
                getData();
            }
        });

        // The adapter wraps this same dataList, so later clear and addAll calls reach it without
        // rebinding.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(CartRecordInfo.Products.class, new CartRecordViewHolder() {
            @Override
            public void onClick(View view, CartRecordInfo.Products data) {
                super.onClick(view, data);
                if (data != null) {
                    //点击商品埋点
                    YG.btnClickTrack(CartFootMarkActivity.this, getPageTitle(), "足迹详情");

                    Intent intent = new Intent(CartFootMarkActivity.this, DecorationDetailActivity.class);
                    intent.putExtra("app_id", data.appId);
                    intent.putExtra("product_id", data.productId);
                    intent.putExtra("wantBuy", false);
                    startActivity(intent);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Must be created before requestData below, which calls reset on it.
        stateListener = new ScrollStateListener(this);
        viewBinding.recyclerView.addOnScrollListener(stateListener);

        // Created before requestData so getData has a client for the first request.
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        requestData();
    }

    private void getData() {
        AppObserver2<BaseResult<CartRecordInfo>> observer = new AppObserver2<BaseResult<CartRecordInfo>>(this) {
            @Override
            public void onResponse(BaseResult<CartRecordInfo> baseResult) {
                // Both finish calls run on every response, so whichever gesture started the
                // request stops its indicator, with or without data.
                viewBinding.smartRefreshLayout.finishLoadMore();
                viewBinding.smartRefreshLayout.finishRefresh();
                if (baseResult.isSuccess()) {
                    CartRecordInfo data = baseResult.getData();
                    // Success with no body: on a first-page request with nothing listed the blank
                    // layout is shown, otherwise the existing content stays, and the cursor is
                    // left unchanged.
                    if (data == null) {
                        if (TextUtils.isEmpty(lastDate) && !CommonUtil.unEmpty(dataList)) {
                            showBlankLayout();
                        } else {
                            showContentLayout();
                        }
                        return;
                    }
                    // Only a first-page request replaces the list; later pages append to it.
                    if (TextUtils.isEmpty(lastDate)) {
                        dataList.clear();
                    }
                    if (CommonUtil.unEmpty(data.rows)) {
                        for (CartRecordInfo.Rows rows : data.rows) {
                            if (CommonUtil.unEmpty(rows.products)) {
                                // Only the first product of each day group gets the group's date.
                                // For example, rows {A with 3 products, B with 1 product} add four
                                // entries, with A set on the first and B on the fourth.
                                rows.products.get(0).date = rows.date;
                                dataList.addAll(rows.products);
                            }
                        }
                    }

                    if (TextUtils.isEmpty(lastDate) && !CommonUtil.unEmpty(dataList)) {
                        showBlankLayout();
                    } else {
                        showContentLayout();
                    }

                    // No further cursor means no more pages, so load-more stays off until the next
                    // pull-to-refresh.
                    if (TextUtils.isEmpty(data.lastDate)) {
                        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    multiTypeAdapter.notifyDataSetChanged();

                    // Stored last so the checks above still see the cursor of the request that
                    // just finished; the next load-more sends this value.
                    lastDate = data.lastDate;

                } else {
                    // A non-success result leaves both the list and the cursor untouched.
                    showServerExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
                viewBinding.smartRefreshLayout.finishLoadMore();
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        };

        // The request runs on the IO scheduler, and the observer is called on the main thread,
        // where it touches views and dataList.
        cartApi.getCartUserFootmark(new FootmarkDate(lastDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        stateListener.reset();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Parsing or lookup failures, such as a missing login result or a non-numeric id, are
            // caught below and only logged.
            int userId = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
            ActionMark actionMark = ActionMark.create1(userId, intoTime, System.currentTimeMillis());
            FootmarkManger.getInstance().addActionMark(actionMark);
        } catch (Exception e) {
            Log.e("ACME" ,"获取用户ID异常--->"+e.toString());
        }
    }

    @Override
    public String getPageTitle() {
        return "我的足迹";
    }
}

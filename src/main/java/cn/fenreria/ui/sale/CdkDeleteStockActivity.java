/*
 * Screen for removing CDK codes from one sale listing. The listing comes as JSON in the intent's
 * "data" extra, and getStock pages its stock items into a shared Items list shown by a
 * MultiTypeAdapter, with load-more advancing pageNo. Selection is stored on each
 * StockItemsResult.RowsBean; updateBottom recounts it to show or hide the bottom bar, mark the
 * all-check control and print a selected/total figure. The delete button previews the selected
 * codes in a confirmation dialog. On confirm, deleteStock sends their ids, and on success reloads
 * from page 1 and posts a CdkUpdateSellEvent.
 */
package cn.fenreria.ui.sale;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.CdkValuesDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.StockItems;
import cn.fenreria.entity.request.StockItemsDelete;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.entity.result.StockItemsResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.interfaze.BottomUpdateListener;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CdkStockDeleteViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class CdkDeleteStockActivity extends BaseActivity implements BottomUpdateListener, RemindDialogListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sale_recyclerView)
    RecyclerView saleRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private MultiTypeAdapter adapter;
    /**
     * Holds stock rows mixed with NoMoreData and DataEmpty1 markers; the counting and selection
     * methods below look only at the rows, testing each entry with instanceof.
     */
    Items items;
    CdkStockDeleteViewBinder onViewBinder;
    /**
     * Page requested by getStock, starting at 1. Load-more increments it before fetching, and a
     * successful delete resets it to 1.
     */
    public int pageNo = 1;
    /**
     * Reused for every request; only sale_id and page_no are written into it here.
     */
    StockItems stockItems = new StockItems();
    CdkSellerStockResult.RowsBean rowsBean;
    /**
     * Created with empty title and message; the delete tap sets the title with the count each time
     * before filling the list.
     */
    CdkValuesDialog valuesDialog;
    private CdkApi cdkApi;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdk_delete_stock;
    }

    @Override
    public void initData() {
        super.initData();
        valuesDialog = new CdkValuesDialog(this,this,"","");
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        // A missing extras bundle fails here with a null pointer; only name and sale id are read
        // from the parsed listing.
        rowsBean = new Gson().fromJson(getIntent().getExtras().getString("data"), CdkSellerStockResult.RowsBean.class);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("删减库存");
        setToolBar(toolbar, true, false, false);
        tvName.setText(rowsBean.getName());
        // The adapter shares this Items instance, so changes to items appear after
        // notifyDataSetChanged.
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The activity is handed to the row binder, which can reach updateBottom and the selection
        // methods through it.
        onViewBinder = new CdkStockDeleteViewBinder(this);
        adapter.register(StockItemsResult.RowsBean.class, onViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        saleRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 刷新和加载更多
        smartRefreshLayout.setEnableRefresh(false);
        // Only paging downward is offered; pull-to-refresh stays off.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, since getStock sends whatever pageNo holds at that
                // moment.
                pageNo++;
                getStock();
            }
        });
        saleRecyclerView.setAdapter(adapter);
        // Initial load, with pageNo still 1.
        getStock();
    }


    public void getStock() {
        AppObserver<BaseResult<StockItemsResult>> stockItemsObserver = new AppObserver<BaseResult<StockItemsResult>>(this) {
            @Override
            public void onResponse(BaseResult<StockItemsResult> response) {
                // Stops the load-more spinner for a success and for a failure response alike.
                smartRefreshLayout.finishLoadMore();
                if (response.isSuccess()) {
                    // Page 1 replaces the list, on first load or on the reload after a delete; any
                    // later page is appended.
                    if (pageNo == 1) {
                        items.clear();
                        items.addAll(response.getData().getRows());
                    } else {
                        items.addAll(response.getData().getRows());
                    }
                    // is_more 0 marks the last page: load-more is switched off and a NoMoreData
                    // footer is added, but only when the list already holds something.
                    if (response.getData().getPage().getIs_more() == 0) {
                        smartRefreshLayout.setEnableLoadMore(false);
                        if (items.size() > 0) {
                            items.add(new NoMoreData());
                        }
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // Placeholder only when the server's page 1 has no rows. E.g. page 1 with zero
                    // rows and is_more 0: items are cleared, the footer is skipped because size is
                    // 0, and the list ends with only this placeholder.
                    if (response.getData().getPage().getPage_no() == 1 && response.getData().getRows().size() == 0) {
                        items.add(new DataEmpty1("暂无数据"));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(CdkDeleteStockActivity.this, response.getMessage());
                }
            }
        };
        // Listing id and page are written into the shared request just before it is sent.
        stockItems.sale_id = rowsBean.getSale_id();
        stockItems.page_no = pageNo;
        cdkApi.stockItems(stockItems).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stockItemsObserver);
    }


    // 获取当前选中的数据
    public ArrayList<StockItemsResult.RowsBean> getSelectDatas() {
        // Rows come out in list order; when CommonUtil.unEmpty rejects items, the result is an
        // empty list.
        ArrayList<StockItemsResult.RowsBean> res = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean) {
                    if (((StockItemsResult.RowsBean) items.get(i)).isSelected()) {
                        res.add(((StockItemsResult.RowsBean) items.get(i)));
                    }
                }
            }
        }
        return res;
    }

    // 获取所有数据的数量
    public int getAllNumber() {
        // Counts only loaded rows, not all stock on the server, and excludes the markers.
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean) {
                    number++;
                }
            }
        }
        return number;
    }

    // 选择所有数据
    public void setAllSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean) {
                    ((StockItemsResult.RowsBean) items.get(i)).setSelected(true);
                }
            }
        }
        // Refreshes each row's checked state; callers follow with updateBottom for the bar and
        // counts.
        adapter.notifyDataSetChanged();
    }

    // 重置所有选中数据
    public void resectSelect() {
        // Clears the selection on every loaded row; callers then call updateBottom to hide the
        // bar.
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean) {
                    ((StockItemsResult.RowsBean) items.get(i)).setSelected(false);
                }
            }
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    // 获取选中数据的数量
    public int getSelectNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean) {
                    if (((StockItemsResult.RowsBean) items.get(i)).isSelected()) {
                        number++;
                    }
                }
            }
        }
        return number;
    }

    @Override
    public void updateBottom() {
        // The bar shows only while at least one row is selected.
        if (getSelectNumber() > 0) {
            linearBottom.setVisibility(View.VISIBLE);
        } else {
            linearBottom.setVisibility(View.GONE);
        }
        // All-check is marked when every loaded row is selected; with no rows loaded both counts
        // are 0, so it is marked too.
        if (getSelectNumber() == getAllNumber()) {
            tvAllCheck.setSelected(true);
        } else {
            tvAllCheck.setSelected(false);
        }
        // E.g. 3 of 10 selected gives "(3/10)" with the 3 in the colour; Html.fromHtml turns the
        // font tag into styled text.
        String sl = "(<font color='#27AAFF'>" + getSelectNumber() + "</font>/" + getAllNumber() + ")";
        tvNumber.setText(Html.fromHtml(sl));
    }

    /**
     * ButterKnife routes the three bottom controls to this one handler, which switches on the view
     * id.
     */
    @OnClick({R.id.tv_delete, R.id.tv_cancle, R.id.tv_all_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_check:
                // Toggle: if every row is already selected, all are cleared; otherwise all are
                // selected, e.g. 2 of 5 selected becomes 5 of 5.
                if (getSelectNumber() == getAllNumber()) {
                    resectSelect();
                    updateBottom();
                } else {
                    setAllSelect();
                    updateBottom();
                }
                break;
            case R.id.tv_delete:
                // The codes are only for the preview; deleteStock reads the selection again and
                // sends ids, not codes.
                ArrayList<StockItemsResult.RowsBean> list = getSelectDatas();
                ArrayList<String> l = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    l.add(list.get(i).getCode());
                }
                valuesDialog.show();
                // The title carries the count, e.g. three selected rows give a warning about 3
                // items.
                valuesDialog.setTitle("确定要删除以下" + l.size() + "条库存么，删除后将不可恢复！");
                valuesDialog.setListData(l);
                break;
            case R.id.tv_cancle:
                // Cancel clears every selection, which hides the bottom bar through updateBottom.
                resectSelect();
                updateBottom();
                break;
        }
    }

    public void deleteStock(){
        AppObserver<BaseResult> deleteObserver = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()){
                    if (valuesDialog.isShowing()){
                        valuesDialog.dismiss();
                    }
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                    // pageNo is reset before getStock so the response clears the list and rebuilds
                    // it, dropping the deleted rows and the old row objects with their selection.
                    pageNo = 1;
                    getStock();
                    // Hidden directly because the list is reloaded here rather than deselected,
                    // and updateBottom is not called.
                    linearBottom.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToast(CdkDeleteStockActivity.this,response.getMessage());
                }
            }
        };
        // Ids are collected, in list order, from the rows still selected when confirm arrives.
        StockItemsDelete stockItemsDelete = new StockItemsDelete();
        ArrayList<StockItemsResult.RowsBean> list = getSelectDatas();
        ArrayList<Integer> l = new ArrayList<>();
        for (int i = 0;i < list.size();i++){
            l.add(list.get(i).getId());
        }
        stockItemsDelete.item_ids = l;
        cdkApi.stockItemsDelete(stockItemsDelete).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deleteObserver);
    }

    @Override
    public void onClickConfirm() {
        deleteStock();
    }

    @Override
    public void onClickCancel() {
        // Cancel only closes the dialog; the selection and the bottom bar are left as they were.
        valuesDialog.dismiss();
    }
}

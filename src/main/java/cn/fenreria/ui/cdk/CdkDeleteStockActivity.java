/*
 * Screen for reviewing and deleting the stock codes of one sale entry, read from the intent extra
 * "data". getStock loads pages of codes into a shared Items list shown by a MultiTypeAdapter, with
 * load-more paging and marker rows for "no more data" and empty results. Each code row carries its
 * own selected flag; the counting and selection methods scan the list, and updateBottom turns the
 * counts into the bottom bar state. Deleting shows the selected codes in a confirmation dialog,
 * and confirming sends their ids, posts a CdkUpdateSellEvent and reloads from page one.
 */
package cn.fenreria.ui.cdk;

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
import io.reactivex.functions.Action;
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
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sale_recyclerView)
    RecyclerView saleRecyclerView;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    CdkSellerStockResult.RowsBean rowsBean;
    CdkValuesDialog valuesDialog;
    private MultiTypeAdapter adapter;
    /**
     * Holds code rows plus marker rows appended at the end. Every scan below counts only
     * StockItemsResult.RowsBean entries, so markers never affect counts or selection.
     */
    Items items;
    /**
     * Receives this activity, which implements BottomUpdateListener.
     */
    CdkStockDeleteViewBinder onViewBinder;

    private CdkApi cdkApi;
    /**
     * Next page to request. It starts at 1, is incremented before each load-more, and is reset to
     * 1 after a delete so the list is rebuilt.
     */
    public int pageNo = 1;
    /**
     * One request object reused by every getStock call; sale_id and page_no are overwritten before
     * each send.
     */
    StockItems stockItems = new StockItems();


    @Override
    public void initData() {
        super.initData();
        valuesDialog = new CdkValuesDialog(this, this, "", "");
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        rowsBean = new Gson().fromJson(getIntent().getExtras().getString("data"), CdkSellerStockResult.RowsBean.class);
    }

    @Override
    public void initView() {
        super.initView();

        toolbarTitle.setText("删减库存");
        setToolBar(toolbar, true, false, false);
        tvName.setText(rowsBean.getName());

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        onViewBinder = new CdkStockDeleteViewBinder(this);
        adapter.register(StockItemsResult.RowsBean.class, onViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());

        saleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off and only load-more paging is used; getStock disables load-more
        // once the server reports no further pages.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the response handler sees,
                // for example, pageNo 2 and appends instead of replacing.
                pageNo++;
                getStock();
            }
        });
        saleRecyclerView.setAdapter(adapter);

        // First page load; pageNo is still 1, so the response clears items.
        getStock();
    }

    public void getStock() {
        AppObserver<BaseResult<StockItemsResult>> observer = new AppObserver<BaseResult<StockItemsResult>>(this) {
            @Override
            public void onResponse(BaseResult<StockItemsResult> stockItemsResult) {
                if (stockItemsResult.isSuccess()) {
                    // Page 1 replaces the list, which also removes any old marker rows; later
                    // pages append after the existing rows.
                    if (pageNo == 1) {
                        items.clear();
                        items.addAll(stockItemsResult.getData().getRows());
                    } else {
                        items.addAll(stockItemsResult.getData().getRows());
                    }


                    // An is_more of 0 ends paging. The NoMoreData footer is added only when there
                    // are rows, so an empty first page shows the empty marker alone.
                    if (stockItemsResult.getData().getPage().getIs_more() == 0) {
                        smartRefreshLayout.setEnableLoadMore(false);
                        if (items.size() > 0) {
                            items.add(new NoMoreData());
                        }
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // Uses the server's page_no rather than pageNo to decide that the whole list
                    // is empty.
                    if (stockItemsResult.getData().getPage().getPage_no() == 1 && stockItemsResult.getData().getRows().size() == 0) {
                        items.add(new DataEmpty1("暂无数据"));
                    }
                    // A full refresh is used because rows may have been cleared, appended and
                    // given markers in one step.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(CdkDeleteStockActivity.this, stockItemsResult.getMessage());
                }
            }
        };
        stockItems.sale_id = rowsBean.getSale_id();
        stockItems.page_no = pageNo;
        cdkApi.stockItems(stockItems)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // The views are unbound before a pending request is disposed at destroy.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                })
                .subscribe(observer);
    }

    /**
     * Collects selected code rows in list order. tv_delete uses it for the codes shown in the
     * dialog, and deleteStock uses it for the ids sent.
     */
    public ArrayList<StockItemsResult.RowsBean> getSelectDatas() {
        ArrayList<StockItemsResult.RowsBean> list = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean &&
                        ((StockItemsResult.RowsBean) items.get(i)).isSelected()) {
                    list.add((StockItemsResult.RowsBean) items.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Counts code rows only; for example, 10 codes plus a NoMoreData footer gives 10.
     */
    public int getAllNumber() {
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

    /**
     * Marks every loaded code row; rows on pages not yet loaded are not included.
     */
    public void setAllSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean) {
                    ((StockItemsResult.RowsBean) items.get(i)).setSelected(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears every selection flag and redraws if the adapter exists.
     */
    public void resectSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof StockItemsResult.RowsBean) {
                    ((StockItemsResult.RowsBean) items.get(i)).setSelected(false);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Scans the whole list on each call; updateBottom calls it up to three times.
     */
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
    public int getLayoutResId() {
        return R.layout.activity_cdk_delete_stock;
    }


    @Override
    public void updateBottom() {
        if (getSelectNumber() > 0) {
            linearBottom.setVisibility(View.VISIBLE);
        } else {
            linearBottom.setVisibility(View.GONE);
        }
        if (getSelectNumber() == getAllNumber()) {
            tvAllCheck.setSelected(true);
        } else {
            tvAllCheck.setSelected(false);
        }
        // The selected count is wrapped in a font tag so that Html.fromHtml colors only that
        // number.
        String string = "(<font color='#27AAFF'>" + getSelectNumber() + "</font>/" + getAllNumber() + ")";
        tvNumber.setText(Html.fromHtml(string));


    }


    @OnClick({R.id.tv_all_check, R.id.tv_cancle, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_check:
                // Acts as a toggle: when all loaded codes are selected it clears them, otherwise
                // it selects them all. Both paths then refresh the bar.
                if (getSelectNumber() == getAllNumber()) {
                    resectSelect();
                    updateBottom();
                } else {
                    setAllSelect();
                    updateBottom();
                }
                break;
            case R.id.tv_cancle:
                resectSelect();
                updateBottom();
                break;
            case R.id.tv_delete:
                // The dialog lists the codes of the selected rows, while deleteStock later sends
                // their ids.
                ArrayList<StockItemsResult.RowsBean> datas = getSelectDatas();
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    list.add(datas.get(i).getCode());
                }

                // The title is set after show() and carries the count; for example, 4 selected
                // rows put 4 in the title.
                valuesDialog.show();
                valuesDialog.setTitle("确定要删除以下" + list.size() + "条库存么，删除后将不可恢复！");
                valuesDialog.setListData(list);
                break;
        }
    }

    public void deleteStock() {
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // On success the list reloads from page 1 in place of the deleted rows, and the
                // bar is hidden directly rather than through updateBottom.
                if (baseResult.isSuccess()) {
                    if (valuesDialog.isShowing()) {
                        valuesDialog.dismiss();
                    }
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                    // Resetting pageNo first makes getStock clear items rather than append to
                    // them.
                    pageNo = 1;
                    getStock();
                    linearBottom.setVisibility(View.GONE);

                } else {
                    ToastHelper.showToast(CdkDeleteStockActivity.this, baseResult.getMessage());
                }
            }
        };

        StockItemsDelete request = new StockItemsDelete();
        ArrayList<StockItemsResult.RowsBean> selectDatas = getSelectDatas();
        // This local list of ids shadows the items field, which is not touched here.
        ArrayList<Integer> items = new ArrayList<>();
        for (int i = 0; i < selectDatas.size(); i++) {
            // Row ids, not codes, identify the rows to delete.
            items.add(selectDatas.get(i).getId());
        }
        request.item_ids = items;
        cdkApi.stockItemsDelete(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    @Override
    public void onClickConfirm() {
        deleteStock();
    }

    @Override
    public void onClickCancel() {
        valuesDialog.dismiss();
    }
}

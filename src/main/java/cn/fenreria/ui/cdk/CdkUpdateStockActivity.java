/*
 * Lets the seller set new prices for a batch of CDK stock rows passed in as JSON under the intent
 * extra "data" and submit them in one request. The rows are parsed into dataList, and the same
 * objects are added to items, which backs the RecyclerView. Tapping tvUpdate gathers the rows from
 * items whose update price is above zero, checks them against the price limits, and then asks for
 * confirmation in a dialog. Confirming first starts the per-row YG calls in changePriceTrack, then
 * sends the stockChangePrice request. A successful response closes the screen and posts
 * CdkUpdateSellEvent.
 */
package cn.fenreria.ui.cdk;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCdkUpdateStockBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.StockItemsUpdate;
import cn.fenreria.entity.result.ObtarenCdkProductInfo;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CdkStockUpdateViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class CdkUpdateStockActivity extends SmartActivity implements RemindDialogListener {

    private ActivityCdkUpdateStockBinding viewBinding;
    CdkStockUpdateViewBinder onViewBinder;
    Items items;
    /**
     * Starts empty, then is replaced by the list parsed in onCreateScaffold; it holds the same row
     * objects that items holds.
     */
    ArrayList<CdkSellerStockResult.RowsBean> dataList = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private CdkApi cdkApi;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCdkUpdateStockBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        String data = getIntent().getExtras().getString("data");
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds RowsBean objects rather
        // than maps.
        dataList = gson.fromJson(data, new TypeToken<List<CdkSellerStockResult.RowsBean>>() {
        }.getType());
        //界面初始化
        viewBinding.toolbar.toolbarTitle.setText("CDK改价");
        setSupportToolBar(viewBinding.toolbar.toolbar);


        items = new Items();
        items.addAll(dataList);
        adapter = new MultiTypeAdapter(items);
        this.onViewBinder = new CdkStockUpdateViewBinder();
        // Only RowsBean entries are added to items here; the empty and no-more-data binders are
        // registered so items can also hold those types.
        adapter.register(CdkSellerStockResult.RowsBean.class, onViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        viewBinding.saleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.saleRecyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10), true));
        viewBinding.saleRecyclerView.setAdapter(adapter);
        viewBinding.tvUpdate.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.tvUpdate) {
            List<CdkSellerStockResult.RowsBean> list = getSelectDatas();
            boolean isOverRun = false;
            boolean isLowerRun = false;
            // Stops at the first bad row, so the first offending row decides which message
            // appears. For example, a first row at 0.01 sets isLowerRun even if a later row is
            // above its max_price.
            for (int i = 0; i < list.size(); i++) {
                // A price of 0.01 or lower is rejected. Rows at exactly 0 never reach here,
                // because getSelectDatas leaves them out.
                if (list.get(i).getUpdatePrice() <= 0.01) {
                    isLowerRun = true;
                    break;
                }
                CdkSellerStockResult.RowsBean rowsBean = list.get(i);
                // A min_price or max_price of 0 or less means that bound is not checked. For
                // example, with min 5 and max 0, a price of 3 fails and a price of 999 passes.
                if (rowsBean.getMin_price() > 0 && rowsBean.getUpdatePrice() < rowsBean.getMin_price()) {
                    isOverRun = true;
                    break;
                }

                if (rowsBean.getMax_price() > 0 && rowsBean.getUpdatePrice() > rowsBean.getMax_price()) {
                    isOverRun = true;
                    break;
                }

            }
            // The range message takes priority over the low-price message. Each early return
            // records the click itself, because it skips the tracking call at the end.
            if (isOverRun) {
                ToastHelper.showToast(this, "请在可设置区间内输入价格");
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
                return;
            } else if (isLowerRun) {
                Toast.makeText(this, "销售价不能低于0.02元", Toast.LENGTH_SHORT).show();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
                return;
            }
            // With no row priced above zero, no dialog opens and the tap does nothing.
            if (list.size() > 0) {
                ButtonItem leftItem = new ButtonItem("取消");
                ButtonItem rightItem = new ButtonItem("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickConfirm();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                SimpleDialog.with(this)
                        .setTitle("改价确认")
                        .setMessage("是否修改所选商品的价格？")
                        .setLeftItem(leftItem)
                        .setRightItem(rightItem)
                        .show();
            }
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };

    /**
     * Filters the current adapter items rather than dataList, keeping only RowsBean entries whose
     * update price is above 0.00. Unchanged rows, with a price of 0, are therefore left out of
     * both the check and the request.
     */
    public ArrayList<CdkSellerStockResult.RowsBean> getSelectDatas() {
        ArrayList<CdkSellerStockResult.RowsBean> result = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int index = 0; index < items.size(); index++) {
                if (items.get(index) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(index)).getUpdatePrice() > 0.00) {
                        result.add(((CdkSellerStockResult.RowsBean) items.get(index)));
                    }
                }
            }
        }
        return result;
    }


    /**
     * Despite its name, this sends a price change: one product entry, holding sale_id and the new
     * price, for each selected row. The request runs on the io scheduler and the response is
     * handled on the main thread.
     */
    public void deleteStock() {
        AppObserver2 appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    // Finishes before posting the event, so listeners are told only after a
                    // successful change. On failure the server message is shown and the screen
                    // stays open.
                    CdkUpdateStockActivity.this.finish();
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                } else {
                    ToastHelper.showToast(CdkUpdateStockActivity.this, response.getMessage());
                }
            }
        };
        StockItemsUpdate stockItems = new StockItemsUpdate();
        stockItems.products = new ArrayList<>();
        ArrayList<CdkSellerStockResult.RowsBean> selectDatas = getSelectDatas();
        for (int i = 0; i < selectDatas.size(); i++) {
            StockItemsUpdate.Product product = new StockItemsUpdate.Product();
            product.price = selectDatas.get(i).getUpdatePrice();
            product.sale_id = selectDatas.get(i).getSale_id();
            stockItems.products.add(product);
        }
        cdkApi.stockChangePrice(stockItems)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    @Override
    public void onClickConfirm() {
        // Starts the YG calls before the change request, so they read the update prices that are
        // about to be submitted.
        changePriceTrack();
        deleteStock();
    }

    private void changePriceTrack() {
        if (CommonUtil.unEmpty(dataList)) {
            // One dash-free, lowercase random id is shared by every row's call in this
            // confirmation.
            String orderId = UUID.randomUUID().toString().replace("-", "").toLowerCase();
            // Loops over every row of dataList, not only the selected ones, with one YG request
            // per row.
            for (int i = 0; i < dataList.size(); i++) {
                // The copy of i can be captured by the anonymous observer, which uses it later to
                // find the matching row.
                int index = i;
                AppObserver2 appObserver2 = new AppObserver2<BaseResult<ObtarenCdkProductInfo>>(this) {
                    @Override
                    public void onResponse(BaseResult<ObtarenCdkProductInfo> response) {
                        if (response.isSuccess()) {
                            // Passes YG the response rows, the shared id, the row's goods id and
                            // update price, and the total count of dataList.
                            YG.changeCdkPriceTrack(CdkUpdateStockActivity.this, response.getData().rows, orderId, dataList.get(index).getGoods_id() + "", dataList.get(index).getUpdatePrice(), dataList.size());
                        }
                    }
                };
                YG.getCdkProductList(appObserver2, dataList.get(i).getGoods_id() + "");
                // Registers the disposable with the activity, as addDisposable does for each
                // request made here.
                addDisposable(appObserver2.getDisposable());
            }
        }
    }

    @Override
    public void onClickCancel() {

    }
}

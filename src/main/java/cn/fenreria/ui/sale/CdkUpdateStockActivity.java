/*
 * Lets the user reprice a batch of CDK stock rows passed in as JSON. initData decodes the rows
 * from the launching intent, and initView shows them in a RecyclerView. A tap on tv_update checks
 * every row with an update price above zero and, if all pass, opens a confirmation dialog.
 * Confirming runs changePriceTrack (one YG request per row) and deleteStock (one stockChangePrice
 * call with all chosen prices). items holds the same row objects as dataList, so a price stored on
 * a row is seen both by getSelectDatas and by changePriceTrack.
 */
package cn.fenreria.ui.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.CdkUpdateDialog;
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
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CdkStockUpdateViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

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

public class CdkUpdateStockActivity extends BaseActivity implements RemindDialogListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.sale_recyclerView)
    RecyclerView saleRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    /**
     * The adapter renders items; each item class is mapped to its own binder in initView.
     */
    private MultiTypeAdapter adapter;
    Items items;
    ArrayList<CdkSellerStockResult.RowsBean> dataList = new ArrayList<>();
    CdkUpdateDialog valuesDialog;
    private CdkApi cdkApi;
    CdkStockUpdateViewBinder onViewBinder;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdk_update_stock;
    }
    @Override
    public void initData() {
        super.initData();
        // The activity is passed in both argument positions; it implements RemindDialogListener
        // through onClickConfirm and onClickCancel below.
        valuesDialog = new CdkUpdateDialog(this,this);
        cdkApi=HttpUtil.getInstance().createApi(CdkApi.class);
        // The launching intent must carry the rows as a JSON array string under "data". The parsed
        // list replaces the empty list set at declaration, and initView copies rows from whatever
        // dataList then holds.
        dataList=new Gson().fromJson(getIntent().getExtras().getString("data"), new TypeToken<List<CdkSellerStockResult.RowsBean>>() {
        }.getType());
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("CDK改价");
        setToolBar(toolbar, true, false, false);
         // items receives the same RowsBean references as dataList, not copies, so edits to a row
         // are visible through both lists.
         items = new Items();
        items.addAll(dataList);
        adapter = new MultiTypeAdapter(items);
        onViewBinder=new CdkStockUpdateViewBinder();
        adapter.register(CdkSellerStockResult.RowsBean.class, onViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        saleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spaces the rows by 10 dp converted to pixels for the current screen.
        saleRecyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10), true));
        saleRecyclerView.setAdapter(adapter);
    }
    /**
     * Collects, in display order, the RowsBean entries of items whose update price is above zero;
     * other item types are skipped. It returns an empty list when items is empty, and its local
     * dataList shadows the field of the same name.
     */
    public ArrayList<CdkSellerStockResult.RowsBean> getSelectDatas() {
        ArrayList<CdkSellerStockResult.RowsBean> dataList = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean
                        && ((CdkSellerStockResult.RowsBean) items.get(i)).getUpdatePrice()>0) {
                     dataList.add((CdkSellerStockResult.RowsBean) items.get(i));
                }
            }
        }
        return dataList;
    }
    @OnClick({R.id.tv_update})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_update) {
            ArrayList<CdkSellerStockResult.RowsBean> selectData = getSelectDatas();

            // The loop stops at the first bad row, so at most one of the two flags ends up true.
            boolean outOfRange = false;
            boolean priceLow = false;
            for (int i = 0; i < selectData.size(); i++) {
                // An update price of 0.01 or less sets priceLow; for example, 0.01 fails here
                // while 0.02 goes on to the range check.
                if (selectData.get(i).getUpdatePrice() <= 0.01) {
                    priceLow = true;
                    break;
                }else{
                    CdkSellerStockResult.RowsBean rowsBean = selectData.get(i);
                    // This groups as (min > 0 and price < min) or (max > 0 and price > max), so a
                    // bound of zero or less means no limit on that side. For example, min 5, max
                    // 10 and price 12 sets outOfRange, but with max 0 the same price passes.
                    if (rowsBean.getMin_price() > 0 && rowsBean.getUpdatePrice() < rowsBean.getMin_price()
                            || rowsBean.getMax_price() > 0 && rowsBean.getUpdatePrice() > rowsBean.getMax_price()) {
                        outOfRange = true;
                        break;
                    }
                }
            }
            if (outOfRange) {
                ToastHelper.showToast(this, "请在可设置区间内输入价格");
                return;
            }
            if (priceLow){
                Toast.makeText(this,"销售价不能低于0.02元",Toast.LENGTH_SHORT).show();
                return;
            }
            // When no row has a positive update price, the tap does nothing.
            if (selectData.size() > 0) {
                valuesDialog.show();
                valuesDialog.setTvContent("是否修改所选商品的价格？");
                valuesDialog.setListData(new ArrayList<>());
            }
        }
    }
    public void deleteStock() {
        // On success the activity finishes, closes the dialog if it is still showing, and posts
        // CdkUpdateSellEvent on the default EventBus. On failure the screen stays open and shows
        // the server's message.
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    finish();
                    if (valuesDialog != null && valuesDialog.isShowing()) {
                        valuesDialog.dismiss();
                    }
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                } else {
                    ToastHelper.showToast(CdkUpdateStockActivity.this, response.getMessage());
                }

            }
        };
        // Builds one Product per selected row, carrying its update price and sale_id. Rows priced
        // at zero or less never reach the request, because getSelectDatas leaves them out.
        StockItemsUpdate stockItemsUpdate=new StockItemsUpdate();
        stockItemsUpdate.products=new ArrayList<>();
        ArrayList<CdkSellerStockResult.RowsBean> selectDatas = getSelectDatas();
        for (int i = 0; i < selectDatas.size(); i++) {
            StockItemsUpdate.Product product=new StockItemsUpdate.Product();
            product.price=selectDatas.get(i).getUpdatePrice();
            product.sale_id=selectDatas.get(i).getSale_id();
            stockItemsUpdate.products.add(product);
        }
        // The request runs on the io scheduler, and the result is delivered on the main thread,
        // which onResponse needs because it touches the dialog and finishes the activity.
        cdkApi.stockChangePrice(stockItemsUpdate)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    @Override
    public void onClickConfirm() {
        // The tracking requests are started before the price change is sent, and neither waits for
        // the other.
        changePriceTrack();
        deleteStock();
    }

    /**
     * 改价埋点
     */
    private void changePriceTrack(){
        // Returns at once when CommonUtil.unEmpty rejects dataList.
        if (!CommonUtil.unEmpty(dataList)) return;
        // A random UUID with its dashes removed gives one 32-character lowercase hex id, shared by
        // every row's call in this confirm.
        String orderId = UUID.randomUUID().toString().replace("-","").toLowerCase();
        for (int i = 0; i < dataList.size(); i++) {
            // finalI copies i because the anonymous observer can capture only an effectively final
            // local; it ties each response back to its row in dataList.
            int finalI = i;
            AppObserver<BaseResult<ObtarenCdkProductInfo>> observer = new AppObserver<BaseResult<ObtarenCdkProductInfo>>(this) {
                @Override
                public void onResponse(BaseResult<ObtarenCdkProductInfo> obtarenCdkProductInfoBaseResult) {
                    if (obtarenCdkProductInfoBaseResult.isSuccess()){
                        // Runs only for a successful response, passing that response's rows, the
                        // shared orderId, the row's goods id and update price, and the total row
                        // count.
                        YG.changeCdkPriceTrack(CdkUpdateStockActivity.this
                                ,obtarenCdkProductInfoBaseResult.getData().rows
                                ,orderId
                                ,dataList.get(finalI).getGoods_id()+""
                                , dataList.get(finalI).getUpdatePrice()
                                ,dataList.size());
                    }
                }
            };
            YG.getCdkProductList(observer,dataList.get(i).getGoods_id()+"");
            addDisposable(observer.getDisposable());

        }
    }
    @Override
    public void onClickCancel() {
        // Cancel only closes the dialog. Prices already entered stay on the rows, so a later
        // tv_update tap validates them again.
        valuesDialog.dismiss();
    }
}

/*
 * Shows the detail of a private deal built from a JSON "DATA" extra. The carts' children are
 * flattened into a list, and the title shows the sum of their quantities. The first item's app id
 * and the deal's sale id then drive a server query. The first returned row fills the total price
 * and status area and is kept in the static rowsBean. Delete, edit, share and order-detail actions
 * all act on that row, and each does nothing until it is loaded. A PrivateEvent on the bus reloads
 * the row, and onDestroy unregisters from the bus and clears rowsBean.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityPrivateDealListBinding;
import cn.fenreria.databinding.TitlePayListBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PrivateDealInfo;
import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.event.AnswerQuestionSendEvent;
import cn.fenreria.event.PrivateEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.PrivateListDetailItemViewBinder;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDealListActivity extends SmartActivity implements OnRecyclerItemClickListener, MallShareDialog.MallShareListener {
    protected ActivityPrivateDealListBinding viewBinding;
    protected TitlePayListBinding titleViewBinding;
    protected MultiTypeAdapter multiTypeAdapter;
    /**
     * When true, the bottom action bar is hidden and items keep their stock_private value as
     * received.
     */
    private boolean fromPay = false;
    public static final String FROM_KEY = "FROM_KEY";
    public List<ShoppingCartBean> dataList = new ArrayList<>();
    PrivateDealInfo privateDealInfo;
    /**
     * Static, so PrivatePriceActivity and others can reach the current row. It is null until
     * updateData succeeds and again after onDestroy, and every action below checks for that.
     */
    public static PrivateListResult.RowsBean rowsBean;
    private UserApi userApi;
    SteamPrivateHelper steamPrivateHelper;
    private MallShareDialog shareDialog;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = TitlePayListBinding.inflate(getLayoutInflater());
        viewBinding = ActivityPrivateDealListBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        // The cast assumes the RecyclerView sits in a LinearLayout. The margin is changed in place
        // on the existing params object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.recyclerView.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);

        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        steamPrivateHelper = new SteamPrivateHelper(getViewContext(), this);

        titleViewBinding.toolbarTitle.setText(getPageTitle());
        setSupportToolBar(titleViewBinding.toolbar);
        fromPay = getIntent().getBooleanExtra(FROM_KEY, false);
        String data = getIntent().getStringExtra("DATA");
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // If DATA is absent or empty, privateDealInfo stays null, so prepareData adds nothing
            // and updateData returns without a request.
            privateDealInfo = gson.fromJson(data, PrivateDealInfo.class);
        }


        if (fromPay) {
            viewBinding.layoutBottom.setVisibility(View.GONE);
        }

        shareDialog = new MallShareDialog(this);
        shareDialog.setOnMallShareListener(this);
        // Order matters: initView creates the adapter that prepareData notifies, and prepareData
        // fills dataList, whose first item updateData reads.
        initView();
        prepareData();
        requestData();
    }

    void initView() {
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.register(ShoppingCartBean.class, new PrivateListDetailItemViewBinder(this));

        viewBinding.tvDel.setOnClickListener(onClickListener);
        viewBinding.tvEdit.setOnClickListener(onClickListener);
        viewBinding.tvShare.setOnClickListener(onClickListener);
        viewBinding.layoutStatus2.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(Objects.equals(v, viewBinding.tvDel)){
                delete();
            }else if(Objects.equals(v, viewBinding.tvEdit)){
                edit();
            }else if(Objects.equals(v, viewBinding.tvShare)){
                share();
            }else if(Objects.equals(v, viewBinding.layoutStatus2)){
                // Opens the seller order details for the loaded row with show_type 2.
                if(Objects.isNull(rowsBean)) return;
                Intent intent = new Intent(PrivateDealListActivity.this, OrderSellerDetailsActivity.class);
                intent.putExtra("show_type", 2);
                intent.putExtra("order_id", rowsBean.getOrder_id());
                startActivity(intent);
            }
        }
    };

    void delete(){
        if(Objects.isNull(rowsBean)) return;

        // The delete call takes a list of ids; here it always holds the single loaded row's id.
        List<Integer> private_ids = new ArrayList<>();
        private_ids.add(rowsBean.getId());

        AppObserver2<BaseResult<CommonPayParam>> deletePrivate = new AppObserver2<BaseResult<CommonPayParam>>(this){
            @Override
            public void onResponse(BaseResult<CommonPayParam> commonPayParamBaseResult) {
                if(commonPayParamBaseResult.isSuccess()){
                    // On success the toast is shown and the screen closes; on failure only the
                    // server message is shown and the screen stays.
                    ToastHelper.showToast(MyApplication.getContext(), commonPayParamBaseResult.getMessage());
                    PrivateDealListActivity.this.finish();
                }else{
                    ToastHelper.showToast(MyApplication.getContext(), commonPayParamBaseResult.getMessage());
                }
            }
        };

        SteamPrivateHelper.CallBack callBack = new SteamPrivateHelper.CallBack() {
            @Override
            public void doFinally() {
            }
        };

        steamPrivateHelper.delete(private_ids,deletePrivate, callBack);
    }

    void edit(){
        if(Objects.isNull(rowsBean)) return;
        // The row is passed to the price editor through the PrivatePriceDataResult singleton, not
        // through intent extras.
        PrivatePriceDataResult.getInstance().setRowsBean(rowsBean);
        goActivity(PrivatePriceActivity.class);
    }

    void share(){
        if(Objects.isNull(rowsBean)) return;
        SteamPrivateHelper.CallBack callBack = new SteamPrivateHelper.CallBack() {
            @Override
            public void doFinally() {
                // Runs after the share flow and reports a product-view track using the row's id as
                // the trade id.
                viewProductDetailsTrack(rowsBean.getId());
            }
        };
        steamPrivateHelper.shareDialog(rowsBean,shareDialog, callBack );
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void requestData() {
        updateData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePrivate(PrivateEvent event) {
        updateData();
    }

    /**
     * No threadMode is given, so EventBus delivers it on the posting thread. The share is redone
     * only while this screen is in the foreground.
     */
    @Subscribe
    public void updateAnswerQuestionState(AnswerQuestionSendEvent event) {
        if(CommonUtil.isForeground(this)){
            steamPrivateHelper.share(rowsBean, shareDialog);
        }
    }

    public void updateData(){
        // The query needs a non-empty list, parsed deal info, a positive app id on the first item
        // and a positive sale id; otherwise the current display is kept.
        if(CommonUtil.isEmpty(dataList) || Objects.isNull(privateDealInfo)
                || dataList.get(0).getApp_id() <= 0 || privateDealInfo.saleId <= 0) return;
        JsonObject object = new JsonObject();
        object.addProperty("app_id", dataList.get(0).getApp_id());
        object.addProperty("sale_id", privateDealInfo.saleId);

        AppObserver2<BaseResult<PrivateListResult>> getPrivateList = new AppObserver2<BaseResult<PrivateListResult>>(this){
            @Override
            public void onResponse(BaseResult<PrivateListResult> privateListResultBaseResult) {
                if(privateListResultBaseResult.isSuccess()){
                    List<PrivateListResult.RowsBean> rows = privateListResultBaseResult.getData().getRows();
                    // An empty or missing rows list leaves rowsBean and the views as they were.
                    if(!CommonUtil.unEmpty(rows)) return;
                    rowsBean = rows.get(0);
                    viewBinding.tvMoney.setText(MoneyFormatUtils.formatAmount(rowsBean.getTotal_price()));
                    // Status 1 shows the first layout and status 2 the second. Any other value
                    // leaves visibility as it was.
                    if(rowsBean.getShare_status() == 1){
                        viewBinding.layoutStatus1.setVisibility(View.VISIBLE);
                        viewBinding.layoutStatus2.setVisibility(View.GONE);
                    }else if(rowsBean.getShare_status() == 2){
                        viewBinding.layoutStatus1.setVisibility(View.GONE);
                        viewBinding.layoutStatus2.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        userApi.getPrivateList(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{}).subscribe(getPrivateList);
    }

    protected void prepareData() {
        // Flattens every cart's child list into dataList in order, for example carts with 2, 0 and
        // 3 children give 5 items. Unless fromPay, each item gets stock_private set to 1 first.
        if (Objects.nonNull(privateDealInfo) && CommonUtil.unEmpty(privateDealInfo.carts)) {
            for (PrivateDealInfo.Carts carts : privateDealInfo.carts) {
                if (CommonUtil.unEmpty(carts.child)) {
                    for (ShoppingCartBean data : carts.child) {
                        if (!fromPay) {
                            data.stock_private = 1;
                        }
                    }
                    dataList.addAll(carts.child);
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
        // The title shows total quantity, not the item count, for example two items with qty 2 and
        // 3 show 5.
        titleViewBinding.tvNumber.setText("" + getAllNumber());

    }



    public int getAllNumber() {
        int count = 0;
        if (CommonUtil.unEmpty(dataList)) {
            for (Object object : dataList) {
                if (object instanceof ShoppingCartBean) {
                    ShoppingCartBean data = (ShoppingCartBean) object;
                    count += data.getQty();
                }
            }
        }
        return count;
    }

    @Override
    public String getPageTitle() {
        return "私密交易详情";
    }

    @Override
    public void onItemClicked(int position) {
        // Every item is packed, not just the clicked one, so the scroll screen can page through
        // all of them starting at position.
        ArrayList<WebBrowserBean> list = new ArrayList<>();
        for(int i=0;i<dataList.size();i++){
            WebBrowserBean browserBean = new WebBrowserBean();
            ShoppingCartBean carts = dataList.get(i);
            browserBean.app_id = carts.getApp_id();
            browserBean.product_id = carts.getProduct_id();
            browserBean.url = carts.trade_url;
            list.add(browserBean);
        }
        Intent intent = new Intent(this, InventoryDecorationScrollActivity.class);
        intent.putExtra("position", position );
        intent.putExtra("detailUrls", new Gson().toJson(list) );
        intent.putExtra("referrer","私密清单");
        startActivity(intent);
        // Tracking uses only the first trade id of the clicked item, and is skipped when it has
        // none.
        if (dataList.get(position) != null) {
            ShoppingCartBean carts = dataList.get(position);
            if (CommonUtil.unEmpty(carts.getTrade_id())) {
                viewProductDetailsTrack(carts.getTrade_id().get(0));
            }
        }
    }

    private void viewProductDetailsTrack(long tradeId){
        AppObserver2<BaseResult<ObtarenTradeInfo>> tradInfoObserve = new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> stringBaseResult) {
                if (stringBaseResult.isSuccess()) {
                    // Reports the fetched rows with the detail page name and the "私密清单" referrer.
                    YG.viewProductDetailsTrack(PrivateDealListActivity.this,  stringBaseResult.getData().rows,"饰品详情页", "私密清单");

                }
            }
        };

        YG.getTradList(tradInfoObserve, "" + tradeId );
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        rowsBean = null;
    }

    @Override
    public void shareClick() {

    }
}

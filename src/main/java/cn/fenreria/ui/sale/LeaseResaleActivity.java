/*
 * Lists leased items for transfer sale, or changes their price, depending on the KEY_CHANGE extra.
 * Callers must fill the static cacheList through setLeaseResale or setLeaseResaleModify before
 * starting the screen. Otherwise onCreateScaffold shows a toast and finishes. The cached beans are
 * copied into items, shown through a MultiTypeAdapter, and given fee rates by getServiceCharge.
 * Confirming runs submit, which validates prices and opens a confirmation dialog with postData as
 * its callback. postData sends either a modify request keyed by tradeId or a resell request keyed
 * by order_id.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityLeaseResaleBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.InsuranceParam;
import cn.fenreria.entity.request.LeaseResaleParam;
import cn.fenreria.entity.result.ChangePriceResult;
import cn.fenreria.entity.result.FeeResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.StockRentEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.LeaseResaleViewBinder;
import cn.fenreria.ui.dialog.DescDialogFragment;
import cn.fenreria.ui.dialog.LeaseResaleConfirmDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 过户上架/改价
 */
public class LeaseResaleActivity extends SmartActivity {
    /**
     * Boolean intent extra. True selects price change and false, the default, selects listing. It
     * decides the titles, the request type, which id is used, and which endpoint is called.
     */
    public static final String KEY_CHANGE = "isChange";

    /**
     * Static handoff from the caller to the screen, shared by every instance. It is set before
     * launch and nulled in onDestroy only when the activity finishes.
     */
    private static List<SteamGoodsResult.RowsBean> cacheList;

    private ActivityLeaseResaleBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private final ArrayList<SteamGoodsResult.RowsBean> items = new ArrayList<>();
    private LeaseApi leaseApi;

    /**
     * Only the confirm button triggers submit. Every click is also passed to the tracking helper,
     * whose errors are swallowed so they cannot break the click.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.confirmButton) {
                submit();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignore) {
            }
        }
    };

    /**
     * 是否是修改价格
     */
    private boolean isChange = false;


    /**
     * Replaces the cache with every given bean, without filtering, and prefills salePrice from the
     * formatted unitPrice so the current price is shown for editing. addAll copies references, so
     * the caller's beans are changed. A null list leaves the cache as it was.
     */
    public static void setLeaseResaleModify(List<SteamGoodsResult.RowsBean> list){
        if(list !=null){
            if (cacheList==null){
                cacheList = new ArrayList<>();
            }
            cacheList.clear();
            cacheList.addAll(list);
            for (SteamGoodsResult.RowsBean bean: cacheList) {
                bean.salePrice = MoneyFormatUtils.formatAmount(bean.unitPrice);
            }
        }
    }

    /**
     * Keeps only beans with status_value 1 and resale_status 0, and leaves salePrice unset. If
     * none match, the cache is empty rather than null, so the screen opens with no rows.
     */
    public static void setLeaseResale(List<SteamGoodsResult.RowsBean> list) {
        if (list != null) {
            if (cacheList == null) {
                cacheList = new ArrayList<>();
            }
            cacheList.clear();
            for (SteamGoodsResult.RowsBean bean : list) {
                if (bean.status_value == 1 && bean.resale_status == 0) {
                    cacheList.add(bean);
                }
            }
        }
    }


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityLeaseResaleBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);


        Intent intent = getIntent();
        if (intent != null) {
            isChange = intent.getBooleanExtra(KEY_CHANGE, false);
        }

        // The title and button text both follow isChange, which must be read first.
        titleViewBinding.toolbarTitle.setText("过户"+(isChange ? "改价" : "上架"));
        viewBinding.confirmButton.setText(isChange ? "改价" : "上架");


        // The adapter wraps items itself, so removals and edits appear after notifyDataSetChanged.
        multiTypeAdapter = new MultiTypeAdapter(items);
        LeaseResaleViewBinder viewBinder = new LeaseResaleViewBinder() {
            @Override
            public void onItemDelClick(SteamGoodsResult.RowsBean item) {
                super.onItemDelClick(item);
                // Removes by object identity from items only. cacheList still holds the bean.
                items.remove(item);
                multiTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateUserDesc(int position) {
                super.updateUserDesc(position);
                // One dialog is reused, and its callback is replaced on every open so the captured
                // position is the row just tapped. With isAll set, the text goes to every row.
                if(descDialogFragment ==null){
                    descDialogFragment = new DescDialogFragment();
                }
                descDialogFragment.setCallBack((desc, isAll) -> {
                    if(isAll){
                        for (SteamGoodsResult.RowsBean rowsBean: items) {
                            rowsBean.setUser_desc(desc);
                        }
                    }else{
                        items.get(position).setUser_desc(desc);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                });
                descDialogFragment.show(getSupportFragmentManager());
            }
        };
        viewBinder.setFragmentManager(getSupportFragmentManager());
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, viewBinder);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10), true));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // cacheList is nulled in onDestroy once the screen finishes. Opening the screen again
        // without calling a setter first therefore ends here with a toast.
        if(cacheList==null){
            ToastHelper.showToast(this,"数据异常");
            finish();
            return;
        }
        // items holds the same bean objects as cacheList, so price and fee edits are shared
        // between them.
        items.clear();
        items.addAll(cacheList);
        // Must run after items is filled, because the request sends the ids of those items.
        getServiceCharge();

        viewBinding.confirmButton.setOnClickListener(onClickListener);
    }

    /**
     * Created lazily by the row binder's updateUserDesc and kept for the activity's lifetime.
     */
    DescDialogFragment descDialogFragment;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen recreated after a configuration change reads cacheList again.
        if(isFinishing() && cacheList !=null){
            cacheList.clear();
            cacheList =null;
        }
    }

    /**
     * Makes two passes. First, any empty price stops the submit with a toast. Second, a price
     * above cash_pledge is lowered to the deposit, flagged with autoChangePledge, and the submit
     * stops at that first item so the user can check it. For example, a price of "120" with a
     * deposit of 100 becomes "100", and pressing again lets that item through. An unparsable price
     * is ignored here and passes unchanged.
     */
    private void submit() {
        for (SteamGoodsResult.RowsBean rowsBean : items) {
            if (TextUtils.isEmpty(rowsBean.salePrice)) {
                ToastHelper.showToast(this, "出售金额不能为空");
                return;
            }
        }

        BigDecimal temp;
        for (SteamGoodsResult.RowsBean rowsBean : items) {
            boolean isChagePledge = false;
            try {
                temp = new BigDecimal(rowsBean.salePrice);
                if(temp.compareTo(rowsBean.cash_pledge) > 0){
                    rowsBean.salePrice = rowsBean.cash_pledge.toString();
                    rowsBean.autoChangePledge = true;
                    isChagePledge = true;
                }
            }catch (Exception ignore){

            }
            if(isChagePledge){
                ToastHelper.showToast(this, "饰品售价＞押金，已为您自动修正，请查验");
                multiTypeAdapter.notifyDataSetChanged();
                return;
            }
        }

        // The dialog receives the items, the mode and postData as its callback. Nothing is sent
        // from here.
        LeaseResaleConfirmDialog confirmDialog = CommonUtil.findFragment(getSupportFragmentManager(), LeaseResaleConfirmDialog.class);
        confirmDialog.setDataList(items, this,this::postData,isChange);
        confirmDialog.show(getSupportFragmentManager());
    }

    /**
     * The response handler does not check isSuccess. If any items failed, it opens
     * UpdatePriceResultActivity with the mode and the result. Otherwise, in listing mode only, it
     * posts a RESALE StockRentEvent, shows the server message and finishes.
     */
    private void postData() {

        AppObserver2<BaseResult<ChangePriceResult>> observer2 = new AppObserver2<BaseResult<ChangePriceResult>>(this) {
            @Override
            public void onResponse(BaseResult<ChangePriceResult> result) {
                ChangePriceResult data = result.getData();
                //返回批量商品修改结果情况，如果有失败的则显示失败原因
                if (data !=null && data.fail >0) {
                    //您有件商品上架/改价失败
                    Intent intent = new Intent();
                    intent.setClass(LeaseResaleActivity.this, UpdatePriceResultActivity.class);
                    intent.putExtra("key_rent",isChange);
                    intent.putExtra("key_result",data);
                    startActivity(intent);
                    finish();
                }else{
                    if(!isChange)
                        EventBus.getDefault().post(new StockRentEvent(StockRentEvent.EType.RESALE));
                    ToastHelper.showToast(LeaseResaleActivity.this,result.getMessage());
                    finish();
                }
            }
        };

        // Price change identifies items by tradeId, and listing identifies them by order_id.
        // getServiceCharge uses the same split.
        if (isChange) {
            //过户商品改价
            List<LeaseResaleParam.Trade> postDataList = new ArrayList<>();
            for (SteamGoodsResult.RowsBean rowsBean : items) {
                // Checks again for empty prices, because row edits can happen after submit
                // validated them.
                if (TextUtils.isEmpty(rowsBean.salePrice)) {
                    ToastHelper.showToast(this, "出售金额不能为空");
                    return;
                }
                postDataList.add(new LeaseResaleParam.Trade(rowsBean.tradeId, rowsBean.salePrice,rowsBean.getUser_desc()));
            }

            leaseApi.leaseLessorResaleTradeModify(new LeaseResaleParam(postDataList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer2);
        } else {
            //进行中订单过户上架
            List<LeaseResaleParam.Trade> postDataList = new ArrayList<>();
            for (SteamGoodsResult.RowsBean rowsBean : items) {
                if (TextUtils.isEmpty(rowsBean.salePrice)) {
                    ToastHelper.showToast(this, "出售金额不能为空");
                    return;
                }
                postDataList.add(new LeaseResaleParam.Trade(rowsBean.order_id, rowsBean.salePrice,rowsBean.getUser_desc()));
            }

            leaseApi.leaseLessorAfootOrdersResell(new LeaseResaleParam(postDataList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer2);
        }

    }

    /**
     * 请求获取服务费参数
     */
    private void getServiceCharge() {
        // The fee type sent is 5 in change mode and 4 otherwise.
        int request_type;
        if (isChange) {
            request_type = 5;
        } else {
            request_type = 4;
        }

        AppObserver2<BaseResult<FeeResult>> observer2 = new AppObserver2<BaseResult<FeeResult>>(this) {
            @Override
            public void onResponse(BaseResult<FeeResult> data) {
                if (data.isSuccess()) {
                    FeeResult feeResult = data.getData();
                    // Each item is matched to the first row whose steam_pid equals the item's id
                    // as a string. For example, order_id 123 matches steam_pid "123". Items with
                    // no match keep their current feeRate.
                    if (feeResult != null && CommonUtil.unEmpty(feeResult.rows)) {
                        for (SteamGoodsResult.RowsBean bean : items) {
                            for (FeeResult.FeeBean feeBean : feeResult.rows) {
                                if (isChange) {
                                    if (TextUtils.equals("" + bean.tradeId, feeBean.steam_pid)) {
                                        bean.feeRate = feeBean.fee_rate;
                                        break;
                                    }
                                } else {
                                    if (TextUtils.equals("" + bean.order_id, feeBean.steam_pid)) {
                                        bean.feeRate = feeBean.fee_rate;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                    // Refreshes the list on any successful response, even when no rows came back.
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };

        InsuranceParam param = new InsuranceParam();
        param.type = request_type;
        // The ids sent use the same field that the response matching compares against.
        for (SteamGoodsResult.RowsBean bean : items) {
            if (isChange)
                param.addID("" + bean.tradeId);
            else
                param.addID("" + bean.order_id);

        }

        leaseApi.feeProducts(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }

}

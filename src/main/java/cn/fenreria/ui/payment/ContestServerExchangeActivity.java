/*
 * Confirms a redemption of contest service goods paid with tickets. The activity reads a sale id
 * from the intent, fetches that product, and lists a goods row followed by a ticket-cost row.
 * Choosing a quantity in the value picker writes it into three shared objects: the redeem
 * parameter, the goods info and the cost row. Confirming posts the redeem parameter on the default
 * EventBus and finishes, so the redemption itself is left to whatever subscribes to that event.
 */
package cn.fenreria.ui.payment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityContestServerExchangeBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ContestGoodsInfo;
import cn.fenreria.entity.pay.PaymentCommonItem;
import cn.fenreria.entity.request.ContestQaRedeemGoodsParam;
import cn.fenreria.entity.result.ContestServerParam;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.ContestGoodsItemViewBinder;
import cn.fenreria.provider.pay.ActualTicketItemViewBinder;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ContestServerExchangeActivity extends SmartActivity {
    public static final String SALE_ID = "SALE_ID";
    private ContestApi contestApi;

    private CommonTitleLayoutBinding titleBinding;
    private ActivityContestServerExchangeBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private final Items items = new Items();
    private final PaymentCommonItem paymentCommonItem = new PaymentCommonItem("消耗奖券数");
    private int saleId = -1;
    private ContestGoodsInfo contestGoodsInfo;
    private final ContestQaRedeemGoodsParam contestQaRedeemGoodsParam = new ContestQaRedeemGoodsParam();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // -1 marks a missing extra; the activity then shows a parameter-error toast and finishes,
        // and the return skips all further setup.
        saleId = getIntent().getIntExtra(SALE_ID, -1);
        if (saleId == -1) {
            ToastHelper.showToast(this, "参数异常");
            finish();
            return;
        }
        contestQaRedeemGoodsParam.goodsId = saleId;
        // This starting text is never displayed, because the list stays empty until a successful
        // fetch runs updateList, and that overwrites the text.
        paymentCommonItem.content = "1奖券";
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        titleBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityContestServerExchangeBinding.inflate(getLayoutInflater());

        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        titleBinding.toolbarTitle.setText("确认兑换");
        setSupportToolBar(titleBinding.toolbar);

        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder is subclassed so that tapping the quantity on the goods row opens the
        // quantity picker.
        ContestGoodsItemViewBinder goodsItemViewBinder = new ContestGoodsItemViewBinder() {
            @Override
            public void onGoodsQtyClick(ContestGoodsInfo contestGoodsInfo) {
                super.onGoodsQtyClick(contestGoodsInfo);
                openDayDialog(contestGoodsInfo);
            }
        };
        // The price area of the goods row is hidden because the cost is shown by the separate
        // ticket row.
        goodsItemViewBinder.setHidePriceLayout(true);
        multiTypeAdapter.register(ContestGoodsInfo.class, goodsItemViewBinder);
        multiTypeAdapter.register(PaymentCommonItem.class, new ActualTicketItemViewBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // cannot post the redeem event twice.
        addDisposable(RxView.clicks(viewBinding.confirmPaymentView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    YG.btnClickTrack(viewBinding.confirmPaymentView.getContext(), getPageTitle(), "赛事服务-确认兑换");
                    // If the auth check fails, nothing is posted and the screen stays open.
                    if (CommonUtil.checkUserAuth(this)) {
                        EventBus.getDefault().post(contestQaRedeemGoodsParam);
                        finish();
                    }
                }));

        getContestGoodsInfo();
    }

    private void getContestGoodsInfo() {
        AppObserver2<BaseResult<ContestGoodsInfo>> appObserver2 = new AppObserver2<BaseResult<ContestGoodsInfo>>(this) {

            @Override
            public void onResponse(BaseResult<ContestGoodsInfo> baseResult) {
                if(baseResult.isSuccess()){
                    contestGoodsInfo = baseResult.getData();
                    // Only the integer part of the total is shown, e.g. a total of 2.5 is
                    // displayed as 2 tickets.
                    paymentCommonItem.content = contestGoodsInfo.getTotalMount().intValue() + "奖券";
                    updateList();
                } else {
                    toastMsg(baseResult.getMessage());
                }
            }
        };
        // The request runs on an IO thread and the observer is called back on the main thread,
        // where the list and the adapter may be changed.
        contestApi.contestServiceProduct(new ContestServerParam(saleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }


    /**
     * 购买数量
     */
    private void openDayDialog(ContestGoodsInfo contestGoodsInfo) {
        if (contestGoodsInfo == null) {
            return;
        }
        int singleBuyLimit = contestGoodsInfo.singleBuyLimit;
        List<Integer> list = new ArrayList<>();
        // The picker offers 1 through singleBuyLimit, e.g. a limit of 3 gives [1, 2, 3], and a
        // limit of 0 or less gives an empty list.
        for (int i = 1; i <= singleBuyLimit; i++) {
            list.add(i);
        }
        ValueSelectDialog<Integer> dialog = new ValueSelectDialog<>(list, onValueSelectListener);
        // The picker opens on the current quantity, so a second opening shows the last value
        // chosen.
        dialog.setInitValue(contestGoodsInfo.qty);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * contestGoodsInfo is not null here, because the goods row that opens the picker is added only
     * after a successful fetch sets it.
     */
    private final ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener = new ValueSelectDialog.OnValueSelectListener<Integer>() {
        @Override
        public void onValueSelect(Integer integer) {
            contestQaRedeemGoodsParam.quantity = integer;
            // The new quantity is stored both in the redeem parameter sent on confirm and in the
            // goods info, so the total is recomputed from the new quantity.
            contestGoodsInfo.qty = integer;
            paymentCommonItem.content = contestGoodsInfo.getTotalMount().intValue() + "奖券";
            multiTypeAdapter.notifyDataSetChanged();
        }
    };


    /**
     * The list is rebuilt from scratch; clearing it first keeps rows from being duplicated when
     * this is called again.
     */
    private void updateList() {
        items.clear();
        if (contestGoodsInfo != null) {
            items.add(contestGoodsInfo);
        }
        items.add(paymentCommonItem);
        this.multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public String getPageTitle() {
        return "赛事服务确认兑换";
    }
}

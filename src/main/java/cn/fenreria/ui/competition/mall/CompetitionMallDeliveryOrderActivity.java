/*
 * Shows one mall item that can be redeemed with tickets, together with the current delivery
 * address, and submits the redemption to the server. The item arrives as JSON under ITEM_DATA. If
 * that extra is empty or parses to null, onCreateScaffold returns before any click listener is
 * set. onResume re-reads the stored address each time, so an address edited in
 * CompetitionMallDeliveryAddressActivity shows up on return. Submitting checks the address again,
 * shows a progress dialog and calls redeemQaGoods on an IO thread. On success it posts
 * BuyContestGoodsResult through EventBus and closes.
 */
package cn.fenreria.ui.competition.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCompetitionMallDeliveryOrderBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.QaAddress;
import cn.fenreria.entity.request.ContestQaRedeemGoodsParam;
import cn.fenreria.entity.result.CompetitionQaMallPointResult;
import cn.fenreria.event.BuyContestGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.ContestQaAddressUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class CompetitionMallDeliveryOrderActivity extends SmartActivity {
    /**
     * The Intent extra stored under this key must hold the item serialized as JSON that matches
     * CompetitionQaMallPointResult.Item.
     */
    public static final String ITEM_DATA = "item_data";
    private ActivityCompetitionMallDeliveryOrderBinding viewBinding;
    private ToolbarLayoutBinding toolbarLayoutBinding;

    private ContestApi contestApi;

    /**
     * The item stays null if parsing fails. In that case updateView and both listeners never run,
     * so qARedeemGoods cannot be reached with a null item.
     */
    private CompetitionQaMallPointResult.Item item;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCompetitionMallDeliveryOrderBinding.inflate(getLayoutInflater());
        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        setTitleBar(toolbarLayoutBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(toolbarLayoutBinding.toolbar);
        toolbarLayoutBinding.toolbarTitle.setText(getPageTitle());
        // The API is created before the early returns, so it exists even when no item is shown.
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        String itemData = getIntent().getStringExtra(ITEM_DATA);
        // Returning here leaves the complete button and the address row without listeners, so the
        // user can neither submit nor change the address.
        if (TextUtils.isEmpty(itemData)) return;
        item = new Gson().fromJson(itemData, CompetitionQaMallPointResult.Item.class);
        if (item == null) return;

        updateView();
        viewBinding.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qARedeemGoods();
            }
        });

        viewBinding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(CompetitionMallDeliveryAddressActivity.class);
            }
        });
    }

    public void updateView(){
        viewBinding.nameTv.setText(item.name);
        // The same ticket value fills four views; no quantity or total is computed, so the sum
        // shown is simply the item's ticket count.
        viewBinding.ticketTv.setText(item.tickets);
        viewBinding.productTotalTv.setText("奖券：" +item.tickets);
        viewBinding.payTicketTv.setText("奖券：" +item.tickets);
        viewBinding.sumTv.setText(item.tickets);
        ImageUtil.loadImageWithFitXY(viewBinding.productIv, item.image);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QaAddress qaAddress = ContestQaAddressUtil.getInstance().getUserAddress();
        // The placeholder is set first and stays unless a complete address is found. If the name
        // and phone are set but the address is empty, the placeholder remains.
        viewBinding.addressTv.setText("填写收货信息");
        if (qaAddress!=null){
            boolean isError = TextUtils.isEmpty(qaAddress.getName()) || TextUtils.isEmpty(qaAddress.getPhone()) || TextUtils.isEmpty(qaAddress.getAddr());
            if (!isError){
                // The three fields are joined with single spaces, for example a name, a phone
                // number and an address shown on one line.
                String msg = String.format("%s %s %s", qaAddress.getName(), qaAddress.getPhone(), qaAddress.getAddr());
                viewBinding.addressTv.setText(msg);
            }
        }
    }

    private void qARedeemGoods(){
        // The observer is built before validation and goes unused when the address check below
        // fails.
        AppObserver2<BaseResult<Object>> result = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> value) {
                // The server's message is shown whether or not the request succeeded; only success
                // posts the event and closes the screen.
                ToastHelper.showToast(MyApplication.getContext(), value.getMessage());
                if (value.isSuccess()){
                    // Other screens subscribed on the default EventBus receive this event carrying
                    // 0.
                    EventBus.getDefault().post(new BuyContestGoodsResult(0));
                    finish();
                }
            }
        };
        ContestQaRedeemGoodsParam param = new ContestQaRedeemGoodsParam();
        param.goodsId = item.id;

        QaAddress qaAddress = ContestQaAddressUtil.getInstance().getUserAddress();
        // The address is read again at submit time with the same completeness rule onResume uses,
        // rather than trusting the text shown on screen.
        if (qaAddress!=null && !TextUtils.isEmpty(qaAddress.getName()) && !TextUtils.isEmpty(qaAddress.getPhone()) && !TextUtils.isEmpty(qaAddress.getAddr())){
            param.addr = qaAddress.getAddr();
            param.phone = qaAddress.getPhone();
            param.name = qaAddress.getName();
        } else {
            ToastHelper.showToast(MyApplication.getContext(), "收货地址信息填写不全");
            return;
        }
        // The dialog appears only after validation passes, and doFinally dismisses it after
        // success, error or disposal alike.
        ProgressDialogHelper.show(this,"兑换中");
        // The request runs on the IO scheduler, and results are delivered on the main thread so
        // the observer can show toasts and call finish.
        contestApi.redeemQaGoods(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(result);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Nullable
    @Override
    public String getPageTitle() {
        return "填写兑换订单";
    }
}

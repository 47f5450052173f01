/*
 * Price-change screen for items already in continuous (sublet) rent, built on
 * BaseDecorationPriceRent. initRowsBean prepares each row. It moves current prices into last_*
 * fields, clears the input fields that floor-price or super-long mode must re-enter, then lets
 * sublet_* values override. checkPrice treats a zero entered price as the current listing price
 * before the base check runs. confirm sends the request through LeaseApi.subletModify. On full or
 * partial success it posts a StockRentEvent of type UPDATE_CONTINUE_PRICE and closes the activity.
 */
package cn.fenreria.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.databinding.ActivityRentDecorationBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeasePublishRequest;
import cn.fenreria.entity.result.ChangePriceResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.StockRentEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.sale.UpdatePriceResultActivity;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 连续出租饰品改价
 */
public class UpdateContinueDecorationPriceRent extends BaseDecorationPriceRent {
    /**
     * Created on the first confirm and reused by later confirms.
     */
    private AppObserver2<BaseResult<ChangePriceResult>> changeObserver;

    @Override
    protected StockRentEvent.EType getEType() {
        // Both success paths in confirm post this type, so listeners can tell continuous-rent
        // price changes apart.
        return StockRentEvent.EType.UPDATE_CONTINUE_PRICE;
    }

    public UpdateContinueDecorationPriceRent(ToolbarLayoutBinding toolbarBinding, ActivityRentDecorationBinding rentBinding, FragmentManager manager, boolean isShelveStock) {
        super(toolbarBinding, rentBinding, manager, isShelveStock);
        // Set after the base constructor, so the binder already exists.
        this.itemBinder.setContinueChange(true);//设置连续出租标记
    }

    @Override
    protected void initRowsBean(SteamGoodsResult.RowsBean rowsBean) {
        //不支持长租时清空长租价格
        if (!rowsBean.isLongTerm()){
            rowsBean.longTermPrice = "";
            rowsBean.user_long_rent_price = new BigDecimal(0);
            rowsBean.long_floor_price = "";
            rowsBean.user_long_floor_price = new BigDecimal(0);
        }

        // In super-long mode the current unit price and deposit move into last_super_* fields and
        // the inputs are cleared. cash_pledge must be non-null here, since toString is called on
        // it.
        if(rowsBean.isSelectSuperLong()){
            rowsBean.last_super_long_price = MoneyFormatUtils.formatAmount(rowsBean.unitPrice);
            rowsBean.user_super_long_price = new BigDecimal(rowsBean.last_super_long_price);
            rowsBean.max_lease_days = 0;
            rowsBean.last_super_cash_pledge = MoneyFormatUtils.formatAmount(rowsBean.cash_pledge.toString());
            rowsBean.cash_pledge = null;
            rowsBean.unitPrice = "";
            rowsBean.longTermPrice = "";
        }

        //设置最低价
        if (rowsBean.isFloorPrice() && rowsBean.isPreLeaseingRent()) {
            // In floor-price mode for pre-lease rows, the current unit price becomes the floor
            // price. unitPrice is then cleared, so user_rent_price is not seeded further down.
            rowsBean.floor_price = MoneyFormatUtils.formatAmount(rowsBean.unitPrice);
            rowsBean.last_user_floor_price = rowsBean.floor_price;
            if (rowsBean.isLongTerm()){
                rowsBean.long_floor_price = MoneyFormatUtils.formatAmount(rowsBean.longTermPrice);
                rowsBean.last_user_long_floor_price = rowsBean.long_floor_price;
                rowsBean.longTermPrice = "";
            }
            rowsBean.unitPrice = "";
        } else {
            // Without floor pricing, price protection is turned off and the current prices are
            // kept as last values. An empty long-term price stays "" and is not formatted.
            rowsBean.price_protect = 0;
            rowsBean.last_unitPrice = MoneyFormatUtils.formatAmount(rowsBean.unitPrice);
            rowsBean.last_longTermPrice = TextUtils.isEmpty(rowsBean.longTermPrice)?"":MoneyFormatUtils.formatAmount(rowsBean.longTermPrice);
        }

        //设置最低押金
        if (rowsBean.isFloorDeposit() && rowsBean.isPreLeaseingRent()) {
            // A null deposit becomes "" rather than being formatted.
            rowsBean.floor_cash_pledge = rowsBean.cash_pledge == null?"":MoneyFormatUtils.formatAmount(rowsBean.cash_pledge.toString());
            rowsBean.last_floor_cash_pledge = rowsBean.floor_cash_pledge;
            rowsBean.cash_pledge = null;
        } else {
            // Without a floor deposit, deposit protection is off and the current deposit, or "",
            // is recorded.
            rowsBean.cash_pledge_protect = 0;
            rowsBean.last_cash_pledge = rowsBean.cash_pledge == null?"":MoneyFormatUtils.formatAmount(rowsBean.cash_pledge.toString());
        }

        // Seeded only if no branch above cleared unitPrice. For example, with unitPrice "3.5" and
        // no floor or super-long mode, user_rent_price becomes 3.5.
        if (!TextUtils.isEmpty(rowsBean.unitPrice)){
            rowsBean.user_rent_price = new BigDecimal(rowsBean.unitPrice);
        }
        if (rowsBean.isLongTerm() && !TextUtils.isEmpty(rowsBean.longTermPrice)){
            rowsBean.user_long_rent_price = new BigDecimal(rowsBean.longTermPrice);
        }

        // Sublet values are applied last and override the listing values set above. For example, a
        // non-empty sublet_cash_pledge replaces a cash_pledge that was nulled earlier.
        rowsBean.last_sublet_unit_price = TextUtils.isEmpty(rowsBean.sublet_unit_price)?"":MoneyFormatUtils.formatAmount(rowsBean.sublet_unit_price);
        rowsBean.last_sublet_long_term_price = TextUtils.isEmpty(rowsBean.sublet_long_term_price)?"":MoneyFormatUtils.formatAmount(rowsBean.sublet_long_term_price);
        rowsBean.last_sublet_cash_pledge = TextUtils.isEmpty(rowsBean.sublet_cash_pledge)?"":MoneyFormatUtils.formatAmount(rowsBean.sublet_cash_pledge);

        // A non-null sublet description replaces the user description.
        if (rowsBean.sublet_desc != null){
            rowsBean.setUser_desc(rowsBean.sublet_desc);
        }
        if (rowsBean.sublet_max_lease_days != null){
            // Overrides the 0 set in super-long mode. Integer.parseInt throws
            // NumberFormatException on a non-numeric value, including "".
            rowsBean.max_lease_days = Integer.parseInt(rowsBean.sublet_max_lease_days);
        }

        // Null and empty strings are skipped, so BigDecimal only sees a value.
        if (!TextUtils.isEmpty(rowsBean.sublet_cash_pledge)){
            rowsBean.cash_pledge = new BigDecimal(rowsBean.sublet_cash_pledge);
        }

        if (rowsBean.sublet_rent_discount != null){
            // The sublet discount, when present, replaces the listing discount.
            rowsBean.rent_discount = rowsBean.sublet_rent_discount;
        }

        // Every row prepared here is marked as a sublet.
        rowsBean.lease_sublet = 1;
    }

    @Override
    public void initView() {
        // The base view is set up first so the changes below override its title, button text and
        // visibility.
        super.initView();

        toolbarLayoutBinding.toolbarTitle.setText("连续出租改价");
        viewBinding.confirmButton.setText("确认");

        toolbarLayoutBinding.toolbarRightNewTv.setVisibility(View.GONE);
        toolbarLayoutBinding.toolbarRightTv.setVisibility(View.GONE);
        viewBinding.continueChangeTipsTv.setVisibility(View.VISIBLE);
        viewBinding.oneclickPriceTv.setVisibility(View.GONE);
        viewBinding.hintTv.setVisibility(View.GONE);
    }

    @Override
    protected boolean checkPrice(int position,SteamGoodsResult.RowsBean itemBean) {
        // A zero entered price counts as unchanged and falls back to unitPrice. If that was
        // cleared, for example in floor-price mode, it stays 0. user_rent_price must be non-null.
        if (itemBean.user_rent_price.compareTo(new BigDecimal(0)) == 0){
            itemBean.user_rent_price = new BigDecimal(TextUtils.isEmpty(itemBean.unitPrice)?"0":itemBean.unitPrice);
        }

        // Same fallback for the long-term price, applied only when the item supports long-term
        // rent.
        if (itemBean.isLongTerm() && itemBean.user_long_rent_price.compareTo(new BigDecimal(0)) == 0){
            itemBean.user_long_rent_price = new BigDecimal(!TextUtils.isEmpty(itemBean.longTermPrice)?itemBean.longTermPrice:"0");
        }

        return super.checkPrice(position, itemBean);
    }

    @Override
    protected LeasePublishRequest.LeasePublishBean getPublishBean(SteamGoodsResult.RowsBean dataBean) {
        // A blank user description falls back to the item's descriptions, or "", so the publish
        // bean always gets a string.
        if (TextUtils.isEmpty(dataBean.getUser_desc())) {
            dataBean.setUser_desc(TextUtils.isEmpty(dataBean.descriptions) ? "" : dataBean.descriptions);
        }

        return super.getPublishBean(dataBean);
    }

    @Override
    protected void confirm() {
        if(changeObserver == null){
            changeObserver = new AppObserver2<BaseResult<ChangePriceResult>>(getOnSubscribeListener()) {
                @Override
                public void onResponse(BaseResult<ChangePriceResult> response) {
                    if (response.isSuccess()){//成功
                        EventBus.getDefault().post(new StockRentEvent(getEType()));
                        ((Activity) mContext).finish();
                    }else if(response.getData() != null && response.getData().fail >0){//部分失败
                        EventBus.getDefault().post(new StockRentEvent(getEType()));
                        ((Activity) mContext).finish();

                        Intent intent = new Intent(mContext, UpdatePriceResultActivity.class);
                        intent.putExtra("key_result",response.getData());
                        intent.putExtra("key_rent",true);
                        mContext.startActivity(intent);
                    }else{//全部失败
                        if (!isFilter() && !TextUtils.isEmpty(response.getMessage())){
                            ToastHelper.showToast(mContext,response.getMessage());
                        }
                    }
                }
            };
        }

        // The progress dialog opens before the request, and doFinally closes it on success or
        // error.
        ProgressDialogHelper.show(mContext, "正在改价");
        // The request is sent with trades and products pointing to the same list.
        request.trades = request.products;
        // A new LeaseApi object is created on each confirm. Observing on the main thread lets the
        // observer finish the activity and start another one.
        HttpUtil.getInstance().createApi(LeaseApi.class)
                .subletModify(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(changeObserver);
    }

    @Override
    protected String getConfirmTitle() {
        // Holds one %d placeholder for the number of items.
        return "连续出租饰品改价确认（%d件）";
    }

    @Override
    protected int getLeasePriceSuggestType() {
        return 3;
    }
}

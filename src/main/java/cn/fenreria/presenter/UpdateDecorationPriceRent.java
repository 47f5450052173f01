/*
 * Manages the rental price-change screen by filling in the hooks of BaseDecorationPriceRent.
 * Before editing, each goods row is reshaped: current prices are saved into last_* fields,
 * pre-lease floor prices and deposits move out of the editable fields, and BigDecimal working
 * values are set up. At check time, a price left at zero falls back to the row's stored price. On
 * confirm, the request is sent to the change-price endpoint. The response either closes the screen
 * after posting a StockRentEvent, opens a result screen when some items failed, or shows the
 * server message.
 */
package cn.fenreria.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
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
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.HintPopup;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.sale.UpdatePriceResultActivity;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 改价饰品（出租）
 */
public class UpdateDecorationPriceRent extends BaseDecorationPriceRent {

    private HintPopup hintPopup;

    /**
     * Sets the base class's shared item binder to change mode before any rows use it.
     */
    public UpdateDecorationPriceRent(ToolbarLayoutBinding toolbarBinding, ActivityRentDecorationBinding viewBinding, FragmentManager fragmentManager,boolean isRent) {
        super(toolbarBinding, viewBinding, fragmentManager,isRent);
        itemBinder.setChange(true);
    }

    @Override
    protected void initRowsBean(SteamGoodsResult.RowsBean e) {
        //如果不支持长期出租 清空长租价及长租预租金
        if (!e.isLongTerm()) {
            // Without long-term support, the long rent and long floor values are blanked and their
            // BigDecimal copies set to zero, so later steps treat the row as having no long-term
            // price.
            e.longTermPrice = "";
            e.user_long_rent_price=new BigDecimal(0);
            e.long_floor_price = "";
            e.user_long_floor_price=new BigDecimal(0);
        }
        //超长租
        if (e.isSelectSuperLong()) {
            // For super-long rent, the current unit price becomes the remembered super-long price,
            // and the short and long inputs start empty. cash_pledge must be non-null here because
            // toString() is called on it.
            e.last_super_long_price = MoneyFormatUtils.formatAmount(e.unitPrice);
            e.user_super_long_price=new BigDecimal(e.last_super_long_price);
            e.max_lease_days = 0;
            e.last_super_cash_pledge = MoneyFormatUtils.formatAmount(e.cash_pledge.toString());
            e.unitPrice = "";
            e.longTermPrice = "";
        }
        //是否设置预租金
        if (e.isFloorPrice() && e.isPreLeaseingRent()) {
            // With a floor price during pre-lease, the current unit (and long) price is moved into
            // the floor fields and the inputs are blanked for re-entry. Otherwise price_protect is
            // reset to 0 and the current prices are kept as last_* values.
            e.floor_price = MoneyFormatUtils.formatAmount(e.unitPrice);
            e.last_user_floor_price = e.floor_price;
            if (e.isLongTerm()) {
                e.long_floor_price = MoneyFormatUtils.formatAmount(e.longTermPrice);
                e.last_user_long_floor_price = e.long_floor_price;
                e.longTermPrice = "";
            }
            e.unitPrice = ""; // 清空 重新输入
        } else {
            e.price_protect =0;
            e.last_unitPrice = MoneyFormatUtils.formatAmount(e.unitPrice);
            // An empty long-term price is kept as "" instead of being formatted.
            e.last_longTermPrice = TextUtils.isEmpty(e.longTermPrice) ? "" : MoneyFormatUtils.formatAmount(e.longTermPrice);
        }

        //是否设置预租保证金
        if (e.isFloorDeposit() && e.isPreLeaseingRent()) {
            // Same pattern for the deposit: with a floor deposit during pre-lease, the pledge
            // moves into floor_cash_pledge and cash_pledge becomes null. Otherwise it is
            // remembered in last_cash_pledge, with "" for a null pledge.
            e.floor_cash_pledge = MoneyFormatUtils.formatAmount(e.cash_pledge.toString());
            e.last_floor_cash_pledge = e.floor_cash_pledge;
            e.cash_pledge = null;
        } else {
            e.cash_pledge_protect=0;
            e.last_cash_pledge = e.cash_pledge == null ? "" : MoneyFormatUtils.formatAmount(e.cash_pledge.toString());
        }

        // user_rent_price is only overwritten when a unit price survives the steps above; after
        // pre-lease blanking it keeps whatever value it already had.
        if (!TextUtils.isEmpty(e.unitPrice)){
            e.user_rent_price=new BigDecimal(e.unitPrice);
        }
        if (e.isLongTerm() && !TextUtils.isEmpty(e.longTermPrice)){
            e.user_long_rent_price = new BigDecimal(e.longTermPrice);
        }

        //转租部分的代码
        if (e.sublet_rent_set==0){
            e.sublet_rent_set=1;
        }
        // Sublet prices are remembered in formatted form, or as "" when absent.
        e.last_sublet_unit_price=TextUtils.isEmpty(e.sublet_unit_price)?"": MoneyFormatUtils.formatAmount(e.sublet_unit_price);
        e.last_sublet_long_term_price=TextUtils.isEmpty(e.sublet_long_term_price)?"": MoneyFormatUtils.formatAmount(e.sublet_long_term_price);
        e.last_sublet_cash_pledge=TextUtils.isEmpty(e.sublet_cash_pledge)?"": MoneyFormatUtils.formatAmount(e.sublet_cash_pledge);

        // A discount of "0.0" or "0" is treated as no discount by setting it to null.
        if (Objects.equals(e.rent_discount, "0.0")||Objects.equals(e.rent_discount, "0")){
            e.rent_discount=null;
        }

        //预租金修改
        if (!TextUtils.isEmpty(e.floor_price)){
            // The three floor values below always end up non-null, being either the parsed floor
            // value or zero, so later compareTo calls on them cannot hit null.
            e.user_floor_price=new BigDecimal(e.floor_price);
        }else {
            e.user_floor_price=new BigDecimal(0);
        }
        //长租预租金
        if (!TextUtils.isEmpty(e.long_floor_price)){
            e.user_long_floor_price=new BigDecimal(e.long_floor_price);
        }else {
            e.user_long_floor_price=new BigDecimal(0);
        }
        //预租保证金
        if (!TextUtils.isEmpty(e.floor_cash_pledge)){
            e.user_floor_cash_pledge=new BigDecimal(e.floor_cash_pledge);
        }else {
            e.user_floor_cash_pledge=new BigDecimal(0);
        }
    }

    @Override
    protected StockRentEvent.EType getEType() {
        // This type is also the one posted in StockRentEvent after a change response in confirm.
        return StockRentEvent.EType.UPDATE_PRICE;
    }

    @Override
    public void initView() {
        super.initView();
        // Retitles the shared layout for price changes, hides both toolbar right actions and
        // relabels the confirm button.
        toolbarLayoutBinding.toolbarTitle.setText("出租改价");
        toolbarLayoutBinding.toolbarRightNewTv.setVisibility(View.GONE);
        toolbarLayoutBinding.toolbarRightTv.setVisibility(View.GONE);
        viewBinding.confirmButton.setText("改价");
    }

    @Override
    protected void clickHintTv() {
        // The single OK button adds nothing to the default click, so it only performs ButtonItem's
        // own handling.
        ButtonItem okItem = new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
            }
        };
        SimpleDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("一键定价租金是参考全平台最低短租、长租价格进行定价；\n押金不包含印花、布章、挂件、特殊磨损等溢价。\n请谨慎定价！")
                .setRightItem(okItem)
                .show();
    }

    /**
     * Places the tip popup above the anchor. x is shifted left by padding = dp_120 − half the
     * content width − half the anchor width, and y = anchor top − popup height + 100. For example,
     * with dp_120 at 360px, content 200 and anchor 40, padding is 240. On the first pass the popup
     * is measured and shown as a drop-down, then repositioned on the next frame; a zero height
     * makes it retry through the recursive call with needMeasure false.
     */
    private void showTipPopup(View anchor, View contView, boolean needMeasure) {
        int[] location = new int[2];
        int padding = viewBinding.hintTv.getContext().getResources().getDimensionPixelSize(R.dimen.dp_120)
                - contView.getMeasuredWidth() / 2 - anchor.getMeasuredWidth() / 2;
        anchor.getLocationOnScreen(location);
        if (!needMeasure && hintPopup.getContentView().getMeasuredHeight() > 0) {
            hintPopup.dismiss();
            hintPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - padding,
                    location[1] - hintPopup.getContentView().getMeasuredHeight() + 100);
            return;
        }
        hintPopup.measure();
        hintPopup.showAsDropDown(anchor);
        viewBinding.getRoot().post(() -> {
            if (hintPopup.getContentView().getMeasuredHeight() <= 0) {
                showTipPopup(anchor, contView, false);
                return;
            }
            hintPopup.dismiss();
            hintPopup.showContent();
            hintPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - padding,
                    location[1] - hintPopup.getContentView().getMeasuredHeight() + 100);
        });
    }

    @Override
    protected boolean checkPrice(int position, SteamGoodsResult.RowsBean e) {
        //未修改租金时使用原租金
        if (e.user_rent_price.compareTo(new BigDecimal("0"))==0){
            e.user_rent_price=new BigDecimal(TextUtils.isEmpty(e.unitPrice)?"0":e.unitPrice);
        }
        if (e.isLongTerm()&&e.user_long_rent_price.compareTo(new BigDecimal("0"))==0){
            e.user_long_rent_price=new BigDecimal(TextUtils.isEmpty(e.longTermPrice)?"0":e.longTermPrice);
        }
        return super.checkPrice(position, e);
    }

    @Override
    protected LeasePublishRequest.LeasePublishBean getPublishBean(SteamGoodsResult.RowsBean e) {
        // An empty user description falls back to the goods description, or "" when that is empty
        // too.
        if (TextUtils.isEmpty(e.getUser_desc())) {
            e.setUser_desc(TextUtils.isEmpty(e.descriptions) ? "" : e.descriptions);
        }
        return super.getPublishBean(e);
    }


    private AppObserver2<BaseResult<ChangePriceResult>> changeObserver;

    @Override
    protected void confirm() {
        // The observer is created once and reused by every later confirm.
        if (changeObserver == null) {
            changeObserver = new AppObserver2<BaseResult<ChangePriceResult>>(getOnSubscribeListener()) {
                @Override
                public void onResponse(BaseResult<ChangePriceResult> result) {
                    // Success posts the update event and finishes the activity. A failure
                    // reporting fail > 0 posts the event, finishes, and opens
                    // UpdatePriceResultActivity with the result and key_rent true. Any other
                    // failure shows the server message unless isFilter() is true.
                    if (result.isSuccess()) {
                        EventBus.getDefault().post(new StockRentEvent(getEType()));
                        ((Activity)mContext).finish();
                    } else {
                        if (result.getData() != null && result.getData().fail > 0) {
                            EventBus.getDefault().post(new StockRentEvent(getEType()));
                            ((Activity)mContext).finish();
                            EventBus.getDefault().post(new StockRentEvent(getEType()));
                            Intent intent = new Intent(mContext, UpdatePriceResultActivity.class);
                            intent.putExtra("key_result", result.getData());
                            intent.putExtra("key_rent",true);
                            mContext.startActivity(intent);
                        } else if (!isFilter() && !TextUtils.isEmpty(result.getMessage())) {
                            ToastHelper.showToast(mContext, result.getMessage());
                        }
                    }
                }
            };
        }
        ProgressDialogHelper.show(mContext, "正在改价");
        // trades is set to the same value as products before the request is sent.
        request.trades = request.products;
        // The call runs on the io scheduler with results on the main thread. doFinally closes the
        // progress dialog after both success and error.
        HttpUtil.getInstance().createApi(LeaseApi.class)
                .changePrice(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(changeObserver);
    }

    @Override
    protected String getConfirmTitle() {
        // %d is filled with the item count.
        return "改价饰品确认（%d件）";
    }

    @Override
    protected int getLeasePriceSuggestType() {
        return 2;
    }
}

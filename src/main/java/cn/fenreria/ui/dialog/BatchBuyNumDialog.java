/*
 * Shows a bottom dialog with its own digit keypad for entering how many units of one listed item
 * to buy in bulk at its unit price. Digits collect in a StringBuilder of at most six characters,
 * mirrored into the number field with a live total of count times unit price. On OK the count is
 * checked against 1 to the smaller of the item count and 100; a too-large value is replaced by
 * that limit and the user must press OK again. A valid count is sent with app, product, bot and a
 * price range pinned to the unit price as a batch query; one returned trade id leads to a single
 * purchase, several to a batch purchase.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogBatchBuyBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.QueryBatchRequest;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.QueryBatchResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class BatchBuyNumDialog extends CommonDialogFragment {

    /**
     * Six digits cap the entry at 999999, which Integer.parseInt in submit can always read.
     */
    private final int maxLen = 6;
    private final StringBuilder sb = new StringBuilder();

    private GoodsSaleItem goodsSaleItem;
    private OnSubscribeListener onSubscribeListener;
    /**
     * One request object is reused: setGoodsSaleItem sets the delivery flag, onCreateView fills
     * item fields, and each valid submit sets the quantity.
     */
    private final QueryBatchRequest batchRequest = new QueryBatchRequest();
    private DialogBatchBuyBinding viewBinding;


    /**
     * Type 1 maps to delivery_manual 0 and type 0 to 1; any other type leaves the flag as the
     * request already holds it.
     */
    public void setGoodsSaleItem(OnSubscribeListener onSubscribeListener, int type, GoodsSaleItem goodsSaleItem) {
        this.goodsSaleItem = goodsSaleItem;
        this.onSubscribeListener = onSubscribeListener;
        if (type == 1) {
            batchRequest.setDelivery_manual(0);
        } else if (type == 0) {
            batchRequest.setDelivery_manual(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A copy the framework re-created after rotation or process restore has no item, so it
        // closes instead of showing.
        if (goodsSaleItem == null) {
            dismissAllowingStateLoss();
            return null;
        }
        viewBinding = DialogBatchBuyBinding.inflate(inflater, container, false);

        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.num0View.setOnClickListener(onClickListener);
        viewBinding.num1View.setOnClickListener(onClickListener);
        viewBinding.num2View.setOnClickListener(onClickListener);
        viewBinding.num3View.setOnClickListener(onClickListener);
        viewBinding.num4View.setOnClickListener(onClickListener);
        viewBinding.num5View.setOnClickListener(onClickListener);
        viewBinding.num6View.setOnClickListener(onClickListener);
        viewBinding.num7View.setOnClickListener(onClickListener);
        viewBinding.num8View.setOnClickListener(onClickListener);
        viewBinding.num9View.setOnClickListener(onClickListener);
        viewBinding.delView.setOnClickListener(onClickListener);
        viewBinding.okView.setOnClickListener(onClickListener);

        // Min and max price are both the unit price, so the range sent is a single price.
        batchRequest.setApp_id(goodsSaleItem.appId);
        batchRequest.setProduct_id(goodsSaleItem.getProductId());
        batchRequest.setBotSteamUid(goodsSaleItem.botsSteamUid);
        batchRequest.setMax_price(goodsSaleItem.getUnitPrice().toString());
        batchRequest.setMin_price(goodsSaleItem.getUnitPrice().toString());

        viewBinding.noView.setShowSoftInputOnFocus(false); //禁止系统虚拟键盘弹出
        viewBinding.noView.requestFocus();

        // Shows an empty count and the ¥- placeholder when the dialog opens.
        updateNumView();
        return viewBinding.getRoot();
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.closeView) {
                dismiss();
            } else if (v == viewBinding.num0View) {
                addNum("0");
            } else if (v == viewBinding.num1View) {
                addNum("1");
            } else if (v == viewBinding.num2View) {
                addNum("2");
            } else if (v == viewBinding.num3View) {
                addNum("3");
            } else if (v == viewBinding.num4View) {
                addNum("4");
            } else if (v == viewBinding.num5View) {
                addNum("5");
            } else if (v == viewBinding.num6View) {
                addNum("6");
            } else if (v == viewBinding.num7View) {
                addNum("7");
            } else if (v == viewBinding.num8View) {
                addNum("8");
            } else if (v == viewBinding.num9View) {
                addNum("9");
            } else if (v == viewBinding.delView) {
                delNum();
            } else if (v == viewBinding.okView) {
                submit();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Digits past the sixth are dropped silently; leading zeros are kept, so "007" displays as
     * typed but totals and parses as 7.
     */
    private void addNum(String num) {
        if (sb.length() < maxLen) {
            sb.append(num);
            updateNumView();
        }
    }

    private void delNum() {
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
            updateNumView();
        }
    }

    private void updateNumView() {
        String no = sb.toString();
        viewBinding.noView.setText(no);
        // Keeps the cursor at the end after every change.
        viewBinding.noView.setSelection(viewBinding.noView.getText().length());

        if (!TextUtils.isEmpty(no)) {
            // Example: "3" times a unit price of 12.50 gives 37.50 before formatting.
            BigDecimal bigDecimal = new BigDecimal(no);
            String totalPrice = bigDecimal.multiply(goodsSaleItem.getUnitPrice()).toString();
            viewBinding.priceView.setText("¥" + MoneyFormatUtils.formatAmount(totalPrice));
        } else {
            viewBinding.priceView.setText("¥-");
        }
    }

    private void submit() {
        // Stays 0 when the field is empty or unparsable, which the next check reports as a missing
        // quantity.
        int num = 0;
        try {
            String no = viewBinding.noView.getText().toString();
            if (!TextUtils.isEmpty(no)) {
                num = Integer.parseInt(no);
            }
        } catch (Exception e) {
            Log.e("IGXE", "获取数量异常", e);
        }

        if (num <= 0) {
            ToastHelper.showToast(getContext(), "请输入购买数量");
            return;
        }

        // These toasts only explain; the clamp below makes the change. With count 40 and 55
        // entered, the ≤ count toast shows, the field becomes 40, and a second OK sends 40.
        if (num > 100) {
            ToastHelper.showToast(getContext(), "单次购买数量不能超过100件");
        }else if (num > goodsSaleItem.count){
            ToastHelper.showToast(getContext(), "购买数量需≤折叠数量");
        }

        // With an item count of 0 the field is reset to "0", and the next OK reports a missing
        // quantity.
        int current = Math.min(goodsSaleItem.count, 100);
        if (num > current) {
            sb.setLength(0);
            sb.append(current);
            updateNumView();
            return;
        }

        // Quantity is only set once the count is within both limits.
        batchRequest.setQuantity(num);
        AppObserver2<BaseResult<QueryBatchResult>> observer = new AppObserver2<BaseResult<QueryBatchResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<QueryBatchResult> result) {
                // A dialog the user has closed meanwhile opens no purchase from the late answer.
                if (!isAdded()) {
                    return;
                }
                if (result.isSuccess()) {
                    QueryBatchResult data = result.getData();
                    // Success without trade ids shows the message and keeps the dialog open; a
                    // failed result shows the message and closes it.
                    if (data != null && CommonUtil.unEmpty(data.getTrade_ids())) {
                        // Closing comes first; both purchase flows are opened through the parent's
                        // fragment manager rather than this dialog's.
                        dismiss();

                        if (data.getTrade_ids().size() == 1) {
                            // 转单笔购买
                            PayHelper.buyNow(getActivity(), getParentFragmentManager(), batchRequest.getApp_id(), data.getTrade_ids().get(0), "商品列表页", false);
                        } else {
                            // Every returned trade id goes to the batch purchase together with the
                            // unit price.
                            PayHelper.batchBuy(getParentFragmentManager(), onSubscribeListener, batchRequest.getApp_id(), data.getTrade_ids(), goodsSaleItem.getUnitPrice().toString(), "批量购买", 2);
                        }

                    } else {
                        ToastHelper.showToast(getContext(), result.getMessage());
                    }
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                    dismiss();
                }
            }
        };

        // The API proxy is created again on each valid submit.
        ProductApi api = HttpUtil.getInstance().createApi(ProductApi.class);
        api.batchQuery(batchRequest).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}

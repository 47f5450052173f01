/*
 * Bottom sheet that confirms listing items for sale (request type 1) or changing their prices
 * (type 2), showing the item list, the item count, the summed sale price and the summed income.
 * One of the two setters must run before the view is created: it copies the items, settles the
 * auto-purchase flag and builds the ProductInfoParam request together with both totals. The sheet
 * is created invisible and, 100 ms later, the request is sent for a server price check; success
 * reveals it, a warning opens PriceTipDialog to go back or continue, and an error closes it.
 * Confirming only dismisses and calls the caller's callback.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.DialogStockConfirmBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ProductInfoParam;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.PriceCheckResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DecorationConfirmViewBinder;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ConfirmStockSellDialog extends CommonDialogFragment {

    /**
     * API object used only for the price-check request.
     */
    private final ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);

    private OnSubscribeListener onSubscribeListener;
    private View.OnClickListener onConfirmCallback;

    private List<SteamGoodsResult.RowsBean> dataList = new ArrayList<>();

    /**
     * Starts true, but each setter overwrites it and forces it to false for games where the option
     * is hidden.
     */
    private boolean autoPurchase = true;

    private boolean autoPurchaseHidden;

    private OnAutoPurchaseChangedListener onAutoPurchaseChangedListener;

    private ProductInfoParam productInfoParam;

    /**
     * Text on the progress dialog during the price check; setUpdateParam switches it to the
     * price-change wording.
     */
    private String msg = "正在上架";

    /**
     * Running totals filled by getProductInfoParam; they start at zero and are only ever added to
     * in this class, never reset.
     */
    private BigDecimal salePriceBigDecimal = new BigDecimal("0");
    private BigDecimal incomeBigDecimal = new BigDecimal("0");

    public interface OnAutoPurchaseChangedListener {
        void onChanged(boolean value);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Copies the items into the dialog's own list, so later changes to the caller's list do not
     * reach the dialog. autoPurchase has to be settled before getProductInfoParam runs, because
     * that method reads the field.
     */
    public void setParam(OnSubscribeListener onSubscribeListener, int app_id, List<SteamGoodsResult.RowsBean> dataList, boolean autoPurchase, OnAutoPurchaseChangedListener listener, View.OnClickListener onConfirm) {//1上架,2改价
        this.onSubscribeListener = onSubscribeListener;
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.autoPurchaseHidden = GameAppEnum.isAutoPurchaseHidden(app_id);
        this.autoPurchase = autoPurchase && (!autoPurchaseHidden);
        this.onAutoPurchaseChangedListener = listener;
        productInfoParam = getProductInfoParam(app_id, 1);
        this.onConfirmCallback = onConfirm;
    }

    public void setUpdateParam(OnSubscribeListener onSubscribeListener, int app_id, List<OnSellBean.RowsBean> dataList, boolean autoPurchase, OnAutoPurchaseChangedListener listener, View.OnClickListener onConfirm) {//1上架,2改价
        this.msg = "正在改价";
        this.onSubscribeListener = onSubscribeListener;
        this.autoPurchaseHidden = GameAppEnum.isAutoPurchaseHidden(app_id);
        this.autoPurchase = autoPurchase && (!autoPurchaseHidden);
        this.onAutoPurchaseChangedListener = listener;
        Gson gson = new Gson();
        this.dataList.clear();
        for (OnSellBean.RowsBean rowsBean : dataList) {
            // Converts each on-sale row into the row type used here through a Gson JSON round
            // trip, so fields are matched by their serialised names and those without a
            // counterpart are dropped or left at their defaults.
            SteamGoodsResult.RowsBean bean = gson.fromJson(gson.toJson(rowsBean), SteamGoodsResult.RowsBean.class);
            this.dataList.add(bean);
        }
        productInfoParam = getProductInfoParam(app_id, 2);
        this.onConfirmCallback = onConfirm;
    }

    /**
     * Builds one ProductsBean per entry of dataList, so it must run after the list is filled, and
     * adds each item's user price and real price to the two totals as it goes.
     */
    private ProductInfoParam getProductInfoParam(int app_id, int type) {
        ProductInfoParam param = new ProductInfoParam();
        param.setApp_id(app_id);
        param.setAutoPurchase(autoPurchase ? 1 : 0);
        param.type = type;
        List<ProductInfoParam.ProductsBean> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            SteamGoodsResult.RowsBean bean = dataList.get(i);
            ProductInfoParam.ProductsBean itemsBean = new ProductInfoParam.ProductsBean();
            itemsBean.setIcon_url(bean.getOrigin_icon_url());
            itemsBean.setMarket_hash_name(bean.getMarket_hash_name());
            itemsBean.marketName = bean.getMarket_name();
            itemsBean.setProduct_id(bean.getProduct_id());
            // The unit price is sent as the double's text form, e.g. 12.5 becomes "12.5".
            itemsBean.unitPrice = Double.toString(bean.getUser_price());
            itemsBean.paintType = bean.paintType;
            itemsBean.paintIndex = bean.paintIndex;
            itemsBean.paintSeed = bean.paintSeed;
            // Falls back to the trade id when the row id is 0: id 0 with tradeId 57 gives "57",
            // while id 12 gives "12".
            itemsBean.id = bean.getId() == 0 ? bean.tradeId + "" : bean.getId() + "";
            list.add(itemsBean);

            try {
                // valueOf goes through the double's shortest decimal string, so 0.1 adds exactly
                // 0.1 rather than its binary expansion.
                BigDecimal value = BigDecimal.valueOf(bean.getUser_price());
                if (value != null) {
                    salePriceBigDecimal = salePriceBigDecimal.add(value);
                }
            } catch (Exception e) {
                Log.e("IGXE", "获取售价异常---------------->" + e);
            }

            try {
                // If the real price cannot be turned into a BigDecimal, the exception is logged
                // and the item is left out of the income total, though it stays in the request.
                BigDecimal value = new BigDecimal(bean.getRealPrice());
                incomeBigDecimal = incomeBigDecimal.add(value);
            } catch (Exception e) {
                Log.e("IGXE", "获取收入异常---------------->" + e);
            }
        }
        param.setProducts(list);
        return param;
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        // Keeps the parent's window settings and only anchors the sheet to the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM;
    }

    private DialogStockConfirmBinding viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DialogStockConfirmBinding.inflate(inflater, container, false);
        // Hidden until the price check lets the user continue; meanwhile only the progress dialog
        // is visible.
        viewBinding.getRoot().setVisibility(View.INVISIBLE);
        // Runs the check after onCreateView has returned, so viewBinding is already set when the
        // response handlers use it.
        handler.postDelayed(this::checkPriceWarn, 100);
        viewBinding.okView.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.rootLayout.setOnClickListener(onClickListener);
        viewBinding.autoPurchaseLayout.setVisibility(autoPurchaseHidden ? View.GONE : View.VISIBLE);
        viewBinding.autoPurchaseView.setSelected(autoPurchase);
        viewBinding.autoPurchaseView.setOnClickListener(v -> {
            // Flips the toggle and writes the new value into the shared request so it matches the
            // switch, then notifies the listener so the caller can track it.
            autoPurchase = !v.isSelected();
            v.setSelected(autoPurchase);
            productInfoParam.setAutoPurchase(autoPurchase ? 1 : 0);
            if (onAutoPurchaseChangedListener != null) {
                onAutoPurchaseChangedListener.onChanged(autoPurchase);
            }
            try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable e) {};
        });
        viewBinding.autoPurchaseHintView.setOnClickListener(v -> {
            SimpleDialog.with(getContext())
                    .setTitle("温馨提示")
                    .setMessage("若存在求购价≥在售价时，自动供应求购")
                    .setRightItem(new ButtonItem("确定"))
                    .show();
            try { ASMProbeHelp.getInstance().trackViewOnClick(v, false); } catch (Throwable e) {};
        });
        // With no items, the count and both totals keep their layout defaults.
        if (CollectionUtil.unEmpty(dataList)) {
            viewBinding.quantityView.setText(dataList.size() + "");
            CommonUtil.setText(viewBinding.salePriceView, "¥" + MoneyFormatUtils.formatAmount(salePriceBigDecimal));
            CommonUtil.setText(viewBinding.incomePriceView, "¥" + MoneyFormatUtils.formatAmount(incomeBigDecimal));
        }
        // The adapter shows dataList itself, in the order the setter filled it.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataList);
        adapter.register(SteamGoodsResult.RowsBean.class, new DecorationConfirmViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_16)));
        viewBinding.recyclerView.setAdapter(adapter);

        return viewBinding.getRoot();
    }

    private void checkPriceWarn() {
        ProgressDialogHelper.show(getContext(), msg);
        AppObserver2<BaseResult<PriceCheckResult>> observer = new AppObserver2<BaseResult<PriceCheckResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PriceCheckResult> result) {
                // A passing check reveals the sheet 200 ms later; the progress dialog is closed by
                // doFinally.
                if (result.isSuccess()) {
                    handler.postDelayed(() -> viewBinding.getRoot().setVisibility(View.VISIBLE), 200);
                } else {
                    // When isFilter() returns true the warning is skipped and the sheet stays
                    // hidden, while doFinally still closes the progress dialog.
                    if (isFilter()) return;
                    ProgressDialogHelper.dismiss();
                    // The warning dialog gets a button label for carrying on and the check data
                    // returned by the server.
                    PriceTipDialog dialog = PriceTipDialog.create("继续上架", result.getData());
                    // Choosing to set the price again closes this whole sheet, not just the
                    // warning.
                    dialog.setSetAgainOnListener(view -> {
                        ConfirmStockSellDialog.this.dismiss();
                        try { ASMProbeHelp.getInstance().trackViewOnClick(view, false); } catch (Throwable e) {};
                    });
                    // Continuing reveals the sheet so the user can still confirm.
                    dialog.setGoOnListener(() -> viewBinding.getRoot().setVisibility(View.VISIBLE));
                    dialog.show(getChildFragmentManager());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both the progress dialog and the sheet are closed, since the hidden sheet would
                // otherwise stay open with nothing on screen.
                ProgressDialogHelper.dismiss();
                ConfirmStockSellDialog.this.dismiss();
            }
        };
        // Sends the request on the IO scheduler and delivers results on the main thread, which the
        // view updates need; doFinally closes the progress dialog on every outcome.
        productApi.checkPriceWarn(productInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(observer);
    }

    /**
     * Tapping the outer root layout or the close button only dismisses; the confirm button
     * dismisses first and then passes its view to the caller's callback, if one was set.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.rootLayout || view == viewBinding.closeView) {
            dismiss();
        } else if (view == viewBinding.okView) {
            dismiss();
            if (onConfirmCallback != null)
                onConfirmCallback.onClick(view);
        }
        // The tracking call is wrapped so any Throwable it throws is ignored and never affects the
        // click.
        try { ASMProbeHelp.getInstance().trackViewOnClick(view, false); } catch (Throwable e) {};
    };
}

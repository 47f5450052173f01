/*
 * Bottom-sheet dialog for listing a Steam balance for sale, changing a listing's price or taking
 * it down. setData stores the item and three listeners and fills the fields if the view already
 * exists. createBody inflates the view, fills it again and wires a seek bar that maps 0–24 to a
 * 75–99% discount. Confirm clicks check the agreement checkbox and the amounts, then pass a
 * SteamBalanceSaleParam to the matching listener. setData must be called before the body is
 * created, because createBody reads item directly.
 */
package cn.fenreria.ui.personal.steam.balance;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cn.fenreria.databinding.DialogBalanceOrderSetBinding;
import cn.fenreria.entity.result.SteamBalanceList;
import cn.fenreria.entity.result.SteamBalanceSaleParam;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.FrameBottomDialogFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

public class BalanceOrderSetDialog extends FrameBottomDialogFragment {
    private SteamBalanceList.Item item;
    private OnConfirmListener<SteamBalanceSaleParam> onSaleListener;
    private OnConfirmListener<SteamBalanceSaleParam> changeSaleListener;
    private OnConfirmListener<SteamBalanceSaleParam> downSaleListener;
    private DialogBalanceOrderSetBinding viewBinding;

    public void setData(SteamBalanceList.Item item,
                        OnConfirmListener<SteamBalanceSaleParam> onSaleListener,
                        OnConfirmListener<SteamBalanceSaleParam> downSaleListener,
                        OnConfirmListener<SteamBalanceSaleParam> changeSaleListener) {
        this.item = item;
        this.onSaleListener = onSaleListener;
        this.downSaleListener = downSaleListener;
        this.changeSaleListener = changeSaleListener;
        updateLayout();
    }

    /**
     * Does nothing before createBody or without an item. setData and createBody both call it, so
     * whichever runs last fills the fields. Only listed items (saleStatus 2) get their current
     * amount, discount and, when above zero, minimum order amount prefilled.
     */
    private void updateLayout() {
        if (viewBinding == null || item == null) return;
        if (item.saleStatus == 2) {
            CommonUtil.setText(viewBinding.saleAmountView, MoneyFormatUtils.formatAmount(item.saleAmount));
            CommonUtil.setText(viewBinding.salePercentView, item.saleDiscount + "%");
            if (item.getSaleMinAmount().floatValue() > 0) {
                CommonUtil.setText(viewBinding.saleMinAmountView, MoneyFormatUtils.formatAmount(item.getSaleMinAmount()));
            }
        }
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        viewBinding = DialogBalanceOrderSetBinding.inflate(inflater, container, false);
        setTitleText("挂单设置");
        // A max of 24 with the offset of 75 gives discounts from 75% to 99%.
        viewBinding.seekBarView.setMax(24);
        viewBinding.seekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 10 shows 85%.
                int progressPercent = seekBar.getProgress() + 75;
                viewBinding.salePercentView.setText(progressPercent+"%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // Any Throwable from this tracking call is ignored, so the seek bar listener
                    // keeps working.
                    ASMProbeHelp.getInstance().trackViewOnClick(seekBar, false);
                } catch (Throwable ignore) {

                }
            }
        });

        updateLayout();
        // Runs after updateLayout so the seek bar matches a prefilled discount; for example, "85%"
        // sets progress 10. When the discount text is not numeric, the parse fails and the
        // progress is left as it is.
        updateSeekbar(viewBinding.salePercentView.getText().toString());
        viewBinding.saleAmountView.setHint(String.format("当前最大可出售金额%s", MoneyFormatUtils.formatAmount(item.getCanSaleAmount().toString())));

        viewBinding.readAgreementIconView.setOnClickListener(onClickListener);
        viewBinding.readAgreementTextView.setOnClickListener(onClickListener);
        viewBinding.onSaleView.setOnClickListener(onClickListener);
        viewBinding.downSaleView.setOnClickListener(onClickListener);
        viewBinding.changeSaleView.setOnClickListener(onClickListener);

        // Status 1 shows only the list button, and status 2 shows take-down and change-price.
        // Other values keep the layout's default visibility.
        if (item.saleStatus == 1) {
            // 去挂单
            viewBinding.onSaleView.setVisibility(View.VISIBLE);
            viewBinding.downSaleView.setVisibility(View.GONE);
            viewBinding.changeSaleView.setVisibility(View.GONE);

        } else if (item.saleStatus == 2) {
            // 下架、改价
            viewBinding.onSaleView.setVisibility(View.GONE);
            viewBinding.downSaleView.setVisibility(View.VISIBLE);
            viewBinding.changeSaleView.setVisibility(View.VISIBLE);
        }

        viewBinding.feeRateView.setText("服务费率：" + item.feeRate + "%");
        return viewBinding.getRoot();
    }

    private void updateSeekbar(String salePercent) {
        try {
            // Strips the percent sign and subtracts the 75 offset; a value like 85.6 truncates to
            // 85, which gives progress 10. Text that does not parse is ignored.
            salePercent =salePercent.replace("%","");
            BigDecimal percent = new BigDecimal(salePercent);
            viewBinding.seekBarView.setProgress(percent.intValue()-75);
        }catch (Exception ignore){

        }
    }

    /**
     * One listener serves all five clickable views and tells them apart by identity. The icon
     * toggles its selected state, which acts as the agreement checkbox. The text opens the item's
     * help URL in the in-app browser, and the three buttons go to their listeners.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == viewBinding.readAgreementIconView) {
            boolean selected = viewBinding.readAgreementIconView.isSelected();
            viewBinding.readAgreementIconView.setSelected(!selected);

        } else if (v == viewBinding.readAgreementTextView) {
            Intent intent = new Intent(getContext(), WebBrowserActivity.class);
            intent.putExtra("extra_url", item.saleHelp);
            startActivity(intent);

        } else if (v == viewBinding.onSaleView) {
            onConfirmClick(onSaleListener);

        } else if (v == viewBinding.downSaleView) {
            onDownSaleConfirmClick(downSaleListener);

        } else if (v == viewBinding.changeSaleView) {
            onConfirmClick(changeSaleListener);

        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable ignore) {

        }
    };

    private void onConfirmClick(OnConfirmListener<SteamBalanceSaleParam> listener) {
        // Listing and changing the price both require the agreement to be selected first.
        if (!viewBinding.readAgreementIconView.isSelected()) {
            ToastHelper.showToast(getContext(), "请先阅读并同意出售协议");
            return;
        }

        BigDecimal saleAmount = null;
        String amountStr = viewBinding.saleAmountView.getText().toString();
        try {
            if (!TextUtils.isEmpty(amountStr)) {
                saleAmount = new BigDecimal(amountStr);
            }
        } catch (Exception ignore) {

        }

        // Empty or unparsable amount text leaves saleAmount null and is reported as empty.
        if (saleAmount == null) {
            ToastHelper.showToast(getContext(), "出售金额不能为空");
            return;
        }

        // Amounts below 1 or above the sellable amount are rejected, and the field is reset to the
        // sellable amount; for example, entering 0.5 with 200 sellable puts 200 back.
        if (saleAmount.compareTo(new BigDecimal("1")) < 0) {
            ToastHelper.showToast(getContext(), "最低出售金额需≥1元");
            viewBinding.saleAmountView.setText(item.getCanSaleAmount().toString());
            return;
        }

        if (saleAmount.compareTo(item.getCanSaleAmount()) > 0) {
            ToastHelper.showToast(getContext(), "出售金额最大不可超过" + "¥" + item.getCanSaleAmount());
            viewBinding.saleAmountView.setText(item.getCanSaleAmount().toString());
            return;
        }

        BigDecimal saleMinAmount = null;
        try {
            String str = viewBinding.saleMinAmountView.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                saleMinAmount = new BigDecimal(str);
            }
        } catch (Exception ignore) {

        }
        // A blank or invalid minimum counts as 0, so it never blocks. Otherwise the minimum may
        // not exceed the sale amount; for example, a minimum of 50 with an amount of 30 is
        // refused.
        if (saleMinAmount == null) saleMinAmount = new BigDecimal("0");
        if (saleMinAmount.compareTo(saleAmount) > 0) {
            ToastHelper.showToast(getContext(), "最低下单金额需≤出售金额");
            return;
        }

        if (listener != null) {
            SteamBalanceSaleParam param = new SteamBalanceSaleParam();
            param.steamUid = item.steamUid;
            // The raw text is sent rather than the parsed BigDecimal, so the value goes out
            // exactly as typed, for example "100.50".
            param.saleAmount = amountStr;
            // The discount is sent without the percent sign, so "85%" becomes "85".
            param.saleDiscount = viewBinding.salePercentView.getText().toString().replace("%","");
            String saleMinStr = viewBinding.saleMinAmountView.getText().toString();
            // saleMinAmount stays unset when the field is blank.
            if (!TextUtils.isEmpty(saleMinStr)) {
                param.saleMinAmount = saleMinStr;
            }
            listener.onConfirm(param);
        }
    }

    /**
     * Taking a listing down needs only the steamUid and skips the agreement and amount checks.
     */
    private void onDownSaleConfirmClick(OnConfirmListener<SteamBalanceSaleParam> listener) {
        if (listener != null) {
            SteamBalanceSaleParam param = new SteamBalanceSaleParam();
            param.steamUid = item.steamUid;
            listener.onConfirm(param);
        }
    }
}

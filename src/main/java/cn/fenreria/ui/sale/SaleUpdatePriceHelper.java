/*
 * Builds coloured multi-line texts from price reference data and shows them in
 * StockSalePricePopupDialog popups anchored to views of an ItemDecorationPriceBinding. onPrice
 * renders the comparison list, and onEstimatePrice sorts and renders the fee list. Both hide the
 * soft keyboard first, which only happens when the stored context is an Activity.
 */
package cn.fenreria.ui.sale;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemDecorationPriceBinding;
import cn.fenreria.dialog.StockSalePricePopupDialog;
import cn.fenreria.entity.result.PriceRefDataResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import java.util.List;

public class SaleUpdatePriceHelper {
    /**
     * Used to build each dialog and, when it is an Activity, to hide the keyboard.
     */
    Context context;

    public SaleUpdatePriceHelper(Context context) {
        this.context = context;
    }

    /**
     * Joins each entry's text with a newline between entries and none after the last. For entries
     * whose is_max equals 1, it colours the part between the first and the last slash. For
     * example, "A/12.00/0.6%" has slashes at indices 1 and 7, so indices 2 to 6 ("12.00") are
     * coloured. A null or empty list gives an empty builder.
     */
    SpannableStringBuilder getSpanAppend(List<PriceRefDataResult.ComparisonData> fee_list) {
        SpannableStringBuilder rsp = new SpannableStringBuilder();
        if (CommonUtil.unEmpty(fee_list)) {
            for (int i = 0; i < fee_list.size(); i++) {
            PriceRefDataResult.ComparisonData dat = fee_list.get(i);
            String text = dat.text;
            if (i < fee_list.size() - 1) {
                text += "\n";
            }
            SpannableString tempSpan = new SpannableString(text);
            if (dat.is_max == 1) {
                int firstSlash = text.indexOf("/");
                int lastSlash = text.lastIndexOf("/");
                tempSpan.setSpan(new ForegroundColorSpan(CommonUtil.parseColor("#0F8BFF",R.color.c868686)), firstSlash + 1, lastSlash, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            rsp.append(tempSpan);
            }
        }
        return rsp;
    }

    // 填充空格字符串
    String padding(int plcount) {
        // A zero or negative count yields an empty string.
        String rsp = "";
        for (int index = 0; index < plcount; index++) {
            rsp += " ";
        }
        return rsp;
    }

    /**
     * Each line holds the platform string, a colon, and the formatted sale price after a yuan
     * sign. Only the first line is coloured blue, from the yuan sign up to the character before
     * its last one, which on a multi-line list is the newline.
     */
    SpannableStringBuilder getSpanSalePrice(List<PriceRefDataResult.FeeListData> feeList) {
        SpannableStringBuilder rsp = new SpannableStringBuilder();
        if (CommonUtil.unEmpty(feeList)) {
            for (int i = 0; i < feeList.size(); i++) {
                PriceRefDataResult.FeeListData tempFee = feeList.get(i);
                String text = tempFee.plStr() + "：￥" + MoneyFormatUtils.formatAmount(tempFee.salePrice);
                if (i < feeList.size() - 1) {
                    text += "\n";
                }
                SpannableString tempSpan = new SpannableString(text);
                if (i == 0) {
                    int yuanIndex = text.indexOf("￥");
                    tempSpan.setSpan(new ForegroundColorSpan(CommonUtil.parseColor("#0F8BFF",R.color.c868686)), yuanIndex, text.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                rsp.append(tempSpan);
            }
        }
        return rsp;
    }

    /**
     * 价格参考
     */
    public void onPrice(PriceRefDataResult.PriceRefData referenceData, ItemDecorationPriceBinding partViewBinding) {
        hideKeyboard();
        // A null reference shows nothing and gives no message, unlike onEstimatePrice.
        if (referenceData != null) {
            StockSalePricePopupDialog stockSalePricePopupDialog = new StockSalePricePopupDialog(context);
            stockSalePricePopupDialog.setTitleWithContent("各平台最低售价/扣除手续费后实得金额/提现费率", getSpanAppend(referenceData.comparison_list));
            stockSalePricePopupDialog.withView(partViewBinding.partPrice.estimateIv);
            stockSalePricePopupDialog.showPopupWindow1(partViewBinding.partPrice.referencePriceLL, ScreenUtils.dpToPx(3));
        }
    }

    public void onEstimatePrice(PriceRefDataResult.PriceRefData referenceData, ItemDecorationPriceBinding partViewBinding) {
        hideKeyboard();
        if (referenceData != null) {
            StockSalePricePopupDialog stockSalePricePopupDialog = new StockSalePricePopupDialog(context);
            // Sorts fee_list in place by sale price, then by platform sort id. The order shown,
            // and which line getSpanSalePrice colours, follows this sort, and the new order stays
            // in referenceData.
            ListUtil.sortByFuncs(referenceData.fee_list, true, PriceRefDataResult.FeeListData::getSalePrice, PriceRefDataResult.FeeListData::getSortPlId);
            stockSalePricePopupDialog.setTitleWithContent("按此实收款预估，以下平台出售定价为：", getSpanSalePrice(referenceData.fee_list));
            stockSalePricePopupDialog.withView(partViewBinding.estimateFeeIv);
            stockSalePricePopupDialog.showPopupWindow2(partViewBinding.editLayout1);
        } else {
            ToastHelper.showToast(MyApplication.getContext(), "费率为空不能计算");
        }
    }

    /**
     * Does nothing when the context is not an Activity, for example an application context.
     */
    private void hideKeyboard() {
        if (context instanceof Activity) {
            CommonUtil.hideKeyboard((Activity) context);
        }
    }
}

/*
 * Restricts money input in a text field to a range: MoneyValueFilter.filter handles the format
 * first, then the text the edit would produce is checked against min and max. An out-of-range edit
 * is dropped and can be announced in a toast built from String.format patterns filled with
 * formatted amounts. min and max are kept at the scale of the inherited digits and swapped when
 * given the wrong way round, so after construction min does not exceed max.
 */
package cn.fenreria.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;

import java.math.BigDecimal;

public class InputFilterMinMax extends MoneyValueFilter {
    private BigDecimal min, max;
    private String minMsg, maxMsg, commonMsg;

    /**
     * new BigDecimal(float) keeps the float's binary value, e.g. 0.1f is slightly above 0.1; the
     * rounding in setMin and setMax brings it to 0.10 when digits is 2. The string constructor
     * avoids this but throws on text that is not a number.
     */
    public InputFilterMinMax(float min, float max) {
        this.setMin(new BigDecimal(min));
        this.setMax(new BigDecimal(max));
    }

    public InputFilterMinMax(String min, String max) {
        this.setMin(new BigDecimal(min));
        this.setMax(new BigDecimal(max));
    }

    //小数点位数同步
    public void setMin(BigDecimal min) {
        // Only rounds; a reversed pair is swapped by setMax, so call it afterwards.
        this.min = min.setScale(digits, BigDecimal.ROUND_HALF_UP);
    }

    //小数点位数同步，且如果最小值比最大值大就转换
    public void setMax(BigDecimal max) {
        this.max = max.setScale(digits, BigDecimal.ROUND_HALF_UP);
        // Skipped while min is still null, which the constructors avoid by setting min first.
        if (min != null) adapterMinMax(min, this.max);
    }

    //保证最小值比最大值小
    private void adapterMinMax(BigDecimal min, BigDecimal max) {
        if (min.compareTo(max) > 0) {
            this.max = min;
            this.min = max;
        } else {
            this.min = min;
            this.max = max;
        }
    }

    /**
     * Rescales both bounds to the new digit count; both must already be set, which the
     * constructors ensure.
     */
    @Override
    public MoneyValueFilter setDigits(int digits) {
        min = min.setScale(digits, BigDecimal.ROUND_HALF_UP);
        max = max.setScale(digits, BigDecimal.ROUND_HALF_UP);
        return super.setDigits(digits);
    }

    public void setMsg(String minMsg, String maxMsg) {
        this.minMsg = minMsg;
        this.maxMsg = maxMsg;
    }

    public void setCommonMsg(String commonMsg) {
        this.commonMsg = commonMsg;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // With no decimals allowed, a typed "." is rejected outright.
        if (digits == 0 && source.equals(".")) return "";
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result == null) return null;//不需要修改
        //过滤后的文本
        SpannableStringBuilder builder = new SpannableStringBuilder(dest);
        builder.replace(dstart, dend, result);
        String destString = builder.toString();
        try {
            if (isInRange(destString)) return result;
        } catch (Exception ignore) {
        }
        // Returning "" drops the edit; this happens both for out-of-range values and for text
        // BigDecimal cannot parse, whose exception is swallowed above.
        return "";
    }

    private boolean isInRange(String s) {
        if (TextUtils.isEmpty(s)) {
            // Empty text counts as in range, so the field can always be cleared.
            return true;
        }

        // 按输入的长度截取最小值，用于逐位输入时的比较。
        String substring = this.min.toString().substring(0, Math.min(s.length(), this.min.toString().length()));
        // Example: with min 100.00, input "5" gives minLimit 1 and passes while the user is still
        // typing, "50" gives 10 and passes, and "0.5" gives 100 and fails. max is always compared
        // in full.
        BigDecimal minLimit = new BigDecimal(substring);

        // 首先对输入的值根据小数点的位数进行四舍五入。
        BigDecimal b = new BigDecimal(s).setScale(digits, BigDecimal.ROUND_HALF_UP);
        // The min message and the common message are each shown when set, so both toasts can
        // appear for one edit.
        if (b.compareTo(minLimit) < 0) {
            if (!TextUtils.isEmpty(minMsg)) {
                ToastHelper.showToast(MyApplication.getContext(), String.format(minMsg, MoneyFormatUtils.formatAmount(min.toString())));
            }
            if (!TextUtils.isEmpty(commonMsg)) {
                ToastHelper.showToast(MyApplication.getContext(), String.format(commonMsg, MoneyFormatUtils.formatAmount(min.toString()), MoneyFormatUtils.formatAmount(max.toString())));
            }
            return false;
        } else if (b.compareTo(this.max) > 0) {
            if (!TextUtils.isEmpty(maxMsg)) {
                ToastHelper.showToast(MyApplication.getContext(), String.format(maxMsg, MoneyFormatUtils.formatAmount(max.toString())));
            }
            if (!TextUtils.isEmpty(commonMsg)) {
                ToastHelper.showToast(MyApplication.getContext(), String.format(commonMsg, MoneyFormatUtils.formatAmount(min.toString()), MoneyFormatUtils.formatAmount(max)));
            }
            return false;
        }
        return true;
    }
}

package cn.fenreria.util;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Input filter for amounts of money: digits and one decimal point, with at most {@link #digits}
 * decimal places (2 unless set). An edit that breaks the rule is dropped.
 */
public class MoneyValueFilter extends DigitsKeyListener {

    protected int digits = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    /**
     * Returns null to keep the edit as typed, or the text to put in its place ("" drops it).
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        CharSequence inserted = out != null ? out : source.subSequence(start, end);
        String result = dest.subSequence(0, dstart).toString() + inserted + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0) {
            if (digits == 0 || result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > digits) {
                return "";
            }
        }
        return out;
    }
}

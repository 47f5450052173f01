/*
 * An InputFilter that keeps the integer after the first colon in the edited text within min and
 * max. On each edit it builds the text the field would hold; if the part after the colon is
 * non-empty and parses as an int, an out-of-range value is either replaced by the bound or
 * rejected. Returning null accepts the edit. The setters change the bounds for later edits.
 */
package cn.fenreria.util;

import android.text.InputFilter;
import android.text.Spanned;

//数字输入限制筛选
public class NumberLimitFilter implements InputFilter {

    // 最大值
    private int max;
    // 最小值
    private int min;

    public NumberLimitFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }
    public void setMin(int min){
        this.min=min;
    }
    public void setMax(int max){
        this.max=max;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String sdest=dest.toString();
            String ssource=source.toString();
            // This is the text the field would hold after the edit. With no colon, indexOf returns
            // -1, so the whole text is checked.
            String s=sdest.substring(0,dstart)+ssource+sdest.substring(dend);
            int cpoint=s.indexOf(':');
            String afterColon=s.substring(cpoint+1);
            // 冒号之后的部分不为空时才校验范围
            if(!afterColon.isEmpty() ){
                String str = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
                str = str.substring(str.indexOf(':') + 1);
                if (str.isEmpty() ) {
                    return String.valueOf(min);
                }
                int value = Integer.parseInt(str);
                if (value > max) {
                    value = max;
                    // If the inserted chunk is the whole number, such as pasting "150" with max
                    // 100, it is replaced by "100". Otherwise, such as typing "5" after "12", the
                    // input is rejected with "".
                    return str.length() == end - start ? String.valueOf(value) : "";
                } else if (value < min) {
                    value = min;
                    return str.length() == end - start ? String.valueOf(value) : "";
                }
            }

        } catch (NumberFormatException e) {

        }
        // Text that does not parse as an int, such as letters or overflowing digits, ends up here
        // and the edit is accepted.
        return null;
    }
}

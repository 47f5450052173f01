/*
 * A TextWatcher base that caps the digits after the decimal point at dotLen (2 by default), clears
 * a lone dot and passes the parsed value to onFloatValue, with 0 for empty or unparsable text.
 */
package cn.fenreria.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public abstract class FloatValueTextWatcher implements TextWatcher {
    private int dotLen = 2;

    public FloatValueTextWatcher(){
    }

    public FloatValueTextWatcher(int mDotLen){
        dotLen = mDotLen;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        judgeNumberTwo(s);
        String str = s.toString().trim();
        // str was read before the clear, so parsing "." fails and 0 is reported.
        if (str.length() == 1 && str.equals(".")) {
            s.clear();
        }
        float value = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                value = Float.parseFloat(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        onFloatValue(value);
    }

    /**
     * 限制小数点后最多输入dotLen位
     */
    private void judgeNumberTwo(Editable s) {
        String subjectString = s.toString();
        int idx = subjectString.indexOf(".");
        if (idx < 0) {
            return;
        }
        int afterDotLen = subjectString.length() - idx - 1;
        int len = dotLen;
        if (afterDotLen > len) {
            // Removes one digit past the limit; with dotLen 2, "1.234" has its dot at index 1 and
            // three decimals, so delete(4, 5) leaves "1.23".
            s.delete(idx + len + 1, idx + len + 2);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public abstract void onFloatValue(float value);
}

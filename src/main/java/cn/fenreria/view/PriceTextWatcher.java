/*
 * Limits a price field to two decimal places and reports its value after each edit: extra decimals
 * are cut, a lone dot is cleared, then the trimmed text is parsed and handed to the subclass's
 * onPriceChanged, with empty or unparsable text reported as 0.
 */
package cn.fenreria.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public abstract class PriceTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        judgeNumberTwo(s);
        String money = s.toString().trim();
        if (money.length() == 1 && money.equals("."))
            s.clear();

        float priceValue = 0;
        if (!TextUtils.isEmpty(money)) {
            try {
                priceValue = Float.valueOf(money);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            onPriceChanged(priceValue);
        } else
            onPriceChanged(priceValue);
    }

    /**
     * 根据小数点后的数字 让输入框最多只能输入两位小数
     *
     * @param editable
     */
    private void judgeNumberTwo(Editable editable) {

        String temp = editable.toString();
        int posDot = temp.indexOf(".");
        if (posDot < 0)
            return;
        // Example: "12.345" has the dot at index 2 and three digits after it, so delete(5, 6)
        // drops the "5", leaving "12.34".
        if (temp.length() - posDot - 1 > 2) {
            editable.delete(posDot + 3, posDot + 4);
        }
    }

    public abstract void onPriceChanged(float newValue);
}

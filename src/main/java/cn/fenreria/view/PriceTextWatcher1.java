/*
 * Applies the same two-decimal limit and parsing as the sibling price watcher, but empty text
 * calls onPriceClear instead of reporting 0, so a subclass can tell a cleared field from a zero
 * price.
 */
package cn.fenreria.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public abstract class PriceTextWatcher1 implements TextWatcher {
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

        // money was read before the clear, so a lone "." still takes this branch;
        // Float.valueOf(".") throws and onPriceChanged receives 0.
        if (!TextUtils.isEmpty(money)) {
            float priceValue = 0;
            try {
                priceValue = Float.valueOf(money);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            onPriceChanged(priceValue);
        } else {
            onPriceClear();
        }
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
        // Only the character at posDot + 3 is removed, e.g. "0.129" becomes "0.12".
        if (temp.length() - posDot - 1 > 2) {
            editable.delete(posDot + 3, posDot + 4);
        }
    }

    public abstract void onPriceChanged(float newValue);

    public abstract void onPriceClear();
}

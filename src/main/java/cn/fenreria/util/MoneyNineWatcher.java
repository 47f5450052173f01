package cn.fenreria.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a typed amount to at most maxIntegerDigits digits before the decimal point and two after
 * it, removing what goes beyond. Subclasses override afterTextChanged and call super first.
 */
public abstract class MoneyNineWatcher implements TextWatcher {

    private final int maxIntegerDigits;

    public MoneyNineWatcher(int maxIntegerDigits) {
        this.maxIntegerDigits = maxIntegerDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        int integerEnd = dot >= 0 ? dot : text.length();
        if (integerEnd > maxIntegerDigits) {
            s.delete(maxIntegerDigits, integerEnd);
            return;
        }
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
        }
    }
}

package cn.fenreria.ui.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that hands only the final text of each edit to a single callback. The before and
 * during hooks do nothing.
 */
public class CommonTextWatcher implements TextWatcher {

    public interface AfterTextChanged {
        void afterTextChanged(Editable editable);
    }

    private final AfterTextChanged afterTextChanged;

    public CommonTextWatcher(AfterTextChanged afterTextChanged) {
        this.afterTextChanged = afterTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (afterTextChanged != null) {
            afterTextChanged.afterTextChanged(s);
        }
    }
}

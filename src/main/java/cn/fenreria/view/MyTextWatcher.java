package cn.fenreria.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.interfaze.OnClickInnerListener;

/**
 * Copies a typed price into the bean (its maximum or its minimum) and reports the bean. Empty or
 * unparsable text counts as 0.
 */
public class MyTextWatcher implements TextWatcher {

    private final PriceBuyRightBean bean;
    private final boolean isMax;
    private final OnClickInnerListener listener;

    public MyTextWatcher(PriceBuyRightBean bean, boolean isMax, OnClickInnerListener listener) {
        this.bean = bean;
        this.isMax = isMax;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        float value = 0;
        if (s != null && !TextUtils.isEmpty(s.toString().trim())) {
            try {
                value = Float.parseFloat(s.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        if (isMax) {
            bean.setMaxPrice(value);
        } else {
            bean.setMinPrice(value);
        }
        if (listener != null) {
            listener.onUpdatePrice(bean);
        }
    }
}

/*
 * A price entry row built from item_price that switches between a placeholder state, where only
 * tvHint shows, and an edit state showing updatePriceEt with its unit labels. Focus changes on the
 * edit field drive the colors, the right-hand description and the attaching of the caller's
 * TextWatcher, which therefore sees typing only while the field has focus. Title text picks the
 * units, the input type and whether a zero amount is kept, so setTitle should run before setText.
 * setPriceHint stores the pre-edit price that checkPriceHint compares with the current entry.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemPriceBinding;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.EditTextUtils;
import cn.fenreria.util.MoneyValueFilter;

import java.math.BigDecimal;

public class PriceItemView extends ConstraintLayout {
    /**
     * Bound in init during construction, so it is set for the whole life of the view.
     */
    public ItemPriceBinding viewBinding;
    /**
     * Shared by tvHint and the row itself; a tap on either enters edit mode, with rapid repeat
     * taps debounced.
     */
    private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (viewBinding == null) {
                return;
            }
            if (v == viewBinding.tvHint || v == PriceItemView.this) {
                requestEdit();
            }
        }
    };
    private TextWatcher textWatcher;
    private OnFocusListener onFocusListener;
    private String priceHint;
    /**
     * Price before editing; while it is null or empty, tvPriceHint stays hidden.
     */
    private String lastPrice;

    public PriceItemView(Context context) {
        super(context);
        init(context, null);
    }

    public PriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PriceItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.item_price, this);
        viewBinding = ItemPriceBinding.bind(view);
        // The description starts transparent; focus toggles its alpha while setPriceEtLiveText
        // sets its visibility, so it shows only when both allow it.
        viewBinding.tvRightDesc.setAlpha(0);
        viewBinding.tvHint.setOnClickListener(onClickListener);
        setOnClickListener(onClickListener);
        viewBinding.updatePriceEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (textWatcher != null) {
                    // Attached on focus and removed on blur, so text set while unfocused never
                    // reaches the watcher; the cursor is moved to the end of the text.
                    viewBinding.updatePriceEt.addTextChangedListener(textWatcher);
                    viewBinding.updatePriceEt.setSelection(viewBinding.updatePriceEt.getText().length());
                }
                viewBinding.tvRightDesc.setAlpha(1);
                viewBinding.tvMoneyUnit1.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor1));
                viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor1));
                viewBinding.tvMoneyUnit2.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor1));
                checkPriceHint();

                // On focus the description appears only when it has text and nothing has been
                // entered yet.
                if (!TextUtils.isEmpty(viewBinding.tvRightDesc.getText().toString()) && TextUtils.isEmpty(viewBinding.updatePriceEt.getText().toString())) {
                    viewBinding.tvRightDesc.setVisibility(VISIBLE);
                }

                // A title containing 出租天数 gets the prefix 最长出租 while focused; the blur branch
                // clears it again.
                if (viewBinding.tvTitle.getText().toString().contains("出租天数")) {
                    setTvMoneyUnit1("最长出租");
                }
            } else {
                if (textWatcher != null) {
                    viewBinding.updatePriceEt.removeTextChangedListener(textWatcher);
                }
                viewBinding.tvRightDesc.setAlpha(0);
                // Leaving an empty field returns to the placeholder state; a filled field stays
                // visible and is dimmed to textColor0.
                if (TextUtils.isEmpty(viewBinding.updatePriceEt.getText().toString())) {
                    viewBinding.tvHint.setVisibility(VISIBLE);
                    viewBinding.tvMoneyUnit1.setVisibility(INVISIBLE);
                    viewBinding.updatePriceEt.setVisibility(INVISIBLE);
                    viewBinding.tvMoneyUnit2.setVisibility(INVISIBLE);
                    viewBinding.tvPriceHint.setVisibility(INVISIBLE);
                } else {
                    viewBinding.tvMoneyUnit1.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor0));
                    viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor0));
                    viewBinding.tvMoneyUnit2.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor0));
                }
                viewBinding.tvRightDesc.setVisibility(INVISIBLE);

                if (viewBinding.tvTitle.getText().toString().contains("出租天数")) {
                    setTvMoneyUnit1("");
                }
            }
            if (onFocusListener != null) {
                onFocusListener.onFocusChange(hasFocus);
            }
        });
        // The piv_title attribute only sets the title text; unlike setTitle it leaves units and
        // input type as inflated.
        if (attrs != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PriceItemView, 0, 0);
            try {
                String title = attributes.getString(R.styleable.PriceItemView_piv_title);
                if (title != null) {
                    viewBinding.tvTitle.setText(title);
                }
            } finally {
                attributes.recycle();
            }
        }
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void setOnFocusListener(OnFocusListener onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

    /**
     * Not applied by init, so the amount limits hold only after this call: two decimal places and
     * eight characters in all, e.g. 12345.67 fits while 123456.78 does not pass the length filter.
     */
    public void setFilters() {
        InputFilter[] filters = new InputFilter[]{
                new MoneyValueFilter().setDigits(2),
                new InputFilter.LengthFilter(8)
        };
        viewBinding.updatePriceEt.setFilters(filters);
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
            // Rent titles (租金) get the suffix /天 and all others 天; a deposit title (押金) hides the
            // suffix, and a title with 天数 clears the prefix and takes whole numbers only.
            if (title.contains("租金")){
                viewBinding.tvMoneyUnit2.setText("/天");
            }else {
                viewBinding.tvMoneyUnit2.setText("天");
            }
            if (title.contains("押金")) {
                viewBinding.tvMoneyUnit2.setVisibility(GONE);
            } else {
                viewBinding.tvMoneyUnit2.setVisibility(VISIBLE);
            }
            if (title.contains("天数")) {
                setTvMoneyUnit1("");
                viewBinding.updatePriceEt.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            }
        } else {
            viewBinding.tvTitle.setText("");
        }
        viewBinding.updatePriceEt.setHint(" ");
    }

    /**
     * The watcher is detached so this programmatic write does not reach it, and is re-attached at
     * the end only when the field has focus, matching the focus listener.
     */
    public void setText(String price) {
        if (textWatcher != null) {
            viewBinding.updatePriceEt.removeTextChangedListener(textWatcher);
        }

        // price must be non-null and, when not empty, numeric, since contains and the BigDecimal
        // parse below run on it directly. Values with a decimal point are normalized by
        // formatToTwoDecimal; whole numbers pass as they are.
        if (price.contains(".")) {
            price = CommonUtil.formatToTwoDecimal(price);
        }

        // Any non-empty amount under 0.01 becomes 0.01 unless the title contains 押金: on a rent row
        // "0" is shown as 0.01, while a deposit row keeps 0.
        if (!TextUtils.isEmpty(price) && new BigDecimal(price).compareTo(new BigDecimal(0.01)) < 0 && !viewBinding.tvTitle.getText().toString().contains("押金")) {
            price = "0.01";
        }

        // Empty input restores the placeholder state and also hides tvMarkup, tvContinueMarkup and
        // tvGotItPrice.
        if (TextUtils.isEmpty(price)) {
            viewBinding.tvRightDesc.setAlpha(0);
            viewBinding.tvHint.setVisibility(VISIBLE);
            viewBinding.tvMoneyUnit1.setVisibility(INVISIBLE);
            viewBinding.updatePriceEt.setText("");
            viewBinding.updatePriceEt.setVisibility(INVISIBLE);
            viewBinding.tvMoneyUnit2.setVisibility(INVISIBLE);
            viewBinding.tvPriceHint.setVisibility(INVISIBLE);
            viewBinding.tvMarkup.setVisibility(GONE);
            viewBinding.tvContinueMarkup.setVisibility(GONE);
            viewBinding.tvGotItPrice.setVisibility(GONE);
        } else {
            viewBinding.tvRightDesc.setAlpha(1);
            viewBinding.tvHint.setVisibility(INVISIBLE);
            viewBinding.tvMoneyUnit1.setVisibility(VISIBLE);
            viewBinding.updatePriceEt.setText(price);
            viewBinding.updatePriceEt.setSelection(viewBinding.updatePriceEt.getText().length());
            viewBinding.updatePriceEt.setVisibility(VISIBLE);
            if (viewBinding.tvTitle.getText().toString().contains("押金")) {
                viewBinding.tvMoneyUnit2.setVisibility(GONE);
            } else {
                viewBinding.tvMoneyUnit2.setVisibility(VISIBLE);
            }
        }
        // setPriceEtLiveText runs last and overrides any description visibility set earlier: the
        // description shows only for an empty price that has description text.
        checkPriceHint();
        setPriceEtLiveText(price);

        if (viewBinding.updatePriceEt.hasFocus() && textWatcher != null) {
            viewBinding.updatePriceEt.addTextChangedListener(textWatcher);
            viewBinding.updatePriceEt.setSelection(viewBinding.updatePriceEt.getText().length());
        }
    }

    public String getText() {
        return viewBinding.updatePriceEt.getText().toString();
    }

    /**
     * Hints that are empty or one character long are ignored, leaving tvHint unchanged.
     */
    public void setHint(String priceHint) {
        if (!TextUtils.isEmpty(priceHint) && priceHint.length() > 1) {
            viewBinding.tvHint.setText(priceHint);
            this.priceHint = priceHint.substring(1);
        }
    }

    public void setTvMoneyUnit1(String price) {
        if (!TextUtils.isEmpty(price)) {
            viewBinding.tvMoneyUnit1.setText(price);
        } else {
            viewBinding.tvMoneyUnit1.setText("");
        }

    }

    /**
     * Stores the baseline for checkPriceHint; an empty value hides the label, otherwise it reads
     * 改前¥ plus the price and its visibility depends on the comparison.
     */
    public void setPriceHint(String price) {
        lastPrice = price;
        if (TextUtils.isEmpty(price)) {
            viewBinding.tvPriceHint.setVisibility(GONE);
        } else {
            viewBinding.tvPriceHint.setText("改前¥" + price);
            checkPriceHint();
        }
    }

    public void setRightDesc(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            viewBinding.tvRightDesc.setText(desc);
        }
    }

    public void setPriceEtLiveText(String price) {
        if (!TextUtils.isEmpty(viewBinding.tvRightDesc.getText().toString()) && TextUtils.isEmpty(price)) {
            viewBinding.tvRightDesc.setVisibility(VISIBLE);
        } else {
            viewBinding.tvRightDesc.setVisibility(GONE);
        }
    }

    /**
     * The label shows only when a baseline exists and differs from the entry; an empty entry
     * counts as different. Both strings must parse as BigDecimal.
     */
    public void checkPriceHint() {
        boolean isEquals = false;
        String etPrice = viewBinding.updatePriceEt.getText().toString();
        if (TextUtils.isEmpty(lastPrice)) {
            viewBinding.tvPriceHint.setVisibility(GONE);
        } else {
            if (!TextUtils.isEmpty(lastPrice) && !TextUtils.isEmpty(etPrice)) {
                // compareTo ignores scale, so baseline 100 and entry 100.00 are equal and the
                // label hides, while an entry of 99 shows it.
                BigDecimal last = new BigDecimal(lastPrice);
                BigDecimal now = new BigDecimal(etPrice);
                if (last.compareTo(now) == 0) {
                    isEquals = true;
                }
            }
            viewBinding.tvPriceHint.setVisibility(isEquals ? GONE : VISIBLE);
        }
    }

    public interface OnFocusListener {
        void onFocusChange(boolean hasFocus);
    }

    /**
     * These colors hold until the next focus change resets them.
     */
    public void setEditPriceColor(int color) {
        viewBinding.tvMoneyUnit1.setTextColor(color);
        viewBinding.updatePriceEt.setTextColor(color);
        viewBinding.tvMoneyUnit2.setTextColor(color);
    }

    /**
     * Only the tap entry points are removed; requestEdit can still be called directly.
     */
    public void setEditStatus(boolean enable) {
        if (enable) {
            viewBinding.tvHint.setOnClickListener(onClickListener);
            setOnClickListener(onClickListener);
        } else {
            viewBinding.tvHint.setOnClickListener(null);
            setOnClickListener(null);
        }
    }

    /**
     * Shows the edit views, then focuses the field and calls EditTextUtils.showInput; gaining
     * focus fires the listener set in init, which applies the colors and attaches the watcher.
     */
    public void requestEdit() {
        viewBinding.tvHint.setVisibility(INVISIBLE);
        viewBinding.tvMoneyUnit1.setVisibility(VISIBLE);
        viewBinding.updatePriceEt.setVisibility(VISIBLE);
        // Posted so the focus request runs after this method, including the suffix visibility
        // update below, has finished.
        viewBinding.updatePriceEt.post(() -> {
            viewBinding.updatePriceEt.requestFocus();
            EditTextUtils.showInput(viewBinding.updatePriceEt);
        });
        if (viewBinding.tvTitle.getText().toString().contains("押金")) {
            viewBinding.tvMoneyUnit2.setVisibility(GONE);
        } else {
            viewBinding.tvMoneyUnit2.setVisibility(VISIBLE);
        }
    }
}

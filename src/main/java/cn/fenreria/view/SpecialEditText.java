/*
 * An EditText whose text color follows focus and whose hint can shrink to fit its width. init
 * reads four colors from theme attributes and applies the default and hint colors at once.
 * onFocusChanged switches between the input and default colors, adds or removes the text watcher
 * and then calls the stored focus listener. While auto hint width is on, each draw of an empty
 * field with an oversized hint replaces the hint with a smaller-sized span.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.LogUtil;

public class SpecialEditText extends AppCompatEditText {
    /**
     * When true, every onDraw tries to shrink the hint; off by default and switched only through
     * setAutoHintWidth.
     */
    private boolean isAutoHintW = false;
    /**
     * defaultColor shows while unfocused, inputColor while focused, errorColor from showError
     * until the next focus change, and hintColor for the hint.
     */
    private int defaultColor;
    private int inputColor;
    private int errorColor;
    private int hintColor;

    /**
     * Holds the listener that would normally go to the framework; onFocusChanged calls it after
     * its own color and watcher changes.
     */
    private OnFocusChangeListener tempOnFocusChangeListener;
    private OnTextChangeListener onTextChangeListener;
    /**
     * Added on focus gain and removed on focus loss, so the text listener hears only edits made
     * while focused, and it gets the whole text after each change.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (onTextChangeListener != null) {
                onTextChangeListener.onTextChange(SpecialEditText.this, s.toString());
            }
        }
    };

    public SpecialEditText(Context context) {
        super(context);
        init(context);
    }

    public SpecialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public SpecialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public void setAutoHintWidth(boolean b) {
        isAutoHintW = b;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * Lasts only until the next focus change, which resets the color to inputColor or
     * defaultColor.
     */
    public void showError() {
        setTextColor(errorColor);
    }

    /**
     * Does not call super, so no framework focus listener is set here; the stored listener is
     * called from onFocusChanged instead.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.tempOnFocusChangeListener = onFocusChangeListener;
    }

    private void init(Context context) {
        defaultColor = AppThemeUtils.getColor(context, R.attr.textColor0);
        inputColor = AppThemeUtils.getColor(context, R.attr.textColor1);
        errorColor = AppThemeUtils.getColor(context, R.attr.textColor5);
        hintColor = AppThemeUtils.getColor(context, R.attr.textColor4);
        // Only the default and hint colors are applied now; inputColor waits for focus and
        // errorColor for showError.
        setDefaultColor(defaultColor);
        setHintColor(hintColor);

    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        setTextColor(defaultColor);
    }


    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
        setHintTextColor(hintColor);
    }

    /**
     * Only stored; the view shows it at the next focus gain.
     */
    public void setInputColor(int inputColor) {
        this.inputColor = inputColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isAutoHintW) {
            adjustHintFontSize();
        }
    }

    /**
     * Shrinks the hint font size (at most 20 steps) until the hint fits the available width.
     */
    private void adjustHintFontSize() {
        // Only an empty field shows its hint, so there is nothing to fit when text is present.
        if (getText() == null)
            return;
        if (getText().length() != 0)
            return;
        String hint = getHint() == null ? null : getHint().toString();
        if (TextUtils.isEmpty(hint))
            return;
        int measuredWidth = getMeasuredWidth();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // Zero or less before layout has measured the view, in which case nothing is adjusted.
        int availableWidth = measuredWidth - (paddingLeft + paddingRight);
        if (availableWidth <= 0)
            return;
        float width = getPaint().measureText(hint);
        if (width > availableWidth) {
            LogUtil.d(">>>adjustHintFontSize");
            // Shrinks a copy so the view's own paint, and so the typed text, keeps its size.
            TextPaint textPaint = new TextPaint(getPaint());
            float textSize = textPaint.getTextSize();
            // Each step cuts 1 px, ending when the hint fits, at size 1, or after 20 steps; a hint
            // about 300 px wide at 40 px in a 250 px space fits at roughly 33 px after 7 steps.
            int counter = 20;
            while (textPaint.measureText(hint) > availableWidth && textSize > 1) {
                textSize -= 1;
                counter--;
                textPaint.setTextSize(textSize);
                if (counter == 0)
                    break;
            }
            SpannableString ss = new SpannableString(getHint());
            // The int constructor of AbsoluteSizeSpan takes pixels, the unit TextPaint uses; the
            // cast drops any fraction.
            ss.setSpan(new AbsoluteSizeSpan((int) textSize), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setHint(new SpannedString(ss));
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            setTextColor(inputColor);
            // Moves the caret to the end of the existing text on focus gain.
            if (getText() != null)
                setSelection(getText().length());
            addTextChangedListener(textWatcher);

        } else {
            removeTextChangedListener(textWatcher);
            setTextColor(defaultColor);
        }
        if (tempOnFocusChangeListener != null) {
            tempOnFocusChangeListener.onFocusChange(this, focused);
        }
    }

    /**
     * Gets the field itself and its full text after each change made while it has focus.
     */
    public interface OnTextChangeListener {
        void onTextChange(SpecialEditText mEditText, String text);
    }
}

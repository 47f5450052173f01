/*
 * A compound view for a description text field with a character counter and a template shortcut. A
 * text watcher is attached only while the field has focus. It toggles the counter and template,
 * reports each edit through OnDescCallback, and paints an orange gradient when the bound row's
 * colour flag is 1. Either setRowsBean overload resets that flag and fills the field through
 * updateEditView.
 */
package cn.fenreria.ui.sale.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.fenreria.databinding.LayoutDescBinding;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SteamGoodsResult;

public class DescLayout extends FrameLayout {

    private LayoutDescBinding viewBinding;
    /**
     * Built only once, with a width of text size times the length at that moment. For example, a
     * 40px text size and 5 characters give a 200px gradient, which later longer text keeps, with
     * CLAMP extending the end colour.
     */
    private LinearGradient mLinearGradient;
    private OnDescCallback onDescCallback;

    public DescLayout(Context context) {
        super(context);
        init(context);
    }

    public DescLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DescLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DescLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        viewBinding = LayoutDescBinding.inflate(LayoutInflater.from(context), this, true);


        // The watcher is added on focus and removed on blur, so programmatic setText on an
        // unfocused field triggers neither the counter nor the callback.
        viewBinding.priceDescView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // With an empty field, focus offers the template; with existing text it shows
                    // the counter instead.
                    if (TextUtils.isEmpty(viewBinding.priceDescView.getText().toString())) {
                        viewBinding.tvTemplate.setVisibility(VISIBLE);
                        viewBinding.linearNumberLayout.setVisibility(GONE);
                    } else {
                        viewBinding.tvTemplate.setVisibility(GONE);
                        viewBinding.linearNumberLayout.setVisibility(VISIBLE);
                    }
                    viewBinding.priceDescView.addTextChangedListener(textWatcher);
                } else {
                    viewBinding.priceDescView.removeTextChangedListener(textWatcher);
                    viewBinding.tvTemplate.setVisibility(GONE);
                    viewBinding.linearNumberLayout.setVisibility(GONE);
                }
            }
        });
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Treats a null Editable as an empty string, so the length is 0.
            String des = s == null ? "" : s.toString();
            int length = des.length();
            if (length > 0) {
                // The counter shows String.length(), which counts UTF-16 units.
                viewBinding.tvNumber.setText("" + length);
                viewBinding.linearNumberLayout.setVisibility(VISIBLE);
                viewBinding.tvTemplate.setVisibility(GONE);
                if (colorFont == 1) {
                    if (mLinearGradient == null) {
                        mLinearGradient = new LinearGradient(0, 0, viewBinding.priceDescView.getPaint().getTextSize() * length, 0, Color.parseColor("#ff4500"), Color.parseColor("#ff8a00"), Shader.TileMode.CLAMP);
                    }
                    viewBinding.priceDescView.getPaint().setShader(mLinearGradient);
                    viewBinding.priceDescView.invalidate();
                }
            } else {
                viewBinding.linearNumberLayout.setVisibility(GONE);
                viewBinding.tvTemplate.setVisibility(VISIBLE);
                // Clearing the text also removes the gradient, so a later entry starts with plain
                // paint.
                viewBinding.priceDescView.getPaint().setShader(null);
            }
            // The callback fires on every change, including when the field becomes empty.
            if (onDescCallback != null) {
                onDescCallback.onDesc(des);
            }
        }
    };

    public void setDescTemplateOnClick(OnClickListener onClickListener) {
        viewBinding.tvTemplate.setOnClickListener(onClickListener);
    }

    /**
     * When the field is focused, setText here also reaches the attached watcher and therefore the
     * callback.
     */
    private void updateEditView(String userDesc) {
        if (TextUtils.isEmpty(userDesc)) {
            viewBinding.priceDescView.setText("");
        } else {
            viewBinding.priceDescView.setText(userDesc);
        }
        int length = userDesc == null ? 0 : userDesc.length();
        if (length > 0) {
            viewBinding.tvNumber.setText("" + length);
            // The counter is shown only while focused, matching what the focus listener does.
            if (viewBinding.priceDescView.hasFocus()) {
                viewBinding.linearNumberLayout.setVisibility(VISIBLE);
            } else {
                viewBinding.linearNumberLayout.setVisibility(GONE);
            }
        } else {
            viewBinding.linearNumberLayout.setVisibility(GONE);
        }
        // The shader is cleared in every other case, so a reused view never keeps an earlier row's
        // gradient.
        if (colorFont == 1 && length > 0) {
            if (mLinearGradient == null) {
                mLinearGradient = new LinearGradient(0, 0, viewBinding.priceDescView.getPaint().getTextSize() * length, 0, Color.parseColor("#ff4500"), Color.parseColor("#ff8a00"), Shader.TileMode.CLAMP);
            }
            viewBinding.priceDescView.getPaint().setShader(mLinearGradient);
            viewBinding.priceDescView.invalidate();
        } else {
            viewBinding.priceDescView.getPaint().setShader(null);
        }
    }

    /**
     * Colour flag from the bound row; only the value 1 enables the gradient.
     */
    private int colorFont = 0;

    public void setRowsBean(SteamGoodsResult.RowsBean rowsBean) {
        // Resetting before reading means a null row also turns the gradient off.
        colorFont = 0;
        if (rowsBean != null) {
            this.colorFont = rowsBean.getColor_font();
        }
        updateEditView(rowsBean != null ? rowsBean.getUser_desc() : null);
    }

    public void setRowsBean(OnSellBean.RowsBean rowsBean) {
        colorFont = 0;
        if (rowsBean != null) {
            this.colorFont = rowsBean.getColor_font();
        }
        // This bean type supplies its text from getDescriptions rather than getUser_desc.
        updateEditView(rowsBean != null ? rowsBean.getDescriptions() : null);
    }

    public void setOnDescCallback(OnDescCallback onDescCallback) {
        this.onDescCallback = onDescCallback;
    }

    public void setHint(String s) {
        viewBinding.priceDescView.setHint(s);
    }

    public interface OnDescCallback {
        void onDesc(String des);
    }

}

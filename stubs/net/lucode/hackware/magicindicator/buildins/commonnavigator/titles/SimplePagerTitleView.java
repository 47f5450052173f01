/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * a text title that shows its selected color when selected and its normal color otherwise.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;
    private boolean mSelectedColorSet;
    private boolean mNormalColorSet;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        mSelectedColorSet = true;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        mNormalColorSet = true;
    }

    /** True once both colors were given, so blending between them makes sense. */
    protected boolean hasColors() {
        return mSelectedColorSet && mNormalColorSet;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mSelectedColorSet) {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mNormalColorSet) {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /** Width of the text as laid out, or as measured with the paint before layout. */
    private float contentWidth() {
        Layout layout = getLayout();
        if (layout != null && layout.getLineCount() > 0) {
            return layout.getLineWidth(0);
        }
        CharSequence text = getText();
        return text == null ? 0f : getPaint().measureText(text.toString());
    }

    @Override
    public int getContentLeft() {
        float inner = getWidth() - getPaddingLeft() - getPaddingRight();
        float width = Math.min(contentWidth(), Math.max(0f, inner));
        return (int) (getLeft() + getPaddingLeft() + (inner - width) / 2f);
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getTop() + getHeight() / 2f - contentHeight / 2f);
    }

    @Override
    public int getContentRight() {
        float inner = getWidth() - getPaddingLeft() - getPaddingRight();
        float width = Math.min(contentWidth(), Math.max(0f, inner));
        return (int) (getLeft() + getPaddingLeft() + (inner + width) / 2f);
    }
}

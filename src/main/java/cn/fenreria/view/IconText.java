/*
 * Replaces a span of characters with a box that shows a given string, optionally drawn over an
 * icon. The constructor sets the box height from the TextView's line height. It sets the box width
 * from the measured text plus padding, but never narrower than the dp_32 dimension. getSize
 * reports that width plus an optional right margin. draw centres the box vertically on the
 * surrounding font, scales the icon into it, and centres the text inside.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.widget.TextView;

import cn.fenreria.R;

public class IconText extends ReplacementSpan {
    /**
     * 背景色
     */
    private int mBgColorResId = R.color.c172D47;
    /**
     * 最小宽度
     */
    private int mMinWidth = R.dimen.dp_32;
    /**
     * 最右侧margin
     */
    private float mRightMargin;

    /**
     * 文本大小
     */
    private float mTextSize;

    /**
     * This holds a colour resource id, not an ARGB value: it is passed to getColor. The
     * constructor replaces the default with its textColor argument.
     */
    private int mTextColorResId = R.color.c172D47;

    /**
     * The icon is drawn only when this resource id is above 0.
     */
    private int mDrawIconId;
    /**
     * The box height in pixels, copied from the TextView's line height.
     */
    private float mBgHeight;
    /**
     * 文本
     */
    private String mText;

    /**
     * The box width in pixels, after the minimum-width floor has been applied.
     */
    private float mBgWidth;


    /**
     * mBgPaint is the paint passed when drawing the icon bitmap.
     */
    private Paint mBgPaint;
    private Paint mTextPaint;

    private Context mContext;
    private TextView textView;

    public IconText(TextView textView, int textColor, int iconId, String text, float textSize) {
        mContext = textView.getContext().getApplicationContext();
        // With empty text, the box width and height stay 0 and the paints stay null. getSize then
        // returns only the right margin, and draw returns at once.
        if (TextUtils.isEmpty(text)) return;
        initDefaultValue(textView.getContext(), textColor, iconId, text, textSize);
        //背景高度适应字号大小
        mBgHeight = textView.getLineHeight();

        //获取本地字符串位置宽度
        mBgWidth = caculateBgWidth(text);

        // getDimension resolves the dp_32 resource id to pixels for the current density.
        float minWidth = textView.getContext().getResources().getDimension(mMinWidth);
        if (minWidth > mBgWidth) {
            mBgWidth = minWidth;
        }
        initPaint();
    }

    private void initPaint() {
        mBgPaint = new Paint();
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setAntiAlias(true);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(mContext.getResources().getColor(mTextColorResId));
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initDefaultValue(Context context, int textColor, int iconId, String text, float textSize) {
        mContext = context.getApplicationContext();
        mTextColorResId = textColor;
        this.mDrawIconId = iconId;
        this.mText = text;
        // textSize is read as sp. For example, 12sp at a scale of 2 gives 24px.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取文字所占矩形的宽度
     *
     * @param text 显示文字内容
     * @return 文字宽度加两侧边距
     */
    private float caculateBgWidth(String text) {
        // A single character gets a square box as wide as mBgHeight, so the constructor must set
        // mBgHeight before this call. For longer text, with 30px of glyph bounds and 4dp = 8px
        // padding, the width is 30 + 16 = 46px.
        if (text.length() > 1) {
            Rect rect = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(mTextSize);
            paint.getTextBounds(text, 0, text.length(), rect);
            float rectPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mContext.getResources().getDisplayMetrics());
            return (rect.width() + 2 * rectPadding);
        } else {
            return mBgHeight;
        }
    }

    public void setRightMarginDpValue(int rightMargin) {
        // The margin is converted from dp to pixels and only adds empty space after the box
        // through getSize.
        mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMargin, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span does not change the line's metrics. The sum is
        // truncated to an int.
        return (int) (mBgWidth + mRightMargin);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (TextUtils.isEmpty(mText)) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.descent - fm.ascent;
        // y + ascent is the top of the font's glyph area. Adding half the difference in height
        // centres the box on that area. For example, with ascent -20, descent 5 and a 30px box:
        // fontHeight is 25 and the top edge is y - 22.5.
        float bottomY = y + (fontHeight - mBgHeight) / 2 + fm.ascent;

        RectF rectF = new RectF(x, bottomY, x + mBgWidth, bottomY + mBgHeight);

        if (mDrawIconId > 0) {
            // decodeResource gives null for drawables that are not bitmaps, such as vector or
            // shape drawables. Those are rasterised into a bitmap the size of the box instead.
            Bitmap srcBitmap = BitmapFactory.decodeResource(mContext.getResources(), mDrawIconId);
            if (srcBitmap == null) {
                Drawable drawable = mContext.getResources().getDrawable(mDrawIconId);
                int width = (int) (rectF.right - rectF.left);
                int height = (int) (rectF.bottom - rectF.top);
                // An opaque drawable gets the alpha-free RGB_565 format; any other drawable gets
                // ARGB_8888 so its transparency is kept.
                srcBitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                Canvas canvas1 = new Canvas(srcBitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas1);
            }
            // A null source rect scales the whole bitmap to fill the box.
            canvas.drawBitmap(srcBitmap, null, rectF, mBgPaint);
        }


        TextPaint textPaint = new TextPaint();
        textPaint.setColor(mContext.getResources().getColor(mTextColorResId));
        textPaint.setTextSize(mTextSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // CENTER alignment puts the text's middle at the box's horizontal centre. Vertically, the
        // text's top-to-bottom span is centred in the box, and subtracting the negative top turns
        // that top into a baseline. For example, with a box top of 100, a 30px box, top -22 and
        // bottom 6: 100 + 1 + 22 = baseline 123.
        canvas.drawText(mText, x + mBgWidth / 2, bottomY + (mBgHeight - textHeight) / 2 - fontMetrics.top, textPaint);
    }
}

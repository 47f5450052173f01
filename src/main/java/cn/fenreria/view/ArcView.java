/*
 * Draws a ring progress indicator: a full background circle, a progress arc starting at the top,
 * the percent value and a caption beneath it. Styled attributes are read once in the constructor,
 * with resource defaults. onMeasure then fits the arc bounds to the measured size, and onDraw uses
 * those bounds with the stored percent. setPercent only stores the value, which onDraw reads on
 * its next pass.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.fenreria.R;

public class ArcView extends View {
    private float arc_Width;
    private int arc_default_Color;
    private int arc_progress_color;
    private float percent;
    private static final float MAX_PERCENT = 100f;
    private int arc_progress_text_color;
    private float arc_progress_text_size;
    private Paint arcPaint;
    private Paint textPaint;
    private RectF mRectF;
    /** 文本 默认 %1$.2f*/
    private String arc_progress_text;

    private String arc_text;
    private int arc_text_clolr;
    private float arc_text_size;


    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Paints and the shared RectF are created here once, so onMeasure and onDraw only update
        // them.
        initData(context,attrs);
    }

    private void initData(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        arc_Width = typedArray.getDimension(R.styleable.ArcView_arc_width, getResources().getDimension(R.dimen.dp_4));
        arc_default_Color = typedArray.getColor(R.styleable.ArcView_arc_default_color, getResources().getColor(R.color.cF7F7F7));
        arc_progress_color = typedArray.getColor(R.styleable.ArcView_arc_progress_color, getResources().getColor(R.color.c737e9a));
        arc_progress_text = typedArray.getString(R.styleable.ArcView_arc_progress_text);
        // The format gets the percent as a float and onDraw appends "%", so 42.5 shows as
        // "42.50%".
        if (arc_progress_text == null) arc_progress_text = "%1$.2f";
        arc_progress_text_color = typedArray.getColor(R.styleable.ArcView_arc_progress_text_color, getResources().getColor(R.color.c36373E));
        arc_progress_text_size = typedArray.getDimension(R.styleable.ArcView_arc_progress_text_size, getResources().getDimension(R.dimen.sp_13));

        arc_text = typedArray.getString(R.styleable.ArcView_arc_text);
        if (arc_text == null) arc_text = "";
        arc_text_clolr = typedArray.getColor(R.styleable.ArcView_arc_text_color, getResources().getColor(R.color.c868686));
        arc_text_size = typedArray.getDimension(R.styleable.ArcView_arc_text_size,getResources().getDimension(R.dimen.sp_9));
        // The values have been copied into fields, so the TypedArray is released immediately.
        typedArray.recycle();
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arc_Width);
        arcPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        mRectF = new RectF();
    }


    public void setPercent(float percent) {
        // values outside 0..100 are ignored
        if (!(percent > MAX_PERCENT||percent <0)) {
            this.percent = percent;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        // A stroke is centred on the rect edge, so insetting by half its width keeps it inside the
        // view; with width 8 the rect starts at 4.
        mRectF.left = arc_Width/2;
        mRectF.top = arc_Width/2;
        mRectF.right = measuredWidth - arc_Width/2;
        mRectF.bottom = measuredHeight - arc_Width/2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Maps 0..100 to degrees, for example 25 percent gives a 90 degree sweep.
        float currentSweepAngle = percent * 360 / MAX_PERCENT;
        arcPaint.setColor(arc_default_Color);
        //默认颜色整个圆
        canvas.drawArc(mRectF, 0, 360, false, arcPaint);
        // The arc then starts at -90 degrees, the top, and the negative sweep runs it
        // counter-clockwise.
        arcPaint.setColor(arc_progress_color);
        //当前进度
        canvas.drawArc(mRectF, -90, -currentSweepAngle, false, arcPaint);
        //当前进度值
        textPaint.setColor(arc_progress_text_color);
        textPaint.setTextSize(arc_progress_text_size);
        String text =  String.format(arc_progress_text,percent);
        // ascent is negative, so this is the offset from the baseline to the text's vertical
        // middle.
        float baseLineButtom = (textPaint.descent()+textPaint.ascent())/2;
        float high = textPaint.descent()-textPaint.ascent();
        // Puts the value's middle at (height - textHeight/2)/2, a little above centre; with height
        // 200 and text height 20 the middle sits at 95.
        float baseLine = (getMeasuredHeight()-high/2)/2-baseLineButtom;
        canvas.drawText(text+ "%",getMeasuredWidth()/2f,baseLine, textPaint);


        //文字
        textPaint.setColor(arc_text_clolr);
        textPaint.setTextSize(arc_text_size);
        float baseLineButtomText = (textPaint.descent()+textPaint.ascent())/2;
        float highText = textPaint.descent()-textPaint.ascent();
        // Centres the caption at 0.75 × height - textHeight/2; with height 200 and text height 12
        // that is 144, in the lower half.
        float baselineText = (getMeasuredHeight()*1.5f-highText)/2-baseLineButtomText;
        canvas.drawText(arc_text,getMeasuredWidth()/2f,baselineText,textPaint);
    }

}

/*
 * Draws a text view clipped to a rounded rectangle or, when sr_roundType is CIRCLE, to the largest
 * circle centred in it. Corner radii come from XML attributes or setBorderRadius, and the clip
 * rectangle is rebuilt on each size change. draw renders the normal view into an offscreen layer,
 * then paints a mask over it with a Porter-Duff mode and restores the layer, so only the pixels
 * inside the shape reach the screen.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.fenreria.R;

public class Round2TextView extends AppCompatTextView {
    //圆角半径大小
    private float[] srcRadii;
    //绘制圆角矩形的矩形
    private RectF srcRectF;
    private Paint paint;
    private Path clipPath;
    /**
     * DST_IN on API 27 and below, DST_OUT above; draw paints a different mask path for each.
     */
    private Xfermode xfermode;
    //是否圆形
    private boolean isCircle;
    //圆形半径
    private float circleRadius;
    //源位图路径，用来颜色混合的路径
    private Path srcPath;
    private int width;
    private int height;
    /**
     * Values of the sr_roundType attribute; any value other than CIRCLE gives rounded corners.
     */
    public final int CIRCLE = 0;
    public final int ROUND = 1;

    public Round2TextView(Context context) {
        this(context, null);
    }

    public Round2TextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.init(context, attrs);
    }

    public Round2TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.simpleRoundAttrs, 0, 0);
        // Defaults to ROUND when the attribute is absent.
        int style = typedArray.getInt(R.styleable.simpleRoundAttrs_sr_roundType, ROUND);
        if (style == CIRCLE) {
            isCircle = true;
        }
        //默认大小
        int defaultRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_radius, 0);
        // Each corner falls back to sr_radius, which itself falls back to 0, read as pixels.
        int topLeft = this.getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_topLeftRadius, defaultRadius);
        int topRight = this.getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_topRightRadius, defaultRadius);
        int bottomLeft = this.getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_bottomLeftRadius, defaultRadius);
        int bottomRight = this.getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_bottomRightRadius, defaultRadius);
        typedArray.recycle();
        srcRadii = new float[8];
        srcRectF = new RectF();
        paint = new Paint();
        clipPath = new Path();
        srcPath = new Path();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        }
        // Two entries per corner, x and y radius, in the order Path.addRoundRect expects:
        // top-left, top-right, bottom-right, bottom-left.
        srcRadii[0] = srcRadii[1] = topLeft;
        srcRadii[2] = srcRadii[3] = topRight;
        srcRadii[4] = srcRadii[5] = bottomRight;
        srcRadii[6] = srcRadii[7] = bottomLeft;
        // Clears the will-not-draw flag so the framework does not skip this view's drawing.
        setWillNotDraw(false);
    }

    /**
     * 设置圆角
     * @param radius 圆角大小 pix
     */
    public void setBorderRadius(float radius) {
        srcRadii[0] = radius;
        srcRadii[1] = radius;
        srcRadii[2] = radius;
        srcRadii[3] = radius;
        srcRadii[4] = radius;
        srcRadii[5] = radius;
        srcRadii[6] = radius;
        srcRadii[7] = radius;
        // postInvalidate schedules a redraw and may be called from a non-UI thread; in circle mode
        // the radii are not used.
        postInvalidate();
    }

    /**
     * 用自定义角度设置圆角
     *
     * @param topLeftRadius     左上角圆角大小 单位：px
     * @param topRightRadius    右上角圆角大小 单位：px
     * @param bottomLeftRadius  左下角圆角大小 单位：px
     * @param bottomRightRadius 右下角圆角大小 单位：px
     */
    public void setBorderRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        srcRadii[0] = topLeftRadius;
        srcRadii[1] = topLeftRadius;
        srcRadii[2] = topRightRadius;
        srcRadii[3] = topRightRadius;
        srcRadii[4] = bottomRightRadius;
        srcRadii[5] = bottomRightRadius;
        srcRadii[6] = bottomLeftRadius;
        srcRadii[7] = bottomLeftRadius;
        postInvalidate();
    }

    /**
     * 获取对应索引的xml属性值
     *
     * @param typedArray
     * @param index
     * @param defaultValue
     * @return
     */
    private int getRadius(TypedArray typedArray, int index, int defaultValue) {
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // width and height feed the circle centre in draw and srcRectF below.
        width = w;
        height = h;
        initSrcRectF();
    }

    @Override
    public void draw(Canvas canvas) {
        // The layer is bounded by srcRectF, so in circle mode anything outside the centred square
        // is dropped.
        canvas.saveLayer(srcRectF, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // The paint and paths are reused across frames, so they are reset before each draw instead
        // of being allocated.
        paint.reset();
        clipPath.reset();
        srcPath.reset();
        if (isCircle) {
            //圆形,添加圆路径
            clipPath.addCircle(width / 2f, height / 2f, circleRadius, Path.Direction.CCW);
        } else {
            //圆角矩形,添加圆角矩形路径
            clipPath.addRoundRect(srcRectF, srcRadii, Path.Direction.CCW);
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            //只保留裁剪路径内的内容
            canvas.drawPath(clipPath, paint);
        } else {
            //擦除裁剪路径之外的部分
            srcPath.addRect(srcRectF, Path.Direction.CCW);
            srcPath.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(srcPath, paint);
        }

        // Removing the xfermode and restoring the layer composites the masked content onto the
        // canvas.
        paint.setXfermode(null);
        canvas.restore();

    }

    private void initSrcRectF() {
        if (isCircle) {
            // Example: 200 × 100 gives radius 50 and srcRectF (50, 0, 150, 100).
            float radius = Math.min(width, height) / 2f;
            circleRadius = radius;

            srcRectF.set(width / 2f - radius,
                    height / 2f - radius,
                    width / 2f + radius,
                    height / 2f + radius
            );
        } else {
            srcRectF.set(0, 0, width, height);
        }
    }
}

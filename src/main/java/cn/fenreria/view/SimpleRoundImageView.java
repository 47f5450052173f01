/*
 * Clips the drawn image and background to a rounded rectangle or, when sr_roundType is 0, to a
 * circle centred in the view. Radii come only from XML, with each corner falling back to
 * sr_radius. onSizeChanged computes the bounds, and draw renders into an offscreen layer, erases
 * the pixels outside the shape with PorterDuff and composites the result.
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

import androidx.appcompat.widget.AppCompatImageView;

import cn.fenreria.R;

/**
 * 简单的实现可以自定义圆角的 ImageView
 * 该 View 支持圆角以及圆形两种格式，默认是圆角。
 * 当前支持在 xml 中设置圆角的大小
 */
public class SimpleRoundImageView extends AppCompatImageView {
    /**
     * Values of the sr_roundType attribute. Anything other than CIRCLE (0) gives rounded
     * corners.
     */
    public final int CIRCLE = 0;
    /**
     * Default used when sr_roundType is absent.
     */
    public final int ROUND = 1;
    private RectF srcRectF;
    private Paint paint;
    private Xfermode xfermode;
    private Path srcPath;
    ///radii数组 ：按照左上、右上、右下、左下的顺序排布，数组中的每一项的值对应的是元素的 x 、y 方向的圆角半径，默认值为 0，单位为像素 px。
    private float[] srcRadii;
    private Path clipPath;
    private int width;
    private int height;
    /**
     * Half the shorter side, computed in initSrcRectF.
     */
    private float circleRadius;
    ///是否为圆，默认否
    private boolean isCircle;

    public SimpleRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SimpleRoundImageView(Context context) {
        this(context, null);
    }

    public SimpleRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }


    /**
     * Reads the attributes into isCircle and srcRadii, and creates the objects that every draw
     * reuses.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.simpleRoundAttrs, 0, 0);
        int roundTypeValue = typedArray.getInt(R.styleable.simpleRoundAttrs_sr_roundType, ROUND);
        if (roundTypeValue == CIRCLE) {
            isCircle = true;
        }
        // Each corner falls back to the shared radius. Its default of 0 gives square corners.
        int baseRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_radius, 0);
        int topLeftRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_topLeftRadius, baseRadius);
        int topRightRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_topRightRadius, baseRadius);
        int bottomLeftRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_bottomLeftRadius, baseRadius);
        int bottomRightRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_bottomRightRadius, baseRadius);
        typedArray.recycle();

        //先创建默认的 radii
        srcRadii = new float[8];

        //创建绘制区域
        srcRectF = new RectF();
        //创建画笔paint
        paint = new Paint();
        //创建path
        clipPath = new Path();
        srcPath = new Path();

        //获取图层混合模式
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // DST_IN keeps layer pixels where the painted path lands, and DST_OUT clears them
            // there; draw paints the shape or its complement to match.
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        }

        // x and y radius for each corner, in the order top-left, top-right, bottom-right,
        // bottom-left.
        srcRadii[0] = srcRadii[1] = topLeftRadius;
        srcRadii[2] = srcRadii[3] = topRightRadius;
        srcRadii[4] = srcRadii[5] = bottomRightRadius;
        srcRadii[6] = srcRadii[7] = bottomLeftRadius;
    }

    private int getRadius(TypedArray typedArray, int attrIndex, int defValue) {
        //获取圆角半径
        return typedArray.getDimensionPixelSize(attrIndex, defValue);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        initSrcRectF();
    }

    @Override
    public void draw(Canvas canvas) {
        //创建一个新图层，使用离屏缓冲
        canvas.saveLayer(srcRectF, null, Canvas.ALL_SAVE_FLAG);
        //因为 PorterDuffXfermode 只能在离屏缓冲中使用，所以 恢复在最后
        super.draw(canvas);
        //重置画笔
        paint.reset();
        //重置path
        clipPath.reset();
        srcPath.reset();
        // The circle uses the centre and radius from initSrcRectF; otherwise the rounded rectangle
        // spans the view.
        if (isCircle) {
            //添加一个 path 路径
            //并设置它的方向，顺时针(ClockWise,CW)逆时针(CounterClockWise,CCW)
            clipPath.addCircle(width / 2.0f, height / 2.0f, circleRadius, Path.Direction.CCW);
        } else {
            clipPath.addRoundRect(srcRectF, srcRadii, Path.Direction.CCW);
        }


//对图片做抗锯齿
        paint.setAntiAlias(true);
//设置填充的样式
        paint.setStyle(Paint.Style.FILL);
//设置图层的混合模式
        paint.setXfermode(xfermode);


        // Up to API 27 the shape is drawn with DST_IN; later versions draw the rectangle minus the
        // shape with DST_OUT. Either way only the pixels inside the shape remain.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(clipPath, paint);
        } else {
//取差集
            srcPath.addRect(srcRectF, Path.Direction.CCW);
            srcPath.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(srcPath, paint);
        }


        //清除画笔的混合模式
        paint.setXfermode(null);
        //将离屏缓冲的图层画到 Canvas 上
        canvas.restore();
    }

    /**
     * Example: 100 x 160 gives a radius of 50 and bounds (0, 30, 100, 130); for a circle the layer
     * is limited to that square.
     */
    private void initSrcRectF() {
        if (isCircle) {
            circleRadius = Math.min(width, height) / 2.0f;
            srcRectF.set(width / 2.0f - circleRadius, height / 2.0f - circleRadius, width / 2.0f + circleRadius, height / 2.0f + circleRadius);
        } else {
            srcRectF.set(0, 0, width, height);
        }
    }
}

/*
 * Masks a LinearLayout's drawing to a circle or a rounded rectangle. init turns the XML attributes
 * into a shape flag and an eight-entry radius array. Each size change recomputes the bounding
 * rectangle, and for circles the radius. draw renders the children into a layer sized to that
 * rectangle, blends a shape path over the layer and restores it. Unlike the FrameLayout variant,
 * draw has no null guard, so it relies on init having created paint, srcRectF and both paths.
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
import android.widget.LinearLayout;

import cn.fenreria.R;

public class SimpleRoundLinerLayout extends LinearLayout {
    /**
     * These are plain instance constants; sr_roundType is compared against CIRCLE, and ROUND is
     * its default.
     */
    public final int CIRCLE = 0;
    public final int ROUND = 1;
    // 目标View的形状,CIRCLE:圆形  ROUND:圆角矩形  默认ROUND
    private boolean isCircle;
    // 绘制遮罩的画笔
    private Paint paint;
    // 目标矩形框，区域勾勒
    private RectF srcRectF;
    // 目标圆形半径
    private float circleRadius;
    // 画布图层混合模式
    private Xfermode xfermode;
    // 圆角矩形四个角的半径
    private float[] srcRadii;
    // 描绘Clip区域，不同模式，产生不同的Path路径
    private Path clipPath;
    /**
     * Holds the rectangle-minus-shape path used above O_MR1; it is cleared at the start of each
     * draw.
     */
    private Path srcPath;
    // 宽度和高度
    private int width;
    /**
     * Both are 0 until onSizeChanged runs; draw uses them for the circle centre.
     */
    private int height;

    public SimpleRoundLinerLayout(Context context) {
        this(context, null);
    }

    public SimpleRoundLinerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public SimpleRoundLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.simpleRoundAttrs, 0, 0);
        // Any shape value other than CIRCLE, or no value, gives a rounded rectangle.
        int type = typedArray.getInt(R.styleable.simpleRoundAttrs_sr_roundType, ROUND);
        if (type == CIRCLE)
            isCircle = true;

        // 获取圆角半径：单个角未设置时使用统一半径
        int bothRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_radius, 0);
        // Each corner falls back to sr_radius, which itself defaults to 0. Example: sr_radius 12px
        // and sr_bottomRightRadius 0px give 12 on three corners and a square bottom-right corner.
        int leftTopRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_topLeftRadius, bothRadius);
        int rightTopRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_topRightRadius, bothRadius);
        int rightBottomRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_bottomRightRadius, bothRadius);
        int leftBottomRadius = getRadius(typedArray, R.styleable.simpleRoundAttrs_sr_bottomLeftRadius, bothRadius);

        typedArray.recycle();

        // 实例化相关对象
        srcRadii = new float[8];
        srcRectF = new RectF();
        paint = new Paint();
        clipPath = new Path();
        srcPath = new Path();

        // 获取画布混合模式
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // Paired with draw: DST_IN is used with the shape path itself, and DST_OUT with the
            // area outside the shape. Changing one without the other breaks the mask.
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        }

        // 为四个圆角进行赋值
        srcRadii[0] = srcRadii[1] = leftTopRadius;
        srcRadii[2] = srcRadii[3] = rightTopRadius;
        srcRadii[4] = srcRadii[5] = rightBottomRadius;
        srcRadii[6] = srcRadii[7] = leftBottomRadius;
        // ViewGroup默认不绘制自身，开启绘制
        setWillNotDraw(false);

    }

    // 通过java代码设置圆角半径
    public void setBorderRadius(float bothRadius) {
        // One radius for all eight entries gives four equal circular corners, in pixels.
        srcRadii[0] = bothRadius;
        srcRadii[1] = bothRadius;
        srcRadii[2] = bothRadius;
        srcRadii[3] = bothRadius;
        srcRadii[4] = bothRadius;
        srcRadii[5] = bothRadius;
        srcRadii[6] = bothRadius;
        srcRadii[7] = bothRadius;
        // 重绘视图
        postInvalidate();
    }

    // 设置四个角的圆角，参数依次为左上、右上、左下、右下
    public void setBorderRadius(float bothRadius1, float bothRadius2, float bothRadius3, float bothRadius4) {
        srcRadii[0] = bothRadius1;
        srcRadii[1] = bothRadius1;
        srcRadii[2] = bothRadius2;
        srcRadii[3] = bothRadius2;
        // Bottom-right comes from the fourth argument and bottom-left from the third, reordering
        // the parameters into the path's corner order. Example: (4, 4, 0, 0) rounds only the top
        // corners.
        srcRadii[4] = bothRadius4;
        srcRadii[5] = bothRadius4;
        srcRadii[6] = bothRadius3;
        srcRadii[7] = bothRadius3;
        postInvalidate();
    }

    // 获取半径。未设置时使用默认值
    private int getRadius(TypedArray typedArray, int attr, int defValue) {
        // The attribute is rounded to an integer pixel size; defValue is returned when it is
        // absent.
        return typedArray.getDimensionPixelSize(attr, defValue);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is stored before initSrcRectF because that method reads these fields.
        width = w;
        height = h;
        initSrcRectF();
    }

    @Override
    public void draw(Canvas canvas) {
        // 图层混合
        canvas.saveLayer(srcRectF, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);

        // 重置画笔和路径
        paint.reset();
        clipPath.reset();
        srcPath.reset();

        // 第一步：勾勒出目标View的区域
        if (isCircle) {
            clipPath.addCircle(width/2f, height/2f,circleRadius, Path.Direction.CCW);
        }else
            clipPath.addRoundRect(srcRectF,srcRadii,Path.Direction.CCW);

        // 第二步：设置画笔
        paint.setAntiAlias(true);  // 设置是否抗锯齿
        paint.setStyle(Paint.Style.FILL);  // 设置填充效果
        paint.setXfermode(xfermode);  // 设置混合显示模式

        // 第三步：进行画布裁剪
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // On O_MR1 and below the shape is painted with DST_IN, which keeps the children's
            // pixels where the path is drawn.
            canvas.drawPath(clipPath, paint);
        } else {
            // 用整个矩形减去目标区域，再擦除剩余部分
            {
                // Above O_MR1 the path becomes srcRectF with the shape cut out, and DST_OUT clears
                // those pixels. Example: a 100x100 circle leaves four concave corner areas.
                srcPath.addRect(srcRectF, Path.Direction.CCW);
                srcPath.op(clipPath, Path.Op.DIFFERENCE);
                canvas.drawPath(srcPath, paint);
            }
        }

        // 恢复状态
        paint.setXfermode(null);
        // restore pops the layer and composites the masked result onto the canvas.
        canvas.restore();
    }


    // 更新数据
    private void initSrcRectF() {
        // Example: a 120x300 view gives circleRadius 60 and srcRectF (0, 90, 120, 210); rounded
        // mode covers the whole (0, 0, 120, 300).
        if (isCircle) {
            // 取最小值
            circleRadius = Math.min(width, height) / 2f;
            srcRectF.set(width / 2f - circleRadius, height / 2f - circleRadius, width/2f + circleRadius, height/2f + circleRadius);
        } else {
            srcRectF.set(0,0, width, height);
        }
    }
}

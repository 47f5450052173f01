/*
 * Draws one of several shapes chosen by a Config object: a trapezoid with curved sides, a rounded
 * rectangle with optional fill and outline, or a decoration with rounded top corners and flared
 * bottom corners. setConfig stores the config and triggers a redraw. draw resets a shared Path and
 * dispatches on the config's type to the matching routine, casting the config to its subclass. The
 * routines share one Paint, so each sets the style, width and shader it needs before drawing.
 * Nothing is drawn until both bounds and a config are set, and a StokeIcon config matches no
 * branch.
 */
package cn.fenreria.view.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VariableDrawable extends Drawable {
    private Paint mPaint;
    private Rect mRect;
    private Config config;
    private Path mPath;


    public VariableDrawable() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        // Every path is built from this rectangle; draw does nothing until it is set.
        mRect = bounds;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mRect == null || config == null) return;
        if (mPath == null) {
            mPath = new Path();
        }
        mPath.reset();

        switch (config.configType) {
            case Trapezoid:
                drawTrapezoid(canvas, (TrapezoidConfig) config);
                break;
            case Rectangle:
                drawRectangle(canvas, (RectangleConfig) config);
                break;
            case Decoration:
                drawDecoration(canvas, (DecorationConfig) config);
                break;
        }
    }

    /**
     * Uses 0 as the left and top edge and mRect.right and mRect.bottom as the extent. Each side is
     * a quarter ellipse with half-axes offset and mRect.bottom, centred on a top corner and
     * curving from the top edge out to a bottom corner. For example, 200x40 bounds with offset 30
     * give a top edge from 30 to 170 and a bottom edge from 0 to 200.
     */
    private void drawTrapezoid(Canvas canvas, TrapezoidConfig trapezoidConfig) {
        mPath.moveTo(trapezoidConfig.offset, 0);
        mPath.arcTo(-trapezoidConfig.offset, -mRect.bottom, trapezoidConfig.offset, mRect.bottom, 0, 90, false);
        mPath.lineTo(mRect.right, mRect.bottom);
        mPath.arcTo(mRect.right - trapezoidConfig.offset, -mRect.bottom, mRect.right + trapezoidConfig.offset, mRect.bottom, 90, 90, false);
        mPath.lineTo(mRect.right - trapezoidConfig.offset, 0);
        mPath.lineTo(trapezoidConfig.offset, 0);

        // The paint is shared with drawRectangle, which can leave it in STROKE style with a width.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(0);
        // Vertical gradient from startColor at y 0 to endColor at the bottom edge; CLAMP holds the
        // end colors beyond that range.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, mRect.bottom, new int[]{trapezoidConfig.startColor, trapezoidConfig.endColor}, null, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        canvas.drawPath(mPath, mPaint);
    }

    private void drawRectangle(Canvas canvas, RectangleConfig config) {
        // The reused RectF takes the bounds including their left and top, unlike the other shapes,
        // which start at 0.
        config.rectF.set(mRect);
        // radii holds x,y pairs in the order top-left, top-right, bottom-right, bottom-left, which
        // is why the four-argument setRadius puts rbRadius before lbRadius.
        mPath.addRoundRect(config.rectF, config.radii, Path.Direction.CCW);
        // The other shapes leave a gradient shader on the shared paint.
        mPaint.setShader(null);
        // A fill color of 0 skips the fill. The fill is drawn before the outline, so the stroke
        // stays on top.
        if (config.fillColor != 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(((RectangleConfig) this.config).fillColor);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            canvas.drawPath(mPath, mPaint);
        }
        // A lineWidth of zero or less skips the outline.
        if (config.lineWidth > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(((RectangleConfig) this.config).lineColor);
            mPaint.setStrokeWidth(config.lineWidth);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            canvas.drawPath(mPath, mPaint);
        }
    }

    /**
     * Builds a body inset by bottomRadius on each side, with top corners of radius radius, ending
     * at mRect.bottom - bottomRadius. Below it is a foot whose concave quarter-circle corners of
     * radius bottomRadius flare out to the full width at mRect.bottom. For example, 100x60 bounds
     * with radius 10 and bottomRadius 8 give a body spanning x 8..92 and y 0..52, and a foot that
     * widens to x 0..100 at y 60.
     */
    private void drawDecoration(Canvas canvas, DecorationConfig config) {
        // The paint is shared with drawRectangle, which can leave it in STROKE style with a width.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(0);
        mPath.reset();
        mPath.moveTo(config.bottomRadius, mRect.bottom - config.bottomRadius);
        mPath.lineTo(config.bottomRadius, config.radius);
        config.pointF.set(config.bottomRadius + config.radius, config.radius);
        addArcPath(mPath, config.pointF, config.radius, 180, 90, false);
        mPath.lineTo(mRect.right - config.bottomRadius - config.radius, 0);
        config.pointF.set(mRect.right - config.bottomRadius - config.radius, config.radius);
        addArcPath(mPath, config.pointF, config.radius, 270, 90, false);
        mPath.lineTo(mRect.right - config.bottomRadius, mRect.bottom - config.bottomRadius);
        mPath.lineTo(config.bottomRadius, mRect.bottom - config.bottomRadius);
        config.pointF.set(0, mRect.bottom - config.bottomRadius);
        addArcPath(mPath, config.pointF, config.bottomRadius, 0, 90, false);
        mPath.lineTo(mRect.right, mRect.bottom);
        config.pointF.set(mRect.right, mRect.bottom - config.bottomRadius);
        addArcPath(mPath, config.pointF, config.bottomRadius, 90, 90, false);

        // Both gradient ends are endColor, so this first pass lays down a solid base coat.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, mRect.bottom, new int[]{config.endColor, config.endColor}, null, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        canvas.drawPath(mPath, mPaint);

        // The second pass fades from startColor at the top to color value 0, which is fully
        // transparent, so the top shows startColor and the endColor base shows through toward the
        // bottom.
        linearGradient = new LinearGradient(0, 0, 0, mRect.bottom, new int[]{config.startColor, 0}, null, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        canvas.drawPath(mPath, mPaint);

        if (config.strokeWidth > 0) {
            // The stroke paint is created once and cached on the config, so strokeWidth and
            // strokeColor are read only at that first creation.
            if (config.strokePaint == null) {
                config.strokePaint = new Paint();
                config.strokePaint.setStyle(Paint.Style.STROKE);
                config.strokePaint.setStrokeWidth(config.strokeWidth);
                config.strokePaint.setColor(config.strokeColor);
                config.strokePaint.setAntiAlias(true);
                config.strokePaint.setDither(true);
            }
            // The outline is an open path along the body's left side, top corners and right side;
            // it leaves out the body's bottom edge and the foot.
            mPath.reset();
            mPath.moveTo(config.bottomRadius, mRect.bottom - config.bottomRadius);
            mPath.lineTo(config.bottomRadius, config.radius);
            config.pointF.set(config.bottomRadius + config.radius, config.radius);
            addArcPath(mPath, config.pointF, config.radius, 180, 90, false);
            mPath.lineTo(mRect.right - config.bottomRadius - config.radius, 0);
            config.pointF.set(mRect.right - config.bottomRadius - config.radius, config.radius);
            addArcPath(mPath, config.pointF, config.radius, 270, 90, false);
            mPath.lineTo(mRect.right - config.bottomRadius, mRect.bottom - config.bottomRadius);

            canvas.drawPath(mPath, config.strokePaint);
        }
    }

    /**
     * Turns a centre and radius into the oval that arcTo expects. endAngle is passed as the sweep,
     * so 90 adds a quarter circle starting at startAngle, measured clockwise from the positive x
     * axis.
     */
    private void addArcPath(Path path, PointF pointF, float radius, int startAngle, int endAngle, boolean forceMoveTo) {
        path.arcTo(pointF.x - radius, pointF.y - radius, pointF.x + radius, pointF.y + radius, startAngle, endAngle, forceMoveTo);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the shared paint takes the alpha; a decoration's cached stroke paint keeps its own.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    public void setConfig(Config config) {
        this.config = config;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Carries the ConfigType that draw switches on; each subclass passes its own type, so the cast
     * in draw matches.
     */
    public static class Config {
        protected ConfigType configType;

        public Config(ConfigType configType) {
            this.configType = configType;
        }
    }

    public static class StokeIconConfig extends Config {
        public StokeIconConfig() {
            super(ConfigType.StokeIcon);
        }
    }

    public static class TrapezoidConfig extends Config {
        private float offset;
        private int startColor = Color.BLACK;
        private int endColor = Color.GRAY;

        public TrapezoidConfig() {
            super(ConfigType.Trapezoid);
        }

        public void setStartColor(int startColor) {
            this.startColor = startColor;
        }

        public void setEndColor(int endColor) {
            this.endColor = endColor;
        }

        public void setOffset(float offset) {
            this.offset = offset;
        }
    }

    public static class RectangleConfig extends Config {
        /**
         * Scratch rectangle refilled from the bounds on every draw.
         */
        RectF rectF = new RectF();
        float[] radii = new float[8];
        int ltRadius;
        int rtRadius;
        int lbRadius;
        int rbRadius;
        int radius;
        int lineWidth;
        int lineColor;
        int fillColor;

        public RectangleConfig() {
            super(ConfigType.Rectangle);
        }

        /**
         * Gives all four corners this value for both their x and y radius, in a new array.
         */
        public void setRadius(int radius) {
            this.radius = radius;
            radii = new float[8];
            radii[0] = radii[1] = radius;
            radii[2] = radii[3] = radius;
            radii[4] = radii[5] = radius;
            radii[6] = radii[7] = radius;
        }

        public void setRadius(int ltRadius, int rtRadius, int lbRadius, int rbRadius) {
            this.ltRadius = ltRadius;
            this.rtRadius = rtRadius;
            this.lbRadius = lbRadius;
            this.rbRadius = rbRadius;
            radii = new float[8];
            radii[0] = radii[1] = ltRadius;
            radii[2] = radii[3] = rtRadius;
            radii[4] = radii[5] = rbRadius;
            radii[6] = radii[7] = lbRadius;
        }

        public void setLineConfig(int lineWidth, int lineColor) {
            this.lineWidth = lineWidth;
            this.lineColor = lineColor;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
        }
    }

    public static class DecorationConfig extends Config {
        private int startColor = Color.BLACK;
        private int endColor = Color.GRAY;
        private float radius;
        private float bottomRadius;
        private float bottomHeight;

        private float strokeWidth;
        private int strokeColor;
        private Paint strokePaint;
        /**
         * Scratch centre point reused for each arc in drawDecoration.
         */
        private PointF pointF = new PointF();

        public DecorationConfig() {
            super(ConfigType.Decoration);
        }

        public int getStartColor() {
            return startColor;
        }

        public void setStartColor(int startColor) {
            this.startColor = startColor;
        }

        public int getEndColor() {
            return endColor;
        }

        public void setEndColor(int endColor) {
            this.endColor = endColor;
        }

        public float getRadius() {
            return radius;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public float getBottomRadius() {
            return bottomRadius;
        }

        public void setBottomRadius(float bottomRadius) {
            this.bottomRadius = bottomRadius;
        }

        public float getBottomHeight() {
            return bottomHeight;
        }

        public void setBottomHeight(float bottomHeight) {
            this.bottomHeight = bottomHeight;
        }

        public float getStrokeWidth() {
            return strokeWidth;
        }

        public void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }
    }

    private enum ConfigType {
        Trapezoid,
        Rectangle,
        StokeIcon,
        Decoration
    }

}

/*
 * Stand-in for the unserved GlideToVectorYou library (com.github.twocoffeesoneteam.glidetovectoryou):
 * draws a plain SVG file: path, rect, circle, ellipse, line, polyline and polygon elements in
 * groups, with fill, stroke, opacity and transform attributes or style declarations. Gradients
 * and patterns fill with their first stop color or black; text, images and filters are skipped.
 */
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SvgDrawable extends Drawable {
    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");
    private static final Pattern TRANSFORM = Pattern.compile("(matrix|translate|scale|rotate|skewX|skewY)\\s*\\(([^)]*)\\)");

    private final RectF mViewBox;
    private final int mWidth;
    private final int mHeight;
    private final List<Shape> mShapes;
    private int mAlpha = 255;

    private SvgDrawable(RectF viewBox, int width, int height, List<Shape> shapes) {
        mViewBox = viewBox;
        mWidth = width;
        mHeight = height;
        mShapes = shapes;
    }

    /** null when the file is not a readable SVG. */
    static SvgDrawable fromFile(File file, float density) {
        try (InputStream in = new FileInputStream(file)) {
            return parse(in, density);
        } catch (Exception e) {
            return null;
        }
    }

    private static SvgDrawable parse(InputStream in, float density) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(in, null);
        List<Shape> shapes = new ArrayList<>();
        Map<String, Integer> gradientColors = new HashMap<>();
        Deque<Style> styles = new ArrayDeque<>();
        RectF viewBox = null;
        float width = 0;
        float height = 0;
        boolean seenRoot = false;
        int skipDepth = 0;
        String gradientId = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (skipDepth > 0) {
                    skipDepth++;
                    if ("linearGradient".equals(name) || "radialGradient".equals(name)) {
                        gradientId = attributes(parser).get("id");
                    } else if ("stop".equals(name) && gradientId != null && !gradientColors.containsKey(gradientId)) {
                        Map<String, String> attrs = attributes(parser);
                        Integer color = parseColor(attrs.get("stop-color"), gradientColors);
                        if (color != null) {
                            gradientColors.put(gradientId, color);
                        }
                    }
                } else if (!seenRoot) {
                    if (!"svg".equals(name)) {
                        return null;
                    }
                    seenRoot = true;
                    Map<String, String> attrs = attributes(parser);
                    width = length(attrs.get("width"));
                    height = length(attrs.get("height"));
                    float[] box = numbers(attrs.get("viewBox"));
                    if (box.length == 4 && box[2] > 0 && box[3] > 0) {
                        viewBox = new RectF(box[0], box[1], box[0] + box[2], box[1] + box[3]);
                    }
                    styles.push(new Style(null, attrs, gradientColors));
                } else if ("linearGradient".equals(name) || "radialGradient".equals(name)) {
                    gradientId = attributes(parser).get("id");
                    skipDepth = 1;
                } else if ("defs".equals(name)) {
                    // Only gradients are read from here; shapes in defs are not drawn.
                    skipDepth = 1;
                } else if ("g".equals(name) || "a".equals(name)) {
                    styles.push(new Style(styles.peek(), attributes(parser), gradientColors));
                } else if (isShape(name)) {
                    Map<String, String> attrs = attributes(parser);
                    Style style = new Style(styles.peek(), attrs, gradientColors);
                    styles.push(style);
                    if (!style.hidden) {
                        Path path = shapePath(name, attrs);
                        if (path != null) {
                            shapes.add(new Shape(path, style));
                        }
                    }
                } else {
                    // clipPath, mask, pattern, symbol, text, image, style, title, ...
                    skipDepth = 1;
                }
            } else if (event == XmlPullParser.END_TAG) {
                if (skipDepth > 0) {
                    skipDepth--;
                    if (skipDepth == 0) {
                        gradientId = null;
                    }
                } else if (!styles.isEmpty()) {
                    styles.pop();
                }
            }
            event = parser.next();
        }
        if (!seenRoot) {
            return null;
        }
        if (viewBox == null) {
            float w = width > 0 ? width : 24;
            float h = height > 0 ? height : 24;
            viewBox = new RectF(0, 0, w, h);
        }
        if (width <= 0) {
            width = viewBox.width();
        }
        if (height <= 0) {
            height = viewBox.height();
        }
        return new SvgDrawable(viewBox, Math.round(width * density), Math.round(height * density), shapes);
    }

    private static boolean isShape(String name) {
        return "path".equals(name) || "rect".equals(name) || "circle".equals(name) || "ellipse".equals(name)
                || "line".equals(name) || "polyline".equals(name) || "polygon".equals(name);
    }

    private static Map<String, String> attributes(XmlPullParser parser) {
        Map<String, String> attrs = new HashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        String style = attrs.get("style");
        if (style != null) {
            for (String declaration : style.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    attrs.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                }
            }
        }
        return attrs;
    }

    private static Path shapePath(String name, Map<String, String> a) {
        Path path = new Path();
        switch (name) {
            case "path": {
                String d = a.get("d");
                if (d == null || d.trim().isEmpty()) {
                    return null;
                }
                Path parsed = PathParser.createPathFromPathData(d);
                if (parsed == null) {
                    return null;
                }
                path.set(parsed);
                break;
            }
            case "rect": {
                float x = length(a.get("x"));
                float y = length(a.get("y"));
                float w = length(a.get("width"));
                float h = length(a.get("height"));
                float rx = length(a.get("rx"));
                float ry = length(a.get("ry"));
                if (rx == 0) {
                    rx = ry;
                }
                if (ry == 0) {
                    ry = rx;
                }
                path.addRoundRect(new RectF(x, y, x + w, y + h), rx, ry, Path.Direction.CW);
                break;
            }
            case "circle":
                path.addCircle(length(a.get("cx")), length(a.get("cy")), length(a.get("r")), Path.Direction.CW);
                break;
            case "ellipse": {
                float cx = length(a.get("cx"));
                float cy = length(a.get("cy"));
                float rx = length(a.get("rx"));
                float ry = length(a.get("ry"));
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                break;
            }
            case "line":
                path.moveTo(length(a.get("x1")), length(a.get("y1")));
                path.lineTo(length(a.get("x2")), length(a.get("y2")));
                break;
            default: {
                float[] points = numbers(a.get("points"));
                if (points.length < 4) {
                    return null;
                }
                path.moveTo(points[0], points[1]);
                for (int i = 2; i + 1 < points.length; i += 2) {
                    path.lineTo(points[i], points[i + 1]);
                }
                if ("polygon".equals(name)) {
                    path.close();
                }
                break;
            }
        }
        return path;
    }

    private static float length(String value) {
        if (value == null) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(value);
        return matcher.find() ? Float.parseFloat(matcher.group()) : 0;
    }

    private static float[] numbers(String value) {
        if (value == null) {
            return new float[0];
        }
        List<Float> list = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(value);
        while (matcher.find()) {
            list.add(Float.parseFloat(matcher.group()));
        }
        float[] result = new float[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    /** null for none; gradients give their first stop color, unknown paints black. */
    private static Integer parseColor(String value, Map<String, Integer> gradientColors) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        if (v.isEmpty() || "none".equals(v) || "transparent".equals(v)) {
            return null;
        }
        if (v.startsWith("url(")) {
            int hash = v.indexOf('#');
            int end = v.indexOf(')');
            if (hash >= 0 && end > hash) {
                Integer color = gradientColors.get(v.substring(hash + 1, end).trim());
                if (color != null) {
                    return color;
                }
            }
            return Color.BLACK;
        }
        if (v.startsWith("#") && v.length() == 4) {
            char r = v.charAt(1);
            char g = v.charAt(2);
            char b = v.charAt(3);
            v = "#" + r + r + g + g + b + b;
        }
        if (v.startsWith("rgb")) {
            float[] c = numbers(v);
            if (c.length >= 3) {
                boolean percent = v.contains("%");
                int r = Math.round(percent ? c[0] * 2.55f : c[0]);
                int g = Math.round(percent ? c[1] * 2.55f : c[1]);
                int b = Math.round(percent ? c[2] * 2.55f : c[2]);
                int alpha = c.length >= 4 ? Math.round((c[3] <= 1 ? c[3] * 255 : c[3])) : 255;
                return Color.argb(clamp(alpha), clamp(r), clamp(g), clamp(b));
            }
            return Color.BLACK;
        }
        try {
            return Color.parseColor(v.toLowerCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    private static Matrix parseTransform(String value) {
        Matrix matrix = new Matrix();
        if (value == null) {
            return matrix;
        }
        Matcher matcher = TRANSFORM.matcher(value);
        while (matcher.find()) {
            float[] n = numbers(matcher.group(2));
            Matrix step = new Matrix();
            switch (matcher.group(1)) {
                case "matrix":
                    if (n.length == 6) {
                        step.setValues(new float[]{n[0], n[2], n[4], n[1], n[3], n[5], 0, 0, 1});
                    }
                    break;
                case "translate":
                    if (n.length >= 1) {
                        step.setTranslate(n[0], n.length >= 2 ? n[1] : 0);
                    }
                    break;
                case "scale":
                    if (n.length >= 1) {
                        step.setScale(n[0], n.length >= 2 ? n[1] : n[0]);
                    }
                    break;
                case "rotate":
                    if (n.length >= 3) {
                        step.setRotate(n[0], n[1], n[2]);
                    } else if (n.length >= 1) {
                        step.setRotate(n[0]);
                    }
                    break;
                case "skewX":
                    if (n.length >= 1) {
                        step.setSkew((float) Math.tan(Math.toRadians(n[0])), 0);
                    }
                    break;
                default:
                    if (n.length >= 1) {
                        step.setSkew(0, (float) Math.tan(Math.toRadians(n[0])));
                    }
                    break;
            }
            // Transforms listed left to right apply right to left to the points.
            matrix.preConcat(step);
        }
        return matrix;
    }

    /** The painting state of an element, inherited from its parent group. */
    private static class Style {
        final Integer fill;
        final Integer stroke;
        final float strokeWidth;
        final float opacity;
        final float fillOpacity;
        final float strokeOpacity;
        final boolean evenOdd;
        final boolean hidden;
        final Matrix matrix;

        Style(Style parent, Map<String, String> a, Map<String, Integer> gradientColors) {
            fill = a.containsKey("fill") ? parseColor(a.get("fill"), gradientColors)
                    : parent != null ? parent.fill : Integer.valueOf(Color.BLACK);
            stroke = a.containsKey("stroke") ? parseColor(a.get("stroke"), gradientColors)
                    : parent != null ? parent.stroke : null;
            strokeWidth = a.containsKey("stroke-width") ? length(a.get("stroke-width"))
                    : parent != null ? parent.strokeWidth : 1f;
            float ownOpacity = a.containsKey("opacity") ? length(a.get("opacity")) : 1f;
            opacity = (parent != null ? parent.opacity : 1f) * ownOpacity;
            fillOpacity = a.containsKey("fill-opacity") ? length(a.get("fill-opacity"))
                    : parent != null ? parent.fillOpacity : 1f;
            strokeOpacity = a.containsKey("stroke-opacity") ? length(a.get("stroke-opacity"))
                    : parent != null ? parent.strokeOpacity : 1f;
            evenOdd = a.containsKey("fill-rule") ? "evenodd".equals(a.get("fill-rule").trim())
                    : parent != null && parent.evenOdd;
            hidden = "none".equals(a.get("display")) || "hidden".equals(a.get("visibility"))
                    || (parent != null && parent.hidden);
            matrix = new Matrix(parent != null ? parent.matrix : new Matrix());
            matrix.preConcat(parseTransform(a.get("transform")));
        }
    }

    private static class Shape {
        final Path path;
        final Paint fillPaint;
        final Paint strokePaint;
        final int fillAlpha;
        final int strokeAlpha;

        Shape(Path source, Style style) {
            path = new Path(source);
            path.transform(style.matrix);
            path.setFillType(style.evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            if (style.fill != null) {
                fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(style.fill);
                fillAlpha = Math.round(Color.alpha(style.fill) * style.opacity * style.fillOpacity);
            } else {
                fillPaint = null;
                fillAlpha = 0;
            }
            if (style.stroke != null && style.strokeWidth > 0) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(style.stroke);
                float[] values = new float[9];
                style.matrix.getValues(values);
                float scale = (float) Math.sqrt(Math.abs(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_Y]
                        - values[Matrix.MSKEW_X] * values[Matrix.MSKEW_Y]));
                strokePaint.setStrokeWidth(style.strokeWidth * (scale > 0 ? scale : 1f));
                strokeAlpha = Math.round(Color.alpha(style.stroke) * style.opacity * style.strokeOpacity);
            } else {
                strokePaint = null;
                strokeAlpha = 0;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        if (bounds.isEmpty() || mViewBox.isEmpty()) {
            return;
        }
        int save = canvas.save();
        Matrix matrix = new Matrix();
        matrix.setRectToRect(mViewBox, bounds, Matrix.ScaleToFit.CENTER);
        canvas.concat(matrix);
        for (Shape shape : mShapes) {
            if (shape.fillPaint != null) {
                shape.fillPaint.setAlpha(shape.fillAlpha * mAlpha / 255);
                canvas.drawPath(shape.path, shape.fillPaint);
            }
            if (shape.strokePaint != null) {
                shape.strokePaint.setAlpha(shape.strokeAlpha * mAlpha / 255);
                canvas.drawPath(shape.path, shape.strokePaint);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Shape shape : mShapes) {
            if (shape.fillPaint != null) {
                shape.fillPaint.setColorFilter(colorFilter);
            }
            if (shape.strokePaint != null) {
                shape.strokePaint.setColorFilter(colorFilter);
            }
        }
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

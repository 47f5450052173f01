/*
 * Builds Drawables and ColorStateLists in code. The tint helpers copy and wrap a drawable before
 * tinting it, and three builders collect settings and apply them in create().
 * GradientDrawableBuilder configures shape, corners, fill, stroke and gradient on a single
 * GradientDrawable. StateListDrawableBuilder and ColorStateListBuilder keep state/value pairs in
 * call order and hand them to the platform classes, which match states in that order.
 * getSelectorDrawable combines these into a normal/pressed background.
 */
package cn.fenreria.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;

public class DrawableUtil {
    /**
     * Returns the tinted result. When the drawable has a ConstantState, the argument itself is
     * left untinted because getCanTintDrawable works on a new instance.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable newDrawable = getCanTintDrawable(drawable);
        DrawableCompat.setTint(newDrawable, color);
        return newDrawable;
    }

    public static Drawable tintListDrawable(Drawable drawable, ColorStateList colorList) {
        Drawable newDrawable = getCanTintDrawable(drawable);
        DrawableCompat.setTintList(newDrawable, colorList);
        return newDrawable;
    }

    /**
     * newDrawable() gives a separate instance and mutate() gives it its own state, so the tint
     * does not spread to other drawables loaded from the same resource. Without a ConstantState,
     * the passed drawable itself is wrapped and mutated, and so it is the one that gets tinted.
     */
    private static Drawable getCanTintDrawable(Drawable drawable) {
        Drawable.ConstantState constantState = drawable.getConstantState();

        Drawable newDrawable = null;
        if (constantState != null) {
            newDrawable = constantState.newDrawable();
        } else {
            newDrawable = drawable;
        }

        newDrawable = DrawableCompat.wrap(newDrawable).mutate();
        return newDrawable;
    }

    /**
     * 常态与按下两种状态的选择器，按下图为空时使用常态图
     */
    public static StateListDrawable getSelectorDrawable(Drawable normalDrawable, Drawable pressedDrawable) {
        // A null normal drawable yields null, because the selector has no base image to fall back
        // on.
        if (normalDrawable == null) {
            return null;
        }

        if (pressedDrawable == null) {
            pressedDrawable = normalDrawable;
        }

        // Both entries require state_enabled, and the negated attribute means "not pressed". A
        // disabled view therefore matches neither entry.
        StateListDrawable selectorDrawable = getStateListDrawableBuilder()
                .addState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, normalDrawable)
                .addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressedDrawable)
                .create();
        return selectorDrawable;
    }

    /**
     * Both rectangles get the same radius through setCornerRadius, so a negative radiu becomes
     * square corners.
     */
    public static StateListDrawable getSelectorDrawable(int normalColor, int pressedColor, float radiu) {
        Drawable normalDrawable = new GradientDrawableBuilder(GradientDrawableBuilder.RECTANGLE)
                .setColor(normalColor).setCornerRadius(radiu).create();

        Drawable pressedDrawable = new GradientDrawableBuilder(GradientDrawableBuilder.RECTANGLE)
                .setColor(pressedColor).setCornerRadius(radiu)
                .create();

        return getSelectorDrawable(normalDrawable, pressedDrawable);
    }

    public static GradientDrawableBuilder getGradientDrawableBuilder(int shape) {
        return new GradientDrawableBuilder(shape);
    }

    public static ColorStateListBuilder getColorStateListBuilder() {
        return new ColorStateListBuilder();
    }

    public static StateListDrawableBuilder getStateListDrawableBuilder() {
        return new StateListDrawableBuilder();
    }

    public static class GradientDrawableBuilder {

        public static final int RECTANGLE = GradientDrawable.RECTANGLE;
        public static final int OVAL = GradientDrawable.OVAL;
        public static final int LINE = GradientDrawable.LINE;

        private ColorStateList mSolidColors;
        private ColorStateList mStrokeColors;

        private int[] mGradientColors;

        /**
         * The default of 0 equals LINEAR_GRADIENT, but create applies the type only after
         * setGradientType has set isGradient.
         */
        private int mGradientType = 0;
        private float[] colorPositions;
        private boolean isGradient;
        private GradientDrawable.Orientation orientation;

        /**
         * -1 marks a stroke width that has not been set.
         */
        private float mStrokeWidth = -1;

        private float mStrokeDashWidth = 0;
        private float mStrokeDashGap = 0;

        private float mRadius = 0;
        private float[] mRadiusArray = null;

        GradientDrawable mGradientDrawable;

        public GradientDrawableBuilder(int shape) {
            mGradientDrawable = new GradientDrawable();
            // Any other shape value, including GradientDrawable.RING, falls back to RECTANGLE.
            if (shape != RECTANGLE && shape != OVAL && shape != LINE) {
                shape = RECTANGLE;
            }
            mGradientDrawable.setShape(shape);

        }

        public GradientDrawableBuilder setColors(int[] mGradientColors, float[] colorPositions) {
            this.mGradientColors = mGradientColors;
            return this;
        }

        public GradientDrawableBuilder setGradientType(int gradientType) {

            if (gradientType != GradientDrawable.LINEAR_GRADIENT
                    && gradientType != GradientDrawable.RADIAL_GRADIENT
                    && gradientType != GradientDrawable.SWEEP_GRADIENT) {

                // An unknown type becomes -1 while isGradient keeps its previous value. A valid
                // call followed by an invalid one therefore ends with create skipping the type,
                // because of its mGradientType >= 0 check.
                gradientType = -0x1;
            }
            this.mGradientType = gradientType;

            if (gradientType != -0x1) {
                this.isGradient = true;
            }

            return this;
        }

        public GradientDrawableBuilder setAngleOrientation(GradientDrawable.Orientation angle) {
            this.orientation = angle;
            return this;
        }

        public GradientDrawableBuilder setColor(int solidColor) {
            ColorStateList solidColorList = ColorStateList.valueOf(solidColor);
            mSolidColors = solidColorList;
            return this;
        }

        public GradientDrawableBuilder setColor(ColorStateList solidColors) {
            mSolidColors = solidColors;
            return this;
        }

        public GradientDrawableBuilder setStroke(float strokeWidth, int strokeColor) {
            mStrokeWidth = strokeWidth;
            ColorStateList strokeColorList = ColorStateList.valueOf(strokeColor);
            mStrokeColors = strokeColorList;
            return this;
        }

        public GradientDrawableBuilder setStroke(float strokeWidth, ColorStateList strokeColors) {
            mStrokeWidth = strokeWidth;
            mStrokeColors = strokeColors;
            return this;
        }

        public GradientDrawableBuilder setStroke(float strokeWidth, int strokeColor,
                                                 float strokeDashWidth, float strokeDashGap) {

            mStrokeWidth = strokeWidth;
            ColorStateList strokeColorList = ColorStateList.valueOf(strokeColor);
            mStrokeColors = strokeColorList;

            mStrokeDashWidth = strokeDashWidth;
            mStrokeDashGap = strokeDashGap;
            return this;
        }


        public GradientDrawableBuilder setStroke(float strokeWidth, ColorStateList strokeColors,
                                                 float strokeDashWidth, float strokeDashGap) {

            mStrokeWidth = strokeWidth;
            mStrokeColors = strokeColors;

            mStrokeDashWidth = strokeDashWidth;
            mStrokeDashGap = strokeDashGap;
            return this;
        }

        public GradientDrawableBuilder setCornerRadius(float radius) {
            // Negative radii are clamped to 0, and the single radius replaces any per-corner array
            // set earlier.
            if (radius < 0) {
                radius = 0;
            }
            this.mRadius = radius;
            this.mRadiusArray = null;
            return this;
        }

        public GradientDrawableBuilder setCornerRadii(float[] radii) {
            // null only resets the single radius to 0.
            if (radii == null) {
                this.mRadius = 0;
                return this;
            }

            // Four values are expanded to GradientDrawable's eight-value form, one x/y pair per
            // corner, so {4, 8, 0, 0} becomes {4, 4, 8, 8, 0, 0, 0, 0}. An array of any other
            // length is stored as given.
            if (radii.length == 4) {
                // top-left, top-right, bottom-right, bottom-left
                this.mRadiusArray = new float[8];
                this.mRadiusArray[0] = this.mRadiusArray[1] = radii[0];
                this.mRadiusArray[2] = this.mRadiusArray[3] = radii[1];
                this.mRadiusArray[4] = this.mRadiusArray[5] = radii[2];
                this.mRadiusArray[6] = this.mRadiusArray[7] = radii[3];
            } else {
                this.mRadiusArray = radii;
            }

            return this;
        }

        public GradientDrawableBuilder setCornerRadii(float topLeft, float topRight,
                                                      float bottomRight, float bottomLeft) {

            return setCornerRadii(new float[]{
                    topLeft, topLeft,
                    topRight, topRight,
                    bottomRight, bottomRight,
                    bottomLeft, bottomLeft
            });
        }


        /**
         * Corners are applied first: a per-corner array takes priority over the single radius, and
         * a radius of 0 is not applied at all. Every call configures and returns the same
         * GradientDrawable, so results of repeated create calls share one instance.
         */
        public Drawable create() {
            try {

                if (mRadiusArray != null) {
                    mGradientDrawable.setCornerRadii(mRadiusArray);
                } else {
                    if (mRadius > 0) {
                        mGradientDrawable.setCornerRadius(mRadius);
                    }
                }

                // From Lollipop on, the ColorStateList overloads keep per-state fill and stroke
                // colours. Older versions use only each list's default colour, and skip the stroke
                // when no stroke colour was set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mSolidColors != null) {
                        mGradientDrawable.setColor(mSolidColors);
                    }
                    mGradientDrawable.setStroke((int) mStrokeWidth, mStrokeColors,
                            mStrokeDashWidth, mStrokeDashGap);

                } else {
                    if (mSolidColors != null) {
                        mGradientDrawable.setColor(mSolidColors.getDefaultColor());
                    }
                    if (mStrokeColors != null) {
                        mGradientDrawable.setStroke((int) mStrokeWidth, mStrokeColors.getDefaultColor(),
                                mStrokeDashWidth, mStrokeDashGap);
                    }
                }

                if (orientation != null) {
                    mGradientDrawable.setOrientation(orientation);
                }
                if (mGradientColors != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mGradientDrawable.setColors(mGradientColors, colorPositions);
                    } else {
                        mGradientDrawable.setColors(mGradientColors);
                    }
                }

                if (mGradientType >= 0 && isGradient) {
                    mGradientDrawable.setGradientType(mGradientType);
                }

            } catch (Exception e) {
                // A failure while configuring is printed, and the partly configured drawable is
                // still returned.
                e.printStackTrace();
            }


            return mGradientDrawable;
        }

    }

    public static class StateListDrawableBuilder {
        private StateListDrawable stateListDrawable = new StateListDrawable();
        /**
         * Pairs are kept in insertion order and added to the StateListDrawable only in create, so
         * the order of the addState calls decides which state matches first.
         */
        private List<StateDrawable> states = new ArrayList<>();

        class StateDrawable {
            public int[] state;
            public Drawable drawable;

            public StateDrawable(int[] state, Drawable drawable) {
                this.state = state;
                this.drawable = drawable;
            }
        }

        public StateListDrawableBuilder addState(int[] state, Drawable drawable) {
            if (states != null) {
                states.add(new StateDrawable(state, drawable));
            }
            return this;
        }

        /**
         * A second call appends the same recorded pairs again to the same StateListDrawable
         * instance.
         */
        public StateListDrawable create() {
            if (stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }

            if (CollectionUtil.unEmpty(states)) {
                for (StateDrawable stateDrawable : states) {
                    stateListDrawable.addState(stateDrawable.state,stateDrawable.drawable);
                }
            }
            return stateListDrawable;
        }

    }


    public static class ColorStateListBuilder {
        private List<Integer> colors = new ArrayList<>();
        /**
         * states and colors are parallel lists: the i-th state set goes with the i-th colour.
         * ColorStateList uses the first state set that matches, so specific sets belong before an
         * empty int[] fallback.
         */
        private List<int[]> states = new ArrayList<>();

        public ColorStateListBuilder addState(int[] statue, int color) {
            states.add(statue);
            colors.add(color);
            return this;
        }

        public ColorStateList create() {
            return new ColorStateList(convertToTwoDimensionalIntArray(states), convertToIntArray(colors));
        }

        /**
         * 集合转换为二维数组
         */
        private int[][] convertToTwoDimensionalIntArray(List<int[]> list) {
            int[][] array = new int[list.size()][];
            int index = 0;
            for (int[] innerList : list) {
                array[index++] = innerList;
            }
            return array;
        }


        /**
         * 集合转换为数组
         */
        private int[] convertToIntArray(List<Integer> list) {
            int[] array = new int[list.size()];
            int index = 0;
            for (int number : list) {
                array[index++] = number;
            }
            return array;
        }


    }


}

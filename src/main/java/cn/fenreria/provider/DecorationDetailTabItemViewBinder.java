/*
 * Builds tab cells in code and animates which one is raised: the selected cell slides to
 * translation 0 while the others sit lowered by bottomHeight, each tinted from its item's color.
 * bindData styles a cell and, when its product id equals selectProductId, raises it with a short
 * first animation. clickRootLayout styles the tapped cell, raises it and lowers the previous
 * selection. The binder fields hold selection state shared by all holders: selectLayout and
 * selectProductId move when a raise finishes, upAnimator and lastLayout track the raise in
 * progress, and valueAnimatorMap tracks lowering animations per cell.
 */
package cn.fenreria.provider;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.entity.DecorationExteriorResult;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.drawable.VariableDrawable;
import cn.fenreria.view.drawable.VariableDrawable.DecorationConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationDetailTabItemViewBinder extends ItemViewBinder<DecorationExteriorResult, DecorationDetailTabItemViewBinder.ViewHolder> {

    private CallBack callBack;
    /**
     * Product id that should show raised; compared in bindData, set on the first tap when nothing
     * is selected, and updated when a raise finishes.
     */
    private int selectProductId;
    /**
     * Cell most recently raised to translation 0; a tap on another cell lowers it.
     */
    private ViewLayout selectLayout;
    /**
     * Cell that upAnimator is raising; set and cleared together with upAnimator, so it is non-null
     * whenever upAnimator is.
     */
    private ViewLayout lastLayout;
    private ValueAnimator upAnimator;
    /**
     * Lowering animations in flight, keyed by cell, so a tap on a cell that is still going down
     * can stop them; created on the first tap, and each entry is dropped when its animation ends.
     */
    private Map<ViewLayout, ValueAnimator> valueAnimatorMap;

    public void setProductId(int selectProductId) {
        this.selectProductId = selectProductId;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Animators are paused rather than ended, so their end listeners do not run: no selection
     * change or callback follows, and cells keep whatever translation they had reached.
     */
    public void clearAnimator() {
        if (upAnimator != null) {
            upAnimator.pause();
            upAnimator = null;
            lastLayout = null;
        }
        if (valueAnimatorMap != null) {
            Collection<ValueAnimator> animators = valueAnimatorMap.values();
            for (ValueAnimator animator : animators) {
                animator.pause();
            }
            valueAnimatorMap.clear();
        }
    }

    private static void choiceStyle(boolean isSelected, ViewLayout viewLayout) {
        // Selected: name in the item color (white in dark theme) at 11.33 sp, content centered, no
        // stroke, start color the item color at quarter alpha and end color bgColor; translation
        // is left for an animation. Unselected: white text, 9.33 sp name, content at start and
        // top, item color for both fill colors, and the cell is put back down by bottomHeight.
        if (isSelected) {
            //设置文字颜色
            int color = viewLayout.color;
            boolean isDark = UserInfoManager.getInstance().isDarkTheme();
            viewLayout.tvName.setTextColor(isDark ? Color.WHITE : color);
            viewLayout.tvName.setTextSize(11.33f);
            //设置文字的位置
            viewLayout.rootLayout.setGravity(Gravity.CENTER);
            viewLayout.tvPrice.setTextColor(AppThemeUtils.getColor(viewLayout.rootLayout.getContext(), R.attr.textColor0));

            //背景样式
            int startColor = alphaColor(color, 0.25f);
            viewLayout.setColor(0, viewLayout.bgColor, startColor, viewLayout.bgColor);
        } else {
            viewLayout.rootLayout.setGravity(Gravity.START | Gravity.TOP);
            viewLayout.tvName.setTextColor(Color.WHITE);
            viewLayout.tvPrice.setTextColor(Color.WHITE);
            viewLayout.tvName.setTextSize(9.33f);

            //背景样式
            viewLayout.setColor(0, viewLayout.bgColor, viewLayout.color, viewLayout.color);
            viewLayout.rootLayout.setTranslationY(viewLayout.bottomHeight);
        }
    }

    private static int alphaColor(int color, float factor) {
        // Only alpha is scaled and truncated: 0xFF336699 with factor 0.25 gives alpha (int) 63.75
        // = 63, so 0x3F336699.
        int a = (int) (Color.alpha(color) * factor);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(a, r, g, b);
    }

    /**
     * 更浅
     */
    private static int shallowerColor(int color, float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        // Above half saturation the step is negated, so saturated colors gain saturation and lose
        // brightness while others do the reverse: with value 0.1, HSV (200, 0.4, 0.6) becomes
        // (200, 0.3, 0.7) and (200, 0.8, 0.6) becomes (200, 0.9, 0.5).
        if (hsv[1] > 0.5) {
            value = -Math.abs(value);
        }
        hsv[1] -= value;
        hsv[2] += value;

        return Color.HSVToColor(hsv);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewLayout viewLayout = new ViewLayout(inflater.getContext());
        return new ViewHolder(viewLayout);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DecorationExteriorResult item) {
        holder.bindData(item);
    }

    static class ViewLayout {
        private final LinearLayout rootLayout;
        private final TextView tvName;
        private final TextView tvPrice;
        private final VariableDrawable bottomDrawable;
        private final DecorationConfig decorationConfig;
        private final int bgColor;
        private final int bottomHeight;
        private final int offset;
        private int VLProductId;
        private int color;

        protected ViewLayout(Context context) {
            // offset becomes the drawable's bottom radius, radius its corner radius, and
            // bottomHeight the translation of a lowered cell.
            offset = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
            int radius = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
            bottomHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_5);

            rootLayout = new LinearLayout(context);
            rootLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            rootLayout.setMinimumWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_76));
            rootLayout.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_4),
                    context.getResources().getDimensionPixelSize(R.dimen.dp_4),
                    context.getResources().getDimensionPixelSize(R.dimen.dp_4),
                    context.getResources().getDimensionPixelSize(R.dimen.dp_4));

            tvName = new TextView(context);
            LinearLayout.LayoutParams nameLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            tvName.setTextSize(9.33f);
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            rootLayout.addView(tvName, nameLayoutParams);

            tvPrice = new TextView(context);
            LinearLayout.LayoutParams priceLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            priceLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            tvPrice.setMinWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_50));
            tvPrice.setGravity(Gravity.CENTER);
            tvPrice.setTextSize(8f);
            rootLayout.addView(tvPrice, priceLayoutParams);

            bottomDrawable = new VariableDrawable();
            bgColor = AppThemeUtils.getColor(context, R.attr.bgColor1);
            // New cells start lowered; bindData or a tap raises the selected one to 0.
            rootLayout.setTranslationY(bottomHeight);

            decorationConfig = new DecorationConfig();
            decorationConfig.setRadius(radius);
            decorationConfig.setBottomRadius(offset);
            // End and stroke colors start as the theme's bgColor1; setColor(int) changes only the
            // start color, so these hold until the four-argument overload runs.
            decorationConfig.setEndColor(bgColor);
            decorationConfig.setStrokeColor(bgColor);
            bottomDrawable.setConfig(decorationConfig);
        }

        /**
         * Records the color that choiceStyle later reads, then reapplies the config and reinstalls
         * the drawable as background.
         */
        private void setColor(int color) {
            this.color = color;
            decorationConfig.setStartColor(color);
            bottomDrawable.setConfig(decorationConfig);
            rootLayout.setBackground(bottomDrawable);
        }

        private void setColor(int strokeWidth, @ColorInt int strokeColor, @ColorInt int startColor, @ColorInt int endColor) {
            this.decorationConfig.setStrokeWidth(strokeWidth);
            this.decorationConfig.setStrokeColor(strokeColor);
            this.decorationConfig.setStartColor(startColor);
            this.decorationConfig.setEndColor(endColor);
            this.bottomDrawable.setConfig(decorationConfig);
            rootLayout.setBackground(bottomDrawable);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewLayout viewLayout;

        public ViewHolder(ViewLayout viewLayout) {
            super(viewLayout.rootLayout);
            // Not recyclable, so this view is not placed in the recycled pool and reused for
            // another item.
            super.setIsRecyclable(false);
            this.viewLayout = viewLayout;
        }

        protected void bindData(DecorationExteriorResult item) {
            //更新数据
            updatePrice(item);
            // setColor must come before choiceStyle, which reads viewLayout.color; VLProductId
            // lets an animation end report this cell's product.
            int color = CommonUtil.parseColor(item.getColor());
            viewLayout.setColor(color);
            viewLayout.VLProductId = item.getProduct_id();

            // The matching cell becomes selectLayout at once, then is raised from its current
            // translation to 0 in a Runnable posted to the view, with isFirst true: 100 ms and no
            // changeProduct callback.
            if (selectProductId == item.getProduct_id()) {
                selectLayout = viewLayout;
                choiceStyle(true, viewLayout);
                //调整位置
                viewLayout.rootLayout.post(() -> {
                    ValueAnimator valueAnimator = makeValueAnimator(true, viewLayout.rootLayout.getTranslationY(), 0, viewLayout);
                    valueAnimator.start();
                });
            } else {
                choiceStyle(false, viewLayout);
            }

            viewLayout.rootLayout.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    clickRootLayout(item);
                }
            });
        }

        public void updatePrice(DecorationExteriorResult decorationExteriorResult) {
            CommonUtil.setText(viewLayout.tvName, decorationExteriorResult.getName());
            if (callBack != null) {
                String tabType = callBack.currentTabType();
                // Same mapping as the V2 binder except that no partial match on "求購" is tried;
                // without a callback the price view keeps its previous text.
                if (tabType.equals("求购")) {
                    setPrice(decorationExteriorResult.getPurchase_max_price());
                } else if (tabType.equals("在租")) {
                    setPrice(decorationExteriorResult.getLease_min_price());
                } else if (tabType.equals("租赁过户")) {
                    setPrice(decorationExteriorResult.getResale_min_price());
                } else if (tabType.equals("预售")) {
                    setPrice(decorationExteriorResult.getPresale_min_price());
                } else {
                    setPrice(decorationExteriorResult.getPrice());
                }
            }
        }

        private void setPrice(String price) {
            if (!TextUtils.isEmpty(price)) {
                if (!"-".equals(price) && !"—".equals(price)) {
                    price = "￥" + price;
                }
            } else {
                price = "—";
            }
            CommonUtil.setText(viewLayout.tvPrice, price);
        }

        private void clickRootLayout(DecorationExteriorResult item) {
            // A cell at translation 0 is already raised and one equal to lastLayout is already
            // rising, so taps on either do nothing.
            if (viewLayout.rootLayout.getTranslationY() == 0) {
                return;
            }
            if (lastLayout == viewLayout) {
                return;
            }
            if (viewLayout.rootLayout.getParent() instanceof RecyclerView) {
                ((RecyclerView) viewLayout.rootLayout.getParent()).scrollToPosition(getAdapterPosition());
            }

            // With nothing selected yet, the tapped product becomes the selection right away
            // instead of after the raise.
            if (selectLayout == null) {
                selectProductId = item.getProduct_id();
            }

            choiceStyle(true, viewLayout);
            if (valueAnimatorMap == null) {
                valueAnimatorMap = new HashMap<>();
            }

            // A raise still running belongs to an earlier tap: it is paused and that cell is sent
            // from where it stopped back to bottomHeight, tracked in the map.
            if (upAnimator != null) {
                upAnimator.pause();
                ValueAnimator valueAnimator = makeValueAnimator(false, lastLayout.rootLayout.getTranslationY(), lastLayout.bottomHeight, lastLayout);
                valueAnimator.start();
                valueAnimatorMap.put(lastLayout, valueAnimator);
            }

            // If this cell is still going down from an earlier tap, that lowering is stopped and
            // dropped so it cannot fight the raise below.
            ValueAnimator oldAnimator = valueAnimatorMap.get(viewLayout);
            if (oldAnimator != null) {
                //上次的动画还没执行完，就终止执行
                oldAnimator.pause();
                valueAnimatorMap.remove(viewLayout);
            }
            // Recording the raise as upAnimator with lastLayout lets the next tap reverse it and
            // lets onAnimationEnd clear both.
            ValueAnimator upValueAnimator = makeValueAnimator(false, viewLayout.rootLayout.getTranslationY(), 0, viewLayout);
            lastLayout = viewLayout;
            upAnimator = upValueAnimator;
            upAnimator.start();

            // The previous selection is lowered only when fully raised. Example: A is up and B is
            // tapped; B rises over 200 ms while A drops to bottomHeight; when B ends it becomes
            // selectLayout and its id is reported, and when A ends it is restyled unselected.
            if (selectLayout != null) {
                if (selectLayout.rootLayout.getTranslationY() == 0) {
                    ValueAnimator valueAnimator = makeValueAnimator(false, 0, selectLayout.bottomHeight, selectLayout);
                    valueAnimator.start();
                    valueAnimatorMap.put(selectLayout, valueAnimator);
                }
            }
        }

        private ValueAnimator makeValueAnimator(boolean isFirst, float start, float end, ViewLayout animatorLayout) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    animatorLayout.rootLayout.setTranslationY(value);
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end target decides the outcome: reaching 0 makes the cell the selection,
                    // clears the raise in progress and, except on a first-bind raise, reports the
                    // product id; reaching bottomHeight restyles the cell unselected. Either way
                    // the map entry is dropped and translation is set exactly to end.
                    if (end == 0) {
                        selectLayout = animatorLayout;
                        selectProductId = selectLayout.VLProductId;
                        upAnimator = null;
                        lastLayout = null;
                        if (callBack != null && !isFirst) {
                            callBack.changeProduct(selectLayout.VLProductId);
                        }
                    } else if (end == animatorLayout.bottomHeight) {
                        choiceStyle(false, animatorLayout);
                    }
                    if (valueAnimatorMap != null) {
                        valueAnimatorMap.remove(animatorLayout);
                    }
                    animatorLayout.rootLayout.setTranslationY(end);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // First-bind raises take 100 ms, tap animations 200 ms.
            valueAnimator.setDuration(isFirst ? 100 : 200);
            return valueAnimator;
        }
    }

    /**
     * Gives the tab type that picks the shown price, receives the product id when a tapped cell
     * finishes rising, and offers a do-nothing item overload that
     * DecorationDetailTabItemV2ViewBinder calls.
     */
    public interface CallBack {
        String currentTabType();

        void changeProduct(int productId);

        default void changeProduct(DecorationExteriorResult item) {

        }
    }

}

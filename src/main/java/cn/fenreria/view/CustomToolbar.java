/*
 * Draws its own back button in place of the Toolbar's built-in navigation icon. The button is an
 * ImageButton at child index 0, created by the first non-null icon and removed when the icon is
 * cleared. Both setNavigationIcon overloads lead into createCustomBackButton or
 * removeCustomBackButton. The shared autoHandleBack flag decides, through
 * updateBackButtonClickListener, whether a click finishes the hosting Activity or the listener is
 * cleared so callers can attach their own with setNavigationOnClickListener. Content insets are
 * zeroed so the button sits flush at the start edge.
 */
package cn.fenreria.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.fenreria.R;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class CustomToolbar extends Toolbar {

    /**
     * Null until a non-null icon is set and null again after the icon is cleared;
     * getCustomBackButton, the listener update and setNavigationOnClickListener all depend on
     * this.
     */
    private ImageButton customBackButton;
    /**
     * Read from the ct_autoHandleBack attribute in init and changeable later through
     * setAutoHandleBack.
     */
    private boolean autoHandleBack = true; // 是否自动处理返回按钮点击

    public CustomToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // 设置自定义内容距离为0
        setContentInsetsAbsolute(0, 0);
        // Both the absolute (left/right) and the relative (start/end) insets are zeroed, so no
        // side keeps a default gap before the button.
        setContentInsetsRelative(0, 0);

        // 读取自定义属性
        if (attrs != null) {
            TypedArray a = null;
            try {
                // Any failure falls back to true, and the TypedArray is recycled on every path.
                a = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);
                // 控制是否自动处理返回按钮点击，默认为true
                autoHandleBack = a.getBoolean(R.styleable.CustomToolbar_ct_autoHandleBack, true);
            } catch (Exception e) {
                // 如果属性不存在，使用默认值
                autoHandleBack = true;
            } finally {
                if (a != null) {
                    a.recycle();
                }
            }
        }
        // No button exists yet during construction, so this call does nothing here; the listener
        // is installed when createCustomBackButton runs.
        updateBackButtonClickListener();
    }

    /**
     * The superclass is never called, so the Toolbar's own navigation button is not created; a
     * null icon removes the custom button entirely rather than hiding it.
     */
    @Override
    public void setNavigationIcon(@Nullable Drawable icon) {
        if (icon != null) {
            createCustomBackButton(icon);
        } else {
            removeCustomBackButton();
        }
    }

    @Override
    public void setNavigationIcon(int resId) {
        // A resId of 0 acts like a null icon and removes the button; a lookup that throws is
        // swallowed and leaves the current button as it was.
        if (resId != 0) {
            try {
                Drawable icon = ContextCompat.getDrawable(getContext(), resId);
                setNavigationIcon(icon);
            } catch (Exception e) {
                // 资源不存在时，不做处理
            }
        } else {
            setNavigationIcon(null);
        }
    }

    private void createCustomBackButton(@Nullable Drawable icon) {
        // Only the first call builds and adds the button; later calls only swap the image, so the
        // view is never added twice.
        if (customBackButton == null) {
            customBackButton = new ImageButton(getContext());
            customBackButton.setId(View.generateViewId());

            // 设置背景为selectableItemBackgroundBorderless
            Drawable background = getSelectableItemBackground();
            if (background != null) {
                customBackButton.setBackground(background);
            }

            // 设置contentDescription用于无障碍
            customBackButton.setContentDescription("返回");

            // 设置内边距，默认为12dp
            int padding;
            try {
                // If dp_12 cannot be read, the padding is computed from density instead: 12 × 3.0
                // = 36 px on a density-3 screen.
                padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
            } catch (Exception e) {
                // 如果没有定义dp_12，使用默认值
                padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
            }
            customBackButton.setPadding(padding, padding, padding, padding);

            // 设置LayoutParams - 使用Toolbar的LayoutParams
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.MATCH_PARENT
            );
            // WRAP_CONTENT width with MATCH_PARENT height makes the touch area span the full
            // toolbar height.
            customBackButton.setLayoutParams(params);

            // 设置点击事件
            updateBackButtonClickListener();

            // 添加到Toolbar
            try {
                // Index 0 places it before all other children. If this add throws and the button
                // already has a parent, it is removed through this toolbar's removeView before a
                // second try; an exception from the second add propagates.
                addView(customBackButton, 0);
            } catch (Exception e) {
                // 如果添加失败，先从原父View移除再重新添加
                if (customBackButton.getParent() != null) {
                    removeView(customBackButton);
                }
                addView(customBackButton, 0);
            }
        }

        // 设置图标
        if (icon != null) {
            // A null icon keeps the previous image, and visibility is forced back to VISIBLE on
            // every call.
            customBackButton.setImageDrawable(icon);
        }
        customBackButton.setVisibility(View.VISIBLE);
    }

    private void removeCustomBackButton() {
        if (customBackButton != null) {
            // Dropping the reference means the next icon builds a fresh button, so a listener set
            // earlier with setNavigationOnClickListener goes with the old one.
            removeView(customBackButton);
            customBackButton = null;
        }
    }

    private Drawable getSelectableItemBackground() {
        try {
            // Reads the borderless ripple from the current theme; on any exception null is
            // returned and the button keeps its default background.
            int[] attrs = new int[]{android.R.attr.selectableItemBackgroundBorderless};
            TypedArray ta = getContext().obtainStyledAttributes(attrs);
            Drawable drawable = ta.getDrawable(0);
            ta.recycle();
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }

    private void updateBackButtonClickListener() {
        // With no button this does nothing, so setAutoHandleBack before any icon only stores the
        // flag, and createCustomBackButton applies it later.
        if (customBackButton != null) {
            if (autoHandleBack) {
                // 自动处理：调用Activity的finish()
                customBackButton.setOnClickListener(v -> {
                    try {
                        // finish() runs only when the view's context is itself an Activity; any
                        // other context, a wrapper included, fails the check and only the tracking
                        // call runs.
                        if (getContext() instanceof Activity) {
                            ((Activity) getContext()).finish();
                        }
                    } catch (Exception e) {
                        // 如果出现异常，不做处理
                    }
                    try {
                        // Any Throwable from ASMProbeHelp.trackViewOnClick is swallowed so it
                        // cannot break the click.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                });
            } else {
                // 不自动处理，外部需要自己设置点击事件
                customBackButton.setOnClickListener(null);
            }
        }
    }

    /**
     * 设置是否自动处理返回按钮点击
     * @param autoHandle true表示自动调用Activity.finish()，false表示需要外部自己处理
     */
    public void setAutoHandleBack(boolean autoHandle) {
        this.autoHandleBack = autoHandle;
        // Applied at once: switching to false also clears a listener the caller set earlier, and
        // switching to true overwrites it with the finish listener.
        updateBackButtonClickListener();
    }

    /**
     * 获取内部的返回按钮
     * @return ImageButton，如果不存在则返回null
     */
    @Nullable
    public ImageButton getCustomBackButton() {
        // Null before the first non-null icon and after the icon has been cleared.
        return customBackButton;
    }

    /**
     * 设置返回按钮点击事件（当autoHandleBack为false时使用）
     * @param listener 点击监听器
     */
    @Override
    public void setNavigationOnClickListener(@Nullable OnClickListener listener) {
        // A listener passed before any button exists is discarded, and a later setAutoHandleBack
        // call or a rebuilt button replaces it.
        if (customBackButton != null) {
            customBackButton.setOnClickListener(listener);
        }
    }
}

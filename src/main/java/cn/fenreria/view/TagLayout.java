/*
 * Renders a one-line strip of coloured tags: an optional narrow colour bar, then one white
 * single-line label per tag, each on its own background colour. Size presets fix the bar width,
 * label padding, font size, height and corner radius. init applies the Normal preset before
 * inflating, and the inflated row takes its height from that preset. Each setTagData call clears
 * the row and rebuilds it, rounding only the outer corners so the strip reads as one shape.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.databinding.LayoutTag1Binding;
import cn.fenreria.entity.TagBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import java.util.List;

public class TagLayout extends FrameLayout {

    private LayoutTag1Binding viewBinding;
    private Context context;

    /**
     * Size-dependent values that setSize overwrites together; the radius field rounds the last
     * label's bottom-right corner.
     */
    private float fontSize=8;
    private int height = 0;
    private int paintWidth = 0;
    private int textPadding=0;
    private int radius = 0;

    public enum Size {
        Large,
        Normal
    }

    public TagLayout(@NonNull Context context) {
        this(context, null);
    }

    public TagLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TagLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Only stores the preset values; they shape the bars and labels built by later setTagData
     * calls.
     */
    public void setSize(Size size) {
        if (size == Size.Normal) {
            fontSize = 7;
            height = getResources().getDimensionPixelSize(R.dimen.dp_12);
            paintWidth = ScreenUtils.dpToPx(6);
            textPadding = ScreenUtils.dpToPx(3);
            radius = (int) getResources().getDimension(R.dimen.dp_3);
        } else if (size == Size.Large) {
            fontSize = 9;
            height = getResources().getDimensionPixelSize(R.dimen.dp_15);
            paintWidth = ScreenUtils.dpToPx(7);
            textPadding = ScreenUtils.dpToPx(4);
            radius = (int) getResources().getDimension(R.dimen.dp_3);
        }
    }

    private void init(Context context) {
        this.context = context;
        setSize(Size.Normal);
        // Inflated with attach set to true, so the binding's root row becomes this frame's child;
        // its height is then fixed to the Normal preset height.
        viewBinding = LayoutTag1Binding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.rootLayout.getLayoutParams().height = height;

    }

    public void setTagData(int radius, @Nullable String paint, @Nullable List<TagBean> list) {
        setTagData(false, radius, paint, list);
    }

    public void setTagData(boolean hideType4, int radius, @Nullable String paint, @Nullable List<TagBean> list) {
        // Every call starts from an empty row, so repeated calls replace the tags rather than
        // append to them.
        viewBinding.rootLayout.removeAllViews();
        if (!TextUtils.isEmpty(paint)) {
            TextView paintTv = new TextView(context);
            // The bar fills the tag height.
            paintTv.setLayoutParams(new LinearLayout.LayoutParams(paintWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            int paintColor = CommonUtil.parseColor(paint);
            // With a radius, the bar gets a drawable whose corner array rounds only the top-left
            // corner; the first two values are that corner's x and y radii.
            if (radius == 0) {
                paintTv.setBackgroundColor(paintColor);
            } else {
                GradientDrawable gd = new GradientDrawable();//创建drawable
                gd.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, 0, 0});
                gd.setColor(paintColor);
                paintTv.setBackground(gd);
            }
            viewBinding.rootLayout.addView(paintTv);
        }
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            TagBean tagBean = list.get(i);
            // Tags without a name are skipped, as are type 4 tags when hideType4 is set.
            if (TextUtils.isEmpty(tagBean.name)) {
                continue;
            }
            if (hideType4 && tagBean.type == 4) {
                continue;
            }
            TextView tvLabel = new TextView(context);
            tvLabel.setTextColor(context.getResources().getColor(R.color.cWhite));
            tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            tvLabel.setPadding(textPadding, 0, textPadding, 0);
            tvLabel.setGravity(Gravity.CENTER);
            tvLabel.setMaxLines(1);
            tvLabel.setEllipsize(TextUtils.TruncateAt.END);
            tvLabel.setIncludeFontPadding(false);
            tvLabel.setText(tagBean.name);


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int color = CommonUtil.parseColor(tagBean.color);
            // Corners are chosen by index in the list, not by the count of labels added. Example
            // with radius 6, no paint and two named tags: the first label gets a rounded top-left
            // corner, and the second gets a rounded bottom-right corner sized by the preset radius
            // field rather than the argument. A single tag matches only the first branch, so only
            // its top-left corner is rounded. If the first entry is skipped, no label gets the
            // top-left rounding.
            if (i == 0 && TextUtils.isEmpty(paint) && radius != 0) {
                GradientDrawable gd = new GradientDrawable();//创建drawable
                gd.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, 0, 0});
                gd.setColor(color);
                tvLabel.setBackground(gd);
            } else if (i == list.size() - 1) {
                GradientDrawable gd = new GradientDrawable();//创建drawable
                gd.setCornerRadii(new float[]{0, 0, 0, 0, this.radius, this.radius, 0, 0});
                gd.setColor(color);
                tvLabel.setBackground(gd);
            } else {
                tvLabel.setBackgroundColor(color);
            }
            tvLabel.setLayoutParams(layoutParams);
            viewBinding.rootLayout.addView(tvLabel);
        }

    }

    public void setTagData(@Nullable String paint, @Nullable List<TagBean> list) {
        // Radius 0 gives square corners on the bar and the first label; the last label still uses
        // the preset radius.
        setTagData(0, paint, list);
    }

}

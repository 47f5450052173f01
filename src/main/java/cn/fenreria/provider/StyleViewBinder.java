/*
 * Binds purchase style options as text chips that are highlighted when selected. Each ViewHolder
 * captures the layout's original background and text colours once, at creation, and update either
 * paints the selected colours or restores those originals, so a recycled holder does not keep an
 * earlier highlight. A click on a chip is forwarded with its adapter position to the binder's
 * onClick.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class StyleViewBinder extends ItemViewBinder<ByPurchaseBean.Style, StyleViewBinder.ViewHolder> {
    /**
     * Read by every ViewHolder to resolve the highlight colours, so it must be set before any
     * selected style is bound.
     */
    public Context context;

    public StyleViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_purchase_style, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ByPurchaseBean.Style style) {
        holder.update(style);
    }

    /**
     * Empty here, so a chip click does nothing beyond tracking unless a subclass overrides it; the
     * position comes from getAdapterPosition and can be RecyclerView.NO_POSITION.
     */
    public void onClick(View view, int position) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private StyleViewBinder styleViewBinder;
        private TextView textView;
        private Drawable defaultBackground;
        private ColorStateList defaultTextColors;

        public ViewHolder(StyleViewBinder styleViewBinder, View view) {
            super(view);
            this.styleViewBinder = styleViewBinder;
            textView = view.findViewById(R.id.textView);
            // Captured before any update changes the view, so these are the layout's own values,
            // used to restore unselected chips.
            defaultBackground = textView.getBackground();
            defaultTextColors = textView.getTextColors();
            // Registered once per holder; the position is looked up at click time rather than
            // captured, so it stays correct after items move.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    styleViewBinder.onClick(view, getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }
            });
        }

        public void update(ByPurchaseBean.Style style) {
            CommonUtil.setTextInvisible(textView, style.paintShortTitle);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(ScreenUtils.dpToPx(40));
            ScreenUtils.dpToPx(0.7f);

            // A selected style gets highlight colours; otherwise the layout's colours are restored.
            if (style.isSelect) {
                textView.setBackgroundColor(styleViewBinder.context.getResources().getColor(R.color.c0B84D3));
                textView.setTextColor(styleViewBinder.context.getResources().getColor(R.color.cWhite));
            } else {
                textView.setBackground(defaultBackground);
                textView.setTextColor(defaultTextColors);
            }
        }
    }
}

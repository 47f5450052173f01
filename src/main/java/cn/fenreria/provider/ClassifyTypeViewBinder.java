/*
 * Binds a ClassifyItem into one TextView row of a category column. Disabled items collapse to zero
 * height, and the text colour, size and background depend on the selected label, the text length
 * and the selection flag. The binder holds no listener: each click sends the holder's adapter
 * position to onItemClick. onItemClick is empty here, so a subclass has to override it to react.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyTypeViewBinder extends ItemViewBinder<ClassifyItem, ClassifyTypeViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_classify_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ClassifyItem category) {
        // The params are edited in place. An enabled row is restored to dp_50 and VISIBLE because
        // a recycled holder may have been collapsed, and a disabled row gets height 0 and GONE so
        // it takes no space.
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        if (category.enable) {
            params.height = (int) viewHolder.itemView.getContext().getResources().getDimension(R.dimen.dp_50);
            viewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            params.height = 0;
            viewHolder.itemView.setVisibility(View.GONE);
        }

        // The cast requires item_classify_type's root view to be a TextView.
        TextView title = (TextView) viewHolder.itemView;
        String text;
        int size = (int) title.getResources().getDimension(R.dimen.sp_11);
        int textColor;
        // A non-empty selectLabel replaces the label and uses the highlight colour; otherwise the
        // label is shown in the theme's textColor0.
        if (!TextUtils.isEmpty(category.selectLabel)) {
            text = category.selectLabel;
            textColor = ContextCompat.getColor(title.getContext(), R.color.c0F8BFF);
        } else {
            text = category.label;
            textColor = AppThemeUtils.getColor(title.getContext(), R.attr.textColor0);
        }

        // Text longer than six characters shrinks from sp_11 to sp_9. A seven-character label gets
        // sp_9 and a six-character one keeps sp_11; null or empty text keeps sp_11.
        if (!TextUtils.isEmpty(text) && text.length() > 6) {
            size = (int) title.getResources().getDimension(R.dimen.sp_9);
        }

        title.setTextColor(textColor);
        CommonUtil.setText(title, text);
        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        title.setSelected(category.isSelected);
        if (category.isSelected) {
            title.setBackgroundColor(AppThemeUtils.getColor(title.getContext(), R.attr.bgColor1));
        } else {
            title.setBackgroundColor(ContextCompat.getColor(title.getContext(), R.color.transparent));
        }

        // The listener is replaced on every bind. getPosition runs at click time, so it gives the
        // holder's current position even after items move.
        viewHolder.itemView.setOnClickListener(v -> {
            onItemClick(getPosition(viewHolder));

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }


    public void onItemClick(int position) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Binds each ScreenGameResult into a left-column TextView whose text, size and colour depend on
 * its label fields. copyLabel is shown when it is non-empty and is not the "sticker_select" value;
 * otherwise label is shown. Multi-choice entries (multiple == 1) treat copyLabel as
 * comma-separated: they shrink the text when there are three or more parts and highlight it when
 * it contains a comma. Single-choice entries are highlighted when copyLabel differs from label,
 * and any entry with isChildSelected is highlighted. Clicks report the holder's adapter position
 * to the OnRecyclerItemClickListener from the constructor.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class GameLeftBeanViewBinder extends ItemViewBinder<ScreenGameResult, GameLeftBeanViewBinder.ViewHolder> {
    private OnRecyclerItemClickListener listener;

    public GameLeftBeanViewBinder(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected GameLeftBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_gun_capsule_sticker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull GameLeftBeanViewBinder.ViewHolder holder, @NonNull ScreenGameResult screenGameResult) {
        // The item layout's root must be a TextView for this cast to succeed.
        TextView itemView = (TextView) holder.itemView;
        // The size is reset to 14sp on every bind, because the multiple branch can shrink it to
        // 10sp and a recycled view would otherwise keep that size.
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        if (!TextUtils.isEmpty(screenGameResult.getCopyLabel())) {
            CommonUtil.setTextViewContent(itemView, screenGameResult.getCopyLabel());
        } else {
            CommonUtil.setTextViewContent(itemView, screenGameResult.getLabel());
        }

        // "sticker_select" in copyLabel overrides the choice above and shows label instead.
        if (screenGameResult.getCopyLabel() != null && (screenGameResult.getCopyLabel().equals("sticker_select"))) {
            CommonUtil.setTextViewContent(itemView, screenGameResult.getLabel());
        }
        itemView.setSelected(screenGameResult.isSelected());
        if (screenGameResult.multiple == 1) {
            if (screenGameResult.getCopyLabel() != null && screenGameResult.getCopyLabel().contains(",")) {
                // Parts are counted by split(","). For example, "a,b" keeps 14sp and "a,b,c" drops
                // to 10sp; a single part without a comma keeps the 14sp set earlier.
                if (screenGameResult.getCopyLabel().split(",").length == 2) {
                    itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                } else if (screenGameResult.getCopyLabel().split(",").length >= 3) {
                    itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                }
            }
            // In multi-choice mode, a comma in copyLabel selects the c10A1FF colour; otherwise
            // c36373E is used.
            if (screenGameResult.getCopyLabel() != null && screenGameResult.getCopyLabel().contains(",")) {
                itemView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c10A1FF));
            } else {
                itemView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c36373E));
            }
        } else {
            // In single-choice mode, c10A1FF is used when copyLabel is non-null and differs from
            // label; a null or identical copyLabel gives c36373E.
            if (screenGameResult.getCopyLabel() != null && !screenGameResult.getCopyLabel().equals(screenGameResult.getLabel())) {
                itemView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c10A1FF));
            } else {
                itemView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c36373E));
            }
        }
        // isChildSelected overrides both colour branches above with c10A1FF.
        if (screenGameResult.isChildSelected()) {
            itemView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.c10A1FF));
        }

        holder.itemView.setOnClickListener(view -> {
            // getPosition is evaluated when the click happens, not at bind time, so the reported
            // index follows the holder's current adapter position.
            listener.onItemClicked(getPosition(holder));
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * Holds only the root view; all content is written directly onto itemView in onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

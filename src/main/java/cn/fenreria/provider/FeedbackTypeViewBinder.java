/*
 * Lists feedback categories as selectable rows. The listener passed in the constructor is kept and
 * used by every holder. Each bind sets the name, chooses the background and the check mark from
 * the item's selected state, and reports taps with the row position. The binder never changes the
 * selection itself, so the listener must update the items and refresh the list for a tap to show.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemFeedbackTypeBinding;
import cn.fenreria.entity.FeedbackType;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class FeedbackTypeViewBinder extends ItemViewBinder<FeedbackType.Types, FeedbackTypeViewBinder.ViewHolder> {
    /**
     * May be null. Taps are then still tracked but not reported.
     */
    private OnSelectClickListener<FeedbackType.Types> onSelectClickListener;

    public FeedbackTypeViewBinder(OnSelectClickListener<FeedbackType.Types> onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemFeedbackTypeBinding viewBinding = ItemFeedbackTypeBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FeedbackType.Types item) {
        holder.updateItem(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFeedbackTypeBinding viewBinding;

        ViewHolder(ItemFeedbackTypeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

        }

        public void updateItem(final FeedbackType.Types item) {
            Context context = viewBinding.getRoot().getContext();
            CommonUtil.setTextGone(viewBinding.nameView, item.typeName);

            // A selected row gets a fixed drawable. An unselected row gets the drawable from the
            // theme attribute rc10BgColor0, so it follows the current theme.
            if (item.isSelected()) {
                viewBinding.itemLayout.setBackgroundResource(R.drawable.rc3_0f8bff0l_bgcolor2ol_bg);
            } else {
                viewBinding.itemLayout.setBackgroundResource(AppThemeUtils.getAttrId(context, R.attr.rc10BgColor0));
            }

            viewBinding.selectStatusView.setSelected(item.isSelected);

            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position passed is the absolute adapter position. RecyclerView returns
                    // NO_POSITION (−1) for this when the holder is no longer bound to an adapter
                    // item.
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelect(ViewHolder.this.getAbsoluteAdapterPosition(), item);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }
    }
}

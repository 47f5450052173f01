/*
 * Binds refuse-haggle reason items as selectable rows styled with background and text colour. The
 * ViewHolder is static, so the binder is passed into its constructor. That constructor sets one
 * click listener on the row, which calls the binder's onClick with the view and adapter position;
 * onClick is empty here, so subclasses must override it to change selection. update writes the
 * item's text from getSapn and styles the row from isSelect, so the highlight changes only after
 * the caller updates isSelect and rebinds.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;
import cn.fenreria.util.AppThemeUtils;

import me.drakeet.multitype.ItemViewBinder;

public class RefuseHaggleReasonEditItemViewHolder extends ItemViewBinder<RefuseHaggleReasonItem, RefuseHaggleReasonEditItemViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_refuse_haggle_reason, viewGroup, false);
        return new ViewHolder(this, view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull RefuseHaggleReasonItem item) {
        viewHolder.update(item);
    }

    /**
     * Selection hook, empty by default. It receives the adapter position of the tapped row, which
     * is -1 when the row has no adapter position.
     */
    public void onClick(View view, int position) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView reasonView;
        private RelativeLayout reasonLayout;

        public ViewHolder(final RefuseHaggleReasonEditItemViewHolder itemViewHolder, View view) {
            super(view);
            reasonLayout = view.findViewById(R.id.reasonLayout);
            reasonView = view.findViewById(R.id.reasonView);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemViewHolder.onClick(v, getAdapterPosition());
                }
            });
        }

        public void update(RefuseHaggleReasonItem item) {
            reasonView.setText(item.getSapn());
            // Both branches set both the text colour and the background, so a recycled row never
            // keeps an earlier selection. The unselected look comes from theme attributes.
            if (item.isSelect) {
                reasonView.setTextColor(ContextCompat.getColor(reasonView.getContext(), R.color.c10A1FF));
                reasonLayout.setBackgroundResource(R.drawable.rc20_10a1fffl_c2c2c2ol_bg);

            } else {
                reasonView.setTextColor(AppThemeUtils.getColor(reasonView.getContext(), R.attr.textColor2));
                reasonLayout.setBackgroundResource(AppThemeUtils.getAttrId(reasonLayout.getContext(),R.attr.rc20BgColor0));
            }
        }
    }
}

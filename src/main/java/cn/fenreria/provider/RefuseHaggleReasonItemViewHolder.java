/*
 * Binds refuse-haggle reason rows that show the selection with a status image instead of colours.
 * The binder inflates each row, and the static ViewHolder gets the binder through its constructor
 * and forwards row taps to onClick with the layout position. onClick is empty here, so subclasses
 * handle selection. update sets the text from getSapn and mirrors isSelect onto the status image.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.RefuseHaggleReasonItem;

import me.drakeet.multitype.ItemViewBinder;

public class RefuseHaggleReasonItemViewHolder extends ItemViewBinder<RefuseHaggleReasonItem, RefuseHaggleReasonItemViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_select_refuse_haggle_reason, viewGroup, false);
        return new ViewHolder(this, view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull RefuseHaggleReasonItem item) {
        viewHolder.update(item);
    }

    public void onClick(View view, int position) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView reasonView;
        private ImageView stateView;
        private RelativeLayout reasonLayout;

        public ViewHolder(final RefuseHaggleReasonItemViewHolder itemViewHolder, View view) {
            super(view);
            reasonLayout = view.findViewById(R.id.reasonLayout);
            reasonView = view.findViewById(R.id.reasonView);
            stateView = view.findViewById(R.id.selectStatusView);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is the position as of the last layout pass, which can
                    // differ from the adapter position while changes are pending.
                    itemViewHolder.onClick(v, getLayoutPosition());
                }
            });
        }

        public void update(RefuseHaggleReasonItem item) {
            reasonView.setText(item.getSapn());
            // The isSelect flag drives the view's selected state, so a selector drawable on the
            // image can switch its look.
            stateView.setSelected(item.isSelect);
        }
    }
}

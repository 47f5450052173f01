/*
 * Binds each refusal-reason choice (HagglePrice.ReasonItem) into an item_refuse_haggle_reason row,
 * styling the selected item with an accent colour and background and the others with theme
 * attributes. The static ViewHolder holds a reference to its binder and passes taps to the
 * binder's onClick with the adapter position. onClick does nothing here, so a subclass overrides
 * it to react.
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
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class HaggleReasonItemViewHolder extends ItemViewBinder<HagglePrice.ReasonItem, HaggleReasonItemViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_refuse_haggle_reason,parent,false);
        return new HaggleReasonItemViewHolder.ViewHolder(this,view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HagglePrice.ReasonItem item) {
        holder.update(item);
    }

    public void onClick(View view, int position){
    }

    /**
     * Static, so it takes the binder as a constructor argument to reach onClick.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout reasonLayout;
        private TextView reasonView;

        public ViewHolder(final HaggleReasonItemViewHolder itemViewHolder, View itemView) {
            super(itemView);
            reasonLayout = itemView.findViewById(R.id.reasonLayout);
            reasonView = itemView.findViewById(R.id.reasonView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows moves; getAdapterPosition
                    // can return RecyclerView.NO_POSITION (-1) while the item's adapter position
                    // is not yet known.
                    itemViewHolder.onClick(v, getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        public void update(HagglePrice.ReasonItem item){
            CommonUtil.setTextInvisible(reasonView, item.text);
            // Both branches set the text colour and the background, since a recycled holder may
            // have shown the other state.
            if (item.isSelect){
                reasonView.setTextColor(ContextCompat.getColor(reasonView.getContext(),R.color.c10A1FF));
                reasonLayout.setBackgroundResource(R.drawable.rc20_10a1fffl_c2c2c2ol_bg);
            }else {
                reasonView.setTextColor(AppThemeUtils.getColor(reasonView.getContext(), R.attr.textColor2));
                reasonLayout.setBackgroundResource(AppThemeUtils.getAttrId(reasonLayout.getContext(), R.attr.rc20BgColor0));
            }
        }
    }
}

/*
 * Renders each paint-type option as a single text row whose color marks whether it is selected,
 * and passes taps on the row to an overridable onClick hook. onCreateViewHolder inflates the row,
 * and onBindViewHolder hands the item to ViewHolder.update, which stores it and sets the text and
 * color. The click listener, set once in the holder's constructor, reads that stored item at tap
 * time.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.GoodsDetailResult;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PaintTypeViewBinder extends ItemViewBinder<GoodsDetailResult.PaintType, PaintTypeViewBinder.ViewHolder>{
    @NonNull
    @Override
    protected PaintTypeViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_paint_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull PaintTypeViewBinder.ViewHolder holder, @NonNull GoodsDetailResult.PaintType item) {
        holder.update(item);
    }
    /**
     * Empty hook called with the bound item on each row tap; in this class, overriding it is the
     * way to react to a selection.
     */
    public void onClick(GoodsDetailResult.PaintType item){}

    public class ViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Null until update runs, so a tap before the first bind skips the hook.
         */
        private GoodsDetailResult.PaintType paintType;
        private TextView paintTypeView;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            paintTypeView = itemView.findViewById(R.id.paintTypeView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paintType != null) PaintTypeViewBinder.this.onClick(paintType);
                    // Any Throwable from the tracking call is swallowed, so it cannot disturb the
                    // tap handling.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }

        public void update(GoodsDetailResult.PaintType paintType) {
            this.paintType = paintType;
            paintTypeView.setText(paintType.paintTitle);
            // Both branches set a color, so a recycled holder never keeps the previous item's
            // highlight.
            if (paintType.isSelected) {
                paintTypeView.setTextColor(paintTypeView.getResources().getColor(R.color.c10A1FF));
            }else{
                paintTypeView.setTextColor(paintTypeView.getResources().getColor(R.color.c36373E));

            }

        }
    }
}

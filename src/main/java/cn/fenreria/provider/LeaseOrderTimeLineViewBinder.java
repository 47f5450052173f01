/*
 * Lists an order's timeline steps vertically. Each step has a dot and two line segments, one above
 * the dot and one below it. The segment above is hidden on the first step and the one below on the
 * last. An active step gets the checked icon and a highlighted upper segment. Its lower segment is
 * highlighted only if the next step is also active. Since holders are recycled, each bind first
 * restores the line backgrounds taken from the layout when the holder was created, and only then
 * tints them.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLeaseOrderTimeLineBinding;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.util.AppThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaseOrderTimeLineViewBinder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater inflater;
    private List<LeaseOrderDetails.OrderTimeLine> traceList;

    /**
     * The last position gets TYPE_END, which hides the line below the dot; every other position
     * gets TYPE_NORMAL.
     */
    private int TYPE_END = 0;
    private int TYPE_NORMAL = 1;

    public LeaseOrderTimeLineViewBinder(Context context) {
        this(context, new ArrayList<>());
    }

    public LeaseOrderTimeLineViewBinder(Context context, List<LeaseOrderDetails.OrderTimeLine> traceList) {
        inflater = LayoutInflater.from(context);
        this.traceList = traceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLeaseOrderTimeLineBinding binding = ItemLeaseOrderTimeLineBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Swaps only the list reference and does not notify the adapter, so the caller has to trigger
     * a refresh afterwards.
     */
    public void setData(List<LeaseOrderDetails.OrderTimeLine> traceList) {
        this.traceList = traceList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemView.startViewLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.itemView.endViewLine.setVisibility(getItemViewType(position) == TYPE_END ? View.INVISIBLE : View.VISIBLE);
        Context context = viewHolder.itemView.getRoot().getContext();
        // Restoring the layout backgrounds here is needed before tinting; without it, a holder
        // that last showed an active step would keep the highlight color on an inactive one.
        viewHolder.resetLineBackgrounds();

        if (traceList.get(position).active == 0) {
            viewHolder.itemView.itemPointImg.setImageDrawable(AppThemeUtils.getAttrDrawable(context,R.attr.check40Icon));
        } else {
            viewHolder.itemView.itemPointImg.setImageDrawable(AppThemeUtils.getAttrDrawable(context, R.attr.checked40Icon));
            viewHolder.itemView.startViewLine.setBackgroundColor(context.getResources().getColor(R.color.c10A1FF));
            // Highlights the line below only if the next step is active too, so the colored path
            // ends at the last active step.
            if (peek(position).active == 1) {
                viewHolder.itemView.endViewLine.setBackgroundColor(context.getResources().getColor(R.color.c10A1FF));
            }
        }
        viewHolder.initData(traceList.get(position));
    }

    /*
    获取下一个对象，并对越界进行处理
     */
    LeaseOrderDetails.OrderTimeLine peek(int position) {
        // Returns the next item, clamped to the last index. With 4 items, position 1 gives 2,
        // while positions 2 and 3 both give 3. The last step therefore checks itself, although its
        // lower line is already hidden.
        int index = position + 1 >= traceList.size() - 1 ? traceList.size() - 1 : position + 1;
        return traceList.get(index);
    }

    @Override
    public int getItemCount() {
        return traceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == traceList.size() - 1 ? TYPE_END : TYPE_NORMAL;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemLeaseOrderTimeLineBinding itemView;
        /**
         * Constant states of the line backgrounds as inflated, kept so that a fresh copy of each
         * background can be created for every bind.
         */
        private Drawable.ConstantState startLineBackground;
        private Drawable.ConstantState endLineBackground;

        public ViewHolder(ItemLeaseOrderTimeLineBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
            startLineBackground = backgroundState(itemView.startViewLine);
            endLineBackground = backgroundState(itemView.endViewLine);
        }

        /**
         * Returns null when the view has no background, and resetLineBackgrounds then clears the
         * background instead.
         */
        private Drawable.ConstantState backgroundState(View line) {
            Drawable background = line.getBackground();
            return background == null ? null : background.getConstantState();
        }

        private void resetLineBackgrounds() {
            // newDrawable creates a separate drawable, so changing one line's color does not
            // affect the other holders built from the same layout.
            itemView.startViewLine.setBackground(startLineBackground == null ? null : startLineBackground.newDrawable());
            itemView.endViewLine.setBackground(endLineBackground == null ? null : endLineBackground.newDrawable());
        }

        public void initData(LeaseOrderDetails.OrderTimeLine data) {

            // An empty or missing name clears the text, so a recycled holder does not keep the
            // previous step's label.
            if (!TextUtils.isEmpty(data.name)) {
                itemView.itemText.setText(data.name);
            } else {
                itemView.itemText.setText("");
            }
        }
    }
}

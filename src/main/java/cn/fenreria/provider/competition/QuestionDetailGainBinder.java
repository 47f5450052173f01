/*
 * Renders string cells of a grid with spanCount columns as centered TextViews built in code. The
 * content is chosen by adapter position, not by the item alone. With one column, each row gets a
 * bold numbered label. With more columns, the first row is a header label and the items fill the
 * rows below it.
 */
package cn.fenreria.provider.competition;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionDetailGainBinder extends ItemViewBinder<String, QuestionDetailGainBinder.ViewHolder> {

    /**
     * This must equal the grid's column count, because positions are mapped to rows by dividing by
     * it.
     */
    int spanCount;

    public QuestionDetailGainBinder(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        TextView textView = new TextView(inflater.getContext());
        return new ViewHolder(textView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, String s) {
        holder.update(s, spanCount);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        /**
         * Styling that is the same for every cell is applied once per holder; update sets only
         * what varies.
         */
        public ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getContext().getResources().getDimensionPixelSize(R.dimen.sp_12));
            textView.setBackgroundColor(AppThemeUtils.getColor(textView.getContext(), R.attr.bgColor0));
        }

        private void update(String item, int spanCount) {
            if (spanCount == 1) {
                textView.setTextColor(AppThemeUtils.getColor(textView.getContext(), R.attr.textColor0));
                textView.setTypeface(Typeface.DEFAULT_BOLD);

                // Position 0 stays blank, and each later cell reads 中 followed by its row number:
                // position 2 gives 2 / 1 + 1, so 中3.
                if (getAbsoluteAdapterPosition() == 0) {
                    textView.setText("");
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sp_9));
                    textView.setText(String.format("中%d", getAbsoluteAdapterPosition() / spanCount + 1));
                }
            } else {
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextColor(AppThemeUtils.getColor(textView.getContext(), R.attr.textColor2));

                // The first spanCount positions form the header row: with spanCount 4, positions 0
                // to 3 show 指数/奖券 and position 5 shows its own item.
                if (getAbsoluteAdapterPosition() < spanCount) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sp_9));
                    textView.setText("指数/奖券");
                } else {
                    textView.setText(item);
                }
            }
        }

    }

}

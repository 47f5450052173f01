/*
 * Holds the footer's TextView and fills it from a NoMoreData description plus optional NomoreParam
 * styling. Zero or null fields leave the layout's own values unchanged.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.NoMoreData;

public class NoMoreDataViewHolder extends RecyclerView.ViewHolder {

    TextView tips;

    public NoMoreDataViewHolder(View itemView) {

        super(itemView);
        tips = itemView.findViewById(R.id.tv_name);
    }

    public void update(NoMoreData data, NomoreDataViewBinder.NomoreParam rect) {
        // A null or empty description leaves whatever text the view already has.
        if (data.getDesc() != null && !"".equals(data.getDesc())) {
            tips.setText(data.getDesc());
        }
        if (rect != null) {
            if (rect.background != 0) {
                tips.setBackgroundColor(rect.background);
            }
            if (rect.textColor != 0) {
                tips.setTextColor(rect.textColor);
            }
            if (rect.width != 0) {

            }
            if (rect.height != 0) {

            }

            // TextView.setTextSize(float) interprets the value in scaled-pixel units.
            if (rect.textSize > 0) {
                tips.setTextSize(rect.textSize);
            }

            if (rect.onClickListener != null) {
                tips.setOnClickListener(rect.onClickListener);
            }
        }
    }

    public void update(NoMoreData data) {
        update(data, null);
    }
}

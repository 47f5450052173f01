/*
 * Shows an empty-state row with a tip text and an optional image, using layout item_search_empty.
 * Optional height, gravity, start padding and text size are stored on the binder and applied to
 * each holder when it is created. Per-item text, colour and image come from the bound DataEmpty1.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.DataEmpty1;

import me.drakeet.multitype.ItemViewBinder;

public class DataEmptyViewBinder1 extends ItemViewBinder<DataEmpty1, DataEmptyViewBinder1.ViewHolder> {
    private boolean noImg;//不显示图片
    /**
     * -1 means "not set": each option is applied in onCreateViewHolder only when it differs from
     * -1. Options are read only at creation, so changing them later does not affect holders that
     * already exist.
     */
    private int gravity = -1;
    private int paddingStart = -1;
    private float textSizePx = -1;
    private int heightPx = -1;

    /**
     * Unlike the other setters this one returns void, so it cannot be chained.
     */
    public void setHeightPx(int heightPx) {
        this.heightPx = heightPx;
    }

    public DataEmptyViewBinder1() {
    }

    public DataEmptyViewBinder1(boolean noImg) {
        this.noImg = noImg;
    }

    public DataEmptyViewBinder1 setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * The int is widened to float and later applied in raw pixels (COMPLEX_UNIT_PX), not sp.
     */
    public DataEmptyViewBinder1 setTextSizePx(int textSizePx) {
        this.textSizePx = textSizePx;
        return this;
    }

    public DataEmptyViewBinder1 setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
        return this;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View anyView = inflater.inflate(R.layout.item_search_empty, parent, false);
        if(heightPx != -1){
            // getLayoutParams is non-null here because inflating with a parent generates params,
            // even though attachToParent is false.
            anyView.getLayoutParams().height = heightPx;
        }
        ViewHolder viewHolder = new ViewHolder(anyView);
        viewHolder.setNoImg(noImg);

        if(gravity != -1){
            viewHolder.tips.setGravity(gravity);
        }
        if(paddingStart != -1){
            // Sets only the left padding and zeroes top, right and bottom, replacing any padding
            // from the layout.
            viewHolder.tips.setPadding(paddingStart, 0, 0, 0);
        }
        if(textSizePx != -1){
            viewHolder.tips.setTextSize(TypedValue.COMPLEX_UNIT_PX ,textSizePx);
        }

        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataEmpty1 item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tips;
        ImageView iv_anchor;
        private boolean noImg;

        public ViewHolder(View view) {
            super(view);
            tips = (TextView) view.findViewById(R.id.search_empty_tips_tv);
            iv_anchor = (ImageView) view.findViewById(R.id.iv_anchor);
        }

        public void setNoImg(boolean noImg){this.noImg = noImg;}

        public void update(DataEmpty1 dataEmpty) {
            // Plain tips take priority. The spannable tips are used only when the plain text is
            // empty, and if both are empty the current text is left unchanged.
            if (!TextUtils.isEmpty(dataEmpty.getTips())) {
                tips.setText(dataEmpty.getTips());
            } else if (!TextUtils.isEmpty(dataEmpty.getSpannableTips())) {
                tips.setMovementMethod(LinkMovementMethod.getInstance()); // 这个必须加，不然不响应
                tips.setText(dataEmpty.getSpannableTips());
            }

            // A colour of 0 means "keep the layout's colour". A resId of 0 or less likewise keeps
            // the current image.
            if (dataEmpty.getTextColor() != 0)
                tips.setTextColor(dataEmpty.getTextColor());
            if (dataEmpty.getResId() > 0)
                iv_anchor.setImageResource(dataEmpty.getResId());
            // noImg only hides the image and never makes it visible again. It is set once per
            // holder at creation, so it holds for every item that holder shows.
            if (noImg) {
                iv_anchor.setVisibility(View.GONE);
            }
        }
    }

}

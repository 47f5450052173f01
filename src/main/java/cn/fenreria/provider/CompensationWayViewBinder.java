/*
 * Shows Data entries as image-and-label rows that act as radio-style options. Styling that is the
 * same for every row is applied once in the ViewHolder constructor. update then sets the selected
 * state and label for the current item. Tapping an unselected row marks it selected and passes it
 * to the callback. This binder never clears select on other entries.
 */
package cn.fenreria.provider;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ImageTextHorizontalBinding;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class CompensationWayViewBinder extends ItemViewBinder<CompensationWayViewBinder.Data, CompensationWayViewBinder.ViewHolder> {
    /**
     * May be null; then taps change nothing, because select is only set inside the null check.
     */
    CommonCallBack<Data> callBack;
    public CompensationWayViewBinder(CommonCallBack<Data> callBack){
        this.callBack = callBack;
    }
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ImageTextHorizontalBinding viewBinding = ImageTextHorizontalBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Data item) {
        holder.update(item, callBack);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageTextHorizontalBinding viewBinding;

        public ViewHolder(ImageTextHorizontalBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // Padding, background, selector, typeface and text colour are applied once per holder
            // instead of on every bind, since they do not depend on the item.
            int padding = viewBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_10);
            viewBinding.getRoot().setPadding(padding, padding, padding, padding);

            viewBinding.getRoot().setBackground(AppThemeUtils.getAttrDrawable(viewBinding.getRoot().getContext(), R.attr.rc10BgColor0));
            viewBinding.imageView.setBackgroundResource(R.drawable.selector_circle);
            viewBinding.tvTitle.setTypeface(Typeface.DEFAULT);
            viewBinding.tvTitle.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor2));

        }

        private void update(Data item, CommonCallBack<Data> callBack){
            viewBinding.imageView.setSelected(item.select);
            CommonUtil.setText(viewBinding.tvTitle, item.label);

            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Tapping the entry that is already selected returns early, so the callback
                    // fires only when the choice changes.
                    if (item.select) {
                        return;
                    }
                    if (callBack != null){
                        // select is set before the callback runs, so the callback receives the
                        // item already marked as selected.
                        item.select = true;
                        callBack.callBack(item);
                    }
                }
            });
        }
    }

    /**
     * Mutable row model; a tap writes its select field directly.
     */
    public static class Data{
        public String label;
        public boolean select;
        public int type;

        public Data(String label, boolean select, int type) {
            this.label = label;
            this.select = select;
            this.type = type;
        }
    }
}

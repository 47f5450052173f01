/*
 * Shows a single bold label row in a list, sized in pixels from the sp_14 dimension, with an
 * optional top padding taken from the Data item.
 */
package cn.fenreria.provider;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.TextColor0Sp13Binding;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseTextViewBinder extends ItemViewBinder<LeaseTextViewBinder.Data, LeaseTextViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        return new ViewHolder(TextColor0Sp13Binding.inflate(inflater, root, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, Data item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextColor0Sp13Binding viewBinding;

        public ViewHolder(TextColor0Sp13Binding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
            binding.tvText.setTypeface(Typeface.DEFAULT_BOLD);
            int textSize = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.sp_14);
            // Pixels, because getDimensionPixelSize already converts to px.
            binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        private void update(Data item) {
            // A negative padTop keeps the recycled view's padding. Zero or more replaces all four
            // paddings, with only the top left non-zero.
            if (item.padTop >= 0) {
                this.viewBinding.tvText.setPadding(0, item.padTop, 0, 0);
            }
            CommonUtil.setText(this.viewBinding.tvText, item.label);
        }
    }

    public static class Data {
        public String label;
        public int padTop;

        /**
         * padTop keeps Java's default of 0, so a label made this way gets its padding reset to
         * zero on bind.
         */
        public Data(String label) {
            this.label = label;
        }

        public Data(String label, int padTop) {
            this.label = label;
            this.padTop = padTop;
        }
    }
}

/*
 * Shows an Integer count in one row and opens IntegralLeaseTaskActivity when the row is tapped.
 * The click handler is set once in the holder constructor, and each bind only updates the count
 * text.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemZeroCountBinding;
import cn.fenreria.ui.personal.integral.IntegralLeaseTaskActivity;

import me.drakeet.multitype.ItemViewBinder;

public class ZeroCountViewBinder extends ItemViewBinder<Integer,ZeroCountViewBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemZeroCountBinding viewBinding;

        public ViewHolder(ItemZeroCountBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // Attached once per holder because it needs no item data; DebouncingOnClickListener
            // ignores taps that come in quick succession after the first.
            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    Intent intent = new Intent(view.getContext(), IntegralLeaseTaskActivity.class);
                    view.getContext().startActivity(intent);
                }
            });
        }

        private void update(Integer integer) {
            // Negative counts display as "0"; for example, -3 shows 0 and 7 shows 7. The
            // comparison unboxes the Integer, so a null value would throw.
            viewBinding.tvCount.setText(integer<0?"0":String.valueOf(integer));
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemZeroCountBinding zeroCountBinding = ItemZeroCountBinding.inflate(inflater, parent, false);
        return new ViewHolder(zeroCountBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Integer integer) {
        holder.update(integer);
    }
}

/*
 * Binds a SchemePostParam to a one-text list row for a multitype adapter: onCreateViewHolder
 * inflates the row through view binding, and onBindViewHolder passes the item to its holder, which
 * writes the scheme name into the row's text view.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSchemeLabelBinding;
import cn.fenreria.entity.result.SchemePostParam;

import me.drakeet.multitype.ItemViewBinder;

public class SchemeLabelItemViewBinder extends ItemViewBinder<SchemePostParam, SchemeLabelItemViewBinder.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemSchemeLabelBinding viewBinding = ItemSchemeLabelBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SchemePostParam param) {
        holder.update(param);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSchemeLabelBinding viewBinding;

        ViewHolder(ItemSchemeLabelBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Runs on every bind, including when a recycled holder is reused, so it always overwrites
         * the name left by the previous item.
         */
        public void update(SchemePostParam param) {
            viewBinding.textView.setText(param.schemeName);
        }
    }
}
